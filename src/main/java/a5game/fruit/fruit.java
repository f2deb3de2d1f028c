/*
 * Game activity built on Cocos2dxActivity that loads the native "game" library when the class is
 * first initialized. Each lifecycle callback calls the superclass first and then the matching
 * A5LibCpp method. onCreate stores the instance and the keyguard service in static fields. The
 * static getKeyUnlock can then report the lock state without holding an activity reference, and it
 * returns false until onCreate has run.
 */
package a5game.fruit;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.brivotor.lib.A5Lib;
import com.brivotor.lib.cpp.A5LibCpp;

import org.cocos2dx.lib.Cocos2dxActivity;

public class fruit extends Cocos2dxActivity{

	/**
	 * Assigned in onCreate, so the most recently created activity replaces any earlier one.
	 */
	public static fruit m_fruits;

	public static KeyguardManager s_keyguardManager;

    static {
    	// Runs before any instance exists, so native methods are bound before onCreate reaches
    	// A5LibCpp.
    	System.loadLibrary("game");

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
        // A setup failure, including a false result from the native init, is only printed, and the
        // activity keeps starting.
        try {
			A5LibCpp.onCreate(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		m_fruits = this;

		s_keyguardManager = (KeyguardManager)m_fruits.getSystemService(Context.KEYGUARD_SERVICE);

        
    }
    
    public static boolean getKeyUnlock(){
		boolean bLock = false;

		// Stays null until onCreate has run, and in that case the lock is reported as false.
		if (null != s_keyguardManager){
			
			bLock = s_keyguardManager.inKeyguardRestrictedInputMode();

		}
		
    	Log.e("hq", "bLock   "+bLock);

		return bLock;
    }
    
	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		
		super.onActivityResult(requestCode, resultCode, data);
		A5Lib.onActivityResult(requestCode, resultCode, data);
	}
    
    
	@Override
	protected void onResume() {

		super.onResume();
		A5LibCpp.onResume();
		
		// Called only for its log line on each resume, and the returned lock state is not used.
		getKeyUnlock();
	}
    
    @Override
	protected void onPause() {
		super.onPause();
		A5LibCpp.onPause();
	}
    
	@Override
	protected void onDestroy() {
		super.onDestroy();
		A5LibCpp.onDestroy();
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		A5LibCpp.onStart();
	}
	@Override
	protected void onStop() {
		super.onStop();
		A5LibCpp.onStop();
	}
	
	
}
