/*
 * Runs the zoomed barrel puzzle inside the second room (parent), using that room's level assets,
 * inventory items and barrel actors. The barrel starts in state 0, where tapping any of the three
 * touch zones only flashes a glow. A tap made while inventory item 4 is selected uses up that item
 * and switches to state 1. In state 1 each tap flashes a different glow and adds a colour letter
 * to cadena, and when the last six letters match the code the barrel opens and its rung can be
 * collected into inventory slot 5. declarate builds everything once, and loadStage must run before
 * every show because going back disposes the stage.
 */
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

class Level_4SceneBarril extends Scene{
	/**
	 * The second room gives access to the shared level object, the room's barrel actors and this
	 * scene's screen reference.
	 */
	final Level_4ScenePrincipal2 parent;
	Stage stageBarril;
	Texture backgroundFalsoTex, backgroundVerdaderoTex,backgroundAbiertoTex,peldanoBarrilTex,
	azulFalTex,rojoFalTex,verdeFalTex,azulVerTex,rojoVerTex,verdeVerTex;
	MyActor backgroundBarril,peldanoBarril,limpiarBarril,back,azulFal,rojoFal,verdeFal,
	azulVer,rojoVer,verdeVer,toqe1,toqe2,toqe3;
	Animation peldanoBarrilAnimation;
	/**
	 * Puzzle state is 0 until item 4 is used on a touch zone and 1 after that; the glow runnables
	 * read it to choose which overlay to light and whether to record a letter.
	 */
	int barril=0;
	/**
	 * cadena holds at most the last six letters tapped in state 1 ('a', 'r' or 'v'); clave is only
	 * printed in the match log line and is cleared when going back.
	 */
	String clave="rvavar",cadena="";
	Level_4SceneBarril(Level_4ScenePrincipal2 parent){
		super();
		this.parent=parent;
	}
	/**
	 * Textures load first because loadActors wraps them, then the actors, then the rung animation,
	 * and finally the listeners, which need those actors to already exist.
	 */
	public void declarate() {
		loadTextures();
		loadActors();
		loadAnimations();
		loadEvents();
		super.declarate();
	}
	public void loadTextures() {
		backgroundFalsoTex=parent.level.assetLevel.get(parent.level.path+"zoomBarril01.jpg",Texture.class);
		backgroundVerdaderoTex=parent.level.assetLevel.get(parent.level.path+"zoomBarril.jpg",Texture.class);
		backgroundAbiertoTex=parent.level.assetLevel.get(parent.level.path+"zoomBarril02.jpg",Texture.class);
		peldanoBarrilTex=parent.level.assetLevel.get(parent.level.path+"peldanoZoomBarril.jpg",Texture.class);
		azulFalTex=parent.level.assetLevel.get(parent.level.path+"azulResplandorZoomBaul.png",Texture.class);
		rojoFalTex=parent.level.assetLevel.get(parent.level.path+"rojoResplandorZoomBaul.png",Texture.class);
		verdeFalTex=parent.level.assetLevel.get(parent.level.path+"verdeResplandorZoomBaul.png",Texture.class);
		azulVerTex=parent.level.assetLevel.get(parent.level.path+"azulResplandorZoomBaul01.png",Texture.class);
		rojoVerTex=parent.level.assetLevel.get(parent.level.path+"rojoResplandorZoomBaul01.png",Texture.class);
		verdeVerTex=parent.level.assetLevel.get(parent.level.path+"verdeResplandorZoomBaul01.png",Texture.class);
		super.loadTextures();
	}
	public void loadActors() {
		// The locked image is shown first; item 4 use swaps in backgroundVerdaderoTex, and a
		// matched code swaps in backgroundAbiertoTex.
		backgroundBarril =new MyActor(backgroundFalsoTex);
		backgroundBarril.setBounds(0, 85, 800, 515);
		
		// The six glow overlays start at zero size and get a size only during a 0.2 s flash; Ver
		// overlays light in state 0 and Fal overlays in state 1, so the same x serves different
		// zones, e.g. x 220 is rojoVer from toqe1 in state 0 and azulFal from toqe1 in state 1.
		azulFal=new MyActor(azulFalTex);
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

		limpiarBarril=new MyActor(parent.level.vacioTex);
		limpiarBarril.setBounds(200, 200, 300, 300);
		
		peldanoBarril =new MyActor(peldanoBarrilTex);
		// Stays at zero size, so it cannot be tapped, until a matching code sizes it to 139x203.
		peldanoBarril.setBounds(303, 140, 0, 0);
		
		// Three invisible tap zones sit side by side across x 220 to 580 and y 150 to 550, with
		// 5-pixel gaps between them; toqe1 records 'a', toqe2 'r' and toqe3 'v'.
		toqe1=new MyActor(parent.level.vacioTex);
		toqe1.setBounds(220, 150, 115, 400);
		toqe2=new MyActor(parent.level.vacioTex);
		toqe2.setBounds(340, 150, 110, 400);
		toqe3=new MyActor(parent.level.vacioTex);
		toqe3.setBounds(455, 150, 125, 400);
		
		back=new MyActor(parent.level.backTex);
		back.setBounds(0, 85, 90, 90);
		super.loadActors();
	}
	public void loadAnimations() {
		// Moves item 7 from 373,240 into inventory slot 5 once PeldanoListener sets transicion;
		// render drives it.
		peldanoBarrilAnimation=new Animation(parent.level.arrayItems[7],Inventary.slot5,373,240);
		super.loadAnimations();
	}
	public void loadEvents() {
		
		back.addListener(new BackListener(this));
		peldanoBarril.addListener(new PeldanoListener(this));

		toqe1.addListener(new Toqe1Listener(this));
		toqe2.addListener(new Toqe2Listener(this));
		toqe3.addListener(new Toqe3Listener(this));
	
	}
	
	public void loadStage() {
		// Marks this scene as the last screen, then builds a fresh Stage on every call, because
		// BackListener disposes the previous one.
		parent.level.gameLevel4.OptLevel.lastScreen(parent.scnBarril);
		stageBarril=new Stage(new StretchViewport(parent.level.w,parent.level.h));
		// Adding order is drawing order and the reverse of tap order, so the tap zones added after
		// the overlays receive taps first, and the rung and back button, added last, sit above the
		// zones.
		stageBarril.addActor(backgroundBarril);
		
		stageBarril.addActor(parent.level.marco);
		
		parent.level.loadActorsToStage(stageBarril);

		stageBarril.addActor(azulFal);
		stageBarril.addActor(rojoFal);
		stageBarril.addActor(verdeFal);
		
		stageBarril.addActor(azulVer);
		stageBarril.addActor(rojoVer);
		stageBarril.addActor(verdeVer);
		
		stageBarril.addActor(toqe1);
		stageBarril.addActor(toqe2);
		stageBarril.addActor(toqe3);

		stageBarril.addActor(peldanoBarril);
		stageBarril.addActor(back);
		
		super.loadStage();
	}
	public void show() {
		// stageBarril only exists after loadStage, so loadStage has to run before this.
		Gdx.input.setInputProcessor(stageBarril);
		super.show();
	}
	public void render(float delta) {
		Gdx.gl20.glClearColor(0, 0, 0, 0);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// act runs the queued glow sequences, which is when the Glow runnables record letters; the
		// rung animation then advances each frame while transicion is true.
		stageBarril.act();
		stageBarril.draw();
		if(peldanoBarrilAnimation.transicion) peldanoBarrilAnimation.moveItemTo();
		super.render(delta);
	}

	static class BackListener extends ClickListener{
		final Level_4SceneBarril parent;
		BackListener(Level_4SceneBarril parent){
			this.parent=parent;
		}
		/**
		 * Builds the room's stage before switching to it, then disposes this stage; barril and
		 * cadena are not reset, so puzzle progress survives leaving.
		 */
		public void clicked(InputEvent event, float x, float y) {
			parent.parent.level.scenePrincipal2.loadStage();
			parent.parent.level.gameLevel4.setScreen(parent.parent.level.scenePrincipal2);
			parent.stageBarril.dispose();
			parent.clave="";
			}
		}

	static class PeldanoListener extends ClickListener{
		final Level_4SceneBarril parent;
		PeldanoListener(Level_4SceneBarril parent){
			this.parent=parent;
		}
		/**
		 * Plays sound 9, hides the rung so it cannot be taken twice, puts item 7 at the
		 * animation's start point and starts the move to slot 5.
		 */
		public void clicked(InputEvent event, float x, float y) {
			parent.parent.level.gameLevel4.manager.playSound(9);
			parent.peldanoBarril.setSize(0, 0);
			parent.parent.level.arrayItems[7].setBounds(373, 240, 100, 103); 
			parent.peldanoBarrilAnimation.transicion=true;
			super. clicked(event, x, y);
			}
		}

	static class Toqe1Listener extends ClickListener{
		final Level_4SceneBarril parent;
		Toqe1Listener(Level_4SceneBarril parent){
			this.parent=parent;
		}
		/**
		 * Plays the tap sound, then either uses the selected item 4, which moves to state 1, hides
		 * and deselects the item and updates both barrel images without recording a letter, or
		 * starts a glow flash; all three zones behave the same way here.
		 */
		public void clicked(InputEvent event, float x, float y) {
			parent.parent.level.gameLevel4.manager.playSound(6);
			if(parent.parent.level.arrayItems[4].getSelected()) {
				parent.barril=1;
				parent.parent.level.arrayItems[4].setSize(0, 0);
				parent.parent.level.arrayItems[4].setSelected(false);;
				parent.backgroundBarril.setRegion(parent.backgroundVerdaderoTex);
				parent.parent.barrilPrin2.setRegion(parent.parent.barril1Prin2Tex);
			}else {
				// Glow on, then scaleTo to scale 1 over 0.2 s, which sets the flash length, then
				// glow off; both runnables run later, during stage.act.
				parent.toqe1.addAction(Actions.sequence(Actions.run(new Toqe1Glow(this)),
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
		 * In state 1 this appends 'a'; for example, cadena "vavarr" already has six letters, so
		 * the loop shifts it to "avarr" and 'a' goes into index 5, giving "avarra". Below six
		 * letters it simply concatenates.
		 */
		public void run() {
			if(listener.parent.barril==0) {
				listener.parent.rojoVer.setSize(198, 428);
			}else {
				listener.parent.azulFal.setSize(198, 428);
				// keep only the last six colours pressed
				if(listener.parent.cadena.length()==6) {
					char[] aux=listener.parent.cadena.toCharArray();
					for(int i=0;i<5;i++) {
						aux[i]=aux[i+1];
					}
					aux[5]='a';
					listener.parent.cadena=new String(aux);
				}else {
					listener.parent.cadena+="a";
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
		 * Hides whichever overlay matches the current barril value, the same one Toqe1Glow lit if
		 * the state did not change during the flash.
		 */
		public void run() {
			if(listener.parent.barril==0) {
				listener.parent.rojoVer.setSize(0, 0);
			}else {
				listener.parent.azulFal.setSize(0, 0);
			}
		}
		};

	static class Toqe2Listener extends ClickListener{
		final Level_4SceneBarril parent;
		Toqe2Listener(Level_4SceneBarril parent){
			this.parent=parent;
		}
		/**
		 * Same as Toqe1Listener, but for the middle zone and its glow pair.
		 */
		public void clicked(InputEvent event, float x, float y) {
			parent.parent.level.gameLevel4.manager.playSound(6);
			if(parent.parent.level.arrayItems[4].getSelected()) {
				parent.barril=1;
				parent.parent.level.arrayItems[4].setSize(0, 0);
				parent.parent.level.arrayItems[4].setSelected(false);;
				parent.backgroundBarril.setRegion(parent.backgroundVerdaderoTex);
				parent.parent.barrilPrin2.setRegion(parent.parent.barril1Prin2Tex);
			}else {
				parent.toqe2.addAction(Actions.sequence(Actions.run(new Toqe2Glow(this)),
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
		 * In state 1 this appends 'r', using the same six-letter shift as Toqe1Glow.
		 */
		public void run() {
			if(listener.parent.barril==0) {
				listener.parent.verdeVer.setSize(188,428);
			}else {
				listener.parent.rojoFal.setSize(188, 428);
				// keep only the last six colours pressed
				if(listener.parent.cadena.length()==6) {
					char[] aux=listener.parent.cadena.toCharArray();
					for(int i=0;i<5;i++) {
						aux[i]=aux[i+1];
					}
					aux[5]='r';
					listener.parent.cadena=new String(aux);
				}else {
					listener.parent.cadena+="r";
				}
				// correct colour sequence entered: open the barrel
				if(listener.parent.cadena.equals("rvavar")) {
					// The code is checked only here, after an 'r', which is the code's last
					// letter: middle, right, left, right, left and then middle in state 1 spells
					// "rvavar".
					listener.parent.parent.level.gameLevel4.manager.playSound(7);
					System.out.println("El string "+listener.parent.clave+" es un substring de "+listener.parent.cadena);
					// Zero-size zones stop all further taps; the room's closed barrel is hidden,
					// its open barrel is shown at 244x183, and the rung becomes tappable.
					listener.parent.toqe1.setSize(0, 0);
					listener.parent.toqe2.setSize(0, 0);
					listener.parent.toqe3.setSize(0, 0);
					listener.parent.backgroundBarril.setRegion(listener.parent.backgroundAbiertoTex);
					listener.parent.parent.barrilPrin2.setSize(0, 0);
					listener.parent.parent.barrilAbiertoPrin2.setSize(244, 183);
					listener.parent.peldanoBarril.setSize(139, 203);
				}
			}
		}
		};

	static class Toqe2GlowOff implements Runnable{
		final Toqe2Listener listener;
		Toqe2GlowOff(Toqe2Listener listener){
			this.listener=listener;
		}
		/**
		 * Hides the overlay that Toqe2Glow chose for the same barril value.
		 */
		public void run() {
			if(listener.parent.barril==0) {
				listener.parent.verdeVer.setSize(0, 0);
			}else {
				listener.parent.rojoFal.setSize(0, 0);
			}
		}
		};

	static class Toqe3Listener extends ClickListener{
		final Level_4SceneBarril parent;
		Toqe3Listener(Level_4SceneBarril parent){
			this.parent=parent;
		}
		/**
		 * Same as Toqe1Listener, but for the right zone and its glow pair.
		 */
		public void clicked(InputEvent event, float x, float y) {
			parent.parent.level.gameLevel4.manager.playSound(6);
			if(parent.parent.level.arrayItems[4].getSelected()) {
				parent.barril=1;
				parent.parent.level.arrayItems[4].setSize(0, 0);
				parent.parent.level.arrayItems[4].setSelected(false);
				parent.backgroundBarril.setRegion(parent.backgroundVerdaderoTex);
				parent.parent.barrilPrin2.setRegion(parent.parent.barril1Prin2Tex);
			}else {
				parent.toqe3.addAction(Actions.sequence(Actions.run(new Toqe3Glow(this)),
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
		/**
		 * In state 1 this appends 'v', which is the code's second and fourth letter, using the
		 * same shift as Toqe1Glow.
		 */
		public void run() {
			if(listener.parent.barril==0) {
				listener.parent.azulVer.setSize(184, 428);
			}else {
				listener.parent.verdeFal.setSize(184, 428);
				// keep only the last six colours pressed
				if(listener.parent.cadena.length()==6) {
					char[] aux=listener.parent.cadena.toCharArray();
					for(int i=0;i<5;i++) {
						aux[i]=aux[i+1];
					}
					aux[5]='v';
					listener.parent.cadena=new String(aux);
				}else {
					listener.parent.cadena+="v";
				}
			}
		}
		};

	static class Toqe3GlowOff implements Runnable{
		final Toqe3Listener listener;
		Toqe3GlowOff(Toqe3Listener listener){
			this.listener=listener;
		}
		/**
		 * Hides the overlay that Toqe3Glow chose for the same barril value.
		 */
		public void run() {
			if(listener.parent.barril==0) {
				listener.parent.azulVer.setSize(0, 0);
			}else {
				listener.parent.verdeFal.setSize(0, 0);
			}
		}
		};
}
