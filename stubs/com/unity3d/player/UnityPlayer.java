// Stand-in for Unity's player (a host engine, not rebuilt here): a plain view for the game's surface.
package com.unity3d.player;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class UnityPlayer extends View {
	public UnityPlayer(Context context) {
		super(context);
		setBackgroundColor(Color.rgb(38, 50, 56));
	}

	/** Logs the message that the game object's scripts would receive. */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		Log.d("Unity", "UnitySendMessage " + gameObject + "." + method + "(" + message + ")");
	}
}
