/*
 * Starts the launcher activity under Robolectric and checks the view tree it builds: a
 * RelativeLayout with exactly two children, the libGDX game view first and an ad banner second,
 * pinned to the parent's bottom. The order matters because RelativeLayout draws later children on
 * top, so the banner covers the bottom of the game view. The test also checks that the
 * interstitial and the game exist after setup.
 */
package com.solredex.escapecoma2.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class AndroidLauncherStartTest {

	@Test
	public void layoutHoldsTheGameViewAndTheBannerAtTheBottom() {
		AndroidLauncher launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		RelativeLayout layout = launcher.layout;
		assertEquals(2, layout.getChildCount());
		assertEquals(launcher.gameView, layout.getChildAt(0));
		assertTrue(layout.getChildAt(1) instanceof AdView);
		// A rule that was added reads back as RelativeLayout.TRUE at its index in getRules().
		RelativeLayout.LayoutParams banner = (RelativeLayout.LayoutParams) layout.getChildAt(1).getLayoutParams();
		assertEquals(RelativeLayout.TRUE, banner.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertNotNull(launcher.interstitial);
		assertNotNull(launcher.game);
	}
}
