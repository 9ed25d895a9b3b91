/*
 * Mutable description of one image: a pixel-format object, width, height, stride, the Y data as a
 * byte array, int fields named for the U, V and UV data, and a Y address value. Everything is
 * stored as given. Nothing checks that pu8YData holds stride times height bytes or that stride is
 * at least width, so readers must not assume those sizes match.
 */
package com.ice.entity;

public class IceYUV422pImages {
	private IceYUVFormate enPixelFormat;
	private int s32Width;
	private int s32Height;
	private int s32Stride;
	private byte[] pu8YData;
	private int pu8UData;
	private int pu8VData;
	private int pu8UVData;
	private int u32YDataPhyAddr;
	
	public IceYUV422pImages(IceYUVFormate enPixelFormat, int s32Width,
			int s32Height, int s32Stride, byte[] pu8yData, int pu8uData,
			int pu8vData, int pu8uvData, int u32yDataPhyAddr) {
		super();
		this.enPixelFormat = enPixelFormat;
		this.s32Width = s32Width;
		this.s32Height = s32Height;
		this.s32Stride = s32Stride;
		// The parameters differ from the fields only in letter case (pu8yData vs pu8YData), which
		// is why these lines need no this. prefix. Renaming a parameter to match its field exactly
		// would turn the line into a self-assignment and leave the field unset.
		pu8YData = pu8yData;
		pu8UData = pu8uData;
		pu8VData = pu8vData;
		pu8UVData = pu8uvData;
		u32YDataPhyAddr = u32yDataPhyAddr;
	}

	/**
	 * Leaves enPixelFormat and pu8YData null and all int fields 0.
	 */
	public IceYUV422pImages() {
		super();
	}

	public IceYUVFormate getEnPixelFormat() {
		return enPixelFormat;
	}

	public void setEnPixelFormat(IceYUVFormate enPixelFormat) {
		this.enPixelFormat = enPixelFormat;
	}

	public int getS32Width() {
		return s32Width;
	}

	public void setS32Width(int s32Width) {
		this.s32Width = s32Width;
	}

	public int getS32Height() {
		return s32Height;
	}

	public void setS32Height(int s32Height) {
		this.s32Height = s32Height;
	}

	public int getS32Stride() {
		return s32Stride;
	}

	public void setS32Stride(int s32Stride) {
		this.s32Stride = s32Stride;
	}

	/**
	 * Returns the stored array itself, so callers that write into it change this image's Y data.
	 */
	public byte[] getPu8YData() {
		return pu8YData;
	}

	public void setPu8YData(byte[] pu8yData) {
		pu8YData = pu8yData;
	}

	public int getPu8UData() {
		return pu8UData;
	}

	public void setPu8UData(int pu8uData) {
		pu8UData = pu8uData;
	}

	public int getPu8VData() {
		return pu8VData;
	}

	public void setPu8VData(int pu8vData) {
		pu8VData = pu8vData;
	}

	public int getPu8UVData() {
		return pu8UVData;
	}

	public void setPu8UVData(int pu8uvData) {
		pu8UVData = pu8uvData;
	}

	public int getU32YDataPhyAddr() {
		return u32YDataPhyAddr;
	}

	public void setU32YDataPhyAddr(int u32yDataPhyAddr) {
		u32YDataPhyAddr = u32yDataPhyAddr;
	}
	
}
