// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.ad.splash;

import com.vivo.ad.model.AdError;

public interface SplashAdListener {
	void onNoAD(AdError adError);

	void onADPresent();

	void onADClicked();

	void onADDismissed();
}
