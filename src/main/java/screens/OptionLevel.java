/*
 * Builds an options screen of six buttons, each a plain backing actor under a larger label actor,
 * plus a background wall, a back arrow and a wooden strip. declarate loads textures, then actors,
 * then listeners, since each step uses the previous step's fields. loadStage creates the stage and
 * must run before show, which animates that stage. Each label's listener swaps its backing between
 * up and pressed textures. Navigation fades out, switches screen and then disposes this stage.
 */
package screens;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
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

public class OptionLevel extends Scene{
	
	Stage stageOption;
	MyGame gameOption;
	MyActor muro, back, madera,
			bMenu,bRate,bMoreGames,bFx,bMusic,bReset,
			menu,rate,moreGames,fx,music,reset,
			titulo;
	Texture muroTExt,boton1Tex,boton2Tex,fxOnTex,fxOffTEx,musicOnTex,musicOffTex,rateTex,moreGamesTex,resetTEx,menuTEx,backTex,maderaTex;
	String path = "graphics/optionLevel/";
	float w,h;
	/**
	 * The back handler calls loadStage on this scene, so lastScreen must be called before the back
	 * arrow is tapped.
	 */
	Scene lastScene;
	public OptionLevel(MyGame juego) {
		gameOption = juego;
		w = Gdx.graphics.getWidth();
		h = Gdx.graphics.getHeight();
		System.err.println((int)(w*136f/900));
		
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
		muroTExt = gameOption.ms.assetsMain.get(path+"fondoMenuOptions.jpg",Texture.class);
		boton1Tex = gameOption.ms.assetsMain.get(path+"boton.png",Texture.class);
		boton2Tex = gameOption.ms.assetsMain.get(path+"botonPresionado.png",Texture.class);
		fxOnTex  = gameOption.ms.assetsMain.get(path+"fxOnMenuOpciones.png",Texture.class);
		fxOffTEx  = gameOption.ms.assetsMain.get(path+"fxOffMenuOpciones.png",Texture.class);
		musicOnTex = gameOption.ms.assetsMain.get(path+"musicOnMenuOpciones.png",Texture.class);
		musicOffTex = gameOption.ms.assetsMain.get(path+"musicOffMenuOpciones.png",Texture.class);
		rateTex  = gameOption.ms.assetsMain.get(path+"rateMenuOpciones.png",Texture.class);
		moreGamesTex  = gameOption.ms.assetsMain.get(path+"moreMenuOpciones.png",Texture.class);
		resetTEx  = gameOption.ms.assetsMain.get(path+"resetMenuOpciones.png",Texture.class);
		menuTEx  = gameOption.ms.assetsMain.get(path+"menu.png",Texture.class);
		
		backTex = gameOption.ms.assetsMain.get("graphics/back.png",Texture.class);
		maderaTex = gameOption.ms.assetsMain.get("graphics/madera.jpg",Texture.class);
		super.loadTextures();
	}
	@Override
	public void loadActors() {
		muro = new MyActor(muroTExt);
		// y is 145 minus 60, which is 85, so the wall starts right on top of the 85-high madera
		// strip placed at y 0.
		muro.setBounds(0f, 145f-60f,900,515f);
		
		// Backings sit in two columns at x 143 and 530 and three rows at y 368, 247 and 126, each
		// row 121 apart.
		bMenu = new MyActor(boton1Tex);
		bMenu.setBounds(143f,368f, 225,86);
		bReset = new MyActor(boton1Tex);
		bReset.setBounds(530f,368f, 225,86);
		bRate = new MyActor(boton1Tex);
		bRate.setBounds(143f,247f, 225,86);
		bMoreGames = new MyActor(boton1Tex);
		bMoreGames.setBounds(530f,247f, 225,86);
		bFx = new MyActor(boton1Tex);
		bFx.setBounds(143f,126f, 225,86);
		bMusic = new MyActor(boton1Tex);
		bMusic.setBounds(530f,126f, 225,86);
		
		// Each 252×102 label starts a few units left of and 6 below its 225×86 backing, so it
		// covers the backing fully. For example, menu spans x 136 to 388 over bMenu's 143 to 368.
		menu = new MyActor(menuTEx);
		menu.setBounds(136f,362f, 252,102);
		reset = new MyActor(resetTEx);
		reset.setBounds(521f,362f, 252,102);
		rate = new MyActor(rateTex);
		rate.setBounds(136f,240f, 252,102);
		moreGames = new MyActor(moreGamesTex);
		moreGames.setBounds(521f,240f, 252,102);
		// The starting texture follows the player's current flag, so the label matches the saved
		// state when the screen opens.
		fx = new MyActor(gameOption.player.getSound() ? fxOnTex : fxOffTEx);
		fx.setBounds(136f,119f, 252,102);
		music = new MyActor(gameOption.player.getMusic() ? musicOnTex : musicOffTex);
		music.setBounds(521f,119f, 252,102);
		
		back = new MyActor(backTex);
		back.setBounds(-15f,70f, 90,90);
		madera = new MyActor(maderaTex);
		madera.setBounds(0,0, 900,85);
		super.loadActors();
	}
	@Override
	public void loadStage() {
		// The world size is the screen size read in the constructor, so the fixed bounds above are
		// in those units.
		stageOption = new Stage(new StretchViewport(w, h));
		Gdx.input.setInputProcessor(stageOption);
		stageOption.addActor(muro);
		stageOption.addActor(back);
		stageOption.addActor(madera);
		// Labels are added after their backings, so they draw on top and get touches first. That
		// is why listeners sit on the labels, not the backings.
		stageOption.addActor(bMenu);
		stageOption.addActor(bRate);
		stageOption.addActor(bMoreGames);
		stageOption.addActor(bFx);
		stageOption.addActor(bMusic);
		stageOption.addActor(bReset);
		
		stageOption.addActor(menu);
		stageOption.addActor(rate);
		
		stageOption.addActor(moreGames);
		stageOption.addActor(fx);
		stageOption.addActor(music);
		stageOption.addActor(reset);
		super.loadStage();
	}
	@Override
	public void loadEvents() {
		
		back.addListener(new ClickListener(){
			@Override
			public void clicked(InputEvent event, float x, float y) {
				// The switch runs only after the 0.3s fade. The previous scene's stage is rebuilt
				// before setScreen so its show can animate it, and this stage is disposed last.
				stageOption.addAction(sequence(fadeOut(0.3f),run(new Runnable(){

					@Override
					public void run() {
						lastScene.loadStage();
						gameOption.setScreen(lastScene);
						stageOption.dispose();
					}
					
				})));
				super.clicked(event, x, y);
			}
		});
		
		
		menu.addListener(new ClickListener() {
			// touchUp is overridden instead of clicked, so the action fires on release even if the
			// finger has slid off the label.
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				bMenu.setRegion(boton1Tex);
				
				// Sliding down by the stage height runs alongside a 0.2s fade. The run step
				// follows only the fade, so the screen switches before the 0.3s slide ends.
				stageOption.addAction(parallel(moveBy(0, -stageOption.getHeight(), .3f),sequence(fadeOut(0.2f),run(new Runnable(){

					@Override
					public void run() {
						// loadStage on gameOption.ms runs before setScreen, the same order the
						// back handler uses.
						gameOption.ms.loadStage();
						gameOption.setScreen(gameOption.ms);
						stageOption.dispose();
					}
					
				}))));
				super.touchUp(event, x, y, pointer, button);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				bMenu.setRegion(boton2Tex);
				return super.touchDown(event, x, y, pointer, button);
			}
		});
		reset.addListener(new ClickListener() {
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				bReset.setRegion(boton1Tex);
				
				super.touchUp(event, x, y, pointer, button);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				bReset.setRegion(boton2Tex);
				// Unlike menu, reset, rate and more games act on touchDown, so pressing is enough,
				// while touchUp only restores the backing.
				gameOption.resetGame();
				return super.touchDown(event, x, y, pointer, button);
			}
		});
rate.addListener(new ClickListener() {
			
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		bRate.setRegion(boton1Tex);
		
		super.touchUp(event, x, y, pointer, button);
	}
	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		bRate.setRegion(boton2Tex);
		gameOption.rateus();
		return super.touchDown(event, x, y, pointer, button);
	}
});
moreGames.addListener(new ClickListener() {
			
	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		bMoreGames.setRegion(boton1Tex);
		
		super.touchUp(event, x, y, pointer, button);
	}
	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		bMoreGames.setRegion(boton2Tex);
		gameOption.moreGames();
		return super.touchDown(event, x, y, pointer, button);
	}
});
		fx.addListener(new ClickListener() {
			
		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			bFx.setRegion(boton1Tex);
			// The flag is read before it is changed. For example, with sound on, the label shows
			// off, the manager disposes the sounds, and only then is the flag set to false.
			if(gameOption.player.getSound()){
				fx.setRegion(fxOffTEx);
				gameOption.manager.disposeSound();
				gameOption.player.setSound(false);
			}else{
				fx.setRegion(fxOnTex);
				gameOption.manager.loadSound();
				gameOption.player.setSound(true);
			}
			
			super.touchUp(event, x, y, pointer, button);
		}
		@Override
		public boolean touchDown(InputEvent event, float x, float y,
				int pointer, int button) {
			bFx.setRegion(boton2Tex);
			return super.touchDown(event, x, y, pointer, button);
		}
		});
		music.addListener(new ClickListener() {
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				bMusic.setRegion(boton1Tex);
				// Besides the manager and the flag, this also swaps the volumen icon on
				// gameOption.ms so both screens show the same music state.
				if(gameOption.player.getMusic()){
					music.setRegion(musicOffTex);
					gameOption.manager.lowMusic();
					gameOption.player.setMusic(false);
					gameOption.ms.volumen.setRegion(gameOption.ms.volOffTex);
				}else{
					music.setRegion(musicOnTex);
					gameOption.manager.highMusic();
					gameOption.player.setMusic(true);
					gameOption.ms.volumen.setRegion(gameOption.ms.volOnTex);
				}
				super.touchUp(event, x, y, pointer, button);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				bMusic.setRegion(boton2Tex);
				return super.touchDown(event, x, y, pointer, button);
			}
			});
		super.loadEvents();
	}
	@Override
	public void render(float delta) {
		// Clears to black with zero alpha before drawing. act() with no argument uses the frame's
		// delta time.
		Gdx.gl20.glClearColor(0,0,0, 0);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		stageOption.act();
		stageOption.draw();
	}
	@Override
	public void resize(int width, int height) {
		
	}
	@Override
	public void show() {
		// Alpha is set to 0 and fades in over 0.3s. At the same time the root jumps down one stage
		// height at once, then moves back up over 0.3s, so the screen slides up from below.
		stageOption.addAction(parallel(sequence(alpha(0f),fadeIn(0.3f)),sequence(moveBy(0f, -stageOption.getHeight(), 0f),moveBy(0, stageOption.getHeight(), 0.3f))));
		// Input is set again here because returning to this screen does not pass through the
		// constructor.
		Gdx.input.setInputProcessor(stageOption);
		super.show();
	}
	/**
	 * Stores the scene the back arrow returns to.
	 */
	public void lastScreen(Scene screen) {
		this.lastScene = screen;
	}
	@Override
	public void hide() {
		
	}
	@Override
	public void pause() {
		
	}
	@Override
	public void resume() {
		
	}
	/**
	 * The stage is disposed in the navigation handlers after switching screens, not here.
	 */
	@Override
	public void dispose() {
		
	}
}
