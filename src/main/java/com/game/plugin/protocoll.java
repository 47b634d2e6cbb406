package com.game.plugin;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class protocoll {
	public static Activity mycContext;
	public protocoll(){
	}
	public static void init(Context context){
		// context must be an Activity, or the cast throws ClassCastException.
		mycContext =(Activity) context;
		UnityAds.initialize(mycContext, "YOUR_UNITY_GAME_ID", listener);
		// 15*60*1000 = 900000 ms, a 15-minute delay; init replaces the queued message.
		handler.removeMessages(0);
		handler.sendEmptyMessageDelayed(0, 15*60*1000);
	}
	static IUnityAdsListener listener = new IUnityAdsListener(){

		@Override
		public void onUnityAdsReady(String placementId) {
			
		}

		@Override
		public void onUnityAdsStart(String placementId) {
			
		}

		@Override
		public void onUnityAdsFinish(String placementId, UnityAds.FinishState result) {
			
		}

		@Override
		public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
			
		}
		
	};
	public static void ShowAD(){
		// If the placement is not ready, nothing is shown until the next message.
		if(UnityAds.isReady("rewardedVideo")){
			UnityAds.show(mycContext, "rewardedVideo");
		}
	}
	// Re-initializes (which schedules the next message) and shows an ad each time it fires while the host lives
	static Handler handler = new Handler(){
		public void handleMessage(Message msg){
			if(mycContext.isDestroyed()){
				mycContext = null;
				return;
			}
			init(mycContext);
			ShowAD();
		}
	};
}
