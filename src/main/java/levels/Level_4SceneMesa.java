/*
 * Shows a zoomed table where one tap on a large invisible area takes the abono item. That tap
 * swaps the table image, hides the room's abono actor, and animates item 5 into inventory slot 1.
 * The back button returns to the second room, except while the item is still moving.
 */
package levels;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import controllers.Animation;
import controllers.Inventary;

import screens.Scene;

/**
 * Zoomed view of the mesa, reached from the second room (parent). The stage is built in
 * loadStage, not in declarate, so loadStage must run before show.
 */
class Level_4SceneMesa extends Scene{
	final Level_4ScenePrincipal2 parent;
	Stage stageMesa;
	/**
	 * background1Tex is shown first; background2Tex replaces it once the item is taken.
	 */
	Texture background1Tex,background2Tex;
	MyActor back,backgroundMesa,recogerAbono;
	Animation abonoAnimation;
	Level_4SceneMesa(Level_4ScenePrincipal2 parent){
		super();
		this.parent=parent;
	}
	public void declarate() {
		loadTextures();
		loadActors();
		loadAnimations();
		loadEvents();
		super.declarate();
	}
	public void loadTextures() {
		background1Tex=parent.level.assetLevel.get(parent.level.path+"zoomMesa01.jpg",Texture.class);
		background2Tex=parent.level.assetLevel.get(parent.level.path+"zoomMesa.jpg",Texture.class);
		super.loadTextures();
	}
	public void loadActors() {
		backgroundMesa =new MyActor(background1Tex);
		backgroundMesa.setBounds(0, 85, 800, 515);

		// The tap area covers x 150 to 610 and y 110 to 510; it is shrunk to zero size on the
		// first tap, so the item can be collected only once.
		recogerAbono=new MyActor(parent.level.vacioTex);
		recogerAbono.setBounds(150, 110, 460, 400);
		
		back=new MyActor(parent.level.backTex);
		back.setBounds(0, 85, 90, 90);
		super.loadActors();
	}
	public void loadEvents() {
		back.addListener(new BackListener(this));
		recogerAbono.addListener(new RecogerAbonoListener(this));
		}
	
	public void loadAnimations() {
		// Moves item 5 from 268,186 to inventory slot 1; render advances it each frame while
		// transicion is true.
		abonoAnimation=new Animation(parent.level.arrayItems[5],Inventary.slot1,268,186);
		super.loadAnimations();
	}
	public void loadStage() {
		// A fresh Stage is built on each call because BackListener disposes the old one, so this
		// must run before each show.
		parent.level.gameLevel4.OptLevel.lastScreen(parent.scnMesa);
		stageMesa=new Stage(new StretchViewport(parent.level.w,parent.level.h));
		stageMesa.addActor(backgroundMesa);
		
		stageMesa.addActor(parent.level.marco);
		
		parent.level.loadActorsToStage(stageMesa);
		
		// Added last, so these are drawn above the shared level actors and receive taps before
		// them.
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
		if(abonoAnimation.transicion) abonoAnimation.moveItemTo();
		super.render(delta);
	}

	

	static class BackListener extends ClickListener {
		final  Level_4SceneMesa parent;

		BackListener (Level_4SceneMesa parent) {
			super();
			this.parent = parent;
		}

		public void clicked(InputEvent event, float x, float y) {
			// Leaving is refused while the item is moving, because this scene's render is what
			// calls moveItemTo.
			if (!this.parent.abonoAnimation.transicion) {
				this.parent.parent.level.scenePrincipal2.loadStage();
				this.parent.parent.level.gameLevel4.setScreen(this.parent.parent.level.scenePrincipal2);
				this.parent.stageMesa.dispose();
			}
		}
	}

	static class RecogerAbonoListener extends ClickListener {
		final  Level_4SceneMesa parent;

		RecogerAbonoListener (Level_4SceneMesa parent) {
			super();
			this.parent = parent;
		}

		public void clicked(InputEvent event, float x, float y) {
			// Plays sound 9, disables the tap area, hides the room's abono actor and shows the
			// emptied table image.
			this.parent.parent.level.gameLevel4.manager.playSound(9);
			this.parent.recogerAbono.setSize(0.0F, 0.0F);
			this.parent.parent.abono2Prin2.setSize(0.0F, 0.0F);
			this.parent.backgroundMesa.setRegion(this.parent.background2Tex);
			// Item 5 appears at 268,186 at 100x103 before abonoAnimation moves it.
			// Level_4SceneMaseta.PonerAbonoListener uses it later.
			this.parent.parent.level.arrayItems[5].setBounds(268.0F, 186.0F, 100.0F, 103.0F);
			this.parent.abonoAnimation.transicion = true;
			super.clicked(event, x, y);
		}
	}
}
