package levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.Arrays;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;

import actors.MyItem;
import controllers.Animation;
import controllers.Inventary;
import game.Headless;
import game.Headless.RecordingGame;
import screens.LoadScreen;

public class Level1Test {

	static final String[] NAMES = { "key", "scissors", "shovel", "hose", "apple", "tree", "hammer" };
	static final Vector2[] SLOTS = { Inventary.slot1, Inventary.slot2, Inventary.slot3, Inventary.slot4,
			Inventary.slot5 };

	static RecordingGame game;

	/** A new game waits for its main menu, then loads level 1 and waits for its first scene. */
	static Level_1 startLevel1() {
		game = Headless.start();
		Level_1 level = (Level_1) Headless.startLevel(game, 1, 1);
		assertSame(level.scenePrincipal1, game.getScreen());
		return level;
	}

	/** "name@slot" for an item shown in an inventory slot, "" for a hidden one, "~" otherwise. */
	static String where(MyItem item) {
		if (item.getWidth() == 0)
			return "";
		for (int s = 0; s < SLOTS.length; s++)
			if (item.getX() == SLOTS[s].x && item.getY() == SLOTS[s].y && item.getWidth() == 100)
				return "@" + (s + 1);
		return "~";
	}

	/** The walkthrough's taps, with each change of the inventory noted: "item@slot" in, "-item" used up. */
	@Test
	public void walkthroughPicksUpAndUsesEveryItemAndExitsToLevel2() {
		Level_1 level = startLevel1();
		MyItem[] items = level.arrayItems;
		String[] last = new String[items.length];
		Arrays.fill(last, "");
		StringBuilder events = new StringBuilder();
		for (String line : Headless.walkthrough("level1.txt")) {
			Headless.step(game, line);
			if (line.equals("650 340")) { // options then back from the keypad lands on the keypad
				Screen keypad = game.getScreen();
				Headless.taps(game, 755, 555, 30, 115);
				assertSame(keypad, game.getScreen());
			}
			for (int i = 0; i < items.length; i++) {
				String now = where(items[i]);
				if (!now.equals(last[i]))
					events.append(now.isEmpty() ? " -" + NAMES[i] : " " + NAMES[i] + now);
				last[i] = now;
			}
		}
		assertEquals(" hose@4 scissors@2 shovel@3 -shovel hammer@3 -scissors apple@2 -hose tree@4"
				+ " -tree -apple -hammer key@1 -key", events.toString());
		assertLevel2ShowsWithStoredLevel(2);
	}

	/** After the exit's load screen: level 2's first scene shows, and the stored level is {@code stored}. */
	static void assertLevel2ShowsWithStoredLevel(int stored) {
		Headless.assertNextLevelShows(game, Level_2.class);
		assertEquals(stored, game.player.getLevel());
	}

	@Test
	public void exitWithAHigherStoredLevelLoadsLevel2AndKeepsTheStoredLevel() {
		Level_1 level = startLevel1();
		game.player.nextlevel();
		game.player.nextlevel();
		level.arrayItems[0].setBounds(800, 497, 100, 103); // the key in slot 1, as its pickup leaves it
		Headless.taps(game, 370, 385, 850, 548, 385, 345); // door zoom, select the key, open the door
		Headless.tap(385, 345); // through the door
		assertTrue(game.getScreen() instanceof LoadScreen);
		assertLevel2ShowsWithStoredLevel(3);
	}

	@Test
	public void itemsUsedWhereTheyDoNotFitDoNothing() {
		Level_1 level = startLevel1();
		MyItem[] items = level.arrayItems;
		Headless.taps(game, 585, 445, 289, 406, 45, 130); // apple tapped with nothing selected
		assertEquals(0, items[4].getWidth(), 0);
		Headless.taps(game, 295, 177, 387, 468, 45, 130, 575, 215, 850, 445); // take the scissors, select them at the sand pile
		Headless.taps(game, 350, 300, 293, 313); // spread the sand, take the hammer: neither happens
		assertEquals(0, items[6].getWidth(), 0);
		assertEquals("@2", where(items[1]));
		assertTrue(items[1].getSelected());
		Headless.taps(game, 45, 130, 370, 385);
		Screen door = game.getScreen();
		Headless.taps(game, 385, 345, 385, 345); // the door with the scissors: stays shut
		assertSame(door, game.getScreen());
		assertEquals("@2", where(items[1]));
		assertEquals(1, game.player.getLevel());
		Headless.taps(game, 45, 130);
		assertSame(level.scenePrincipal1, game.getScreen());
	}

	@Test
	public void helpCallsWatchVideoAndOptionsBackReturnsToTheSceneThatOpenedThem() {
		startLevel1();
		Headless.taps(game, 45, 555);
		assertEquals("[watchVideo:1]", game.calls.toString());
		// room 1, ground, sand pile, door, room 2, grill (each zoom left by its back button)
		float[][] visits = { {}, { 295, 177 }, { 575, 215 }, { 370, 385 }, { 45, 130 }, { 115, 290 } };
		for (float[] v : visits) {
			Headless.taps(game, v);
			Screen scene = game.getScreen();
			Headless.taps(game, 755, 555);
			assertSame(game.OptLevel, game.getScreen());
			Headless.taps(game, 30, 115);
			assertSame(scene, game.getScreen());
			if (v.length > 0 && v[0] != 45)
				Headless.taps(game, 45, 130);
		}
	}

	/** Items fly as the levels start them: ten steps from the pick-up point to the slot, on any screen. */
	@Test
	public void aPickedItemIsHalfwayToItsSlotAfterFiveStepsOnAnyScreenSize() {
		Headless.reset();
		Graphics screen = Gdx.graphics;
		Gdx.graphics = mock(Graphics.class);
		when(Gdx.graphics.getWidth()).thenReturn(1800);
		when(Gdx.graphics.getHeight()).thenReturn(1200);
		try {
			Texture texture = new Texture("graphics/sinNada.png");
			MyItem item = new MyItem(texture, texture);
			item.setBounds(349, 152, 100, 100);
			Animation flight = new Animation(item, Inventary.slot4, 349, 152);
			for (int i = 0; i < 5; i++)
				flight.moveItemTo();
			assertEquals((349 + 800) / 2f, item.getX() / 2, 0.01f);
			assertEquals((152 + 188) / 2f, item.getY() / 2, 0.01f);
		} finally {
			Gdx.graphics = screen;
		}
	}
}
