package levels;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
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
		
		back.addListener(new Level_4$12$9$1(this));
		peldanoBarril.addListener(new Level_4$12$9$2(this));

		toqe1.addListener(new Level_4$12$9$3(this));
		toqe2.addListener(new Level_4$12$9$4(this));
		toqe3.addListener(new Level_4$12$9$5(this));
	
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

}
