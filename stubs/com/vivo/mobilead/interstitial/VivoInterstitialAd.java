// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.interstitial;

import android.app.Activity;
import android.util.Log;

import com.vivo.mobilead.StubAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class VivoInterstitialAd extends StubAd {
	private final IAdListener listener;

	public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
		super(activity, params.posId);
		this.listener = listener;
	}

	public void load() {
		request("interstitial");
	}

	public void showAd() {
		Log.d(TAG, "show interstitial " + posId);
		listener.onAdShow();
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
