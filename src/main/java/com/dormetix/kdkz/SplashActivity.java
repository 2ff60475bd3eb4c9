/*
 * A launch screen that asks for READ_PHONE_STATE, shows a splash ad, then moves to MainActivity.
 * onCreate calls requestPermission, which either starts the ad at once or waits for
 * onRequestPermissionsResult. A refusal sends the user to the app's settings page and ends this
 * screen. InitSplashAd must call fetchSplashAd before LoadAd, because LoadAd builds from the
 * builder field. The listener moves on when no ad arrives, when the ad is dismissed without a
 * click, or 200 ms after a click.
 */
package com.dormetix.kdkz;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;

import com.belvilin.ads.Constants;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;

public class SplashActivity extends Activity {

	private static final String TAG = "SplashActivity";
	protected SplashAdParams.Builder builder;
	protected VivoSplashAd vivoSplashAd;

	/**
	 * Set by onADClicked so that next(), called from onADDismissed, does not start MainActivity a
	 * second time.
	 */
	public boolean clicked = false;
	/**
	 * Checked by the delayed click task; while it is true, that task skips navigation.
	 */
	public boolean paused = false;
	private int mStartedCount = 0;
	/**
	 * Created during construction on the main thread, so delayed tasks posted to it run on the UI
	 * thread.
	 */
	private Handler handler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		requestPermission();
	}

	private void InitSplashAd() {
		fetchSplashAd();
		LoadAd(this,mSplashAdListener);
	}


	protected void fetchSplashAd()
	{

		builder = new SplashAdParams.Builder(Constants.SPLASH_AD_POSITION);
		// If no ad arrives within 4000 ms, loading gives up.
		builder.setFetchTimeout(4000);
		builder.setAppTitle(Constants.SPLASH_AD_NAME); //App名称
		builder.setAppDesc("Vivo开屏"); //App介绍

		String url = "vivobrowser://browser.vivo.com?i=12";
		String btnText = "test";
		BackUrlInfo backInfo = new BackUrlInfo(url, btnText );
		builder.setBackUrlInfo(backInfo);
		builder.setSplashOrientation(1);//设置广告的横/竖屏
	}
    //获取开屏广告 API
	private void LoadAd(Activity activity,  SplashAdListener mSplashAdListener) {
		// builder is null until fetchSplashAd runs, so this must follow it.
		vivoSplashAd = new VivoSplashAd(activity, mSplashAdListener,builder.build());
		vivoSplashAd.loadAd();
	}
	private void next(){
		if (!clicked) {
			toNextActivity();
		}
	}

	private void toNextActivity(){
		// finish() removes the splash from the back stack, so Back from MainActivity does not
		// return here.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
		finish();
    }

	private void requestPermission()	//Android 6.0需要动态申请权限
	{
		// Below API 23 the permission was granted at install time, so no runtime check is needed.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			boolean hasPermission = (checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED);
			if (!hasPermission)
			{
				// Request code 1 is the value onRequestPermissionsResult checks for.
				requestPermissions(new String[] { Manifest.permission.READ_PHONE_STATE }, 1);
			} else {
				//权限都满了， 加载开屏
				InitSplashAd();
			}
		} else {
			//安装时已授予权限，直接加载开屏
			InitSplashAd();
		}
	}
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty grantResults array, such as from a cancelled request, counts as fully granted
		// here, so the ad still loads.
		if (requestCode == 1 && hasAllPermissionsGranted(grantResults))
		{
			InitSplashAd();		//权限已申请，加载开屏
		} else {				//权限被拒绝，前往设置
			Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			i.setData(Uri.parse("package:" + getPackageName()));
			startActivity(i);
			finish();
		}
	}
	private boolean hasAllPermissionsGranted(int[] grantResults)
	{
		// Returns false at the first denied entry. With no entries the loop never runs and the
		// method returns true.
		for (int grantResult : grantResults)
		{
			if (grantResult == PackageManager.PERMISSION_DENIED)
			{
				return false;
			}
		}
		return true;
	}
	SplashAdListener mSplashAdListener = new SplashAdListener() {
		@Override
		public void onNoAD(AdError adError) {
			Log.d(TAG, "广告onNoAD:"+adError.getErrorMsg());
			//无广告这里尽快回收广告资源
			if (vivoSplashAd!=null){
				vivoSplashAd.close();
			}
			toNextActivity();
		}

		@Override
		public void onADPresent() {
		}

		@Override
		public void onADClicked() {
			clicked = true;

			//短暂延迟后进入下一页
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					if(!paused) {
						toNextActivity();

					}
				}
			}, 200);
		}

		@Override
		public void onADDismissed() {
			// Moves on only if the ad was not clicked, because the click path has already
			// scheduled the move.
			next();
		}

	};
	//拦截返回键和Home键
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning true consumes Back and Home presses, so the user cannot leave the splash
		// before it moves on.
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}


}
