package game;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.anyString;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.mockito.Mockito;
import org.mockito.invocation.Invocation;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.utils.GdxNativesLoader;

import levels.MyLevel;
import screens.LoadScreen;

/**
 * Test-side stand-in for the device, so that MyGame and its screens run on libGDX's headless
 * backend: a mocked GL20 that compiles and links every shader, a Graphics of 900x600 with a fixed
 * 0.05 s frame, an Input that keeps the processor the screens set, an Audio whose musics record
 * their state, and Preferences in a temporary folder. Frames and taps are driven by hand.
 */
public class Headless {

	public static final int W = 900, H = 600;
	static InputProcessor processor;
	static File prefsDir;
	/** Every Music made so far, by its path; the last one made for a path wins. */
	public static final Map<String, PlayMusic> musics = new HashMap<>();
	/** Every Sound made so far, in order. */
	public static final List<Sound> sounds = new ArrayList<>();
	/** Runnables posted through Gdx.app, run before the next frame as the backends run them. */
	static final List<Runnable> posted = new ArrayList<>();
	static int programs;

	/** A MyGame whose platform hooks only record that they were called, as "name" or "name:arg". */
	public static class RecordingGame extends MyGame {
		public final List<String> calls = new ArrayList<>();
		@Override public void resetGame() { calls.add("resetGame"); }
		@Override public void infoGame() { calls.add("infoGame"); }
		@Override public void shareus() { calls.add("shareus"); }
		@Override public void rateus() { calls.add("rateus"); }
		@Override public void moreGames() { calls.add("moreGames"); }
		@Override public void watchVideo(int level) { calls.add("watchVideo:" + level); }
		@Override public void crossPromotion() { calls.add("crossPromotion"); }
		@Override public void newGame() { calls.add("newGame"); }
		@Override public void tren() { calls.add("tren"); }
	}

	/** A Music that keeps what it was told. */
	public static class PlayMusic implements Music {
		public boolean playing, looping, disposed;
		public float volume = 1;
		public int plays;
		public void play() { playing = true; plays++; }
		public void pause() { playing = false; }
		public void stop() { playing = false; }
		public boolean isPlaying() { return playing; }
		public void setLooping(boolean l) { looping = l; }
		public boolean isLooping() { return looping; }
		public void setVolume(float v) { volume = v; }
		public float getVolume() { return volume; }
		public void setPan(float pan, float v) { }
		public void setPosition(float p) { }
		public float getPosition() { return 0; }
		public void dispose() { playing = false; disposed = true; }
		public void setOnCompletionListener(OnCompletionListener l) { }
	}

	/** Sets up the device once per JVM and empties the stored preferences. */
	public static void reset() {
		if (prefsDir == null) {
			GdxNativesLoader.load();
			try {
				prefsDir = Files.createTempDirectory("prefs").toFile();
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
			Gdx.files = new HeadlessFiles();
			Gdx.gl = Gdx.gl20 = gl();
			Gdx.graphics = graphics();
			Gdx.input = input();
			Gdx.audio = audio();
			Gdx.app = app();
		}
		for (File f : prefsDir.listFiles())
			f.delete();
		musics.clear();
		sounds.clear();
		posted.clear();
		Mockito.clearInvocations(Gdx.gl20);
		processor = null;
	}

	/** reset(), then a RecordingGame started as libGDX starts it. */
	public static RecordingGame start() {
		reset();
		RecordingGame game = new RecordingGame();
		game.create();
		return game;
	}

	public static void frames(MyGame game, int n) {
		for (int i = 0; i < n; i++)
			render(game);
	}

	/** One frame: the posted runnables, then the game's render. */
	static void render(MyGame game) {
		List<Runnable> now = new ArrayList<>(posted);
		posted.clear();
		for (Runnable r : now)
			r.run();
		game.render();
	}

	/** Shader programs made and not yet deleted: one for each Stage's batch not yet disposed. */
	public static int livePrograms() {
		int live = 0;
		for (Invocation i : Mockito.mockingDetails(Gdx.gl20).getInvocations())
			live += i.getMethod().getName().equals("glCreateProgram") ? 1
					: i.getMethod().getName().equals("glDeleteProgram") ? -1 : 0;
		return live;
	}

	/** Fails if a deleted shader program is bound again, as drawing a disposed Stage does. */
	public static void assertNoDrawAfterDispose() {
		List<Object> deleted = new ArrayList<>();
		for (Invocation i : Mockito.mockingDetails(Gdx.gl20).getInvocations()) {
			if (i.getMethod().getName().equals("glDeleteProgram"))
				deleted.add(i.getArgument(0));
			else if (i.getMethod().getName().equals("glUseProgram") && deleted.contains(i.getArgument(0)))
				throw new AssertionError("program " + i.getArgument(0) + " bound after it was deleted");
		}
	}

	/** Renders until the screen is no longer a load screen; assets load on a background thread. */
	public static void waitLoaded(MyGame game) {
		long end = System.currentTimeMillis() + 60000;
		while (game.getScreen() instanceof LoadScreen) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("still loading");
			render(game);
			try {
				Thread.sleep(3);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * start(), the main menu, the stored level raised to {@code stored}, then loadLevel(n) until
	 * its load screen is gone; gives the level, whose first scene then shows.
	 */
	public static MyLevel startLevel(RecordingGame game, int n, int stored) {
		waitLoaded(game);
		while (game.player.getLevel() < stored)
			game.player.nextlevel();
		game.loadLevel(n);
		MyLevel level = loadingLevel(game);
		waitLoaded(game);
		return level;
	}

	/** Waits out the load screen, then checks that the level it loaded is a {@code type} showing its first scene. */
	public static void assertNextLevelShows(MyGame game, Class<? extends MyLevel> type) {
		waitLoaded(game);
		MyLevel next = loadingLevel(game);
		assertTrue(type.isInstance(next));
		assertSame(next.scenePrincipal1, game.getScreen());
	}

	/** The level that the game's current load screen loads (LoadScreen keeps it package-private). */
	public static MyLevel loadingLevel(MyGame game) {
		try {
			Field f = LoadScreen.class.getDeclaredField("level");
			f.setAccessible(true);
			return (MyLevel) f.get(game.loadScreen);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	/** Taps at each (x, y) pair in turn, each followed by 40 frames. */
	public static void taps(MyGame game, float... xy) {
		for (int i = 0; i < xy.length; i += 2)
			tap(game, xy[i], xy[i + 1]);
	}

	/** A touch down and up at design coordinates (origin bottom-left). */
	public static void tap(float x, float y) {
		processor.touchDown((int) x, (int) (H - y), 0, Input.Buttons.LEFT);
		processor.touchUp((int) x, (int) (H - y), 0, Input.Buttons.LEFT);
	}

	/** A tap followed by 40 frames, as the walkthroughs count them. */
	public static void tap(MyGame game, float x, float y) {
		tap(x, y);
		frames(game, 40);
	}

	public static InputProcessor processor() {
		return processor;
	}

	/** The lines of a walkthrough in src/test/resources/walkthroughs, comments and blanks left out. */
	public static List<String> walkthrough(String name) {
		List<String> lines = new ArrayList<>();
		try (BufferedReader r = new BufferedReader(new InputStreamReader(
				Headless.class.getResourceAsStream("/walkthroughs/" + name)))) {
			for (String l; (l = r.readLine()) != null;) {
				l = l.trim();
				if (!l.isEmpty() && !l.startsWith("#"))
					lines.add(l);
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return lines;
	}

	/** One walkthrough line: "frames N" or "x y". */
	public static void step(MyGame game, String line) {
		String[] p = line.split("\\s+");
		if (p[0].equals("frames"))
			frames(game, Integer.parseInt(p[1]));
		else
			tap(game, Float.parseFloat(p[0]), Float.parseFloat(p[1]));
	}

	static GL20 gl() {
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenAnswer(i -> ++programs);
		doAnswer(i -> {
			((IntBuffer) i.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
		doAnswer(i -> {
			((IntBuffer) i.getArgument(2)).put(0, 1);
			return null;
		}).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
		return gl;
	}

	static Graphics graphics() {
		Graphics g = mock(Graphics.class);
		when(g.getWidth()).thenReturn(W);
		when(g.getHeight()).thenReturn(H);
		when(g.getBackBufferWidth()).thenReturn(W);
		when(g.getBackBufferHeight()).thenReturn(H);
		when(g.getDeltaTime()).thenReturn(0.05f);
		when(g.getRawDeltaTime()).thenReturn(0.05f);
		when(g.getGL20()).thenReturn(Gdx.gl20);
		return g;
	}

	static Input input() {
		Input in = mock(Input.class);
		doAnswer(i -> {
			processor = i.getArgument(0);
			return null;
		}).when(in).setInputProcessor(any());
		when(in.getInputProcessor()).thenAnswer(i -> processor);
		return in;
	}

	static Audio audio() {
		Audio a = mock(Audio.class);
		when(a.newMusic(any(FileHandle.class))).thenAnswer(i -> {
			PlayMusic m = new PlayMusic();
			musics.put(((FileHandle) i.getArgument(0)).path(), m);
			return m;
		});
		when(a.newSound(any(FileHandle.class))).thenAnswer(i -> {
			Sound s = mock(Sound.class);
			sounds.add(s);
			return s;
		});
		return a;
	}

	static Application app() {
		Application app = mock(Application.class);
		when(app.getType()).thenReturn(Application.ApplicationType.HeadlessDesktop);
		doAnswer(i -> posted.add(i.getArgument(0))).when(app).postRunnable(any());
		when(app.getPreferences(anyString())).thenAnswer(
				i -> new HeadlessPreferences(new FileHandle(new File(prefsDir, (String) i.getArgument(0)))));
		return app;
	}
}
