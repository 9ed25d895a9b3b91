/*
 * Mutable bag of five int settings with a full constructor, a no-arg constructor and a getter and
 * setter for each field; nothing here checks ranges or relations between the values.
 */
package com.ice.entity;

public class IceVlprInitParas {
	private int astCharType0;
	private int s32MaxPlateNum;
	private int s32PlateTypeSp;
	private int s32CarColorOn;
	private int s32PlateConfidThrld;
	
	/**
	 * All five parameters are int, so a call that swaps two arguments still compiles and silently
	 * stores the wrong settings; keep the order astCharType0, s32MaxPlateNum, s32PlateTypeSp,
	 * s32CarColorOn, s32PlateConfidThrld.
	 */
	public IceVlprInitParas(int astCharType0, int s32MaxPlateNum,int s32PlateTypeSp,int s32CarColorOn
			,int s32PlateConfidThrld) {
		super();
		this.astCharType0 = astCharType0;
		this.s32MaxPlateNum = s32MaxPlateNum;
		this.s32PlateTypeSp = s32PlateTypeSp;
		this.s32CarColorOn = s32CarColorOn;
		this.s32PlateConfidThrld = s32PlateConfidThrld;
	}

	/**
	 * Every field starts at 0, including s32MaxPlateNum and s32PlateConfidThrld, until a setter
	 * runs.
	 */
	public IceVlprInitParas() {
		super();
	}

	public int getAstCharType0() {
		return astCharType0;
	}

	public void setAstCharType0(int astCharType0) {
		this.astCharType0 = astCharType0;
	}

	public int getS32MaxPlateNum() {
		return s32MaxPlateNum;
	}

	public void setS32MaxPlateNum(int s32MaxPlateNum) {
		this.s32MaxPlateNum = s32MaxPlateNum;
	}

	public int getS32PlateTypeSp() {
		return s32PlateTypeSp;
	}

	public void setS32PlateTypeSp(int s32PlateTypeSp) {
		this.s32PlateTypeSp = s32PlateTypeSp;
	}

	public int getS32CarColorOn() {
		return s32CarColorOn;
	}

	public void setS32CarColorOn(int s32CarColorOn) {
		this.s32CarColorOn = s32CarColorOn;
	}

	public int getS32PlateConfidThrld() {
		return s32PlateConfidThrld;
	}

	public void setS32PlateConfidThrld(int s32PlateConfidThrld) {
		this.s32PlateConfidThrld = s32PlateConfidThrld;
	}

	
	
}
