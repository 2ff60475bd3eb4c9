// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.StubAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoInterstitialAd extends StubAd {
	private final UnifiedVivoInterstitialAdListener listener;

	public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
		super(activity, params.getPositionId());
		this.listener = listener;
	}

	public void loadAd() {
		request("interstitial");
	}

	public void loadVideoAd() {
		request("video interstitial");
	}

	public void showAd() {
		Log.d(TAG, "show interstitial " + posId);
		listener.onAdShow();
	}

	public void showVideoAd(Activity activity) {
		listener.onAdShow();
		play("video interstitial", listener::onAdClose);
	}

	@Override
	protected void ready() {
		listener.onAdReady();
	}

	@Override
	protected void failed(int code, String msg) {
		listener.onAdFailed(new VivoAdError(code, msg));
	}
}
