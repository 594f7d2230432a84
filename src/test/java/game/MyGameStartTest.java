/*
 * Starts the game headlessly and checks the opening sequence: the load screen first, then the main
 * menu with the intro music playing.
 */
package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import screens.LoadScreen;

public class MyGameStartTest {

	@Test
	public void loadScreenShowsFirstThenTheMainMenuWithItsMusicStartedOnce() {
		MyGame game = Headless.start();
		assertTrue(game.getScreen() instanceof LoadScreen);
		Headless.waitLoaded(game);
		assertSame(game.ms, game.getScreen());
		assertTrue(Headless.musics.get("sounds/intro.mp3").isPlaying());
		// Forty more frames must not restart the intro music, so its play count stays at one.
		Headless.frames(game, 40);
		assertEquals(1, Headless.musics.get("sounds/intro.mp3").plays);
		Headless.assertNoDrawAfterDispose();
	}
}
