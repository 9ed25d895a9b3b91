/*
 * Mutable set of processing limits: a minimum and maximum plate width plus an IceRects region.
 * Nothing enforces s32MinPlateWidth <= s32MaxPlateWidth or a non-null stRecRect.
 */
package com.ice.entity;

public class IceVlprProcParas {
	private int s32MinPlateWidth;
	private int s32MaxPlateWidth;
	private IceRects stRecRect;
	
	
	public IceVlprProcParas(int s32MinPlateWidth, int s32MaxPlateWidth,
			IceRects stRecRect) {
		super();
		this.s32MinPlateWidth = s32MinPlateWidth;
		this.s32MaxPlateWidth = s32MaxPlateWidth;
		// Keeps the caller's IceRects itself, so changing that rectangle later also changes this
		// object's region.
		this.stRecRect = stRecRect;
	}


	/**
	 * Widths start at 0 and stRecRect stays null.
	 */
	public IceVlprProcParas() {
		super();
	}


	public int getS32MinPlateWidth() {
		return s32MinPlateWidth;
	}


	public void setS32MinPlateWidth(int s32MinPlateWidth) {
		this.s32MinPlateWidth = s32MinPlateWidth;
	}


	public int getS32MaxPlateWidth() {
		return s32MaxPlateWidth;
	}


	public void setS32MaxPlateWidth(int s32MaxPlateWidth) {
		this.s32MaxPlateWidth = s32MaxPlateWidth;
	}


	public IceRects getStRecRect() {
		return stRecRect;
	}


	public void setStRecRect(IceRects stRecRect) {
		this.stRecRect = stRecRect;
	}
	

}
