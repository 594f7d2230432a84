package levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;

import actors.MyItem;
import controllers.Inventary;
import game.Headless;
import game.Headless.RecordingGame;

public class Level3Test {

	/** Each item's inventory slot, by its index in arrayItems. */
	static final Vector2[] SLOT = { Inventary.slot2, Inventary.slot2, Inventary.slot3, Inventary.slot4,
			Inventary.slot5, Inventary.slot3, Inventary.slot4 };

	RecordingGame game;

	/** Main menu, stored level set to {@code stored}, then level 3 after its load screen. */
	Level_3 start(int stored) {
		game = Headless.start();
		Level_3 level = (Level_3) Headless.startLevel(game, 3, stored);
		assertSame(level.scenePrincipal1, game.getScreen());
		return level;
	}

	boolean inSlot(MyItem item, Vector2 slot) {
		return item.getWidth() > 0 && item.getX() == slot.x && item.getY() == slot.y;
	}

	/** Gives item i as if it had been picked up: in its slot at its inventory size. */
	void give(Level_3 level, int i) {
		level.arrayItems[i].setBounds(SLOT[i].x, SLOT[i].y, 100, 103);
	}

	void exitsToLevel4(int storedAfter) {
		Headless.assertNextLevelShows(game, Level_4.class);
		assertEquals(storedAfter, game.player.getLevel());
	}

	@Test
	public void walkthroughPicksUpAndUsesEveryItemAndExitsStoringLevel4() {
		Level_3 level = start(3);
		boolean[] held = new boolean[7];
		StringBuilder events = new StringBuilder();
		for (String line : Headless.walkthrough("level3.txt")) {
			Headless.step(game, line);
			for (int i = 0; i < 7; i++) {
				MyItem item = level.arrayItems[i];
				boolean was = held[i];
				if (!was && inSlot(item, SLOT[i]) || was && item.getWidth() == 0 && item.getHeight() == 0)
					events.append((held[i] = !was) ? "+" : "-").append(i);
			}
		}
		// wrench, cable, blue card; wrench and cable used at the boiler; red card, green card;
		// the three cards in the chest; knob, used on the tank; exit key, used on the elevator
		assertEquals("+2+0+4-2-0+5+6-4-5-6+3-3+1-1", events.toString());
		exitsToLevel4(4);
	}

	@Test
	public void exitWithAHigherStoredLevelLoadsLevel4AndKeepsTheStoredLevel() {
		Level_3 level = start(5);
		give(level, 1);
		// elevator, select the key, open the door with it, walk through
		Headless.taps(game, 486, 448, 850, 445, 404, 355, 404, 355);
		exitsToLevel4(5);
	}

	@Test
	public void wrongCardOrWrongCodeLeavesTheChestAsItWas() {
		Level_3 level = start(1);
		MyItem[] items = level.arrayItems;
		for (int i = 4; i <= 6; i++)
			give(level, i);
		// chest; the red card on the blue lid is refused and stays selected in its slot
		Headless.taps(game, 690, 183, 850, 342, 404, 362);
		assertTrue(items[5].getSelected());
		assertTrue(inSlot(items[5], SLOT[5]));
		assertTrue(inSlot(items[4], SLOT[4]));
		// red on its own lid, then blue and green
		Headless.taps(game, 301, 362, 850, 136, 404, 362, 850, 239, 506, 358);
		for (int i = 4; i <= 6; i++)
			assertEquals(0, items[i].getWidth(), 0);
		// a wrong code (nine greens): the chest stays shut, no knob to take
		for (int i = 0; i < 9; i++)
			Headless.taps(game, 506, 358);
		Headless.taps(game, 401, 300);
		assertEquals(0, items[3].getWidth(), 0);
		// the right code 213132123 opens it and the knob flies to slot 4
		Headless.taps(game, 404, 362, 301, 362, 506, 358, 301, 362, 506, 358, 404, 362, 301, 362, 404, 362, 506, 358, 401, 300);
		Headless.frames(game, 20);
		assertTrue(inSlot(items[3], SLOT[3]));
	}

	@Test
	public void helpCallsWatchVideo3AndOptionsBackReturnsToEveryScene() {
		start(1);
		Headless.taps(game, 45, 555);
		assertEquals("[watchVideo:3]", game.calls.toString());
		// every zoom scene of both rooms, each left by its back button (45,130), which in the
		// rooms is also the arrow to the other room
		float[] route = { 133, 211, 45, 130, 715, 430, 45, 130, 361, 210, 45, 130, 690, 183, 45, 130,
				486, 448, 45, 130, 45, 130, 112, 202, 45, 130, 598, 376, 45, 130, 380, 334, 45, 130,
				282, 496, 45, 130 };
		Set<Screen> seen = new HashSet<>();
		for (int i = 0; i <= route.length; i += 2) {
			Screen scene = game.getScreen();
			seen.add(scene);
			Headless.taps(game, 755, 555);
			assertSame(game.OptLevel, game.getScreen());
			Headless.taps(game, 30, 115);
			assertSame(scene, game.getScreen());
			if (i < route.length)
				Headless.taps(game, route[i], route[i + 1]);
		}
		assertEquals(11, seen.size());
		assertFalse(seen.contains(game.OptLevel));
	}
}
