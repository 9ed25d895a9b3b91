/*
 * Runs a licence-plate recognition engine inside an Android bound service. onCreate copies model
 * files on first run, authorises and creates a native engine handle through ReconService, and
 * records a status code that clients read through MyBinder. Clients then call doRecogDetail, which
 * rotates the YUV420sp frame as asked, passes it with a search rectangle to the engine, and
 * flattens the results into a string array. The handle in creatPoint is shared by every call and
 * released in onDestroy, so doRecog must run only between onCreate and onDestroy.
 */
package com.ice.iceplate;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import com.ice.entity.IceRects;
import com.ice.entity.IceVlprInitParas;
import com.ice.entity.IceVlprOutputs;
import com.ice.entity.IceVlprProcParas;
import com.ice.entity.IceVlprRults;
import com.ice.entity.IceYUV422pImages;
import com.ice.entity.PlateRecognitionParameter;
import com.ice.util_jar.OperateFile;
import com.ice.util_jar.Util;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class RecogService extends Service {
 	
	//bind the RecogService
	public MyBinder myBinder = new MyBinder();
	
	//helper variables
	private long creatPoint;// service return the address of vlpr handle
	/**
	 * Holds the last result entry read by doRecog; it is overwritten for each plate and each call.
	 */
	private IceVlprOutputs output = new IceVlprOutputs();
	/**
	 * Starts at -1; onCreate replaces it with the auth result, -10002, -10003, 0 or -10004.
	 */
	private int iInitPlateIDSDK = -1;

	//parameter passers
	private IceVlprInitParas initPara;
	private IceVlprProcParas procPara;
	private IceYUV422pImages imageData;
	private IceRects stRecRect;
	
	/*
	 * 
     * in order to communicate with the Activity,
     *  there is a binding method to link them. 
     *  it can be bound by implementing the interface ServiceConnection
     *  
     */
	public class MyBinder extends Binder {
		/**
		 * Lets the bound client check the init status before recognising; 0 means the engine
		 * initialised.
		 */
		public int getInitPlateIDSDK()		{
			return iInitPlateIDSDK;
		}
		public String[] doRecogDetail(PlateRecognitionParameter prp)		{
			return doRecog(prp);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {		
		return myBinder;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		// The model0.txt to model9.txt copy runs only when isFirst returns 1; it copies ten
		// files, model0 through model9.
		int count = Util.isFirst(this);
		boolean copyFailed = false;
		if (count == 1)		{
			for (int m = 0; m <= 9; m++ )		{
				String FileName = "model"+m+".txt";
				try
				{
					OperateFile.copyFileToSD(this, FileName, FileName);
				}catch (IOException e) {
					e.printStackTrace();
					copyFailed = true;
			    }
			}
		}
		// A failed model copy is reported as -10004 after the later steps, whatever they return.
		iInitPlateIDSDK = ReconService.IceVlprAuth(null,getApplicationContext());
		// The auth code is stored first; initVLPR may overwrite it with -10002, then an init
		// return of 0 gives -10003 and 1 gives 0, while any other return keeps the earlier value.
		int init = initVLPR();
		if (init == 0)		{
			iInitPlateIDSDK = -10003;
		}else if (init == 1)	{
			iInitPlateIDSDK = 0;
		}
		if (copyFailed)		{
			iInitPlateIDSDK = -10004;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		ReconService.IceVlprRelease(creatPoint);
	}

	private int initVLPR() {
		initPara = new IceVlprInitParas();
		initPara.setS32PlateConfidThrld(10);
		long creatResult = ReconService.IceVlprCreat();
		// A zero handle sets the status here, but IceVlprInit is still called below and its return
		// decides the final status in onCreate.
		if (creatResult == 0)		{
			iInitPlateIDSDK = -10002;
		}else	{
			creatPoint  = creatResult;
		}
		return ReconService.IceVlprInit(creatPoint,initPara);
	}
	
	public String[] doRecog(PlateRecognitionParameter prp) {
		//get data from PlateRecognitionParameter
		byte[] data = prp.picByte;
		int imageWidth = prp.width;
		int imageHeight = prp.height;
		int n = prp.plateIDCfg.bRotate;
		int left = prp.plateIDCfg.left;
		int right = prp.plateIDCfg.right;
		int top = prp.plateIDCfg.top;
		int bottom = prp.plateIDCfg.bottom;
		// Slots 0 to 9 hold plate number, colour label, colour code, plate type, confidence, the
		// plate rectangle's left, top, right and bottom, and vehicle colour label; slots 10 to 13
		// are never written.
		String[] fieldresult = new String[14];
		for (int i = 0; i <= 13; i++)		{
			// Pre-filling means a failed or empty recognition returns fourteen empty strings
			// rather than nulls, and gives the multi-plate branch a start to append to.
			fieldresult[i] = "";
		}
		imageData = new IceYUV422pImages();// for image data
		procPara = new IceVlprProcParas();// for image para
		stRecRect = new IceRects();// for recognized rectangle
		
		// The engine searches for plates between 60 and 300 wide inside the caller's rectangle.
		procPara.setS32MaxPlateWidth(300);
		procPara.setS32MinPlateWidth(60);
		stRecRect.setS16Left(left);// recognized rectangle parameter
		stRecRect.setS16Right(right);// recognized rectangle parameter
		stRecRect.setS16Top(top);// recognized rectangle parameter
		stRecRect.setS16Bottom(bottom);// recognized rectangle parameter
		procPara.setStRecRect(stRecRect);
		byte[] newData = null;
		// bRotate 1, 2 and 3 turn the frame 90, 180 and 270 degrees clockwise; for 90 and 270 the
		// size is swapped, so a 640x480 frame becomes 480 wide and 640 high. Other values pass the
		// frame unchanged.
		if(n == 1)		{
			// Only this case checks for null data; when it is null, neither the image data nor its
			// size is set.
			if (data != null)	{
				newData = yuv420spRotate90(data, imageWidth, imageHeight); 
				imageData.setS32Height(prp.width);// set image height
				imageData.setS32Width(prp.height);// set image width
			}
		}else if (n == 2)	{				
			newData = YUV420spRotate180(data, imageWidth , imageHeight);
			imageData.setS32Height(prp.height);// set image height
			imageData.setS32Width(prp.width);// set image width
		}else if (n == 3)	{
			newData = YUV420spRotate270(data, imageWidth , imageHeight);
			imageData.setS32Height(prp.width);// set image height
			imageData.setS32Width(prp.height);// set image width
		}else	{
			newData = prp.picByte;
			imageData.setS32Height(prp.height);// set image height
			imageData.setS32Width(prp.width);// set image width
		}
		imageData.setPu8YData(newData);// set image data
		System.out.println(prp.picByte.toString());
		int process = ReconService.IceVlprProcess(creatPoint,imageData,procPara);// process image
		// Any return other than 1 yields the all-empty array.
		if (process == 1)	{
			IceVlprRults result = ReconService.IceVlprGetResult(creatPoint);// get recognition results
			int num = result.getS32NumOutput();
			if (num > 0) {
				Util.setRecogTime(getApplicationContext());// set recognized time
				if(num == 1)	{
					output = result.getAstOutput()[0];
					fieldresult[0] = output.getAs8PlateNum();  
					int plateColor = output.getePlateColor();
					fieldresult[1] = plateColor2String(plateColor);
					fieldresult[2] = plateColor + "";
					fieldresult[3] = output.getePlateType() + "";
					fieldresult[4] = output.getFlConfidence() + "";
					fieldresult[5] = output.getStPlateRect().getS16Left() + "";
					fieldresult[6] = output.getStPlateRect().getS16Top() + "";
					fieldresult[7] = output.getStPlateRect().getS16Right() + "";
					fieldresult[8] = output.getStPlateRect().getS16Bottom() + "";
					fieldresult[9] = vehicleColor2String(output.geteVehicleColor());
					return fieldresult;
				}else	{
					for (int i = 0 ; i <= num - 1; i++)	{
						// Plates are joined in result order with ';' between them but not after
						// the last, so two plates give "A;B" in slot 0. An unmapped colour code
						// shows as the text null here.
						if(i < num - 1)	{
							output = result.getAstOutput()[i];
							fieldresult[0] = fieldresult[0]+ output.getAs8PlateNum() + ";";  
							int plateColor = output.getePlateColor();
							fieldresult[1] = fieldresult[1] + plateColor2String(plateColor)+ ";";
							fieldresult[2] = fieldresult[2] + plateColor + ";";
							fieldresult[3] = fieldresult[3] + output.getePlateType() + ";";
							fieldresult[4] = fieldresult[4] + output.getFlConfidence() + ";";
							fieldresult[5] = fieldresult[5] + output.getStPlateRect().getS16Left() + ";";
							fieldresult[6] = fieldresult[6] + output.getStPlateRect().getS16Top() + ";";
							fieldresult[7] = fieldresult[7] + output.getStPlateRect().getS16Right() + ";";
							fieldresult[8] = fieldresult[8] + output.getStPlateRect().getS16Bottom() + ";";
							fieldresult[9] = fieldresult[9] + vehicleColor2String(output.geteVehicleColor())+ ";";
						}else	{
							output = result.getAstOutput()[i];
							fieldresult[0] = fieldresult[0]+ output.getAs8PlateNum();  
							int plateColor = output.getePlateColor();
							fieldresult[1] = fieldresult[1] + plateColor2String(plateColor);
							fieldresult[2] = fieldresult[2] + plateColor;
							fieldresult[3] = fieldresult[3] + output.getePlateType();
							fieldresult[4] = fieldresult[4] + output.getFlConfidence();
							fieldresult[5] = fieldresult[5] + output.getStPlateRect().getS16Left();
							fieldresult[6] = fieldresult[6] + output.getStPlateRect().getS16Top();
							fieldresult[7] = fieldresult[7] + output.getStPlateRect().getS16Right();
							fieldresult[8] = fieldresult[8] + output.getStPlateRect().getS16Bottom();
							fieldresult[9] = fieldresult[9] + vehicleColor2String(output.geteVehicleColor());
						}
					}
					return fieldresult;
				}
			}
		}
		return fieldresult;
	}
	
	/**
	 * Maps plate colour codes 0 to 7 to Chinese background-and-character labels; other codes
	 * return null.
	 */
	private String plateColor2String(int plateColor){
		String ePlateColor = null;
		if (plateColor == 0)	{
			ePlateColor = "未知";
		}else if (plateColor == 1)	{
			ePlateColor = "蓝底白字";
		}else if (plateColor == 2)	{
			ePlateColor = "黄底黑字" ;
		}else if (plateColor == 3)	{
			ePlateColor = "白底黑字" ;
		}else if (plateColor == 4)	{
			ePlateColor = "黑底白字" ;
		}else if (plateColor == 5)	{
			ePlateColor = "绿底白字"  ;
		}else if (plateColor == 6)	{
			ePlateColor = "绿底黑字"  ;
		}else if (plateColor == 7)	{
			ePlateColor = "黄绿底黑字"  ;
		}
		return ePlateColor ;
	}
	/**
	 * Maps vehicle colour codes 0 to 10 to Chinese colour names; other codes return null.
	 */
	private String vehicleColor2String(int vehicleColor){
		String eVehicleColor = null;
		if (vehicleColor == 0)	{
			eVehicleColor = "未知";
		}else if (vehicleColor == 1)	{
			eVehicleColor = "红色";
		}else if (vehicleColor == 2)	{
			eVehicleColor = "绿色";
		}else if (vehicleColor == 3)	{
			eVehicleColor = "蓝色";
		}else if (vehicleColor == 4)	{
			eVehicleColor = "黄色";
		}else if (vehicleColor == 5)	{
			eVehicleColor = "白色";
		}else if (vehicleColor == 6)	{
			eVehicleColor = "灰色";
		}else if (vehicleColor == 7)	{
			eVehicleColor = "黑色";
		}else if (vehicleColor == 8)	{
			eVehicleColor = "紫色";
		}else if (vehicleColor == 9)	{
			eVehicleColor = "棕色";
		}else if (vehicleColor == 10)	{
			eVehicleColor = "粉色";
		}
		return eVehicleColor ;
	}
	
	@SuppressLint("SimpleDateFormat") 
	private Date string2date(String time)	{
		time += " 23:59:59";
		Date date = null;
		try {
			SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss") ;
			date= f.parse(time) ;
		} catch (ParseException e) {
			e.printStackTrace();
		}  
		return date;
	}
	
	/**
	 * Width and height must be even and src must hold width*height*3/2 bytes. The Y loop writes
	 * each source column, bottom row to top, as one output row: a 2x2 plane a b / c d becomes c a
	 * d b. The chroma loop repeats this on the half-height interleaved plane, moving two-byte
	 * pairs together.
	 */
	private static byte[] yuv420spRotate90(byte[] src,int width,int height){
		int wh=width*height;
		int k=0;
        byte[] des=new byte[wh*3/2];
        for(int i=0;i<width;i++){ 
              for(int j=height-1;j>=0;j--){ 
                  des[k]= src[width* j + i ];  
                  k++;
             }   
       }
        for(int i=0;i<width;i+=2){ 
                for(int j=(height/2)-1;j>=0;j--){    
                	des[k] = src[wh+width * j + i];    
                	des[k+1] = src[wh+width * j + i + 1];   
                	k+=2;
                }
        }     
       return des;  
	}
	
	/**
	 * The Y plane is read backwards from its last byte. Chroma rows and pairs are also taken in
	 * reverse, but each pair keeps its byte order by reading i-1 before i, so the two chroma
	 * values are not swapped.
	 */
	private static byte[] YUV420spRotate180(byte[] src, int width, int height){     
	    int n = 0;
	    int uh = height >> 1;
	    int wh = width * height ;
	    //旋转Y
	    byte[] des = new byte[wh*3/2];
	    for (int j = height-1; j >=0; j--) {     
	        for (int i = width-1; i >=0 ; i--) {     
	        	des[n++] = src[width * j + i];
	        }     
	    }             
	    for (int j = uh-1; j >=0; j--) {     
	        for (int i = width-1; i >0; i -= 2) {     
	        	des[n] = src[wh + width * j + i-1];
	        	des[n+1] = src[wh + width * j + i];
	        	n +=2;
	        }     
	    }             
	    return des;
	}
	
    /**
     * Each source column, rightmost first, is read top to bottom into one output row, so a 2x2
     * plane a b / c d becomes b d a c. The chroma pass steps columns by two and copies each pair
     * in its original order.
     */
    private static byte[] YUV420spRotate270(byte[] src, int width, int height) {
    	int n = 0;
        int uh = height >> 1;
        int wh = width * height ;
        //旋转Y
        byte[] des = new byte[wh*3/2];
        for (int j = width-1; j >= 0; j--) {
            for (int i = 0; i < height; i++) {
            	des[n++] = src[width * i + j];
            }
        }
        for (int j = width-1; j > 0; j -= 2) {
            for (int i = 0; i < uh; i++) {
            	des[n++] = src[wh + width * i + j-1];
            	des[n++] = src[wh + width * i + j];
            }
        }
        return des;
    }
}
