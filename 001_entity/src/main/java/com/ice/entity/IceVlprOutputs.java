/*
 * Mutable record of one recognized plate: its text, a bounding IceRects, per-character rectangles
 * and confidences, an overall confidence, and colour, type, intensity and two angle values.
 * IceVlprRults collects these in its astOutput array. Objects and arrays are kept by reference,
 * and nothing ties the lengths of the two per-character arrays to each other or to the length of
 * as8PlateNum.
 */
package com.ice.entity;

public class IceVlprOutputs {
	private String as8PlateNum;
	private IceRects stPlateRect;
	private IceRects[] astPlateCharRect;
	private float[] aflPlateCharConfid;
	private float flConfidence;
	private int s32PlateIntensity;
	private int ePlateColor;
	private long ePlateType;
	/**
	 * ePlateType is the only long among the numeric fields, so its getter and setter take and
	 * return long, not int.
	 */
	private int eVehicleColor;
	private float flPlateAngleH;
	private float flPlateAngleV;
	
	/**
	 * Several parameters share a type: flConfidence, flPlateAngleH and flPlateAngleV are float,
	 * and s32PlateIntensity, ePlateColor and eVehicleColor are int. Swapping any two of the same
	 * type still compiles, so match this order exactly.
	 */
	public IceVlprOutputs(String as8PlateNum, IceRects stPlateRect,
			IceRects[] astPlateCharRect, float[] aflPlateCharConfid,
			float flConfidence, int s32PlateIntensity, int ePlateColor,
			long ePlateType, int eVehicleColor, float flPlateAngleH,
			float flPlateAngleV) {
		super();
		this.as8PlateNum = as8PlateNum;
		this.stPlateRect = stPlateRect;
		// Assigning an array keeps the caller's array rather than a copy, so later writes to that
		// array show up in this object. The same holds for aflPlateCharConfid and for the array
		// setters and getters below.
		this.astPlateCharRect = astPlateCharRect;
		this.aflPlateCharConfid = aflPlateCharConfid;
		this.flConfidence = flConfidence;
		this.s32PlateIntensity = s32PlateIntensity;
		this.ePlateColor = ePlateColor;
		this.ePlateType = ePlateType;
		this.eVehicleColor = eVehicleColor;
		this.flPlateAngleH = flPlateAngleH;
		this.flPlateAngleV = flPlateAngleV;
	}

	/**
	 * Leaves as8PlateNum, stPlateRect and both arrays null and every number 0, so readers must
	 * check for null before indexing the arrays.
	 */
	public IceVlprOutputs() {
		super();
	}

	public String getAs8PlateNum() {
		return as8PlateNum;
	}

	public void setAs8PlateNum(String as8PlateNum) {
		this.as8PlateNum = as8PlateNum;
	}

	public IceRects getStPlateRect() {
		return stPlateRect;
	}

	public void setStPlateRect(IceRects stPlateRect) {
		this.stPlateRect = stPlateRect;
	}

	public IceRects[] getAstPlateCharRect() {
		return astPlateCharRect;
	}

	public void setAstPlateCharRect(IceRects[] astPlateCharRect) {
		this.astPlateCharRect = astPlateCharRect;
	}

	public float[] getAflPlateCharConfid() {
		return aflPlateCharConfid;
	}

	public void setAflPlateCharConfid(float[] aflPlateCharConfid) {
		this.aflPlateCharConfid = aflPlateCharConfid;
	}

	public float getFlConfidence() {
		return flConfidence;
	}

	public void setFlConfidence(float flConfidence) {
		this.flConfidence = flConfidence;
	}

	public int getS32PlateIntensity() {
		return s32PlateIntensity;
	}

	public void setS32PlateIntensity(int s32PlateIntensity) {
		this.s32PlateIntensity = s32PlateIntensity;
	}

	public int getePlateColor() {
		return ePlateColor;
	}

	public void setePlateColor(int ePlateColor) {
		this.ePlateColor = ePlateColor;
	}

	public long getePlateType() {
		return ePlateType;
	}

	public void setePlateType(long ePlateType) {
		this.ePlateType = ePlateType;
	}

	public int geteVehicleColor() {
		return eVehicleColor;
	}

	public void seteVehicleColor(int eVehicleColor) {
		this.eVehicleColor = eVehicleColor;
	}

	public float getFlPlateAngleH() {
		return flPlateAngleH;
	}

	public void setFlPlateAngleH(float flPlateAngleH) {
		this.flPlateAngleH = flPlateAngleH;
	}

	public float getFlPlateAngleV() {
		return flPlateAngleV;
	}

	public void setFlPlateAngleV(float flPlateAngleV) {
		this.flPlateAngleV = flPlateAngleV;
	}

}
