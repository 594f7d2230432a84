/*
 * Builds one game level as a tree of screens: two main views that the left and right arrows swap
 * between, each opening close-up views whose puzzles hand out, combine and use up seven inventory
 * items. The constructor queues every texture on the level's AssetManager, and Init then reads
 * them, creates the shared frame, inventory and item actors, and declares every scene, which loads
 * its own textures, actors, listeners and nested scenes. Each move between scenes disposes the
 * current Stage, calls the target's loadStage to build a fresh Stage with the shared actors
 * re-added, and only then passes the target to setScreen. Puzzle progress lives in fields shared
 * across scenes, chiefly the sizes and selection flags of arrayItems and energiaOn, and objects
 * are hidden and disabled by shrinking them to zero size.
 */
package levels;

import actors.MyActor;
import actors.MyItem;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import controllers.Animation;
import controllers.Inventary;

import game.MyGame;

import screens.Scene;

public class Level_2 extends MyLevel 
{
	/**
	 * Prefix for every level-specific asset. The load calls in texturasMemory and the get calls in
	 * the scenes must build exactly the same string, because AssetManager finds assets by file
	 * name.
	 */
	String path ="graphics/levels/level_2/";
	
	
	/*global*/
	MyActor izquierda,madera,marco,back,inventario,ayuda,option,Derecha;
	/**
	 * Read from the manager in loadTexturesGlobal. backTex is also shared by the back button of
	 * every close-up, and izquierdaTex and DerechaTex by the two main views' arrows.
	 */
	Texture izquierdaTex,DerechaTex,maderaTex,marcoTex,backTex,inventarioTex,ayudaTex,optionTex;
	/*ARMAR*/
	Texture itemsAlicate,itemsAlicateSelectTex,itemsCableTex,itemsCablePeladoTex,itemsCablePeladoSelectTex,itemsCableSelectTex,itemsFocoTex,itemsFocoSelectTex,itemsLlaveTex,itemsLlaveSelectTex,itemsLlaveCarroTex,itemsLlaveCarroSelectTex,itemsMartilloTex,itemsMartilloSelect;
	
	/**
	 * Set only by the battery close-up when arrayItems[2] is used on it. The lamp close-up's
	 * render reads it, together with its own tapaCerrada, to switch its lid to the lit texture.
	 */
	boolean energiaOn= false;
	MyGame game_lvl2;
	/**
	 * Screen size in pixels, read once at construction. Every Stage is built with
	 * StretchViewport(w, h), and the brick close-up scales its positions from a 900 by 600 layout
	 * with these two values.
	 */
	float w,h;

	
	/**
	 * Inventory items by index, filled in loadActorsGlobal from the texture pairs itemsAlicate,
	 * itemsCable, itemsCablePelado, itemsFoco, itemsLlave, itemsLlaveCarro and itemsMartillo, in
	 * that order. Scenes give an item bounds when it is obtained and shrink it to zero when it is
	 * used. getSelected marks the item that a scene target checks when clicked.
	 */
	MyItem[] arrayItems;
	/**
	 * Only records the game and screen size, allocates the item slots and queues the asset loads.
	 * No texture can be read yet because the manager has not finished loading, which is why the
	 * actors are built later in Init.
	 */
	public Level_2(MyGame myGame)
	{
		game_lvl2= myGame;
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		
		// Seven slots, matching the seven assignments in loadActorsGlobal. DeselectedItem and
		// loadActorsToStage walk the whole array, so every slot must be filled before either runs.
		arrayItems = new MyItem[7];
		
		// Owned by this level. Every level texture is read from it, and the exit door's listener
		// disposes it before level 3 is loaded.
		assetLevel = new AssetManager();
		texturasMemory();
		
	}
	/**
	 * Queues every texture the level uses without waiting for any of them. AssetManager.get throws
	 * for an asset that has not finished loading, so each path queued here must match a later get,
	 * and loading must be complete before Init runs.
	 */
	public void texturasMemory() 
	{
	
		// Shared interface graphics live outside path; loadTexturesGlobal reads back the same
		// eight names.
		assetLevel.load("graphics/marco.png", Texture.class);
		assetLevel.load("graphics/madera.jpg", Texture.class);
		assetLevel.load("graphics/inventary.jpg", Texture.class);
		assetLevel.load("graphics/botonHelp.png", Texture.class);
		assetLevel.load("graphics/botonDerecha.png", Texture.class);
		assetLevel.load("graphics/botonIzquierda.png", Texture.class);
		assetLevel.load("graphics/botonOpciones.png", Texture.class);
		assetLevel.load("graphics/back.png", Texture.class);
		
		// Two textures per inventory item, normal and selected, which loadActorsGlobal passes to
		// MyItem in these pairs.
		assetLevel.load(path+"itemsAlicate.png",Texture.class);
		assetLevel.load(path+"itemsAlicateSelect.png",Texture.class);
		assetLevel.load(path+"itemsCable.png",Texture.class);
		assetLevel.load(path+"itemsCablePelado.png",Texture.class);
		assetLevel.load(path+"itemsCablePeladoSelect.png",Texture.class);
		assetLevel.load(path+"itemsCableSelect.png",Texture.class);
		assetLevel.load(path+"itemsFoco.png",Texture.class);
		assetLevel.load(path+"itemsFocoSelect.png",Texture.class);
		assetLevel.load(path+"itemsLlave.png",Texture.class);
		assetLevel.load(path+"itemsLlaveSelect.png",Texture.class);
		assetLevel.load(path+"itemsLlaveCarro.png",Texture.class);
		assetLevel.load(path+"itemsLlaveCarroSelect.png",Texture.class);
		assetLevel.load(path+"itemsMartillo.png",Texture.class);
		assetLevel.load(path+"itemsMartilloSelect.png",Texture.class);
	

		//PRINCIPAL 1
		assetLevel.load(path+"scenarioPrincipal1.jpg",Texture.class);
		assetLevel.load(path+"tapaAbiertaPrincipal1.png",Texture.class);
		assetLevel.load(path+"ladrilloRumaPrincipal1.png",Texture.class);
		assetLevel.load(path+"ladrilloVentanaPrincipal1.png",Texture.class);
		assetLevel.load(path+"llaveLadrillosPrincipal1.png",Texture.class);
		assetLevel.load(path+"llaveVentanaPrincipal1.png",Texture.class);
		assetLevel.load(path+"ventanaPrincipal2.png",Texture.class);
		assetLevel.load(path+"rumaLadrillosPrincipal1.png",Texture.class);
		assetLevel.load(path+"puertaPrincipal1.png",Texture.class);
		assetLevel.load(path+"luzLamparaPrincipal1.png",Texture.class);		

		
		//PRINCIPAL 1 ZOOM
		    assetLevel.load(path+"puertaZoomPuerta.png",Texture.class);
		
		    assetLevel.load(path+"zoomPuerta.jpg",Texture.class);
		    assetLevel.load(path+"zoomPuerta1.jpg",Texture.class);
		    
		    assetLevel.load(path+"zoomLadrillos.jpg",Texture.class);
		    assetLevel.load(path+"ladrillosZoomLadrillos.png",Texture.class);
		    assetLevel.load(path+"llaveCarroZoomLadrillo.png",Texture.class);
		    
		    assetLevel.load(path+"zoomVentana.jpg",Texture.class);
		    assetLevel.load(path+"ladrilloVidral.png",Texture.class);
		    assetLevel.load(path+"circuloVidral.png",Texture.class);
		    assetLevel.load(path+"llaveZoomVentana.png",Texture.class);
		    assetLevel.load(path+"zoomLampara.jpg",Texture.class);
		    assetLevel.load(path+"tapaAbiertaZoomLampara.png",Texture.class);
		    assetLevel.load(path+"tapaTouchZoomLampara.png",Texture.class);
		    assetLevel.load(path+"tapaCerradaZoomLampara.png",Texture.class);
		    assetLevel.load(path+"tapaLuzZoomLampara.png",Texture.class);
		    

		  //PRINCIPAL 2 ZOOM
		    assetLevel.load(path+"scenarioPrincipal2.jpg",Texture.class);
		    assetLevel.load(path+"capoCerradoPrincipal2.png",Texture.class);
		    assetLevel.load(path+"capoAbiertoPrincipal2.png",Texture.class);
		    assetLevel.load(path+"cableEnrolladoPrincipal2.png",Texture.class);
		    assetLevel.load(path+"bateria.png",Texture.class);
		    assetLevel.load(path+"cajaFoco.png",Texture.class);
		    assetLevel.load(path+"toallaEnrolladaPrincipal2.png",Texture.class);
		    assetLevel.load(path+"toallaDesenrolladaPrincipal2.png",Texture.class);
		    assetLevel.load(path+"cableConectadoPrincipal2.png",Texture.class);
		    
		    assetLevel.load(path+"zoomBateria.jpg",Texture.class);
		    assetLevel.load(path+"cableEnrolladoZoomBateria.png",Texture.class);
		    assetLevel.load(path+"cableColocadoZoomBateria.png",Texture.class);
		    
		    assetLevel.load(path+"zoomCaja.jpg",Texture.class);
		    assetLevel.load(path+"tapa1CajaZoomCaja.png",Texture.class);
		    assetLevel.load(path+"tapa2CajaZoomCaja.png",Texture.class);
		    assetLevel.load(path+"tapa3CajaZoomCaja.png",Texture.class);
		    assetLevel.load(path+"tapa4CajaZoomCaja.png",Texture.class);
		    assetLevel.load(path+"focoZoomCaja.png",Texture.class);
		    
		    assetLevel.load(path+"zoomMotorCerrado.jpg",Texture.class);
		    assetLevel.load(path+"martilloZoomMotor.png",Texture.class);
		    assetLevel.load(path+"alicateZoomMotor.png",Texture.class);
		    
		    assetLevel.load(path+"zoomMotor.jpg",Texture.class);
		    
		    assetLevel.load(path+"toallaEnrolladaZoomToalla.jpg",Texture.class);
		    assetLevel.load(path+"toallaDesenrolladaZoomToalla.jpg",Texture.class);
		
		    
		
	
	super.texturasMemory();
	}
	/**
	 * The order matters: actors need the textures read just before them, listeners need the
	 * actors, and LoadScenes must create both main scenes before declarate can fill them. Both
	 * main views are declared up front because each one's arrow calls the other's loadStage, which
	 * only adds actors that declarate already made. Only after that is the first view's Stage
	 * built as the starting point.
	 */
	public void Init() 
	{
		loadTexturesGlobal();
		loadActorsGlobal();
		loadEventsGlobal();
		LoadScenes();
		
		scenePrincipal1.declarate();
		scenePrincipal2.declarate();
		
		scenePrincipal1.loadStage();
		
		
		super.Init();
	}

	/**
	 * Reads the item pairs and interface textures from the loaded manager. get hands back the
	 * manager's own instance each time, so these textures remain owned by assetLevel.
	 */
	public void loadTexturesGlobal() 
	{
		itemsAlicate = assetLevel.get(path+"itemsAlicate.png",Texture.class);
		itemsAlicateSelectTex = assetLevel.get(path+"itemsAlicateSelect.png",Texture.class);
		itemsCableTex = assetLevel.get(path+"itemsCable.png",Texture.class);
		itemsCablePeladoTex = assetLevel.get(path+"itemsCablePelado.png",Texture.class);
		itemsCablePeladoSelectTex = assetLevel.get(path+"itemsCablePeladoSelect.png",Texture.class);
		itemsCableSelectTex = assetLevel.get(path+"itemsCableSelect.png",Texture.class);
		itemsFocoTex = assetLevel.get(path+"itemsFoco.png",Texture.class);
		itemsFocoSelectTex = assetLevel.get(path+"itemsFocoSelect.png",Texture.class);
		itemsLlaveTex = assetLevel.get(path+"itemsLlave.png",Texture.class);
		itemsLlaveSelectTex = assetLevel.get(path+"itemsLlaveSelect.png",Texture.class);
		itemsLlaveCarroTex = assetLevel.get(path+"itemsLlaveCarro.png",Texture.class);
		itemsLlaveCarroSelectTex = assetLevel.get(path+"itemsLlaveCarroSelect.png",Texture.class);
		itemsMartilloTex = assetLevel.get(path+"itemsMartillo.png",Texture.class);
		itemsMartilloSelect = assetLevel.get(path+"itemsMartilloSelect.png",Texture.class);
		
		
		marcoTex = assetLevel.get("graphics/marco.png",Texture.class);
		maderaTex= assetLevel.get("graphics/madera.jpg",Texture.class);
		inventarioTex= assetLevel.get("graphics/inventary.jpg",Texture.class);
		ayudaTex =assetLevel.get("graphics/botonHelp.png",Texture.class);
		izquierdaTex =assetLevel.get("graphics/botonIzquierda.png",Texture.class);
		DerechaTex =assetLevel.get("graphics/botonDerecha.png",Texture.class);
		optionTex =assetLevel.get("graphics/botonOpciones.png",Texture.class);
		backTex =assetLevel.get("graphics/back.png",Texture.class);
		super.loadTexturesGlobal();
	}
	
	
	/**
	 * Creates the actors that every scene shows, laid out for 900 by 600: the 800 by 515 play area
	 * starting at y 85, the wooden strip below it and the 100-wide inventory column to its right.
	 * Items get no bounds here; scenes set them when an item is obtained.
	 */
	public void loadActorsGlobal() 
	{
		
		arrayItems[0]= new MyItem(itemsAlicate, itemsAlicateSelectTex);
		arrayItems[1]= new MyItem(itemsCableTex, itemsCableSelectTex);
		arrayItems[2]= new MyItem(itemsCablePeladoTex, itemsCablePeladoSelectTex);
		arrayItems[3]= new MyItem(itemsFocoTex, itemsFocoSelectTex);
		arrayItems[4]= new MyItem(itemsLlaveTex, itemsLlaveSelectTex);
		arrayItems[5]= new MyItem(itemsLlaveCarroTex, itemsLlaveCarroSelectTex);
		arrayItems[6]= new MyItem(itemsMartilloTex, itemsMartilloSelect);
		
		
		//GLOBAL	
		marco = new MyActor(marcoTex);
		marco.setBounds(0, 85, 800, 515);
		madera = new MyActor(maderaTex);
		madera.setBounds(0, 0, 900, 85);
		inventario = new MyActor(inventarioTex);
		inventario.setBounds(800, 85, 100, 515);
		ayuda = new MyActor(ayudaTex);
		// ayuda and option fill the top corners of the play area: 510 + 90 = 600 reaches the top,
		// and 710 + 90 = 800 meets the inventory column.
		ayuda.setBounds(0, 510	, 90, 90);
		option = new MyActor(optionTex);
		option.setBounds(710, 510	, 90, 90);
		
		super.loadActorsGlobal();
	}

	/**
	 * These listeners stay with the shared actors for the whole level, because the same actors are
	 * moved from Stage to Stage instead of being recreated.
	 */
	@Override
	public void loadEventsGlobal() 
	{
		
		
		//armar
		arrayItems[0].addListener(new ClickListener(){
		    @Override
		    public void clicked(InputEvent event, float x, float y)
		    {
		    	if(arrayItems[1].getSelected())
		    	{
		    		arrayItems[0].setSize(0, 0);
		    		arrayItems[1].setSize(0, 0);
					arrayItems[2].setBounds( Inventary.slot2.x,Inventary.slot2.y,100,103);
		    	}
		       // Selecting first clears every item through DeselectedItem, so clicks leave at most
		       // one item selected. Clicking the selected item again only unselects it.
		       if(!arrayItems[0].getSelected())
		       {
		    	   DeselectedItem();
		    	   arrayItems[0].setSelected(true);
		    	
		       }
		       else
		       {
		    	   arrayItems[0].setSelected(false);
		       }
		       
		      super.clicked(event, x, y);
		    }
		});
		
		arrayItems[1].addListener(new ClickListener(){
		    @Override
		    public void clicked(InputEvent event, float x, float y)
		    {
		    	// The item 0 case with the roles swapped. Here the merged item 2 goes to
		    	// Inventary.slot1 instead.
		    	if(arrayItems[0].getSelected())
		    	{
		    		arrayItems[0].setSize(0, 0);
		    		arrayItems[1].setSize(0, 0);
					arrayItems[2].setBounds(Inventary.slot1.x,Inventary.slot1.y,100,103);
		    	}
		       if(!arrayItems[1].getSelected())
		       {
		    	   DeselectedItem();
		    	   arrayItems[1].setSelected(true);
		    	
		       }
		       else
		       {
		    	   arrayItems[1].setSelected(false);
		       }
		       
		      super.clicked(event, x, y);
		    }
		});
		// Items 2 to 6 take part in no combination and only toggle their selection. Scene targets
		// check getSelected on them when clicked.
		arrayItems[2].addListener(new ClickListener(){
		    @Override
		    public void clicked(InputEvent event, float x, float y)
		    {
		    
		       if(!arrayItems[2].getSelected())
		       {
		    	   DeselectedItem();
		    	   arrayItems[2].setSelected(true);
		       }
		       else
		       {
		    	   arrayItems[2].setSelected(false);
		       }
		       
		      super.clicked(event, x, y);
		    }
		});
		arrayItems[3].addListener(new ClickListener(){
		    @Override
		    public void clicked(InputEvent event, float x, float y)
		    {
		    
		       if(!arrayItems[3].getSelected())
		       {
		    	   DeselectedItem();
		    	   arrayItems[3].setSelected(true);
		       }
		       else
		       {
		    	   arrayItems[3].setSelected(false);
		       }
		       
		      super.clicked(event, x, y);
		    }
		});
		arrayItems[4].addListener(new ClickListener(){
		    @Override
		    public void clicked(InputEvent event, float x, float y)
		    {
		    
		       if(!arrayItems[4].getSelected())
		       {
		    	   DeselectedItem();
		    	   arrayItems[4].setSelected(true);
		       }
		       else
		       {
		    	   arrayItems[4].setSelected(false);
		       }
		       
		      super.clicked(event, x, y);
		    }
		});
		arrayItems[5].addListener(new ClickListener(){
		    @Override
		    public void clicked(InputEvent event, float x, float y)
		    {
		    
		       if(!arrayItems[5].getSelected())
		       {
		    	   DeselectedItem();
		    	   arrayItems[5].setSelected(true);
		       }
		       else
		       {
		    	   arrayItems[5].setSelected(false);
		       }
		       
		      super.clicked(event, x, y);
		    }
		});
		arrayItems[6].addListener(new ClickListener(){
		    @Override
		    public void clicked(InputEvent event, float x, float y)
		    {
		    
		       if(!arrayItems[6].getSelected())
		       {
		    	   DeselectedItem();
		    	   arrayItems[6].setSelected(true);
		       }
		       else
		       {
		    	   arrayItems[6].setSelected(false);
		       }
		       
		      super.clicked(event, x, y);
		    }
		});
		
		option.addListener(new ClickListener(){
		    @Override
		    public void clicked(InputEvent event, float x, float y)
		    {
		    	// The button grows by 10 over 0.1 s and shrinks back before the Runnable runs, so
		    	// the screen changes only after the 0.2 s pulse. loadStage is called before
		    	// setScreen, so the options screen's Stage is built before control passes to it.
		    	option.addAction(Actions.sequence(
		    			Actions.sizeBy(10, 10, 0.1f), 
		    			Actions.sizeBy(-10, -10, 0.1f), 
		    			Actions.run(new Runnable() {
		    			
		    			public void run() {		    				
		    				game_lvl2.OptLevel.loadStage();
		    				game_lvl2.setScreen(game_lvl2.OptLevel);
		    			}
		    		})));

		      super.clicked(event, x, y);
		    }
		});
		ayuda.addListener(new ClickListener(){
		    @Override
		    public void clicked(InputEvent event, float x, float y)
		    {
		    	ayuda.addAction(Actions.sequence(
		    			Actions.sizeBy(10, 10, 0.1f), 
		    			Actions.sizeBy(-10, -10, 0.1f), 
		    			Actions.run(new Runnable() {
		    			
		    			public void run() {		    				
		    				// The same pulse runs first, then watchVideo is called with 2.
		    				game_lvl2.watchVideo(2);
		    		
		    			}
		    		})));


		      super.clicked(event, x, y);
		    }
		});
		
		super.loadEventsGlobal();
	}
	/**
	 * Clears the flag on all seven items. Callers then set the one they want, so a new selection
	 * always replaces the old one.
	 */
	public void DeselectedItem()
	{
		for(int i = 0; i < arrayItems.length; i++)
	    {
			arrayItems[i].setSelected(false);
		}
	}
	/**
	 * libGDX's addActor takes an actor out of its previous parent first. Calling this from each
	 * scene's loadStage therefore moves the one set of shared actors, with their listeners and
	 * item state, onto the new Stage. Callers add their background before this call and their
	 * scene objects after it, so the frame sits above the background, while scene objects draw on
	 * top and are hit first.
	 */
	public void loadActorsToStage(Stage stage)
	{
		stage.addActor(marco);
		stage.addActor(madera);
		stage.addActor(ayuda);
		stage.addActor(option);
		stage.addActor(inventario);
		
		for(int i = 0; i < arrayItems.length; i++)
	    {
			stage.addActor(arrayItems[i]);
		}
	}
	/**
	 * Creates both main scenes as anonymous Scene subclasses. Their fields keep per-scene state
	 * across leaving and re-entering, since only the Stage is rebuilt on each visit.
	 */
	@Override
	public void LoadScenes()
	{
		

		
		
		
///////////////////////////////////////////PRINCIPAL 1 ///////////////////////////////////////////

		
		scenePrincipal1 = new Scene()
		{
			// Rebuilt by every loadStage and disposed by each listener that leaves this view, so
			// it is valid only while this view is shown.
			Stage stageSceneP1;
			MyActor background,puertaP,tapaAbierta,ladrilloRuma,ladrilloVentana,llaveLadrillos,llaveVentana,rumaLadrillos,ventanaZoom;
			Texture backgroundText,ladrilloVentanaTex,rumaLadrillosTex,ladrilloRumaTex,ventanaTex2,puertaText,tapaAbiertaTex,tapaCerradaPTEx,llaveVentanaTex,llaveLadrillostex;
			
			// loadScenes must run before the four nested declarate calls because it creates those
			// objects. The nested scenes are declared now rather than on their first visit,
			// because their loadStage only assembles actors that declarate made.
			@Override
			public void declarate() 
			{

				loadTextures();
				loadActors();
				loadEvents();
				loadScenes();
				sceneVidral.declarate();
				sceneRumaLadrillos.declarate();
				scenePuerta.declarate();
				sceneLampara.declarate();
				super.declarate();
			}


			@Override
			public void loadTextures() 
			{
				backgroundText = assetLevel.get(path+"scenarioPrincipal1.jpg",Texture.class);
				
				tapaAbiertaTex = assetLevel.get(path+"tapaAbiertaPrincipal1.png",Texture.class);
				ladrilloRumaTex = assetLevel.get(path+"ladrilloRumaPrincipal1.png",Texture.class);
				ladrilloVentanaTex = assetLevel.get(path+"ladrilloVentanaPrincipal1.png",Texture.class);
				llaveLadrillostex = assetLevel.get(path+"llaveLadrillosPrincipal1.png",Texture.class);
				llaveVentanaTex = assetLevel.get(path+"llaveVentanaPrincipal1.png",Texture.class);
				ventanaTex2 = assetLevel.get(path+"ventanaPrincipal2.png",Texture.class);
				rumaLadrillosTex= assetLevel.get(path+"rumaLadrillosPrincipal1.png",Texture.class);
				puertaText= assetLevel.get(path+"puertaPrincipal1.png",Texture.class);
				// Stored under this field name, but used as the lid's second look: the lamp
				// close-up puts it on tapaAbierta once the bulb is fitted.
				tapaCerradaPTEx = assetLevel.get(path+"luzLamparaPrincipal1.png",Texture.class);
			super.loadTextures();	
			}

			@Override
			public void loadActors() 
			{
				background = new MyActor(backgroundText);
				background.setBounds(0, 85,800, 515);
				izquierda = new MyActor(izquierdaTex);
				// The left arrow takes the bottom-left corner of the play area (0, 85, 90 by 90).
				// Every close-up's back button and the second view's right arrow use the same
				// spot.
				izquierda.setBounds(0, 85,90, 90);
				tapaAbierta= new MyActor(tapaAbiertaTex);
				tapaAbierta.setBounds(448, 182, 125, 134);
				ladrilloRuma = new MyActor(ladrilloRumaTex);
				ladrilloRuma.setBounds(688, 187, 61, 36);
				ladrilloVentana= new MyActor(ladrilloVentanaTex);
				ladrilloVentana.setBounds(532, 337, 73, 34);
				llaveLadrillos= new MyActor(llaveLadrillostex);
				llaveLadrillos.setBounds(690, 190, 44, 23);
				llaveVentana = new MyActor(llaveVentanaTex);
				llaveVentana.setBounds(544, 337, 44, 23);
				ventanaZoom= new MyActor(ventanaTex2);
				ventanaZoom.setBounds(428, 355, 134, 131);
				rumaLadrillos= new MyActor(rumaLadrillosTex);
				rumaLadrillos.setBounds(581, 135, 219, 130);
				puertaP= new MyActor(puertaText);
				puertaP.setBounds(380, 215, 256, 93);
				super.loadActors();	
				}

			@Override
			public void loadEvents()
			{
			
				// Every exit from this view follows one order: dispose this Stage, build the
				// target's Stage with loadStage, then call setScreen. The target's show sets Gdx
				// input to its own Stage field, so loadStage has to come first or show would read
				// a Stage that was never built, or one already disposed.
				ventanaZoom.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						sceneVidral.loadStage();
						game_lvl2.setScreen(sceneVidral);
				    	super.clicked(event, x, y);
				    }
				});
				izquierda.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
				    	// The same 0.2 s pulse as the global buttons runs before switching to the
				    	// second main view.
				    	izquierda.addAction(Actions.sequence(
				    			Actions.sizeBy(10, 10, 0.1f), 
				    			Actions.sizeBy(-10, -10, 0.1f), 
				    			Actions.run(new Runnable() {
				    			public void run() {
				    				 stageSceneP1.dispose();
				    				scenePrincipal2.loadStage();
				    				game_lvl2.setScreen(scenePrincipal2);
				    			}
				    		})));
				 
				    	super.clicked(event, x, y);
				    }
				});
				// rumaLadrillos, ladrilloRuma and llaveLadrillos all open the brick close-up.
				// Solving the brick code shrinks ladrilloRuma, and taking the key there shrinks
				// llaveLadrillos, which leaves rumaLadrillos as the way in.
				rumaLadrillos.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						sceneRumaLadrillos.loadStage();
						game_lvl2.setScreen(sceneRumaLadrillos);
				    	super.clicked(event, x, y);
				    }
				});
				ladrilloRuma.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						sceneRumaLadrillos.loadStage();
						game_lvl2.setScreen(sceneRumaLadrillos);
				    	super.clicked(event, x, y);
				    }
				});
				llaveLadrillos.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						sceneRumaLadrillos.loadStage();
						game_lvl2.setScreen(sceneRumaLadrillos);
				    	super.clicked(event, x, y);
				    }
				});
				puertaP.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						scenePuerta.loadStage();
						game_lvl2.setScreen(scenePuerta);
				    	super.clicked(event, x, y);
				    }
				});
				// Still opens the lamp close-up after that scene swaps this actor's texture and
				// bounds, because the listener stays on the same actor.
				tapaAbierta.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
						stageSceneP1.dispose();
						sceneLampara.loadStage();
						game_lvl2.setScreen(sceneLampara);
				    	super.clicked(event, x, y);
				    }
				});
				
			super.loadEvents();	
			}

			// Registers this view with the options screen and sets input here as well as in show.
			// The add order is the draw order: llaveVentana goes under ladrilloVentana, and
			// llaveLadrillos under ladrilloRuma. Each key lies inside the bounds of its brick, so
			// it stays covered until a close-up puzzle shrinks that brick to zero.
			@Override
			public void loadStage() 
			{
				game_lvl2.OptLevel.lastScreen(scenePrincipal1);
				stageSceneP1= new Stage(new StretchViewport(w, h));		
				Gdx.input.setInputProcessor(stageSceneP1);		
				stageSceneP1.addActor(background);
				loadActorsToStage(stageSceneP1);
				stageSceneP1.addActor(izquierda);
				stageSceneP1.addActor(puertaP);
				stageSceneP1.addActor(tapaAbierta);
				stageSceneP1.addActor(llaveVentana);
				stageSceneP1.addActor(ladrilloVentana);
				stageSceneP1.addActor(rumaLadrillos);
				stageSceneP1.addActor(llaveLadrillos);
				stageSceneP1.addActor(ladrilloRuma);
				stageSceneP1.addActor(ventanaZoom);
				
			super.loadStage();	
			}

		
			// Created in loadScenes. Each keeps its own fields, so a puzzle's progress survives
			// leaving and coming back.
			Scene sceneLampara,sceneVidral,sceneRumaLadrillos,scenePuerta;
			@Override
			public void loadScenes()
			{
				/////////////////////////VIDRAL/////////////////////////////////////
				sceneVidral= new Scene()
					{
						Stage stageVidral;
						MyActor ladrillo,background,circuloDer,circuloIzq,circuloArr,circuloAba,llaveFinal,back;
						Texture ladrilloTex,backgroundTex,circuloTex,llaveFinalTex;
						
						// loadAnimations needs arrayItems[4], which loadActorsGlobal built earlier
						// in Init. render reads llaveAnimation from the first frame, so it must
						// exist before the scene is shown.
						@Override
						public void declarate() 
						{

							loadTextures();
							loadActors();
							loadAnimations();
							loadEvents();
							super.declarate();
						}

						@Override
						public void loadTextures() 
						{
							backgroundTex = assetLevel.get(path+"zoomVentana.jpg",Texture.class);
							ladrilloTex = assetLevel.get(path+"ladrilloVidral.png",Texture.class);
							circuloTex = assetLevel.get(path+"circuloVidral.png",Texture.class);
							llaveFinalTex = assetLevel.get(path+"llaveZoomVentana.png",Texture.class);

							super.loadTextures();
						}

						@Override
						public void loadActors() 
						{
							background = new MyActor(backgroundTex);
							background.setBounds(0, 85,800, 515);
							ladrillo= new MyActor(ladrilloTex);
							// The brick largely covers llaveFinal (599, 98, 161 by 51 against 568
							// to 793 across) and is added after it in loadStage. It therefore
							// receives the clicks there until ComprobarCirculos shrinks it.
							ladrillo.setBounds(568, 100, 225, 66);
							
							circuloDer= new MyActor(circuloTex);
							// The four circles share one 62 by 62 texture: Der and Izq sit at y
							// 365, Aba and Arr at x 362. The origin at 31, 31 is each square's
							// centre, so setRotation spins a circle in place.
							circuloDer.setBounds(424, 365, 62, 62);	
							circuloDer.setOrigin(31, 31);
							circuloIzq= new MyActor(circuloTex);
							circuloIzq.setBounds(302, 365, 62, 62);	
							circuloIzq.setOrigin(31, 31);
							circuloAba= new MyActor(circuloTex);
							circuloAba.setBounds(362, 305, 62, 62);	
							circuloAba.setOrigin(31, 31);
							circuloArr= new MyActor(circuloTex);
							circuloArr.setBounds(362, 427, 62, 62);	
							circuloArr.setOrigin(31, 31);
							back= new MyActor(backTex);
							back.setBounds(0, 85,90, 90);
							llaveFinal= new MyActor(llaveFinalTex);
							llaveFinal.setBounds(599, 98, 161, 51);	
							super.loadActors();	
						}

						@Override
						public void loadEvents() 
						{
							// Leaving is refused while llaveAnimation.transicion is set, so the
							// scene cannot be left while render is still calling moveItemTo for
							// the key.
							back.addListener(new ClickListener(){
							    
								@Override
							    public void clicked(InputEvent event, float x, float y) {
								    if(!llaveAnimation.transicion)
									{
								    	stageVidral.dispose();
										scenePrincipal1.loadStage();
										game_lvl2.setScreen(scenePrincipal1);
									}
							    	super.clicked(event, x, y);
							    }
							});
							// The pickup pattern every close-up uses: play sound 9, and shrink
							// both the scene's object and its copy in the main view so neither
							// shows or takes clicks again. Then place the inventory item at the
							// object's spot at 100 by 103 and set transicion so render starts
							// calling moveItemTo. Here llaveVentana is the first view's copy and
							// arrayItems[4] is the item.
							llaveFinal.addListener(new ClickListener(){
							    
								@Override
							    public void clicked(InputEvent event, float x, float y) {
									
									game_lvl2.manager.playSound(9);
									llaveFinal.setSize(0, 0);
									llaveVentana.setSize(0, 0);
									
									arrayItems[4].setBounds(608, 98, 100, 103);
									llaveAnimation.transicion = true;
									
									
							    	super.clicked(event, x, y);
							    }
							});
							circuloDer.addListener(new ClickListener(){
							    
								@Override
							    public void clicked(InputEvent event, float x, float y) {
									// While apre is true, each click turns this circle 45 degrees
									// clockwise and checks the combination again. Java's % keeps
									// the dividend's sign, so the value stays between -315 and 0:
									// from -315, one more click gives -360 % 360, which is -0.0
									// and compares equal to 0.
									if(apre)
									{
										game_lvl2.manager.playSound(2);
										circuloDer.setRotation((circuloDer.getRotation() - 45) % 360);
										ComprobarCirculos();
									}
								
							    	super.clicked(event, x, y);
							    }
							});
							circuloIzq.addListener(new ClickListener(){
							    
								@Override
							    public void clicked(InputEvent event, float x, float y) {
									if(apre)
									{
										game_lvl2.manager.playSound(2);
										circuloIzq.setRotation((circuloIzq.getRotation() - 45) % 360);
										ComprobarCirculos();
									}
							    	super.clicked(event, x, y);
							    }
							});
							circuloAba.addListener(new ClickListener(){
							    
								@Override
							    public void clicked(InputEvent event, float x, float y) {
									if(apre)
									{
										game_lvl2.manager.playSound(2);
										circuloAba.setRotation((circuloAba.getRotation() - 45) % 360); 
										ComprobarCirculos();
									}
							    	super.clicked(event, x, y);
							    }
							});
							circuloArr.addListener(new ClickListener(){
							    
								@Override
							    public void clicked(InputEvent event, float x, float y) {
									if(apre)
									{
										game_lvl2.manager.playSound(2);
										circuloArr.setRotation((circuloArr.getRotation() - 45) % 360);
										ComprobarCirculos();
									}
							    	super.clicked(event, x, y);
							    }
							});

							
						super.loadEvents();	
						}
						// Cleared once the circles match and never set again, which locks all four
						// circles.
						boolean apre = true;
						// Counting clicks from 0, the target needs Izq clicked 2 times (-90), Arr
						// 5 times (-225), Aba 0 or 8 times (0) and Der once (-45). Every value is
						// a whole multiple of 45, so the float == tests are exact. On success the
						// brick in this view and ladrilloVentana in the first view shrink,
						// uncovering llaveFinal and llaveVentana.
						public void ComprobarCirculos()
						{
							if(circuloIzq.getRotation() == -90 && circuloArr.getRotation() == -225
									&&  circuloAba.getRotation() == 0 && circuloDer.getRotation() == -45)
							{
								game_lvl2.manager.playSound(7);
								apre = false;
								ladrillo.setSize(0, 0);
								ladrilloVentana.setSize(0, 0);
							}
						}

						


						@Override
						public void loadAnimations() 
						{
							// Built with Inventary.slot4 and 608, 98, the same point the
							// llaveFinal listener gives arrayItems[4] before setting transicion.
							llaveAnimation= new Animation(arrayItems[4], Inventary.slot4,608,98);
							
							super.loadAnimations();	
						}

						// Unlike the main views, this does not set input; show does that after
						// setScreen.
						@Override
						public void loadStage() 
						{
							game_lvl2.OptLevel.lastScreen(sceneVidral);
							stageVidral= new Stage(new StretchViewport(w, h));		
							stageVidral.addActor(background);
							loadActorsToStage(stageVidral);
							stageVidral.addActor(llaveFinal);
							stageVidral.addActor(ladrillo);
							stageVidral.addActor(circuloDer);
							stageVidral.addActor(circuloIzq);
							stageVidral.addActor(circuloArr);
							stageVidral.addActor(circuloAba);
							stageVidral.addActor(back);
						super.loadStage();	
						}
						Animation llaveAnimation;
						// Clears to black, lets the key's Animation step while its flag is set,
						// then acts and draws the Stage. This is the only place moveItemTo is
						// called for the key.
						@Override
						public void render(float delta) 
						{		
							Gdx.gl20.glClearColor(0, 0, 0, 0);
							Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
							if(llaveAnimation.transicion)
								llaveAnimation.moveItemTo();
							
							stageVidral.act();
							stageVidral.draw();			
								
						super.render(delta);
						}

						@Override
						public void show() {
							Gdx.input.setInputProcessor(stageVidral);
							
						super.show();
						}

					};
				

				sceneRumaLadrillos= new Scene()
				{
					Stage stageLadrillos;
					MyActor background,llaveCarro,back;
					// Nine brick images cut from one texture. They are Image rather than MyActor
					// and get screen-scaled positions in loadActors.
					Image ladrillos[][] = new Image[3][3];
					Texture backgroundTex,llaveCarroTex;
					Animation llaveCarroAnimation;
					@Override
					public void declarate() 
					{
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() 
					{
						backgroundTex = assetLevel.get(path+"zoomLadrillos.jpg",Texture.class);
						for(int i = 0; i < 3; i++)
						{
							for(int j = 0; j < 3; j++)
							{
								// Cuts the texture into a 3 by 3 grid of 155 by 64 cells counted
								// from the far corner. [0][0] takes the cell at x 310, y 128, and
								// [2][2] the one at 0, 0, with y counted down from the texture's
								// top. All nine get calls return the one loaded texture.
								ladrillos[i][j]= new Image(new TextureRegion(assetLevel.get(path+"ladrillosZoomLadrillos.png",Texture.class), (310-(j*155)), 128-(i*64), 155,64));
							}
						}
						
						llaveCarroTex = assetLevel.get(path+"llaveCarroZoomLadrillo.png",Texture.class);
					
						super.loadTextures();
					}

					@Override
					public void loadActors() 
					{
						background = new MyActor(backgroundTex);
						background.setBounds(0, 85,800, 515);

						// Positions are written for a 900 by 600 layout and scaled to the screen.
						// On an 1800 by 1200 screen, [0][0] lands at x 561 * 1800 / 900 = 1122, y
						// 272 * 1200 / 600 = 544, with size 310 by 128. The bricks form rows of
						// four, three and two at y 272, 327 and 382, so the row at 272 holds
						// [0][0], [0][1], [0][2] and [1][0] from right to left.
						ladrillos[0][0].setBounds(561*w/900, 272*h/600, (w*155/900), h*64/600);
						ladrillos[0][1].setBounds(409*w/900, 272*h/600, (w*155/900), h*64/600);
						ladrillos[0][2].setBounds(257*w/900, 272*h/600, (w*155/900), h*64/600);
						
						ladrillos[1][0].setBounds(105*w/900, 272*h/600, (w*155/900), h*64/600);
						ladrillos[1][1].setBounds(483*w/900, 327*h/600, (w*155/900), h*64/600);
						ladrillos[1][2].setBounds(332*w/900, 327*h/600, (w*155/900), h*64/600);
						
						ladrillos[2][0].setBounds(180*w/900, 327*h/600, (w*155/900), h*64/600);
						ladrillos[2][1].setBounds(409*w/900, 382*h/600, (w*155/900), h*64/600);
						ladrillos[2][2].setBounds(257*w/900, 382*h/600, (w*155/900), h*64/600);
						
						llaveCarro= new MyActor(llaveCarroTex);
						// At the 900 by 600 size, the bricks [0][1], [0][2] and [1][2] together
						// cover this key. Because the bricks are added after it, they take the
						// clicks until the code is entered.
						llaveCarro.setBounds(357, 311, 121, 63);
						back= new MyActor(backTex);
						back.setBounds(0, 85,90, 90);
						
						super.loadActors();
					}

					@Override
					public void loadEvents() 
					{
						back.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								// The same guard as the window close-up: no leaving while the car
								// key's Animation is running.
								if(!llaveCarroAnimation.transicion)
								{
									stageLadrillos.dispose();
									scenePrincipal1.loadStage();
									game_lvl2.setScreen(scenePrincipal1);
								}							    	
							    	super.clicked(event, x, y);
							    }
							});
						
						// The same pickup pattern; llaveLadrillos is the first view's copy and
						// arrayItems[5] is the item.
						llaveCarro.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								
								game_lvl2.manager.playSound(9);
								llaveCarro.setSize(0, 0);
								llaveLadrillos.setSize(0, 0);
								
								arrayItems[5].setBounds(357, 311, 100, 103);
								llaveCarroAnimation.transicion = true;
								
								
						    	super.clicked(event, x, y);
						    }
						});
						ladrillos[0][0].addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								// Every brick plays sound 6 and hops 6 units up and back over 0.2
								// s before recording its digit.
								game_lvl2.manager.playSound(6);
								ladrillos[0][0].addAction(Actions.sequence(
										Actions.moveBy(0, 6, 0.1f), 
										Actions.moveBy(0, -6, 0.1f)));
								// claveActual holds only the last six presses. At length 6 the
								// oldest digit is shifted out and the new one goes at the end, so
								// "123456" followed by this brick becomes "234561". Each brick
								// appends its own digit, 1 to 9 in row-major order of
								// ladrillos.
								if(claveActual.length() == 6)
								{
									char[] array = claveActual.toCharArray();
									for(int i = 0 ; i < 5 ; i++)
									{
										array[i]= array[i+1];
									}
									array[5]= '1';
									claveActual = new String(array);
								}
								else
									claveActual += "1";
						    }				
						});
						ladrillos[0][1].addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								game_lvl2.manager.playSound(6);
								ladrillos[0][1].addAction(Actions.sequence(
										Actions.moveBy(0, 6, 0.1f), 
										Actions.moveBy(0, -6, 0.1f)));
								if(claveActual.length() == 6)
								{
									char[] array = claveActual.toCharArray();
									for(int i = 0 ; i < 5 ; i++)
									{
										array[i]= array[i+1];
									}
									array[5]= '2';
									claveActual = new String(array);
								}
								else
									claveActual += "2";
								//COMPROBANDO
								if(claveActual.equals(claveCorrecta))
								{
									// Success shrinks ladrilloRuma in the first view and
									// ladrillos[1][2] here, which opens a way to llaveCarro.
									game_lvl2.manager.playSound(7);
									ladrilloRuma.setSize(0, 0);
									ladrillos[1][2].setSize(0, 0);
									
								}

						    }
						});
						ladrillos[0][2].addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								game_lvl2.manager.playSound(6);
								ladrillos[0][2].addAction(Actions.sequence(
										Actions.moveBy(0, 6, 0.1f), 
										Actions.moveBy(0, -6, 0.1f)));
								if(claveActual.length() == 6)
								{
									char[] array = claveActual.toCharArray();
									for(int i = 0 ; i < 5 ; i++)
									{
										array[i]= array[i+1];
									}
									array[5]= '3';
									claveActual = new String(array);
								}
								else
									claveActual += "3";
						    }
						});
						ladrillos[1][0].addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								game_lvl2.manager.playSound(6);
								ladrillos[1][0].addAction(Actions.sequence(
										Actions.moveBy(0, 6, 0.1f), 
										Actions.moveBy(0, -6, 0.1f)));
								if(claveActual.length() == 6)
								{
									char[] array = claveActual.toCharArray();
									for(int i = 0 ; i < 5 ; i++)
									{
										array[i]= array[i+1];
									}
									array[5]= '4';
									claveActual = new String(array);
								}
								else
									claveActual += "4";
						    }
						});
						ladrillos[1][1].addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								game_lvl2.manager.playSound(6);
								ladrillos[1][1].addAction(Actions.sequence(
										Actions.moveBy(0, 6, 0.1f), 
										Actions.moveBy(0, -6, 0.1f)));
								if(claveActual.length() == 6)
								{
									char[] array = claveActual.toCharArray();
									for(int i = 0 ; i < 5 ; i++)
									{
										array[i]= array[i+1];
									}
									array[5]= '5';
									claveActual = new String(array);
								}
								else
									claveActual += "5";

						    }
						});
						ladrillos[1][2].addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								game_lvl2.manager.playSound(6);
								ladrillos[1][2].addAction(Actions.sequence(
										Actions.moveBy(0, 6, 0.1f), 
										Actions.moveBy(0, -6, 0.1f)));
								if(claveActual.length() == 6)
								{
									char[] array = claveActual.toCharArray();
									for(int i = 0 ; i < 5 ; i++)
									{
										array[i]= array[i+1];
									}
									array[5]= '6';
									claveActual = new String(array);
								}
								else
									claveActual += "6";

						    }
						});
						ladrillos[2][0].addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								game_lvl2.manager.playSound(6);
								ladrillos[2][0].addAction(Actions.sequence(
										Actions.moveBy(0, 6, 0.1f), 
										Actions.moveBy(0, -6, 0.1f)));
								if(claveActual.length() == 6)
								{
									char[] array = claveActual.toCharArray();
									for(int i = 0 ; i < 5 ; i++)
									{
										array[i]= array[i+1];
									}
									array[5]= '7';
									claveActual = new String(array);
								}
								else
									claveActual += "7";

						    }
						});
						ladrillos[2][1].addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								game_lvl2.manager.playSound(6);
								ladrillos[2][1].addAction(Actions.sequence(
										Actions.moveBy(0, 6, 0.1f), 
										Actions.moveBy(0, -6, 0.1f)));
								if(claveActual.length() == 6)
								{
									char[] array = claveActual.toCharArray();
									for(int i = 0 ; i < 5 ; i++)
									{
										array[i]= array[i+1];
									}
									array[5]= '8';
									claveActual = new String(array);
								}
								else
									claveActual += "8";

						    }
						});
						ladrillos[2][2].addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								game_lvl2.manager.playSound(6);
								ladrillos[2][2].addAction(Actions.sequence(
										Actions.moveBy(0, 6, 0.1f), 
										Actions.moveBy(0, -6, 0.1f)));
								if(claveActual.length() == 6)
								{
									char[] array = claveActual.toCharArray();
									for(int i = 0 ; i < 5 ; i++)
									{
										array[i]= array[i+1];
									}
									array[5]= '9';
									claveActual = new String(array);
								}
								else
									claveActual += "9";

						    }
						});

						
					super.loadEvents();	
					}

					// claveActual starts empty, grows to six characters and then slides. It
					// survives leaving the close-up because it belongs to the scene object.
					String claveCorrecta = "847132",claveActual="";

					@Override
					public void loadStage() 
					{
						game_lvl2.OptLevel.lastScreen(sceneRumaLadrillos);
						stageLadrillos = new Stage(new StretchViewport(w, h));
						stageLadrillos.addActor(background);
						loadActorsToStage(stageLadrillos);
						stageLadrillos.addActor(llaveCarro);
						// The bricks are added after llaveCarro, so they are drawn over it and hit
						// first.
						for(int i = 0; i < 3; i++)
						{
							for(int j = 0; j < 3; j++)
							{
								stageLadrillos.addActor(ladrillos[i][j]);
							}
						}
						stageLadrillos.addActor(back);
						
					super.loadStage();
					}
					@Override
					public void loadAnimations() 
					{
						// The car key's Animation, built with Inventary.slot3 and the same point
						// its pickup uses.
						llaveCarroAnimation= new Animation(arrayItems[5],Inventary.slot3,357, 311);
						
					super.loadAnimations();
					}

					@Override
					public void render(float delta) 
					{
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if(llaveCarroAnimation.transicion)
							llaveCarroAnimation.moveItemTo();
						stageLadrillos.act();
						stageLadrillos.draw();
					super.render(delta);
					}

					@Override
					public void show() 
					{
						Gdx.input.setInputProcessor(stageLadrillos);
					super.show();
					}

				};
				
				scenePuerta = new Scene()
				{
					Stage stagePuerta;
					MyActor background,puerta,salidaEvent,back;
					Texture backgroundTex,backgroundTex2,puertaTex;
					
					@Override
					public void declarate() 
					{

						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() 
					{
						backgroundTex = assetLevel.get(path+"zoomPuerta.jpg",Texture.class);
						backgroundTex2 = assetLevel.get(path+"zoomPuerta1.jpg",Texture.class);
						puertaTex = assetLevel.get(path+"puertaZoomPuerta.png",Texture.class);

					super.loadTextures();		
					}

					@Override
					public void loadActors() 
					{
						background = new MyActor(backgroundTex);
						background.setBounds(0, 85,800, 515);
						puerta = new MyActor(puertaTex);
						puerta.setBounds(177, 167, 474, 312);
						// A click area that starts at 0 by 0, so it takes no touches until the
						// door listener enlarges it to the door's 474 by 312. Its texture is made
						// with new Texture, not taken from assetLevel.
						salidaEvent = new MyActor(new Texture("graphics/sinNada.png"));
						salidaEvent.setBounds(177, 167, 0, 0);
						back= new MyActor(backTex);
						back.setBounds(0, 85,90, 90);

					super.loadActors();
					}

					@Override
					public void loadEvents() 
					{
						back.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								// No animation runs in this close-up, so back has no guard.
								stagePuerta.dispose();
								scenePrincipal1.loadStage();
								game_lvl2.setScreen(scenePrincipal1);
						    	super.clicked(event, x, y);
						    }
						});
						puerta.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								// Opening needs arrayItems[4] selected. The item is used up, the
								// door and back button shrink away, the background switches to its
								// second texture, and salidaEvent takes the door's place.
								if(arrayItems[4].getSelected())
								{
									game_lvl2.manager.playSound(4);
									arrayItems[4].setSize(0, 0);
									puerta.setSize(0, 0);
									back.setSize(0, 0);
									background.setRegion(backgroundTex2);
									salidaEvent.setSize(474, 312);
								}
						    	super.clicked(event, x, y);
						    }
						});
						salidaEvent.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								// Disposes the level's manager and this Stage before moving on, so
								// nothing from this level is drawn afterwards. player.nextlevel
								// runs only when player.getLevel() is 2; loadLevel(3) is called
								// either way.
								assetLevel.dispose();
								stagePuerta.dispose();
								if(game_lvl2.player.getLevel() == 2)
									game_lvl2.player.nextlevel();
								game_lvl2.loadLevel(3);
						    	super.clicked(event, x, y);
						    }
						});

					super.loadEvents();
					}

					@Override
					public void loadStage() 
					{	
						game_lvl2.OptLevel.lastScreen(scenePuerta);
						stagePuerta = new Stage(new StretchViewport(w, h));		
						stagePuerta.addActor(background);
						loadActorsToStage(stagePuerta);
						// salidaEvent goes under puerta. While the door has its size, the door
						// covers the same rectangle and takes the clicks.
						stagePuerta.addActor(salidaEvent);
						stagePuerta.addActor(puerta);
						stagePuerta.addActor(back);
					super.loadStage();
					}

					@Override
					public void render(float delta) 
					{
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stagePuerta.act();
						stagePuerta.draw();
						super.render(delta);
					}

					@Override
					public void show() 
					{
						Gdx.input.setInputProcessor(stagePuerta);
						super.show();
					}

				};


				sceneLampara = new Scene()
				{
					Stage stageLapmara;
					MyActor background,foco,tapa,back;
					Texture backgroundTex,tapaTex,focoTex,tapaCerradaTex,tapaLuzTex;
					// Set once the bulb is fitted. render needs both this and energiaOn before it
					// shows the lit lid.
					boolean tapaCerrada=false;
					
					@Override
					public void declarate() 
					{

						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() 
					{
						backgroundTex = assetLevel.get(path+"zoomLampara.jpg",Texture.class);
						tapaCerradaTex = assetLevel.get(path+"tapaCerradaZoomLampara.png",Texture.class);
						tapaLuzTex= assetLevel.get(path+"tapaLuzZoomLampara.png",Texture.class);
						tapaTex = assetLevel.get(path+"tapaAbiertaZoomLampara.png",Texture.class);
						focoTex= assetLevel.get(path+"tapaTouchZoomLampara.png",Texture.class);

					super.loadTextures();		
					}

					@Override
					public void loadActors() 
					{
						background = new MyActor(backgroundTex);
						background.setBounds(0, 85,800, 515);
						tapa = new MyActor(tapaTex);
						tapa.setBounds(274, 376, 265, 196);
						foco = new MyActor(focoTex);
						foco.setBounds(259, 154, 294, 248);
						back= new MyActor(backTex);
						back.setBounds(0, 85,90, 90);

					super.loadActors();
					}

					@Override
					public void loadEvents() 
					{
						back.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								stageLapmara.dispose();
								scenePrincipal1.loadStage();
								game_lvl2.setScreen(scenePrincipal1);
						    	super.clicked(event, x, y);
						    }
						});
						foco.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								// Needs arrayItems[3] selected. The lid takes the closed texture
								// and foco's exact bounds; since it is added after foco, it then
								// covers foco and takes its clicks, so the bulb is fitted only
								// once. In the first view tapaAbierta gets the other texture and
								// new bounds.
								if(arrayItems[3].getSelected())
								{
									game_lvl2.manager.playSound(12);
									arrayItems[3].setSize(0, 0);
									tapa.setRegion(tapaCerradaTex);
									tapa.setBounds(259, 154, 294, 248);
									tapaCerrada = true;
									tapaAbierta.setRegion(tapaCerradaPTEx);
									tapaAbierta.setBounds(445, 182, 136, 51);
								}
									
					
						    	super.clicked(event, x, y);
						    }
						});

					super.loadEvents();
					}

					@Override
					public void loadStage() 
					{
						game_lvl2.OptLevel.lastScreen(sceneLampara);
						stageLapmara = new Stage(new StretchViewport(w, h));		
						stageLapmara.addActor(background);
						loadActorsToStage(stageLapmara);
						stageLapmara.addActor(foco);
						stageLapmara.addActor(tapa);
						stageLapmara.addActor(back);	
					super.loadStage();
					}

					@Override
					public void render(float delta) 
					{
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						stageLapmara.act();
						stageLapmara.draw();
						// The swap happens after draw, so the lit lid shows from the next frame.
						// The battery can be powered before or after the bulb is fitted, and this
						// check runs every frame while the close-up is shown, so either order ends
						// with the lit texture.
						if(tapaCerrada)
						if(energiaOn)
						{
							tapa.setRegion(tapaLuzTex);
							
						}	
					super.render(delta);
					}

					@Override
					public void show() 
					{
						Gdx.input.setInputProcessor(stageLapmara);
						super.show();
					}

				};

				super.loadScenes();
			}
			

			@Override
			public void render(float delta) 
			{
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				stageSceneP1.act();
				stageSceneP1.draw();
			
			super.render(delta);
			}

			@Override
			public void show() 
			{
				// Points input at this view's Stage, which loadStage must already have built.
				Gdx.input.setInputProcessor(stageSceneP1);
				super.show();
			}

		};
	
	
		
	/////////////////////////////////////PRINCIPAL 2//////////////////////////////////////////////
		scenePrincipal2 = new Scene()
		{
			Stage stageSceneP2;
			MyActor background,cableenrolladoP,cableColocadoP,tapaCarro,bateria,caja,ladrilloVentana,toallaP;
			Texture backgroundText,tapaCarrocerradaTex,ladrilloVentanaTex,cableenrolladoTex,bateriaTex,cajaTex,toallaEnroTex,toallaDesenTex,tapaCaroAbierta,cableColocadoTex;
			
			// Mirrors the first view: loadScenes creates the four close-ups, which are then
			// declared so their loadStage finds ready-made actors.
			@Override
			public void declarate() 
			{
				loadTextures();
				loadActors();
				loadEvents();
				loadScenes();

				sceneBateria.declarate();
				sceneCaja.declarate();
				sceneCarro.declarate();
				sceneToalla.declarate();
				super.declarate();
			}


			@Override
			public void loadTextures() 
			{
				backgroundText = assetLevel.get(path+"scenarioPrincipal2.jpg",Texture.class);
				
				tapaCarrocerradaTex = assetLevel.get(path+"capoCerradoPrincipal2.png",Texture.class);
				cableenrolladoTex = assetLevel.get(path+"cableEnrolladoPrincipal2.png",Texture.class);
				// The same texture as the first view's ladrilloVentana, given to a separate actor
				// in this view.
				ladrilloVentanaTex = assetLevel.get(path+"ladrilloVentanaPrincipal1.png",Texture.class);
				bateriaTex = assetLevel.get(path+"bateria.png",Texture.class);
				cajaTex = assetLevel.get(path+"cajaFoco.png",Texture.class);
				tapaCaroAbierta = assetLevel.get(path+"capoAbiertoPrincipal2.png",Texture.class);
				toallaDesenTex = assetLevel.get(path+"toallaDesenrolladaPrincipal2.png",Texture.class);
				toallaEnroTex = assetLevel.get(path+"toallaEnrolladaPrincipal2.png",Texture.class);
				cableColocadoTex = assetLevel.get(path+"cableConectadoPrincipal2.png",Texture.class);
				 
			super.loadTextures();	
			}

			@Override
			public void loadActors() 
			{
				background = new MyActor(backgroundText);
				background.setBounds(0, 85,800, 515);
				Derecha = new MyActor(DerechaTex);
				// The right arrow takes the same bottom-left corner as the first view's left
				// arrow.
				Derecha.setBounds(0, 85,90, 90);
				tapaCarro= new MyActor(tapaCarrocerradaTex);
				tapaCarro.setBounds(260, 287, 294, 87);
				cableenrolladoP= new MyActor(cableenrolladoTex);
				cableenrolladoP.setBounds(635, 110, 123, 55);
				cableColocadoP= new MyActor(cableColocadoTex);
				// Starts at 0 by 0, so it is neither seen nor clicked until the battery close-up
				// sets it to 234 by 89. Both it and bateria open the battery close-up.
				cableColocadoP.setBounds(581, 125, 0, 0);
				ladrilloVentana = new MyActor(ladrilloVentanaTex);
				ladrilloVentana.setBounds(532, 337, 73, 34);
				bateria= new MyActor(bateriaTex);
				bateria.setBounds(568, 127, 117, 100);
				caja= new MyActor(cajaTex);
				caja.setBounds(115, 150, 137, 131);
				toallaP= new MyActor(toallaEnroTex);
				toallaP.setBounds(675, 313, 108, 166);
				
				super.loadActors();	
				}

			@Override
			public void loadEvents()
			{
				bateria.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
						stageSceneP2.dispose();
						sceneBateria.loadStage();
						game_lvl2.setScreen(sceneBateria);
				    	super.clicked(event, x, y);
				    }
				});
				cableColocadoP.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
						stageSceneP2.dispose();
						sceneBateria.loadStage();
						game_lvl2.setScreen(sceneBateria);
				    	super.clicked(event, x, y);
				    }
				});
				Derecha.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
				    	// The same pulse runs before switching back to the first view. Here this
				    	// Stage is disposed after setScreen instead of before loadStage.
				    	Derecha.addAction(Actions.sequence(
				    			Actions.sizeBy(10, 10, 0.1f), 
				    			Actions.sizeBy(-10, -10, 0.1f), 
				    			Actions.run(new Runnable() {
				    			public void run() {				
				    				scenePrincipal1.loadStage();
				    				game_lvl2.setScreen(scenePrincipal1);
				    				stageSceneP2.dispose();
				    			}
				    		})));
				    	
				    	super.clicked(event, x, y);
				    }
				});
				caja.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
						stageSceneP2.dispose();
						sceneCaja.loadStage();
						game_lvl2.setScreen(sceneCaja);
				    	super.clicked(event, x, y);
				    }
				});
				tapaCarro.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
						stageSceneP2.dispose();
						sceneCarro.loadStage();
						game_lvl2.setScreen(sceneCarro);
				    	super.clicked(event, x, y);
				    }
				});
				toallaP.addListener(new ClickListener(){
				    
					@Override
				    public void clicked(InputEvent event, float x, float y) {
						stageSceneP2.dispose();
						sceneToalla.loadStage();
						game_lvl2.setScreen(sceneToalla);
				    	super.clicked(event, x, y);
				    }
				});
				super.loadEvents();	
			}

			@Override
			public void loadStage()
			{
				game_lvl2.OptLevel.lastScreen(scenePrincipal2);
				stageSceneP2= new Stage(new StretchViewport(w, h));		
				// This view's show does not set input, so it is set here. Every path into this
				// view calls loadStage before setScreen.
				Gdx.input.setInputProcessor(stageSceneP2);		
				stageSceneP2.addActor(background);
				loadActorsToStage(stageSceneP2);
				stageSceneP2.addActor(Derecha);
				stageSceneP2.addActor(tapaCarro);
				stageSceneP2.addActor(bateria);
				stageSceneP2.addActor(caja); 
				stageSceneP2.addActor(ladrilloVentana);
				stageSceneP2.addActor(cableenrolladoP);
				stageSceneP2.addActor(toallaP);
				stageSceneP2.addActor(cableColocadoP);
				super.loadStage();	
			}
			
			Scene sceneBateria,sceneCaja,sceneCarro,sceneToalla;
			@Override
			public void loadScenes()
			{
				sceneBateria = new Scene(){
					Stage stageBateria;
					MyActor background,cableenrrollado,cablePuesto,bateriaEvent,back;
					Texture backgroundTex,cableenrrolladoTex,cablePuestoTex;
					

					@Override
					public void declarate()
					{
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() 
					{
						backgroundTex= assetLevel.get(path+"zoomBateria.jpg",Texture.class);
						cableenrrolladoTex = assetLevel.get(path+"cableEnrolladoZoomBateria.png",Texture.class);
						cablePuestoTex = assetLevel.get(path+"cableColocadoZoomBateria.png",Texture.class);
								
					super.loadTextures();
					}

					@Override
					public void loadActors() 
					{
						background  = new MyActor(backgroundTex);
						background.setBounds(0, 85,800, 515);
						cableenrrollado  = new MyActor(cableenrrolladoTex);
						cableenrrollado.setBounds(193, 105, 314, 241);
						cablePuesto = new MyActor(cablePuestoTex);
						cablePuesto.setBounds(150, 307, 0, 0);
						// A 300 by 180 click area over the battery, active from the start. Once
						// arrayItems[2] is used on it, it shrinks and takes no more clicks.
						bateriaEvent = new MyActor(new Texture("graphics/sinNada.png"));
						bateriaEvent.setBounds(93, 380, 300, 180);
						back= new MyActor(backTex);
						back.setBounds(0, 85,90, 90);
					super.loadActors();
					}

					@Override
					public void loadEvents() 
					{
						back.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
							    if(!cableAnimation.transicion)
								{
							    	stageBateria.dispose();
									scenePrincipal2.loadStage();
									game_lvl2.setScreen(scenePrincipal2);
								}
						    	super.clicked(event, x, y);
						    }
						});
						// The pickup pattern again: arrayItems[1] is the item and cableenrolladoP
						// is the second view's copy.
						cableenrrollado.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								
								game_lvl2.manager.playSound(9);
								cableenrrollado.setSize(0, 0);
								
								
								arrayItems[1].setBounds(193, 105, 100, 103);
								cableAnimation.transicion = true;
								cableenrolladoP.setSize(0, 0);
								
						    	super.clicked(event, x, y);
						    }
						});
						bateriaEvent.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								// Using arrayItems[2] here is what sets energiaOn, which the lamp
								// close-up in the first view waits for. The fitted cable appears
								// both in this close-up, at 650 by 200, and in the second view, at
								// 234 by 89.
								if(arrayItems[2].getSelected())
								{
									arrayItems[2].setSize(0, 0);
									cablePuesto.setSize(650, 200);
									bateriaEvent.setSize(0, 0);
									cableColocadoP.setSize(234, 89);
									energiaOn = true;
								}								
						    	super.clicked(event, x, y);
						    }
						});
						
					super.loadEvents();
					}
					Animation cableAnimation;
					@Override
					public void loadAnimations() {
						// Built with Inventary.slot1 and the cable's pickup point, 193, 105.
						cableAnimation=new Animation(arrayItems[1], Inventary.slot1,193,105);
						
					super.loadAnimations();
					}

					@Override
					public void loadStage() 
					{
						game_lvl2.OptLevel.lastScreen(sceneBateria);
						stageBateria = new Stage(new StretchViewport(w, h));		
						stageBateria.addActor(background);
						loadActorsToStage(stageBateria);
						stageBateria.addActor(cableenrrollado);
						stageBateria.addActor(bateriaEvent);
						stageBateria.addActor(cablePuesto);
						stageBateria.addActor(back);
					super.loadStage();
					}

					@Override
					public void render(float delta) 
					{
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if(cableAnimation.transicion)
						cableAnimation.moveItemTo();
						stageBateria.act();
						stageBateria.draw();		
					super.render(delta);
					}

					@Override
					public void show() 
					{
						Gdx.input.setInputProcessor(stageBateria);
					super.show();
					}

				};
				sceneCaja = new Scene(){
					Stage stageCaja;
					MyActor background,tapaCaja,back,foco;
					Texture backgroundTex,tapa1CajaTex,tapa2CajaTex,tapa3CajaTex,tapa4CajaTex,focoTex;
					

					@Override
					public void declarate() 
					{
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() 
					{
						backgroundTex= assetLevel.get(path+"zoomCaja.jpg",Texture.class);
						tapa1CajaTex = assetLevel.get(path+"tapa1CajaZoomCaja.png",Texture.class);
						tapa2CajaTex = assetLevel.get(path+"tapa2CajaZoomCaja.png",Texture.class);
						tapa3CajaTex = assetLevel.get(path+"tapa3CajaZoomCaja.png",Texture.class);
						tapa4CajaTex = assetLevel.get(path+"tapa4CajaZoomCaja.png",Texture.class);
						focoTex= assetLevel.get(path+"focoZoomCaja.png",Texture.class);
						
					super.loadTextures();
					}

					@Override
					public void loadActors() 
					{
						background  = new MyActor(backgroundTex);
						background.setBounds(0, 85,800, 515);
						tapaCaja = new MyActor(tapa1CajaTex);
						tapaCaja.setBounds(110, 167, 551, 364);
						foco = new MyActor(focoTex);
						foco.setBounds(224, 283, 241, 192);
						back= new MyActor(backTex);
						back.setBounds(0, 85,90, 90);
					super.loadActors();
					}

					@Override
					public void loadEvents() 
					{
						back.addListener(new ClickListener() {
						   
							
							public void clicked(InputEvent event, float x, float y) {
							    // Leaving is refused while either the bulb pickup or a hammer blow
							    // has its Animation flag set.
							    if(!golpeAnimation.transicion && !focoAnimation.transicion)
								{
							    	stageCaja.dispose();
									scenePrincipal2.loadStage();
									game_lvl2.setScreen(scenePrincipal2);
								}
						    	super.clicked(event, x, y);
						    }
						});
						tapaCaja.addListener(new ClickListener() {
						    				
							public void clicked(InputEvent event, float x, float y) {

								// Each click with arrayItems[6] selected is one blow. The hammer
								// moves to 350, 340 over 0.2 s and then sets
								// golpeAnimation.transicion, so render calls moveItemTo for it.
								// numGolpes picks the lid texture: blows 1 to 3 show tapa2 to
								// tapa4.
								if(arrayItems[6].getSelected())
									{
										game_lvl2.manager.playSound(0);
										
										arrayItems[6].addAction(Actions.sequence(
												Actions.moveTo(350,340, 0.2f), 
												Actions.run(new Runnable() {			
													public void run() {	
						    				golpeAnimation.transicion = true;
											}
										})));

										numGolpes++;
										switch(numGolpes)
										{
											case 1:
												tapaCaja.setRegion(tapa2CajaTex);
												break;
											case 2:
												tapaCaja.setRegion(tapa3CajaTex);
												break;
											case 3:
												tapaCaja.setRegion(tapa4CajaTex);
												break;
											// On the fourth blow the move target is scaled by
											// w/900 and h/600, and the hammer and lid shrink at
											// once. The lid then stops covering foco, whose bounds
											// lie inside it, so the bulb can be taken. No fifth
											// blow is possible because the zero-size lid takes no
											// clicks.
											case 4:
												
												
												arrayItems[6].addAction(Actions.sequence(
														Actions.moveTo(w*350/900,h*340/ 600, 0.2f), 
														Actions.run(new Runnable() {			
															public void run() {	
								    				golpeAnimation.transicion = true;
													}
												})));
												
												arrayItems[6].setSize(0, 0);
												tapaCaja.setSize(0, 0);
												
												break;
										}
											
									}
						    	super.clicked(event, x, y);
						    }
						});
						// A bulb pickup with no copy in the second view. foco is reachable only
						// after the lid is gone, because the lid is added after it.
						foco.addListener(new ClickListener() {
						    				
							public void clicked(InputEvent event, float x, float y) {

								game_lvl2.manager.playSound(9);
								foco.setSize(0, 0);
									
								arrayItems[3].setBounds(224, 283, 100, 103);
								focoAnimation.transicion = true;
								
						    	super.clicked(event, x, y);
						    }
						});
						
					super.loadEvents();
					}
					// Kept across visits, so the lid's damage is remembered.
					int numGolpes = 0;

					@Override
					public void loadStage()
					{
						game_lvl2.OptLevel.lastScreen(sceneCaja);
						stageCaja= new Stage(new StretchViewport(w, h));		
						stageCaja.addActor(background);
						loadActorsToStage(stageCaja);
						stageCaja.addActor(foco);
						stageCaja.addActor(tapaCaja);
						stageCaja.addActor(back);
					super.loadStage();
					}
					
					Animation focoAnimation,golpeAnimation;
					@Override
					public void loadAnimations() 
					{
					// Both Animations are built with Inventary.slot3: the bulb's starts from its
					// pickup point, and the hammer's from the blow point 350, 340.
					focoAnimation = new Animation(arrayItems[3], Inventary.slot3,224,283);
					golpeAnimation = new Animation(arrayItems[6], Inventary.slot3,350,340);
					super.loadAnimations();
					}

					@Override
					public void render(float delta) 
					{
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						
						if(focoAnimation.transicion)
							focoAnimation.moveItemTo();
						if(golpeAnimation .transicion)
							golpeAnimation.moveItemTo();
							
						stageCaja.act();
						stageCaja.draw();		
					super.render(delta);
					}

					@Override
					public void show()
					{
						Gdx.input.setInputProcessor(stageCaja);
					super.show();
					}

				};
				
				sceneCarro = new Scene(){
					Stage stageCarro;
					MyActor background,background2,martillo,alicate,back,cerraduraEvent;
					Texture backgroundTex,backgroundTex2,martilloTex,alicateTex;

					@Override
					public void declarate() 
					{
						loadTextures();
						loadActors();
						loadAnimations();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() 
					{
						backgroundTex= assetLevel.get(path+"zoomMotorCerrado.jpg",Texture.class);
						backgroundTex2 = assetLevel.get(path+"zoomMotor.jpg",Texture.class);
						martilloTex = assetLevel.get(path+"martilloZoomMotor.png",Texture.class);
						alicateTex= assetLevel.get(path+"alicateZoomMotor.png",Texture.class);
						
					super.loadTextures();
					}

					@Override
					public void loadActors() 
					{
						background  = new MyActor(backgroundTex);
						background.setBounds(0, 85,800, 515);
						background2  = new MyActor(backgroundTex2);
						background2.setBounds(0, 85,800, 515);
						martillo = new MyActor(martilloTex);
						// martillo and alicate start at 0 by 0 and only get sizes once the lock is
						// opened.
						martillo.setBounds(67, 264, 0, 0);
						alicate = new MyActor(alicateTex);
						alicate.setBounds(621, 264, 0, 0);
						cerraduraEvent = new MyActor(new Texture("graphics/sinNada.png"));
						// The lock's click area, 300 by 250. It is active from the start and
						// shrinks once arrayItems[5] is used on it.
						cerraduraEvent.setBounds(240, 100, 300, 250);
						
						back= new MyActor(backTex);
						back.setBounds(0, 85,90, 90);
					super.loadActors();
					}

					@Override
					public void loadEvents() 
					{
						back.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
							    // Leaving waits until neither tool's Animation flag is set.
							    if(!martilloAnimation.transicion && !alicateAnimation.transicion)
								{
							    	stageCarro.dispose();
									scenePrincipal2.loadStage();
									game_lvl2.setScreen(scenePrincipal2);
								}
						    	super.clicked(event, x, y);
						    }
						});
						cerraduraEvent.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								// Needs arrayItems[5]. Shrinking background uncovers background2,
								// which loadStage adds first. In the second view tapaCarro takes
								// the open texture at 275 by 224 and keeps opening this close-up.
								// martillo and alicate get sizes and become clickable.
								if(arrayItems[5].getSelected())
								{
									game_lvl2.manager.playSound(12);
									arrayItems[5].setSize(0, 0);
									background.setSize(0, 0);
									cerraduraEvent.setSize(0, 0);
									tapaCarro.setRegion(tapaCaroAbierta);
									tapaCarro.setSize(275, 224);
									martillo.setSize(122, 172);
									alicate.setBounds(621, 264, 104, 142);
								}
						    	super.clicked(event, x, y);
						    }
						});
						martillo.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								game_lvl2.manager.playSound(9);
								martillo.setSize(0, 0);
									
								// arrayItems[6] taken here is the item the box close-up's lid
								// needs.
								arrayItems[6].setBounds(67, 264, 100, 103);
								martilloAnimation.transicion = true;
								
						    	super.clicked(event, x, y);
						    }
						});
						alicate.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								game_lvl2.manager.playSound(9);
								alicate.setSize(0, 0);
									
								// arrayItems[0] from here combines in the inventory with
								// arrayItems[1] from the battery close-up into arrayItems[2], the
								// item the battery area accepts.
								arrayItems[0].setBounds(621, 264, 100, 103);
								alicateAnimation.transicion = true;
								
						    	super.clicked(event, x, y);
						    }
						});
						
					super.loadEvents();
					}
	

					@Override
					public void loadStage() 
					{
						game_lvl2.OptLevel.lastScreen(sceneCarro);
						stageCarro = new Stage(new StretchViewport(w, h));		
						// background2 is added first so it lies under background and shows once
						// the lock is opened.
						stageCarro.addActor(background2);
						stageCarro.addActor(background);
						loadActorsToStage(stageCarro);
						stageCarro.addActor(martillo);
						stageCarro.addActor(alicate);
						stageCarro.addActor(cerraduraEvent);
						stageCarro.addActor(back);
						
					super.loadStage();
					}
					Animation martilloAnimation,alicateAnimation;
					@Override
					public void loadAnimations() {
						martilloAnimation = new Animation(arrayItems[6],Inventary.slot3,67,264);
						alicateAnimation = new Animation(arrayItems[0],Inventary.slot2,621,264);
						
					super.loadAnimations();
					}
					
					@Override
					public void render(float delta) 
					{
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
						if(martilloAnimation.transicion)
							martilloAnimation.moveItemTo();
						if(alicateAnimation.transicion)
							alicateAnimation.moveItemTo();

						stageCarro.act();
						stageCarro.draw();		
					super.render(delta);

					}

					@Override
					public void show()
					{
						Gdx.input.setInputProcessor(stageCarro);
					super.show();
					}

				};
				
				sceneToalla = new Scene(){
					Stage stageToalla;
					MyActor backgroundP,toallaEvent,back;
					Texture backgroundTex,backgroundTex2;
					

					@Override
					public void declarate()
					{
						loadTextures();
						loadActors();
						loadEvents();
						super.declarate();
					}

					@Override
					public void loadTextures() 
					{
						backgroundTex= assetLevel.get(path+"toallaEnrolladaZoomToalla.jpg",Texture.class);
						backgroundTex2 = assetLevel.get(path+"toallaDesenrolladaZoomToalla.jpg",Texture.class);
					
					super.loadTextures();
					}

					@Override
					public void loadActors() 
					{
						 backgroundP  = new MyActor(backgroundTex);
						backgroundP.setBounds(0, 85,800, 515);
						
						toallaEvent = new MyActor(new Texture("graphics/sinNada.png"));
						// A 600 by 250 click area, active from the start.
						toallaEvent.setBounds(80, 300, 600, 250);
						back= new MyActor(backTex);
						back.setBounds(0, 85,90, 90);
					super.loadActors();
					}

					@Override
					public void loadEvents() 
					{
						back.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
							    
						    		// No animation runs in this close-up, so back has no guard.
						    		stageToalla.dispose();
									scenePrincipal2.loadStage();
									game_lvl2.setScreen(scenePrincipal2);
								
						    	super.clicked(event, x, y);
						    }
						});
						toallaEvent.addListener(new ClickListener(){
						    
							@Override
						    public void clicked(InputEvent event, float x, float y) {
								// Needs no item. One click shrinks the area, switches this
								// close-up's background and gives the second view's toallaP its
								// unrolled texture; toallaP keeps its listener and still opens
								// this close-up.
								game_lvl2.manager.playSound(10);
								toallaEvent.setSize(0, 0);
								backgroundP.setRegion(backgroundTex2);
								toallaP.setRegion(toallaDesenTex);
						    	super.clicked(event, x, y);
						    }
						});
						
					super.loadEvents();
					}
	

					@Override
					public void loadStage() 
					{
						game_lvl2.OptLevel.lastScreen(sceneToalla);
						stageToalla = new Stage(new StretchViewport(w, h));		
						stageToalla.addActor(backgroundP);
						loadActorsToStage(stageToalla);
						stageToalla.addActor(toallaEvent);
						stageToalla.addActor(back);
						
					super.loadStage();
					}

					

					@Override
					public void render(float delta) 
					{
						Gdx.gl20.glClearColor(0, 0, 0, 0);
						Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);

						stageToalla.act();
						stageToalla.draw();		
					super.render(delta);
					}

					@Override
					public void show() 
					{
						Gdx.input.setInputProcessor(stageToalla);
					super.show();
					}

				};
				super.loadScenes();
			}

			@Override
			public void render(float delta) 
			{	
				Gdx.gl20.glClearColor(0, 0, 0, 0);
				Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
				
				stageSceneP2.act();
				stageSceneP2.draw();
			super.render(delta);
			}

			@Override
			public void show() 
			{
				// Sets no input processor; the second view's loadStage does that before every
				// setScreen to it.
				super.show();
			}

		};
		
	
		super.LoadScenes();
	}

	@Override
	public void disposeLevel() 
	{
	
		super.disposeLevel();
	}
	
}
