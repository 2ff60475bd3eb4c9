/*
 * Holds the fixed identifiers that the ad and analytics setup reads. These are channel names, app
 * IDs and keys, and the ad position IDs that WLSDKManager and SplashActivity pass to the ad SDK's
 * parameter builders.
 */
package com.belvilin.ads;

/**
 * Every member is a static final String or int initialised from a literal, so each reference is a
 * compile-time constant inlined where it is used.
 */
public  class Constants {

	//TD接入初始化渠道名
	public static  final  String  APP_TD_CHANNEL = "Vivo";
	//TD 应用ID
	public static  final  String  APP_TD_APPID= "YOUR_TD_APP_ID";

	//友盟
	public static  final int  APP_YM_DEVICETYPE = 1;

	//vivo  视频广告
	public static final String SDK_REWARD_AD = "c72d9ffa80ac4230accb637d3ad98f19";
	//视频插屏广告位
	public static final String SDK_AD_INTERSTITIAL_VIDEO_ID = "2b0bacf0c57546af9089b11b082a4626";
	//banner广告
	public static final String SDK_BANNER_AD = "9c9fd328986344b8a31f60ac6db66c14";

	//友盟渠道名
	public static  final  String  APP_YM__CHANNEL = "Vivo";
	public static  final  String  APP_YM__APPKEY = "YOUR_YM_APP_KEY";
	public static  final  String  APP_YM__PUSHSECRET = "";


	public static  final  String SDK_FULLVIDEO_AD = "124637";

	//平台侧申请的mediaID
	public static final  String  MediaID= "YOUR_MEDIA_ID";
	//代码位
	public static  final	String  SPLASH_AD_POSITION = "64770c5092ac4838ad663b5874542f63";
	/**
	 * SplashActivity.fetchSplashAd passes this as the app title shown with the splash ad.
	 */
	public static  final  String  SPLASH_AD_NAME = "帝国扩张";

	//插屏广告位
	public static final String SDK_AD_INTERSTITIAL_IMAGE_ID = "e14318b62bbd408786b7d843209c7476";

	public static  final  String  SDK_QDAPPID = "YOUR_QD_APP_ID";
	public static  final  String  SDK_QDAPPKey= "YOUR_QD_APP_KEY";

}
