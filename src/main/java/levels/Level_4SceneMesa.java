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
 * Zoomed view reached from scnMesa. The stage is built in loadStage, not in declarate, so
 * loadStage must run before show.
 */
class Level_4SceneMesa extends Scene{
	final Level_4ScenePrincipal2 scnMesa;
	Stage stageMesa;
	Texture background1Tex,background2Tex;
	MyActor back,backgroundMesa,recogerAbono;
	Animation abonoAnimation;
	Level_4SceneMesa(Level_4ScenePrincipal2 scnMesa){
		super();
		this.scnMesa=scnMesa;
	}
	/**
	 * Order matters: actors are built from the textures, and listeners attach to the actors.
	 */
	public void declarate() {
		loadTextures();
		loadActors();
		loadAnimations();
		loadEvents();
		super.declarate();
	}
	public void loadTextures() {
		background1Tex=scnMesa.level.assetLevel.get(scnMesa.level.path+"zoomMesa01.jpg",Texture.class);
		background2Tex=scnMesa.level.assetLevel.get(scnMesa.level.path+"zoomMesa.jpg",Texture.class);
		super.loadTextures();
	}
	public void loadActors() {
		backgroundMesa =new MyActor(background1Tex);
		backgroundMesa.setBounds(0, 85, 800, 515);

		// vacioTex makes this an invisible tap area covering 150..610 by 110..510.
		recogerAbono=new MyActor(scnMesa.level.vacioTex);
		recogerAbono.setBounds(150, 110, 460, 400);
		
		back=new MyActor(scnMesa.level.backTex);
		back.setBounds(0, 85, 90, 90);
		super.loadActors();
	}
	public void loadEvents() {
		back.addListener(new Level_4$12$8$1(this));
		recogerAbono.addListener(new Level_4$12$8$2(this));
		}
	
	public void loadAnimations() {
		// This animation only advances while its transicion flag is true, which render checks
		// every frame.
		abonoAnimation=new Animation(scnMesa.level.arrayItems[5],Inventary.slot1,268,186);
		super.loadAnimations();
	}
	public void loadStage() {
		scnMesa.level.gameLevel4.OptLevel.lastScreen(scnMesa.scnMesa);
		stageMesa=new Stage(new StretchViewport(scnMesa.level.w,scnMesa.level.h));
		// Add order is draw and hit order, so recogerAbono and back sit on top and receive taps
		// first.
		stageMesa.addActor(backgroundMesa);
		
		stageMesa.addActor(scnMesa.level.marco);
		
		scnMesa.level.loadActorsToStage(stageMesa);
		
		stageMesa.addActor(recogerAbono);
		stageMesa.addActor(back);
		
		super.loadStage();
	}
	public void show() {
		Gdx.input.setInputProcessor(stageMesa);
		super.show();
	}
	public void render(float delta) {
		Gdx.gl20.glClearColor(0, 0, 0, 0);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stageMesa.act();
		stageMesa.draw();
		// Called after draw on every frame while the transicion flag is set.
		if(abonoAnimation.transicion) abonoAnimation.moveItemTo();
		super.render(delta);
	}

	
}
