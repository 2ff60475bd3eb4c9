// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;

import com.vivo.mobilead.StubAd;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoRewardVideoAd extends StubAd {
	private final UnifiedVivoRewardVideoAdListener listener;

	public UnifiedVivoRewardVideoAd(Activity activity, AdParams params, UnifiedVivoRewardVideoAdListener listener) {
		super(activity, params.getPositionId());
		this.listener = listener;
	}

	public void loadAd() {
		request("reward video");
	}

	public void showAd(Activity activity) {
		listener.onAdShow();
		play("reward video", listener::onAdClose);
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
