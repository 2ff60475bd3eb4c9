package com.dormetix.kdkz;

import com.unity3d.player.UnityPlayerActivity;

/**
 * The game's screen, opened after the splash: Unity's player hosts the game.
 */
public class MainActivity extends UnityPlayerActivity {
}
