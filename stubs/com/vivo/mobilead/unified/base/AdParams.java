// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.unified.base;

import com.vivo.mobilead.model.BackUrlInfo;

public class AdParams {
	private final String posId;
	private final int refreshSeconds;

	AdParams(Builder builder) {
		posId = builder.posId;
		refreshSeconds = builder.refreshSeconds;
	}

	public String getPositionId() {
		return posId;
	}

	public int getRefreshIntervalSeconds() {
		return refreshSeconds;
	}

	public static class Builder {
		private final String posId;
		private int refreshSeconds;

		public Builder(String posId) {
			this.posId = posId;
		}

		public void setRefreshIntervalSeconds(int seconds) {
			refreshSeconds = seconds;
		}

		public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
		}

		public AdParams build() {
			return new AdParams(this);
		}
	}
}
