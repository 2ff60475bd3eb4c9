// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.unified.interstitial;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface UnifiedVivoInterstitialAdListener {
	void onAdReady();

	void onAdClick();

	void onAdShow();

	void onAdClose();

	void onAdFailed(VivoAdError adError);
}
