package levels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;


import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;

import actors.MyItem;
import controllers.Inventary;
import game.Headless;
import game.Headless.PlayMusic;
import game.Headless.RecordingGame;
import screens.OptionLevel;
import screens.creditScreen;

public class Level5Test {

	static final Vector2[] SLOTS = { Inventary.slot1, Inventary.slot2, Inventary.slot3, Inventary.slot4, Inventary.slot5 };
	// Room 1 -> room 2 -> exit zoom -> lever zoom.
	static final float[] TO_LEVER = { 45, 130, 465, 433, 675, 420 };
	// Lever moves: down, right, left, up.
	static final float[] CODE_1234 = { 414, 240, 520, 346, 308, 346, 414, 396 };

	RecordingGame game;
	Level_5 level;

	void start() throws Exception {
		game = Headless.start();
		level = (Level_5) Headless.startLevel(game, 5, 1);
		assertSame(level.scenePrincipal1, game.getScreen());
	}

	/** The slot (1..5) item i sits in, 0 if it is gone (no size), -1 elsewhere (flying or in a scene). */
	int slot(int i) {
		MyItem it = level.arrayItems[i];
		if (it.getWidth() == 0)
			return 0;
		for (int s = 0; s < 5; s++)
			if (it.getX() == SLOTS[s].x && it.getY() == SLOTS[s].y)
				return s + 1;
		return -1;
	}

	@Test
	public void walkthroughReachesTheExitWithEachItemInItsSlotUntilUsed() throws Exception {
		start();
		int[] was = new int[15];
		StringBuilder log = new StringBuilder();
		for (String line : Headless.walkthrough("level5.txt")) {
			Headless.step(game, line);
			for (int i = 0; i < 15; i++) {
				int s = slot(i);
				if (s != was[i] && s != -1)
					log.append(' ').append(i).append(s == 0 ? "-" : ">" + s);
				was[i] = s;
			}
		}
		// "i>s": item i reached slot s; "i-": item i used up. Walkthrough order: stick, plug, rod,
		// string, hook, combined rod, rag, torch, plug and torch used, lit torch, five pieces.
		assertEquals(" 2>4 14>5 5>1 1>2 0>3 1- 5- 7>2 0- 6>3 7- 6- 13>3 2- 3>4 13- 14- 3- 4>2"
				+ " 4- 8>1 9>2 10>3 11>4 12>5 8- 9- 10- 11- 12-", log.toString());
		assertTrue(game.getScreen() instanceof creditScreen);
	}

	@Test
	public void goingFromTheSecondRoomToAZoomAndBackReleasesTheRoomsStage() throws Exception {
		start();
		Headless.taps(game, 45, 130, 465, 433, 45, 130);
		int live = Headless.livePrograms();
		Headless.taps(game, 465, 433, 45, 130, 465, 433, 45, 130);
		assertSame(level.scenePrincipal2, game.getScreen());
		assertEquals(live, Headless.livePrograms());
	}

	@Test
	public void walkingOutShowsTheEndScreenWhoseShareAndBackWork() throws Exception {
		start();
		Headless.taps(game, TO_LEVER);
		Headless.taps(game, CODE_1234);
		Headless.taps(game, 45, 130, 305, 350);
		assertTrue(game.getScreen() instanceof creditScreen);
		PlayMusic intro = Headless.musics.get("sounds/intro.mp3"), fin = Headless.musics.get("sounds/final.mp3");
		assertTrue(fin.playing && !intro.playing);
		Headless.taps(game, 450, 170);
		assertEquals("[shareus]", game.calls.toString());
		Headless.taps(game, 20, 110);
		assertSame(game.ms, game.getScreen());
		assertTrue(intro.playing && !fin.playing);
	}

	@Test
	public void wrongItemOrWrongLeverCodeChangesNothing() throws Exception {
		start();
		// Take the stick, select it and use it on the rag, which wants the full fishing rod.
		Headless.taps(game, 560, 453, 448, 315, 45, 130, 373, 199, 850, 239, 402, 195);
		assertEquals(4, slot(2));
		assertEquals(0, slot(13));
		// Lever: right, down, left, up (2134) leaves the exit shut; it stays on the exit zoom.
		Headless.taps(game, 45, 130);
		Headless.taps(game, TO_LEVER);
		Headless.taps(game, 520, 346, 414, 240, 308, 346, 414, 396, 45, 130);
		Screen salida = game.getScreen();
		Headless.taps(game, 305, 350);
		assertSame(salida, game.getScreen());
		// The code keeps the last four moves, so 1234 after the wrong ones still opens it.
		Headless.taps(game, 675, 420);
		Headless.taps(game, CODE_1234);
		Headless.taps(game, 45, 130, 305, 350);
		assertTrue(game.getScreen() instanceof creditScreen);
	}

	@Test
	public void helpCallsWatchVideo5AndOptionsBackReturnsToTheOpeningScene() throws Exception {
		start();
		Headless.taps(game, 45, 555);
		assertEquals("[watchVideo:5]", game.calls.toString());
		optionsAndBack();
		Headless.taps(game, TO_LEVER);
		optionsAndBack();
	}

	void optionsAndBack() {
		Screen scene = game.getScreen();
		Headless.taps(game, 755, 555);
		assertTrue(game.getScreen() instanceof OptionLevel);
		Headless.taps(game, 20, 110);
		assertSame(scene, game.getScreen());
	}
}
