/*
 * Public-field bag of strings, image bytes, size and a device-check flag for one recognition
 * request.
 */
package com.ice.entity;

public class PlateRecognitionParameter {
	public String devCode;
	public String userdata;
	public String versionfile;
	public String dataFile;
	public String pic;
	public byte[] picByte;
	public boolean isCheckDevType;
	public int width;
	public int height;
	public PlateIDCfg plateIDCfg;

	{
		// Runs on every construction, so plateIDCfg is never null on a new object and callers can
		// assign its fields directly.
		plateIDCfg = new PlateIDCfg();
	}
}
