/*
 * Builds a point-and-click puzzle level from two main scenes and their zoomed-in sub-scenes, all
 * written as anonymous Scene subclasses that read textures from one AssetManager. The constructor
 * only queues texture loads. Init then fetches the textures, builds the shared frame, inventory
 * and seven item actors, wires item selection, and declares every scene tree before building the
 * first stage. Each scene holds one Stage at a time: navigating calls the target's loadStage,
 * hands the target to setScreen and disposes the source stage, while the shared actors move to
 * whichever stage was built last. Progress lives in fields that the scenes share (mangueraPuesta,
 * estatuas, ptaimagen) and in actor sizes, where a zero size switches a hotspot or picture off and
 * a later setSize switches it back on.
 */
package levels;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sizeBy;

import actors.MyActor;
import actors.MyItem;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import controllers.Animation;
import controllers.Inventary;

import game.MyGame;

import screens.Scene;

public class Level_1 extends MyLevel {

	/**
	 * path is the prefix for this level's files, and pathGeneral is the prefix for the frame and
	 * button images. Both are joined to file names in load and in get, so each joined string must
	 * match exactly between texturasMemory and the loaders.
	 */
	String path = "graphics/levels/level_1/", pathGeneral = "graphics/";

	/**
	 * Frame and button textures taken from assetLevel in loadTexturesGlobal; izquierdaTex and
	 * derechaTex feed the arrow actors that the two main scenes create in their own loadActors.
	 */
	Texture optionTex, inventarioTex, maderaTex, vacioTex, marcoTex, ayudaTex, izquierdaTex, derechaTex, backTex;

	/**
	 * Progress state shared across scenes: 0 at start, 1 once scnCano accepts arrayItems[3], 2
	 * once aguaArbol is clicked in scnTierra. scenePrincipal1 and scnTierra read it in loadStage
	 * to decide which of hojasPrin, arbolAguaPrin and aguaSolaPrin is sized.
	 */
	int mangueraPuesta = 0;

	/**
	 * Shared frame actors. derecha and izquierda are assigned inside scenePrincipal2.loadActors
	 * and scenePrincipal1.loadActors, not in loadActorsGlobal.
	 */
	MyActor inventario, madera, option, derecha, izquierda, back, ayuda, marco;

	MyGame gameLevel1;
	/**
	 * Screen size read once in the constructor and used as the world size of every StretchViewport
	 * built later, so each new stage uses the size read here.
	 */
	float w, h;

	/**
	 * Seven inventory items: 0 llave, 1 tijera, 2 pala, 3 manguera, 4 estManzana, 5 estArbol, 6
	 * estMartillo, following the texture pairs given in loadActorsGlobal. Scenes refer to items
	 * only by index, so this order must stay fixed.
	 */
	MyItem arrayItems[];

	/**
	 * Each item has a pair. The plain texture is passed first to MyItem and the ...2 texture
	 * second; the ...2 textures come from the ...Sombre and ...Selec files.
	 */
	Texture mangueraTex, mangueraTex2;
	Texture estArbolTex, estArbolTex2;
	Texture tijeraTex, tijeraTex2;
	Texture palaTex, palaTex2;
	Texture estManzanaTex, estManzanaTex2;
	Texture estMartilloTex, estMartilloTex2;
	Texture llaveTex, llaveTex2;

	/**
	 * Stores the game, reads the screen size, sizes the item array and queues every texture.
	 * Nothing is fetched or built here, so Init must not run until assetLevel has finished
	 * loading.
	 */
	public Level_1(MyGame g) {

		gameLevel1 = g;

		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();

		// Only the array is created here. The MyItem objects are created in loadActorsGlobal, so
		// the elements stay null until Init runs.
		arrayItems = new MyItem[7];
		assetLevel = new AssetManager();
		texturasMemory();

	}

	/**
	 * AssetManager.load only records each request; the files are read when the manager is updated
	 * or finishLoading is called. Every path later passed to get must be queued here, or get
	 * throws because the asset is not loaded.
	 */
	public void texturasMemory() {
// CARGA TEXTURAS

		assetLevel.load(pathGeneral + "botonDerecha.png", Texture.class);
		assetLevel.load(pathGeneral + "back.png", Texture.class);
		assetLevel.load(pathGeneral + "botonIzquierda.png", Texture.class);
		assetLevel.load(pathGeneral + "botonOpciones.png", Texture.class);
		assetLevel.load(pathGeneral + "madera.jpg", Texture.class);
		assetLevel.load(pathGeneral + "inventary.jpg", Texture.class);
		assetLevel.load(pathGeneral + "sinNada.png", Texture.class);
		assetLevel.load(pathGeneral + "botonHelp.png", Texture.class);
		assetLevel.load(pathGeneral + "marco.png", Texture.class);

		// Inventory item pictures. Each plain file here has a paired file in the next block, and
		// loadTexturesGlobal pairs them in the same order.
		assetLevel.load(path + "itemsManguera.png", Texture.class);
		assetLevel.load(path + "itemsPiramide.png", Texture.class);
		assetLevel.load(path + "itemsTijera.png", Texture.class);
		assetLevel.load(path + "itemsLampa.png", Texture.class);
		assetLevel.load(path + "itemsManzana.png", Texture.class);
		assetLevel.load(path + "itemsMartillo.png", Texture.class);
		assetLevel.load(path + "itemsLlave.png", Texture.class);

		assetLevel.load(path + "itemsMangueraSombre.png", Texture.class);
		assetLevel.load(path + "itemsPiramideSelec.png", Texture.class);
		assetLevel.load(path + "itemsTijeraSombre.png", Texture.class);
		assetLevel.load(path + "itemsLampaSombre.png", Texture.class);
		assetLevel.load(path + "itemsManzanaSombre.png", Texture.class);
		assetLevel.load(path + "itemsMartilloSombre.png", Texture.class);
		assetLevel.load(path + "itemsLlaveSombre.png", Texture.class);

		// Queues nro0.png through nro9.png. scnPuzzle fetches the same ten names with n = 10, so
		// value v on a wheel is drawn with texture nro v.
		for (int i = 0; i < 10; i++) {
			assetLevel.load(path + "nro" + i + ".png", Texture.class);
		}

		// Backgrounds and overlays for scenePrincipal1 and its zooms, grouped per zoom to match
		// the loadTextures method of each anonymous scene.
		assetLevel.load(path + "escenario1.jpg", Texture.class);
		assetLevel.load(path + "zoomArbol.jpg", Texture.class);
		assetLevel.load(path + "manzanaZoomArbol.png", Texture.class);

		assetLevel.load(path + "zoomArena.jpg", Texture.class);
		assetLevel.load(path + "zoomArena2.jpg", Texture.class);
		assetLevel.load(path + "tierraEnteraPrincipal.png", Texture.class);
		assetLevel.load(path + "tierraMartilloPrincipal.png", Texture.class);
		assetLevel.load(path + "tierraRemovidaPrincipal.png", Texture.class);
		assetLevel.load(path + "martilloZoomTierra2.png", Texture.class);

		assetLevel.load(path + "zoomPuerta.jpg", Texture.class);
		assetLevel.load(path + "zoomPuerta1.jpg", Texture.class);

		assetLevel.load(path + "zoomCaja.jpg", Texture.class);
		assetLevel.load(path + "mangueraZoomCaja.png", Texture.class);

		assetLevel.load(path + "zoomTijeras.jpg", Texture.class);
		assetLevel.load(path + "tijeraZoomTijera.png", Texture.class);
		assetLevel.load(path + "tijeraPrincipal.png", Texture.class);
		assetLevel.load(path + "aguaSolaZoomTijera.png", Texture.class);
		assetLevel.load(path + "aguaPiramideZoomTijera.png", Texture.class);
		assetLevel.load(path + "hojasZoomTijera.png", Texture.class);
		assetLevel.load(path + "aguaSolaPrincipal.png", Texture.class);
		assetLevel.load(path + "arbolAguaPrincipal.png", Texture.class);
		assetLevel.load(path + "hojasPrincipal.png", Texture.class);
		assetLevel.load(path + "lampaPrincipal.png", Texture.class);
		assetLevel.load(path + "lampaZoomTijera.png", Texture.class);

		// Files from here down serve scenePrincipal2 and its zooms.
		assetLevel.load(path + "escenario2.jpg", Texture.class);

		assetLevel.load(path + "zoomCano.jpg", Texture.class);
		assetLevel.load(path + "mangueraZoomCano.png", Texture.class);
		assetLevel.load(path + "mangueraPrincipal.png", Texture.class);

		assetLevel.load(path + "zoomParrilla.jpg", Texture.class);

		assetLevel.load(path + "estatuaMartilloZoomParrilla.png", Texture.class);
		assetLevel.load(path + "estatuaManzanaZoomParrilla.png", Texture.class);
		assetLevel.load(path + "estatuaPiramideZoomParrilla.png", Texture.class);
		assetLevel.load(path + "puertaPuzzleZoomParrilla.png", Texture.class);
		assetLevel.load(path + "puertaLlaveZoomParrilla.png", Texture.class);
		assetLevel.load(path + "llaveZoomParrilla.png", Texture.class);

		assetLevel.load(path + "zoomPuzzle.jpg", Texture.class);
		assetLevel.load(path + "puertaLLaveZoomPuzzle.png", Texture.class);

		assetLevel.load(path + "zoomTeclado.jpg", Texture.class);
		assetLevel.load(path + "zoomTeclado1.jpg", Texture.class);

		assetLevel.load(path + "llaveZoomPuzzle.png", Texture.class);

		assetLevel.load(path + "zoomOrden.jpg", Texture.class);

	}

	/**
	 * The order of these calls matters. Textures must be fetched before actors use them. Items
	 * must exist before listeners and Animations reference arrayItems. Scene objects must exist
	 * before declarate. Only scenePrincipal1 gets a stage here because it is the first scene
	 * shown; scenePrincipal2 builds its stage when the player first moves to it.
	 */
	public void Init() {
		loadTexturesGlobal();
		loadActorsGlobal();
		loadEventsGlobal();
		LoadScenes();
		// declarate also creates and declares every sub-scene of scenePrincipal1, so the whole
		// tree is ready before loadStage adds actors.
		scenePrincipal1.declarate();
		scenePrincipal1.loadStage();
		scenePrincipal2.declarate();
		super.Init();
	}

	/**
	 * AssetManager.get throws if a file was not queued and loaded, so each name here must equal
	 * one passed to load in texturasMemory.
	 */
	public void loadTexturesGlobal() {
		optionTex = assetLevel.get(pathGeneral + "botonOpciones.png", Texture.class);
		inventarioTex = assetLevel.get(pathGeneral + "inventary.jpg", Texture.class);
		maderaTex = assetLevel.get(pathGeneral + "madera.jpg", Texture.class);
		vacioTex = assetLevel.get(pathGeneral + "sinNada.png", Texture.class);
		marcoTex = assetLevel.get(pathGeneral + "marco.png", Texture.class);
		ayudaTex = assetLevel.get(pathGeneral + "botonHelp.png", Texture.class);
		izquierdaTex = assetLevel.get(pathGeneral + "botonIzquierda.png", Texture.class);
		derechaTex = assetLevel.get(pathGeneral + "botonDerecha.png", Texture.class);

		backTex = assetLevel.get(pathGeneral + "back.png", Texture.class);

		mangueraTex = assetLevel.get(path + "itemsManguera.png", Texture.class);
		estArbolTex = assetLevel.get(path + "itemsPiramide.png", Texture.class);
		tijeraTex = assetLevel.get(path + "itemsTijera.png", Texture.class);
		palaTex = assetLevel.get(path + "itemsLampa.png", Texture.class);
		estManzanaTex = assetLevel.get(path + "itemsManzana.png", Texture.class);
		estMartilloTex = assetLevel.get(path + "itemsMartillo.png", Texture.class);
		llaveTex = assetLevel.get(path + "itemsLlave.png", Texture.class);

		mangueraTex2 = assetLevel.get(path + "itemsMangueraSombre.png", Texture.class);
		estArbolTex2 = assetLevel.get(path + "itemsPiramideSelec.png", Texture.class);
		tijeraTex2 = assetLevel.get(path + "itemsTijeraSombre.png", Texture.class);
		palaTex2 = assetLevel.get(path + "itemsLampaSombre.png", Texture.class);
		estManzanaTex2 = assetLevel.get(path + "itemsManzanaSombre.png", Texture.class);
		estMartilloTex2 = assetLevel.get(path + "itemsMartilloSombre.png", Texture.class);
		llaveTex2 = assetLevel.get(path + "itemsLlaveSombre.png", Texture.class);

	}

	/**
	 * The bounds put madera along the bottom 85 units, inventario as a 100-wide column at x 800,
	 * marco over the 800 by 515 play area, and ayuda and option in its top corners. Together they
	 * span 0 to 900 by 0 to 600.
	 */
	public void loadActorsGlobal() {
		inventario = new MyActor(inventarioTex);
		inventario.setBounds(800, 85, 100, 515);
		madera = new MyActor(maderaTex);
		madera.setBounds(0, 0, 900, 85);
		marco = new MyActor(marcoTex);
		marco.setBounds(0, 85, 800, 515);
		ayuda = new MyActor(ayudaTex);
		ayuda.setBounds(0, 510, 90, 90);
		option = new MyActor(optionTex);
		option.setBounds(710, 510, 90, 90);

		// The index order fixes which item each scene listener checks, so any new item must go at
		// an index that the listeners do not already use.
		arrayItems[0] = new MyItem(llaveTex, llaveTex2);
		arrayItems[1] = new MyItem(tijeraTex, tijeraTex2);
		arrayItems[2] = new MyItem(palaTex, palaTex2);
		arrayItems[3] = new MyItem(mangueraTex, mangueraTex2);
		arrayItems[4] = new MyItem(estManzanaTex, estManzanaTex2);
		arrayItems[5] = new MyItem(estArbolTex, estArbolTex2);
		arrayItems[6] = new MyItem(estMartilloTex, estMartilloTex2);

		super.loadActorsGlobal();
	}

	/**
	 * Adds the shared frame and all seven items to the given stage. A scene2d actor has only one
	 * parent, so adding it here removes it from the stage it was on. That is how one set of actors
	 * follows the player from scene to scene. Scenes call this after adding their background, so
	 * the frame draws above it, and they add their own hotspots afterwards, so those sit on top
	 * for input.
	 */
	public void loadActorsToStage(Stage s) {

		s.addActor(marco);
		s.addActor(madera);
		s.addActor(ayuda);
		s.addActor(option);
		s.addActor(inventario);

		for (int i = 0; i < arrayItems.length; i++)
			s.addActor(arrayItems[i]);

	}

	/**
	 * Clears the selection on every item. The item listeners call it before selecting one, which
	 * keeps at most one item selected.
	 */
	public void DeselectedItems() {
		for (int i = 0; i < arrayItems.length; i++) {
			arrayItems[i].setSelected(false);
		}
	}

	/**
	 * Gives each item a toggle. Clicking an unselected item clears every other selection and
	 * selects it, and clicking the selected item clears it. Example: with item 1 selected, a click
	 * on item 4 leaves only item 4 selected, and a second click on item 4 leaves none. Scene
	 * hotspots test getSelected on one fixed index to decide whether they accept the item.
	 */
	public void loadEventsGlobal() {

		arrayItems[0].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[0].getSelected()) {
					DeselectedItems();
					arrayItems[0].setSelected(true);
				} else
					arrayItems[0].setSelected(false);

			}
		});

		arrayItems[1].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[1].getSelected()) {
					DeselectedItems();
					arrayItems[1].setSelected(true);
				} else
					arrayItems[1].setSelected(false);
				// Prints the new selection state of item 1 to standard error on every click.
				System.err.println(arrayItems[1].getSelected());

			}
		});

		arrayItems[2].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[2].getSelected()) {
					DeselectedItems();
					arrayItems[2].setSelected(true);
				} else
					arrayItems[2].setSelected(false);

			}
		});

		arrayItems[3].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[3].getSelected()) {
					DeselectedItems();
					arrayItems[3].setSelected(true);
				} else
					arrayItems[3].setSelected(false);

			}
		});

		arrayItems[4].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[4].getSelected()) {
					DeselectedItems();
					arrayItems[4].setSelected(true);
				} else
					arrayItems[4].setSelected(false);

			}
		});

		arrayItems[5].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[5].getSelected()) {
					DeselectedItems();
					arrayItems[5].setSelected(true);
				} else
					arrayItems[5].setSelected(false);

			}
		});

		arrayItems[6].addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[6].getSelected()) {
					DeselectedItems();
					arrayItems[6].setSelected(true);
				} else
					arrayItems[6].setSelected(false);

			}
		});
		// The button grows by 10 units over 0.1 s and shrinks back over 0.1 s, and only then does
		// the Runnable run, so the options screen opens 0.2 s after the click.
		option.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				option.addAction(sequence(sizeBy(10, 10, 0.1f), sizeBy(-10, -10, 0.1f), run(new Runnable() {
					public void run() {
						// OptLevel builds its stage before it becomes the screen, the same
						// loadStage-then-setScreen order that every navigation in this level
						// follows.
						gameLevel1.OptLevel.loadStage();
						gameLevel1.setScreen(gameLevel1.OptLevel);
					}
				})));
				super.clicked(event, x, y);

			}
		});

		// Same 0.2 s press effect as option; watchVideo(1) runs only after the effect ends.
		ayuda.addListener(new ClickListener() {
			public void clicked(InputEvent event, float x, float y) {
				ayuda.addAction(sequence(sizeBy(10, 10, 0.1f), sizeBy(-10, -10, 0.1f), run(new Runnable() {
					public void run() {
						gameLevel1.watchVideo(1);
					}
				})));
				super.clicked(event, x, y);

			}
		});

		super.loadEventsGlobal();
	}

	/**
	 * Creates the two main scenes as anonymous Scene subclasses. Each keeps its own Stage field
	 * and rebuilds it in loadStage. Its actors are created once, in declarate, and reused, so the
	 * sizes that clicks change carry over from one visit to the next.
	 */
	public void LoadScenes() {
		// Five hotspots open scnCaja, scnArbol, scnTierra, scnMonticulo and scnPuerta, and
		// izquierda moves to scenePrincipal2. The ...Prin actors mirror changes made inside the
		// zooms, such as a picked-up pickup or the changing tierra pictures.
		scenePrincipal1 = new Scene() {
			// ESCENARIO 1

			Texture background1Tex;
			// Main-view pictures that zoom listeners change. Those given 0 by 0 bounds start
			// switched off and are sized later by a zoom listener or by loadStage.
			MyActor escenario1, lampaPrin, hojasPrin, arbolAguaPrin, aguaSolaPrin, tijeraPrin, tierra1Prin, tierra2Prin,
					tierra3Prin;
			Texture lampaPrinTex, hojasPrinTex, arbolAguaPrinTex, aguaSolaPrinTex, tijeraPrinTex, tierra1PrinTex,
					tierra2PrinTex, tierra3PrinTex;

			Stage stageScenario1;

			// ZOOMS

			MyActor zoomCaja, zoomArbol, zoomTierra, zoomMonticulo, zoomPuerta;

			// SCENAS

			Scene scnCaja, scnArbol, scnTierra, scnMonticulo, scnPuerta;

			// The sub-scene objects exist only after loadScenes, so their declarate calls must
			// follow it. The zoom listeners from loadEvents reach those fields only when clicked.
			public void declarate() {
				loadTextures();
				loadActors();
				loadEvents();
				loadScenes();
				scnCaja.declarate();
				scnTierra.declarate();
				scnArbol.declarate();
				scnMonticulo.declarate();
				scnPuerta.declarate();
				super.declarate();
			}

			public void loadTextures() {
				background1Tex = assetLevel.get(path + "escenario1.jpg", Texture.class);

				lampaPrinTex = assetLevel.get(path + "lampaPrincipal.png", Texture.class);
				hojasPrinTex = assetLevel.get(path + "hojasPrincipal.png", Texture.class);
				arbolAguaPrinTex = assetLevel.get(path + "arbolAguaPrincipal.png", Texture.class);
				aguaSolaPrinTex = assetLevel.get(path + "aguaSolaPrincipal.png", Texture.class);
				tijeraPrinTex = assetLevel.get(path + "tijeraPrincipal.png", Texture.class);
				tierra1PrinTex = assetLevel.get(path + "tierraEnteraPrincipal.png", Texture.class);
				tierra2PrinTex = assetLevel.get(path + "tierraMartilloPrincipal.png", Texture.class);
				tierra3PrinTex = assetLevel.get(path + "tierraRemovidaPrincipal.png", Texture.class);
				super.loadTextures();
			}

			// izquierda is the outer field; creating it here ties it to the listener this scene
			// attaches in loadEvents.
			public void loadActors() {

				escenario1 = new MyActor(background1Tex);
				escenario1.setBounds(0, 85, 800, 515);

				izquierda = new MyActor(izquierdaTex);
				izquierda.setBounds(0, 85, 90, 90);

				lampaPrin = new MyActor(lampaPrinTex);
				lampaPrin.setBounds(218, 174, 31, 19);

				hojasPrin = new MyActor(hojasPrinTex);
				hojasPrin.setBounds(287, 141, 56, 17);

				arbolAguaPrin = new MyActor(arbolAguaPrinTex);
				// arbolAguaPrin and aguaSolaPrin start at zero size on roughly the same spot as
				// hojasPrin. loadStage sizes one of them depending on mangueraPuesta.
				arbolAguaPrin.setBounds(287, 141, 0, 0);

				aguaSolaPrin = new MyActor(aguaSolaPrinTex);
				aguaSolaPrin.setBounds(292, 141, 0, 0);

				tijeraPrin = new MyActor(tijeraPrinTex);
				tijeraPrin.setBounds(238, 174, 59, 29);

				tierra1Prin = new MyActor(tierra1PrinTex);
				tierra1Prin.setBounds(557, 195, 99, 34);

				tierra2Prin = new MyActor(tierra2PrinTex);
				// tierra2Prin and tierra3Prin are the later tierra pictures. scnMonticulo sizes
				// them in turn when esparcirArena and then martilloMonticulo are clicked.
				tierra2Prin.setBounds(557, 195, 0, 0);

				tierra3Prin = new MyActor(tierra3PrinTex);
				tierra3Prin.setBounds(557, 195, 0, 0);

				// The zoom hotspots use vacioTex and act only as click areas over parts of the
				// background.
				zoomCaja = new MyActor(vacioTex);
				zoomCaja.setBounds(680, 110, 110, 210);

				zoomArbol = new MyActor(vacioTex);
				zoomArbol.setBounds(470, 330, 230, 230);

				zoomTierra = new MyActor(vacioTex);
				zoomTierra.setBounds(150, 105, 290, 145);

				zoomMonticulo = new MyActor(vacioTex);
				zoomMonticulo.setBounds(475, 110, 200, 210);

				zoomPuerta = new MyActor(vacioTex);
				zoomPuerta.setBounds(280, 255, 180, 260);

				super.loadActors();
			}

			// Builds a fresh Stage on every visit, because the previous one was disposed when the
			// player left. The order of addActor sets both drawing and hit order: background,
			// shared frame, arrow, overlays, and finally the hotspots, so the hotspots get clicks
			// before the pictures under them.
			public void loadStage() {

				gameLevel1.OptLevel.lastScreen(scenePrincipal1);
				stageScenario1 = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH

				// Input is routed here as well as in show, so the stage receives clicks as soon as
				// it is built.
				Gdx.input.setInputProcessor(stageScenario1);

				stageScenario1.addActor(escenario1);

				loadActorsToStage(stageScenario1);

				stageScenario1.addActor(izquierda);

				stageScenario1.addActor(hojasPrin);
				stageScenario1.addActor(arbolAguaPrin);
				stageScenario1.addActor(aguaSolaPrin);
				stageScenario1.addActor(tijeraPrin);
				stageScenario1.addActor(tierra1Prin);
				stageScenario1.addActor(tierra2Prin);
				stageScenario1.addActor(tierra3Prin);
				stageScenario1.addActor(lampaPrin);
				// Re-applies the mangueraPuesta state. Example: after scnCano sets it to 1, the
				// next visit hides hojasPrin and shows arbolAguaPrin at 54 by 27. After scnTierra
				// sets 2, arbolAguaPrin is hidden and aguaSolaPrin shown at 51 by 15. State 2 is
				// reachable only through state 1, which has already hidden hojasPrin.
				if (mangueraPuesta == 1) {
					hojasPrin.setSize(0, 0);
					arbolAguaPrin.setSize(54, 27);
				}
				if (mangueraPuesta == 2) {
					arbolAguaPrin.setSize(0, 0);
					aguaSolaPrin.setSize(51, 15);
				}

				stageScenario1.addActor(zoomCaja);
				stageScenario1.addActor(zoomTierra);
				stageScenario1.addActor(zoomArbol);
				stageScenario1.addActor(zoomMonticulo);
				stageScenario1.addActor(zoomPuerta);

				super.loadStage();

			}

			public void loadEvents() {

				// The press effect runs first. Only after 0.2 s is this stage disposed and
				// scenePrincipal2 built and shown.
				izquierda.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {

						izquierda.addAction(sequence(sizeBy(10, 10, 0.1f), sizeBy(-10, -10, 0.1f), run(new Runnable() {
							public void run() {
								stageScenario1.dispose();
								scenePrincipal2.loadStage();
								gameLevel1.setScreen(scenePrincipal2);
							}
						})));
						super.clicked(event, x, y);

					}
				});

				// Each zoom listener builds the target stage, shows it, then disposes this stage.
				// The target's loadStage has already moved the shared actors off this stage by the
				// time it is disposed.
				zoomCaja.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						scnCaja.loadStage();
						gameLevel1.setScreen(scnCaja);
						stageScenario1.dispose();
						super.clicked(event, x, y);

					}
				});

				zoomArbol.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {

						// Disposing first also works here: Stage.dispose clears this stage's
						// actors without disposing them, and scnArbol.loadStage then adds the
						// shared actors to the new stage.
						stageScenario1.dispose();
						scnArbol.loadStage();
						gameLevel1.setScreen(scnArbol);

						super.clicked(event, x, y);

					}
				});

				zoomTierra.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {

						scnTierra.loadStage();
						gameLevel1.setScreen(scnTierra);
						stageScenario1.dispose();

					}

				});

				zoomMonticulo.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						scnMonticulo.loadStage();
						gameLevel1.setScreen(scnMonticulo);
						stageScenario1.dispose();

					}
				});

				zoomPuerta.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						scnPuerta.loadStage();
						gameLevel1.setScreen(scnPuerta);
						stageScenario1.dispose();

					}
				});

				super.loadEvents();
			}

			public void loadScenes() {
				// Zoom where mangueraCaja can be taken; taking it brings arrayItems[3] into play
				// through mangueraAnimation.
				scnCaja = new Scene() {
					Texture backgroundTex;
					MyActor backgroundCaja, mangueraCaja, back;
					Texture mangueraCajaTex;

					Stage stageCaja;

					Animation mangueraAnimation;

					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					public void loadTextures() {
						backgroundTex = assetLevel.get(path + "zoomCaja.jpg", Texture.class);
						mangueraCajaTex = assetLevel.get(path + "mangueraZoomCaja.png", Texture.class);

						super.loadTextures();
					}

					public void loadActors() {
						backgroundCaja = new MyActor(backgroundTex);
						backgroundCaja.setBounds(0, 85, 800, 515);

						mangueraCaja = new MyActor(mangueraCajaTex);
						mangueraCaja.setBounds(334, 287, 167, 126);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);

						super.loadActors();
					}

					public void loadAnimations() {
						// The Animation receives the item, an Inventary slot and the start point
						// 334, 287. That point matches the bounds the click listener gives
						// arrayItems[3], so the move starts where the picture was.
						mangueraAnimation = new Animation(arrayItems[3], Inventary.slot4, 334, 287);
						super.loadAnimations();
					}

					public void loadEvents() {

						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								// Leaving is ignored while mangueraAnimation.transicion is true,
								// so disposing this stage cannot cut off the moveItemTo calls that
								// render makes.
								if (!mangueraAnimation.transicion) {
									scenePrincipal1.loadStage();
									gameLevel1.setScreen(scenePrincipal1);
									stageCaja.dispose();

								}

							}
						});

						// No selection check, so any click takes it. The picture shrinks to zero,
						// arrayItems[3] is placed over it at 100 by 103, and transicion is set so
						// render starts calling moveItemTo each frame.
						mangueraCaja.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								gameLevel1.manager.playSound(9);
								mangueraCaja.setSize(0, 0);
								arrayItems[3].setBounds(334, 287, 100, 103);
								mangueraAnimation.transicion = true;
								super.clicked(event, x, y);

							}
						});

					}

					public void loadStage() {
						gameLevel1.OptLevel.lastScreen(scnCaja);
						stageCaja = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH
						stageCaja.addActor(backgroundCaja);

						loadActorsToStage(stageCaja);

						stageCaja.addActor(mangueraCaja);
						stageCaja.addActor(back);

						super.loadStage();
					}

					// Clears to transparent black. Stage.act advances actions by the frame delta,
					// capped at 1/30 s, and draw paints them. moveItemTo runs after draw on each
					// frame while transicion is true.
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCaja.act();
						stageCaja.draw();
						if (mangueraAnimation.transicion) {
							mangueraAnimation.moveItemTo();
						}
						super.render(delta);
					}

					// setScreen calls show, so input moves to this stage whenever it becomes the
					// screen.
					public void show() {
						Gdx.input.setInputProcessor(stageCaja);
						super.show();
					}

				};

				// Zoom where manzanaArbol can be clicked while arrayItems[1] is selected, to
				// obtain arrayItems[4].
				scnArbol = new Scene() {
					Texture backgoundTex;
					MyActor backgroundArbol, manzanaArbol, back;
					Texture manzanaArbolTex;

					Stage stageArbol;
					Animation manzanaAnimation;

					// Animations are built after the events here. The listener reads
					// manzanaAnimation only when clicked, so both need only to run before the
					// stage is shown.
					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						loadAnimations();
						super.declarate();
					}

					public void loadTextures() {
						backgoundTex = assetLevel.get(path + "zoomArbol.jpg", Texture.class);
						manzanaArbolTex = assetLevel.get(path + "manzanaZoomArbol.png", Texture.class);

						super.loadTextures();
					}

					public void loadActors() {
						backgroundArbol = new MyActor(backgoundTex);
						backgroundArbol.setBounds(0, 85, 800, 515);

						manzanaArbol = new MyActor(manzanaArbolTex);
						manzanaArbol.setBounds(249, 358, 81, 96);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);

						super.loadActors();
					}

					public void loadAnimations() {
						manzanaAnimation = new Animation(arrayItems[4], Inventary.slot2, 289, 358);

						super.loadAnimations();
					}

					public void loadEvents() {

						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {

								scenePrincipal1.loadStage();
								gameLevel1.setScreen(scenePrincipal1);
								stageArbol.dispose();

							}
						});

						manzanaArbol.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Accepted only while arrayItems[1] is selected. That item is then
								// used up (zero size, deselected), and arrayItems[4] appears over
								// the picture and starts moving. With no item, or another item,
								// selected, the click does nothing beyond the base ClickListener
								// handling.
								if (arrayItems[1].getSelected()) {
									gameLevel1.manager.playSound(9);
									manzanaArbol.setSize(0, 0);
									arrayItems[1].setSize(0, 0);
									arrayItems[1].setSelected(false);
									arrayItems[4].setBounds(289, 408, 100, 103);
									manzanaAnimation.transicion = true;
								}
								super.clicked(event, x, y);

							}
						});

					}

					public void loadStage() {
						gameLevel1.OptLevel.lastScreen(scnArbol);
						stageArbol = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH
						stageArbol.addActor(backgroundArbol);
						loadActorsToStage(stageArbol);

						stageArbol.addActor(manzanaArbol);
						stageArbol.addActor(back);

						super.loadStage();
					}

					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageArbol.act();
						stageArbol.draw();
						if (manzanaAnimation.transicion) {
							manzanaAnimation.moveItemTo();
						}
						super.render(delta);
					}

					public void show() {
						Gdx.input.setInputProcessor(stageArbol);
						super.show();
					}
				};

				// Zoom with two pickups and one use point: lampaTierra gives arrayItems[2],
				// tijeraTierra gives arrayItems[1], and aguaArbol gives arrayItems[5] once
				// mangueraPuesta is 1.
				scnTierra = new Scene() {
					Texture backgroundTex;
					MyActor backgroundTierra, tijeraTierra, lampaTierra, hojasTierra, aguaArbol, aguaSola, back;
					Texture tijeraTierraTex, hojasTierraTex, lampaTierraTex, aguaSolaTex, aguaArbolTex;

					Stage stageTierra;

					Animation tijeraAnimation, lampaAnimation, arbolAnimation;

					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						loadAnimations();
						super.declarate();
					}

					public void loadTextures() {
						backgroundTex = assetLevel.get(path + "zoomTijeras.jpg", Texture.class);
						tijeraTierraTex = assetLevel.get(path + "tijeraZoomTijera.png", Texture.class);
						hojasTierraTex = assetLevel.get(path + "hojasZoomTijera.png", Texture.class);
						lampaTierraTex = assetLevel.get(path + "lampaZoomTijera.png", Texture.class);
						aguaSolaTex = assetLevel.get(path + "aguaSolaZoomTijera.png", Texture.class);
						aguaArbolTex = assetLevel.get(path + "aguaPiramideZoomTijera.png", Texture.class);

						super.loadTextures();
					}

					public void loadActors() {
						backgroundTierra = new MyActor(backgroundTex);
						backgroundTierra.setBounds(0, 85, 800, 515);

						tijeraTierra = new MyActor(tijeraTierraTex);
						tijeraTierra.setBounds(306, 430, 162, 76);

						lampaTierra = new MyActor(lampaTierraTex);
						lampaTierra.setBounds(223, 422, 79, 70);

						hojasTierra = new MyActor(hojasTierraTex);
						hojasTierra.setBounds(349, 152, 248, 135);

						aguaSola = new MyActor(aguaSolaTex);
						// aguaSola and aguaArbol start at zero size. loadStage enables aguaArbol
						// when mangueraPuesta is 1, and the aguaArbol listener swaps it for
						// aguaSola.
						aguaSola.setBounds(349, 152, 0, 0);

						aguaArbol = new MyActor(aguaArbolTex);
						aguaArbol.setBounds(349, 152, 0, 0);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);

						super.loadActors();
					}

					// Three independent animations, one per item this zoom can hand out. render
					// advances each one while its own transicion is true, so two can run at once.
					public void loadAnimations() {
						lampaAnimation = new Animation(arrayItems[2], Inventary.slot3, 203, 422);
						tijeraAnimation = new Animation(arrayItems[1], Inventary.slot2, 236, 430);
						arbolAnimation = new Animation(arrayItems[5], Inventary.slot4, 349, 152);

						super.loadAnimations();
					}

					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {

								scenePrincipal1.loadStage();
								gameLevel1.setScreen(scenePrincipal1);
								stageTierra.dispose();

							}
						});

						// No selection is needed. The listener also hides lampaPrin in
						// scenePrincipal1, so the main view stops showing the pickup once it is
						// taken.
						lampaTierra.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {

								gameLevel1.manager.playSound(9);
								lampaTierra.setSize(0, 0);
								lampaPrin.setSize(0, 0);
								arrayItems[2].setBounds(203, 422, 100, 103);

								lampaAnimation.transicion = true;
								super.clicked(event, x, y);

							}
						});

						// Same pattern as lampaTierra. tijeraPrin in the main view is hidden too,
						// and arrayItems[1] starts moving from 236, 430.
						tijeraTierra.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								gameLevel1.manager.playSound(9);
								tijeraTierra.setSize(0, 0);
								tijeraPrin.setSize(0, 0);
								arrayItems[1].setBounds(236, 430, 100, 103);
								tijeraAnimation.transicion = true;
								super.clicked(event, x, y);

							}
						});

						// Reachable only after loadStage has sized aguaArbol, that is, when
						// mangueraPuesta was 1. Setting 2 makes both this zoom and scenePrincipal1
						// show the aguaSola pictures from then on, and arbolAnimation starts
						// moving arrayItems[5] from 379, 152.
						aguaArbol.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								gameLevel1.manager.playSound(9);
								mangueraPuesta = 2;
								aguaArbol.setSize(0, 0);
								aguaSola.setSize(258, 139);
								arrayItems[5].setBounds(379, 152, 100, 103);
								arbolAnimation.transicion = true;
								super.clicked(event, x, y);

							}
						});

					}

					// The mangueraPuesta checks run before the zoom actors are added. They only
					// change sizes, so their position in this method does not affect what is
					// drawn.
					public void loadStage() {
						gameLevel1.OptLevel.lastScreen(scnTierra);
						stageTierra = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH
						stageTierra.addActor(backgroundTierra);
						loadActorsToStage(stageTierra);
						// State 1 enables aguaArbol at 258 by 151 so it can be clicked, and hides
						// hojasPrin in the main view. State 2 touches only main-view actors;
						// aguaArbol and aguaSola keep the sizes their click set.
						if (mangueraPuesta == 1) {
							hojasPrin.setSize(0, 0);
							aguaArbol.setSize(258, 151);
						}
						if (mangueraPuesta == 2) {
							arbolAguaPrin.setSize(0, 0);
							aguaSolaPrin.setSize(258, 139);
						}
						stageTierra.addActor(tijeraTierra);
						stageTierra.addActor(lampaTierra);
						stageTierra.addActor(hojasTierra);
						stageTierra.addActor(aguaArbol);
						stageTierra.addActor(aguaSola);
						stageTierra.addActor(back);

						super.loadStage();
					}

					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageTierra.act();
						stageTierra.draw();
						if (lampaAnimation.transicion)
							lampaAnimation.moveItemTo();
						if (tijeraAnimation.transicion)
							tijeraAnimation.moveItemTo();
						if (arbolAnimation.transicion)
							arbolAnimation.moveItemTo();
						super.render(delta);
					}

					public void show() {
						Gdx.input.setInputProcessor(stageTierra);
						super.show();
					}

				};

				// Two-step zoom. Using arrayItems[2] on esparcirArena reveals martilloMonticulo,
				// and taking that gives arrayItems[6]. Each step also moves the main view's ground
				// from tierra1Prin to tierra2Prin to tierra3Prin.
				scnMonticulo = new Scene() {

					Texture backgroundTex;
					MyActor backgroundMonticulo, arenaMonticulo, martilloMonticulo, esparcirArena, back;
					Texture arenaMonticuloTex, martilloMonticuloTex;

					Stage stageMonticulo;

					Animation martilloAnimation;

					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					public void loadTextures() {
						backgroundTex = assetLevel.get(path + "zoomArena.jpg", Texture.class);
						arenaMonticuloTex = assetLevel.get(path + "zoomArena2.jpg", Texture.class);
						martilloMonticuloTex = assetLevel.get(path + "martilloZoomTierra2.png", Texture.class);

						super.loadTextures();
					}

					public void loadActors() {
						backgroundMonticulo = new MyActor(backgroundTex);
						backgroundMonticulo.setBounds(0, 85, 800, 515);

						arenaMonticulo = new MyActor(arenaMonticuloTex);
						arenaMonticulo.setBounds(0, 85, 0, 0);

						martilloMonticulo = new MyActor(martilloMonticuloTex);
						martilloMonticulo.setBounds(212, 283, 0, 0);

						// esparcirArena is an invisible 500 by 400 click area. It is added to the
						// stage before martilloMonticulo, so once martilloMonticulo is sized it is
						// hit first.
						esparcirArena = new MyActor(vacioTex);
						esparcirArena.setBounds(100, 100, 500, 400);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);

						super.loadActors();
					}

					public void loadAnimations() {
						martilloAnimation = new Animation(arrayItems[6], Inventary.slot3, 212, 283);

						super.loadAnimations();
					}

					public void loadEvents() {

						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {

								scenePrincipal1.loadStage();
								gameLevel1.setScreen(scenePrincipal1);
								stageMonticulo.dispose();

							}
						});

						esparcirArena.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Needs arrayItems[2] selected. The item is used up, and the
								// hotspot shrinks to zero so this runs once. The background
								// switches to arenaMonticuloTex, martilloMonticulo becomes
								// clickable at 162 by 61, and the main view goes from tierra1Prin
								// to tierra2Prin.
								if (arrayItems[2].getSelected()) {
									gameLevel1.manager.playSound(10);
									arrayItems[2].setSize(0, 0);
									arrayItems[2].setSelected(false);
									esparcirArena.setSize(0, 0);
									backgroundMonticulo.setRegion(arenaMonticuloTex);
									martilloMonticulo.setSize(162, 61);
									tierra1Prin.setSize(0, 0);
									tierra2Prin.setSize(99, 34);

								}

								super.clicked(event, x, y);

							}
						});

						// Clickable only after the step above gives it a size. Moves the main view
						// to tierra3Prin at 99 by 24 and hands arrayItems[6] to martilloAnimation,
						// starting at 212, 283.
						martilloMonticulo.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								gameLevel1.manager.playSound(9);
								martilloMonticulo.setSize(0, 0);
								tierra2Prin.setSize(0, 0);
								tierra3Prin.setSize(99, 24);
								arrayItems[6].setBounds(212, 283, 100, 103);
								martilloAnimation.transicion = true;
								super.clicked(event, x, y);

							}
						});

					}

					public void loadStage() {
						gameLevel1.OptLevel.lastScreen(scnMonticulo);
						stageMonticulo = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH
						stageMonticulo.addActor(backgroundMonticulo);
						loadActorsToStage(stageMonticulo);
						stageMonticulo.addActor(esparcirArena);
						stageMonticulo.addActor(martilloMonticulo);
						stageMonticulo.addActor(back);

						super.loadStage();
					}

					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageMonticulo.act();
						stageMonticulo.draw();
						if (martilloAnimation.transicion)
							martilloAnimation.moveItemTo();
						super.render(delta);
					}

					public void show() {
						Gdx.input.setInputProcessor(stageMonticulo);
						super.show();
					}
				};

				// Last zoom of the level. Using arrayItems[0] on ponerLlave swaps the background
				// to puertaAbiertaTex and enables salir, whose click leaves the level.
				scnPuerta = new Scene() {
					Texture backgroundTex;

					MyActor backgroundPuerta, salir, back, ponerLlave;
					Texture puertaAbiertaTex;

					Stage stagePuerta;

					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					public void loadTextures() {
						backgroundTex = assetLevel.get(path + "zoomPuerta.jpg", Texture.class);
						puertaAbiertaTex = assetLevel.get(path + "zoomPuerta1.jpg", Texture.class);

						super.loadTextures();
					}

					public void loadActors() {
						backgroundPuerta = new MyActor(backgroundTex);
						backgroundPuerta.setBounds(0, 85, 800, 515);

						salir = new MyActor(vacioTex);
						// salir starts at zero size at ponerLlave's corner. The two are never
						// clickable together, because the ponerLlave listener shrinks ponerLlave
						// as it sizes salir.
						salir.setBounds(210, 120, 0, 0);
						ponerLlave = new MyActor(vacioTex);
						ponerLlave.setBounds(210, 120, 350, 450);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);

						super.loadActors();
					}


					public void loadEvents() {

						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {

								scenePrincipal1.loadStage();
								gameLevel1.setScreen(scenePrincipal1);
								stagePuerta.dispose();

							}
						});

						ponerLlave.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Needs arrayItems[0] selected. back is also shrunk to zero, so
								// once this step is done salir is the only way out of this zoom.
								if (arrayItems[0].getSelected()) {
									gameLevel1.manager.playSound(4);
									ponerLlave.setSize(0, 0);
									arrayItems[0].setSize(0, 0);
									salir.setSize(350, 450);
									backgroundPuerta.setRegion(puertaAbiertaTex);
									back.setSize(0, 0);
								}
								super.clicked(event, x, y);

							}
						});

						salir.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {

								// assetLevel.dispose frees every texture this level loaded, so no
								// scene of this level can be drawn after this. The stage is
								// disposed next, and then level 2 is loaded.
								salir.setSize(0, 0);
								assetLevel.dispose();
								stagePuerta.dispose();
								// Advances the player only when its level is 1, so finishing this
								// level again later does not move the player forward again.
								if(gameLevel1.player.getLevel() == 1)gameLevel1.player.nextlevel();
								gameLevel1.loadLevel(2);
								super.clicked(event, x, y);

							}
						});

					}

					// No state check is needed here: the ponerLlave outcome lives in actor sizes
					// and the background region, which persist between visits.
					public void loadStage() {
						gameLevel1.OptLevel.lastScreen(scnPuerta);
						stagePuerta = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH
						stagePuerta.addActor(backgroundPuerta);
						loadActorsToStage(stagePuerta);
						stagePuerta.addActor(ponerLlave);
						stagePuerta.addActor(salir);
						stagePuerta.addActor(back);

						super.loadStage();
					}

					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stagePuerta.act();
						stagePuerta.draw();
						super.render(delta);
					}

					public void show() {
						Gdx.input.setInputProcessor(stagePuerta);
						super.show();
					}
				};
			}

			// Draws whichever stage the last loadStage built. stageScenario1 is null until
			// loadStage first runs, which Init does before this scene is shown.
			public void render(float delta) {
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageScenario1.act();
				stageScenario1.draw();
				super.render(delta);
			}

			public void show() {
				Gdx.input.setInputProcessor(stageScenario1);
				super.show();
			}

		}; // fin Escenario 1

		// Second main view with hotspots for scnParrilla, scnCano and scnOrden; derecha returns to
		// scenePrincipal1.
		scenePrincipal2 = new Scene() {

			Texture background1Tex;
			MyActor escenario2, mangueraPrin2;
			Texture mangueraPrin2Tex;

			Stage stageScenario2;

			// ZOOMS
			int estatuas = 0;
			// Invisible click areas over scenePrincipal2's background, one for each zoom.
			MyActor zoomParrilla, zoomCano, zoomOrden;

			// SCENAS
			Scene scnParrilla, scnCano, scnOrden;

			public void declarate() {
				loadTextures();
				loadActors();
				loadScenes();
				loadEvents();
				scnCano.declarate();
				scnParrilla.declarate();
				scnOrden.declarate();
				super.declarate();
			}

			public void loadTextures() {
				background1Tex = assetLevel.get(path + "escenario2.jpg", Texture.class);
				
				mangueraPrin2Tex = assetLevel.get(path + "mangueraPrincipal.png", Texture.class);

				super.loadTextures();
			}

			public void loadActors() {

				escenario2 = new MyActor(background1Tex);
				escenario2.setBounds(0, 85, 800, 515);

				derecha = new MyActor(derechaTex);
				derecha.setBounds(0, 85, 90, 90);

				mangueraPrin2 = new MyActor(mangueraPrin2Tex);
				// mangueraPrin2 starts at zero size. scnCano sizes it to 143 by 86 when
				// arrayItems[3] is used there.
				mangueraPrin2.setBounds(316, 137, 0, 0);


				zoomParrilla = new MyActor(vacioTex);
				zoomParrilla.setBounds(25, 165, 180, 250);

				zoomCano = new MyActor(vacioTex);
				zoomCano.setBounds(210, 110, 210, 220);

				zoomOrden = new MyActor(vacioTex);
				zoomOrden.setBounds(415, 150, 250, 250);

				super.loadActors();
			}

			// Sets the input processor here because show only calls super. Callers must therefore
			// run loadStage before setScreen, as every listener in this level does.
			public void loadStage() {

				gameLevel1.OptLevel.lastScreen(scenePrincipal2);
				stageScenario2 = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH

				Gdx.input.setInputProcessor(stageScenario2);

				stageScenario2.addActor(escenario2);

				loadActorsToStage(stageScenario2);

				stageScenario2.addActor(derecha);
				stageScenario2.addActor(mangueraPrin2);

				stageScenario2.addActor(zoomCano);
				stageScenario2.addActor(zoomParrilla);
				stageScenario2.addActor(zoomOrden);

				super.loadStage();

			}

			public void loadEvents() {

				// Works like izquierda: disposal waits for the 0.2 s press effect, after which
				// scenePrincipal1 is rebuilt and re-applies the mangueraPuesta state.
				derecha.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {

						derecha.addAction(sequence(sizeBy(10, 10, 0.1f), sizeBy(-10, -10, 0.1f), run(new Runnable() {
							public void run() {
								scenePrincipal1.loadStage();
								gameLevel1.setScreen(scenePrincipal1);
								stageScenario2.dispose();
							}
						})));
						super.clicked(event, x, y);

					}
				});

				zoomParrilla.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						scnParrilla.loadStage();
						gameLevel1.setScreen(scnParrilla);
						stageScenario2.dispose();

					}

				});

				zoomCano.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						scnCano.loadStage();
						gameLevel1.setScreen(scnCano);
						stageScenario2.dispose();

					}

				});

				zoomOrden.addListener(new ClickListener() {
					public void clicked(InputEvent event, float x, float y) {
						scnOrden.loadStage();
						gameLevel1.setScreen(scnOrden);
						stageScenario2.dispose();

					}

				});

				super.loadEvents();
			}

			public void loadScenes() {

				// Zoom where arrayItems[3] is used on ponerManguera. This sets mangueraPuesta to
				// 1, which enables the aguaArbol step in scnTierra.
				scnCano = new Scene() {

					Texture backgoundTex;
					Texture mangueraCanoTex;
					MyActor backgroundCano, mangueraCano, ponerManguera, back;

					Stage stageCano;

					public void declarate() {
						loadTextures();
						loadActors();
						loadScenes();
						loadEvents();
						super.declarate();
					}

					public void loadTextures() {
						backgoundTex = assetLevel.get(path + "zoomCano.jpg", Texture.class);
						mangueraCanoTex = assetLevel.get(path + "mangueraZoomCano.png", Texture.class);
						super.loadTextures();
					}

					public void loadActors() {
						backgroundCano = new MyActor(backgoundTex);
						backgroundCano.setBounds(0, 85, 800, 515);

						mangueraCano = new MyActor(mangueraCanoTex);
						// mangueraCano starts at zero size; the ponerManguera listener sizes it.
						mangueraCano.setBounds(269, 259, 0, 0);

						ponerManguera = new MyActor(vacioTex);
						ponerManguera.setBounds(90, 240, 400, 340);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);

						super.loadActors();
					}

					public void loadEvents() {

						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								scenePrincipal2.loadStage();
								gameLevel1.setScreen(scenePrincipal2);
								stageCano.dispose();

							}
						});

						ponerManguera.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {

								// Needs arrayItems[3] selected. The item is used up and the
								// hotspot shrinks to zero, so the step runs once. mangueraPrin2 is
								// resized here directly, while scenePrincipal1 applies its own
								// change later in loadStage from mangueraPuesta.
								if (arrayItems[3].getSelected()) {
									gameLevel1.manager.playSound(1);
									arrayItems[3].setSize(0, 0);
									arrayItems[3].setSelected(false);
									ponerManguera.setSize(0, 0);
									mangueraCano.setSize(340, 198);
									mangueraPrin2.setSize(143, 86);
									mangueraPuesta = 1;
								}

							}
						});

					}

					public void loadStage() {
						gameLevel1.OptLevel.lastScreen(scnCano);
						stageCano = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH
						stageCano.addActor(backgroundCano);
						loadActorsToStage(stageCano);
						stageCano.addActor(ponerManguera);
						stageCano.addActor(mangueraCano);
						stageCano.addActor(back);

						super.loadStage();
					}

					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCano.act();
						stageCano.draw();
						super.render(delta);
					}

					public void show() {
						Gdx.input.setInputProcessor(stageCano);
						super.show();
					}

				};

				// Zoom with three placement slots. Once all three are filled it opens two more
				// zooms: scnImagen, where arrayItems[0] is picked up, and scnPuzzle, a four-wheel
				// digit combination.
				scnParrilla = new Scene() {

					Texture backgroundTex;
					Texture martilloParrillaTex;
					Texture manzanaParrillaTex;
					Texture arbolParrillaTex;
					Texture ptaLlaveParrillaTex;
					Texture ptaPuzzleParrillaTex;
					Texture llaveParrillaTex;
					MyActor backgroundParrilla, arbolParrilla, martilloParrilla, manzanaParrilla, ponerManzana,
							ponerArbol, ponerMartillo, ptaLlaveParrilla, ptaPuzzleParrilla, llaveParrilla, back;

					// Tracks progress on scnImagen: 0 at first, 1 once scnPuzzle is solved, 2 once
					// recogerLlave is clicked. scnImagen.loadStage enables the pick-up only when
					// the value is exactly 1.
					int ptaimagen = 0;

					MyActor zoomImagen, zoomPuzzle;

					Stage stageParrilla;

					Scene scnImagen, scnPuzzle;

					// loadScenes must run before the two sub-scene declarate calls, because those
					// fields are null until it creates them.
					public void declarate() {
						loadTextures();
						loadActors();
						loadScenes();
						loadEvents();
						scnImagen.declarate();
						scnPuzzle.declarate();
						super.declarate();
					}

					public void loadTextures() {
						backgroundTex = assetLevel.get(path + "zoomParrilla.jpg", Texture.class);
						martilloParrillaTex = assetLevel.get(path + "estatuaMartilloZoomParrilla.png", Texture.class);
						manzanaParrillaTex = assetLevel.get(path + "estatuaManzanaZoomParrilla.png", Texture.class);
						arbolParrillaTex = assetLevel.get(path + "estatuaPiramideZoomParrilla.png", Texture.class);
						ptaPuzzleParrillaTex = assetLevel.get(path + "puertaPuzzleZoomParrilla.png", Texture.class);
						ptaLlaveParrillaTex = assetLevel.get(path + "puertaLlaveZoomParrilla.png", Texture.class);
						llaveParrillaTex = assetLevel.get(path + "llaveZoomParrilla.png", Texture.class);
						super.loadTextures();
					}

					public void loadActors() {
						backgroundParrilla = new MyActor(backgroundTex);
						backgroundParrilla.setBounds(0, 85, 800, 515);
						ptaLlaveParrilla = new MyActor(ptaLlaveParrillaTex);
						// ptaLlaveParrilla, llaveParrilla and the three placed pictures start at
						// zero size; ptaPuzzleParrilla is the only one of these overlays shown at
						// first.
						ptaLlaveParrilla.setBounds(380, 316, 0, 0);
						ptaPuzzleParrilla = new MyActor(ptaPuzzleParrillaTex);
						ptaPuzzleParrilla.setBounds(302, 300, 433, 138);
						llaveParrilla = new MyActor(llaveParrillaTex);
						llaveParrilla.setBounds(384, 316, 0, 0);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						arbolParrilla = new MyActor(arbolParrillaTex);
						arbolParrilla.setBounds(207, 256, 0, 0);
						martilloParrilla = new MyActor(martilloParrillaTex);
						martilloParrilla.setBounds(526, 259, 0, 0);
						manzanaParrilla = new MyActor(manzanaParrillaTex);
						manzanaParrilla.setBounds(377, 261, 0, 0);

						ponerArbol = new MyActor(vacioTex);
						ponerArbol.setBounds(170, 200, 140, 170);
						ponerManzana = new MyActor(vacioTex);
						ponerManzana.setBounds(330, 200, 140, 170);
						ponerMartillo = new MyActor(vacioTex);
						ponerMartillo.setBounds(480, 200, 140, 170);

						// zoomImagen and zoomPuzzle start at zero size, so neither zoom can be
						// opened until all three slots are filled.
						zoomImagen = new MyActor(vacioTex);
						zoomImagen.setBounds(150, 160, 0, 0);

						zoomPuzzle = new MyActor(vacioTex);
						zoomPuzzle.setBounds(535, 160, 0, 0);

						super.loadActors();
					}

					public void loadEvents() {
						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								scenePrincipal2.loadStage();
								gameLevel1.setScreen(scenePrincipal2);
								stageParrilla.dispose();

							}
						});

						// Each slot accepts one item: ponerArbol takes arrayItems[5],
						// ponerMartillo arrayItems[6], and ponerManzana arrayItems[4]. A slot
						// shrinks to zero once used, so it adds to estatuas only once, and
						// estatuas counts filled slots from 0 to 3.
						ponerArbol.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (arrayItems[5].getSelected()) {
									estatuas++;
									ponerArbol.setSize(0, 0);
									arrayItems[5].setSize(0, 0);
									arbolParrilla.setSize(69, 73);
									gameLevel1.manager.playSound(11);
									// The third fill, in any order, runs this block. Example:
									// placing arrayItems[5], then [4], then [6] gives estatuas 1,
									// 2 and 3. The last of those clicks swaps ptaPuzzleParrilla
									// for ptaLlaveParrilla and enables zoomPuzzle at 230 by 360
									// and zoomImagen at 370 by 420.
									if (estatuas == 3) {
										gameLevel1.manager.playSound(7);

										ptaPuzzleParrilla.setSize(0, 0);
										ptaLlaveParrilla.setSize(36, 16);
										zoomPuzzle.setSize(230, 360);
										zoomImagen.setSize(370, 420);
									}
								}

							}
						});
						ponerMartillo.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {

								if (arrayItems[6].getSelected()) {
									estatuas++;
									ponerMartillo.setSize(0, 0);
									arrayItems[6].setSize(0, 0);
									gameLevel1.manager.playSound(11);
									martilloParrilla.setSize(50, 97);
									if (estatuas == 3) {
										gameLevel1.manager.playSound(7);
										ptaPuzzleParrilla.setSize(0, 0);
										ptaLlaveParrilla.setSize(36, 16);
										zoomPuzzle.setSize(230, 360);
										zoomImagen.setSize(370, 420);

									}

								}

							}
						});
						ponerManzana.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {

								if (arrayItems[4].getSelected()) {
									estatuas++;
									ponerManzana.setSize(0, 0);
									arrayItems[4].setSize(0, 0);
									manzanaParrilla.setSize(35, 42);
									gameLevel1.manager.playSound(11);
									if (estatuas == 3) {
										gameLevel1.manager.playSound(7);
										ptaPuzzleParrilla.setSize(0, 0);
										ptaLlaveParrilla.setSize(36, 16);
										zoomPuzzle.setSize(230, 360);
										zoomImagen.setSize(370, 420);

									}

								}

							}
						});
						// Same build, show, dispose order as the other zoom hotspots. It only
						// works after the third slot is filled, because the hotspot has no size
						// until then.
						zoomImagen.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								scnImagen.loadStage();
								gameLevel1.setScreen(scnImagen);
								stageParrilla.dispose();

							}
						});
						zoomPuzzle.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								scnPuzzle.loadStage();
								gameLevel1.setScreen(scnPuzzle);
								stageParrilla.dispose();
							}
						});

					}

					// The zoom hotspots are added after the slots and pictures, so once enabled
					// they take clicks over the areas they overlap. back is added last and stays
					// on top.
					public void loadStage() {
						gameLevel1.OptLevel.lastScreen(scnParrilla);
						stageParrilla = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH
						stageParrilla.addActor(backgroundParrilla);
						loadActorsToStage(stageParrilla);
						stageParrilla.addActor(ptaPuzzleParrilla);
						stageParrilla.addActor(ptaLlaveParrilla);
						stageParrilla.addActor(llaveParrilla);

						stageParrilla.addActor(ponerArbol);
						stageParrilla.addActor(ponerManzana);
						stageParrilla.addActor(ponerMartillo);
						stageParrilla.addActor(martilloParrilla);
						stageParrilla.addActor(manzanaParrilla);
						stageParrilla.addActor(arbolParrilla);
						stageParrilla.addActor(zoomPuzzle);
						stageParrilla.addActor(zoomImagen);
						stageParrilla.addActor(back);

						super.loadStage();
					}

					public void loadScenes() {

						// Zoom where arrayItems[0] is picked up after scnPuzzle is solved.
						// ptaImagen covers llaveImagen until then.
						scnImagen = new Scene() {
							Texture backgoundTex;
							Texture ptaImagenTex;
							Texture llaveImagenTex;
							MyActor backgroundImagen, ptaImagen, llaveImagen, back, recogerLlave;

							Stage stageImagen;

							Animation llaveAnimation;

							public void declarate() {
								loadTextures();
								loadActors();
								loadAnimations();
								loadEvents();
								super.declarate();
							}

							public void loadTextures() {
								backgoundTex = assetLevel.get(path + "zoomPuzzle.jpg", Texture.class);
								ptaImagenTex = assetLevel.get(path + "puertaLLaveZoomPuzzle.png", Texture.class);
								llaveImagenTex = assetLevel.get(path + "llaveZoomPuzzle.png", Texture.class);

								super.loadTextures();
							}

							public void loadActors() {
								backgroundImagen = new MyActor(backgoundTex);
								backgroundImagen.setBounds(0, 85, 800, 515);
								ptaImagen = new MyActor(ptaImagenTex);
								ptaImagen.setBounds(331, 138, 135, 57);
								llaveImagen = new MyActor(llaveImagenTex);
								llaveImagen.setBounds(357, 138, 76, 12);
								recogerLlave = new MyActor(vacioTex);
								// recogerLlave starts at zero size; loadStage enables it at 400 by
								// 200 when ptaimagen is 1.
								recogerLlave.setBounds(200, 105, 0, 0);

								back = new MyActor(backTex);
								back.setBounds(0, 85, 90, 90);

								super.loadActors();
							}

							public void loadAnimations() {
								llaveAnimation = new Animation(arrayItems[0], Inventary.slot1, 397, 144);

								super.loadAnimations();
							}

							public void loadEvents() {
								back.addListener(new ClickListener() {
									public void clicked(InputEvent event, float x, float y) {
										// Same guard as scnCaja: leaving is ignored while
										// llaveAnimation.transicion is true.
										if (!llaveAnimation.transicion) {
											scnParrilla.loadStage();
											gameLevel1.setScreen(scnParrilla);
											stageImagen.dispose();

										}
									}
								});

								recogerLlave.addListener(new ClickListener() {
									@Override
									public void clicked(InputEvent event, float x, float y) {
										// Hides llaveImagen here and llaveParrilla in scnParrilla,
										// places arrayItems[0] at 397, 144 to match
										// llaveAnimation's start, and raises ptaimagen to 2 so
										// later visits leave the pick-up switched off.
										gameLevel1.manager.playSound(9);
										recogerLlave.setSize(0, 0);
										llaveImagen.setSize(0, 0);
										llaveParrilla.setSize(0, 0);
										arrayItems[0].setBounds(397, 144, 100, 103);
										llaveAnimation.transicion = true;
										ptaimagen++;
										super.clicked(event, x, y);

									}
								});

							}

							public void loadStage() {
								gameLevel1.OptLevel.lastScreen(scnImagen);
								stageImagen = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH
								stageImagen.addActor(backgroundImagen);
								loadActorsToStage(stageImagen);
								// llaveImagen is added before ptaImagen, so ptaImagen draws over
								// it until it is hidden.
								stageImagen.addActor(llaveImagen);

								stageImagen.addActor(recogerLlave);
								stageImagen.addActor(ptaImagen);

								stageImagen.addActor(back);
								// Checked on every visit. Only visits between solving scnPuzzle
								// and the pick-up find 1, and the pick-up raises the value to 2,
								// so the area is not enabled again afterwards.
								if (ptaimagen == 1) {
									ptaImagen.setSize(0, 0);
									recogerLlave.setSize(400, 200);
								}
								super.loadStage();
							}

							public void render(float delta) {
								Gdx.gl20.glClearColor(0, 0, 0, 0);
								Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
								stageImagen.act();
								stageImagen.draw();
								if (llaveAnimation.transicion) {
									llaveAnimation.moveItemTo();
								}
								super.render(delta);
							}

							public void show() {
								Gdx.input.setInputProcessor(stageImagen);
								super.show();
							}

						};

						// Four-wheel digit puzzle: each of num[0] to num[3] cycles through 0 to 9
						// on each click, and the values 1, 3, 5, 8 solve it. The arrays are sized
						// n = 10 so numTex holds one texture per digit; only the first four num
						// actors get bounds, listeners and a place on the stage.
						scnPuzzle = new Scene() {
							Texture backgroundTex;
							Texture background2Tex;
							Texture[] numTex;
							MyActor[] num;

							MyActor backgroundPuzzle, back;

							Stage stagepuzzle;
							int valor[];

							int n = 10;

							// The arrays are allocated here, and every valor starts at 0 to match
							// the numTex[0] picture each num actor is created with.
							public void declarate() {
								numTex = new Texture[n];
								valor = new int[n];
								num = new MyActor[n];
								for (int i = 0; i < n; i++)
									valor[i] = 0;
								loadTextures();
								loadActors();
								loadEvents();
								super.declarate();
							}

							public void loadTextures() {
								backgroundTex = assetLevel.get(path + "zoomTeclado.jpg", Texture.class);
								background2Tex = assetLevel.get(path + "zoomTeclado1.jpg", Texture.class);
								for (int i = 0; i < n; i++) {
									numTex[i] = assetLevel.get(path + "nro" + i + ".png", Texture.class);
								}
								super.loadTextures();
							}

							public void loadActors() {
								backgroundPuzzle = new MyActor(backgroundTex);
								backgroundPuzzle.setBounds(0, 85, 800, 515);
								for (int i = 0; i < n; i++) {
									// Every num actor starts on numTex[0], the picture for value
									// 0, in line with valor.
									num[i] = new MyActor(numTex[0]);
								}
								num[0].setBounds(152, 275, 56, 60);
								num[1].setBounds(300, 275, 56, 60);
								num[2].setBounds(445, 275, 56, 60);
								num[3].setBounds(593, 275, 56, 60);

								back = new MyActor(backTex);
								back.setBounds(0, 85, 90, 90);

								super.loadActors();
							}

							public void loadEvents() {
								back.addListener(new ClickListener() {
									public void clicked(InputEvent event, float x, float y) {
										scnParrilla.loadStage();
										gameLevel1.setScreen(scnParrilla);
										stagepuzzle.dispose();

									}
								});

								// k copies i because an anonymous class can capture only
								// effectively final locals. Each click adds one to valor[k], wraps
								// 10 back to 0, and then shows numTex[valor[k]]. Example: from 9 a
								// click gives 10, which wraps to 0 and is drawn with nro0.
								for (int i = 0; i < 4; i++) {
									final int k = i;
									num[i].addListener(new ClickListener() {
										public void clicked(InputEvent event, float x, float y) {
											gameLevel1.manager.playSound(6);
											valor[k]++;
											if (valor[k] == 10)
												valor[k] = 0;
											num[k].setRegion(numTex[valor[k]]);

											// Checked after every click, so the puzzle is solved
											// on whichever click completes 1, 3, 5, 8, no matter
											// which wheel was set last. From all zeros that takes
											// at least 17 clicks: 1 on num[0], 3 on num[1], 5 on
											// num[2] and 8 on num[3].
											if (valor[0] == 1 && valor[1] == 3 && valor[2] == 5 && valor[3] == 8) {
												gameLevel1.manager.playSound(7);
												// Shrinking every num actor ends further input on
												// the wheels. Then the background switches to
												// background2Tex, scnParrilla swaps ptaLlaveParrilla
												// for llaveParrilla, and ptaimagen becomes 1 so
												// scnImagen enables its pick-up.
												for (int i = 0; i < n; i++) {
													num[i].setSize(0, 0);
												}
												backgroundPuzzle.setRegion(background2Tex);
												ptaLlaveParrilla.setSize(0, 0);
												llaveParrilla.setSize(27, 3);
												ptaimagen = 1;
												// return ends only this click; the listeners stay
												// attached, but the num actors now have zero size.
												return;
											}

										}
									});
								}
							}

							// Only num[0] to num[3] are added to the stage; the other six exist
							// only to fill the n-sized array.
							public void loadStage() {
								gameLevel1.OptLevel.lastScreen(scnPuzzle);
								stagepuzzle = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH
								stagepuzzle.addActor(backgroundPuzzle);
								loadActorsToStage(stagepuzzle);
								for (int i = 0; i < 4; i++) {
									stagepuzzle.addActor(num[i]);
								}
								stagepuzzle.addActor(back);
								super.loadStage();
							}

							public void render(float delta) {
								Gdx.gl20.glClearColor(0, 0, 0, 0);
								Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
								stagepuzzle.act();
								stagepuzzle.draw();
								super.render(delta);
							}

							public void show() {
								Gdx.input.setInputProcessor(stagepuzzle);
								super.show();
							}

						};

						super.loadScenes();

					}

					// No animation runs in this zoom, so render only clears, acts and draws.
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageParrilla.act();
						stageParrilla.draw();
						super.render(delta);
					}

					public void show() {
						Gdx.input.setInputProcessor(stageParrilla);
						super.show();
					}
				};

				// View-only zoom with no hotspot other than back.
				scnOrden = new Scene() {
					Texture backgroundTex;
					MyActor backgroundOrden, back;

					Stage stageOrden;

					public void declarate() {
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					public void loadTextures() {
						backgroundTex = assetLevel.get(path + "zoomOrden.jpg", Texture.class);

						super.loadTextures();
					}

					public void loadActors() {
						backgroundOrden = new MyActor(backgroundTex);
						backgroundOrden.setBounds(0, 85, 800, 515);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);

						super.loadActors();
					}

					public void loadEvents() {

						back.addListener(new ClickListener() {
							public void clicked(InputEvent event, float x, float y) {
								scenePrincipal2.loadStage();
								gameLevel1.setScreen(scenePrincipal2);
								stageOrden.dispose();

							}
						});

					}

					public void loadStage() {
						gameLevel1.OptLevel.lastScreen(scnOrden);
						stageOrden = new Stage(new StretchViewport(w, h));// WIDHT/HEIGTH
						stageOrden.addActor(backgroundOrden);
						stageOrden.addActor(marco);

						loadActorsToStage(stageOrden);

						stageOrden.addActor(back);

						super.loadStage();
					}

					public void show() {
						Gdx.input.setInputProcessor(stageOrden);
						super.show();
					}

					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageOrden.act();
						stageOrden.draw();
						super.render(delta);
					}

				};

				super.loadScenes();

			}

			// Draws stageScenario2, which exists only after loadStage has run at least once.
			public void render(float delta) {
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageScenario2.act();
				stageScenario2.draw();
				super.render(delta);
			}

			// Input was already routed to stageScenario2 in loadStage.
			public void show() {
				super.show();
			}

		}; // fin Escenario 2

	}

	/**
	 * Adds nothing to the superclass cleanup.
	 */
	public void disposeLevel() {

		super.disposeLevel();

	}

}
