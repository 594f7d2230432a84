package levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;

import org.junit.Test;

import controllers.Inventary;
import game.Headless;
import screens.LoadScreen;

public class Level2Test {

	static final Vector2[] SLOTS = { Inventary.slot1, Inventary.slot2, Inventary.slot3, Inventary.slot4, Inventary.slot5 };

	/** A started game with the given stored level, on level 2's first scene. */
	static Headless.RecordingGame level2(int stored) {
		Headless.RecordingGame game = Headless.start();
		Headless.startLevel(game, 2, stored);
		return game;
	}

	/** The items that show, as "index@slot" (slot 0: not in a slot). */
	static String inventory(Level_2 l) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < l.arrayItems.length; i++) {
			if (l.arrayItems[i].getWidth() == 0)
				continue;
			int slot = 0;
			for (int k = 0; k < SLOTS.length; k++)
				if (SLOTS[k].x == l.arrayItems[i].getX() && SLOTS[k].y == l.arrayItems[i].getY())
					slot = k + 1;
			s.append(' ').append(i).append('@').append(slot);
		}
		return s.toString().trim();
	}

	/** Plays the walkthrough to the door, logging each change of the inventory, then takes the exit. */
	static List<String> play(Headless.RecordingGame game) throws Exception {
		Level_2 l = (Level_2) Headless.loadingLevel(game);
		assertSame(l.scenePrincipal1, game.getScreen());
		List<String> steps = Headless.walkthrough("level2.txt"), log = new ArrayList<>();
		String last = inventory(l);
		for (String step : steps.subList(0, steps.lastIndexOf("414 323"))) {
			Headless.step(game, step);
			if (!inventory(l).equals(last))
				log.add(last = inventory(l));
		}
		Headless.tap(414, 323);
		assertTrue(game.getScreen() instanceof LoadScreen);
		Headless.assertNextLevelShows(game, Level_3.class);
		return log;
	}

	@Test
	public void walkthroughFillsAndEmptiesTheSlotsAndTheExitStoresLevel3() throws Exception {
		Headless.RecordingGame game = level2(2);
		// car key; used on the hood; hammer, pliers, cable; cable + pliers = stripped cable; on the
		// battery; hammer gone after the 4th hit; bulb; fitted; door key; used on the door
		assertEquals(Arrays.asList("5@3", "", "6@3", "0@2 6@3", "0@2 1@1 6@3", "2@2 6@3", "6@3", "", "3@3", "",
				"4@4", ""), play(game));
		assertEquals(3, game.player.getLevel());
	}

	@Test
	public void exitWithAHigherStoredLevelLeavesItAlone() throws Exception {
		Headless.RecordingGame game = level2(4);
		play(game);
		assertEquals(4, game.player.getLevel());
	}

	@Test
	public void wrongCodeAndWrongItemLeaveThePuzzles() throws Exception {
		Headless.RecordingGame game = level2(2);
		Level_2 l = (Level_2) Headless.loadingLevel(game);
		Headless.tap(game, 620, 160); // brick zoom
		// 847312 (wrong) then 847132 (right), by brick digit
		float[][] wrong = { { 486, 414 }, { 182, 304 }, { 257, 359 }, { 334, 304 }, { 638, 304 }, { 486, 304 } };
		float[][] right = { { 486, 414 }, { 182, 304 }, { 257, 359 }, { 638, 304 }, { 334, 304 }, { 486, 304 } };
		for (float[] t : wrong)
			Headless.tap(game, t[0], t[1]);
		Headless.tap(game, 417, 350); // the key's spot: the brick still covers it
		assertEquals("", inventory(l));
		for (float[] t : right)
			Headless.tap(game, t[0], t[1]);
		Headless.tap(game, 417, 350);
		assertEquals("5@3", inventory(l));
		Headless.tap(game, 45, 130);
		Headless.tap(game, 508, 261); // door
		Screen door = game.getScreen();
		Headless.tap(game, 850, 342); // car key, not the door key
		Headless.tap(game, 414, 323);
		Headless.tap(game, 414, 323); // the exit would be here, had the door opened
		assertSame(door, game.getScreen());
		assertEquals("5@3", inventory(l));
		assertEquals(2, game.player.getLevel());
	}

	@Test
	public void helpCallsWatchVideo2AndOptionsBackReturnsToEveryScene() {
		Headless.RecordingGame game = level2(2);
		Headless.tap(game, 45, 555);
		assertEquals(Arrays.asList("watchVideo:2"), game.calls);
		// first scene, its four zooms, the second scene (45 130), its four zooms; a zoom's back is 45 130
		float[][] scenes = { {}, { 620, 160 }, { 495, 420 }, { 510, 249 }, { 508, 261 }, { 45, 130 },
				{ 407, 330 }, { 729, 396 }, { 626, 177 }, { 183, 215 } };
		Screen main = null;
		for (float[] s : scenes) {
			if (s.length > 0)
				Headless.tap(game, s[0], s[1]);
			Screen scene = game.getScreen();
			if (s.length == 0 || s[0] == 45)
				main = scene;
			Headless.tap(game, 755, 555);
			assertSame(game.OptLevel, game.getScreen());
			Headless.tap(game, 30, 115);
			assertSame(scene, game.getScreen());
			if (scene != main) {
				Headless.tap(game, 45, 130);
				assertSame(main, game.getScreen());
			}
		}
	}
}
