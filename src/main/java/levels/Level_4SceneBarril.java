package levels;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import controllers.Animation;
import controllers.Inventary;

import screens.Scene;

/**
 * Barrel zoom. Three tap zones flash colours, and only after arrayItems[4] is used does a
 * six-press sequence open the barrel.
 */
class Level_4SceneBarril extends Scene{
	final Level_4ScenePrincipal2 level12;
	Stage stageBarril;
	Texture backgroundFalsoTex, backgroundVerdaderoTex,backgroundAbiertoTex,peldanoBarrilTex,
	azulFalTex,rojoFalTex,verdeFalTex,azulVerTex,rojoVerTex,verdeVerTex;
	MyActor backgroundBarril,peldanoBarril,limpiarBarril,back,azulFal,rojoFal,verdeFal,
	azulVer,rojoVer,verdeVer,toqe1,toqe2,toqe3;
	Animation peldanoBarrilAnimation;
	/**
	 * barril is 0 until arrayItems[4] is used on any zone, then 1. Presses are recorded in cadena
	 * only when it is 1.
	 */
	int barril=0;
	/**
	 * cadena holds at most the last six letters pressed. The open check compares it with a literal
	 * rather than with clave.
	 */
	String clave="rvavar",cadena="";
	Level_4SceneBarril(Level_4ScenePrincipal2 level12){
		super();
		this.level12=level12;
	}
	public void declarate() {
		loadTextures();
		loadActors();
		loadAnimations();
		loadEvents();
		super.declarate();
	}
	public void loadTextures() {
		backgroundFalsoTex=level12.level.assetLevel.get(level12.level.path+"zoomBarril01.jpg",Texture.class);
		backgroundVerdaderoTex=level12.level.assetLevel.get(level12.level.path+"zoomBarril.jpg",Texture.class);
		backgroundAbiertoTex=level12.level.assetLevel.get(level12.level.path+"zoomBarril02.jpg",Texture.class);
		peldanoBarrilTex=level12.level.assetLevel.get(level12.level.path+"peldanoZoomBarril.jpg",Texture.class);
		azulFalTex=level12.level.assetLevel.get(level12.level.path+"azulResplandorZoomBaul.png",Texture.class);
		rojoFalTex=level12.level.assetLevel.get(level12.level.path+"rojoResplandorZoomBaul.png",Texture.class);
		verdeFalTex=level12.level.assetLevel.get(level12.level.path+"verdeResplandorZoomBaul.png",Texture.class);
		azulVerTex=level12.level.assetLevel.get(level12.level.path+"azulResplandorZoomBaul01.png",Texture.class);
		rojoVerTex=level12.level.assetLevel.get(level12.level.path+"rojoResplandorZoomBaul01.png",Texture.class);
		verdeVerTex=level12.level.assetLevel.get(level12.level.path+"verdeResplandorZoomBaul01.png",Texture.class);
		super.loadTextures();
	}
	public void loadActors() {
		backgroundBarril =new MyActor(backgroundFalsoTex);
		backgroundBarril.setBounds(0, 85, 800, 515);
		
		azulFal=new MyActor(azulFalTex);
		// Glows start at size 0 and are shown by setSize in the press runnables. Each zone's two
		// glows share an x position: 220, 303 or 408.
		azulFal.setBounds(220, 114, 0, 0);
		
		rojoFal=new MyActor(rojoFalTex);
		rojoFal.setBounds(303, 114, 0, 0);
		
		verdeFal=new MyActor(verdeFalTex);
		verdeFal.setBounds(408, 114, 0, 0);
		
		azulVer=new MyActor(azulVerTex);
		azulVer.setBounds(408, 114, 0, 0);
		
		rojoVer=new MyActor(rojoVerTex);
		rojoVer.setBounds(220, 114, 0, 0);
		
		verdeVer=new MyActor(verdeVerTex);
		verdeVer.setBounds(303, 114, 0, 0);

		limpiarBarril=new MyActor(level12.level.vacioTex);
		limpiarBarril.setBounds(200, 200, 300, 300);
		
		peldanoBarril =new MyActor(peldanoBarrilTex);
		// This stays at size 0 until the code is solved, when it becomes 139x203.
		peldanoBarril.setBounds(303, 140, 0, 0);
		
		// These are invisible tap zones side by side, covering 220..335, 340..450 and 455..580
		// horizontally.
		toqe1=new MyActor(level12.level.vacioTex);
		toqe1.setBounds(220, 150, 115, 400);
		toqe2=new MyActor(level12.level.vacioTex);
		toqe2.setBounds(340, 150, 110, 400);
		toqe3=new MyActor(level12.level.vacioTex);
		toqe3.setBounds(455, 150, 125, 400);
		
		back=new MyActor(level12.level.backTex);
		back.setBounds(0, 85, 90, 90);
		super.loadActors();
	}
	public void loadAnimations() {
		// The start point 373,240 matches where the peldanoBarril listener places arrayItems[7].
		peldanoBarrilAnimation=new Animation(level12.level.arrayItems[7],Inventary.slot5,373,240);
		super.loadAnimations();
	}
	public void loadEvents() {
		
		back.addListener(new BackListener(this));
		peldanoBarril.addListener(new PeldanoListener(this));

		toqe1.addListener(new Toqe1Listener(this));
		toqe2.addListener(new Toqe2Listener(this));
		toqe3.addListener(new Toqe3Listener(this));
	
	}
	
	/**
	 * Every call builds a fresh Stage, and back disposes it, so each entry to the scene needs
	 * loadStage again.
	 */
	public void loadStage() {
		level12.level.gameLevel4.OptLevel.lastScreen(level12.scnBarril);
		stageBarril=new Stage(new StretchViewport(level12.level.w,level12.level.h));
		stageBarril.addActor(backgroundBarril);
		
		stageBarril.addActor(level12.level.marco);
		
		level12.level.loadActorsToStage(stageBarril);

		stageBarril.addActor(azulFal);
		stageBarril.addActor(rojoFal);
		stageBarril.addActor(verdeFal);
		
		stageBarril.addActor(azulVer);
		stageBarril.addActor(rojoVer);
		stageBarril.addActor(verdeVer);
		
		// The tap zones are added after the glows so they stay on top and receive taps. back is
		// added last.
		stageBarril.addActor(toqe1);
		stageBarril.addActor(toqe2);
		stageBarril.addActor(toqe3);

		stageBarril.addActor(peldanoBarril);
		stageBarril.addActor(back);
		
		super.loadStage();
	}
	public void show() {
		Gdx.input.setInputProcessor(stageBarril);
		super.show();
	}
	public void render(float delta) {
		Gdx.gl20.glClearColor(0, 0, 0, 0);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stageBarril.act();
		stageBarril.draw();
		// Called after draw on every frame while the transicion flag is set.
		if(peldanoBarrilAnimation.transicion) peldanoBarrilAnimation.moveItemTo();
		super.render(delta);
	}

	static class BackListener extends ClickListener{
		final Level_4SceneBarril scene9;
		BackListener(Level_4SceneBarril scene9){
			this.scene9=scene9;
		}
		public void clicked(InputEvent event, float x, float y) {
			// The main scene's stage is rebuilt before switching to it; this stage is disposed
			// afterwards.
			scene9.level12.level.scenePrincipal2.loadStage();
			scene9.level12.level.gameLevel4.setScreen(scene9.level12.level.scenePrincipal2);
			scene9.stageBarril.dispose();
			scene9.clave="";
			}
		}

	static class PeldanoListener extends ClickListener{
		final Level_4SceneBarril scene9;
		PeldanoListener(Level_4SceneBarril scene9){
			this.scene9=scene9;
		}
		/**
		 * Places arrayItems[7] at 373,240, the start point given to peldanoBarrilAnimation, then
		 * starts that animation.
		 */
		public void clicked(InputEvent event, float x, float y) {
			scene9.level12.level.gameLevel4.manager.playSound(9);
			scene9.peldanoBarril.setSize(0, 0);
			scene9.level12.level.arrayItems[7].setBounds(373, 240, 100, 103); 
			scene9.peldanoBarrilAnimation.transicion=true;
			super. clicked(event, x, y);
			}
		}

	static class Toqe1Listener extends ClickListener{
		final Level_4SceneBarril scene9;
		Toqe1Listener(Level_4SceneBarril scene9){
			this.scene9=scene9;
		}
		/**
		 * When arrayItems[4] is selected, it is consumed and barril becomes 1. Otherwise the glow
		 * stays visible for the 0.2 s scaleTo between the two runs.
		 */
		public void clicked(InputEvent event, float x, float y) {
			scene9.level12.level.gameLevel4.manager.playSound(6);
			if(scene9.level12.level.arrayItems[4].getSelected()) {
				scene9.barril=1;
				scene9.level12.level.arrayItems[4].setSize(0, 0);
				scene9.level12.level.arrayItems[4].setSelected(false);;
				scene9.backgroundBarril.setRegion(scene9.backgroundVerdaderoTex);
				scene9.level12.barrilPrin2.setRegion(scene9.level12.barril1Prin2Tex);
			}else {
				scene9.toqe1.addAction(Actions.sequence(Actions.run(new Toqe1Glow(this)),
				Actions.scaleTo(1, 1, 0.2f),Actions.run(new Toqe1GlowOff(this))));
			}
			super.clicked(event, x, y);
		}
	}

	static class Toqe1Glow implements Runnable{
		final Toqe1Listener listener;
		Toqe1Glow(Toqe1Listener listener){
			this.listener=listener;
		}
		/**
		 * While barril is 0 this only shows the red glow. Once it is 1 it shows blue and records 'a'.
		 */
		public void run() {
			if(listener.scene9.barril==0) {
				listener.scene9.rojoVer.setSize(198, 428);
			}else {
				listener.scene9.azulFal.setSize(198, 428);
				// keep only the last six colours pressed
				if(listener.scene9.cadena.length()==6) {
					char[] aux=listener.scene9.cadena.toCharArray();
					for(int i=0;i<5;i++) {
						aux[i]=aux[i+1];
					}
					aux[5]='a';
					listener.scene9.cadena=new String(aux);
				}else {
					listener.scene9.cadena+="a";
				}
			}
		}
		};

	static class Toqe1GlowOff implements Runnable{
		final Toqe1Listener listener;
		Toqe1GlowOff(Toqe1Listener listener){
			this.listener=listener;
		}
		/**
		 * Runs after the 0.2 s scaleTo and hides the glow shown earlier.
		 */
		public void run() {
			if(listener.scene9.barril==0) {
				listener.scene9.rojoVer.setSize(0, 0);
			}else {
				listener.scene9.azulFal.setSize(0, 0);
			}
		}
		};

	static class Toqe2Listener extends ClickListener{
		final Level_4SceneBarril scene9;
		Toqe2Listener(Level_4SceneBarril scene9){
			this.scene9=scene9;
		}
		/**
		 * Same as toqe1, but this zone shows green while barril is 0 and records 'r' once it is 1.
		 */
		public void clicked(InputEvent event, float x, float y) {
			scene9.level12.level.gameLevel4.manager.playSound(6);
			if(scene9.level12.level.arrayItems[4].getSelected()) {
				scene9.barril=1;
				scene9.level12.level.arrayItems[4].setSize(0, 0);
				scene9.level12.level.arrayItems[4].setSelected(false);;
				scene9.backgroundBarril.setRegion(scene9.backgroundVerdaderoTex);
				scene9.level12.barrilPrin2.setRegion(scene9.level12.barril1Prin2Tex);
			}else {
				scene9.toqe2.addAction(Actions.sequence(Actions.run(new Toqe2Glow(this)),
				Actions.scaleTo(1, 1, 0.2f),Actions.run(new Toqe2GlowOff(this))));
			}
			super.clicked(event, x, y);
		}
	}

	static class Toqe2Glow implements Runnable{
		final Toqe2Listener listener;
		Toqe2Glow(Toqe2Listener listener){
			this.listener=listener;
		}
		/**
		 * While barril is 0 this only shows the green glow. Once it is 1 it shows red and records 'r'.
		 */
		public void run() {
			if(listener.scene9.barril==0) {
				listener.scene9.verdeVer.setSize(188,428);
			}else {
				listener.scene9.rojoFal.setSize(188, 428);
				// keep only the last six colours pressed
				if(listener.scene9.cadena.length()==6) {
					char[] aux=listener.scene9.cadena.toCharArray();
					for(int i=0;i<5;i++) {
						aux[i]=aux[i+1];
					}
					aux[5]='r';
					listener.scene9.cadena=new String(aux);
				}else {
					listener.scene9.cadena+="r";
				}
				// correct colour sequence entered: open the barrel
				if(listener.scene9.cadena.equals("rvavar")) {
					listener.scene9.level12.level.gameLevel4.manager.playSound(7);
					System.out.println("El string "+listener.scene9.clave+" es un substring de "+listener.scene9.cadena);
					// The tap zones shrink to zero, so no further presses register.
					listener.scene9.toqe1.setSize(0, 0);
					listener.scene9.toqe2.setSize(0, 0);
					listener.scene9.toqe3.setSize(0, 0);
					listener.scene9.backgroundBarril.setRegion(listener.scene9.backgroundAbiertoTex);
					listener.scene9.level12.barrilPrin2.setSize(0, 0);
					listener.scene9.level12.barrilAbiertoPrin2.setSize(244, 183);
					listener.scene9.peldanoBarril.setSize(139, 203);
				}
			}
		}
		};

	static class Toqe2GlowOff implements Runnable{
		final Toqe2Listener listener;
		Toqe2GlowOff(Toqe2Listener listener){
			this.listener=listener;
		}
		public void run() {
			// Runs after the 0.2 s scaleTo and hides the glow shown earlier.
			if(listener.scene9.barril==0) {
				listener.scene9.verdeVer.setSize(0, 0);
			}else {
				listener.scene9.rojoFal.setSize(0, 0);
			}
		}
		};

	static class Toqe3Listener extends ClickListener{
		final Level_4SceneBarril scene9;
		Toqe3Listener(Level_4SceneBarril scene9){
			this.scene9=scene9;
		}
		/**
		 * Same as toqe1, but this zone shows blue while barril is 0 and records 'v' once it is 1.
		 */
		public void clicked(InputEvent event, float x, float y) {
			scene9.level12.level.gameLevel4.manager.playSound(6);
			if(scene9.level12.level.arrayItems[4].getSelected()) {
				scene9.barril=1;
				scene9.level12.level.arrayItems[4].setSize(0, 0);
				scene9.level12.level.arrayItems[4].setSelected(false);
				scene9.backgroundBarril.setRegion(scene9.backgroundVerdaderoTex);
				scene9.level12.barrilPrin2.setRegion(scene9.level12.barril1Prin2Tex);
			}else {
				scene9.toqe3.addAction(Actions.sequence(Actions.run(new Toqe3Glow(this)),
				Actions.scaleTo(1, 1, 0.2f),Actions.run(new Toqe3GlowOff(this))));
			}
			super.clicked(event, x, y);
		}
	}

	static class Toqe3Glow implements Runnable{
		final Toqe3Listener listener;
		Toqe3Glow(Toqe3Listener listener){
			this.listener=listener;
		}
		public void run() {
			// While barril is 0 this only shows the blue glow. Once it is 1 it shows green and records
			// 'v'.
			if(listener.scene9.barril==0) {
				listener.scene9.azulVer.setSize(184, 428);
			}else {
				listener.scene9.verdeFal.setSize(184, 428);
				// keep only the last six colours pressed
				if(listener.scene9.cadena.length()==6) {
					char[] aux=listener.scene9.cadena.toCharArray();
					for(int i=0;i<5;i++) {
						aux[i]=aux[i+1];
					}
					aux[5]='v';
					listener.scene9.cadena=new String(aux);
				}else {
					listener.scene9.cadena+="v";
				}
			}
		}
		};

	static class Toqe3GlowOff implements Runnable{
		final Toqe3Listener listener;
		Toqe3GlowOff(Toqe3Listener listener){
			this.listener=listener;
		}
		public void run() {
			// Runs after the 0.2 s scaleTo and hides the glow shown earlier.
			if(listener.scene9.barril==0) {
				listener.scene9.azulVer.setSize(0, 0);
			}else {
				listener.scene9.verdeFal.setSize(0, 0);
			}
		}
		};
}
