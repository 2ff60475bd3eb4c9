/*
 * Loads and shows banner, image interstitial, rewarded video and full-screen video interstitial
 * ads through the ad SDK from one shared instance. Each public show method posts a load onto the
 * activity's UI thread. The load method builds AdParams from a position ID in Constants, stores a
 * new ad object in a field and starts loading. Its listener then shows the ad when onAdReady
 * fires. Fields keep only the latest ad of each kind, so a new request replaces the old one. Only
 * a finished rewarded video reports back, by sending "onReward" through PolyProxy.
 */
package com.belvilin.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.belvilin.ads.unity.PolyProxy;
import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

public class WLSDKManager {


    private static final String TAG = "wlsdk";
    /**
     * Used only by ReloadInteractionAd, which goes through the older
     * InterstitialAdParams/VivoInterstitialAd API rather than the unified one.
     */
    private VivoInterstitialAd mVivoInterstitialAd;
	// 插屏广告
	private UnifiedVivoInterstitialAd vivoInterstitialAd;
	// banner广告
	private UnifiedVivoBannerAd vivoBannerAd;
	private UnifiedVivoRewardVideoAd vivoRewardVideoAd;

	// 全屏插屏视频广告
	private UnifiedVivoInterstitialAd FullvivoInterstitialAd;


	private View	bannerView;
	/**
	 * The private constructor and the eager sManager mean exactly one manager exists, created when
	 * the class is initialised.
	 */
	private WLSDKManager() {
    }

    private static WLSDKManager sManager = new WLSDKManager();

    public static WLSDKManager instance() {

        return sManager;
    }


	/**
	 * Last params built for the banner. imageAdParams and videoAdParams play the same role for the
	 * two interstitial kinds.
	 */
	private AdParams  adParams;
	private AdParams  imageAdParams;
	private AdParams  videoAdParams;

	/**
	 * The container must be a FrameLayout, because onAdShow casts it when adding the banner view.
	 */
	public void showBanner(final Activity activity ,final ViewGroup container,String position) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadBannerAd(activity,container,position);
			}
		});
	}

	/**
	 * Reached on the UI thread through showBanner.
	 */
	public void loadBannerAd(final Activity activity,final ViewGroup container,String position){
		AdParams.Builder builder = new AdParams.Builder(Constants.SDK_BANNER_AD);
		builder.setRefreshIntervalSeconds(15);	//设置此次广告自动刷新的间隔时间.
		adParams =  builder.build();

		// Destroys the previous banner before replacing the field, so repeated calls do not leave
		// an older auto-refreshing banner alive.
		if (vivoBannerAd != null ){
			vivoBannerAd.destroy();//销毁
		}
		vivoBannerAd = new UnifiedVivoBannerAd(activity, adParams, new UnifiedVivoBannerAdListener() {
			@Override
			public void onAdReady(View view) {
				// The view is only stored here and is attached in onAdShow, so onAdShow relies on
				// onAdReady having run first.
				bannerView = view;
			}

			@Override
			public void onAdShow() {
				// Converts 60 dp to pixels. For example, density 3.0 gives 180 px and density 2.75
				// gives round(165.0) = 165 px.
				FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams( FrameLayout.LayoutParams.WRAP_CONTENT,
						Math.round(activity.getResources().getDisplayMetrics().density * 60));
				lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
				((FrameLayout) container).addView(bannerView, lp);
			}

			@Override
			public void onAdClick() {
			}

			@Override
			public void onAdClose() {

			}

			@Override
			public void onAdFailed(VivoAdError vivoAdError) {
				Log.d(TAG, "onAdFailedBanner广告: "+vivoAdError );

			}
		});
		vivoBannerAd.loadAd();
	}
	/**
	 * Posts loadInteractionAd to the UI thread. The interstitial it loads shows itself from its
	 * own onAdReady.
	 */
	public void showInterstitialAd(final Activity activity ,final ViewGroup container,String position,int InterstitialType){
    	activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadInteractionAd(Constants.SDK_AD_INTERSTITIAL_VIDEO_ID,container,activity,1);
			}
		});
	}
	//插屏图片
	public void loadInteractionAd(String position,final ViewGroup container,final Activity activity ,int InterstitialType) {
		// The position ID comes from SDK_AD_INTERSTITIAL_IMAGE_ID, whatever position is passed in.
		AdParams.Builder builder = new AdParams.Builder(Constants.SDK_AD_INTERSTITIAL_IMAGE_ID);
		String backurl = "vivobrowser://browser.vivo.com";
		String buttontext = "testabcdteststststststtsst";
		BackUrlInfo backUrlInfo = new BackUrlInfo(backurl, buttontext);
		builder.setBackUrlInfo(backUrlInfo);
		imageAdParams = builder.build();
		vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, new UnifiedVivoInterstitialAdListener() {
			@Override
			public void onAdReady() {
				// Reads the field rather than a local, so it shows whichever interstitial was
				// created most recently.
				if (vivoInterstitialAd != null) {
					vivoInterstitialAd.showAd();
				}
			}
			@Override
			public void onAdClick() {
			}

			@Override
			public void onAdShow() {
			}

			@Override
			public void onAdClose() {
			}

			@Override
			public void onAdFailed(VivoAdError adError) {
				Log.d(TAG, "插屏图片onAdFailed: " + adError);
			}
		}, imageAdParams);
		// Loading starts only after the field is assigned, so onAdReady can find the ad to show.
		vivoInterstitialAd.loadAd();
	}


	//插屏图片
	public void ReloadInteractionAd(String position,Activity activity, int InterstitialType) {
		InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(Constants.SDK_AD_INTERSTITIAL_IMAGE_ID);
		String backurl = "vivobrowser://browser.vivo.com";
		String buttontext = "testabcdteststststststtsst";
		BackUrlInfo backUrlInfo = new BackUrlInfo(backurl, buttontext);
		builder.setBackUrlInfo(backUrlInfo);
		// The listener is an IAdListener from the older API, whose close callback is named
		// onAdClosed.
		mVivoInterstitialAd = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
			@Override
			public void onAdReady() {
				if (mVivoInterstitialAd != null) {
					mVivoInterstitialAd.showAd();
				}
			}
			@Override
			public void onAdShow() {
			}

			@Override
			public void onAdClick() {
			}

			@Override
			public void onAdClosed() {
			}

			@Override
			public void onAdFailed(com.vivo.mobilead.model.VivoAdError adError) {
				Log.d(TAG, "onAdFailed: " + adError);
			}
		});
		// The older API starts loading with load() rather than loadAd().
		mVivoInterstitialAd.load();
	}
	/**
	 * Posts loadRewardAd to the UI thread, so the SDK objects are created there.
	 */
	public void showRewardAd(final Activity activity ,String position) {
    	activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadRewardAd(position,activity);
			}
		});
	}
	//激励视频广告
	public  void loadRewardAd( String position ,Activity activity){
		AdParams.Builder builder = new AdParams.Builder(Constants.SDK_REWARD_AD);
		String backurl = "vivobrowser://browser.vivo.com";
		String buttontext = "testabcdteststststststtsst";
		BackUrlInfo backUrlInfo = new BackUrlInfo(backurl, buttontext);
		builder.setBackUrlInfo(backUrlInfo);
		vivoRewardVideoAd = new UnifiedVivoRewardVideoAd(activity,
				builder.build(),  // 广告位参数
				new UnifiedVivoRewardVideoAdListener() {
					@Override
					public void onAdReady() {
						// The rewarded video needs the activity to show itself, unlike the image
						// interstitial's showAd().
						vivoRewardVideoAd.showAd(activity);
					}

					@Override
					public void onAdFailed(VivoAdError adError) {
						Log.d(TAG, "onAdFailed: " +"激励视频请求失败"+adError);
					}
					@Override
					public void onAdClick() {
					}

					@Override
					public void onAdShow() {

					}

					@Override
					public void onAdClose() {
					}
				});
		// The media listener is attached before loadAd, so playback callbacks are registered
		// before the video can start.
		vivoRewardVideoAd.setMediaListener(new MediaListener() {
			@Override
			public void onVideoStart() {
			}

			@Override
			public void onVideoPause() {
			}

			@Override
			public void onVideoPlay() {
			}

			@Override
			public void onVideoError(VivoAdError vivoAdError) {
				Log.d(TAG, "onVideoError: "+vivoAdError );
			}

			@Override
			public void onVideoCompletion() {
				// The reward is sent only on completion. Pausing, errors or closing early send
				// nothing back.
				PolyProxy.callbackUnity("onReward","","");


			}
		});


		vivoRewardVideoAd.loadAd();
	}
	/**
	 * Posts loadFullRewardAd, which loads a video interstitial. Unlike showRewardAd, this path
	 * sends no reward callback.
	 */
	public void fullRewardAd(final Activity activity ,String position) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loadFullRewardAd(position,activity);
			}
		});
	}

	//全屏插屏视频广告
	private void loadFullRewardAd( String position ,Activity activity){
		// A video interstitial on SDK_AD_INTERSTITIAL_VIDEO_ID. It is loaded with loadVideoAd and
		// shown with showVideoAd, unlike the image interstitial's loadAd/showAd pair.
		AdParams.Builder builder = new AdParams.Builder(Constants.SDK_AD_INTERSTITIAL_VIDEO_ID);
		String backurl = "vivobrowser://browser.vivo.com";
		String buttontext = "testabcdteststststststtsst";
		BackUrlInfo backUrlInfo = new BackUrlInfo(backurl, buttontext);
		builder.setBackUrlInfo(backUrlInfo);
		videoAdParams = builder.build();
		FullvivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, new UnifiedVivoInterstitialAdListener() {
			@Override
			public void onAdReady() {
				// Shown as soon as it is ready, using the video-specific show call that takes the
				// activity.
				FullvivoInterstitialAd.showVideoAd(activity);
			}
			@Override
			public void onAdClick() {
			}

			@Override
			public void onAdShow() {
			}

			@Override
			public void onAdClose() {
			}

			@Override
			public void onAdFailed(VivoAdError adError) {
				Log.d(TAG, "onAdFailed: 插屏广告"+adError);
			}
		}, videoAdParams);


		// Only errors are logged here. Completion does nothing, so finishing this video produces
		// no callback.
		FullvivoInterstitialAd.setMediaListener(new MediaListener() {
			@Override
			public void onVideoStart() {
			}

			@Override
			public void onVideoPause() {
			}

			@Override
			public void onVideoPlay() {
			}

			@Override
			public void onVideoError(VivoAdError vivoAdError) {
				Log.d(TAG, "插屏广告onVideoError: "+vivoAdError );
			}

			@Override
			public void onVideoCompletion() {

			}
		});
		FullvivoInterstitialAd.loadVideoAd();

	}
}
