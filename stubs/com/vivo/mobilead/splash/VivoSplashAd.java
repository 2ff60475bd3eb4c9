// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.util.Log;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.StubAd;

public class VivoSplashAd extends StubAd {
	static final long DISPLAY_MS = 3000;
	private final SplashAdListener listener;
	private final String title;

	public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
		super(activity, params.posId);
		this.listener = listener;
		this.title = params.title;
	}

	public void loadAd() {
		request("splash");
	}

	@Override
	protected void ready() {
		Log.d(TAG, "show splash " + posId + " for " + title);
		listener.onADPresent();
		main.postDelayed(listener::onADDismissed, DISPLAY_MS);
	}

	@Override
	protected void failed(int code, String msg) {
		listener.onNoAD(new AdError(code, msg));
	}

	/** Cancels what is still pending. */
	public void close() {
		main.removeCallbacksAndMessages(null);
	}
}
