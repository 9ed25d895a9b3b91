/*
 * Bound Android service that checks the native license when it is created and shows a toast for
 * the result code. Its binder lets clients re-run that check: login passes a caller-supplied
 * string and also records a network time, while control passes null. Both go through the Java
 * IceVlprAuth overload in ReconService. The field result is shared by onCreate and control. On
 * destroy, the service pushes a stored recognition time out through Util and calls the native
 * auto-release.
 */
package com.ice.iceplate;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.widget.Toast;

import com.ice.util_jar.Util;

public class ActivateService  extends Service {
	/**
	 * Holds the last code from onCreate or control; login declares its own local result, so it
	 * never updates this field.
	 */
	private int result;
	public ActivateBinder myBinder = new ActivateBinder();

	public class ActivateBinder extends Binder {

		/**
		 * sn is passed as the wrapper's strUrl argument, so in TF card mode (mode 1) the wrapper
		 * replaces it with the card path.
		 */
		public int login(String sn) {
			int result;
			result = ReconService.IceVlprAuth(sn, getApplicationContext());

//更新时间戳
				int NetTime = Util.getTimeFormNet();
			SharedPreferences sp = getApplicationContext()
					.getSharedPreferences("RECOG_TIME", Context.MODE_PRIVATE);
			int recognizedSec = sp.getInt("time", 0);
	
	
				// Only moves the stored time forward. For example, stored 1000 and network 900
				// writes nothing; commit writes synchronously before returning the auth code.
				if (recognizedSec<NetTime) {
						SharedPreferences.Editor editor = sp.edit();
						editor.putInt("time", NetTime);
						editor.commit();
			}
			
			
			
			return result;
		}

		public int control() {
			result = ReconService.IceVlprAuth(null, getApplicationContext());
			return result;
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return myBinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		result = ReconService.IceVlprAuth(null, getApplicationContext());
		// 0 means activated; each listed nonzero code has its own message, and any other code is
		// shown raw in the fallback toast.
		if (result == 0) {
			Toast.makeText(this, "程序已激活！", Toast.LENGTH_SHORT).show();
		} else {
			if (result == 1793)//授权码
			{
				Toast.makeText(this, "授权码已过期", Toast.LENGTH_SHORT).show();
			} else if (result == 276) {
				Toast.makeText(this, "没有找到相应的本地授权许可数据文件，请检查程序是否激活", Toast.LENGTH_SHORT)
						.show();
			} else if (result == 8192) {
				Toast.makeText(this, "TF卡授权,没有检查到TF卡路径,请检查TF卡是否插入!", Toast.LENGTH_SHORT).show();
			} else if (result == 8193) {
				Toast.makeText(this,
						"读取TF卡信息失败,请检查TF卡是否插入或者未插入!", Toast.LENGTH_SHORT)
						.show();
			} else if (result == 8194) {
				Toast.makeText(this, "TF卡信息错误", Toast.LENGTH_SHORT).show();
			} else if (result == 8195) {
				Toast.makeText(this, "读取授权文件失败,检查授权文件是否存在或者完好",
						Toast.LENGTH_SHORT).show();
			} else if (result == 8196) {
				Toast.makeText(this, "授权文件为非法文件", Toast.LENGTH_SHORT).show();
			} else if (result == 8197) {
				Toast.makeText(this, "参数为无效参数", Toast.LENGTH_SHORT).show();

			} else if (result == 30022) {
				Toast.makeText(this, "未检测到本地文件,请确认程序是否激活",
						Toast.LENGTH_SHORT).show();

			} else if (result == 30023) {
				Toast.makeText(this, "读取授权文件失败,请确认授权文件是否完好",
						Toast.LENGTH_SHORT).show();
			} else if (result == 30025) {
				Toast.makeText(this, "该软件未被授权", Toast.LENGTH_SHORT).show();
			} else if (result == 30026) {
				Toast.makeText(this, "该终端未被注册", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "e.getErrorCode = " + result + "程序未激活，请激活程序！",
						Toast.LENGTH_SHORT).show();
			}
		}

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		
		// Reads the recognition time before the native release so it can be handed to
		// Util.setTimeToNet first.
		int recognizedSec = Util.getRecogTime(getApplicationContext());
		//更新Time
		Util.setTimeToNet(recognizedSec);
		
		ReconService.IceAutoRelease();
	}

}
