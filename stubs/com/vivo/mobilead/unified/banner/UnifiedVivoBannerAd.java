// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.vivo.mobilead.StubAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd extends StubAd {
	private final UnifiedVivoBannerAdListener listener;
	private final int refreshSeconds;
	private TextView view;

	public UnifiedVivoBannerAd(Activity activity, AdParams params, UnifiedVivoBannerAdListener listener) {
		super(activity, params.getPositionId());
		this.listener = listener;
		this.refreshSeconds = params.getRefreshIntervalSeconds();
	}

	public void loadAd() {
		request("banner");
	}

	@Override
	protected void ready() {
		// A plain placeholder for the ad's creative.
		view = new TextView(activity);
		view.setText("Ad");
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(Color.rgb(21, 101, 192));
		listener.onAdReady(view);
		Log.d(TAG, "show banner " + posId + ", refreshing every " + refreshSeconds + " s");
		listener.onAdShow();
	}

	@Override
	protected void failed(int code, String msg) {
		listener.onAdFailed(new VivoAdError(code, msg));
	}

	/** Cancels what is pending and takes the banner's view off the screen. */
	public void destroy() {
		main.removeCallbacksAndMessages(null);
		if (view != null && view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
	}
}
