package com.dormetix.kdkz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;

import com.belvilin.ads.Constants;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	private static final String PHONE = Manifest.permission.READ_PHONE_STATE;

	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	/**
	 * Grants the permission before the activity is created, so these tests start in the
	 * already-granted case.
	 */
	private static SplashActivity launchGranted() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PHONE);
		return Robolectric.buildActivity(SplashActivity.class).setup().get();
	}

	/**
	 * The stub writes this line as soon as a load is requested, before its network check, so a
	 * match means a load was asked for, not that it succeeded.
	 */
	private static boolean adLoaded() {
		return ShadowLog.getLogsForTag("VivoAd").stream()
				.anyMatch(l -> l.msg.equals("load splash " + Constants.SPLASH_AD_POSITION));
	}

	private static void assertStartsMain(SplashActivity splash) {
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void allowedPermissionShowsTheSplashAdThenOpensMainActivity() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// Request code 1 is the one the result handler accepts; the next test shows code 2 being
		// sent to the settings page.
		assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
		shadowOf(splash).getNextStartedActivity(); // the permission request
		shadowOf(splash.getApplication()).grantPermissions(PHONE);
		splash.onRequestPermissionsResult(1, new String[] {PHONE}, new int[] {PackageManager.PERMISSION_GRANTED});
		// At 1000 ms the ad is showing and MainActivity is not yet started; the stub's dismissal
		// at 3000 ms after presenting falls due by 4000 ms.
		idle(1000);
		assertTrue(adLoaded());
		assertNull(shadowOf(splash).getNextStartedActivity());
		idle(3000);
		assertStartsMain(splash);
	}

	@Test
	public void deniedOrOtherRequestOpensTheAppSettingsWithoutAnAd() {
		// Each pair is {requestCode, grantResult}: a denial on code 1 and a grant on an unknown
		// code 2 are both expected to lead to the settings page.
		int[][] answers = {{1, PackageManager.PERMISSION_DENIED}, {2, PackageManager.PERMISSION_GRANTED}};
		for (int[] answer : answers) {
			SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			shadowOf(splash).getNextStartedActivity();
			splash.onRequestPermissionsResult(answer[0], new String[] {PHONE}, new int[] {answer[1]});
			Intent settings = shadowOf(splash).getNextStartedActivity();
			assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
			assertEquals("package:com.dormetix.stateio.vivo", settings.getDataString());
			assertTrue(splash.isFinishing());
		}
		// Five seconds covers the whole stub splash timing, so no load line means neither answer
		// started an ad.
		idle(5000);
		assertFalse(adLoaded());
	}

	@Test
	public void noAdOpensMainActivityAtOnce() {
		Context app = RuntimeEnvironment.getApplication();
		// Offline, the stub's first posted task calls onNoAD, so 10 ms is enough for MainActivity
		// to start.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		SplashActivity splash = launchGranted();
		idle(10);
		assertStartsMain(splash);
	}

	@Test
	public void clickOpensMainActivity200msLaterAndTheDismissalNoSecondOne() {
		SplashActivity splash = launchGranted();
		idle(10);
		splash.mSplashAdListener.onADClicked();
		// 199 ms and then 1 ms pin the click's delay to exactly 200 ms.
		idle(199);
		assertNull(shadowOf(splash).getNextStartedActivity());
		idle(1);
		assertStartsMain(splash);
		// By now the stub's 3000 ms dismissal would have fallen due, and it is expected to start
		// no second MainActivity.
		idle(5000);
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void backAndHomeDoNotLeaveTheSplash() {
		SplashActivity splash = launchGranted();
		// true means the activity consumed the key.
		for (int key : new int[] {KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_HOME}) {
			assertTrue(splash.onKeyDown(key, new KeyEvent(KeyEvent.ACTION_DOWN, key)));
		}
		// A full back press, down then up, must not finish the splash either.
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		splash.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(splash.isFinishing());
	}
}
