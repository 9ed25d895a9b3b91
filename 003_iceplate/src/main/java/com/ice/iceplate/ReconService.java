package com.ice.iceplate;

import android.content.Context;

import com.ice.entity.IceVlprInitParas;
import com.ice.entity.IceVlprProcParas;
import com.ice.entity.IceVlprRults;
import com.ice.entity.IceYUV422pImages;

public class ReconService {

	static {
		// The library must be loaded before any native method below is called; it runs once, when
		// the class is first used.
		System.loadLibrary("icevlprjavaDL");
	}

	/**
	 * 认证服务
	 * 
	 * @param context：通过ApplicationContext传入
	 * @return 0：成功
	 */
	public static native int IceVlprAuth(String text, int iAuthPath,Context context);

	/**
	 * Fixes iAuthPath at 2; every caller shown here goes through this overload.
	 */
	public static int IceVlprAuth(String text,Context context) {
		return IceVlprAuth(text, 2,context);
	}

	public static native long IceVlprCreat();

	public static native int IceVlprRelease(long ptr);

	public static native int IceVlprInit(long ptr, IceVlprInitParas initPara);

	public static native int IceVlprProcess(long ptr, IceYUV422pImages imageData, IceVlprProcParas procPara);

	public static native IceVlprRults IceVlprGetResult(long ptr);
}
