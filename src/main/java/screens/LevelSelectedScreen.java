/*
 * Builds a level-select screen that shows one of five levels at a time, with a door, a level
 * picture and a digit that change when the player steps through the levels with arrow buttons. The
 * textures come from the main screen's asset store, are wrapped in actors, and then get click
 * listeners, in that order through declarate. loadStage then builds the stage that draws them and
 * takes input. The field nivelVista holds the level on view; cambiarNivel redraws the actors from
 * it and from the player's unlocked level, and the level picture starts that level only when it is
 * unlocked.
 */
package screens;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import game.MyGame;

public class LevelSelectedScreen extends Scene {
	
	//Stage
	Stage stageLevel;
	
	//background
	Texture fondoTex;
	/**
	 * Folder prefix for this screen's images; the bar and back button are loaded from the shared
	 * graphics folder instead.
	 */
	String path = "graphics/selectLevel/";
	MyActor fondo;
	
	//Levels
	//Ordenado por nombre a numeros
	Texture unoTex;
	Texture dosTex;
	Texture tresTex;
	Texture cuatroTex;
	Texture cincoTex;
	Texture derechaTex;
	MyActor derecha;
	Texture izquierdaTex;
	MyActor izquierda;
	/**
	 * Shows the digit of the level on view; cambiarNivel swaps its texture rather than building a
	 * new actor.
	 */
	MyActor numero;
	
	//Textura estado
	Texture lvlAbierto1Tex;
	Texture lvlCerrado1Tex;
	Texture lvlAbierto2Tex;
	Texture lvlCerrado2Tex;
	Texture lvlAbierto3Tex;
	Texture lvlCerrado3Tex;
	Texture lvlAbierto4Tex;
	Texture lvlCerrado4Tex;
	Texture lvlAbierto5Tex;
	Texture lvlCerrado5Tex;
	/**
	 * Clickable level picture; its texture shows open or closed, and clicking it is the only way
	 * to start a level.
	 */
	MyActor lvlstate;
	Texture puertaAbiertaTex;
	Texture puertaCerradaTex;
	MyActor puertastate;
	
	//barra
	Texture maderaTex;
	MyActor madera;
	
	//Boton back
	Texture backTex;
	MyActor back;
	
	//Cargar Juego
	MyGame gameLevel;
	LoadScreen loadScreen;
	
	//resolucion
	int w,h;
	
	//Mover
	int nivelVista;

	public LevelSelectedScreen(MyGame game) {
		gameLevel = game;
		w = Gdx.graphics.getWidth();
		// Screen size is read once here, so later size changes are not seen; it sizes the viewport
		// and scales the arrow pulse.
		h = Gdx.graphics.getHeight();
		nivelVista = 1;
	}

	@Override
	public void declarate() {
		// Order matters: actors need the textures and the listeners need the actors, so swapping
		// these calls would hit null fields.
		loadTextures();
		loadActors();
		loadEvents();
		super.declarate();
	}

	@Override
	public void loadTextures() {
		//Background
		fondoTex = gameLevel.ms.assetsMain.get(path + "fondoLevelSelect.jpg", Texture.class);
		
		//Numbers
		unoTex = gameLevel.ms.assetsMain.get(path + "1.png", Texture.class);
		dosTex = gameLevel.ms.assetsMain.get(path + "2.png", Texture.class);
		tresTex = gameLevel.ms.assetsMain.get(path + "3.png", Texture.class);
		cuatroTex = gameLevel.ms.assetsMain.get(path + "4.png", Texture.class);
		cincoTex = gameLevel.ms.assetsMain.get(path + "5.png", Texture.class);
		derechaTex = gameLevel.ms.assetsMain.get(path + "derecha.png", Texture.class);
		izquierdaTex = gameLevel.ms.assetsMain.get(path + "izquierda.png", Texture.class);
		
		//Texture Level state
		lvlAbierto1Tex = gameLevel.ms.assetsMain.get(path + "lvlAbierto1.jpg", Texture.class);
		lvlCerrado1Tex = gameLevel.ms.assetsMain.get(path + "lvlCerrado1.jpg", Texture.class);
		lvlAbierto2Tex = gameLevel.ms.assetsMain.get(path + "lvlAbierto2.jpg", Texture.class);
		lvlCerrado2Tex = gameLevel.ms.assetsMain.get(path + "lvlCerrado2.jpg", Texture.class);
		lvlAbierto3Tex = gameLevel.ms.assetsMain.get(path + "lvlAbierto3.jpg", Texture.class);
		lvlCerrado3Tex = gameLevel.ms.assetsMain.get(path + "lvlCerrado3.jpg", Texture.class);
		lvlAbierto4Tex = gameLevel.ms.assetsMain.get(path + "lvlAbierto4.jpg", Texture.class);
		lvlCerrado4Tex = gameLevel.ms.assetsMain.get(path + "lvlCerrado4.jpg", Texture.class);
		lvlAbierto5Tex = gameLevel.ms.assetsMain.get(path + "lvlAbierto5.jpg", Texture.class);
		lvlCerrado5Tex = gameLevel.ms.assetsMain.get(path + "lvlCerrado5.jpg", Texture.class);
		
		puertaAbiertaTex = gameLevel.ms.assetsMain.get(path + "puertaAbierta.png", Texture.class);
		puertaCerradaTex = gameLevel.ms.assetsMain.get(path + "puertaCerrada.png", Texture.class);
		
		//Texture bar
		maderaTex = gameLevel.ms.assetsMain.get("graphics/madera.jpg", Texture.class);
		
		//Texture back
		backTex = gameLevel.ms.assetsMain.get("graphics/back.png", Texture.class);
		
		super.loadTextures();
	}

	@Override
	public void loadActors() {
		//background
		fondo = new MyActor(fondoTex);
		// Layout is in 900 by 600 units: the bar fills y 0 to 85 and the background fills y 85 to
		// 600.
		fondo.setBounds(0, 85, 900, 515);
		
		//Numero
		numero = new MyActor(unoTex);
		numero.setBounds(441, 493, 22, 36);
		
		//Derecha
		derecha = new MyActor(derechaTex);
		derecha.setBounds(731, 246, 82, 95);
		// Origin 41, 48 is about the center of the 82 by 95 button, so a pulse grows around its
		// middle.
		derecha.setOrigin(41, 48);
		
		//Izquierda
		izquierda = new MyActor(izquierdaTex);
		izquierda.setBounds(92, 246, 82, 95);
		izquierda.setOrigin(41, 48);
		
		//lvlstate
		lvlstate = new MyActor(lvlCerrado1Tex);
		lvlstate.setBounds(336, 293, 226, 169);
		
		//puerta state
		puertastate = new MyActor(puertaCerradaTex);
		puertastate.setBounds(311, 103, 279, 440);
		
		//back
		back = new MyActor(backTex);
		back.setBounds(-15, 70, 90, 90);
		
		//bar
		madera = new MyActor(maderaTex);
		madera.setBounds(0, 0, 900, 85);
		
		// Run once so the first frame already matches nivelVista and the player's progress, not
		// the closed placeholders set just above.
		cambiarNivel();
		super.loadActors();
	}

	@Override
	public void loadStage() {
		stageLevel = new Stage(new StretchViewport(w, h));
		// The stage receives touches only from here on, so no listener fires before loadStage
		// runs.
		Gdx.input.setInputProcessor(stageLevel);
		stageLevel.addActor(fondo);
		stageLevel.addActor(back);
		stageLevel.addActor(derecha);
		stageLevel.addActor(izquierda);
		stageLevel.addActor(puertastate);
		stageLevel.addActor(lvlstate);
		stageLevel.addActor(numero);
		// Actors draw in the order they were added, so the bar sits on top and the level picture
		// is drawn over the door. Hit tests run in reverse order, so an actor added later takes a
		// touch where it overlaps an earlier one.
		stageLevel.addActor(madera);
		
		super.loadStage();
	}

	@Override
	public void loadEvents() {
		back.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x,
					float y) {
				// Resets the view so the next visit opens on level 1.
				nivelVista = 1;
				cambiarNivel();
				// The stage slides right by its width over 0.3 s while it fades over 0.2 s. The
				// switch to the main screen runs once the fade ends, before the slide is done.
				stageLevel.addAction(Actions.parallel(
						Actions.moveBy(stageLevel.getWidth(), 0, 0.3f),
						Actions.sequence(
								Actions.fadeOut(0.2f),
								Actions.run(new Runnable(){

									@Override
									public void run() {
										gameLevel.ms.loadStage();
										gameLevel.setScreen(gameLevel.ms);
										gameLevel.dispose();
									}
									
								}))));
				super.clicked(event, x, y);
			}
			
		});
		
		derecha.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x,
					float y) {
				nivelVista++;
				derecha.addAction(
						Actions.sequence(
								Actions.sizeBy(w*10/900, h*10/600, 0.1f),
								Actions.sizeBy(w*-10/900, h*-10/600, 0.1f)
								)
						);
				// Refreshes the display; at level 5 this also hides this arrow by setting its size
				// to 0.
				cambiarNivel();
				super.clicked(event, x, y);
			}
			
		});
		
		izquierda.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x,
					float y) {
				nivelVista--;
				izquierda.addAction(
						Actions.sequence(
								Actions.sizeBy(w*10/900, h*10/600, 0.1f),
								Actions.sizeBy(w*-10/900, h*-10/600, 0.1f)
								)
						);
				// At level 1 this hides the left arrow, so nivelVista cannot drop below 1.
				cambiarNivel();
				super.clicked(event, x, y);
			}
			
		});
		
		lvlstate.addListener(new ClickListener(){

			@Override
			public void clicked(InputEvent event, float x,
					float y) {
				// Each case does the same thing apart from the level number. A locked level does
				// nothing on click, and any value outside 1 to 5 falls to default.
				switch (nivelVista) {
				case 1:
					if(gameLevel.player.getLevel() >= nivelVista){
						// The stage fades out over 0.5 s, and only then does the level load and
						// this stage get disposed.
						stageLevel.addAction(Actions.sequence(
								Actions.fadeOut(0.5f),
								Actions.run(new Runnable(){

									@Override
									public void run() {
										gameLevel.loadLevel(1);
										stageLevel.dispose();
									}
									
								})
								));
					}
					break;
				case 2:
					if(gameLevel.player.getLevel() >= nivelVista){
						stageLevel.addAction(Actions.sequence(
								Actions.fadeOut(0.5f),
								Actions.run(new Runnable(){

									@Override
									public void run() {
										gameLevel.loadLevel(2);
										stageLevel.dispose();
									}
									
								})
								));
					}
					break;
				case 3:
					if(gameLevel.player.getLevel() >= nivelVista){
						stageLevel.addAction(Actions.sequence(
								Actions.fadeOut(0.5f),
								Actions.run(new Runnable(){

									@Override
									public void run() {
										gameLevel.loadLevel(3);
										stageLevel.dispose();
									}
									
								})
								));
					}
					break;
				case 4:
					if(gameLevel.player.getLevel() >= nivelVista){
						stageLevel.addAction(Actions.sequence(
								Actions.fadeOut(0.5f),
								Actions.run(new Runnable(){

									@Override
									public void run() {
										gameLevel.loadLevel(4);
										stageLevel.dispose();
									}
									
								})
								));
					}
					break;
				case 5:
					if(gameLevel.player.getLevel() >= nivelVista){
						stageLevel.addAction(Actions.sequence(
								Actions.fadeOut(0.5f),
								Actions.run(new Runnable(){

									@Override
									public void run() {
										gameLevel.loadLevel(5);
										stageLevel.dispose();
									}
									
								})
								));
					}
					break;
				default:
					break;
				}
				super.clicked(event, x, y);
			}
			
		});
		super.loadEvents();
	}
	
	@Override
	public void show() {
		// Entry effect: in the same frame the stage jumps one width to the right at alpha 0, then
		// slides back left and fades in together over 0.3 s.
		stageLevel.addAction(Actions.parallel(Actions.sequence(Actions.alpha(0), Actions.fadeIn(0.3f)), 
		Actions.sequence(Actions.moveBy(stageLevel.getWidth(), 0, 0), Actions.moveBy(-stageLevel.getWidth(), 0, 0.3f))));
		super.show();
	}

	@Override
	public void render(float delta) {
		Gdx.gl20.glClearColor(0, 0, 0, 0);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		//Stage
		stageLevel.act();
		stageLevel.draw();
		super.render(delta);
	}
	
	/**
	 * Only one branch changes the number, but the end checks also reset the arrows, so a middle
	 * level restores both to 82 by 95. The open door is wider than the closed one (483 against
	 * 279), and both sit centered near x 450.
	 */
	public void cambiarNivel(){
		//Change level number
		
		//First
		if(nivelVista==1){
			izquierda.setSize(0, 0);
			numero.setRegion(unoTex);
			// Level 1 has no locked branch, so if the player's level is below 1, the pictures and
			// door keep whatever textures they had before.
			if(gameLevel.player.getLevel() >= nivelVista){
			lvlstate.setRegion(lvlAbierto1Tex);
			lvlstate.setBounds(336, 293, 226, 169);
			puertastate.setRegion(puertaAbiertaTex);
			puertastate.setBounds(213, 103, 483, 440);
			}
		}else{
			izquierda.setSize(82, 95);
		}
		//Segundo
		if(nivelVista==2){
			numero.setRegion(dosTex);
			if(gameLevel.player.getLevel() >= nivelVista){
			lvlstate.setRegion(lvlAbierto2Tex);
			lvlstate.setBounds(336, 293, 226, 169);
			puertastate.setRegion(puertaAbiertaTex);
			puertastate.setBounds(213, 103, 483, 440);
			}else{
				lvlstate.setRegion(lvlCerrado2Tex);
				lvlstate.setBounds(336, 293, 226, 169);
				puertastate.setRegion(puertaCerradaTex);
				puertastate.setBounds(311, 103, 279, 440);
			}
		}
		//Tercero
		if(nivelVista==3){
			numero.setRegion(tresTex);
			if(gameLevel.player.getLevel() >= nivelVista){
			lvlstate.setRegion(lvlAbierto3Tex);
			lvlstate.setBounds(336, 293, 226, 169);
			puertastate.setRegion(puertaAbiertaTex);
			puertastate.setBounds(213, 103, 483, 440);
			}else{
				lvlstate.setRegion(lvlCerrado3Tex);
				lvlstate.setBounds(336, 293, 226, 169);
				puertastate.setRegion(puertaCerradaTex);
				puertastate.setBounds(311, 103, 279, 440);
			}
		}
		//Cuarto
		if(nivelVista==4){
			numero.setRegion(cuatroTex);
			if(gameLevel.player.getLevel() >= nivelVista){
			lvlstate.setRegion(lvlAbierto4Tex);
			lvlstate.setBounds(336, 293, 226, 169);
			puertastate.setRegion(puertaAbiertaTex);
			puertastate.setBounds(213, 103, 483, 440);
			}else{
				lvlstate.setRegion(lvlCerrado4Tex);
				lvlstate.setBounds(336, 293, 226, 169);
				puertastate.setRegion(puertaCerradaTex);
				puertastate.setBounds(311, 103, 279, 440);
			}
		}
		//Ultimo
		if(nivelVista==5){
			derecha.setSize(0, 0);
			numero.setRegion(cincoTex);
			if(gameLevel.player.getLevel() >= nivelVista){
			lvlstate.setRegion(lvlAbierto5Tex);
			lvlstate.setBounds(336, 293, 226, 169);
			puertastate.setRegion(puertaAbiertaTex);
			puertastate.setBounds(213, 103, 483, 440);
			}else{
				lvlstate.setRegion(lvlCerrado5Tex);
				lvlstate.setBounds(336, 293, 226, 169);
				puertastate.setRegion(puertaCerradaTex);
				puertastate.setBounds(311, 103, 279, 440);
			}
		}else{
			derecha.setSize(82, 95);
		}
		
	}

}
