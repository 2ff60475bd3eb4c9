package com.dormetix.kdkz;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.FrameLayout;

import com.belvilin.ads.WLSDKManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs the app under Robolectric, doing the host's part. The user allows the permission,
 * the splash ad runs to its end, and on the game screen the game's scripts make their ad calls.
 * Run it alone: mvn test -Dtest=RunApp
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

	@Test
	public void run() {
		ShadowLog.stream = System.out;
		ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
		// The user taps "allow".
		shadowOf(splash.get().getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		splash.get().onRequestPermissionsResult(1, new String[] {Manifest.permission.READ_PHONE_STATE},
				new int[] {PackageManager.PERMISSION_GRANTED});
		run(4000);
		shadowOf(splash.get()).getNextStartedActivity(); // the permission request
		MainActivity game = Robolectric.buildActivity(MainActivity.class,
				shadowOf(splash.get()).getNextStartedActivity()).setup().get();
		System.out.println("game screen open: " + game.getLocalClassName() + " in " + game.getPackageName()
				+ ", splash finished: " + splash.get().isFinishing());

		FrameLayout content = game.findViewById(android.R.id.content);
		WLSDKManager ads = WLSDKManager.instance();
		ads.showBanner(game, content, "banner");
		run(1000);
		ads.showInterstitialAd(game, content, "interstitial", 1);
		run(1000);
		ads.ReloadInteractionAd("interstitial", game, 1);
		run(1000);
		ads.showRewardAd(game, "reward");
		run(6000);
		ads.fullRewardAd(game, "video");
		run(6000);
		System.out.println("views on the game screen: " + content.getChildCount());
	}

	private static void run(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
