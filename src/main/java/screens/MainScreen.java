/*
 * Runs the main menu screen: the constructor queues this menu's textures, the options and
 * level-select textures, and a music file into one AssetManager, and declarate later takes the
 * loaded textures, builds the actors, wires their click listeners and starts the music. loadStage
 * builds a fresh Stage from those actors, show fades it in and routes input to it, and render
 * draws it each frame while swinging the sign. The get calls in loadTextures need the queued
 * assets to have finished loading, and loadActors must run before loadStage, which must run before
 * show or render use stageMain.
 */
package screens;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import game.MyGame;

public class MainScreen extends Scene {

	MyGame gameMain;
	/**
	 * Width and height of the viewport, also used to scale the click and pulse animations.
	 */
	float w, h;
	public Stage stageMain;
	public AssetManager assetsMain;

	// ///////////////////texturas////////////////////////////////////////
	Texture backgroundTex, volOnTex, volOffTex, maderaTex, iconoText, iconoText2;
	Texture tierraTex, letreroTex, infoTex, newGameTex, promotionTex;
	Texture closeTex;

	// //////////////////actores///////////////////////////////////////////
	MyActor fondo, volumen, icono, icono2;
	MyActor madera, letrero, info, tierra, play, option, selectLEvel,
			promotion, closePromotion, newGame;
	public Music music;
	boolean promotionClose = false;

	// ////////////////////rutas de recursos/////////////////////////////////////////
	private String path = "graphics/mainMenu/";
	private String pathOption = "graphics/optionLevel/";
	private String pathLevel = "graphics/selectLevel/";

	/**
	 * Sway state for the sign: newAngule asks for a fresh target, ang is that target in degrees,
	 * rot is the current angle, and cantRepe counts downward steps toward the current target.
	 */
	boolean newAngule = true;
	float ang = 0;
	double rot = 0;
	int cantRepe = 0;

	public MainScreen(MyGame theGame, float width, float height) {
		gameMain = theGame;
		w = width;
		h = height;
		assetsMain = new AssetManager();
		loadtexturesMemory();
	}

	@Override
	public void declarate() {

		loadTextures();
		loadActors();
		loadEvents();
		// Music starts unconditionally, then is lowered at once if the player's saved setting is
		// off.
		gameMain.manager.playMusic();
		// A stored music-off setting holds from the start.
		if (!gameMain.player.getMusic()) {
			volumen.setRegion(volOffTex);
			gameMain.manager.lowMusic();
		}
		super.declarate();
	}

	@Override
	public void render(float delta) {
		Gdx.gl20.glClearColor(0, 0, 0, 0);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// The stage acts and draws before the sign's new rotation is set, so each rotation shows
		// up on the next frame.
		stageMain.act();
		stageMain.draw();
		rotarLetrero();
	}

	// Balancea el letrero hacia un angulo aleatorio entre -6 y 6 grados
	public void rotarLetrero() {

		if (newAngule) {
			newAngule = false;
			ang = MathUtils.random(-6, 6);

		}

		// rot moves 0.05 degrees per frame, so the speed depends on frame rate. Rising has no
		// limit, but falling stops after three steps: from rot 0 toward ang -2 it goes to -0.05,
		// -0.10, -0.15, and on the fourth frame cantRepe is 3, so a new target is drawn. Reaching
		// or overshooting a higher target also falls through to a new target after at most three
		// steps down.
		if (rot < ang)
			rot += 0.05;
		else if (rot > ang && cantRepe <= 2) {
			rot -= 0.05;
			cantRepe++;
		} else {
			newAngule = true;
			cantRepe = 0;
		}

		letrero.setRotation((float) (rot % 360));

	}

	/**
	 * Only queues files; nothing is usable until the manager has finished loading them. The
	 * options and level-select files share this manager.
	 */
	public void loadtexturesMemory() {
		assetsMain.load(path + "menuPrincipalScenario.jpg", Texture.class);
		assetsMain.load(path + "volumenOn.png", Texture.class);
		assetsMain.load(path + "volumenOff.png", Texture.class);
		assetsMain.load("graphics/madera.jpg", Texture.class);
		assetsMain.load(path + "cubierta letrero.png", Texture.class);
		assetsMain.load(path + "infoBoton.png", Texture.class);
		assetsMain.load(path + "letreroMenuPrincipal.png", Texture.class);
		assetsMain.load(path + "newGame.png", Texture.class);
		assetsMain.load(path + "propaganda.jpg", Texture.class);

		// Opciones
		assetsMain.load(pathOption + "fondoMenuOptions.jpg", Texture.class);
		assetsMain.load(pathOption + "boton.png", Texture.class);
		assetsMain.load(pathOption + "botonPresionado.png", Texture.class);
		assetsMain.load(pathOption + "fxOnMenuOpciones.png", Texture.class);
		assetsMain.load(pathOption + "fxOffMenuOpciones.png", Texture.class);
		assetsMain
				.load(pathOption + "musicOnMenuOpciones.png", Texture.class);
		assetsMain.load(pathOption + "musicOffMenuOpciones.png",
				Texture.class);
		assetsMain.load(pathOption + "rateMenuOpciones.png", Texture.class);
		assetsMain.load(pathOption + "moreMenuOpciones.png", Texture.class);
		assetsMain.load(pathOption + "resetMenuOpciones.png", Texture.class);
		assetsMain.load(pathOption + "menu.png", Texture.class);

		// Nivel

		assetsMain.load(pathLevel + "fondoLevelSelect.jpg", Texture.class);

		assetsMain.load(pathLevel + "1.png", Texture.class);
		assetsMain.load(pathLevel + "2.png", Texture.class);
		assetsMain.load(pathLevel + "3.png", Texture.class);
		assetsMain.load(pathLevel + "4.png", Texture.class);
		assetsMain.load(pathLevel + "5.png", Texture.class);
		assetsMain.load(pathLevel + "derecha.png", Texture.class);
		assetsMain.load(pathLevel + "izquierda.png", Texture.class);
		assetsMain.load(pathLevel + "lvlAbierto1.jpg", Texture.class);
		assetsMain.load(pathLevel + "lvlCerrado1.jpg", Texture.class);
		assetsMain.load(pathLevel + "lvlAbierto2.jpg", Texture.class);
		assetsMain.load(pathLevel + "lvlCerrado2.jpg", Texture.class);
		assetsMain.load(pathLevel + "lvlAbierto3.jpg", Texture.class);
		assetsMain.load(pathLevel + "lvlCerrado3.jpg", Texture.class);
		assetsMain.load(pathLevel + "lvlAbierto4.jpg", Texture.class);
		assetsMain.load(pathLevel + "lvlCerrado4.jpg", Texture.class);
		assetsMain.load(pathLevel + "lvlAbierto5.jpg", Texture.class);
		assetsMain.load(pathLevel + "lvlCerrado5.jpg", Texture.class);
		assetsMain.load(pathLevel + "puertaAbierta.png", Texture.class);
		assetsMain.load(pathLevel + "puertaCerrada.png", Texture.class);

		assetsMain.load("graphics/back.png", Texture.class);

		// Musica
		assetsMain.load("sounds/intro.mp3", Music.class);
		assetsMain.load(path + "icono.png", Texture.class);
		assetsMain.load(path + "icono2.png", Texture.class);

	}

	@Override
	public void loadTextures() {
		backgroundTex = assetsMain.get(path + "menuPrincipalScenario.jpg", Texture.class);
		volOnTex = assetsMain.get(path + "volumenOn.png", Texture.class);
		volOffTex = assetsMain.get(path + "volumenOff.png", Texture.class);
		maderaTex = assetsMain.get("graphics/madera.jpg", Texture.class);
		tierraTex = assetsMain.get(path + "cubierta letrero.png", Texture.class);
		letreroTex = assetsMain.get(path + "letreroMenuPrincipal.png", Texture.class);
		infoTex = assetsMain.get(path + "infoBoton.png", Texture.class);
		newGameTex = assetsMain.get(path + "newGame.png", Texture.class);
		promotionTex = assetsMain.get(path + "propaganda.jpg", Texture.class);
		// Made directly from a file rather than through assetsMain, so this texture is not tracked
		// or unloaded by the manager.
		closeTex = new Texture("graphics/sinNada.png");

		iconoText = assetsMain.get(path + "icono.png", Texture.class);
		iconoText2 = assetsMain.get(path + "icono2.png", Texture.class);

		// Music is loaded through the game's manager, not the intro file queued above.
		gameMain.manager.loadMusic();

	}

	@Override
	public void loadActors() {
		fondo = new MyActor(backgroundTex);
		// Bounds are fixed numbers laid out for a 900 by 600 world: fondo covers y 85 to 600 and
		// madera the strip from 0 to 85 below it.
		fondo.setBounds(0, 85, 900, 515);
		volumen = new MyActor(volOnTex);
		volumen.setBounds(27, 112, 126, 126);
		// Origin at the centre of the 126 by 126 button, so the click pulse grows around its
		// middle.
		volumen.setOrigin(63, 63);
		info = new MyActor(infoTex);
		info.setBounds(158, 112, 126, 126);
		info.setOrigin(63, 63);
		madera = new MyActor(maderaTex);
		madera.setBounds(0, 0, 900, 85);
		letrero = new MyActor(letreroTex);
		letrero.setBounds(513, 99, 374, 369);
		// Pivot at the bottom centre of the 374-wide sign, so the sway swings it from its base.
		letrero.setOrigin(187, 0);
		tierra = new MyActor(tierraTex);
		tierra.setBounds(551, 85, 289, 93);
		// play, option and selectLEvel are separate click areas lying over rows of the sign (y
		// 363, 285 and 220 inside its 99 to 468 span); they do not rotate with it, and each loads
		// its own Texture.
		play = new MyActor(new Texture("graphics/sinNada.png"));
		play.setBounds(510, 363, 350, 70);
		option = new MyActor(new Texture("graphics/sinNada.png"));
		option.setBounds(510, 285, 350, 70);
		selectLEvel = new MyActor(new Texture("graphics/sinNada.png"));
		selectLEvel.setBounds(510, 220, 350, 67);

		promotion = new MyActor(promotionTex);
		promotion.setBounds(50, 100, 800, 500);
		closePromotion = new MyActor(closeTex);
		closePromotion.setBounds(750, 510, 100, 90);
		newGame = new MyActor(newGameTex);
		newGame.setBounds(298, 130, 100, 100);

		icono = new MyActor(iconoText);
		icono.setBounds(40, 100, 128, 128);

		icono2 = new MyActor(iconoText2);
		icono2.setBounds(220, 100, 128, 128);

	}

	@Override
	public void loadStage() {
		// A new Stage is built on every call, replacing the previous stageMain; the level-select
		// path disposes the old one, so this must run again before the screen is shown.
		stageMain = new Stage(new StretchViewport(w, h));
		stageMain.addActor(fondo);
		stageMain.addActor(volumen);
		stageMain.addActor(madera);
		stageMain.addActor(letrero);
		stageMain.addActor(tierra);
		stageMain.addActor(play);
		stageMain.addActor(option);
		stageMain.addActor(selectLEvel);
		stageMain.addActor(icono);
		stageMain.addActor(icono2);

		// Each icon pulses forever: at w 900 and h 600 it grows by 11.25 by 12 over one second,
		// then shrinks back by the same amount.
		icono.addAction(Actions.forever(Actions.sequence(Actions.sizeBy(w / 80,
				h / 50, 1), Actions.sizeBy(-w / 80, -h / 50, 1))));

		icono2.addAction(Actions.forever(Actions.sequence(Actions.sizeBy(w
				/ 80, h / 50, 1), Actions.sizeBy(-w / 80, -h / 50, 1))));

	}

	@Override
	public void loadEvents() {
		volumen.addListener(new ClickListener() {

			@Override
			public void clicked(InputEvent event, float x, float y) {

				// Click pulse of 10 world units at 900 by 600, scaled to other sizes, 0.1 seconds
				// out and 0.1 back.
				volumen.addAction(Actions.sequence(
						Actions.sizeBy(w * 10 / 900, h * 10 / 600, .1f),
						Actions.sizeBy(w * -10 / 900, h * -10 / 600, .1f)));
				// The saved flag is read before it is flipped; the music icon on the options
				// screen is updated as well so both screens show the same state.
				if (gameMain.player.getMusic()) {
					{
						volumen.setRegion(volOffTex);
						gameMain.manager.lowMusic();
						gameMain.player.setMusic(false);
						gameMain.OptLevel.music
								.setRegion(gameMain.OptLevel.musicOffTex);
					}

				} else {
					volumen.setRegion(volOnTex);
					gameMain.manager.highMusic();
					gameMain.player.setMusic(true);
					gameMain.OptLevel.music
							.setRegion(gameMain.OptLevel.musicOnTex);
				}
				super.clicked(event, x, y);
			}
		});
		info.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// gameMain.infoGame runs only after the pulse finishes, as the last step of the
				// sequence.
				info.addAction(Actions.sequence(
						Actions.sizeBy(w * 10 / 900, h * 10 / 600, .1f),
						Actions.sizeBy(w * -10 / 900, h * -10 / 600, .1f),
						Actions.run(new Runnable() {

							@Override
							public void run() {
								gameMain.infoGame();

							}
						})));
				super.clicked(event, x, y);
			}
		});
		play.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				System.err.println("play");

				// Goes straight to the player's saved level, with no fade.
				gameMain.loadLevel(gameMain.player.getLevel());

				super.clicked(event, x, y);
			}
		});

		selectLEvel.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				System.err.println("select LEvel");
				stageMain.addAction(Actions.sequence(Actions.fadeOut(.5f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// The stage is disposed on the next frame, since this frame still
								// draws it after act(). show and render use stageMain, so
								// loadStage must run again before this screen is shown.
								Gdx.app.postRunnable(new Runnable() {
									@Override
									public void run() {
										stageMain.dispose();
									}
								});
								// The level-select stage is built before switching screens so its
								// show finds a ready stage.
								gameMain.levelSelected.loadStage();
								gameMain.setScreen(gameMain.levelSelected);
							}
						})));

				super.clicked(event, x, y);
			}
		});
		option.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				System.err.println("option");

				// Unlike level select, this path keeps stageMain; on return show resets alpha to 0
				// and fades in, undoing this fade-out.
				stageMain.addAction(Actions.sequence(Actions.fadeOut(.5f),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// Passes this screen to OptLevel.lastScreen before switching to
								// it.
								gameMain.OptLevel.lastScreen(MainScreen.this);
								gameMain.OptLevel.loadStage();
								gameMain.setScreen(gameMain.OptLevel);
							}
						})));

				super.clicked(event, x, y);
			}
		});

		closePromotion.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Zero size leaves the promotion and its close button with no area to draw or hit,
				// and input is sent back to the main stage.
				closePromotion.setSize(0, 0);
				promotion.setSize(0, 0);
				Gdx.input.setInputProcessor(stageMain);
				super.clicked(event, x, y);
			}
		});

		promotion.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				// Any click on the promotion image goes to gameMain.crossPromotion; the close
				// button above it is handled separately.
				gameMain.crossPromotion();

				super.clicked(event, x, y);
			}
		});

		icono.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				gameMain.newGame();

				super.clicked(event, x, y);
			}
		});

		icono2.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				gameMain.tren();

				super.clicked(event, x, y);
			}
		});

	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void show() {
		// Alpha is set to 0 first so the fade-in always starts from invisible, even after the
		// fade-out used when leaving.
		stageMain.addAction(Actions.sequence(Actions.alpha(0), Actions
				.fadeIn(.5f)));
		Gdx.input.setInputProcessor(stageMain);
	}

	@Override
	public void hide() {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

}
