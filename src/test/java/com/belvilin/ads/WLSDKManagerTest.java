package com.belvilin.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dormetix.kdkz.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WLSDKManagerTest {

	private final WLSDKManager ads = WLSDKManager.instance();
	private MainActivity game;
	private FrameLayout content;

	@Before
	public void openGame() {
		// setup() runs the activity through create, start and resume; the content frame's first
		// child is the game's surface from the stub activity.
		game = Robolectric.buildActivity(MainActivity.class).setup().get();
		content = game.findViewById(android.R.id.content);
	}

	private void offline() {
		// With no active network, StubAd.request's posted check calls failed() instead of ready().
		shadowOf(game.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
	}

	/**
	 * Runs main-looper tasks that fall due within ms, including postDelayed ones such as the 5000
	 * ms video play.
	 */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static boolean logged(String tag, String msg) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.equals(msg));
	}

	private static boolean rewarded() {
		// The exact line the Unity stub logs when PolyProxy sends onReward; the '|' is the
		// separator between its two arguments.
		return logged("Unity", "UnitySendMessage PolyProxy.onReward(|)");
	}

	@Test
	public void bannerSitsBottomCentre60dpHighAndStaysOne() {
		// Two calls before the load answers and a third after it; the test expects a single banner
		// either way.
		ads.showBanner(game, content, "banner");
		ads.showBanner(game, content, "banner");
		idle(100);
		ads.showBanner(game, content, "banner");
		idle(100);
		assertEquals(2, content.getChildCount()); // the game's surface and one banner
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) content.getChildAt(1).getLayoutParams();
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, lp.gravity);
		// 60 dp in pixels at the test display's density, e.g. density 2.0 gives 120 px.
		assertEquals(Math.round(game.getResources().getDisplayMetrics().density * 60), lp.height);
		assertTrue(logged("VivoAd", "load banner " + Constants.SDK_BANNER_AD));
	}

	@Test
	public void bannerOfflineAddsNothing() {
		offline();
		ads.showBanner(game, content, "banner");
		idle(100);
		// Only the game's surface remains because the failed load adds no view.
		assertEquals(1, content.getChildCount());
	}

	@Test
	public void interstitialsAreShownOnTheirSlots() {
		ads.showInterstitialAd(game, content, "interstitial", 1);
		idle(100);
		assertTrue(logged("VivoAd", "show interstitial " + Constants.SDK_AD_INTERSTITIAL_IMAGE_ID));
		// Cleared so that the next assertion can only match the reload's own show line.
		ShadowLog.clear();
		ads.ReloadInteractionAd("interstitial", game, 1);
		idle(100);
		assertTrue(logged("VivoAd", "show interstitial " + Constants.SDK_AD_INTERSTITIAL_IMAGE_ID));
		ads.fullRewardAd(game, "video");
		idle(100);
		assertTrue(logged("VivoAd", "show video interstitial " + Constants.SDK_AD_INTERSTITIAL_VIDEO_ID));
	}

	@Test
	public void rewardReachesUnityWhenTheVideoEnds() {
		ads.showRewardAd(game, "reward");
		// After one second the video has started but the stub's 5000 ms play has not ended, so no
		// reward yet; after another 5000 ms the close has run.
		idle(1000);
		assertTrue(logged("VivoAd", "show reward video " + Constants.SDK_REWARD_AD));
		assertFalse(rewarded());
		idle(5000);
		assertTrue(rewarded());
	}

	@Test
	public void rewardOfflineGrantsNothing() {
		offline();
		ads.showRewardAd(game, "reward");
		// 6000 ms is longer than the full stub play, so a missing reward cannot be put down to
		// timing.
		idle(6000);
		assertFalse(rewarded());
	}
}
