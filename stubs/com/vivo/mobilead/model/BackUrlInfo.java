// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead.model;

/** Where the ad's back button leads; the stand-in shows no such button. */
public class BackUrlInfo {
	public BackUrlInfo(String url, String btnText) {
	}
}
