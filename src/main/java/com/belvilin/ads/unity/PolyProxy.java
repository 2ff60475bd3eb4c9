package com.belvilin.ads.unity;

import com.unity3d.player.UnityPlayer;

/**
 * Sends the ad results to the game's Unity scripts.
 */
public class PolyProxy {

	/** The game object in the Unity scene whose scripts receive the callbacks. */
	public static final String GAME_OBJECT = "PolyProxy";

	/** Calls method on the game object, with both strings in the one message, joined by '|'. */
	public static void callbackUnity(String method, String arg1, String arg2) {
		UnityPlayer.UnitySendMessage(GAME_OBJECT, method, arg1 + "|" + arg2);
	}
}
