/*
 * Runs a close-up screen that returns to the level's scenePrincipal2 and in which two items are
 * collected. declarate builds the textures, actors, two item animations and the click listeners.
 * loadStage builds a fresh Stage that show gives to input and render draws, and render then steps
 * whichever animation has transicion set. Clicking baldeMaseta hands item 4 to baldeAnimation.
 * With item 5 selected, clicking the ponerAbonoMaseta area consumes that item, removes the tapa
 * and reveals llaveMaseta, whose click hands item 0 to llaveAnimation. Hidden actors are
 * zero-sized, and each change is mirrored on the parent's matching actors.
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

class Level_4SceneMaseta extends Scene {
	final  Level_4ScenePrincipal2 parent;
	Stage stageMaseta;
	Texture backgroundTex;
	Texture tapaMasetaTex;
	Texture baldeMasetaTex;
	Texture llaveMasetaTex;
	MyActor backgroundMaseta;
	MyActor tapaMaseta;
	MyActor baldeMaseta;
	MyActor llaveMaseta;
	MyActor ponerAbonoMaseta;
	MyActor back;
	Animation baldeAnimation;
	Animation llaveAnimation;

	Level_4SceneMaseta (Level_4ScenePrincipal2 parent) {
		this.parent = parent;
	}

	/**
	 * Textures must load before actors are built from them, and listeners are attached only once
	 * the actors exist.
	 */
	public void declarate() {
		loadTextures();
		loadActors();
		loadAnimations();
		loadEvents();
		super.declarate();
	}

	public void loadTextures() {
		this.backgroundTex = this.parent.level.assetLevel.get(
				this.parent.level.path + "zoomMaseta.jpg", Texture.class);
		this.tapaMasetaTex = this.parent.level.assetLevel.get(
				this.parent.level.path + "tapaZoomMaceta.jpg", Texture.class);
		this.baldeMasetaTex = this.parent.level.assetLevel.get(
				this.parent.level.path + "valdeZoomMaseta.jpg", Texture.class);
		this.llaveMasetaTex = this.parent.level.assetLevel.get(
				this.parent.level.path + "llaveZoomMaceta.jpg", Texture.class);

		super.loadTextures();
	}

	public void loadActors() {
		this.backgroundMaseta = new MyActor(this.backgroundTex);
		// The background covers y 85 to 600 (85 + 515).
		this.backgroundMaseta.setBounds(0.0F, 85.0F, 800.0F, 515.0F);
		this.tapaMaseta = new MyActor(this.tapaMasetaTex);
		this.tapaMaseta.setBounds(422.0F, 212.0F, 110.0F, 75.0F);
		this.baldeMaseta = new MyActor(this.baldeMasetaTex);
		// baldeMaseta is full size from the start, so BaldeListener can fire without any item
		// selected.
		this.baldeMaseta.setBounds(20.0F, 105.0F, 338.0F, 290.0F);
		this.llaveMaseta = new MyActor(this.llaveMasetaTex);
		// The llave starts at zero size, so it is invisible and unclickable until PonerAbonoListener
		// sizes it.
		this.llaveMaseta.setBounds(392.0F, 182.0F, 0.0F, 0.0F);
		this.ponerAbonoMaseta = new MyActor(this.parent.level.vacioTex);
		// This 300x450 click area spans x 390 to 690 and y 100 to 550, which wholly contains the
		// tapa and llave rectangles.
		this.ponerAbonoMaseta.setBounds(390.0F, 100.0F, 300.0F, 450.0F);
		this.back = new MyActor(this.parent.level.backTex);
		this.back.setBounds(0.0F, 85.0F, 90.0F, 90.0F);
		super.loadActors();
	}

	public void loadAnimations() {
		// Each start point equals the position its listener gives the item: 190,255 for item 4 in
		// BaldeListener and 472,252 for item 0 in LlaveListener.
		this.baldeAnimation = new Animation(this.parent.level.arrayItems[4], Inventary.slot5, 190.0F, 255.0F);
		this.llaveAnimation = new Animation(this.parent.level.arrayItems[0], Inventary.slot1, 472.0F, 252.0F);
		super.loadAnimations();
	}

	public void loadEvents() {
		this.back.addListener(new BackListener(this));

		this.baldeMaseta.addListener(new BaldeListener(this));

		this.ponerAbonoMaseta.addListener(new PonerAbonoListener(this));

		this.llaveMaseta.addListener(new LlaveListener(this));
	}

	public void loadStage() {
		this.parent.level.gameLevel4.OptLevel.lastScreen(this.parent.scnMaseta);

		// The stage is rebuilt on every call because BackListener disposes it when leaving.
		this.stageMaseta = new Stage(new StretchViewport(this.parent.level.w, this.parent.level.h));

		// scene2d hit-tests later children first. Where tapa, balde or llave overlap
		// ponerAbonoMaseta, they are tested before it. Once revealed, llave at 392,182 sits
		// entirely inside that area.
		this.stageMaseta.addActor(this.backgroundMaseta);
		this.stageMaseta.addActor(this.parent.level.marco);
		this.parent.level.loadActorsToStage(this.stageMaseta);
		this.stageMaseta.addActor(this.ponerAbonoMaseta);
		this.stageMaseta.addActor(this.tapaMaseta);
		this.stageMaseta.addActor(this.baldeMaseta);
		this.stageMaseta.addActor(this.llaveMaseta);
		this.stageMaseta.addActor(this.back);
		super.loadStage();
	}

	public void show() {
		Gdx.input.setInputProcessor(this.stageMaseta);
		super.show();
	}

	public void render(float delta) {
		Gdx.gl20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.stageMaseta.act();
		this.stageMaseta.draw();

		// The two checks are independent, so both items can move in the same frame if both were
		// started.
		if (this.baldeAnimation.transicion) {
			this.baldeAnimation.moveItemTo();
		}

		if (this.llaveAnimation.transicion) {
			this.llaveAnimation.moveItemTo();
		}
		super.render(delta);
	}

	static class BackListener extends ClickListener {
		final  Level_4SceneMaseta parent;

		BackListener (Level_4SceneMaseta parent) {
			super();
			this.parent = parent;
		}

		public void clicked(InputEvent event, float x, float y) {
			// Leaving is blocked while either baldeAnimation or llaveAnimation is running.
			if ((!this.parent.baldeAnimation.transicion) && (!this.parent.llaveAnimation.transicion)) {
				// The principal stage is rebuilt before switching to it, and this stage is
				// disposed only after the switch.
				this.parent.parent.level.scenePrincipal2.loadStage();
				this.parent.parent.level.gameLevel4.setScreen(this.parent.parent.level.scenePrincipal2);
				this.parent.stageMaseta.dispose();
			}
		}
	}

	static class BaldeListener extends ClickListener {
		final  Level_4SceneMaseta parent;

		BaldeListener (Level_4SceneMaseta parent) {
			super();
			this.parent = parent;
		}

		public void clicked(InputEvent event, float x, float y) {
			// Zeroing baldeMaseta right away makes this a single-use click. Hiding baldePrin2
			// keeps the principal scene from still showing the balde.
			this.parent.parent.level.gameLevel4.manager.playSound(9);
			this.parent.baldeMaseta.setSize(0.0F, 0.0F);
			this.parent.parent.baldePrin2.setSize(0.0F, 0.0F);
			// Item 4 gets its 100x103 bounds at baldeAnimation's start point before transicion
			// turns on, so the next render moves it from there.
			this.parent.parent.level.arrayItems[4].setBounds(190.0F, 255.0F, 100.0F, 103.0F);
			this.parent.baldeAnimation.transicion = true;
			super.clicked(event, x, y);
		}
	}

	static class PonerAbonoListener extends ClickListener {
		final  Level_4SceneMaseta parent;

		PonerAbonoListener (Level_4SceneMaseta parent) {
			super();
			this.parent = parent;
		}

		public void clicked(InputEvent event, float x, float y) {
			// Needs item 5 selected, which Level_4SceneMesa.RecogerAbonoListener hands out.
			// Otherwise only the base listener runs.
			if (this.parent.parent.level.arrayItems[5].getSelected()) {
				// Item 5 is consumed by zeroing its size. The tapa is removed here and in the
				// parent (tapaMasetaPrin2), and the click area is zeroed so this cannot fire
				// again.
				this.parent.parent.level.gameLevel4.manager.playSound(10);
				this.parent.ponerAbonoMaseta.setSize(0.0F, 0.0F);
				this.parent.parent.level.arrayItems[5].setSize(0.0F, 0.0F);
				this.parent.parent.tapaMasetaPrin2.setSize(0.0F, 0.0F);
				this.parent.tapaMaseta.setSize(0.0F, 0.0F);
				// llaveMaseta at 392,182 with 170x135 now becomes clickable, enabling
				// LlaveListener.
				this.parent.llaveMaseta.setSize(170.0F, 135.0F);
			}
			super.clicked(event, x, y);
		}
	}

	static class LlaveListener extends ClickListener {
		final  Level_4SceneMaseta parent;

		LlaveListener (Level_4SceneMaseta parent) {
			super();
			this.parent = parent;
		}

		public void clicked(InputEvent event, float x, float y) {
			// Zeroing llaveMaseta first makes the click single-use. Item 0 then appears at
			// llaveAnimation's start point, ready for render to move it.
			this.parent.parent.level.gameLevel4.manager.playSound(9);
			this.parent.llaveMaseta.setSize(0.0F, 0.0F);
			this.parent.parent.level.arrayItems[0].setBounds(472.0F, 252.0F, 100.0F, 103.0F);
			this.parent.llaveAnimation.transicion = true;
			super.clicked(event, x, y);
		}
	}
}
