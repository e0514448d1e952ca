package com.bs.bubblebreaker.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.bs.bubblebreaker.objects.EBallType;

public class CommonUtils {
	
	private static final String TAG = CommonUtils.class.getSimpleName();
	
	/** Get the center position of any object**/
	public static int[] getCenterOfObject(int pX, int pY, int width, int height){
		// Integer division drops the remainder, so an odd size rounds the center down: pX 10 with
		// width 5 gives 12.
		int[] center = {(pX+(width/2)), (pY+(height/2))};
		return center;
	}
	
	/** Get a random number between the given numbers, both included */
	public static int getRand(int low, int high){
		int rn;
		
		if(low<high){
			rn = (int) (((high - low + 1) * Math.random()) + low);		
		}else{
			rn = (int) (((low - high + 1) * Math.random()) + high);	
		}
		
		return rn;
	}
	
	/**Returns the corresponding ball type**/
	public static EBallType getRandomBallType(int type){
		EBallType ball ;
		
		// Only 1 to 5 map to distinct colours; any other value, including 0 and negatives, falls
		// to RED.
		switch(type){
		 
		case 1:
			ball = EBallType.RED;
			break;
		case 2:
			ball = EBallType.BLUE;
			break;
		case 3:
			ball = EBallType.GREEN;
			break;
		
		case 4:
			ball = EBallType.VIOLET;
			break;
			
		case 5:
			ball = EBallType.YELLOW;
			break;
		default:
			ball = EBallType.RED;
			break;
		}
		
		return ball;
	}
	
	
	/**
	 * Method to check if the Device is Tablet
	 */
	public static boolean isTabletDevice(Context activityContext) {
	    // Verifies if the Generalized Size of the device is XLARGE to be
	    // considered a Tablet
	    boolean xlarge = ((activityContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE);
	    
	    // If XLarge, checks if the Generalized Density is at least MDPI
	    // (160dpi)
	    if (xlarge) {
	        DisplayMetrics metrics = new DisplayMetrics();
	        // The context must be an Activity when the screen is extra large, otherwise this cast
	        // throws ClassCastException.
	        Activity activity = (Activity) activityContext;
	        activity.getWindowManager().getDefaultDisplay()
	                .getMetrics(metrics);
	        // MDPI=160, DEFAULT=160, DENSITY_HIGH=240, DENSITY_MEDIUM=160,
	        // DENSITY_TV=213, DENSITY_XHIGH=320
	        if (metrics.densityDpi == DisplayMetrics.DENSITY_DEFAULT
	                || metrics.densityDpi == DisplayMetrics.DENSITY_HIGH
	                || metrics.densityDpi == DisplayMetrics.DENSITY_MEDIUM
	                || metrics.densityDpi == DisplayMetrics.DENSITY_TV
	                || metrics.densityDpi == DisplayMetrics.DENSITY_XHIGH) {
	        	return true;	//The device is a tablet
	        }
	    }
	    
	    // Any screen that is not extra large, or a density not listed above such as low, reports a
	    // phone.
	    return false;
	}
}
