package levels;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.Vector2;

import actors.MyItem;
import controllers.Inventary;
import game.Headless;

/** Level 4 on the headless backend, from loadLevel(4) through the walkthrough to level 5. */
public class Level4Test {

	/** The slot each item flies to: 0 key, 1/6/7 rungs, 2 screwdriver, 3 book, 4 bucket, 5 fertiliser. */
	static final Vector2[] SLOT = { Inventary.slot1, Inventary.slot3, Inventary.slot2, Inventary.slot2,
			Inventary.slot5, Inventary.slot1, Inventary.slot4, Inventary.slot5 };
	final List<String> steps = Headless.walkthrough("level4.txt");
	Headless.RecordingGame game;
	Level_4 level;

	/** Main menu, the stored level set to {@code stored}, then level 4 loaded. */
	void start(int stored) throws Exception {
		game = Headless.start();
		level = (Level_4) Headless.startLevel(game, 4, stored);
		assertSame(level.scenePrincipal1, game.getScreen());
	}

	void play(int from, int to) {
		for (int i = from; i < to; i++)
			Headless.step(game, steps.get(i));
	}

	boolean inSlot(int i) {
		MyItem it = level.arrayItems[i];
		return it.getWidth() > 0 && it.getX() == SLOT[i].x && it.getY() == SLOT[i].y;
	}

	/** Taps the exit (the walkthrough's last tap), then waits for level 5's first scene. */
	void exit() {
		Headless.tap(400, 375);
		assertSame(game.loadScreen, game.getScreen());
		Headless.assertNextLevelShows(game, Level_5.class);
	}

	@Test
	public void walkthroughReachesLevel5WithEachItemInItsSlotUntilUsed() throws Exception {
		start(4);
		boolean[] held = new boolean[8], used = new boolean[8], all = new boolean[8];
		Arrays.fill(all, true);
		for (String s : steps.subList(0, steps.size() - 2)) {
			Headless.step(game, s);
			for (int i = 0; i < 8; i++) {
				held[i] |= inSlot(i);
				used[i] |= held[i] && level.arrayItems[i].getWidth() == 0;
			}
		}
		assertArrayEquals(all, held);
		assertArrayEquals(all, used);
		exit();
		assertEquals(5, game.player.getLevel());
	}

	@Test
	public void higherStoredLevelExitsUnchangedAndOptionsBackReturnsToTheDoor() throws Exception {
		start(5);
		play(0, steps.size() - 4); // in the exit door close-up
		Screen door = game.getScreen();
		Headless.tap(game, 755, 555);
		Headless.tap(game, 30, 115);
		assertSame(door, game.getScreen());
		play(steps.size() - 4, steps.size() - 2);
		exit();
		assertEquals(5, game.player.getLevel());
	}

	@Test
	public void wrongItemOrCodeLeavesThePuzzleAsItWasAndBackWaitsForTheBucket() throws Exception {
		start(4);
		Level_4ScenePrincipal2 room2 = (Level_4ScenePrincipal2) level.scenePrincipal2;
		Level_4SceneMaseta pot = (Level_4SceneMaseta) room2.scnMaseta;
		Level_4SceneBarril barrel = (Level_4SceneBarril) room2.scnBarril;
		play(0, 22); // in the flower-pot close-up
		Headless.tap(200, 300); // the bucket takes off
		Headless.tap(game, 45, 130); // back while it flies
		assertSame(pot, game.getScreen());
		assertTrue(inSlot(4));
		Headless.tap(game, 850, 136); // bucket selected, used on the pot
		Headless.tap(game, 620, 450);
		assertEquals(0, pot.llaveMaseta.getWidth(), 0);
		assertTrue(pot.tapaMaseta.getWidth() > 0 && inSlot(4) && inSlot(5));
		Headless.tap(game, 45, 130);
		Headless.tap(game, 707, 270); // barrel: bucket cleans it, then v v v v v r
		Headless.tap(game, 277, 350);
		assertEquals(1, barrel.barril);
		for (int i = 0; i < 5; i++)
			Headless.tap(game, 517, 350);
		Headless.tap(game, 395, 350);
		assertEquals("vvvvvr", barrel.cadena);
		assertEquals(0, barrel.peldanoBarril.getWidth(), 0);
		assertTrue(barrel.toqe2.getWidth() > 0);
	}

	@Test
	public void helpCallsWatchVideoAndOptionsBackReturnsToTheCorner() throws Exception {
		start(4);
		Headless.tap(game, 45, 555);
		assertEquals(List.of("watchVideo:4"), game.calls);
		play(0, 2); // corner close-up
		Screen corner = game.getScreen();
		Headless.tap(game, 755, 555);
		assertSame(game.OptLevel, game.getScreen());
		Headless.tap(game, 30, 115);
		assertSame(corner, game.getScreen());
	}
}
