/*
 * Holds four int format codes, 1 to 4, as private instance fields exposed only through getters, so
 * reading a code needs an IceYUVFormate instance.
 */
package com.ice.entity;

public class IceYUVFormate {
	private int ICE_YUV_PLANAR_422 = 1;
	private int ICE_YUV_SEMIPLANAR_422 = 2;
	private int ICE_YUV_SEMIPLANAR_420 = 3;
	private int ICE_YUV_PLANAR_420 = 4;
	
	public int getICE_YUV_PLANAR_422() {
		return ICE_YUV_PLANAR_422;
	}
	public int getICE_YUV_SEMIPLANAR_422() {
		return ICE_YUV_SEMIPLANAR_422;
	}
	public int getICE_YUV_SEMIPLANAR_420() {
		return ICE_YUV_SEMIPLANAR_420;
	}
	public int getICE_YUV_PLANAR_420() {
		return ICE_YUV_PLANAR_420;
	}
}
