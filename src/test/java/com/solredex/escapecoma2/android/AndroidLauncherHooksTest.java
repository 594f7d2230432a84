/*
 * Exercises the Android launcher's platform hooks under Robolectric. Each test builds a fresh
 * activity, calls a hook on launcher.game, then idles the main looper so that the posted dialogs,
 * clicks and toasts take effect. The helpers take the latest dialog by its title and press one of
 * its buttons, pop the next started view intent's link, and install a Player at a chosen level.
 * The tests cover the exit, reset, info, help and share dialogs, the store and promotion links,
 * and how the interstitial ad is loaded and shown.
 */
package com.solredex.escapecoma2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import players.Player;
import screens.MainScreen;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherHooksTest {

	AndroidLauncher launcher;

	@Before
	public void start() {
		// setup() runs the activity through create, start and resume, so its layout, game and ad
		// objects exist before each test.
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
	}

	private static void idle() {
		// Dialogs and toasts are posted to the main looper, and the shadow looper runs pending
		// tasks only when it is idled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The latest dialog, checked for its title; clicks button (or none when 0) and lets the looper run. */
	private AlertDialog dialog(String title, int button) {
		idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(title, shadowOf(dialog).getTitle().toString());
		// The DialogInterface button constants are negative, so 0 can never name a button and
		// serves as "read the dialog only".
		if (button != 0) {
			dialog.getButton(button).performClick();
			idle();
		}
		return dialog;
	}

	private String nextLink() {
		// Each call takes the intent off the queue, so successive calls read links in the order
		// they were started, and the call gives null once nothing is left.
		Intent intent = shadowOf(launcher).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	/** The game's own Player on the activity's preferences, stored at the given level. */
	private Player playerAt(int level) {
		Player player = new Player();
		// The loop calls nextlevel level minus one times; for example, playerAt(3) calls it twice.
		for (int i = 1; i < level; i++) {
			player.nextlevel();
		}
		// The new player replaces the game's own, so the hooks that read launcher.game.player see
		// this one.
		launcher.game.player = player;
		return player;
	}

	@Test
	public void backAsksExitGameYesFinishesNoKeepsRunning() {
		launcher.onBackPressed();
		dialog("Exit game", DialogInterface.BUTTON_NEGATIVE);
		assertFalse(launcher.isFinishing());
		launcher.onBackPressed();
		dialog("Exit game", DialogInterface.BUTTON_POSITIVE);
		assertTrue(launcher.isFinishing());
	}

	@Test
	public void resetGameYesStoresLevelOneAndShowsMainScreenOnTheRenderThreadNoChangesNothing() {
		Player player = playerAt(3);
		// Built as MyGame.create builds it; its show() needs the stage that only GL loading makes.
		launcher.game.ms = new MainScreen(launcher.game, 900, 600) {
			@Override
			public void show() {
			}
		};
		// Answering No keeps level 3 and sets no screen. After Yes the screen is still null
		// because the reset is posted as one runnable for the render thread; running it by hand
		// stores level 1 in the preferences and makes ms the screen.
		launcher.game.resetGame();
		dialog("Game reset", DialogInterface.BUTTON_NEGATIVE);
		assertEquals(3, player.getLevel());
		assertNull(launcher.game.getScreen());
		launcher.game.resetGame();
		dialog("Game reset", DialogInterface.BUTTON_POSITIVE);
		assertNull(launcher.game.getScreen());
		assertEquals(1, launcher.getRunnables().size);
		launcher.getRunnables().pop().run();
		assertEquals(1, launcher.getSharedPreferences("canyouscape", Context.MODE_PRIVATE).getInt("level", 0));
		assertSame(launcher.game.ms, launcher.game.getScreen());
	}

	@Test
	public void infoGameShowsItsDialog() {
		launcher.game.infoGame();
		AlertDialog dialog = dialog("Information Game", 0);
		assertTrue(shadowOf(dialog).getMessage().toString().startsWith("The goal is to open each door"));
	}

	@Test
	public void storeAndPromotionLinksOpen() {
		// The checks pop links in the same order as the calls, so each hook must start exactly one
		// view intent.
		launcher.game.rateus();
		assertEquals("https://play.google.com/store/apps/details?id=com.solredex.escapecoma2", nextLink());
		launcher.game.moreGames();
		assertEquals("https://play.google.com/store/search?q=com.solredex.escapecoma2&c=apps", nextLink());
		launcher.game.newGame();
		assertEquals("https://play.google.com/store/search?q=clinton+vs+trump&c=apps", nextLink());
		launcher.game.tren();
		assertEquals("https://play.google.com/store/search?q=tren&c=apps", nextLink());
		launcher.game.crossPromotion();
		assertEquals("https://play.google.com/store/search?q=new+escape+game&c=apps", nextLink());
	}

	@Test
	public void watchVideoYesShowsTheAdAndOpensEachLevelsWalkthroughNoDoesNothingLaterLevelsHaveNone() {
		// The spy passes calls through to the real ad while counting them, and assigning it back
		// makes the hooks use the spy.
		InterstitialAd ad = launcher.interstitial = spy(launcher.interstitial);
		launcher.game.watchVideo(1);
		dialog("Help", DialogInterface.BUTTON_NEGATIVE);
		assertNull(shadowOf(launcher).getNextStartedActivity());
		verify(ad, never()).loadAd(any());
		Set<String> links = new HashSet<>();
		// times(level) counts cumulatively, so each Yes must show the ad exactly once more; five
		// distinct links in the set show that every level 1 to 5 has its own video, and level 6
		// opens nothing.
		for (int level = 1; level <= 5; level++) {
			launcher.game.watchVideo(level);
			dialog("Help", DialogInterface.BUTTON_POSITIVE);
			verify(ad, times(level)).show();
			String link = nextLink();
			assertTrue(link, link.startsWith("http://www.dailymotion.com/video/"));
			links.add(link);
		}
		assertEquals(5, links.size());
		launcher.game.watchVideo(6);
		dialog("Help", DialogInterface.BUTTON_POSITIVE);
		assertNull(shadowOf(launcher).getNextStartedActivity());
	}

	@Test
	public void mostrarInterstitialShowsALoadedAdElseLoadsAndShowsIt() {
		InterstitialAd ad = launcher.interstitial = spy(launcher.interstitial);
		// The ad is loaded in advance and the looper idled, so the first call shows it at once and
		// makes no further load. The second call finds it already used, loads again, and shows
		// only once the looper runs.
		ad.loadAd(new AdRequest.Builder().build());
		idle();
		launcher.game.mostrarInterstitial();
		verify(ad).show();
		verify(ad, times(1)).loadAd(any());
		launcher.game.mostrarInterstitial();
		verify(ad, times(2)).loadAd(any());
		verify(ad, times(1)).show();
		idle();
		verify(ad, times(2)).show();
	}

	@Test
	public void shareusShowsTheStoredLevelShareToastsSharedCancelToastsError() {
		// The share message reports the stored level: Yes toasts "Shared!", and No toasts the
		// error text.
		playerAt(3);
		launcher.game.shareus();
		AlertDialog feed = dialog("Can you Escape Coma", DialogInterface.BUTTON_POSITIVE);
		assertTrue(shadowOf(feed).getMessage().toString().startsWith("Wow! I reached level 3!"));
		assertEquals("Shared!", ShadowToast.getTextOfLatestToast());
		launcher.game.shareus();
		dialog("Can you Escape Coma", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Error posting story", ShadowToast.getTextOfLatestToast());
	}
}
