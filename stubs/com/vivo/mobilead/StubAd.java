// Stand-in for the vivo ad SDK (an ad service, not rebuilt here): written from this app's calls.
package com.vivo.mobilead;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.vivo.mobilead.unified.base.callback.MediaListener;

/** What every stand-in ad shares: a load answered on the main thread, offline a failure, and video play. */
public abstract class StubAd {
	protected static final String TAG = "VivoAd";
	protected static final int NO_NETWORK = 402;
	protected static final long PLAY_MS = 5000;
	protected final Handler main = new Handler(Looper.getMainLooper());
	protected final Activity activity;
	protected final String posId;
	protected MediaListener mediaListener;

	protected StubAd(Activity activity, String posId) {
		this.activity = activity;
		this.posId = posId;
	}

	/** Answers after the call returns, as a network would: ready when a network is connected, else failed. */
	protected void request(String kind) {
		Log.d(TAG, "load " + kind + " " + posId);
		main.post(() -> {
			NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				ready();
			} else {
				Log.d(TAG, "no ad for " + posId + ": no network");
				failed(NO_NETWORK, "no network connected");
			}
		});
	}

	protected abstract void ready();

	protected abstract void failed(int code, String msg);

	public void setMediaListener(MediaListener mediaListener) {
		this.mediaListener = mediaListener;
	}

	/** Plays the video to its end, then runs closed. */
	protected void play(String kind, Runnable closed) {
		Log.d(TAG, "show " + kind + " " + posId);
		if (mediaListener != null) mediaListener.onVideoStart();
		main.postDelayed(() -> {
			Log.d(TAG, kind + " played to its end " + posId);
			if (mediaListener != null) mediaListener.onVideoCompletion();
			closed.run();
		}, PLAY_MS);
	}
}
