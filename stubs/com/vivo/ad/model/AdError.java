// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.ad.model;

public class AdError {
	private final int code;
	private final String msg;

	public AdError(int code, String msg) {
		this.code = code;
		this.msg = msg;
	}

	public String getErrorMsg() {
		return msg;
	}

	@Override
	public String toString() {
		return "code " + code + ": " + msg;
	}
}
