/*
 * Runs a close-up puzzle screen that returns to the level's scenePrincipal2 and draws its own
 * actors over the level's shared marco and inventory actors. declarate builds the textures,
 * actors, the item animation and the click listeners; loadStage then builds a fresh Stage, which
 * show hands to input and render draws each frame. Zero-sized actors are hidden and take no
 * clicks, so the puzzle advances by resizing them. Selecting item 2 and clicking maniquiArmManiqui
 * reveals the desarmarManiqui hotspot, whose click hands item 6 to peldanoManiquiAnimation. Each
 * change is mirrored on the parent's matching actors so the wider scene agrees.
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

class Level_4SceneManiqui extends Scene {
	final  Level_4ScenePrincipal2 parent;
	Stage stageManiqui;
	Texture backgroundTex;
	Texture peldanoManiquiTex;
	Texture maniquiArmManiquiTex;
	Texture maniquiDesManiquiTex;
	MyActor backgroundManiqui;
	MyActor peldanoManiqui;
	MyActor maniquiArmManiqui;
	MyActor maniquiDesManiqui;
	MyActor desarmarManiqui;
	MyActor back;
	Animation peldanoManiquiAnimation;

	Level_4SceneManiqui (Level_4ScenePrincipal2 parent) {
		this.parent = parent;
	}

	/**
	 * Order matters: actors need their textures first, and loadEvents attaches listeners to actors
	 * that must already exist.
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
				this.parent.level.path + "zoomManiqui.jpg", Texture.class);
		this.peldanoManiquiTex = this.parent.level.assetLevel.get(
				this.parent.level.path + "peldanoZoomManiqui.jpg", Texture.class);
		this.maniquiArmManiquiTex = this.parent.level.assetLevel.get(
				this.parent.level.path + "maniquiZoomManiqui.jpg", Texture.class);
		this.maniquiDesManiquiTex = this.parent.level.assetLevel.get(
				this.parent.level.path + "maniquiDesarmadoZoomManiqui.jpg", Texture.class);

		super.loadTextures();
	}

	public void loadActors() {
		this.backgroundManiqui = new MyActor(this.backgroundTex);
		// The background spans y 85 to 600 (85 + 515).
		this.backgroundManiqui.setBounds(0.0F, 85.0F, 800.0F, 515.0F);
		this.peldanoManiqui = new MyActor(this.peldanoManiquiTex);
		// The peldano, dismantled maniqui and desarmar hotspot start at zero size and stay hidden
		// until ManiquiArmListener sizes them.
		this.peldanoManiqui.setBounds(175.0F, 114.0F, 0.0F, 0.0F);
		this.maniquiArmManiqui = new MyActor(this.maniquiArmManiquiTex);
		this.maniquiArmManiqui.setBounds(156.0F, 114.0F, 316.0F, 450.0F);
		this.maniquiDesManiqui = new MyActor(this.maniquiDesManiquiTex);
		this.maniquiDesManiqui.setBounds(331.0F, 97.0F, 0.0F, 0.0F);
		this.desarmarManiqui = new MyActor(this.parent.level.vacioTex);
		this.desarmarManiqui.setBounds(140.0F, 90.0F, 0.0F, 0.0F);
		this.back = new MyActor(this.parent.level.backTex);
		this.back.setBounds(0.0F, 85.0F, 90.0F, 90.0F);
		super.loadActors();
	}

	public void loadAnimations() {
		// The start point 255,154 must match where DesarmarListener places item 6.
		this.peldanoManiquiAnimation = new Animation(this.parent.level.arrayItems[6], Inventary.slot4, 255.0F, 154.0F);
		super.loadAnimations();
	}

	public void loadEvents() {
		this.back.addListener(new BackListener(this));
		this.maniquiArmManiqui.addListener(new ManiquiArmListener(this));
		this.desarmarManiqui.addListener(new DesarmarListener(this));
	}

	public void loadStage() {
		this.parent.level.gameLevel4.OptLevel.lastScreen(this.parent.scnManiqui);

		// A new Stage is made on every call because BackListener disposes the old one, so
		// loadStage must run before each show.
		this.stageManiqui = new Stage(new StretchViewport(this.parent.level.w, this.parent.level.h));

		// Actors are added in draw order, and scene2d hit-tests later children first.
		// desarmarManiqui (x 140 to 350) therefore takes clicks where it overlaps
		// maniquiDesManiqui (from x 331), and back, added last, sits above everything.
		this.stageManiqui.addActor(this.backgroundManiqui);
		this.stageManiqui.addActor(this.parent.level.marco);
		this.parent.level.loadActorsToStage(this.stageManiqui);
		this.stageManiqui.addActor(this.peldanoManiqui);
		this.stageManiqui.addActor(this.maniquiArmManiqui);
		this.stageManiqui.addActor(this.maniquiDesManiqui);
		this.stageManiqui.addActor(this.desarmarManiqui);
		this.stageManiqui.addActor(this.back);
		super.loadStage();
	}

	public void show() {
		Gdx.input.setInputProcessor(this.stageManiqui);
		super.show();
	}

	public void render(float delta) {
		Gdx.gl20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		this.stageManiqui.act();
		this.stageManiqui.draw();

		// DesarmarListener sets transicion; from then on, moveItemTo is called once per frame
		// after drawing.
		if (this.peldanoManiquiAnimation.transicion) {
			this.peldanoManiquiAnimation.moveItemTo();
		}
		super.render(delta);
	}

	static class BackListener extends ClickListener {
		final  Level_4SceneManiqui parent;

		BackListener (Level_4SceneManiqui parent) {
			super();
			this.parent = parent;
		}

		public void clicked(InputEvent event, float x, float y) {
			// The principal stage is rebuilt before switching to it, and this stage is disposed
			// only afterwards.
			this.parent.parent.level.scenePrincipal2.loadStage();
			this.parent.parent.level.gameLevel4.setScreen(this.parent.parent.level.scenePrincipal2);
			this.parent.stageManiqui.dispose();
		}
	}

	static class ManiquiArmListener extends ClickListener {
		final  Level_4SceneManiqui parent;

		ManiquiArmListener (Level_4SceneManiqui parent) {
			super();
			this.parent = parent;
		}

		public void clicked(InputEvent event, float x, float y) {
			// This only acts when item 2 is selected, and it consumes the item by zeroing its
			// size. Hiding maniquiArmManiqui also stops this listener from firing twice.
			if (this.parent.parent.level.arrayItems[2].getSelected()) {
				this.parent.parent.level.gameLevel4.manager.playSound(0);
				this.parent.parent.level.arrayItems[2].setSize(0.0F, 0.0F);
				this.parent.maniquiArmManiqui.setSize(0.0F, 0.0F);
				// Each change is paired with the parent's matching actor at that scene's smaller
				// size; the peldano, for example, is 156x74 here and 64x43 there.
				this.parent.parent.maniquiArmadoPrin2.setSize(0.0F, 0.0F);
				this.parent.maniquiDesManiqui.setSize(351.0F, 150.0F);
				this.parent.parent.maniquiDesarmadoPrin2.setSize(153.0F, 74.0F);
				this.parent.peldanoManiqui.setSize(156.0F, 74.0F);
				this.parent.parent.peldanoPrin2.setSize(64.0F, 43.0F);
				// Giving the hotspot a 210x140 size at 140,90 is what makes DesarmarListener
				// reachable.
				this.parent.desarmarManiqui.setSize(210.0F, 140.0F);
			}
			super.clicked(event, x, y);
		}
	}

	static class DesarmarListener extends ClickListener {
		final  Level_4SceneManiqui parent;

		DesarmarListener (Level_4SceneManiqui parent) {
			super();
			this.parent = parent;
		}

		public void clicked(InputEvent event, float x, float y) {
			// There is no item check. This can only fire after ManiquiArmListener has sized the
			// hotspot, and zeroing the hotspot at once means it runs once per reveal.
			this.parent.parent.level.gameLevel4.manager.playSound(9);
			this.parent.desarmarManiqui.setSize(0.0F, 0.0F);
			this.parent.parent.peldanoPrin2.setSize(0.0F, 0.0F);
			this.parent.peldanoManiqui.setSize(0.0F, 0.0F);
			// Item 6 is placed and given its 100x103 size before transicion is set, so the next
			// render moves it from that spot.
			this.parent.parent.level.arrayItems[6].setBounds(255.0F, 154.0F, 100.0F, 103.0F);
			this.parent.peldanoManiquiAnimation.transicion = true;
			super.clicked(event, x, y);
		}
	}
}
