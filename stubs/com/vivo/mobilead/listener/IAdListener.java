// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.listener;

import com.vivo.mobilead.model.VivoAdError;

public interface IAdListener {
	void onAdReady();

	void onAdShow();

	void onAdClick();

	void onAdClosed();

	void onAdFailed(VivoAdError adError);
}
