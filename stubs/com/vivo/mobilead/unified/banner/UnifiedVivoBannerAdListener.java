// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.unified.banner;

import android.view.View;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoBannerAdListener {
	void onAdReady(View view);

	void onAdClick();

	void onAdShow();

	void onAdClose();

	void onAdFailed(VivoAdError adError);
}
