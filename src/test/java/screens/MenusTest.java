/*
 * Each test builds a fresh headless game, taps at fixed coordinates, and then checks four things:
 * which screen shows, which texture region a button displays, which hooks the recording game
 * logged in calls, and what the stored preferences hold. Menu, options and picker share state.
 * Toggles made on one screen must show on the icons of the others, and values stored by one game
 * must be read back by a second game created afterwards. Some checks come between frames, and
 * those steps follow a strict order of tap, wait and assert.
 */
package screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.verify;

import java.util.Arrays;

import org.junit.Test;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;

import game.Headless;
import game.Headless.PlayMusic;
import game.Headless.RecordingGame;
import levels.Level_2;

/** Main menu, options, level picker and the stored preferences, tapped at the code's design coordinates. */
public class MenusTest {

	// Main menu (MainScreen.loadActors)
	static final float[] PLAY = { 685, 398 }, OPTIONS = { 685, 320 }, SELECT = { 685, 253 }, VOLUME = { 32, 175 };
	// Options labels (OptionLevel.loadActors) and the back button shared with the level picker
	static final float[] MENU = { 262, 413 }, RESET = { 647, 413 }, RATE = { 262, 291 }, MORE = { 647, 291 },
			FX = { 262, 170 }, MUSIC = { 647, 170 }, BACK = { 30, 120 };
	// Level picker (LevelSelectedScreen.loadActors)
	static final float[] RIGHT = { 772, 293 }, LEFT = { 133, 293 }, PICTURE = { 449, 377 };

	/**
	 * Headless.start alone leaves the load screen showing, and waiting for the load makes the main
	 * menu current, which every menu tap below needs.
	 */
	static RecordingGame menu() {
		RecordingGame game = Headless.start();
		Headless.waitLoaded(game);
		return game;
	}

	/**
	 * The intro track as recorded by the headless backend; tests read its volume and playing
	 * flags.
	 */
	static PlayMusic intro() {
		return Headless.musics.get("sounds/intro.mp3");
	}

	/**
	 * Reads the preference store directly, so the tests check that a toggle or level was saved and
	 * not just drawn.
	 */
	static Preferences prefs() {
		return Gdx.app.getPreferences("canyouscape");
	}

	// ---- main menu ----

	@Test
	public void playLoadsTheStoredLevelsFirstScene() {
		RecordingGame game = menu();
		// The cast below succeeds only because the screen is still the LoadScreen at this point,
		// so the level it is building can be read before the wait finishes it.
		Headless.tap(PLAY[0], PLAY[1]);
		LoadScreen load = (LoadScreen) game.getScreen();
		Headless.waitLoaded(game);
		assertSame(load.level.scenePrincipal1, game.getScreen());
	}

	@Test
	public void selectLevelFadesToThePicker() {
		RecordingGame game = menu();
		Headless.tap(SELECT[0], SELECT[1]);
		// The picker appears through a fade: after 10 frames the menu still shows, and after 20
		// the picker does.
		Headless.frames(game, 10);
		assertSame(game.ms, game.getScreen());
		Headless.frames(game, 10);
		assertSame(game.levelSelected, game.getScreen());
		// One more frame after the switch lets the check catch any draw on a screen the fade
		// already disposed.
		Headless.frames(game, 1);
		Headless.assertNoDrawAfterDispose();
	}

	@Test
	public void optionsFadesToOptionsThatRememberTheMenu() {
		RecordingGame game = menu();
		Headless.taps(game, OPTIONS);
		assertSame(game.OptLevel, game.getScreen());
		// lastScene records where options were opened from, and the back button returns there.
		assertSame(game.ms, game.OptLevel.lastScene);
	}

	@Test
	public void volumeButtonTogglesTheMusicEverywhere() {
		RecordingGame game = menu();
		Headless.taps(game, VOLUME);
		assertSame(game.ms.volOffTex, game.ms.volumen.getRegion());
		// Each getBoolean default is the opposite of the expected value, so a missing key fails
		// the check instead of passing by default.
		assertFalse(prefs().getBoolean("music", true));
		assertTrue(intro().volume <= 0.01f);
		assertSame(game.OptLevel.musicOffTex, game.OptLevel.music.getRegion());
		// The second tap must undo all four effects of the first: menu icon, stored flag, intro
		// volume and the options music icon.
		Headless.taps(game, VOLUME);
		assertSame(game.ms.volOnTex, game.ms.volumen.getRegion());
		assertTrue(prefs().getBoolean("music", false));
		assertTrue(intro().volume >= 0.99f);
		assertSame(game.OptLevel.musicOnTex, game.OptLevel.music.getRegion());
	}

	@Test
	public void iconsCallNewGameAndTren() {
		RecordingGame game = menu();
		Headless.tap(game, 104, 164);
		Headless.tap(game, 284, 164);
		// The two icons log their hooks in tap order, one entry each.
		assertEquals(Arrays.asList("newGame", "tren"), game.calls);
	}

	// ---- options ----

	@Test
	public void backReturnsToTheMenuThatOpenedOptions() {
		RecordingGame game = menu();
		Headless.taps(game, OPTIONS);
		Headless.taps(game, BACK);
		assertSame(game.ms, game.getScreen());
	}

	@Test
	public void backReturnsToTheLevelSceneThatOpenedOptions() {
		RecordingGame game = menu();
		Headless.tap(PLAY[0], PLAY[1]);
		LoadScreen load = (LoadScreen) game.getScreen();
		Headless.waitLoaded(game);
		// 755,555 is the options button on level scenes, the same spot the level tests use.
		Headless.tap(game, 755, 555);
		assertSame(game.OptLevel, game.getScreen());
		Headless.taps(game, BACK);
		assertSame(load.level.scenePrincipal1, game.getScreen());
	}

	@Test
	public void menuReturnsToTheMainMenu() {
		RecordingGame game = menu();
		Headless.taps(game, OPTIONS);
		Headless.taps(game, MENU);
		assertSame(game.ms, game.getScreen());
	}

	@Test
	public void resetRateAndMoreCallTheirHooks() {
		RecordingGame game = menu();
		Headless.taps(game, OPTIONS);
		Headless.taps(game, RESET);
		Headless.taps(game, RATE);
		Headless.taps(game, MORE);
		assertEquals(Arrays.asList("resetGame", "rateus", "moreGames"), game.calls);
	}

	@Test
	public void buttonBehindEachLabelShowsPressedWhileTouched() {
		RecordingGame game = menu();
		Headless.taps(game, OPTIONS);
		OptionLevel o = game.OptLevel;
		float[][] labels = { MENU, RESET, RATE, MORE, FX, MUSIC };
		actors.MyActor[] buttons = { o.bMenu, o.bReset, o.bRate, o.bMoreGames, o.bFx, o.bMusic };
		for (int i = 0; i < labels.length; i++) {
			// Touch input counts y from the top, so each label's y is flipped against the screen
			// height Headless.H.
			int x = (int) labels[i][0], y = Headless.H - (int) labels[i][1];
			// Down and up go straight to the input processor, so the pressed texture can be
			// checked between them, which a single tap would not allow.
			Headless.processor().touchDown(x, y, 0, 0);
			assertSame("pressed " + i, o.boton2Tex, buttons[i].getRegion());
			Headless.processor().touchUp(x, y, 0, 0);
			assertSame("released " + i, o.boton1Tex, buttons[i].getRegion());
		}
	}

	@Test
	public void fxOffDisposesTheSoundsAndFxOnLoadsThemAgain() {
		RecordingGame game = menu();
		Headless.taps(game, OPTIONS);
		Headless.taps(game, FX);
		// With FX off, every sound the backend has created must be disposed.
		for (Sound s : Headless.sounds)
			verify(s).dispose();
		assertFalse(prefs().getBoolean("sound", true));
		assertSame(game.OptLevel.fxOffTEx, game.OptLevel.fx.getRegion());
		Headless.taps(game, FX);
		// Turning FX back on must leave exactly 32 entries in the backend's sound list.
		assertEquals(32, Headless.sounds.size());
		assertTrue(prefs().getBoolean("sound", false));
		assertSame(game.OptLevel.fxOnTex, game.OptLevel.fx.getRegion());
	}

	@Test
	public void musicOffAndOnKeepTheMenuIconInStep() {
		RecordingGame game = menu();
		Headless.taps(game, OPTIONS);
		Headless.taps(game, MUSIC);
		assertTrue(intro().volume <= 0.01f);
		assertFalse(prefs().getBoolean("music", true));
		assertSame(game.OptLevel.musicOffTex, game.OptLevel.music.getRegion());
		assertSame(game.ms.volOffTex, game.ms.volumen.getRegion());
		Headless.taps(game, MUSIC);
		assertTrue(intro().volume >= 0.99f);
		assertTrue(prefs().getBoolean("music", false));
		assertSame(game.OptLevel.musicOnTex, game.OptLevel.music.getRegion());
		assertSame(game.ms.volOnTex, game.ms.volumen.getRegion());
	}

	// ---- level picker ----

	@Test
	public void arrowsRunFromOneToFiveAndHideAtTheEnds() {
		RecordingGame game = menu();
		Headless.taps(game, SELECT);
		LevelSelectedScreen p = game.levelSelected;
		assertEquals(0, p.izquierda.getWidth(), 0);
		// Starting at level one, the fifth right tap would go past level five and must leave the
		// view at five with the right arrow hidden.
		for (int i = 0; i < 5; i++)
			Headless.taps(game, RIGHT);
		assertEquals(5, p.nivelVista);
		assertEquals(0, p.derecha.getWidth(), 0);
		// Five left taps likewise stop at one, and the right arrow comes back at its width of 82.
		for (int i = 0; i < 5; i++)
			Headless.taps(game, LEFT);
		assertEquals(1, p.nivelVista);
		assertEquals(0, p.izquierda.getWidth(), 0);
		assertEquals(82, p.derecha.getWidth(), 0);
	}

	@Test
	public void levelsShowOpenOrClosedByTheStoredLevel() {
		RecordingGame game = menu();
		// nextlevel raises the stored level from one to two, so level 2 shows open and level 3
		// closed.
		game.player.nextlevel();
		Headless.taps(game, SELECT);
		LevelSelectedScreen p = game.levelSelected;
		Headless.taps(game, RIGHT);
		assertSame(p.dosTex, p.numero.getRegion());
		assertSame(p.lvlAbierto2Tex, p.lvlstate.getRegion());
		assertSame(p.puertaAbiertaTex, p.puertastate.getRegion());
		Headless.taps(game, RIGHT);
		assertSame(p.tresTex, p.numero.getRegion());
		assertSame(p.lvlCerrado3Tex, p.lvlstate.getRegion());
		assertSame(p.puertaCerradaTex, p.puertastate.getRegion());
	}

	@Test
	public void openLevelLoadsAndLockedLevelDoesNothing() {
		RecordingGame game = menu();
		game.player.nextlevel();
		Headless.taps(game, SELECT);
		Headless.taps(game, RIGHT);
		Headless.taps(game, RIGHT);
		// Level 3 is locked, so tapping its picture must leave the picker showing.
		Headless.taps(game, PICTURE);
		assertSame(game.levelSelected, game.getScreen());
		Headless.taps(game, LEFT);
		Headless.taps(game, PICTURE);
		// Level 2 is open, so its picture starts a load screen building Level_2.
		assertTrue(((LoadScreen) game.getScreen()).level instanceof Level_2);
		Headless.waitLoaded(game);
	}

	@Test
	public void backReturnsToTheMenuAndTheNextVisitOpensOnLevelOne() {
		RecordingGame game = menu();
		Headless.taps(game, SELECT);
		Headless.taps(game, RIGHT);
		Headless.taps(game, BACK);
		assertSame(game.ms, game.getScreen());
		// Although the picker was left on level two, the next visit must show level one with the
		// left arrow hidden.
		Headless.taps(game, SELECT);
		LevelSelectedScreen p = game.levelSelected;
		assertSame(p, game.getScreen());
		assertSame(p.unoTex, p.numero.getRegion());
		assertEquals(0, p.izquierda.getWidth(), 0);
	}

	// ---- player preferences ----

	@Test
	public void firstRunStoresLevelOne() {
		// Starting a game alone, without waiting for the menu, must already store level 1.
		Headless.start();
		assertEquals(1, prefs().getInteger("level"));
	}

	@Test
	public void levelMusicAndSoundSurviveANewGame() {
		RecordingGame game = menu();
		game.player.nextlevel();
		Headless.taps(game, VOLUME);
		Headless.taps(game, OPTIONS);
		Headless.taps(game, FX);
		// A second game created after the changes stands in for a restart, and it must read back
		// level 2 with music and sound both off.
		RecordingGame again = new RecordingGame();
		again.create();
		Headless.waitLoaded(again);
		assertEquals(2, again.player.getLevel());
		assertFalse(again.player.getMusic());
		assertFalse(again.player.getSound());
		// The newest sound created must be disposed as well, so sound off still holds after the
		// restart.
		verify(Headless.sounds.get(Headless.sounds.size() - 1)).dispose();
		assertSame(again.ms.volOffTex, again.ms.volumen.getRegion());
		assertTrue(intro().volume <= 0.01f);
		assertSame(again.OptLevel.musicOffTex, again.OptLevel.music.getRegion());
		assertSame(again.OptLevel.fxOffTEx, again.OptLevel.fx.getRegion());
	}
}
