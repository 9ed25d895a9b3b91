/*
 * Plain mutable holder for four int edges: left, top, right and bottom. IceVlprOutputs and
 * IceVlprProcParas use it as their rectangle type, and setters store values unchecked, so nothing
 * keeps left at or below right.
 */
package com.ice.entity;

public class IceRects {
	private int s16Left;
	private int s16Top;
	private int s16Right;
	private int s16Bottom;
	
	public IceRects(int s16Left, int s16Top,int s16Right,int s16Bottom) {
		super();
		this.s16Left = s16Left;
		this.s16Top = s16Top;
		this.s16Right = s16Right;
		this.s16Bottom = s16Bottom;
	}

	/**
	 * Leaves all four edges at 0 until the setters are called.
	 */
	public IceRects() {
		super();
	}

	public int getS16Left() {
		return s16Left;
	}

	public void setS16Left(int s16Left) {
		this.s16Left = s16Left;
	}

	public int getS16Top() {
		return s16Top;
	}

	public void setS16Top(int s16Top) {
		this.s16Top = s16Top;
	}

	public int getS16Right() {
		return s16Right;
	}

	public void setS16Right(int s16Right) {
		this.s16Right = s16Right;
	}

	public int getS16Bottom() {
		return s16Bottom;
	}

	public void setS16Bottom(int s16Bottom) {
		this.s16Bottom = s16Bottom;
	}
	
}
