/*
 * Builds and runs the credits screen. The constructor loads textures, creates actors and wires
 * listeners, then builds the stage, so the stage exists before libGDX calls show. show pauses the
 * normal music, loads the final music, fades the stage in and routes input to it, while render
 * clears and draws the stage each frame. The share button hands off to the game's share hook. The
 * back button swaps the music, rebuilds the main screen's stage, switches to it and disposes this
 * screen.
 */
package screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import actors.MyActor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import game.MyGame;

/** End screen shown when the player walks out of level 5: final music, share and back to the menu. */
public class creditScreen extends Scene {

	MyGame gameCredit;
	float w, h;
	Stage stageCredit;
	Texture fondoTex, shareTex, backTex, maderaTex;
	MyActor fondo, share, back, madera;
	String path = "graphics/credits/";

	/**
	 * loadStage must come after declarate because it adds the actors that declarate creates.
	 */
	public creditScreen(MyGame game, float w, float h) {
		gameCredit = game;
		this.w = w;
		this.h = h;
		declarate();
		loadStage();
	}

	@Override
	public void declarate() {
		loadTextures();
		loadActors();
		loadEvents();
		super.declarate();
	}

	@Override
	public void loadTextures() {
		// This screen creates fondoTex and shareTex itself and disposes them in dispose; backTex
		// and maderaTex come from the main screen's asset manager and are not disposed here.
		fondoTex = new Texture(path + "fondoCreditos.jpg");
		shareTex = new Texture(path + "share.png");
		backTex = gameCredit.ms.assetsMain.get("graphics/back.png", Texture.class);
		maderaTex = gameCredit.ms.assetsMain.get("graphics/madera.jpg", Texture.class);
		super.loadTextures();
	}

	@Override
	public void loadActors() {
		fondo = new MyActor(fondoTex);
		// The background starts at y 85, so the wooden strip set at 0 to 85 below fills the band
		// underneath it.
		fondo.setBounds(0, 85, 900, 515);
		share = new MyActor(shareTex);
		share.setBounds(350, 130, 200, 80);
		back = new MyActor(backTex);
		back.setBounds(-15, 70, 90, 90);
		madera = new MyActor(maderaTex);
		madera.setBounds(0, 0, 900, 85);
		super.loadActors();
	}

	@Override
	public void loadStage() {
		stageCredit = new Stage(new StretchViewport(w, h));
		stageCredit.addActor(fondo);
		// Later actors draw on top and are hit first, so share and back come after the background
		// and the wooden strip.
		stageCredit.addActor(madera);
		stageCredit.addActor(share);
		stageCredit.addActor(back);
		super.loadStage();
	}

	@Override
	public void loadEvents() {
		share.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				gameCredit.shareus();
				super.clicked(event, x, y);
			}
		});
		back.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The final music is stopped before the normal music resumes, and ms.loadStage
				// runs before setScreen so the main screen shows with a freshly built stage.
				gameCredit.manager.stopFinalMusic();
				gameCredit.manager.playMusic();
				gameCredit.ms.loadStage();
				gameCredit.setScreen(gameCredit.ms);
				// ClickListener has no dispose method, so this call resolves to the screen's own
				// dispose, which runs after the screen has already switched.
				dispose();
				super.clicked(event, x, y);
			}
		});
		super.loadEvents();
	}

	@Override
	public void show() {
		gameCredit.manager.pauseMusic();
		gameCredit.manager.loadFinalMusic();
		// The action runs on the stage root: alpha(0) makes everything transparent at once, then
		// fadeIn brings it to full opacity over 0.5 s.
		stageCredit.addAction(sequence(alpha(0), fadeIn(0.5f)));
		Gdx.input.setInputProcessor(stageCredit);
		super.show();
	}

	@Override
	public void render(float delta) {
		Gdx.gl20.glClearColor(0, 0, 0, 0);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// act() takes its frame time from Gdx.graphics rather than from delta.
		stageCredit.act();
		stageCredit.draw();
		super.render(delta);
	}

	@Override
	public void dispose() {
		stageCredit.dispose();
		fondoTex.dispose();
		shareTex.dispose();
		super.dispose();
	}
}
