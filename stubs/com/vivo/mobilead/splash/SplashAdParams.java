// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.splash;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {
	final String posId;
	final String title;

	SplashAdParams(Builder builder) {
		posId = builder.posId;
		title = builder.title;
	}

	public static class Builder {
		private final String posId;
		private String title;

		public Builder(String posId) {
			this.posId = posId;
		}

		public void setFetchTimeout(int ms) {
		}

		public void setAppTitle(String title) {
			this.title = title;
		}

		public void setAppDesc(String desc) {
		}

		public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
		}

		public void setSplashOrientation(int orientation) {
		}

		public SplashAdParams build() {
			return new SplashAdParams(this);
		}
	}
}
