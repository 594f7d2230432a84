/*
 * Runs a puzzle level made of two main rooms, each opening close-up scenes through hotspot actors,
 * where items are collected, combined and used until the exit opens. The constructor queues the
 * textures. Init then fetches them, builds fifteen inventory items plus the shared frame and
 * buttons, creates and declares the scenes, and builds the first room's stage. Scenes are
 * anonymous Scene subclasses that share these actors and change one another's state by resizing
 * actors, with 0x0 meaning removed from play. Each move between scenes builds the target's new
 * Stage and disposes the current one. The exit click disposes the asset manager and shows the
 * credits.
 */
package levels;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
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
import screens.creditScreen;

public class Level_5 extends MyLevel {

	// TEXTURAS ACTORES GLOBALES
	String path = "graphics/levels/level_5/";
	/**
	 * Item textures come in pairs: the plain one and its Select variant are passed together to one
	 * MyItem in loadActorsGlobal, as its first and second arguments.
	 */
	Texture itemAntorchaOffTex;
	Texture itemAntorchaOnTex;
	Texture itemAnzueloTex;
	Texture itemCanaTex;
	Texture itemCanaCompletaTex;
	Texture itemcanaCordelTex;
	Texture itemCordelTex;
	Texture itemPaloTex;
	Texture itemPieza1Tex;
	Texture itemPieza2Tex;
	Texture itemPieza3Tex;
	Texture itemPieza4Tex;
	Texture itemPieza5Tex;
	Texture itemTelaTex;
	Texture itemEnchufeTex;
	Texture itemAntorchaOnSelecTex;
	Texture itemAntorchaOffSelecTex;
	Texture itemAnzueloSelecTex;
	Texture itemCanaSelecTex;
	Texture itemCanaCompletaSelectTex;
	Texture itemcanaCordelSelectTex;
	Texture itemCordelSelecTex;
	Texture itemPaloSelectTex;
	Texture itemPieza1SelectTex;
	Texture itemPieza2SelectTex;
	Texture itemPieza3SelectTex;
	Texture itemPieza4SelectTex;
	Texture itemPieza5SelectTex;
	Texture itemTelaSelectTex;
	Texture itemEnchufeSelecTex;
	Texture marcoInfTex;
	Texture marcoSupTex;
	Texture marcoIzqTex;
	Texture marcoDerTex;
	/**
	 * sinNadaTex backs the hotspot actors in the scenes and is also the lever's resting image in
	 * the lever close-up.
	 */
	Texture globalButtonTex;
	Texture sinNadaTex;
	Texture backTex;
	Texture optionTex;
	Texture izquierdaTex;
	Texture DerechaTex;
	Texture ayudaTex;
	Texture inventarioTex;
	Texture maderaTex;
	Texture marcoTex;

	// Actores globales
	MyItem arrayItems[];
	/**
	 * One frame actor is shared by all scenes. Each loadStage adds it straight after its
	 * background, which moves it out of whatever stage held it before, because a scene2d actor has
	 * a single parent.
	 */
	MyActor marco;
	MyActor madera;
	MyActor inventario;
	MyActor ayuda;
	MyActor option;
	MyActor izquierda;
	/**
	 * izquierda and Derecha are level fields but are created inside the loadActors of the first
	 * and second main room, so they exist only after those scenes are declared.
	 */
	MyActor Derecha;
	MyActor back;

	/**
	 * Provides screen switching, the sound manager used through manager.playSound, and the
	 * OptLevel options screen.
	 */
	MyGame game_lvl5;
	/**
	 * Screen size is read once in the constructor. Each stage gets a StretchViewport of w by h,
	 * and the picture puzzle converts piece positions back through 900/w and 600/h.
	 */
	float w, h;

	/**
	 * Only creates state and queues loads. assetLevel.get throws for assets that are not loaded
	 * yet, so the queued loads must finish before Init runs.
	 */
	public Level_5(MyGame game) {
		this.game_lvl5 = game;
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		// Fixed slots, by texture: 0 Anzuelo, 1 Cordel, 2 Palo, 3 Antorcha off, 4 Antorcha on, 5
		// Cana, 6 CanaCompleta, 7 canaCordel, 8 to 12 Pieza1 to Pieza5, 13 Tela, 14 Enchufe.
		// Listeners throughout the level address items by these indexes.
		arrayItems = new MyItem[15];
		// Owned by this level and disposed by the exit click, which releases every texture fetched
		// from it.
		assetLevel = new AssetManager();

		texturasMemory();
	}

	/**
	 * Queues but does not load. The first block is this level's scene images under path; the
	 * second is the shared interface images. Anything later read with assetLevel.get must be
	 * queued here, since get fails for a file that was never queued.
	 */
	@Override
	public void texturasMemory() {
		// cargar texturas escenas pricipales
		assetLevel.load(path + "abajoZoomPalanca.jpg", Texture.class);
		assetLevel.load(path + "abiertoZoomPalanca.jpg", Texture.class);
		assetLevel.load(path + "anzueloZoomSofa.jpg", Texture.class);
		assetLevel.load(path + "arribaZoomPalanca.jpg", Texture.class);
		assetLevel.load(path + "cablePrincipal1.jpg", Texture.class);
		assetLevel.load(path + "cajaPrincipal1.jpg", Texture.class);
		assetLevel.load(path + "canaPrincipal2.png", Texture.class);
		assetLevel.load(path + "canaZoomMesa.jpg", Texture.class);
		assetLevel.load(path + "circuitoConectadoPrincipal2.jpg", Texture.class);
		assetLevel.load(path + "cocinaPrincipal1.jpg", Texture.class);
		assetLevel.load(path + "cordelPrincipal2.png", Texture.class);
		assetLevel.load(path + "cordelZoomMesa.jpg", Texture.class);
		assetLevel.load(path + "cuadroQuemadoPrincipal2.jpg", Texture.class);
		assetLevel.load(path + "derechaZoomPalanca.jpg", Texture.class);
		assetLevel.load(path + "encendidoZoomCocina.jpg", Texture.class);
		assetLevel.load(path + "enchufeZoomCaja01.jpg", Texture.class);
		assetLevel.load(path + "enchufeZoomCocina.jpg", Texture.class);
		assetLevel.load(path + "itemsAntorcha.png", Texture.class);
		assetLevel.load(path + "itemsAntorchaEncendido.png", Texture.class);
		assetLevel.load(path + "itemsAntorchaEncendidoSelect.png", Texture.class);
		assetLevel.load(path + "itemsAntorchaSelect.png", Texture.class);
		assetLevel.load(path + "itemsAnzuelo.png", Texture.class);
		assetLevel.load(path + "itemsAnzueloSelect.png", Texture.class);
		assetLevel.load(path + "itemsCana.png", Texture.class);
		assetLevel.load(path + "itemsCanaCompleto.png", Texture.class);
		assetLevel.load(path + "itemsCanaCompletoSelect.png", Texture.class);
		assetLevel.load(path + "itemsCanaCordel.png", Texture.class);
		assetLevel.load(path + "itemsCanaCordelSelect.png", Texture.class);
		assetLevel.load(path + "itemsCanaSelect.png", Texture.class);
		assetLevel.load(path + "itemsCordel.png", Texture.class);
		assetLevel.load(path + "itemsCordelSelect.png", Texture.class);
		assetLevel.load(path + "itemsPalo.png", Texture.class);
		assetLevel.load(path + "itemsPaloSelect.png", Texture.class);
		assetLevel.load(path + "itemsPieza1.png", Texture.class);
		assetLevel.load(path + "itemsPieza1Select.png", Texture.class);
		assetLevel.load(path + "itemsPieza2.png", Texture.class);
		assetLevel.load(path + "itemsPieza2Select.png", Texture.class);
		assetLevel.load(path + "itemsPieza3.png", Texture.class);
		assetLevel.load(path + "itemsPieza3Select.png", Texture.class);
		assetLevel.load(path + "itemsPieza4.png", Texture.class);
		assetLevel.load(path + "itemsPieza4Select.png", Texture.class);
		assetLevel.load(path + "itemsPieza5.png", Texture.class);
		assetLevel.load(path + "itemsPieza5Select.png", Texture.class);
		assetLevel.load(path + "itemsTela.png", Texture.class);
		assetLevel.load(path + "itemsTelaSelect.png", Texture.class);
		assetLevel.load(path + "itemsEnchufe.png", Texture.class);
		assetLevel.load(path + "itemsEnchufeSelect.png", Texture.class);
		assetLevel.load(path + "izquierdaZoomPalanca.jpg", Texture.class);
		assetLevel.load(path + "paloPrincipal1.jpg", Texture.class);
		assetLevel.load(path + "paloZoomMadera.jpg", Texture.class);
		assetLevel.load(path + "pieza1ZoomCuadro3.png", Texture.class);
		assetLevel.load(path + "pieza2ZoomCuadro3.png", Texture.class);
		assetLevel.load(path + "pieza3ZoomCuadro3.png", Texture.class);
		assetLevel.load(path + "pieza4ZoomCuadro3.png", Texture.class);
		assetLevel.load(path + "pieza5ZoomCuadro3.png", Texture.class);
		assetLevel.load(path + "salidaPrincipal2.jpg", Texture.class);
		assetLevel.load(path + "saltaZoomCuadro03.jpg", Texture.class);
		assetLevel.load(path + "scenaPrincipal1.jpg", Texture.class);
		assetLevel.load(path + "scenaPrincipal2.jpg", Texture.class);
		assetLevel.load(path + "trapoZoomBalcon.jpg", Texture.class);
		assetLevel.load(path + "zoomBalcon.jpg", Texture.class);
		assetLevel.load(path + "zoomCaja.jpg", Texture.class);
		assetLevel.load(path + "zoomCaja01.jpg", Texture.class);
		assetLevel.load(path + "zoomCartel.jpg", Texture.class);
		assetLevel.load(path + "zoomCocina.jpg", Texture.class);
		assetLevel.load(path + "zoomCuadro.jpg", Texture.class);
		assetLevel.load(path + "zoomCuadro01.jpg", Texture.class);
		assetLevel.load(path + "zoomCuadro02.jpg", Texture.class);
		assetLevel.load(path + "zoomCuadro03.jpg", Texture.class);
		assetLevel.load(path + "zoomCuadro04.jpg", Texture.class);
		assetLevel.load(path + "zoomMadera.jpg", Texture.class);
		assetLevel.load(path + "zoomMesa.jpg", Texture.class);
		assetLevel.load(path + "zoomMonitores.jpg", Texture.class);
		assetLevel.load(path + "zoomPalanca.jpg", Texture.class);
		assetLevel.load(path + "zoomSalida.jpg", Texture.class);
		assetLevel.load(path + "zoomSalida1.jpg", Texture.class);
		assetLevel.load(path + "zoomSofa.jpg", Texture.class);
		assetLevel.load(path + "antorchaZoomCocina.jpg", Texture.class);

		// cargar texturas globales
		assetLevel.load("graphics/marco.png", Texture.class);
		assetLevel.load("graphics/madera.jpg", Texture.class);
		assetLevel.load("graphics/inventary.jpg", Texture.class);

		assetLevel.load("graphics/botonHelp.png", Texture.class);
		assetLevel.load("graphics/botonDerecha.png", Texture.class);
		assetLevel.load("graphics/botonIzquierda.png", Texture.class);
		assetLevel.load("graphics/botonOpciones.png", Texture.class);
		assetLevel.load("graphics/back.png", Texture.class);
		assetLevel.load("graphics/sinNada.png", Texture.class);
		assetLevel.load("graphics/globalButton.png", Texture.class);
		assetLevel.load("graphics/marcoIzquierdo.png", Texture.class);
		assetLevel.load("graphics/marcoDerecho.png", Texture.class);
		assetLevel.load("graphics/marcoInferior.png", Texture.class);
		assetLevel.load("graphics/marcoSuperior.png", Texture.class);

		super.texturasMemory();
	}

	/**
	 * Order matters here. Textures come before the actors built from them, and actors before the
	 * listeners attached to them. The scene objects must exist before declarate, and declarate
	 * must run before loadStage, which adds the actors declarate created.
	 */
	@Override
	public void Init() {
		loadTexturesGlobal();
		loadActorsGlobal();
		loadEventsGlobal();
		LoadScenes();
		// Both rooms are declared up front, and each declares its own close-ups, so every scene's
		// actors and listeners exist before the player can move.
		scenePrincipal1.declarate();
		scenePrincipal2.declarate();
		// Only the first room gets a stage now; the other scenes build theirs when the player
		// enters them.
		scenePrincipal1.loadStage();

		super.Init();
	}

	/**
	 * Resolves the level-wide textures from the queue into fields. Scene images are fetched by
	 * each scene's own loadTextures during declarate.
	 */
	@Override
	public void loadTexturesGlobal() {

		itemAntorchaOffTex = assetLevel.get(path + "itemsAntorcha.png", Texture.class);
		itemAntorchaOnTex = assetLevel.get(path + "itemsAntorchaEncendido.png", Texture.class);
		itemAntorchaOnSelecTex = assetLevel.get(path + "itemsAntorchaEncendidoSelect.png", Texture.class);
		itemAntorchaOffSelecTex = assetLevel.get(path + "itemsAntorchaSelect.png", Texture.class);

		itemAnzueloTex = assetLevel.get(path + "itemsAnzuelo.png", Texture.class);
		itemAnzueloSelecTex = assetLevel.get(path + "itemsAnzueloSelect.png", Texture.class);

		itemCanaTex = assetLevel.get(path + "itemsCana.png", Texture.class);
		itemCanaCompletaTex = assetLevel.get(path + "itemsCanaCompleto.png", Texture.class);
		itemCanaCompletaSelectTex = assetLevel.get(path + "itemsCanaCompletoSelect.png", Texture.class);
		itemcanaCordelTex = assetLevel.get(path + "itemsCanaCordel.png", Texture.class);
		itemcanaCordelSelectTex = assetLevel.get(path + "itemsCanaCordelSelect.png", Texture.class);
		itemCanaSelecTex = assetLevel.get(path + "itemsCanaSelect.png", Texture.class);

		itemCordelTex = assetLevel.get(path + "itemsCordel.png", Texture.class);
		itemCordelSelecTex = assetLevel.get(path + "itemsCordelSelect.png", Texture.class);

		itemPaloTex = assetLevel.get(path + "itemsPalo.png", Texture.class);
		itemPaloSelectTex = assetLevel.get(path + "itemsPaloSelect.png", Texture.class);

		itemPieza1Tex = assetLevel.get(path + "itemsPieza1.png", Texture.class);
		itemPieza1SelectTex = assetLevel.get(path + "itemsPieza1Select.png", Texture.class);
		itemPieza2Tex = assetLevel.get(path + "itemsPieza2.png", Texture.class);
		itemPieza2SelectTex = assetLevel.get(path + "itemsPieza2Select.png", Texture.class);
		itemPieza3Tex = assetLevel.get(path + "itemsPieza3.png", Texture.class);
		itemPieza3SelectTex = assetLevel.get(path + "itemsPieza3Select.png", Texture.class);
		itemPieza4Tex = assetLevel.get(path + "itemsPieza4.png", Texture.class);
		itemPieza4SelectTex = assetLevel.get(path + "itemsPieza4Select.png", Texture.class);
		itemPieza5Tex = assetLevel.get(path + "itemsPieza5.png", Texture.class);
		itemPieza5SelectTex = assetLevel.get(path + "itemsPieza5Select.png", Texture.class);

		itemTelaTex = assetLevel.get(path + "itemsTela.png", Texture.class);
		itemTelaSelectTex = assetLevel.get(path + "itemsTelaSelect.png", Texture.class);

		itemEnchufeTex = assetLevel.get(path + "itemsEnchufe.png", Texture.class);
		itemEnchufeSelecTex = assetLevel.get(path + "itemsEnchufeSelect.png", Texture.class);

		marcoTex = assetLevel.get("graphics/marco.png", Texture.class);
		maderaTex = assetLevel.get("graphics/madera.jpg", Texture.class);
		inventarioTex = assetLevel.get("graphics/inventary.jpg", Texture.class);
		ayudaTex = assetLevel.get("graphics/botonHelp.png", Texture.class);
		izquierdaTex = assetLevel.get("graphics/botonIzquierda.png", Texture.class);
		DerechaTex = assetLevel.get("graphics/botonDerecha.png", Texture.class);
		optionTex = assetLevel.get("graphics/botonOpciones.png", Texture.class);
		backTex = assetLevel.get("graphics/back.png", Texture.class);
		sinNadaTex = assetLevel.get("graphics/sinNada.png", Texture.class);
		globalButtonTex = assetLevel.get("graphics/globalButton.png", Texture.class);
		marcoDerTex = assetLevel.get("graphics/marcoDerecho.png", Texture.class);
		marcoIzqTex = assetLevel.get("graphics/marcoIzquierdo.png", Texture.class);
		marcoSupTex = assetLevel.get("graphics/marcoSuperior.png", Texture.class);
		marcoInfTex = assetLevel.get("graphics/marcoInferior.png", Texture.class);

		super.loadTexturesGlobal();
	}

	/**
	 * Creates the items without bounds. An item first gets a place on screen when a scene calls
	 * setBounds on it as it is picked up.
	 */
	@Override
	public void loadActorsGlobal() {
		// ITEMS GLOBALES
		arrayItems[0] = new MyItem(itemAnzueloTex, itemAnzueloSelecTex);
		arrayItems[1] = new MyItem(itemCordelTex, itemCordelSelecTex);
		arrayItems[2] = new MyItem(itemPaloTex, itemPaloSelectTex);
		arrayItems[3] = new MyItem(itemAntorchaOffTex, itemAntorchaOffSelecTex);
		arrayItems[4] = new MyItem(itemAntorchaOnTex, itemAntorchaOnSelecTex);
		arrayItems[5] = new MyItem(itemCanaTex, itemCanaSelecTex);
		arrayItems[6] = new MyItem(itemCanaCompletaTex, itemCanaCompletaSelectTex);
		arrayItems[7] = new MyItem(itemcanaCordelTex, itemcanaCordelSelectTex);
		arrayItems[8] = new MyItem(itemPieza1Tex, itemPieza1SelectTex);
		arrayItems[9] = new MyItem(itemPieza2Tex, itemPieza2SelectTex);
		arrayItems[10] = new MyItem(itemPieza3Tex, itemPieza3SelectTex);
		arrayItems[11] = new MyItem(itemPieza4Tex, itemPieza4SelectTex);
		arrayItems[12] = new MyItem(itemPieza5Tex, itemPieza5SelectTex);
		arrayItems[13] = new MyItem(itemTelaTex, itemTelaSelectTex);
		arrayItems[14] = new MyItem(itemEnchufeTex, itemEnchufeSelecTex);

		// GLOBALES
		marco = new MyActor(marcoTex);
		// Layout uses a 900 by 600 frame. The 800x515 scene area sits above an 85-high bottom
		// strip, with a 100-wide inventory column to its right. Help and options are 90x90 squares
		// in the scene area's top corners.
		marco.setBounds(0, 85, 800, 515);
		madera = new MyActor(maderaTex);
		madera.setBounds(0, 0, 900, 85);
		inventario = new MyActor(inventarioTex);
		inventario.setBounds(800, 85, 100, 515);
		ayuda = new MyActor(ayudaTex);
		ayuda.setBounds(0, 510, 90, 90);
		option = new MyActor(optionTex);
		option.setBounds(710, 510, 90, 90);

		super.loadActorsGlobal();
	}

	/**
	 * Attaches the item and button listeners once. They survive stage rebuilds because they belong
	 * to the actors, not to any stage.
	 */
	@Override
	public void loadEventsGlobal() {
		// COMPROBADORES
		arrayItems[0].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				// Recipe: if canaCordel (7) is selected when the hook is clicked, both go to 0x0
				// and the complete rod (6) is placed in Inventary.slot3 at 100x103. The click then
				// continues into the toggle below, which selects the now hidden hook.
				if (arrayItems[7].getSelected()) {
					// CANACORDEL
					arrayItems[7].setSize(0, 0);
					arrayItems[0].setSize(0, 0);
					arrayItems[6].setBounds(Inventary.slot3.x, Inventary.slot3.y, 100, 103);
				}

				// Selection toggle used by all fifteen listeners. Clicking an unselected item
				// first clears every selection through DeselectedItem, so at most one item is
				// selected at a time. Clicking the selected item again unselects it.
				if (!arrayItems[0].getSelected()) {
					DeselectedItem();
					arrayItems[0].setSelected(true);
				} else
					arrayItems[0].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[1].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				// Rod plus string: with the rod (5) selected, clicking the string hides both and
				// puts canaCordel (7) in Inventary.slot2. The rod listener further down does the
				// same with the roles swapped, so either order works.
				if (arrayItems[5].getSelected()) {
					// CANA+CORDEL
					arrayItems[5].setSize(0, 0);
					arrayItems[1].setSize(0, 0);
					arrayItems[7].setBounds(Inventary.slot2.x, Inventary.slot2.y, 100, 103);
				}

				if (!arrayItems[1].getSelected()) {
					DeselectedItem();
					arrayItems[1].setSelected(true);
				} else
					arrayItems[1].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[2].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				// Stick plus cloth: with Tela (13) selected, clicking the stick hides both and
				// places the unlit torch (3) in Inventary.slot4.
				if (arrayItems[13].getSelected()) {
					// PALO+TELA
					arrayItems[2].setSize(0, 0);
					arrayItems[13].setSize(0, 0);
					arrayItems[3].setBounds(Inventary.slot4.x, Inventary.slot4.y, 100, 103);
				}

				if (!arrayItems[2].getSelected()) {
					DeselectedItem();
					arrayItems[2].setSelected(true);
				} else
					arrayItems[2].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		// Items without a recipe only toggle their selection. Scene hotspots read getSelected to
		// decide whether the item is being used on them.
		arrayItems[3].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[3].getSelected()) {
					DeselectedItem();
					arrayItems[3].setSelected(true);
				} else
					arrayItems[3].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[4].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[4].getSelected()) {
					DeselectedItem();
					arrayItems[4].setSelected(true);
				} else
					arrayItems[4].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[5].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				if (arrayItems[1].getSelected()) {
					// CANA+CORDEL
					arrayItems[5].setSize(0, 0);
					arrayItems[1].setSize(0, 0);
					arrayItems[7].setBounds(Inventary.slot2.x, Inventary.slot2.y, 100, 103);
				}

				if (!arrayItems[5].getSelected()) {
					DeselectedItem();
					arrayItems[5].setSelected(true);
				} else
					arrayItems[5].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[6].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[6].getSelected()) {
					DeselectedItem();
					arrayItems[6].setSelected(true);
				} else
					arrayItems[6].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[7].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				// Mirror of the hook recipe: clicking canaCordel while the hook (0) is selected
				// also yields the complete rod, but places it in Inventary.slot2 rather than
				// slot3.
				if (arrayItems[0].getSelected()) {
					// CANACORDEL
					arrayItems[7].setSize(0, 0);
					arrayItems[0].setSize(0, 0);
					arrayItems[6].setBounds(Inventary.slot2.x, Inventary.slot2.y, 100, 103);
				}

				if (!arrayItems[7].getSelected()) {
					DeselectedItem();
					arrayItems[7].setSelected(true);
				} else
					arrayItems[7].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[8].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[8].getSelected()) {
					DeselectedItem();
					arrayItems[8].setSelected(true);
				} else
					arrayItems[8].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[9].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[9].getSelected()) {
					DeselectedItem();
					arrayItems[9].setSelected(true);
				} else
					arrayItems[9].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[10].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[10].getSelected()) {
					DeselectedItem();
					arrayItems[10].setSelected(true);
				} else
					arrayItems[10].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[11].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[11].getSelected()) {
					DeselectedItem();
					arrayItems[11].setSelected(true);
				} else
					arrayItems[11].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[12].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[12].getSelected()) {
					DeselectedItem();
					arrayItems[12].setSelected(true);
				} else
					arrayItems[12].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[13].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {

				// Mirror of the stick recipe: clicking the cloth while the stick (2) is selected
				// also makes the unlit torch, but places it in Inventary.slot3.
				if (arrayItems[2].getSelected()) {
					// TELA+PALO
					arrayItems[2].setSize(0, 0);
					arrayItems[13].setSize(0, 0);
					arrayItems[3].setBounds(Inventary.slot3.x, Inventary.slot3.y, 100, 103);
				}

				if (!arrayItems[13].getSelected()) {
					DeselectedItem();
					arrayItems[13].setSelected(true);
				} else
					arrayItems[13].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		arrayItems[14].addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if (!arrayItems[14].getSelected()) {
					DeselectedItem();
					arrayItems[14].setSelected(true);
				} else
					arrayItems[14].setSelected(false);
				super.clicked(event, x, y);
			}
		});

		// Pulse, then open the options. The button grows by 10x10 over 0.1 s and shrinks back over
		// 0.1 s. The Runnable then builds and shows OptLevel, about 0.2 s after the click. Unlike
		// scene changes, this does not dispose the current scene's stage.
		option.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				option.addAction(sequence(sizeBy(10, 10, 0.1f), sizeBy(-10, -10, 0.1f), run(new Runnable() {

					@Override
					public void run() {
						game_lvl5.OptLevel.loadStage();
						game_lvl5.setScreen(game_lvl5.OptLevel);
					}
				})));
				super.clicked(event, x, y);
			}
		});

		// Same 0.2 s pulse as the options button, then calls the game's watchVideo with the
		// argument 5.
		ayuda.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				ayuda.addAction(sequence(sizeBy(10, 10, 0.1f), sizeBy(-10, -10, 0.1f), run(new Runnable() {

					@Override
					public void run() {
						game_lvl5.watchVideo(5);
					}
				})));
				super.clicked(event, x, y);
			}
		});
		super.loadEventsGlobal();
	}

	/**
	 * Clears the selected flag on all fifteen items. It dereferences every slot, so it may run
	 * only after loadActorsGlobal has filled the array.
	 */
	public void DeselectedItem() {
		for (int i = 0; i < arrayItems.length; i++) {
			arrayItems[i].setSelected(false);
		}
	}

	/**
	 * Adds the bottom strip, both buttons, the inventory column and then the items, so the items
	 * draw over the column and win hit tests there. Callers add this after their scene actors,
	 * then add their back or arrow button, which keeps that button on top.
	 */
	public void loadActorsToStage(Stage stage) {
		stage.addActor(madera);
		stage.addActor(ayuda);
		stage.addActor(option);
		stage.addActor(inventario);

		for (int i = 0; i < arrayItems.length; i++) {
			stage.addActor(arrayItems[i]);
		}

	}

	/**
	 * Creates the two main rooms; each builds its close-ups in its own loadScenes. Inner anonymous
	 * classes reach outer fields directly, which is how a close-up changes its room; for example,
	 * sceneCaja resizes cajaP1.
	 */
	@Override
	public void LoadScenes() {

		// escena principal 1
		scenePrincipal1 = new Scene() {

			// Rebuilt by each loadStage and disposed on leaving. show and render use whichever
			// instance was built last.
			Stage stageSceneP1;

			// Hotspots are sinNadaTex actors laid over parts of the background. Their click
			// listeners open the matching close-up.
			MyActor zoomBalcon;
			MyActor zoomPalo;
			MyActor zoomCocina;
			MyActor zoomCaja;

			Texture fondoP1Tex;
			MyActor fondoP1;
			// Room overlays that change this room's picture as puzzles are solved. paloP1 starts
			// visible and is removed when the stick is taken. cocinaP1 and cajaP1 start 0x0 and
			// are grown by the kitchen and box close-ups.
			Texture paloTex;
			MyActor paloP1;
			Texture cocinaTex;
			MyActor cocinaP1;
			Texture cajaTex;
			MyActor cajaP1;
			Texture cableTex;
			MyActor cableP1;

			// escenas de esta escena
			Scene sceneBalcon;
			Scene scenePalo;
			Scene sceneCocina;
			Scene sceneCaja;

			// Runs textures, actors, then events, since listeners attach to actors made just
			// before. The close-ups are created in loadScenes and declared only after that, so the
			// room overlays they later resize already exist.
			@Override
			public void declarate() {
				loadTextures();
				loadActors();
				loadEvents();

				loadScenes();
				sceneBalcon.declarate();
				sceneCaja.declarate();
				sceneCocina.declarate();
				scenePalo.declarate();

				super.declarate();
			}

			@Override
			public void loadTextures() {
				fondoP1Tex = assetLevel.get(path + "scenaPrincipal1.jpg", Texture.class);
				cajaTex = assetLevel.get(path + "cajaPrincipal1.jpg", Texture.class);
				paloTex = assetLevel.get(path + "paloPrincipal1.jpg", Texture.class);
				cocinaTex = assetLevel.get(path + "cocinaPrincipal1.jpg", Texture.class);
				cableTex = assetLevel.get(path + "cablePrincipal1.jpg", Texture.class);
				super.loadTextures();
			}

			// instanciar la cantidad maxima de actores en esta escena
			@Override
			public void loadActors() {
				// ESCENAS
				fondoP1 = new MyActor(fondoP1Tex);
				fondoP1.setBounds(0, 85, 800, 515);
				zoomBalcon = new MyActor(sinNadaTex);
				zoomBalcon.setBounds(171, 85, 404, 228);
				paloP1 = new MyActor(paloTex);
				paloP1.setBounds(578, 366, 33, 91);
				zoomPalo = new MyActor(sinNadaTex);
				zoomPalo.setBounds(483, 345, 154, 217);
				cocinaP1 = new MyActor(cocinaTex);
				// Zero sizes keep the kitchen, box and cable overlays off screen until a close-up
				// resizes them. Those sizes persist across stage rebuilds because the same actor
				// objects are re-added.
				cocinaP1.setBounds(663, 313, 0, 0);
				zoomCocina = new MyActor(sinNadaTex);
				zoomCocina.setBounds(637, 166, 163, 210);
				cajaP1 = new MyActor(cajaTex);
				cajaP1.setBounds(248, 345, 0, 0);
				zoomCaja = new MyActor(sinNadaTex);
				zoomCaja.setBounds(174, 313, 254, 220);
				cableP1 = new MyActor(cableTex);
				cableP1.setBounds(726, 230, 0, 0);

				// MOVIMIENTOS ENTRE ESCENAS
				izquierda = new MyActor(izquierdaTex);
				izquierda.setBounds(0, 85, 90, 90);

				super.loadActors();
			}

			@Override
			public void loadEvents() {
				// Leaving a room: build the target's stage, dispose this one, then switch. show
				// sets the input processor from the stage field last built by loadStage, so the
				// target stage must exist before the switch.
				izquierda.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scenePrincipal2.loadStage();
						stageSceneP1.dispose();
						game_lvl5.setScreen(scenePrincipal2);
						super.clicked(event, x, y);
					}
				});
				// Each hotspot below follows the same three steps as the arrow, aimed at its own
				// close-up.
				zoomBalcon.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						sceneBalcon.loadStage();
						stageSceneP1.dispose();
						game_lvl5.setScreen(sceneBalcon);
						super.clicked(event, x, y);
					}
				});

				zoomPalo.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scenePalo.loadStage();
						stageSceneP1.dispose();
						game_lvl5.setScreen(scenePalo);
						super.clicked(event, x, y);
					}
				});

				zoomCocina.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						sceneCocina.loadStage();
						stageSceneP1.dispose();
						game_lvl5.setScreen(sceneCocina);
						super.clicked(event, x, y);
					}
				});

				zoomCaja.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						sceneCaja.loadStage();
						stageSceneP1.dispose();
						game_lvl5.setScreen(sceneCaja);
						super.clicked(event, x, y);
					}
				});

				super.loadEvents();
			}

			@Override
			public void loadStage() {
				// Records this scene with the options screen each time its stage is built, so
				// OptLevel.lastScreen is given the scene most recently entered.
				game_lvl5.OptLevel.lastScreen(scenePrincipal1);
				// A fresh stage is built per visit. Actors are added back to front, so later ones
				// draw on top and receive clicks first where they overlap. The hotspots come after
				// the overlays, so they take clicks over them.
				stageSceneP1 = new Stage(new StretchViewport(w, h));
				stageSceneP1.addActor(fondoP1);
				stageSceneP1.addActor(marco);
				stageSceneP1.addActor(paloP1);
				stageSceneP1.addActor(cocinaP1);
				stageSceneP1.addActor(cajaP1);
				stageSceneP1.addActor(cableP1);
				stageSceneP1.addActor(zoomBalcon);
				stageSceneP1.addActor(zoomCaja);
				stageSceneP1.addActor(zoomPalo);
				stageSceneP1.addActor(zoomCocina);
				loadActorsToStage(stageSceneP1);
				stageSceneP1.addActor(izquierda);

				super.loadStage();
			}

			// Creates the four close-ups as anonymous scenes. Each reads the outer assetLevel and
			// path to fetch its images in loadTextures.
			@Override
			public void loadScenes() {
				// Balcony close-up: taking the cloth requires the complete rod to be selected.
				sceneBalcon = new Scene() {
					Stage stageBalcon;

					Texture fondoTex;
					MyActor fondo;

					Texture trapoTex;
					MyActor trapo;
					// Moves the Tela item from its pick-up point to Inventary.slot3 while
					// transicion is true. This scene's render drives it with one moveItemTo per
					// frame.
					Animation telaAnimation;

					MyActor back;

					// Animations are created before events because the listeners set their
					// transicion flag. Each animation needs arrayItems filled, which
					// loadActorsGlobal did earlier during Init.
					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fondoTex = assetLevel.get(path + "zoomBalcon.jpg", Texture.class);
						trapoTex = assetLevel.get(path + "trapoZoomBalcon.jpg", Texture.class);
						super.loadTextures();
					}

					@Override
					public void loadActors() {

						// ESCENA
						fondo = new MyActor(fondoTex);
						fondo.setBounds(0, 85, 800, 515);

						// ITEMS
						trapo = new MyActor(trapoTex);
						trapo.setBounds(289, 95, 227, 200);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						trapo.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Using the complete rod (6) on the cloth consumes the rod and
								// removes the cloth picture. It then spawns Tela (13) at the
								// spot's position, 289,105, and starts its flight to the
								// inventory.
								if (arrayItems[6].getSelected()) {
									game_lvl5.manager.playSound(9);
									arrayItems[6].setSize(0, 0);
									trapo.setSize(0, 0);
									arrayItems[13].setBounds(289, 105, 100, 103);
									telaAnimation.transicion = true;
								}
								super.clicked(event, x, y);
							}
						});

						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Leaving is refused while the cloth's flight flag is set, because
								// only this scene's render advances that flight.
								if (!telaAnimation.transicion) {
									stageBalcon.dispose();
									scenePrincipal1.loadStage();
									game_lvl5.setScreen(scenePrincipal1);
								}
								super.clicked(event, x, y);
							}
						});

						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// The flight starts at 289,105, the same point the trapo listener gives
						// the item, and ends at Inventary.slot3.
						telaAnimation = new Animation(arrayItems[13], Inventary.slot3, 289, 105);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						game_lvl5.OptLevel.lastScreen(sceneBalcon);
						stageBalcon = new Stage(new StretchViewport(w, h));
						stageBalcon.addActor(fondo);
						stageBalcon.addActor(marco);

						// ITEMS
						stageBalcon.addActor(trapo);
						loadActorsToStage(stageBalcon);
						stageBalcon.addActor(back);
						super.loadStage();
					}

					@Override
					public void show() {
						Gdx.input.setInputProcessor(stageBalcon);
						super.show();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						// Advances the flight before act and draw, so each frame shows the item at
						// its updated position.
						if (telaAnimation.transicion)
							telaAnimation.moveItemTo();

						stageBalcon.act();
						stageBalcon.draw();
						super.render(delta);
					}
				};

				// Box close-up in two steps: a first click on the box opens it, and a second click
				// on the revealed plug takes it.
				sceneCaja = new Scene() {
					Stage stageCaja;

					Texture fondo1Tex;
					Texture fondo2Tex;
					MyActor fondo;

					Texture enchufeTex;
					MyActor enchufe;

					MyActor cajaEvent;

					Animation enchufeAnimation;

					MyActor back;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fondo1Tex = assetLevel.get(path + "zoomCaja.jpg", Texture.class);
						fondo2Tex = assetLevel.get(path + "zoomCaja01.jpg", Texture.class);

						enchufeTex = assetLevel.get(path + "enchufeZoomCaja01.jpg", Texture.class);
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						fondo = new MyActor(fondo1Tex);
						fondo.setBounds(0, 85, 800, 515);

						enchufe = new MyActor(enchufeTex);
						// The plug and the box hotspot share their corner at 133,131. The plug
						// starts 0x0 and grows to 443x359 once the box is opened, so its listener
						// can fire only after the first step.
						enchufe.setBounds(133, 131, 0, 0);

						cajaEvent = new MyActor(sinNadaTex);
						cajaEvent.setBounds(133, 131, 433, 359);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						// Opening the box needs no item. It plays sound 10 and the hotspot removes
						// itself. The background switches to the open image, the plug appears, and
						// the first room's box overlay shows at 135x97.
						cajaEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_lvl5.manager.playSound(10);
								cajaEvent.setSize(0, 0);
								fondo.setRegion(fondo2Tex);
								enchufe.setSize(443, 359);
								cajaP1.setSize(135, 97);
								super.clicked(event, x, y);
							}
						});

						// Taking the plug places Enchufe (14) at 370,250 and starts its flight to
						// Inventary.slot5. The room overlay is set again to the same 135x97.
						enchufe.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// enchufeAnimation
								game_lvl5.manager.playSound(9);
								enchufe.setSize(0, 0);
								enchufeAnimation.transicion = true;
								arrayItems[14].setBounds(370, 250, 100, 103);
								cajaP1.setSize(135, 97);
								super.clicked(event, x, y);
							}
						});

						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Refused while the plug flies, since only this scene moves it.
								if (!enchufeAnimation.transicion) {
									stageCaja.dispose();
									scenePrincipal1.loadStage();
									game_lvl5.setScreen(scenePrincipal1);
								}
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();

					}

					@Override
					public void loadAnimations() {
						enchufeAnimation = new Animation(arrayItems[14], Inventary.slot5, 370, 250);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						game_lvl5.OptLevel.lastScreen(sceneCaja);
						stageCaja = new Stage(new StretchViewport(w, h));
						stageCaja.addActor(fondo);
						stageCaja.addActor(marco);
						// The plug is added under cajaEvent and both cover the same corner, so the
						// hotspot takes the clicks until it shrinks to 0x0.
						stageCaja.addActor(enchufe);
						stageCaja.addActor(cajaEvent);
						loadActorsToStage(stageCaja);
						stageCaja.addActor(back);
						super.loadStage();
					}

					@Override
					public void show() {
						Gdx.input.setInputProcessor(stageCaja);
						super.show();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if (enchufeAnimation.transicion)
							enchufeAnimation.moveItemTo();

						stageCaja.act();
						stageCaja.draw();
						super.render(delta);
					}
				};

				// Kitchen close-up, in three steps: the plug switches the stove on, the unlit
				// torch is lit at the stove, and the lit torch is then taken.
				sceneCocina = new Scene() {
					Stage stageCocina;

					Texture fondoTex;
					MyActor fondo;

					Texture enchufeCocinaTex;
					MyActor enchufeCocina;

					Texture encendidoTex;
					MyActor encendido;

					Texture antorchaONTex;
					MyActor antorchaOn;

					MyActor enchufeEvent;
					MyActor antorchaEvent;

					Animation antorchaONAnimation; // 250,390,100,103

					MyActor back;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fondoTex = assetLevel.get(path + "zoomCocina.jpg", Texture.class);
						enchufeCocinaTex = assetLevel.get(path + "enchufeZoomCocina.jpg", Texture.class);

						encendidoTex = assetLevel.get(path + "encendidoZoomCocina.jpg", Texture.class);

						antorchaONTex = assetLevel.get(path + "antorchaZoomCocina.jpg", Texture.class);
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						fondo = new MyActor(fondoTex);
						fondo.setBounds(0, 85, 800, 515);

						// enchufeCocina, encendido and antorchaOn start 0x0, and the listeners
						// grow them as steps succeed. encendido's width also serves as the
						// stove-on state read by the torch hotspot.
						enchufeCocina = new MyActor(enchufeCocinaTex);
						enchufeCocina.setBounds(417, 274, 0, 0);

						enchufeEvent = new MyActor(sinNadaTex);
						enchufeEvent.setBounds(300, 220, 350, 300);

						antorchaEvent = new MyActor(sinNadaTex);
						antorchaEvent.setBounds(100, 250, 400, 295);

						encendido = new MyActor(encendidoTex);
						encendido.setBounds(37, 341, 0, 0);

						antorchaOn = new MyActor(antorchaONTex);
						antorchaOn.setBounds(170, 367, 0, 0);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}

					@Override
					public void loadEvents() {

						enchufeEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// With the plug selected, both the hotspot and the plug item are
								// removed. The stove-on picture (451x195) and the socket picture
								// appear, and the first room's kitchen overlay shows at 66x63.
								if (arrayItems[14].getSelected()) {
									enchufeEvent.setSize(0, 0);
									arrayItems[14].setSize(0, 0);
									encendido.setSize(451, 195);
									enchufeCocina.setSize(277, 231);
									cocinaP1.setSize(66, 63);
								}
								super.clicked(event, x, y);
							}
						});

						antorchaEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {

								// Requires the unlit torch (3) to be selected and the stove to be
								// on. encendido stays 0 wide until the plug step sets it to 451,
								// so width > 10 is false before that step and true after it.
								if (arrayItems[3].getSelected() && encendido.getWidth() > 10) {
									game_lvl5.manager.playSound(15);
									arrayItems[3].setSize(0, 0);
									antorchaEvent.setSize(0, 0);
									antorchaOn.setSize(247, 214);
								}
								super.clicked(event, x, y);
							}
						});

						// The lit-torch picture is itself the pick-up. Clicking it removes the
						// picture and starts item 4's flight from 250,390 to Inventary.slot2.
						antorchaOn.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// obtener antorcha
								game_lvl5.manager.playSound(9);
								antorchaONAnimation.transicion = true;
								antorchaOn.setSize(0, 0);
								arrayItems[4].setBounds(250, 390, 100, 103);
								super.clicked(event, x, y);
							}
						});

						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (!antorchaONAnimation.transicion) {
									stageCocina.dispose();
									scenePrincipal1.loadStage();
									game_lvl5.setScreen(scenePrincipal1);
								}
								super.clicked(event, x, y);
							}
						});

						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// The start point 250,390 matches the setBounds in the antorchaOn
						// listener.
						antorchaONAnimation = new Animation(arrayItems[4], Inventary.slot2, 250, 390);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						game_lvl5.OptLevel.lastScreen(sceneCocina);
						stageCocina = new Stage(new StretchViewport(w, h));
						stageCocina.addActor(fondo);
						stageCocina.addActor(marco);
						stageCocina.addActor(enchufeCocina);
						stageCocina.addActor(encendido);
						stageCocina.addActor(antorchaOn);
						// Both hotspots are added above antorchaOn and they overlap: antorchaEvent
						// spans x 100 to 500 and enchufeEvent x 300 to 650, with enchufeEvent on
						// top in the shared strip. The lit torch becomes reachable where they
						// covered it only once both have shrunk to 0x0.
						stageCocina.addActor(antorchaEvent);
						stageCocina.addActor(enchufeEvent);
						loadActorsToStage(stageCocina);
						stageCocina.addActor(back);
						super.loadStage();
					}

					@Override
					public void show() {
						Gdx.input.setInputProcessor(stageCocina);
						super.show();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if (antorchaONAnimation.transicion)
							antorchaONAnimation.moveItemTo();

						stageCocina.act();
						stageCocina.draw();
						super.render(delta);
					}
				};

				// Woodpile close-up: a single click takes the stick, with no item needed.
				scenePalo = new Scene() {
					Stage stagePalo;

					Texture fondoTex;
					MyActor fondo;

					Texture paloTex;
					MyActor palo;
					Animation paloAnimation;

					MyActor back;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fondoTex = assetLevel.get(path + "zoomMadera.jpg", Texture.class);
						paloTex = assetLevel.get(path + "paloZoomMadera.jpg", Texture.class);
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						fondo = new MyActor(fondoTex);
						fondo.setBounds(0, 85, 800, 515);

						palo = new MyActor(paloTex);
						palo.setBounds(306, 115, 285, 400);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}

					@Override
					public void loadStage() {
						game_lvl5.OptLevel.lastScreen(scenePalo);
						stagePalo = new Stage(new StretchViewport(w, h));
						stagePalo.addActor(fondo);
						stagePalo.addActor(marco);
						stagePalo.addActor(palo);
						loadActorsToStage(stagePalo);
						stagePalo.addActor(back);
						super.loadStage();
					}

					@Override
					public void loadEvents() {
						// Removes the stick from both the close-up and the first room (paloP1),
						// places Palo (2) at 400,350 and starts its flight to Inventary.slot4.
						// With the picture at 0x0, the click cannot repeat.
						palo.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_lvl5.manager.playSound(9);
								palo.setSize(0, 0);
								paloP1.setSize(0, 0);
								arrayItems[2].setBounds(400, 350, 100, 103);
								paloAnimation.transicion = true;
								super.clicked(event, x, y);
							}
						});
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if (!paloAnimation.transicion) {
									stagePalo.dispose();
									scenePrincipal1.loadStage();
									game_lvl5.setScreen(scenePrincipal1);
								}
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						paloAnimation = new Animation(arrayItems[2], Inventary.slot4, 400, 350);
						super.loadAnimations();
					}

					@Override
					public void show() {
						Gdx.input.setInputProcessor(stagePalo);
						super.show();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if (paloAnimation.transicion)
							paloAnimation.moveItemTo();

						stagePalo.act();
						stagePalo.draw();
						super.render(delta);
					}
				};
				super.loadScenes();
			}

			// The main rooms drive no item flights; only the close-ups that spawn items call
			// moveItemTo.
			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageSceneP1.act();
				stageSceneP1.draw();

				super.render(delta);
			}

			// Points input at the stage built last, so loadStage must have run for this visit
			// before the scene is shown.
			@Override
			public void show() {
				Gdx.input.setInputProcessor(stageSceneP1);

				super.show();
			}

		};

		// SCENA PRICIPAL 2
		scenePrincipal2 = new Scene() {

			Stage stageSceneP2;

			MyActor zoomMesa;
			MyActor zoomCuadro;
			MyActor zoomMonitor;
			MyActor zoomSalida;
			MyActor zoomSofa;
			MyActor zoomCartel;
			// fondoSalidaZoomSalida and salidaEvent are declared here but created by sceneSalida.
			// This lets the lever scene reach the exit's background and hotspot when the code is
			// entered.
			MyActor fondoSalidaZoomSalida;
			MyActor salidaEvent;
			MyActor marcoIzq;

			// Room overlays changed from close-ups. salidaP2 appears when the lever opens the
			// exit. canaP2 and cordelP2 vanish when the rod and string are taken. cuadroP2 appears
			// during the torch step and switches to the solved texture after the puzzle.
			MyActor salidaP2;
			MyActor canaP2;
			MyActor cordelP2;
			MyActor cuadroP2;

			Texture fondoP2Tex;
			MyActor fondoP2;

			Texture salidaTex;
			// Filled by sceneSalida's loadTextures, not by this scene's, and read by the lever
			// scene once the code matches.
			Texture fondoSalidaAbiertatex;

			Texture canaTex;
			Texture cordelTex;
			Texture cuadroResueltoTex;
			Texture cuadroNOResTex;

			// escenas de esta escena
			Scene sceneMesa;
			Scene sceneCuadro;
			Scene scenePalanca;
			Scene sceneMonitores;
			Scene sceneSalida;
			Scene sceneCartel;
			Scene sceneSofa;

			// Same order as the first room: own textures, actors and events come first, then the
			// seven close-ups are created and declared.
			@Override
			public void declarate() {
				loadTextures();
				loadActors();
				loadEvents();
				loadScenes();
				sceneMesa.declarate();
				sceneCuadro.declarate();
				scenePalanca.declarate();
				sceneMonitores.declarate();
				sceneSalida.declarate();
				sceneCartel.declarate();
				sceneSofa.declarate();
				super.declarate();

			}

			@Override
			public void loadTextures() {
				fondoP2Tex = assetLevel.get(path + "scenaPrincipal2.jpg", Texture.class);
				salidaTex = assetLevel.get(path + "salidaPrincipal2.jpg", Texture.class);
				canaTex = assetLevel.get(path + "canaPrincipal2.png", Texture.class);
				cordelTex = assetLevel.get(path + "cordelPrincipal2.png", Texture.class);
				cuadroResueltoTex = assetLevel.get(path + "circuitoConectadoPrincipal2.jpg", Texture.class);
				cuadroNOResTex = assetLevel.get(path + "cuadroQuemadoPrincipal2.jpg", Texture.class);
				super.loadTextures();
			}

			// instanciar la cantidad maxima de actores en esta escena
			@Override
			public void loadActors() {
				// EVENTOS
				fondoP2 = new MyActor(fondoP2Tex);
				fondoP2.setBounds(0, 85, 800, 515);
				zoomMesa = new MyActor(sinNadaTex);
				zoomMesa.setBounds(0, 236, 243, 110);
				zoomCuadro = new MyActor(sinNadaTex);
				zoomCuadro.setBounds(163, 365, 183, 156);
				zoomMonitor = new MyActor(sinNadaTex);
				zoomMonitor.setBounds(584, 236, 216, 256);
				salidaP2 = new MyActor(salidaTex);
				salidaP2.setBounds(375, 365, 0, 0);
				zoomSalida = new MyActor(sinNadaTex);
				zoomSalida.setBounds(346, 346, 238, 175);
				zoomSofa = new MyActor(sinNadaTex);
				// zoomSofa covers the lower strip of the room from x 0 to 621 up to y 236, where
				// zoomMesa begins.
				zoomSofa.setBounds(0, 85, 621, 151);

				// ITEMS
				canaP2 = new MyActor(canaTex);
				canaP2.setBounds(0, 275, 78, 47);
				cordelP2 = new MyActor(cordelTex);
				cordelP2.setBounds(70, 291, 33, 16);
				cuadroP2 = new MyActor(cuadroNOResTex);
				// Starts 0x0. The picture close-up sizes it to 138x98 after the torch lights the
				// picture.
				cuadroP2.setBounds(191, 394, 0, 0);

				zoomCartel = new MyActor(sinNadaTex);
				zoomCartel.setBounds(0, 356, 203, 196);

				// MOVIMIENTOS ENTRE ESCENAS

				marcoIzq = new MyActor(marcoIzqTex);
				marcoIzq.setBounds(0, 0, 15, 515);
				Derecha = new MyActor(DerechaTex);
				Derecha.setBounds(0, 85, 90, 90);
				super.loadActors();

			}

			@Override
			public void loadEvents() {

				// Same sequence as the first room's arrow: the target stage is built before this
				// room's stage is disposed and the screen switched.
				Derecha.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						scenePrincipal1.loadStage();
						scenePrincipal2.dispose();
						game_lvl5.setScreen(scenePrincipal1);
						super.clicked(event, x, y);
					}
				});
				// Each hotspot repeats the build, dispose and switch steps for its own close-up.
				zoomCuadro.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						sceneCuadro.loadStage();
						scenePrincipal2.dispose();
						game_lvl5.setScreen(sceneCuadro);
						super.clicked(event, x, y);
					}
				});

				zoomMesa.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						sceneMesa.loadStage();
						scenePrincipal2.dispose();
						game_lvl5.setScreen(sceneMesa);
						super.clicked(event, x, y);
					}
				});

				zoomMonitor.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						sceneMonitores.loadStage();
						scenePrincipal2.dispose();
						game_lvl5.setScreen(sceneMonitores);
						super.clicked(event, x, y);
					}
				});

				zoomSalida.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						sceneSalida.loadStage();
						scenePrincipal2.dispose();
						game_lvl5.setScreen(sceneSalida);
						super.clicked(event, x, y);
					}
				});

				zoomSofa.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						sceneSofa.loadStage();
						scenePrincipal2.dispose();
						game_lvl5.setScreen(sceneSofa);
						super.clicked(event, x, y);
					}
				});

				zoomCartel.addListener(new ClickListener() {
					@Override
					public void clicked(InputEvent event, float x, float y) {
						sceneCartel.loadStage();
						scenePrincipal2.dispose();
						game_lvl5.setScreen(sceneCartel);
						super.clicked(event, x, y);
					}
				});
				super.loadEvents();
			}

			@Override
			public void loadStage() {
				game_lvl5.OptLevel.lastScreen(scenePrincipal2);
				stageSceneP2 = new Stage(new StretchViewport(w, h));
				stageSceneP2.addActor(fondoP2);
				stageSceneP2.addActor(marco);
				stageSceneP2.addActor(salidaP2);
				stageSceneP2.addActor(canaP2);
				stageSceneP2.addActor(cordelP2);
				stageSceneP2.addActor(cuadroP2);
				// zoomCartel is added before zoomCuadro and they overlap at x 163 to 203, y 365 to
				// 521, so clicks there open the picture rather than the sign.
				stageSceneP2.addActor(zoomCartel);
				stageSceneP2.addActor(marcoIzq);
				stageSceneP2.addActor(zoomSofa);
				stageSceneP2.addActor(zoomMesa);
				stageSceneP2.addActor(zoomCuadro);
				stageSceneP2.addActor(zoomMonitor);
				stageSceneP2.addActor(zoomSalida);
				loadActorsToStage(stageSceneP2);
				stageSceneP2.addActor(Derecha);
				super.loadStage();
			}

			// The arrow and every zoom dispose this room when leaving it, which releases its stage.
			@Override
			public void dispose() {
				stageSceneP2.dispose();
			}

			@Override
			public void loadScenes() {

				// Table close-up: the rod and the string are picked up independently, each with
				// its own flight.
				sceneMesa = new Scene() {
					Stage stageMesa;

					Texture fondoTex;
					MyActor fondo;

					Texture canaTex;
					MyActor cana;
					Animation canaAnimation;// (390,320;100,103)

					Texture cordelTex;
					MyActor cordel;
					Animation cordelAnimation;// (400,240;100,103)

					MyActor back;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fondoTex = assetLevel.get(path + "zoomMesa.jpg", Texture.class);
						canaTex = assetLevel.get(path + "canaZoomMesa.jpg", Texture.class);
						cordelTex = assetLevel.get(path + "cordelZoomMesa.jpg", Texture.class);

						super.loadTextures();
					}

					@Override
					public void loadActors() {
						fondo = new MyActor(fondoTex);
						fondo.setBounds(0, 85, 800, 515);

						cana = new MyActor(canaTex);
						cana.setBounds(165, 306, 561, 75);

						cordel = new MyActor(cordelTex);
						cordel.setBounds(347, 184, 222, 122);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						cana.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Takes the rod: Cana (5) spawns at 390,320 and flies to
								// Inventary.slot1, and both the close-up picture and the room's
								// canaP2 are removed.
								game_lvl5.manager.playSound(9);
								// CANA
								arrayItems[5].setBounds(390, 320, 100, 103);
								canaAnimation.transicion = true;
								cana.setSize(0, 0);
								canaP2.setSize(0, 0);

								super.clicked(event, x, y);
							}
						});

						cordel.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Takes the string: Cordel (1) spawns at 400,240 and flies to
								// Inventary.slot2, and both the close-up picture and cordelP2 are
								// removed.
								game_lvl5.manager.playSound(9);
								// CORDEL
								cordel.setSize(0, 0);
								cordelP2.setSize(0, 0);
								arrayItems[1].setBounds(400, 240, 100, 103);
								cordelAnimation.transicion = true;

								super.clicked(event, x, y);
							}
						});

						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Blocked while either flight runs, since both are advanced only
								// by this scene's render.
								if (!canaAnimation.transicion && !cordelAnimation.transicion) {
									scenePrincipal2.loadStage();
									stageMesa.dispose();
									game_lvl5.setScreen(scenePrincipal2);
								}
								super.clicked(event, x, y);
							}
						});

						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// Start points match the setBounds calls in the two listeners above.
						canaAnimation = new Animation(arrayItems[5], Inventary.slot1, 390, 320);
						cordelAnimation = new Animation(arrayItems[1], Inventary.slot2, 400, 240);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						game_lvl5.OptLevel.lastScreen(sceneMesa);
						stageMesa = new Stage(new StretchViewport(w, h));
						stageMesa.addActor(fondo);
						stageMesa.addActor(marco);
						stageMesa.addActor(cana);
						stageMesa.addActor(cordel);
						loadActorsToStage(stageMesa);
						stageMesa.addActor(back);
						super.loadStage();
					}

					@Override
					public void show() {
						Gdx.input.setInputProcessor(stageMesa);
						super.show();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						// Both flights can run in the same frame when the rod and string are taken
						// in quick succession; each advances on its own flag.
						if (canaAnimation.transicion)
							canaAnimation.moveItemTo();

						if (cordelAnimation.transicion)
							cordelAnimation.moveItemTo();

						stageMesa.act();
						stageMesa.draw();
						super.render(delta);
					}
				};

				// Picture close-up. The lit torch reveals the picture over three timed frames, and
				// a click then scatters five pieces into the inventory. Placing all five on the
				// board area solves the circuit.
				sceneCuadro = new Scene() {
					Stage stageCuadro;

					Texture fondo1Tex;
					Texture fondo2Tex;
					Texture fondo3Tex;
					Texture fondo4Tex;
					Texture fondo5Tex;

					MyActor fondo;

					Texture pieza1Tex;
					MyActor pieza1;
					Animation pieza1Animation;
					boolean p1X = false;
					boolean p1Y = false;

					Texture pieza2Tex;
					MyActor pieza2;
					Animation pieza2Animation;
					boolean p2X = false;
					boolean p2Y = false;

					Texture pieza3Tex;
					MyActor pieza3;
					Animation pieza3Animation;
					boolean p3X = false;
					boolean p3Y = false;

					Texture pieza4Tex;
					MyActor pieza4;
					Animation pieza4Animation;
					boolean p4X = false;
					boolean p4Y = false;

					Texture pieza5Tex;
					MyActor pieza5;
					Animation pieza5Animation;
					boolean p5X = false;
					boolean p5Y = false;

					Texture saltaTex;
					MyActor letrero;

					MyActor back;
					// letrero is the image shown when the puzzle is solved. piezasJuntas is the
					// hotspot that hands out the pieces, mapaTouch is the board area the pieces
					// are placed on, and imagenEvent is the hotspot for using the torch.
					MyActor piezasJuntas;
					MyActor imagenEvent;
					MyActor mapaTouch;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fondo1Tex = assetLevel.get(path + "zoomCuadro.jpg", Texture.class);
						fondo2Tex = assetLevel.get(path + "zoomCuadro01.jpg", Texture.class);
						fondo3Tex = assetLevel.get(path + "zoomCuadro02.jpg", Texture.class);
						fondo4Tex = assetLevel.get(path + "zoomCuadro03.jpg", Texture.class);
						fondo5Tex = assetLevel.get(path + "zoomCuadro04.jpg", Texture.class);

						pieza1Tex = assetLevel.get(path + "pieza1ZoomCuadro3.png", Texture.class);
						pieza2Tex = assetLevel.get(path + "pieza2ZoomCuadro3.png", Texture.class);
						pieza3Tex = assetLevel.get(path + "pieza3ZoomCuadro3.png", Texture.class);
						pieza4Tex = assetLevel.get(path + "pieza4ZoomCuadro3.png", Texture.class);
						pieza5Tex = assetLevel.get(path + "pieza5ZoomCuadro3.png", Texture.class);

						saltaTex = assetLevel.get(path + "saltaZoomCuadro03.jpg", Texture.class);
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						fondo = new MyActor(fondo1Tex);
						fondo.setBounds(0, 85, 800, 515);

						pieza1 = new MyActor(pieza1Tex);
						pieza1.setName("p1");
						pieza2 = new MyActor(pieza2Tex);
						pieza2.setName("p2");
						pieza3 = new MyActor(pieza3Tex);
						pieza3.setName("p3");
						pieza4 = new MyActor(pieza4Tex);
						pieza4.setName("p4");
						pieza5 = new MyActor(pieza5Tex);
						pieza5.setName("p5");

						letrero = new MyActor(saltaTex);
						letrero.setBounds(307, 117, 0, 0);

						// imagenEvent covers x 70 to 710, y 150 to 550 and is added after
						// mapaTouch and piezasJuntas. Until the torch step shrinks it, it takes
						// every click inside that area.
						imagenEvent = new MyActor(sinNadaTex);
						imagenEvent.setBounds(70, 150, 640, 400);

						piezasJuntas = new MyActor(sinNadaTex);
						// Starts 0x0 and is set to 350x250 by the last timed step. It sits above
						// mapaTouch, so it must be clicked and shrunk before pieces can be placed
						// where the two overlap.
						piezasJuntas.setBounds(250, 250, 0, 0);

						mapaTouch = new MyActor(sinNadaTex);
						mapaTouch.setBounds(250, 210, 300, 300);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);

						super.loadActors();
					}

					@Override
					public void loadEvents() {
						imagenEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Using the lit torch (4) plays sound 15 and removes both the
								// hotspot and the torch. The background then steps through three
								// images.
								if (arrayItems[4].getSelected()) {
									game_lvl5.manager.playSound(15);
									imagenEvent.setSize(0, 0);
									arrayItems[4].setSize(0, 0);
									// Nothing here changes fondo's scale, so at the default of 1
									// each scaleTo(1, 1, 0.3f) only spends 0.3 s. The second image
									// appears at 0.3 s and the third at 0.6 s. At 0.9 s the fourth
									// appears, together with the piezasJuntas hotspot and the
									// room's cuadroP2 at 138x98.
									fondo.addAction(sequence(scaleTo(1, 1, 0.3f), run(new Runnable() {
										@Override
										public void run() {
											fondo.setRegion(fondo2Tex);
										}
									}), scaleTo(1, 1, 0.3f), run(new Runnable() {
										@Override
										public void run() {
											fondo.setRegion(fondo3Tex);
										}
									}), scaleTo(1, 1, 0.3f), run(new Runnable() {
										@Override
										public void run() {
											fondo.setRegion(fondo4Tex);
											piezasJuntas.setSize(350, 250);
											cuadroP2.setSize(138, 98);
										}
									})));
								}
								super.clicked(event, x, y);
							}
						});

						piezasJuntas.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Collecting the pieces sets the final background and removes the
								// hotspot. Items 8 to 12 all spawn at 350,350 and fly to
								// Inventary.slot1 to slot5 in order.
								fondo.setRegion(fondo5Tex);
								piezasJuntas.setSize(0, 0);

								arrayItems[8].setBounds(350, 350, 100, 103);
								arrayItems[9].setBounds(350, 350, 100, 103);
								arrayItems[10].setBounds(350, 350, 100, 103);
								arrayItems[11].setBounds(350, 350, 100, 103);
								arrayItems[12].setBounds(350, 350, 100, 103);

								pieza1Animation.transicion = true;
								pieza2Animation.transicion = true;
								pieza3Animation.transicion = true;
								pieza4Animation.transicion = true;
								pieza5Animation.transicion = true;

								super.clicked(event, x, y);
							}
						});

						mapaTouch.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Places the selected piece at its fixed board position and size,
								// and removes it from the inventory. Item selection is exclusive,
								// so at most one branch runs per click; comprobarPoscicion then
								// checks whether all five are in place.
								if (arrayItems[8].getSelected()) {
									pieza1.setPosition(250, 390);
									pieza1.setSize(180, 120);
									arrayItems[8].setSize(0, 0);
								}
								if (arrayItems[9].getSelected()) {
									pieza2.setPosition(430, 390);
									pieza2.setSize(120, 120);
									arrayItems[9].setSize(0, 0);
								}
								if (arrayItems[10].getSelected()) {
									pieza3.setPosition(250, 270);
									pieza3.setSize(180, 120);
									arrayItems[10].setSize(0, 0);
								}
								if (arrayItems[11].getSelected()) {
									pieza4.setPosition(370, 270);
									pieza4.setSize(180, 120);
									arrayItems[11].setSize(0, 0);
								}
								if (arrayItems[12].getSelected()) {
									pieza5.setPosition(310, 210);
									pieza5.setSize(240, 60);
									arrayItems[12].setSize(0, 0);
								}

								comprobarPoscicion();
								super.clicked(event, x, y);
							}
						});

						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Leaving checks only the flag of the first piece's flight.
								if (!pieza1Animation.transicion) {
									scenePrincipal2.loadStage();
									stageCuadro.dispose();
									game_lvl5.setScreen(scenePrincipal2);
								}
								super.clicked(event, x, y);
							}
						});

						super.loadEvents();
					}

					@Override
					public void loadAnimations() {
						// All five start at 350,350, matching the piezasJuntas listener, and end
						// in slots 1 to 5.
						pieza1Animation = new Animation(arrayItems[8], Inventary.slot1, 350, 350);
						pieza2Animation = new Animation(arrayItems[9], Inventary.slot2, 350, 350);
						pieza3Animation = new Animation(arrayItems[10], Inventary.slot3, 350, 350);
						pieza4Animation = new Animation(arrayItems[11], Inventary.slot4, 350, 350);
						pieza5Animation = new Animation(arrayItems[12], Inventary.slot5, 350, 350);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						game_lvl5.OptLevel.lastScreen(sceneCuadro);
						stageCuadro = new Stage(new StretchViewport(w, h));
						stageCuadro.addActor(fondo);
						stageCuadro.addActor(marco);
						// The five pieces are added under mapaTouch, so clicks on placed pieces
						// still reach the board hotspot.
						stageCuadro.addActor(pieza1);
						stageCuadro.addActor(pieza2);
						stageCuadro.addActor(pieza3);
						stageCuadro.addActor(pieza4);
						stageCuadro.addActor(pieza5);
						stageCuadro.addActor(mapaTouch);
						stageCuadro.addActor(letrero);
						stageCuadro.addActor(piezasJuntas);
						stageCuadro.addActor(imagenEvent);
						loadActorsToStage(stageCuadro);
						stageCuadro.addActor(back);
						super.loadStage();
					}

					@Override
					public void show() {
						Gdx.input.setInputProcessor(stageCuadro);
						super.show();
					}

					private void ajustePoscicionX(MyActor pieza) {
						if ((pieza.getX()) <= (160 * w / 900))
							pieza.setX(130);
						else if ((pieza.getX() <= (230 * w / 900)))
							pieza.setX(190);
						else if ((pieza.getX() <= (290 * w / 900)))
							pieza.setX(250);
						else if ((pieza.getX() <= (350 * w / 900))) {
							if (pieza.getName().equals("p5"))
								game_lvl5.manager.playSound(14);
							pieza.setX(310);
						} else if ((pieza.getX() <= (410 * w / 900)))
							pieza.setX(370);
						else if ((pieza.getX() <= (470 * w / 900)))
							pieza.setX(430);
						else
							pieza.setX(490);

						if ((pieza.getY()) <= (h * 190 / 600))
							pieza.setY(150);
						else if ((pieza.getY() <= (h * 250 / 600)))
							pieza.setY(210);
						else if ((pieza.getY() <= (h * 310 / 600)))
							pieza.setY(270);
						else if ((pieza.getY() <= (370 * h / 600)))
							pieza.setY(330);
						else if ((pieza.getY() <= (430 * h / 600)))
							pieza.setY(390);
						else if ((pieza.getY() <= (490 * h / 600)))
							pieza.setY(450);
						else if ((pieza.getY() <= (550 * h / 600)))
							pieza.setY(510);

						game_lvl5.manager.playSound(14);

						comprobarPoscicion();
					}

					// Solved test: each piece's position is scaled from screen units back to the
					// 900x600 frame and must lie within 2 units of its target, with x checked
					// first and then y.
					private void comprobarPoscicion() {
						// The targets are the positions mapaTouch assigns. For x: 250 for pieces 1
						// and 3, 310 for 5, 370 for 4, 430 for 2. For y: 390 for 1 and 2, 270 for
						// 3 and 4, 210 for 5. With w at 900 the scale is 1, so pieza1 at x 250
						// gives 250, inside 248 to 252.
						if (((pieza1.getX() * 900.0 / w) <= 252 && (pieza1.getX() * 900.0 / w) >= 248)
								&& ((pieza3.getX() * 900.0 / w) <= 252 && (pieza3.getX() * 900.0 / w) >= 248)
								&& ((pieza5.getX() * 900.0 / w) <= 312 && (pieza5.getX() * 900.0 / w) >= 308)
								&& ((pieza4.getX() * 900.0 / w) <= 372 && (pieza4.getX() * 900.0 / w) >= 368)
								&& ((pieza2.getX() * 900.0 / w) <= 432 && (pieza2.getX() * 900.0 / w) >= 428)) {

							if (((pieza1.getY() * 600.0 / h) <= 392 && (pieza1.getY() * 600.0 / h) >= 388)
									&& ((pieza3.getY() * 600.0 / h) <= 272 && (pieza3.getY() * 600.0 / h) >= 268)
									&& ((pieza5.getY() * 600.0 / h) <= 212 && (pieza5.getY() * 600.0 / h) >= 208)
									&& ((pieza4.getY() * 600.0 / h) <= 272 && (pieza4.getY() * 600.0 / h) >= 268)
									&& ((pieza2.getY() * 600.0 / h) <= 392 && (pieza2.getY() * 600.0 / h) >= 388)) {

								// Success plays sound 7 and shows the sign at 193x51. The five
								// piece items are hidden and unselected, and the room's picture
								// switches to the connected-circuit texture.
								game_lvl5.manager.playSound(7);
								letrero.setSize(193, 51);
								for (int i = 8; i < 13; i++) {
									arrayItems[i].setSize(0, 0);
									arrayItems[i].setSelected(false);
								}
								cuadroP2.setRegion(cuadroResueltoTex);

							}

						}
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						// Up to five flights advance per frame, one moveItemTo each.
						if (pieza1Animation.transicion)
							pieza1Animation.moveItemTo();
						if (pieza2Animation.transicion)
							pieza2Animation.moveItemTo();
						if (pieza3Animation.transicion)
							pieza3Animation.moveItemTo();
						if (pieza4Animation.transicion)
							pieza4Animation.moveItemTo();
						if (pieza5Animation.transicion)
							pieza5Animation.moveItemTo();

						stageCuadro.act();
						stageCuadro.draw();
						super.render(delta);
					}
				};

				// Lever close-up: four direction hotspots around the lever build a rolling code
				// that opens the exit when it matches.
				scenePalanca = new Scene() {
					Stage stagePalanca;

					Texture fondoTex;
					MyActor fondo;

					Texture abiertoTex;
					MyActor abierto;

					Texture arribaTex;
					MyActor arri;

					Texture derechaTex;
					MyActor der;

					Texture izquierdaTex;
					MyActor izq;

					Texture abajoTex;
					MyActor aba;

					MyActor palanca;

					MyActor marcoInf;
					MyActor marcoSup;
					MyActor marcoIzq;

					MyActor back;

					// claveActul holds at most the last four inputs. It lives on the scene object,
					// so partial input carries over between visits.
					String claveCorrecta = "1234";
					String claveActul = "";

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fondoTex = assetLevel.get(path + "zoomPalanca.jpg", Texture.class);

						abajoTex = assetLevel.get(path + "abajoZoomPalanca.jpg", Texture.class);
						abiertoTex = assetLevel.get(path + "abiertoZoomPalanca.jpg", Texture.class);
						arribaTex = assetLevel.get(path + "arribaZoomPalanca.jpg", Texture.class);
						derechaTex = assetLevel.get(path + "derechaZoomPalanca.jpg", Texture.class);
						izquierdaTex = assetLevel.get(path + "izquierdaZoomPalanca.jpg", Texture.class);

						super.loadTextures();
					}

					@Override
					public void loadActors() {
						fondo = new MyActor(fondoTex);
						fondo.setBounds(0, 85, 800, 515);

						// palanca shows a direction image while pressed and sinNadaTex at rest.
						palanca = new MyActor(sinNadaTex);
						palanca.setBounds(301, 237, 224, 224);

						abierto = new MyActor(abiertoTex);
						abierto.setBounds(0, 85, 0, 0);

						marcoIzq = new MyActor(marcoIzqTex);
						marcoIzq.setBounds(0, 85, 15, 515);
						marcoSup = new MyActor(marcoSupTex);
						marcoSup.setBounds(0, 585, 800, 15);
						marcoInf = new MyActor(marcoInfTex);
						marcoInf.setBounds(0, 85, 800, 15);

						// der and izq flank the lever at y 306 to 386; arri sits above it and aba
						// below it, both at x 374 to 454.
						der = new MyActor(sinNadaTex);
						der.setBounds(454, 306, 132, 80);

						izq = new MyActor(sinNadaTex);
						izq.setBounds(242, 306, 132, 80);

						arri = new MyActor(sinNadaTex);
						arri.setBounds(374, 330, 80, 132);

						aba = new MyActor(sinNadaTex);
						aba.setBounds(374, 174, 80, 132);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);

						super.loadActors();
					}

					@Override
					public void loadEvents() {

						// These listeners use touchDown and touchUp instead of clicked, so the
						// lever image follows the press and the input is counted on release.
						arri.addListener(new ClickListener() {
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								game_lvl5.manager.playSound(5);
								// The press plays sound 5 and shows the up image.
								palanca.setRegion(arribaTex);
								return super.touchDown(event, x, y, pointer, button);
							}

							@Override
							public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
								palanca.setRegion(sinNadaTex);
								// Rolling window: under four characters the digit is appended; at
								// four, the first is dropped and the new one goes last. Up adds 4,
								// down 1, right 2 and left 3. For example, from 3123 an up release
								// gives 1234.
								if (claveActul.length() == 4) {
									char[] tmp = claveActul.toCharArray();
									for (int i = 0; i < 3; i++)
										tmp[i] = tmp[i + 1];
									tmp[3] = '4';
									claveActul = new String(tmp);
								} else {
									claveActul = claveActul + "4";
								}
								System.err.println(claveActul);
								// Only this handler compares. claveCorrecta ends in 4 and up is
								// the only input that appends 4, so a match can first appear on an
								// up release. The sequence down, right, left, up enters it.
								if (claveActul.equals(claveCorrecta)) {
									// Opening shows the open picture and makes the exit close-up's
									// hotspot 450x400. It also switches that close-up's background
									// to the open image and shows salidaP2 in the room. The four
									// direction hotspots are removed, so the code can no longer
									// change.
									abierto.setSize(143, 515);
									salidaEvent.setSize(450, 400);
									fondoSalidaZoomSalida.setRegion(fondoSalidaAbiertatex);
									salidaP2.setSize(162, 127);
									arri.setSize(0, 0);
									izq.setSize(0, 0);
									der.setSize(0, 0);
									aba.setSize(0, 0);
								}
								super.touchUp(event, x, y, pointer, button);
							}
						});

						aba.addListener(new ClickListener() {
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								game_lvl5.manager.playSound(5);
								palanca.setRegion(abajoTex);
								return super.touchDown(event, x, y, pointer, button);
							}

							@Override
							public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
								palanca.setRegion(sinNadaTex);
								// Down appends 1 with the same rolling window and makes no match
								// check, since 1 cannot end the code.
								if (claveActul.length() == 4) {
									char[] tmp = claveActul.toCharArray();
									for (int i = 0; i < 3; i++)
										tmp[i] = tmp[i + 1];
									tmp[3] = '1';
									claveActul = new String(tmp);
								} else {
									claveActul = claveActul + "1";
								}
								System.err.println(claveActul);
								super.touchUp(event, x, y, pointer, button);
							}
						});

						der.addListener(new ClickListener() {
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								game_lvl5.manager.playSound(5);
								palanca.setRegion(derechaTex);
								return super.touchDown(event, x, y, pointer, button);
							}

							@Override
							public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
								palanca.setRegion(sinNadaTex);
								// Right appends 2 with the same rolling window and no match check.
								if (claveActul.length() == 4) {
									char[] tmp = claveActul.toCharArray();
									for (int i = 0; i < 3; i++)
										tmp[i] = tmp[i + 1];
									tmp[3] = '2';
									claveActul = new String(tmp);
								} else {
									claveActul = claveActul + "2";
								}
								System.err.println(claveActul);
								super.touchUp(event, x, y, pointer, button);
							}
						});

						izq.addListener(new ClickListener() {
							@Override
							public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
								game_lvl5.manager.playSound(5);
								palanca.setRegion(izquierdaTex);
								return super.touchDown(event, x, y, pointer, button);
							}

							@Override
							public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
								palanca.setRegion(sinNadaTex);
								// Left appends 3 with the same rolling window and no match check.
								if (claveActul.length() == 4) {
									char[] tmp = claveActul.toCharArray();
									for (int i = 0; i < 3; i++)
										tmp[i] = tmp[i + 1];
									tmp[3] = '3';
									claveActul = new String(tmp);
								} else {
									claveActul = claveActul + "3";
								}
								System.err.println(claveActul);
								super.touchUp(event, x, y, pointer, button);
							}
						});

						// The lever is reached from the exit close-up, so back returns there
						// rather than to the room.
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								sceneSalida.loadStage();
								stagePalanca.dispose();
								game_lvl5.setScreen(sceneSalida);
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadStage() {
						game_lvl5.OptLevel.lastScreen(scenePalanca);
						stagePalanca = new Stage(new StretchViewport(w, h));
						stagePalanca.addActor(fondo);
						stagePalanca.addActor(marco);
						stagePalanca.addActor(palanca);

						stagePalanca.addActor(arri);
						stagePalanca.addActor(izq);
						stagePalanca.addActor(der);
						stagePalanca.addActor(aba);

						// abierto is added above the hotspots and below the three edge strips,
						// which are drawn over its borders.
						stagePalanca.addActor(abierto);

						stagePalanca.addActor(marcoSup);
						stagePalanca.addActor(marcoInf);
						stagePalanca.addActor(marcoIzq);

						loadActorsToStage(stagePalanca);
						stagePalanca.addActor(back);
						super.loadStage();
					}

					@Override
					public void show() {
						Gdx.input.setInputProcessor(stagePalanca);
						super.show();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stagePalanca.act();
						stagePalanca.draw();
						super.render(delta);
					}
				};

				// Monitors close-up: a view whose only control is the back button to the second
				// room.
				sceneMonitores = new Scene() {
					Stage stageMonitores;

					Texture fondoTex;
					MyActor fondo;

					MyActor back;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fondoTex = assetLevel.get(path + "zoomMonitores.jpg", Texture.class);
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						fondo = new MyActor(fondoTex);
						fondo.setBounds(0, 85, 800, 515);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								scenePrincipal2.loadStage();
								stageMonitores.dispose();
								game_lvl5.setScreen(scenePrincipal2);
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadStage() {
						game_lvl5.OptLevel.lastScreen(sceneMonitores);
						stageMonitores = new Stage(new StretchViewport(w, h));
						stageMonitores.addActor(fondo);
						stageMonitores.addActor(marco);
						loadActorsToStage(stageMonitores);
						stageMonitores.addActor(back);
						super.loadStage();
					}

					@Override
					public void show() {
						Gdx.input.setInputProcessor(stageMonitores);
						super.show();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageMonitores.act();
						stageMonitores.draw();
						super.render(delta);
					}
				};

				// Exit close-up: it leads to the lever and, once the code has opened the exit, to
				// the credits.
				sceneSalida = new Scene() {
					Stage stageSalida;

					Texture fondo1Tex;

					MyActor zoomPalanca;

					MyActor back;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fondo1Tex = assetLevel.get(path + "zoomSalida.jpg", Texture.class);
						// Stored in the second room's field so the lever handler can swap this
						// scene's background.
						fondoSalidaAbiertatex = assetLevel.get(path + "zoomSalida1.jpg", Texture.class);
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						fondoSalidaZoomSalida = new MyActor(fondo1Tex);
						fondoSalidaZoomSalida.setBounds(0, 85, 800, 515);

						zoomPalanca = new MyActor(sinNadaTex);
						zoomPalanca.setBounds(580, 300, 190, 240);

						salidaEvent = new MyActor(sinNadaTex);
						// Starts 0x0 at 80,150. The lever's success grows it to 450x400, which
						// makes the exit clickable.
						salidaEvent.setBounds(80, 150, 0, 0);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						zoomPalanca.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								scenePalanca.loadStage();
								stageSalida.dispose();
								game_lvl5.setScreen(scenePalanca);
								super.clicked(event, x, y);
							}
						});
						salidaEvent.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Final step: disposes the whole asset manager and this stage,
								// then shows a new creditScreen with the level's w and h. Every
								// texture fetched from assetLevel is released, so this level's
								// scenes must not be shown again after this click.
								assetLevel.dispose();
								stageSalida.dispose();
								game_lvl5.setScreen(new creditScreen(game_lvl5, w, h));
								super.clicked(event, x, y);
							}
						});
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								scenePrincipal2.loadStage();
								stageSalida.dispose();
								game_lvl5.setScreen(scenePrincipal2);
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();

					}

					@Override
					public void loadStage() {
						game_lvl5.OptLevel.lastScreen(sceneSalida);
						stageSalida = new Stage(new StretchViewport(w, h));
						stageSalida.addActor(fondoSalidaZoomSalida);
						stageSalida.addActor(marco);
						stageSalida.addActor(zoomPalanca);
						stageSalida.addActor(salidaEvent);
						loadActorsToStage(stageSalida);
						stageSalida.addActor(back);
						super.loadStage();
					}

					@Override
					public void show() {
						Gdx.input.setInputProcessor(stageSalida);
						super.show();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageSalida.act();
						stageSalida.draw();
						super.render(delta);
					}
				};

				// Sign close-up: a view whose only control is the back button to the second room.
				sceneCartel = new Scene() {
					Stage stageCartel;

					Texture fondoTex;
					MyActor fondo;

					MyActor back;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fondoTex = assetLevel.get(path + "zoomCartel.jpg", Texture.class);
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						fondo = new MyActor(fondoTex);
						fondo.setBounds(0, 85, 800, 515);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								scenePrincipal2.loadStage();
								stageCartel.dispose();
								game_lvl5.setScreen(scenePrincipal2);
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}

					@Override
					public void loadStage() {
						game_lvl5.OptLevel.lastScreen(sceneCartel);
						stageCartel = new Stage(new StretchViewport(w, h));
						stageCartel.addActor(fondo);
						stageCartel.addActor(marco);
						loadActorsToStage(stageCartel);
						stageCartel.addActor(back);
						super.loadStage();
					}

					@Override
					public void show() {
						Gdx.input.setInputProcessor(stageCartel);
						super.show();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCartel.act();
						stageCartel.draw();
						super.render(delta);
					}
				};

				// ANZUELO
				sceneSofa = new Scene() {
					Stage stageSofa;

					Texture fondoTex;
					MyActor fondo;

					Texture anzueloTex;
					MyActor anzuelo;

					MyActor back;

					Animation anzueloAnimation;

					@Override
					public void declarate() {
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() {
						fondoTex = assetLevel.get(path + "zoomSofa.jpg", Texture.class);
						anzueloTex = assetLevel.get(path + "anzueloZoomSofa.jpg", Texture.class);
						super.loadTextures();
					}

					@Override
					public void loadActors() {
						fondo = new MyActor(fondoTex);
						fondo.setBounds(0, 85, 800, 515);

						anzuelo = new MyActor(anzueloTex);
						anzuelo.setBounds(46, 218, 381, 347);

						back = new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}

					@Override
					public void loadEvents() {
						anzuelo.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Takes the hook: the picture goes 0x0, and Anzuelo (0) spawns at
								// 180,330 and starts its flight to the inventory.
								game_lvl5.manager.playSound(9);
								anzuelo.setSize(0, 0);
								arrayItems[0].setBounds(180, 330, 100, 103);
								anzueloAnimation.transicion = true;
								super.clicked(event, x, y);
							}
						});

						back.addListener(new ClickListener() {
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Leaving waits for the hook's flight, which only this scene's
								// render advances.
								if (!anzueloAnimation.transicion) {
									scenePrincipal2.loadStage();
									stageSofa.dispose();
									game_lvl5.setScreen(scenePrincipal2);
								}
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();

					}

					@Override
					public void loadAnimations() {
						// The start point 180,330 matches the anzuelo listener's setBounds, and
						// the hook ends in Inventary.slot3.
						anzueloAnimation = new Animation(arrayItems[0], Inventary.slot3, 180, 330);
						super.loadAnimations();
					}

					@Override
					public void loadStage() {
						game_lvl5.OptLevel.lastScreen(sceneSofa);
						stageSofa = new Stage(new StretchViewport(w, h));
						stageSofa.addActor(fondo);
						stageSofa.addActor(marco);
						stageSofa.addActor(anzuelo);
						loadActorsToStage(stageSofa);
						stageSofa.addActor(back);
						super.loadStage();
					}

					@Override
					public void show() {
						Gdx.input.setInputProcessor(stageSofa);
						super.show();
					}

					@Override
					public void render(float delta) {
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if (anzueloAnimation.transicion)
							anzueloAnimation.moveItemTo();

						stageSofa.act();
						stageSofa.draw();
						super.render(delta);
					}
				};
				super.loadScenes();
			}

			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageSceneP2.act();
				stageSceneP2.draw();

				super.render(delta);
			}

			@Override
			public void show() {
				Gdx.input.setInputProcessor(stageSceneP2);

				super.show();
			}
		};
		super.LoadScenes();
	}
}
