/*
 * JNI bridge to native plate-recognition and licensing libraries. The recognition natives share a
 * long handle from IceVlprCreat, which they take as pHandle. The Java IceVlprAuth overload reads
 * the mode from "mode.lsc" and prepares either a TF card path or a MAC-based serial. It then calls
 * the native four-argument IceVlprAuth.
 */
package com.ice.iceplate;

import android.content.Context;
import android.util.Log;

import com.ice.entity.IceVlprInitParas;
import com.ice.entity.IceVlprProcParas;
import com.ice.entity.IceVlprRults;
import com.ice.entity.IceYUV422pImages;
import com.ice.util_jar.Mode;
import com.ice.util_jar.PathUtils;
import com.ice.util_jar.Util;

public class ReconService {
	// 识别模块
	static {
		Log.i("wu", "开始加载so库!!!!!!!");
		
		
		System.loadLibrary("bitanswer-jni");
		System.loadLibrary("icevlprjavaDL");
		Log.i("wu", "已经成功加载so库!!!!!!!");
	}

	public static native long IceVlprCreat();

	public static native int IceVlprRelease(long pHandle);

	public static native int IceVlprInit(long pHandle,IceVlprInitParas stInitParas);

	public static native byte[] IceVlprGetVersion(long pHandle);

	public static native int IceVlprProcess(long pHandle,IceYUV422pImages stYUV422pImags,IceVlprProcParas stProcParas);

	public static native IceVlprRults IceVlprGetResult(long pHandle);

	/**
	 * 认证服务
	 * 
	 * @param context：通过ApplicationContext传入
	 * @return 0：成功
	 */
	public static native int IceVlprAuth(String strUrl,int mode,Context context,String serialnumber);

	public static int IceVlprAuth(String strUrl,Context context){
		int mode = Mode.getMode("mode.lsc",context);
		
		String serialnumber = "";
		// mode 1: TF card authorization, mode 2: device serial from MAC
		if(mode==1){
			String[] paths = PathUtils.getPaths(context);
			// Index 1 is taken as the TF card root, so a single-entry array returns 8192 without
			// calling native code.
			if(paths.length==1){
				// no TF card path found
				return 8192;
			}
			strUrl = paths[1]+"/";
		}else if(mode==2){
			serialnumber = Util.getNewMac();
			// An empty or one-character MAC string returns -30027 before the native call.
			if(serialnumber.length()<2){
				return -30027;
			}
		}
		
		// For any mode other than 1 or 2, strUrl passes through unchanged and serialnumber stays
		// empty.
		return IceVlprAuth(strUrl,mode,context,serialnumber);
	}
	
	public static native int setDataItem(String path,byte[] value,int offSet);
	
	public static native int getDataItem(String path,byte[] value,int[] offSet);
	
	public static native int removeDataItem(String path);
	
	public static native int getDataSN(byte[] value);
	
	
	public static native int IceAutoRelease();
	
	
	
}
