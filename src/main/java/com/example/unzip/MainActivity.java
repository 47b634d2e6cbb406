/*
 * Unpacks the bundled data.zip asset into a folder under external storage, then opens a named
 * activity and finishes itself. A sp_demo preference flag records a completed unzip, so later
 * launches skip straight to that activity.
 */
package com.example.unzip;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import java.io.IOException;

public class MainActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		/**
		 * 启动解压数据包 
		 * @param1 启动Activity类名
		 * @param2 解压到指定目录
		 */
		StartToUnzip("com.unity3d.player.UnityPlayerActivity", "/Android/data/com.sumco.ALBProject");
	}


	public void StartToUnzip(String classname, String targetDirectory){
		// targetDirectory needs a leading slash, since it is appended directly to the storage root
		// path.
		final String OUTPUT_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath() + targetDirectory;
		SharedPreferences sp = getSharedPreferences("sp_demo",Context.MODE_PRIVATE);
		final ProgressDialog dialog = new ProgressDialog(MainActivity.this);
		// The flag is set only when unZip throws no IOException, so a failed unzip is retried on
		// the next launch.
		if(!sp.getBoolean("isUnzip", false)){
			dialog.setTitle("提示");
			dialog.setMessage("正在解压文件，请稍后！");
			dialog.setCancelable(false);
			dialog.setCanceledOnTouchOutside(false);
			dialog.show();
			// Unzipping runs on a worker thread while the non-cancelable dialog blocks input.
			new Thread(){
				public void run() {
					try {
						UnzipAssets.unZip(MainActivity.this, "data.zip",OUTPUT_DIRECTORY, false);
						//更改状态
						SharedPreferences.Editor editor = sp.edit();
						editor.putBoolean("isUnzip", true);
						editor.commit();
					} catch (IOException e) {
						e.printStackTrace();
					}
					// The target activity starts whether or not unzipping succeeded.
					dialog.cancel();
					Log.e("MainActivity", "当前线程"+Thread.currentThread().getName());
					Intent intent = new Intent();
					intent.setClassName(MainActivity.this, classname);
					startActivity(intent);
					finish();
				};
			}.start();
		}else{
			Log.e("已经解压", "isUnzip");
			Intent intent = new Intent();
			intent.setClassName(MainActivity.this, classname);
			startActivity(intent);
			finish();
		}
	}
	
	
}
