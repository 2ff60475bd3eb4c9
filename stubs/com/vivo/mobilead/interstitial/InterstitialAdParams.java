// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.interstitial;

import com.vivo.mobilead.model.BackUrlInfo;

public class InterstitialAdParams {
	final String posId;

	InterstitialAdParams(String posId) {
		this.posId = posId;
	}

	public static class Builder {
		private final String posId;

		public Builder(String posId) {
			this.posId = posId;
		}

		public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
		}

		public InterstitialAdParams build() {
			return new InterstitialAdParams(posId);
		}
	}
}
