// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.unified.base;

public class VivoAdError extends com.vivo.ad.model.AdError {
	public VivoAdError(int code, String msg) {
		super(code, msg);
	}
}
