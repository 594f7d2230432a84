/*
 * Builds and runs one point-and-click puzzle level. The constructor queues every texture in
 * assetLevel, and Init, which needs those loads finished, fetches them, creates the shared actors
 * (frame, bottom bar, inventory panel, help and options buttons and seven inventory items), wires
 * their clicks and declares two main scenes, each owning several zoomed sub-scenes written as
 * anonymous Scene objects. Moving between scenes disposes the current Stage, calls the target's
 * loadStage to build a fresh one and passes the target to game_lvl3.setScreen. Puzzle progress
 * lives in fields of the anonymous scenes and in the items' selected flag and size, and sub-scenes
 * also change actors owned by their parent main scene. The elevator sub-scene ends the level by
 * disposing assetLevel and loading level 4.
 */
package levels;

import actors.MyActor;
import actors.MyItem;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import controllers.Animation;
import controllers.Inventary;

import game.MyGame;

import screens.Scene;

/**
 * The fields w and h hold the screen size read once in the constructor; they become the world size
 * of every Stage built later and scale two coordinates written for a 900 by 600 layout.
 */
public class Level_3 extends MyLevel{


	/**
	 * Prefix for level-specific files; the load and get calls must build identical strings,
	 * because AssetManager looks assets up by their file name.
	 */
	String path="graphics/levels/level_3/";
	MyGame game_lvl3;
	float w,h;
	/**
	 * Items by index, going by the textures given in loadActorsGlobal: 0 itemsCable, 1
	 * itemsLlaveSalida, 2 itemsLlaveTuercas, 3 itemsPerilla, 4 itemsTAzul, 5 itemsTRoja, 6
	 * itemsTVerde. Every puzzle handler addresses them only by index, so reordering this array
	 * changes which item unlocks which puzzle.
	 */
	MyItem[] arrayItems;

	/**
	 * izquierda and Derecha are not created here but in the loadActors of the first and second
	 * main scene, where they become the arrows that move between those two scenes.
	 */
	MyActor izquierda;
	MyActor Derecha;
	MyActor back;

	/**
	 * Only queues textures; nothing is read from assetLevel until Init, so Init must run after the
	 * queue has finished loading, because AssetManager.get throws for an asset that is not yet
	 * loaded.
	 */
	public  Level_3(MyGame game){
		game_lvl3=game;
		w=Gdx.graphics.getWidth();
		h=Gdx.graphics.getHeight();
		// Fixed at seven: loadActorsGlobal fills exactly indices 0 to 6, and DeselectedItem and
		// loadActorsToStage walk the whole length, so any slot left null would throw there.
		this.arrayItems = new MyItem[7]; 
		assetLevel=new AssetManager();
		texturasMemory();

	}
	@Override
	public void texturasMemory() {
		assetLevel.load("graphics/marco.png",Texture.class);
		assetLevel.load("graphics/madera.jpg",Texture.class);		
		assetLevel.load("graphics/inventary.jpg",Texture.class);
		assetLevel.load("graphics/botonHelp.png",Texture.class);
		assetLevel.load("graphics/botonDerecha.png",Texture.class);
		assetLevel.load("graphics/botonIzquierda.png",Texture.class);
		assetLevel.load("graphics/botonOpciones.png",Texture.class);
		assetLevel.load("graphics/back.png",Texture.class);
		assetLevel.load(path+"itemsCable.png",Texture.class);
		assetLevel.load(path+"itemsCableSelect.png",Texture.class);
		assetLevel.load(path+"itemsLlaveSalida.png",Texture.class);
		assetLevel.load(path+"itemsLlaveSalidaSelect.png",Texture.class);
		assetLevel.load(path+"itemsLlaveTuercas.png",Texture.class);
		assetLevel.load(path+"itemsLlaveTuercasSelect.png",Texture.class);
		assetLevel.load(path+"itemsPerilla.png",Texture.class);
		assetLevel.load(path+"itemsPerillaSelect.png",Texture.class);
		assetLevel.load(path+"itemsTAzul.png",Texture.class);
		assetLevel.load(path+"itemsTAzulSelect.png",Texture.class);
		assetLevel.load(path+"itemsTRoja.png",Texture.class);
		assetLevel.load(path+"itemsTRojaSelect.png",Texture.class);
		assetLevel.load(path+"itemsTVerde.png",Texture.class);
		assetLevel.load(path+"itemsTVerdeSelect.png",Texture.class);
		//Escena Principal Primera 
		assetLevel.load(path+"scenaPrincipal01.jpg",Texture.class);
		assetLevel.load(path+"ascensorCerradoPrincipal1.jpg",Texture.class);
		assetLevel.load(path+"baulAbiertoPrincipal1.jpg",Texture.class);
		assetLevel.load(path+"cableDesconectadoPrincipal1.jpg",Texture.class);
		assetLevel.load(path+"calderaEncendidaPrincipal1.jpg",Texture.class);
		assetLevel.load(path+"puertaControlPrincipal1.jpg",Texture.class);
		assetLevel.load(path+"touchMueblePrincipal1.jpg",Texture.class);
		assetLevel.load(path+"touchBaulPrincipal1.jpg",Texture.class);
		assetLevel.load(path+"cableDesconectadoPrincipal1.jpg",Texture.class);
		//Tochar el Sofa
		assetLevel.load(path+"zoomSofa.jpg",Texture.class);
		assetLevel.load(path+"llaveTuercasZoomSofa.jpg",Texture.class);
		//Tochar la Puerta del Ascensor
		assetLevel.load(path+"zoomAscensor.jpg",Texture.class);
		assetLevel.load(path+"puertaZoomAscensor.jpg",Texture.class);
		//Tocar Repisa del Estante
		assetLevel.load(path+"zoomRepisa.jpg",Texture.class);
		assetLevel.load(path+"cableZoomEstante.jpg",Texture.class);
		assetLevel.load(path+"tarjetaAzulZoomRepisa.jpg",Texture.class);
		//Tochar Baul	
		assetLevel.load(path+"zoomBaul.jpg",Texture.class);
		assetLevel.load(path+"zoomBaul1.jpg",Texture.class);
		assetLevel.load(path+"brilloAzulZoomBaul.jpg",Texture.class);
		assetLevel.load(path+"brilloRojoZoomBaul.jpg",Texture.class);
		assetLevel.load(path+"brilloVerdeZoomBaul.jpg",Texture.class);
		assetLevel.load(path+"tarjetaAzulZoomBaul.png",Texture.class);
		assetLevel.load(path+"tarjetaRojaZoomBaul.png",Texture.class);
		assetLevel.load(path+"tarjetaVerdeZoomBaul.png",Texture.class);
		assetLevel.load(path+"manijaZoomBaul.jpg",Texture.class);
		//Tocar Caldera
		assetLevel.load(path+"zoomCaldera.jpg",Texture.class);
		assetLevel.load(path+"tapaCerradaZoomCaldera.jpg",Texture.class);
		assetLevel.load(path+"tapaCerradaZoomCaldera.jpg",Texture.class);
		assetLevel.load(path+"tuercaZoomCaldera.png",Texture.class);
		assetLevel.load(path+"cablesConectadosZoomCaldera.jpg",Texture.class);
		assetLevel.load(path+"calderaEncendidaZoomCaldera.jpg",Texture.class);
		assetLevel.load(path+"rejaZoomCaldera.png",Texture.class);
		assetLevel.load(path+"tarjetaRojaZoomCaldera.jpg",Texture.class);
		assetLevel.load(path+"cubiertaIzqNumerosZoomCaldera.png",Texture.class);
		assetLevel.load(path+"cubiertaDerNumerosZoomCaldera.png",Texture.class);
		assetLevel.load(path+"numeroInferiorZoomCaldera.jpg",Texture.class);
		assetLevel.load(path+"numeroSuperiorZoomCaldera.jpg",Texture.class);
		assetLevel.load(path+"numeroInferiorZoomCaldera2.jpg",Texture.class);
		assetLevel.load(path+"numeroSuperiorZoomCaldera2.jpg",Texture.class);
		assetLevel.load(path+"marcoIzq.png",Texture.class);
		assetLevel.load(path+"marcoDer.png",Texture.class);
		//Escena principal 2
		assetLevel.load(path+"scenaPrincipal02.jpg",Texture.class);
		assetLevel.load(path+"llaveAscensorPrincipal2.jpg",Texture.class);
		assetLevel.load(path+"llaveTermaPrincipal2.jpg",Texture.class);
		assetLevel.load(path+"puertaTermaPrincipal2.jpg",Texture.class);
		assetLevel.load(path+"touchCuadroPrincipal2.jpg",Texture.class);
		assetLevel.load(path+"touchJuguetePrincipal2.jpg",Texture.class);
		assetLevel.load(path+"touchTermaPrincipal2.jpg",Texture.class);
		assetLevel.load(path+"cajaTouchPrincipal2.jpg",Texture.class);
		//ZoomScenas
		assetLevel.load(path+"zoomCaja.jpg",Texture.class);
		assetLevel.load(path+"zoomCuadro.jpg",Texture.class);
		assetLevel.load(path+"zoomJuguetes.jpg",Texture.class);
		//tarjeta verde de juguetes
		assetLevel.load(path+"tarjetaZoomJuguetes.jpg",Texture.class);
		//Terma
		assetLevel.load(path+"zoomTerma.jpg",Texture.class);
		assetLevel.load(path+"puertaZoomTerma.jpg",Texture.class);
		assetLevel.load(path+"llaveGirada1ZoomTerma.jpg",Texture.class);
		assetLevel.load(path+"llaveGirada2ZoomTerma.jpg",Texture.class);
		assetLevel.load(path+"llaveGirada3ZoomTerma.jpg",Texture.class);
		assetLevel.load(path+"manijaZoomTerma.jpg",Texture.class);
		assetLevel.load(path+"llaveAscensorZoomTerma.jpg",Texture.class);
		// One pointer texture, fetched by the terma view and shared by its three dial pointers.
		assetLevel.load(path+"flecha.png",Texture.class);
		super.texturasMemory();
	}
	@Override
	public void Init() {
		// Order matters: the global actors need the textures fetched first, the listeners need the
		// actors, and each main scene's declarate builds sub-scenes whose Animation objects
		// capture arrayItems entries, so the items must already exist.
		loadTexturesGlobal();
		loadActorsGlobal();
		loadEventsGlobal();
		LoadScenes();
		scenePrincipal1.declarate();
		scenePrincipal2.declarate();
		// Only the first main scene builds a Stage here; the second main scene and every zoomed
		// view build theirs in loadStage when the player navigates to them, and until then their
		// Stage field is still null.
		scenePrincipal1.loadStage();
		super.Init();
	}

	/**
	 * Shared by every zoomed view; each view builds its own back button MyActor from this one
	 * texture, always at 0,85 with size 90 by 90.
	 */
	Texture backTex;

	Texture itemPerilla;
	Texture itemPerillaSelecTex;

	Texture itemCableTex;
	Texture itemCableSelecTex;

	Texture itemLlaveTex;
	Texture itemLlaveSelecTex;

	Texture itemTuercaTex;
	Texture itemTuercaSelecTex;

	Texture itemAzul;
	Texture itemAzulSelecTex;

	Texture itemRojoTex;
	Texture itemRojoSelectTex;

	Texture itemVerdeTex;
	Texture itemVerdeSelecTex;

	Texture marcoTex;
	Texture maderaTex;
	Texture inventarioTex;
	Texture ayudaTex;
	Texture izquierdaTex;
	Texture DerechaTex;
	Texture optionTex;

	/**
	 * Created once and added to every Stage in turn. scene2d's addActor detaches an actor from its
	 * previous parent, so these actors move from stage to stage rather than being copied, and
	 * their position, size and selected state carry over between scenes.
	 */
	MyActor marco;
	MyActor madera;
	MyActor inventario;
	MyActor ayuda;
	MyActor option;

	@Override
	public  void loadTexturesGlobal(){

		itemCableTex=assetLevel.get(path+"itemsCable.png",Texture.class);
		itemCableSelecTex=assetLevel.get(path+"itemsCableSelect.png",Texture.class);

		itemLlaveTex=assetLevel.get(path+"itemsLlaveSalida.png",Texture.class);
		itemLlaveSelecTex=assetLevel.get(path+"itemsLlaveSalidaSelect.png",Texture.class);

		itemTuercaTex=assetLevel.get(path+"itemsLlaveTuercas.png",Texture.class);
		itemTuercaSelecTex=assetLevel.get(path+"itemsLlaveTuercasSelect.png",Texture.class);

		itemPerilla=assetLevel.get(path+"itemsPerilla.png",Texture.class);
		itemPerillaSelecTex=assetLevel.get(path+"itemsPerillaSelect.png",Texture.class);

		itemAzul=assetLevel.get(path+"itemsTAzul.png",Texture.class);
		itemAzulSelecTex=assetLevel.get(path+"itemsTAzulSelect.png",Texture.class);

		itemRojoTex=assetLevel.get(path+"itemsTRoja.png",Texture.class);
		itemRojoSelectTex=assetLevel.get(path+"itemsTRojaSelect.png",Texture.class);

		itemVerdeTex=assetLevel.get(path+"itemsTVerde.png",Texture.class);
		itemVerdeSelecTex=assetLevel.get(path+"itemsTVerdeSelect.png",Texture.class);

		marcoTex=assetLevel.get("graphics/marco.png",Texture.class);
		maderaTex=assetLevel.get("graphics/madera.jpg",Texture.class);		
		inventarioTex=assetLevel.get("graphics/inventary.jpg",Texture.class);
		ayudaTex=assetLevel.get("graphics/botonHelp.png",Texture.class);
		izquierdaTex=assetLevel.get("graphics/botonIzquierda.png",Texture.class);
		DerechaTex=assetLevel.get("graphics/botonDerecha.png",Texture.class);
		optionTex=assetLevel.get("graphics/botonOpciones.png",Texture.class);

		backTex=assetLevel.get("graphics/back.png",Texture.class);


		super.loadTexturesGlobal();
	}

	@Override
	public void loadActorsGlobal() {
		// Each MyItem receives its normal and its selected texture, in the index order that the
		// puzzle handlers rely on.
		arrayItems[0]=new MyItem(itemCableTex,itemCableSelecTex);
		arrayItems[1]=new MyItem(itemLlaveTex,itemLlaveSelecTex);
		arrayItems[2]=new MyItem(itemTuercaTex,itemTuercaSelecTex);
		arrayItems[3]=new MyItem(itemPerilla,itemPerillaSelecTex);
		arrayItems[4]=new MyItem(itemAzul,itemAzulSelecTex);
		arrayItems[5]=new MyItem(itemRojoTex,itemRojoSelectTex);
		arrayItems[6]=new MyItem(itemVerdeTex,itemVerdeSelecTex);

		marco=new MyActor(marcoTex);
		// Layout numbers use a 900 by 600 frame: the scene frame is 800 by 515 above an 85-high
		// bar, the bar spans the full 900 width, the inventory column is 100 wide from x 800, and
		// help and options sit at y 510 so their tops reach 600.
		marco.setBounds(0, 85, 800, 515);

		madera=new MyActor(maderaTex);
		madera.setBounds(0, 0, 900, 85);

		inventario=new MyActor(inventarioTex);
		inventario.setBounds(800, 85, 100, 515);

		ayuda=new MyActor(ayudaTex);
		ayuda.setBounds(0, 510, 90, 90);

		option=new MyActor(optionTex);
		option.setBounds(710, 510, 90, 90);
		super.loadActorsGlobal();
	}



	@Override
	public void loadEventsGlobal() {

		// Toggles item 0's selection. Selecting first clears every item through DeselectedItem, so
		// after any of these clicks at most one item is selected; tapping the selected item again
		// unselects it. Puzzle handlers test getSelected on one index to decide whether the player
		// is using that item.
		arrayItems[0].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!arrayItems[0].getSelected()){
					DeselectedItem();
					arrayItems[0].setSelected(true);
				}else{
					arrayItems[0].setSelected(false);
				}
				super.clicked(event, x, y);
			}
		});
		// Same toggle for item 1, which the elevator door checks.
		arrayItems[1].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!arrayItems[1].getSelected()){
					DeselectedItem();
					arrayItems[1].setSelected(true);
				}else{
					arrayItems[1].setSelected(false);
				}
				super.clicked(event, x, y);
			}
		});
		// Same toggle for item 2, which each of the four boiler nuts checks.
		arrayItems[2].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!arrayItems[2].getSelected()){
					DeselectedItem();
					arrayItems[2].setSelected(true);
				}else{
					arrayItems[2].setSelected(false);
				}
				super.clicked(event, x, y);
			}
		});
		// Same toggle for item 3, which the third dial in the terma view checks before taking it.
		arrayItems[3].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!arrayItems[3].getSelected()){
					DeselectedItem();
					arrayItems[3].setSelected(true);
				}else{
					arrayItems[3].setSelected(false);
				}
				super.clicked(event, x, y);
			}
		});
		// Same toggle for item 4, which the blue slot in the chest checks.
		arrayItems[4].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!arrayItems[4].getSelected()){
					DeselectedItem();
					arrayItems[4].setSelected(true);
				}else{
					arrayItems[4].setSelected(false);
				}
				super.clicked(event, x, y);
			}
		});
		// Same toggle for item 5, which the red slot in the chest checks.
		arrayItems[5].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!arrayItems[5].getSelected()){
					DeselectedItem();
					arrayItems[5].setSelected(true);
				}else{
					arrayItems[5].setSelected(false);
				}
				super.clicked(event, x, y);
			}
		});
		// Same toggle for item 6, which the green slot in the chest checks.
		arrayItems[6].addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				if(!arrayItems[6].getSelected()){
					DeselectedItem();
					arrayItems[6].setSelected(true);
				}else{
					arrayItems[6].setSelected(false);
				}
				super.clicked(event, x, y);
			}
		});

		option.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Pulses the button: it grows by 10 in 0.1 s, shrinks back in 0.1 s, and only then
				// the Runnable builds the options stage and switches to it, so the switch waits
				// about 0.2 s and the button is back at 90 by 90 first.
				option.addAction(Actions.sequence(Actions.sizeBy(10, 10, 0.1f),Actions.sizeBy(-10, -10, 0.1f)
						,Actions.run(new Runnable(){
							@Override
							public void run() {
								game_lvl3.OptLevel.loadStage();
								game_lvl3.setScreen(game_lvl3.OptLevel);
							}}))
						);
				super.clicked(event, x, y);
			}
		});
		ayuda.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// Same 0.2 s pulse as the options button, then passes 3 to game_lvl3.watchVideo.
				ayuda.addAction(Actions.sequence(Actions.sizeBy(10, 10, 0.1f),Actions.sizeBy(-10, -10, 0.1f)
						,Actions.run(new Runnable(){
							@Override
							public void run() {
								//AQUI SE ASIGNA EL VIDEO A REPRODUCIR
								game_lvl3.watchVideo(3);
							}}))
						);
				super.clicked(event, x, y);
			}
		});
		super.loadEventsGlobal();
	}

	/**
	 * Clears the selected flag on all seven items; the item toggles call it before selecting a new
	 * one, while puzzle handlers that use up an item clear only that item's flag.
	 */
	public void DeselectedItem(){
		for(int i=0;i<arrayItems.length;i++)
			arrayItems[i].setSelected(false);
	}

	/**
	 * Every scene calls this after adding its own art and before its back or arrow button, so the
	 * bar, help, options, inventory panel and items draw above the scene art and the navigation
	 * button is topmost. Items already used up are still added, only at zero size.
	 */
	public void loadActorsToStage(Stage stage){
		stage.addActor(madera);
		stage.addActor(ayuda);
		stage.addActor(option);
		stage.addActor(inventario);
		for(int i=0;i<arrayItems.length;i++)
			stage.addActor(arrayItems[i]);
	}

	//FUNCIONES PARA CREAR LAS ESCENAS DE CADA NIVEL

	@Override
	public void LoadScenes(){

		// The first main room: transparent or textured hotspots open five zoomed views, and its
		// baul, puerta_Cable and fuegoCaldera actors are changed by those views to show puzzle
		// progress.
		scenePrincipal1= new Scene(){
			Texture backgroundPTex,ascensorCerradoTex,
			baulAbiertoTex,cableDesconectadoTex,
			puertaControlTex,calderaEncendidaTex,
			touchMuebleTex,touchBaulTex;
			MyActor fondo,ascensor,baul,
			puerta_Cable,fuegoCaldera,
			mueble,estante,caldera;
			Scene sceneSofa,sceneEstante,
			sceneBaul,sceneAscensor,sceneCaldera;
			Stage stageSceneP1;
			
			// Textures, then actors, then listeners, then the sub-scenes are created and declared.
			// Wiring listeners before loadScenes creates sceneSofa and the others works because
			// the listeners read those fields only when clicked.
			public void declarate(){
				loadTextures();
				loadActors();
				loadEvents();
				loadScenes();
				sceneSofa.declarate();
				sceneEstante.declarate();
				sceneAscensor.declarate();
				sceneBaul.declarate();
				sceneCaldera.declarate();
				super.declarate();
			}
			public void loadTextures(){
				backgroundPTex=assetLevel.get(path+"scenaPrincipal01.jpg",Texture.class);
				ascensorCerradoTex=assetLevel.get(path+"ascensorCerradoPrincipal1.jpg",Texture.class);
				baulAbiertoTex=assetLevel.get(path+"baulAbiertoPrincipal1.jpg",Texture.class);
				cableDesconectadoTex=assetLevel.get(path+"cableDesconectadoPrincipal1.jpg",Texture.class);
				puertaControlTex=assetLevel.get(path+"puertaControlPrincipal1.jpg",Texture.class);
				calderaEncendidaTex=assetLevel.get(path+"calderaEncendidaPrincipal1.jpg",Texture.class);
				touchMuebleTex=assetLevel.get(path+"touchMueblePrincipal1.jpg",Texture.class);
				touchBaulTex=assetLevel.get(path+"touchBaulPrincipal1.jpg",Texture.class);
				super.loadTextures();
			}
			public void loadActors(){
				// Background filling the 800 by 515 frame area; every scene's fondo uses these
				// bounds.
				fondo=new MyActor(backgroundPTex);
				fondo.setBounds(0 ,85, 800, 515);
				//SE CREAN Y POSICIONAN CADA UNO DE LOS ACTORES SENSIBLES
				baul=new MyActor(touchBaulTex);
				baul.setBounds(601, 105, 179, 157);
				puerta_Cable=new MyActor(puertaControlTex);
				puerta_Cable.setBounds(369, 181, 114, 81);
				fuegoCaldera=new MyActor(calderaEncendidaTex);
				fuegoCaldera.setBounds(246, 150, 116, 119);
				ascensor=new MyActor(ascensorCerradoTex);
				ascensor.setBounds(370, 373, 232, 151);
				mueble=new MyActor(touchMuebleTex);
				mueble.setBounds(20, 105, 226, 213);
				// estante and caldera are hotspots built from graphics/sinNada.png with new
				// Texture rather than through assetLevel, so they lie outside what
				// assetLevel.dispose releases; the same holds for the other sinNada actors below.
				estante=new MyActor(new Texture("graphics/sinNada.png"));
				estante.setBounds(650, 370, 130, 120);
				caldera=new MyActor(new Texture("graphics/sinNada.png"));
				// caldera spans fuegoCaldera and most of puerta_Cable and is added after both in
				// loadStage; scene2d hands a tap to the topmost actor under it, so taps there open
				// the boiler view.
				caldera.setBounds(246, 150, 230, 120);
				//BOTON PARA MOVERSE A ESCENA IZQUIERDA
				izquierda=new MyActor(izquierdaTex);
				// Stored on the level's field and placed where the zoomed views put their back
				// button, bottom left of the frame.
				izquierda.setBounds(0, 85, 90, 90);
				super.loadActors();
			}
			public void loadEvents(){
				//AQUI SE DEFINEN LOS EVENTOS PARA LOS TOUCH Y LAS FLECHAS
				izquierda.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						scenePrincipal2.loadStage();
						game_lvl3.setScreen(scenePrincipal2);
						super.clicked(event, x, y);
					}
				});
				mueble.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						sceneSofa.loadStage();
						game_lvl3.setScreen(sceneSofa);
						super.clicked(event, x, y);
					}
				});
				estante.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						sceneEstante.loadStage();
						game_lvl3.setScreen(sceneEstante);
						super.clicked(event, x, y);
					}
				});
				ascensor.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						sceneAscensor.loadStage();
						game_lvl3.setScreen(sceneAscensor);
						super.clicked(event, x, y);
					}
				});
				baul.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						sceneBaul.loadStage();
						game_lvl3.setScreen(sceneBaul);
						super.clicked(event, x, y);
					}
				});
				caldera.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						sceneCaldera.loadStage();
						game_lvl3.setScreen(sceneCaldera);
						super.clicked(event, x, y);
					}
				});
				super.loadEvents();
			}
			// Builds a new Stage on every call, so it must run before each switch to this scene,
			// and the caller disposes the old one. Add order is draw order: background, frame,
			// then hotspots, with later actors receiving taps first where they overlap.
			public void loadStage(){
				// Passes this scene to OptLevel.lastScreen before building the stage; every
				// scene's loadStage begins the same way with itself as the argument.
				game_lvl3.OptLevel.lastScreen(scenePrincipal1);
				//SE CRE EL STAGE DONDE SE INGRESARAN LOS ACTORES
				stageSceneP1=new Stage(new StretchViewport(w,h));
				stageSceneP1.addActor(fondo);
				stageSceneP1.addActor(marco);
				stageSceneP1.addActor(baul);
				stageSceneP1.addActor(puerta_Cable);
				stageSceneP1.addActor(fuegoCaldera);
				stageSceneP1.addActor(caldera);
				stageSceneP1.addActor(ascensor);
				stageSceneP1.addActor(mueble);
				stageSceneP1.addActor(estante);
				loadActorsToStage(stageSceneP1);
				stageSceneP1.addActor(izquierda);
				super.loadStage();
			}

			@Override
			public void render(float delta) {
				// Clears to black, then act runs queued actions such as the button pulses before
				// draw.
				Gdx.gl20.glClearColor(0,0,0,0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageSceneP1.act();
				stageSceneP1.draw();
				super.render(delta);
			}
			@Override
			public void show() {
				// Points input at stageSceneP1, which loadStage replaces on each visit; loadStage
				// therefore has to run before this scene is shown.
				Gdx.input.setInputProcessor(stageSceneP1);
				super.show();
			}
			//FUNCION PARA DEFINIR LAS ESCENAS INTERIORES DE LA ESCENA PRINCIPAL
			public void loadScenes(){
				// The chest view: three slots each take one colour card; after insertion, pressing
				// a card records a digit, and a matching sequence opens the chest and reveals a
				// handle that gives item 3.
				sceneBaul=new Scene(){
					Texture backgroundTex,backgroundTex2,
					brilloAzulTex,brilloRojoTex,tapaAzulTex,
					brilloVerdeTex,tapaRojaTex,tapaVerdeTEx,maniajTEx;
					MyActor back,fondoBaul,brilloAzul,
					tapaAzul,brilloRojo,tapaRoja,brilloVerde,TapaVerde,manija;
					Animation perillaAnimation;
					Stage stageBaul;
					
					// Set when a card is inserted; presses on a slot count only after this.
					boolean apreAzul=false,apreRojo=false,apreVerde=false;
					// claveActual keeps the last presses, at most nine: blue adds '2', red '1',
					// green '3'. claveCorreta is the press sequence that opens the chest, so blue,
					// red, green, red, green, blue, red, blue, green.
					String claveActual="";
					String claveCorreta="213132123";
					
					public void declarate(){
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}
					public void loadTextures(){
						backgroundTex=assetLevel.get(path+"zoomBaul.jpg",Texture.class);
						backgroundTex2=assetLevel.get(path+"zoomBaul1.jpg",Texture.class);
						brilloAzulTex=assetLevel.get(path+"brilloAzulZoomBaul.jpg",Texture.class);
						brilloRojoTex=assetLevel.get(path+"brilloRojoZoomBaul.jpg",Texture.class);
						brilloVerdeTex=assetLevel.get(path+"brilloVerdeZoomBaul.jpg",Texture.class);
						tapaAzulTex=assetLevel.get(path+"tarjetaAzulZoomBaul.png",Texture.class);
						tapaRojaTex=assetLevel.get(path+"tarjetaRojaZoomBaul.png",Texture.class);
						tapaVerdeTEx=assetLevel.get(path+"tarjetaVerdeZoomBaul.png",Texture.class);
						maniajTEx=assetLevel.get(path+"manijaZoomBaul.jpg",Texture.class);
						super.loadTextures();
					}
					public void loadActors(){
						fondoBaul=new MyActor(backgroundTex);
						fondoBaul.setBounds(0, 85, 800, 515);
						tapaAzul=new MyActor(new Texture("graphics/sinNada.png"));
						tapaAzul.setBounds(358, 316, 92, 92);
						tapaRoja=new MyActor(new Texture("graphics/sinNada.png"));
						tapaRoja.setBounds(248, 309, 106, 107);
						TapaVerde=new MyActor(new Texture("graphics/sinNada.png"));
						TapaVerde.setBounds(457, 309, 98, 98);
						brilloAzul=new MyActor(brilloAzulTex);
						brilloAzul.setPosition(354, 309);
						brilloVerde=new MyActor(brilloVerdeTex);
						brilloVerde.setPosition(455, 312);
						brilloRojo=new MyActor(brilloRojoTex);
						brilloRojo.setPosition(250, 309);
						manija=new MyActor(maniajTEx);
						manija.setPosition(315, 203);
						back=new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}
					public void loadEvents(){
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Leaving does nothing while the knob's Animation is flagged in
								// transition; once the flag is clear the hub is rebuilt, this
								// stage disposed and the screen switched.
								if(!perillaAnimation.transicion){
									scenePrincipal1.loadStage();
									stageBaul.dispose();
									game_lvl3.setScreen(scenePrincipal1);
								}
								super.clicked(event, x, y);
							}
						});
						tapaAzul.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Inserting needs item 4 selected: the item collapses to zero
								// size, which in scene2d also stops it taking touches, its flag
								// clears, and the slot shows the card. ClickListener calls clicked
								// from touchUp, after touchDown ran with apreAzul still false, so
								// the inserting press adds no digit.
								if(arrayItems[4].getSelected()){
									game_lvl3.manager.playSound(13);
									arrayItems[4].setSize(0, 0);
									arrayItems[4].setSelected(false);
									tapaAzul.setRegion(tapaAzulTex);
									apreAzul=true;
								}
								super.clicked(event, x, y);
							}
							@Override
							public boolean touchDown(InputEvent event,float x,float y,int pointer,int button) {
								// While pressed the glow is given 102 by 107. The buffer works as
								// a sliding window: below nine characters the digit is appended;
								// at nine, characters shift left, dropping the oldest, and the new
								// digit goes last. Example: "213132123" plus a blue press gives
								// "131321232".
								if(apreAzul){
									game_lvl3.manager.playSound(6);
									brilloAzul.setSize(102, 107);
									if(claveActual.length()==9){
										char[] tmp=claveActual.toCharArray();
										for(int i=0;i<8;i++)
											tmp[i]=tmp[i+1];
										tmp[8]='2';
										claveActual=new String(tmp);
									}else{
										claveActual+="2";
									}
								}
								return super.touchDown(event, x, y, pointer, button);
							}
							@Override
							public void touchUp(InputEvent event, float x, float y,int pointer,int button) {
								// Releasing hides the glow again by collapsing it to zero size.
								if(apreAzul){
									brilloAzul.setSize(0, 0);
								}
								super.touchUp(event, x, y, pointer, button);
							}
						});
						tapaRoja.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Same insertion for the red slot, which needs item 5.
								if(arrayItems[5].getSelected()){
									game_lvl3.manager.playSound(13);
									arrayItems[5].setSize(0, 0);
									arrayItems[5].setSelected(false);
									tapaRoja.setRegion(tapaRojaTex);
									apreRojo=true;
								}
								super.clicked(event, x, y);
							}
							@Override
							public boolean touchDown(InputEvent event,float x,float y,int pointer,int button) {
								// Red press: shows the red glow at 104 by 107 and pushes '1'
								// through the same nine-character window.
								if(apreRojo){
									game_lvl3.manager.playSound(6);
									brilloRojo.setSize(104, 107);
									if(claveActual.length()==9){
										char[] tmp=claveActual.toCharArray();
										for(int i=0;i<8;i++)
											tmp[i]=tmp[i+1];
										tmp[8]='1';
										claveActual=new String(tmp);
									}else{
										claveActual+="1";
									}
								}
								return super.touchDown(event, x, y, pointer, button);
							}
							@Override
							public void touchUp(InputEvent event, float x, float y,int pointer,int button) {
								if(apreRojo){
									brilloRojo.setSize(0, 0);
								}
								super.touchUp(event, x, y, pointer, button);
							}
						});
						TapaVerde.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Same insertion for the green slot, which needs item 6.
								if(arrayItems[6].getSelected()){
									game_lvl3.manager.playSound(13);
									arrayItems[6].setSize(0, 0);
									arrayItems[6].setSelected(false);
									TapaVerde.setRegion(tapaVerdeTEx);
									apreVerde=true;
								}
								super.clicked(event, x, y);
							}
							@Override
							public boolean touchDown(InputEvent event,float x,float y,int pointer,int button) {
								// Green press: shows the green glow at 98 by 98 and pushes '3'
								// through the same window.
								if(apreVerde){
									game_lvl3.manager.playSound(6);
									brilloVerde.setSize(98, 98);
									if(claveActual.length()==9){
										char[] tmp=claveActual.toCharArray();
										for(int i=0;i<8;i++)
											tmp[i]=tmp[i+1];
										tmp[8]='3';
										claveActual=new String(tmp);
									}else{
										claveActual+="3";
									}
								}
								return super.touchDown(event, x, y, pointer, button);
							}
							@Override
							public void touchUp(InputEvent event, float x, float y,int pointer,int button) {
								// Only the green release compares the buffer, so a sequence counts
								// only if it ends on green, which claveCorreta does. Trace: with
								// "21313212" held, a green press appends '3' to give "213132123",
								// and this release finds the match and opens the chest.
								if(apreVerde){
									brilloVerde.setSize(0, 0);
									if(claveActual.equals(claveCorreta)){
										game_lvl3.manager.playSound(7);
										// Opening swaps this view's background and changes the
										// hub's baul to the open texture, moving it from x 601 to
										// 539 and widening it from 179 to 241 so its right edge
										// stays at 780; slots and glows collapse and the handle is
										// shown at 172 by 194.
										fondoBaul.setRegion(backgroundTex2);
										baul.setRegion(baulAbiertoTex);
										baul.setBounds(539, 105, 241, 157);
										tapaAzul.setSize(0,0);
										tapaRoja.setSize(0, 0);
										TapaVerde.setSize(0, 0);
										brilloAzul.setSize(0, 0);
										brilloRojo.setSize(0, 0);
										brilloVerde.setSize(0, 0);
										manija.setSize(172, 194);
									}
								}
								super.touchUp(event, x, y, pointer, button);
							}
						});
						manija.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Taking the handle hides it, places item 3 where the handle was
								// at 100 by 103 and flags perillaAnimation, which render then
								// advances each frame.
								game_lvl3.manager.playSound(9);
								manija.setSize(0, 0);
								arrayItems[3].setBounds(315, 203, 100, 103);
								perillaAnimation.transicion=true;
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}

					public void loadAnimations(){
						// The start point 315,203 matches where the handle handler places item 3;
						// the target slot comes from Inventary.slot4.
						perillaAnimation=new Animation(arrayItems[3], Inventary.slot4, 315, 203);
						super.loadAnimations();
					}
					public void loadStage(){
						// Each glow is added before its slot actor, so the slot, with its
						// listener, lies on top and receives the press while the glow shows
						// beneath it.
						game_lvl3.OptLevel.lastScreen(sceneBaul);
						stageBaul=new Stage(new StretchViewport(w,h));
						stageBaul.addActor(fondoBaul);
						stageBaul.addActor(marco);
						stageBaul.addActor(manija);
						stageBaul.addActor(brilloAzul);
						stageBaul.addActor(tapaAzul);
						stageBaul.addActor(brilloVerde);
						stageBaul.addActor(TapaVerde);
						stageBaul.addActor(brilloRojo);
						stageBaul.addActor(tapaRoja);
						
						loadActorsToStage(stageBaul);
						stageBaul.addActor(back);
						super.loadStage();
					}
					public void render(float delta) {
						Gdx.gl20.glClearColor(0,0,0,0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						// The animation is advanced before act and draw for as long as its
						// transicion flag stays set.
						if(perillaAnimation.transicion){
							perillaAnimation.moveItemTo();
						}
						stageBaul.act();
						stageBaul.draw();
						super.render(delta);
					}
					public void show() {
						Gdx.input.setInputProcessor(stageBaul);
						super.show();
					}
				};
				// The elevator view: item 1 opens the door, and the revealed exit hotspot finishes
				// the level.
				sceneAscensor=new Scene(){
					Texture backgroundTex,puertaTex;
					MyActor fondo,puerta,salida,back;
					Stage stageAscensor;
					public void declarate(){
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}
					public void loadTextures(){
						backgroundTex=assetLevel.get(path+"zoomAscensor.jpg",Texture.class);
						puertaTex=assetLevel.get(path+"puertaZoomAscensor.jpg",Texture.class);
						super.loadTextures();
					}
					public void loadActors(){
						fondo=new MyActor(backgroundTex);
						fondo.setBounds(0, 85, 800, 515);
						// salida gets no bounds here; it receives them only when the door opens,
						// and it is added below puerta, so the door lies over it until then.
						salida=new MyActor(new Texture("graphics/sinNada.png"));
						puerta=new MyActor(puertaTex);
						puerta.setBounds(82, 152, 644, 407);
						back=new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}
					public void loadEvents(){
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								scenePrincipal1.loadStage();
								stageAscensor.dispose();
								game_lvl3.setScreen(scenePrincipal1);
								super.clicked(event, x, y);
							}
						});
						puerta.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Opening needs item 1 selected; the item, the door and this
								// view's back button all collapse, so from then on the only way
								// out of this view is salida.
								if(arrayItems[1].getSelected()){
									game_lvl3.manager.playSound(4);
									arrayItems[1].setSize(0, 0);
									puerta.setSize(0, 0);
									back.setSize(0, 0);
									salida.setBounds(82, 152, 644, 407);
								}
								super.clicked(event, x, y);
							}
						});
						salida.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Disposes assetLevel, which releases every texture loaded through
								// it, including those of the shared actors, then this stage. The
								// player's level advances only when it equals 3, so replaying this
								// level leaves progress unchanged; then level 4 is loaded.
								assetLevel.dispose();
								stageAscensor.dispose();
								if(game_lvl3.player.getLevel()==3){
									game_lvl3.player.nextlevel();
								}
								game_lvl3.loadLevel(4);
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}
					public void loadStage(){
						game_lvl3.OptLevel.lastScreen(sceneAscensor);
						stageAscensor=new Stage(new StretchViewport(w,h));

						stageAscensor.addActor(fondo);
						stageAscensor.addActor(marco);
						stageAscensor.addActor(salida);
						stageAscensor.addActor(puerta);
						loadActorsToStage(stageAscensor);
						stageAscensor.addActor(back);
						super.loadStage();
					}
					public void render(float delta) {
						Gdx.gl20.glClearColor(0,0,0,0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageAscensor.act();
						stageAscensor.draw();
						super.render(delta);
					}
					public void show() {
						Gdx.input.setInputProcessor(stageAscensor);
						super.show();
					}
				};
				// The sofa view: one wrench to pick up, which becomes item 2.
				sceneSofa=new Scene(){
					Texture backgroundTex,tuercaTex;
					MyActor fondo, tuerca,back;
					Stage stageSofa;
					Animation tuercaAnimation;
					public void declarate(){
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}
					public void loadTextures(){
						backgroundTex=assetLevel.get(path+"zoomSofa.jpg",Texture.class);
						tuercaTex=assetLevel.get(path+"llaveTuercasZoomSofa.jpg",Texture.class);
						super.loadTextures();
					}
					public void loadActors(){
						fondo=new MyActor(backgroundTex);
						fondo.setBounds(0, 85, 800, 515);

						tuerca=new MyActor(tuercaTex);
						tuerca.setBounds(191, 210, 178, 177);
						back=new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}
					public void loadEvents(){
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Leaving is ignored while the wrench's Animation is flagged, as
								// in the other pickup views.
								if(!tuercaAnimation.transicion){
									scenePrincipal1.loadStage();
									stageSofa.dispose();
									game_lvl3.setScreen(scenePrincipal1);
								}
								super.clicked(event, x, y);
							}
						});
						tuerca.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Pickup pattern shared by all views: sound 9, the scene's pickup
								// collapses, the item appears at the Animation's start point at
								// 100 by 103, and the flag hands it to render.
								game_lvl3.manager.playSound(9);
								tuerca.setSize(0, 0);
								arrayItems[2].setBounds(191, 210, 100, 103);
								tuercaAnimation.transicion=true;
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}
					public void loadAnimations(){
						// Start point 191,210 equals the bounds the pickup handler gives item 2.
						tuercaAnimation=new Animation(arrayItems[2], Inventary.slot3, 191, 210);
						super.loadAnimations();
					}
					public void loadStage(){
						game_lvl3.OptLevel.lastScreen(sceneSofa);
						stageSofa=new Stage(new StretchViewport(w,h));
						stageSofa.addActor(fondo);
						stageSofa.addActor(marco);
						stageSofa.addActor(tuerca);
						loadActorsToStage(stageSofa);
						stageSofa.addActor(back);
						super.loadStage();
					}
					public void render(float delta) {
						Gdx.gl20.glClearColor(0,0,0,0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if(tuercaAnimation.transicion){
							tuercaAnimation.moveItemTo();
						}
						stageSofa.act();
						stageSofa.draw();
						super.render(delta);
					}
					public void show() {
						Gdx.input.setInputProcessor(stageSofa);
						super.show();
					}
				};
				// The shelf view: two pickups, the cable as item 0 and the blue card as item 4.
				sceneEstante=new Scene(){
					Texture backgroundTex,cableTex,tarjetaAzulTex;
					MyActor fondo, cable, tarjetaAzul, back;
					Stage stageEstante;
					Animation cableAnimation;
					Animation azulAnimation;
					public void declarate(){
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}
					public void loadTextures(){
						backgroundTex=assetLevel.get(path+"zoomRepisa.jpg",Texture.class);
						cableTex=assetLevel.get(path+"cableZoomEstante.jpg",Texture.class);
						tarjetaAzulTex=assetLevel.get(path+"tarjetaAzulZoomRepisa.jpg",Texture.class);
						super.loadTextures();
					}
					public void loadActors(){
						fondo=new MyActor(backgroundTex);
						fondo.setBounds(0, 85, 800, 515);

						cable=new MyActor(cableTex);
						cable.setBounds(91, 155, 354, 230);

						tarjetaAzul=new MyActor(tarjetaAzulTex);
						tarjetaAzul.setBounds(563, 300, 132, 85);

						back=new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);

						super.loadActors();
					}
					public void loadEvents(){
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Both animations can run at once, so leaving waits until neither
								// is flagged.
								if(!cableAnimation.transicion&&!azulAnimation.transicion){
									stageEstante.dispose();
									scenePrincipal1.loadStage();
									game_lvl3.setScreen(scenePrincipal1);
								}
								super.clicked(event, x, y);
							}
						});
						cable.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_lvl3.manager.playSound(9);
								cable.setSize(0, 0);
								// Item 0 is placed at 191,210, the start point given to
								// cableAnimation, not at the cable's own 91,155.
								arrayItems[0].setBounds(191, 210, 100, 103);
								cableAnimation.transicion=true;
								super.clicked(event, x, y);
							}
						});
						tarjetaAzul.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_lvl3.manager.playSound(9);
								tarjetaAzul.setSize(0, 0);
								arrayItems[4].setBounds(563, 300, 100, 103);
								azulAnimation.transicion=true;
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}
					public void loadAnimations(){
						cableAnimation=new Animation(arrayItems[0], Inventary.slot2, 191, 210);
						azulAnimation=new Animation(arrayItems[4], Inventary.slot5, 563, 300);
						super.loadAnimations();
					}
					public void loadStage(){
						game_lvl3.OptLevel.lastScreen(sceneEstante);
						stageEstante=new Stage(new StretchViewport(w,h));

						stageEstante.addActor(fondo);
						stageEstante.addActor(marco);
						stageEstante.addActor(cable);
						stageEstante.addActor(tarjetaAzul);
						loadActorsToStage(stageEstante);
						stageEstante.addActor(back);
						super.loadStage();
					}
					public void render(float delta) {
						Gdx.gl20.glClearColor(0,0,0,0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						// Each flagged animation is advanced independently, so both items can
						// travel in the same frame.
						if(azulAnimation.transicion){
							azulAnimation.moveItemTo();
						}
						if(cableAnimation.transicion){
							cableAnimation.moveItemTo();
						}
						stageEstante.act();
						stageEstante.draw();
						super.render(delta);
					}
					public void show() {
						Gdx.input.setInputProcessor(stageEstante);
						super.show();
					}
				};
				// The boiler view, a chain of steps: the wrench removes four nuts and the cover,
				// the cable goes into the exposed socket, which unlocks two number rows; the right
				// row setting puts out the fire and exposes the red card.
				sceneCaldera=new Scene(){
					Texture backgroundTex,tapaTex,tuercaTex,cablesAbiertoTex,
					fuegoTex,rejaTex,tarjetaRojaTex,numrDereTex,numIzqtex,
					filaSuperiorTex,filaInferiorTex,filaInferior2Tex,filaSuperior2Tex;
					MyActor fondo,tapa,tuerca1,tuerca2,tuerca3,tuerca4,
					cableSeparado,cableAbierto,fuego,reja,tarjetaRoja,
					cubiertaIzq,cubiertaDere,filaS1,filaS2,filaI1,filaI2;
					MyActor marcoIzq,marcoDer,back;
					Stage stageCaldera;
					Animation tuercaAnimation,rojaAnimation;
					
					// numTuercas counts nuts removed, 0 to 4; numToquesSup and numToquesInf count
					// taps on each row modulo 9; numerosApret gates the rows until the cable is
					// connected and locks them again once solved.
					int numTuercas=0,numToquesSup=0,numToquesInf=0;
					boolean numerosApret=false;
					
					Texture marcoIzqTex,marcoDerTex;
					
					public void declarate(){
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}
					
					public void loadTextures(){
						backgroundTex=assetLevel.get(path+"zoomCaldera.jpg",Texture.class);
						tapaTex=assetLevel.get(path+"tapaCerradaZoomCaldera.jpg",Texture.class);
						tuercaTex=assetLevel.get(path+"tuercaZoomCaldera.png",Texture.class);
						cablesAbiertoTex=assetLevel.get(path+"cablesConectadosZoomCaldera.jpg",Texture.class);
						fuegoTex=assetLevel.get(path+"calderaEncendidaZoomCaldera.jpg",Texture.class);
						rejaTex=assetLevel.get(path+"rejaZoomCaldera.png",Texture.class);
						tarjetaRojaTex=assetLevel.get(path+"tarjetaRojaZoomCaldera.jpg",Texture.class);
						numIzqtex=assetLevel.get(path+"cubiertaIzqNumerosZoomCaldera.png",Texture.class);
						numrDereTex=assetLevel.get(path+"cubiertaDerNumerosZoomCaldera.png",Texture.class);
						filaInferiorTex=assetLevel.get(path+"numeroInferiorZoomCaldera.jpg",Texture.class);
						filaSuperiorTex=assetLevel.get(path+"numeroSuperiorZoomCaldera.jpg",Texture.class);
						filaInferior2Tex=assetLevel.get(path+"numeroInferiorZoomCaldera2.jpg",Texture.class);
						filaSuperior2Tex=assetLevel.get(path+"numeroSuperiorZoomCaldera2.jpg",Texture.class);
						marcoIzqTex=assetLevel.get(path+"marcoIzq.png",Texture.class);
						marcoDerTex=assetLevel.get(path+"marcoDer.png",Texture.class);
						super.loadTextures();
					}
					
					public void loadActors(){
						fondo=new MyActor(backgroundTex);
						fondo.setBounds(0, 85, 800, 515);

						tapa=new MyActor(tapaTex);
						// The cover has the same bounds as cableSeparado and is added after it, so
						// it takes every tap there until it collapses.
						tapa.setBounds(425, 173, 304, 221);

						tuerca1=new MyActor(tuercaTex);
						tuerca1.setBounds(680, 172, 55, 55);
						tuerca2=new MyActor(tuercaTex);
						tuerca2.setBounds(422, 343, 55, 55);
						tuerca3=new MyActor(tuercaTex);
						tuerca3.setBounds(422, 172, 55, 55);
						tuerca4=new MyActor(tuercaTex);
						tuerca4.setBounds(680, 343, 55, 55);

						// Invisible socket hotspot that becomes reachable only once tapa is gone.
						cableSeparado=new MyActor(new Texture("graphics/sinNada.png"));
						cableSeparado.setBounds(425, 173, 304, 221);

						cableAbierto=new MyActor(cablesAbiertoTex);
						// Connected-cable art starts at zero size and is given 304 by 221 when the
						// cable is inserted.
						cableAbierto.setBounds(425, 173, 0, 0);

						fuego=new MyActor(fuegoTex);
						// fuego covers the red card's bounds and is added after it, so the card
						// can be tapped only after comprobarNumero collapses fuego and reja.
						fuego.setBounds(91, 130, 277, 288);

						reja=new MyActor(rejaTex);
						reja.setBounds(124, 170, 214, 213);

						tarjetaRoja=new MyActor(tarjetaRojaTex);
						tarjetaRoja.setBounds(183, 143, 100, 90);

						// Each row is two strips forming one band, the second starting at 472 +
						// 621 = 1093. The covers are added after the strips, so only the gap
						// between x 500 and 652 shows the numbers.
						cubiertaDere=new MyActor(numrDereTex);
						cubiertaDere.setBounds(652, 394, 148, 106);
						cubiertaIzq=new MyActor(numIzqtex);
						cubiertaIzq.setBounds(0, 396, 500, 104);

						filaS1=new MyActor(filaSuperiorTex);
						filaS1.setBounds(472, 450, 621, 49);
						filaS2=new MyActor(filaSuperior2Tex);
						filaS2.setBounds(1093, 450, 142, 49);
						filaI1=new MyActor(filaInferiorTex);
						filaI1.setBounds(472, 397, 621, 49);
						filaI2=new MyActor(filaInferior2Tex);
						filaI2.setBounds(1093, 397, 142, 49);

						// Thin 15-wide edges at x 0 and 785, added after the strips so they draw
						// over strip parts beyond the frame.
						marcoIzq=new MyActor(marcoIzqTex);
						marcoIzq.setBounds(0, 85, 15, 515);
						marcoDer=new MyActor(marcoDerTex);
						marcoDer.setBounds(785, 85, 15, 515);
						
						back=new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);

						super.loadActors();
					}
					
					public void loadEvents(){
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Leaving waits until neither the wrench nor the red card
								// animation is flagged.
								if(!tuercaAnimation.transicion&&!rojaAnimation.transicion){
									scenePrincipal1.loadStage();
									stageCaldera.dispose();
									game_lvl3.setScreen(scenePrincipal1);
								}
								super.clicked(event, x, y);
							}
						});
						tarjetaRoja.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Picks up the red card as item 5 at 183,143, the start point of
								// rojaAnimation.
								game_lvl3.manager.playSound(9);
								tarjetaRoja.setSize(0, 0);
								arrayItems[5].setBounds(183, 143, 100, 103);
								rojaAnimation.transicion=true;
								super.clicked(event, x, y);
							}
						});
						filaS1.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Rows move only while numerosApret is set. Both strips of the row
								// move together: x is scaled by 900/w, then shifted 69 left. On
								// the ninth tap the counter wraps to 0 and both strips return to
								// their starting x, so the row has nine positions and the counter
								// equals taps modulo 9.
								if(numerosApret){
									game_lvl3.manager.playSound(5);
									filaS1.setX(filaS1.getX()*(900/w)-69);
									filaS2.setX(filaS2.getX()*(900/w)-69);
									numToquesSup++;
									if(numToquesSup==9){
										numToquesSup=0;
										filaS1.setPosition(472, 450);
										filaS2.setPosition(1093, 450);
									}
									comprobarNumero();
								}
								super.clicked(event, x, y);
							}
						});
						// Tapping the second strip of the top row advances the same row the same
						// way, so either half responds.
						filaS2.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if(numerosApret){
									game_lvl3.manager.playSound(5);
									filaS1.setX(filaS1.getX()*(900/w)-69);
									filaS2.setX(filaS2.getX()*(900/w)-69);
									numToquesSup++;
									if(numToquesSup==9){
										numToquesSup=0;
										filaS1.setPosition(472, 450);
										filaS2.setPosition(1093, 450);
									}
									comprobarNumero();
								}
								super.clicked(event, x, y);
							}
						});
						// The bottom row uses the same steps at y 397 with its own counter.
						filaI1.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if(numerosApret){
									game_lvl3.manager.playSound(5);
									filaI1.setX(filaI1.getX()*(900/w)-69);
									filaI2.setX(filaI2.getX()*(900/w)-69);
									numToquesInf++;
									if(numToquesInf==9){
										numToquesInf=0;
										filaI1.setPosition(472, 397);
										filaI2.setPosition(1093, 397);
									}
									comprobarNumero();
								}
								super.clicked(event, x, y);
							}
						});
						filaI2.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if(numerosApret){
									game_lvl3.manager.playSound(5);
									filaI1.setX(filaI1.getX()*(900/w)-69);
									filaI2.setX(filaI2.getX()*(900/w)-69);
									numToquesInf++;
									if(numToquesInf==9){
										numToquesInf=0;
										filaI1.setPosition(472, 397);
										filaI2.setPosition(1093, 397);
									}
									comprobarNumero();
								}
								super.clicked(event, x, y);
							}
						});
						tuerca1.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Needs item 2 selected. The count rises and the nut collapses at
								// once, so each nut counts only once. The item flies to
								// (475*w/900, 250*h/600) in 0.2 s; with w 1800 and h 1200 that is
								// (950, 500). Then its Animation restarts; on the fourth nut the
								// item and the cover collapse and the hub's control door switches
								// to the disconnected-cable texture.
								if(arrayItems[2].getSelected()){
									numTuercas++;
									tuerca1.setSize(0, 0);

									arrayItems[2].addAction(Actions.sequence(
											Actions.moveTo(475*w/900,250*h/600,0.2f)
											,Actions.run(new Runnable(){
												@Override
												public void run() {
													tuercaAnimation.transicion=true;
													if(numTuercas==4){
														arrayItems[2].setSize(0, 0);
														tapa.setSize(0, 0);
														puerta_Cable.setRegion(cableDesconectadoTex);
													}
												}
											})));
								}
								super.clicked(event, x, y);
							}
						});
						// Same nut handling for the nut at 422,343.
						tuerca2.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if(arrayItems[2].getSelected()){
									numTuercas++;
									tuerca2.setSize(0, 0);

									arrayItems[2].addAction(Actions.sequence(
											Actions.moveTo(475*w/900,250*h/600,0.2f)
											,Actions.run(new Runnable(){
												@Override
												public void run() {
													tuercaAnimation.transicion=true;
													if(numTuercas==4){
														arrayItems[2].setSize(0, 0);
														tapa.setSize(0, 0);
														puerta_Cable.setRegion(cableDesconectadoTex);
													}
												}
											})));
								}
								super.clicked(event, x, y);
							}
						});
						// Same nut handling for the nut at 422,172.
						tuerca3.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if(arrayItems[2].getSelected()){
									numTuercas++;
									tuerca3.setSize(0, 0);

									arrayItems[2].addAction(Actions.sequence(
											Actions.moveTo(475*w/900,250*h/600,0.2f)
											,Actions.run(new Runnable(){
												@Override
												public void run() {
													tuercaAnimation.transicion=true;
													if(numTuercas==4){
														arrayItems[2].setSize(0, 0);
														tapa.setSize(0, 0);
														puerta_Cable.setRegion(cableDesconectadoTex);
													}
												}
											})));
								}
								super.clicked(event, x, y);
							}
						});
						// Same nut handling for the nut at 680,343.
						tuerca4.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if(arrayItems[2].getSelected()){
									numTuercas++;
									tuerca4.setSize(0, 0);

									arrayItems[2].addAction(Actions.sequence(
											Actions.moveTo(475*w/900,250*h/600,0.2f)
											,Actions.run(new Runnable(){
												@Override
												public void run() {
													tuercaAnimation.transicion=true;
													if(numTuercas==4){
														arrayItems[2].setSize(0, 0);
														tapa.setSize(0, 0);
														puerta_Cable.setRegion(cableDesconectadoTex);
													}
												}
											})));
								}
								super.clicked(event, x, y);
							}
						});
						cableSeparado.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Needs item 0 selected and is reachable only after the cover is
								// gone; the item, the socket hotspot and the hub's puerta_Cable
								// collapse, the connected cable appears and the number rows
								// unlock.
								if(arrayItems[0].getSelected()){
									arrayItems[0].setSize(0, 0);
									cableSeparado.setSize(0, 0);
									puerta_Cable.setSize(0, 0);
									cableAbierto.setSize(304, 221);
									numerosApret=true;
								}
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}
					
					public void loadAnimations(){
						// Each Animation takes the item, an Inventary slot and a start point;
						// render advances whichever one has transicion set.
						tuercaAnimation=new Animation(arrayItems[2], Inventary.slot3, 575, 280);
						rojaAnimation=new Animation(arrayItems[5], Inventary.slot3, 183, 143);
						super.loadAnimations();
					}
					
					public void comprobarNumero(){
						// Solved when the top row sits at 3 and the bottom row at 2, counted
						// modulo 9; twelve top taps also give 3 after the wrap. Solving plays
						// sound 7, locks the rows and collapses the grate, the fire here and the
						// hub's fuegoCaldera, which exposes the red card.
						if(numToquesSup==3&&numToquesInf==2){
							game_lvl3.manager.playSound(7);
							numerosApret=false;
							reja.setSize(0, 0);
							fuegoCaldera.setSize(0, 0);
							fuego.setSize(0, 0);
						}
					}
					
					public void loadStage(){
						// Stacking from bottom up: connected cable, socket hotspot, cover, nuts;
						// the card under fire and grate; the strips under their covers and the
						// edge frames.
						game_lvl3.OptLevel.lastScreen(sceneCaldera);
						stageCaldera=new Stage(new StretchViewport(w,h));
						stageCaldera.addActor(fondo);
						stageCaldera.addActor(marco);
						stageCaldera.addActor(cableAbierto);
						stageCaldera.addActor(cableSeparado);
						stageCaldera.addActor(tapa);
						stageCaldera.addActor(tuerca1);
						stageCaldera.addActor(tuerca2);
						stageCaldera.addActor(tuerca3);
						stageCaldera.addActor(tuerca4);
						stageCaldera.addActor(tarjetaRoja);
						stageCaldera.addActor(fuego);
						stageCaldera.addActor(reja);
						stageCaldera.addActor(filaI1);
						stageCaldera.addActor(filaI2);
						stageCaldera.addActor(filaS1);
						stageCaldera.addActor(filaS2);
						stageCaldera.addActor(cubiertaIzq);
						stageCaldera.addActor(cubiertaDere);
						stageCaldera.addActor(marcoIzq);
						stageCaldera.addActor(marcoDer);
						
						loadActorsToStage(stageCaldera);
						stageCaldera.addActor(back);
						super.loadStage();
					}
					public void render(float delta) {
						Gdx.gl20.glClearColor(0,0,0,0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if(tuercaAnimation.transicion){
							tuercaAnimation.moveItemTo();
						}
						if(rojaAnimation.transicion){
							rojaAnimation.moveItemTo();
						}
						stageCaldera.act();
						stageCaldera.draw();
						super.render(delta);
					}
					public void show() {
						Gdx.input.setInputProcessor(stageCaldera);
						super.show();
					}
				};
				super.loadScenes();
			}
		};
		// The second main room: hotspots open four views, and llaveTerma and puerta_llave are
		// changed by the terma view to show its progress.
		scenePrincipal2= new Scene(){
			Texture backgroundPTex,llaveAscensorTex,llaveTermaTex,puertaTexrmaTex,
			cuadroTouchTex,jugetesTouchTex,termaTouchTex,cajaTouchTex;
			
			MyActor fondo,llaveTerma,terma,caja,jugetes,cuadro,puerta_llave;
			Stage stageSceneP2;
			
			Scene sceneJuguetes,sceneCuadro,sceneTerma,sceneCaja;
			
			public void declarate(){
				loadTextures();
				loadActors();
				loadEvents();
				loadScenes();
				sceneCaja.declarate();
				sceneJuguetes.declarate();
				sceneCuadro.declarate();
				sceneTerma.declarate();
				super.declarate();
			}
			
			public void loadTextures(){
				backgroundPTex=assetLevel.get(path+"scenaPrincipal02.jpg",Texture.class);
				llaveAscensorTex=assetLevel.get(path+"llaveAscensorPrincipal2.jpg",Texture.class);
				llaveTermaTex=assetLevel.get(path+"llaveTermaPrincipal2.jpg",Texture.class);
				puertaTexrmaTex=assetLevel.get(path+"puertaTermaPrincipal2.jpg",Texture.class);
				cuadroTouchTex=assetLevel.get(path+"touchCuadroPrincipal2.jpg",Texture.class);
				jugetesTouchTex=assetLevel.get(path+"touchJuguetePrincipal2.jpg",Texture.class);
				termaTouchTex=assetLevel.get(path+"touchTermaPrincipal2.jpg",Texture.class);
				cajaTouchTex=assetLevel.get(path+"cajaTouchPrincipal2.jpg",Texture.class);
				super.loadTextures();
			}
			
			public void loadActors(){
				//ACTORES DE LA ESCENA PRINCIPAL 2
				//SU CREAN Y POSICIONAN CADA UNO DE LOS ACTORES
				fondo=new MyActor(backgroundPTex);
				fondo.setBounds(0, 85, 800, 515);
				llaveTerma=new MyActor(llaveTermaTex);
				// Starts at zero size; the terma view gives it 36 by 34 once the knob is placed on
				// the third dial.
				llaveTerma.setBounds(612, 330,0, 0);
				terma=new MyActor(new Texture("graphics/sinNada.png"));
				// Invisible terma hotspot that is added after llaveTerma, so it keeps receiving
				// taps over that area.
				terma.setBounds(514, 330,169, 92);
				caja=new MyActor(cajaTouchTex);
				caja.setBounds(246, 262, 268, 145);
				jugetes=new MyActor(jugetesTouchTex);
				jugetes.setBounds(29, 142,166, 120);
				cuadro=new MyActor(cuadroTouchTex);
				cuadro.setBounds(195, 422, 175, 148);
				puerta_llave=new MyActor(puertaTexrmaTex);
				// Collapsed by the terma view when its dials reach the right combination.
				puerta_llave.setBounds(578, 304,41, 26);
				//BOTON PARA IR A LA ETAPA PRINCIPAL 1
				Derecha=new MyActor(DerechaTex);
				Derecha.setBounds(0, 85, 90, 90);
				super.loadActors();
			}
			public void loadEvents(){
				//SE ASIGNEN LOS EVENTOS PARA CADA ACTOR
				Derecha.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						// Disposes this room's stage and rebuilds the first main room's stage from
						// scratch, so progress there is kept only through its actors' changed
						// state.
						stageSceneP2.dispose();
						scenePrincipal1.loadStage();
						game_lvl3.setScreen(scenePrincipal1);
						super.clicked(event, x, y);
					}
				});
				caja.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageSceneP2.dispose();
						sceneCaja.loadStage();
						game_lvl3.setScreen(sceneCaja);
						super.clicked(event, x, y);
					}
				});
				terma.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageSceneP2.dispose();
						sceneTerma.loadStage();
						game_lvl3.setScreen(sceneTerma);
						super.clicked(event, x, y);
					}
				});
				jugetes.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageSceneP2.dispose();
						sceneJuguetes.loadStage();
						game_lvl3.setScreen(sceneJuguetes);
						super.clicked(event, x, y);
					}
				});
				cuadro.addListener(new ClickListener(){
					@Override
					public void clicked(InputEvent event, float x, float y) {
						stageSceneP2.dispose();
						sceneCuadro.loadStage();
						game_lvl3.setScreen(sceneCuadro);
						super.clicked(event, x, y);
					}
				});
				super.loadEvents();
			}
			
			public void loadStage(){
				game_lvl3.OptLevel.lastScreen(scenePrincipal2);
				//SE CRE EL STAGE DONDE SE INGRESARAN LOS ACTORES
				stageSceneP2=new Stage(new StretchViewport(w,h));
				stageSceneP2.addActor(fondo);
				stageSceneP2.addActor(marco);
				stageSceneP2.addActor(cuadro);
				stageSceneP2.addActor(caja);
				stageSceneP2.addActor(jugetes);
				stageSceneP2.addActor(puerta_llave);
				stageSceneP2.addActor(llaveTerma);
				stageSceneP2.addActor(terma);
				loadActorsToStage(stageSceneP2);
				stageSceneP2.addActor(Derecha);
				super.loadStage();
			}
			
			public void loadScenes(){
				//FUNCION PARA CREAR LAS ESCENAS INTERIORES
				
				
				sceneCaja=new Scene(){
					// The box view shows only a picture and a back button.
					Texture backgroundTex;
					MyActor fondo,back;
					Stage stageCaja;
					public void declarate(){
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}
					public void loadTextures(){
						backgroundTex=assetLevel.get(path+"zoomCaja.jpg",Texture.class);
						super.loadTextures();
					}
					public void loadActors(){
						fondo=new MyActor(backgroundTex);
						fondo.setBounds(0, 85, 800, 515);
						back=new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}
					public void loadEvents(){
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								//VOLVER A LA ESCENA PRINCIPAL2 DEL NIVEL
								scenePrincipal2.loadStage();
								stageCaja.dispose();
								game_lvl3.setScreen(scenePrincipal2);
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}
					public void loadStage(){
						game_lvl3.OptLevel.lastScreen(sceneCaja);
						stageCaja=new Stage(new StretchViewport(w,h));
						stageCaja.addActor(fondo);
						stageCaja.addActor(marco);
						loadActorsToStage(stageCaja);
						stageCaja.addActor(back);
						super.loadStage();
					}
					public void render(float delta) {
						Gdx.gl20.glClearColor(0,0,0,0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCaja.act();
						stageCaja.draw();
						super.render(delta);
					}
					public void show() {
						Gdx.input.setInputProcessor(stageCaja);
						super.show();
					}
				};
				// The picture view shows only a picture and a back button.
				sceneCuadro=new Scene(){
					Texture backgroundTex;
					MyActor fondo,back;
					Stage stageCuadro;
					public void declarate(){
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}
					public void loadTextures(){
						backgroundTex=assetLevel.get(path+"zoomCuadro.jpg",Texture.class);
						super.loadTextures();
					}
					public void loadActors(){
						fondo=new MyActor(backgroundTex);
						fondo.setBounds(0, 85, 800, 515);
						back=new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}
					public void loadEvents(){
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								scenePrincipal2.loadStage();
								stageCuadro.dispose();
								game_lvl3.setScreen(scenePrincipal2);
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}
					public void loadStage(){
						game_lvl3.OptLevel.lastScreen(sceneCuadro);
						stageCuadro=new Stage(new StretchViewport(w,h));
						stageCuadro.addActor(fondo);
						stageCuadro.addActor(marco);
						loadActorsToStage(stageCuadro);
						stageCuadro.addActor(back);
						super.loadStage();
					}
					public void render(float delta) {
						Gdx.gl20.glClearColor(0,0,0,0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageCuadro.act();
						stageCuadro.draw();
						super.render(delta);
					}
					public void show() {
						Gdx.input.setInputProcessor(stageCuadro);
						super.show();
					}
				};
				// The toys view: one pickup, the green card, which becomes item 6.
				sceneJuguetes=new Scene(){
					Texture backgroundTex,tarjetaVerdeTEx;
					MyActor fondo,back,tarjetaVerde;
					Stage stageJuguetes;
					Animation verdeAnimation;
					public void declarate(){
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}
					public void loadTextures(){
						backgroundTex=assetLevel.get(path+"zoomJuguetes.jpg",Texture.class);
						tarjetaVerdeTEx=assetLevel.get(path+"tarjetaZoomJuguetes.jpg",Texture.class);
						super.loadTextures();
					}
					public void loadActors(){
						fondo=new MyActor(backgroundTex);
						fondo.setBounds(0, 85, 800, 515);
						tarjetaVerde=new MyActor(tarjetaVerdeTEx);
						tarjetaVerde.setBounds(190, 234, 180, 120);
						back=new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}
					public void loadEvents(){
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Leaving is ignored while the green card's Animation is flagged.
								if(!verdeAnimation.transicion){
									scenePrincipal2.loadStage();
									stageJuguetes.dispose();
									game_lvl3.setScreen(scenePrincipal2);
								}
								super.clicked(event, x, y);
							}
						});
						tarjetaVerde.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								game_lvl3.manager.playSound(9);
								tarjetaVerde.setSize(0, 0);
								// Item 6 is placed at 256,265, the start point of verdeAnimation,
								// not at the card's own 190,234.
								arrayItems[6].setBounds(256, 265, 100, 103);
								verdeAnimation.transicion=true;
								super.clicked(event, x, y);
							}
						});
						super.loadEvents();
					}
					public void loadAnimations(){
						verdeAnimation=new Animation(arrayItems[6], Inventary.slot4, 256, 265);
						super.loadAnimations();
					}
					public void loadStage(){
						game_lvl3.OptLevel.lastScreen(sceneJuguetes);
						stageJuguetes=new Stage(new StretchViewport(w,h));
						stageJuguetes.addActor(fondo);
						stageJuguetes.addActor(marco);
						stageJuguetes.addActor(tarjetaVerde);
						loadActorsToStage(stageJuguetes);
						stageJuguetes.addActor(back);
						super.loadStage();
					}
					public void render(float delta) {
						Gdx.gl20.glClearColor(0,0,0,0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if(verdeAnimation.transicion){
							verdeAnimation.moveItemTo();
						}
						stageJuguetes.act();
						stageJuguetes.draw();
						super.render(delta);
					}
					public void show() {
						Gdx.input.setInputProcessor(stageJuguetes);
						super.show();
					}
				};
				// The terma view: three dials each turn a pointer by 30 degrees per tap, and the
				// right angles on all three remove the door over the elevator key. The third dial
				// works only once the knob item has been placed on it.
				sceneTerma=new Scene(){
					Texture backgroundTex,puertaTex,llaveTex,
					flechaTex,llaveGiro1Tex,llaveGiro2Tex,
					llaveGiro3Tex,llaveGiro4Tex;

					MyActor fondo,puerta,llaveGiro1,llaveGiro2,
					llaveGiro3,llave,flecha1,
					perilla1,flecha2,perilla2,
					flecha3,perilla3,back;

					Stage stageTerma;
					Animation llaveAnimation;
					
					// perillaPuesta records that the knob sits on the third dial; p1 to p3 cycle
					// through 1 and 2 to pick the dial art; girando1 to girando3 block taps while
					// a rotation action is running.
					boolean perillaPuesta=false;
					int p1=0,p2=0,p3=0;
					boolean girando1=false,girando2=false,girando3=false;
					
					public void declarate(){
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}
					public void loadTextures(){
						backgroundTex=assetLevel.get(path+"zoomTerma.jpg",Texture.class);
						puertaTex=assetLevel.get(path+"puertaZoomTerma.jpg",Texture.class);
						llaveGiro1Tex=assetLevel.get(path+"llaveGirada1ZoomTerma.jpg",Texture.class);
						llaveGiro2Tex=assetLevel.get(path+"llaveGirada2ZoomTerma.jpg",Texture.class);
						llaveGiro3Tex=assetLevel.get(path+"llaveGirada3ZoomTerma.jpg",Texture.class);
						llaveGiro4Tex=assetLevel.get(path+"manijaZoomTerma.jpg",Texture.class);
						llaveTex=assetLevel.get(path+"llaveAscensorZoomTerma.jpg",Texture.class);
						flechaTex=assetLevel.get(path+"flecha.png",Texture.class);
						super.loadTextures();
					}
					public void loadActors(){
						fondo=new MyActor(backgroundTex);
						fondo.setBounds(0, 85, 800, 515);
						puerta=new MyActor(puertaTex);
						puerta.setBounds(281, 133, 205, 140);

						// Overlays for the first two dials, shown or collapsed as their p counter
						// alternates; the third starts as sinNada and changes texture instead.
						llaveGiro1=new MyActor(llaveGiro1Tex);
						llaveGiro1.setBounds(179, 286, 147, 127);
						llaveGiro2=new MyActor(llaveGiro2Tex);
						llaveGiro2.setBounds(326, 286, 138, 127);
						llaveGiro3=new MyActor(new Texture("graphics/sinNada.png"));
						llaveGiro3.setBounds(463, 286, 133,127);

						// The key lies under puerta and is added before it, so it cannot be tapped
						// until comprobarFlechas collapses the door.
						llave=new MyActor(llaveTex);
						llave.setBounds(326, 133, 116, 88);

						flecha1=new MyActor(flechaTex);
						flecha1.setBounds(238, 476,9, 46);
						// Pivot near the base of the 9 by 46 pointer, so rotation swings its tip.
						flecha1.setOrigin(5, 4);
						flecha2=new MyActor(flechaTex);
						flecha2.setBounds(374, 476, 9, 46);
						flecha2.setOrigin(5, 4);

						flecha3=new MyActor(flechaTex);
						flecha3.setBounds(511, 476, 9, 46);
						flecha3.setOrigin(5, 4);

						// Invisible hotspots with the same bounds as the dial overlays, added
						// after them, so they take every tap on the dials.
						perilla1=new MyActor(new Texture("graphics/sinNada.png"));
						perilla1.setBounds(179, 286, 147, 127);
						perilla2=new MyActor(new Texture("graphics/sinNada.png"));
						perilla2.setBounds(326, 286, 138, 127);
						perilla3=new MyActor(new Texture("graphics/sinNada.png"));
						perilla3.setBounds(463, 286, 133,127);

						back=new MyActor(backTex);
						back.setBounds(0, 85, 90, 90);
						super.loadActors();
					}
					public void loadEvents(){
						back.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								if(!llaveAnimation.transicion){
									scenePrincipal2.loadStage();
									stageTerma.dispose();
									game_lvl3.setScreen(scenePrincipal2);
								}
								super.clicked(event, x, y);
							}
						});

						perilla1.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Taps during a rotation are ignored. p goes 0 to 1, which hides
								// the overlay, then 2, which shows it, then 3, which resets to 1
								// and hides it, so the overlay alternates from the first tap. The
								// pointer turns by -30 over 0.3 s, and then the flag clears, the
								// angle is reduced with %, which keeps the sign so it stays in
								// (-360, 0], and the combination is checked.
								if(!girando1){
									game_lvl3.manager.playSound(2);
									girando1=true;
									p1++;
									if(p1==3){
										p1=1;	
									}
									if(p1==1){
										llaveGiro1.setSize(0, 0);
									}
									if(p1==2){
										llaveGiro1.setSize(147, 127);
									}
									flecha1.addAction(Actions.sequence(Actions.rotateBy(-30, 0.3f),Actions.run(new Runnable(){
										@Override
										public void run() {
											girando1=false;
											flecha1.setRotation(flecha1.getRotation()%360);
											comprobarFlechas();
										}})));
								}
								super.clicked(event, x, y);
							}

						});
						perilla2.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Dial two: same steps with its own counter, overlay and pointer.
								if(!girando2){
									game_lvl3.manager.playSound(2);
									girando2=true;
									p2++;
									if(p2==3){
										p2=1;	
									}
									if(p2==1){
										llaveGiro2.setSize(0, 0);
									}
									if(p2==2){
										llaveGiro2.setSize(138, 127);
									}
									flecha2.addAction(Actions.sequence(Actions.rotateBy(-30, 0.3f),Actions.run(new Runnable(){
										@Override
										public void run() {
											girando2=false;
											flecha2.setRotation(flecha2.getRotation()%360);
											comprobarFlechas();
										}})));
								}
								super.clicked(event, x, y);
							}
						});
						perilla3.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// The turning branch runs before the placement branch, so the tap
								// that places the knob does not turn the dial. Once placed, taps
								// alternate the overlay between llaveGiro3Tex and llaveGiro4Tex
								// while the pointer turns like the others.
								if(perillaPuesta){
									if(!girando3){
										game_lvl3.manager.playSound(2);
										girando3=true;
										p3++;
										if(p3==3){
											p3=1;	
										}
										if(p3==1){
											llaveGiro3.setRegion(llaveGiro3Tex);
										}
										if(p3==2){
											llaveGiro3.setRegion(llaveGiro4Tex);
										}
										flecha3.addAction(Actions.sequence(Actions.rotateBy(-30, 0.3f),Actions.run(new Runnable(){
											@Override
											public void run() {
												girando3=false;
												flecha3.setRotation(flecha3.getRotation()%360);
												comprobarFlechas();
											}})));
									}
								}
								// Placing needs item 3 selected; its flag is cleared at once, so
								// later taps do not place it again. The item collapses, the dial
								// shows the knob, and llaveTerma in the second main room becomes
								// visible.
								if(arrayItems[3].getSelected()){
									arrayItems[3].setSelected(false);
									arrayItems[3].setSize(0, 0);
									llaveGiro3.setRegion(llaveGiro4Tex);
									perillaPuesta=true;
									llaveTerma.setSize(36, 34);
								}
								super.clicked(event, x, y);
							}
						});

						llave.addListener(new ClickListener(){
							@Override
							public void clicked(InputEvent event, float x, float y) {
								// Picks up the elevator key as item 1 at 326,133, the start point
								// of llaveAnimation.
								game_lvl3.manager.playSound(9);
								llave.setSize(0, 0);
								arrayItems[1].setBounds(326, 133, 100, 103);
								llaveAnimation.transicion=true;
								super.clicked(event, x, y);
							}

						});
						super.loadEvents();
					}
					public void comprobarFlechas(){
						// Targets are -60, -180 and -330 degrees, each inside an open 20-degree
						// window, which is 2, 6 and 11 taps, since twelve taps make -360, which %
						// turns back to 0. The check runs after every rotation, so the dials can
						// be set in any order; overshooting costs eleven more taps. Success opens
						// the door here and collapses puerta_llave in the second main room.
						if((int)flecha1.getRotation()<-50&&(int)flecha1.getRotation()>-70){
							if((int)flecha2.getRotation()<-170&&(int)flecha2.getRotation()>-190){
								if((int)flecha3.getRotation()<-320&&(int)flecha3.getRotation()>-340){
									game_lvl3.manager.playSound(7);
									puerta.setSize(0, 0);
									puerta_llave.setSize(0, 0);
								}
							}
						}
					}
					public void loadAnimations(){
						llaveAnimation=new Animation(arrayItems[1], Inventary.slot2, 326, 133);
						super.loadAnimations();
					}
					public void loadStage(){
						// The key goes under the door, the overlays under the pointers, and the
						// invisible dial hotspots above both so they take every tap.
						game_lvl3.OptLevel.lastScreen(sceneTerma);
						stageTerma=new Stage(new StretchViewport(w,h));
						stageTerma.addActor(fondo);
						stageTerma.addActor(marco);
						
						stageTerma.addActor(llave);
						stageTerma.addActor(puerta);
						
						stageTerma.addActor(llaveGiro1);
						stageTerma.addActor(llaveGiro2);
						stageTerma.addActor(llaveGiro3);

						stageTerma.addActor(flecha1);
						stageTerma.addActor(flecha2);
						stageTerma.addActor(flecha3);

						stageTerma.addActor(perilla1);
						stageTerma.addActor(perilla2);
						stageTerma.addActor(perilla3);

						loadActorsToStage(stageTerma);
						stageTerma.addActor(back);
						super.loadStage();
					}
					public void render(float delta) {
						Gdx.gl20.glClearColor(0,0,0,0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						// The key's animation is advanced before act and draw for as long as its
						// flag stays set.
						if(llaveAnimation.transicion){
							llaveAnimation.moveItemTo();
						}
						stageTerma.act();
						stageTerma.draw();
						super.render(delta);
					}
					public void show() {
						Gdx.input.setInputProcessor(stageTerma);
						super.show();
					}
				};
				super.loadScenes();
			}
			
			// Same clear, act and draw as the first main room, but on stageSceneP2, which exists
			// only after loadStage has run.
			@Override
			public void render(float delta) {
				Gdx.gl20.glClearColor(0,0,0,0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageSceneP2.act();
				stageSceneP2.draw();
				super.render(delta);
			}
			@Override
			public void show() {
				// Points input at stageSceneP2, so as with the first room loadStage must run
				// before this scene is shown.
				Gdx.input.setInputProcessor(stageSceneP2);
				super.show();
			}
		};
		// Runs after both main scenes are assigned, so both exist by the time Init declares them.
		super.LoadScenes();
	}
}
