package com.ice.iceplate;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.widget.Toast;

/**
 * Bound clients call login() to submit text for authorization; creating the service checks the
 * current authorization and shows the result as a toast.
 */
public class ActivateService extends Service {

	public ActivateBinder myBinder = new ActivateBinder();
	
	public class ActivateBinder extends Binder{

		/**
		 * Passes the caller's text to the native check; 0 means success, and any other value is
		 * returned to the caller unchanged.
		 */
		public int login(String text) {
			int ret = ReconService.IceVlprAuth(text, getApplicationContext());
			return ret;
		}
	} 

	@Override
	public IBinder onBind(Intent intent) {
		return myBinder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Checks with null text, the same way RecogService.onCreate does. Each known code gets its
		// own message, and any other non-zero code shows its number.
		int ret = ReconService.IceVlprAuth(null, getApplicationContext());
		if (ret == 0)		{
			Toast.makeText(this, "程序已激活！", Toast.LENGTH_SHORT).show();
		}else if (ret == (int) 0x701)	{
			Toast.makeText(this, "授权码已过期", Toast.LENGTH_SHORT).show();
		}else if (ret == (int) 0x114)	{ 
			Toast.makeText(this, "没有找到相应的本地授权许可数据文件，请检查程序是否激活", Toast.LENGTH_SHORT).show();
		}else if (ret == (int) 0x2000)	{ 
			Toast.makeText(this, "TF卡授权,没有检查到TF卡路径,请检查TF卡是否插入!", Toast.LENGTH_SHORT).show();
		}else if (ret == (int) 0x2001)	{ 
			Toast.makeText(this, "读取TF卡信息失败,请检查TF卡是否插入或者未插入!", Toast.LENGTH_SHORT).show();
		}else if (ret == (int) 0x2002)	{ 
			Toast.makeText(this, "TF卡信息错误", Toast.LENGTH_SHORT).show();
		}else if (ret == (int) 0x2003)	{ 
			Toast.makeText(this, "读取授权文件失败,检查授权文件是否存在或者完好", Toast.LENGTH_SHORT).show();
		}else if (ret == (int) 0x2004)	{ 
			Toast.makeText(this, "授权文件为非法文件", Toast.LENGTH_SHORT).show();
		}else if (ret == (int) 0x2005)	{ 
			Toast.makeText(this, "参数为无效参数", Toast.LENGTH_SHORT).show();
		}else if (ret == (int) 0x7546)	{ 
			Toast.makeText(this, "未检测到本地文件,请确认程序是否激活", Toast.LENGTH_SHORT).show();
		}else if (ret == (int) 0x7547)	{ 
			Toast.makeText(this, "读取授权文件失败,请确认授权文件是否完好", Toast.LENGTH_SHORT).show();
		}else if (ret == (int) 0x7549)	{
			Toast.makeText(this,"该软件未被授权" ,Toast.LENGTH_SHORT).show() ;
		}else if (ret == (int) 0x754a)	{
			Toast.makeText(this,"该终端未被注册" ,Toast.LENGTH_SHORT).show() ;
		}else	{
			Toast.makeText(this, "e.getErrorCode = " + ret + "程序未激活，请激活程序！", Toast.LENGTH_SHORT).show();
		}	
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}


}
