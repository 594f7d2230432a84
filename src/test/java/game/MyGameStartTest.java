package game;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import screens.LoadScreen;

public class MyGameStartTest {

	@Test
	public void loadScreenShowsFirstThenTheMainMenuWithItsMusic() {
		MyGame game = Headless.start();
		assertTrue(game.getScreen() instanceof LoadScreen);
		Headless.waitLoaded(game);
		assertSame(game.ms, game.getScreen());
		assertTrue(Headless.musics.get("sounds/intro.mp3").isPlaying());
	}
}
