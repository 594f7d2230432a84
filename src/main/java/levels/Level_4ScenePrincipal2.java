/*
 * Runs the second main room view of level 4: a background with layered object sprites, a shared
 * arrow back to the first room, and four hit areas that open close-up scenes. declarate loads
 * textures, builds actors, creates the four sub-scenes, attaches listeners and then declares each
 * sub-scene. loadStage must run before the screen is shown, because it builds a fresh Stage, gives
 * it input and adds the actors. Every navigation handler builds the target's stage, switches the
 * game screen and then disposes this stage, so a return here needs another loadStage.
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

import screens.Scene;

class Level_4ScenePrincipal2 extends Scene {
    /**
     * Close-up scenes are created in loadScenes with this scene as their parent and declared in
     * declarate; a zoom click shows the matching one.
     */
    Scene scnManiqui;
    Scene scnMaseta;
    Scene scnMesa;
    Scene scnBarril;
    /**
     * Shared level state: the asset manager, the path prefix for asset names, the arrow and frame
     * actors, and the viewport size.
     */
    final Level_4 level;
    /**
     * Recreated by every loadStage and disposed by every handler that leaves, so render depends on
     * loadStage having run since the last exit.
     */
    Stage stageScenario2;
    MyActor baldePrin2;
    MyActor barrilAbiertoPrin2;
    MyActor barrilPrin2;
    /**
     * abono1Prin2, barrilAbiertoPrin2, maniquiDesarmadoPrin2, peldanoBarrilPrin2 and peldanoPrin2
     * get a 0 by 0 size in loadActors, so they draw nothing while their bounds stay zero.
     */
    MyActor abono1Prin2;
    MyActor abono2Prin2;
    MyActor escenario2;
    MyActor maniquiArmadoPrin2;
    MyActor maniquiDesarmadoPrin2;
    MyActor peldanoBarrilPrin2;
    MyActor peldanoPrin2;
    MyActor tapaMasetaPrin2;
    /**
     * Hit areas that use the level's vacioTex texture and lie over parts of the background; each
     * one's listener opens one close-up scene.
     */
    MyActor zoomBarril;
    MyActor zoomManiqui;
    MyActor zoomMaseta;
    MyActor zoomMesa;
    /**
     * Textures come from the level's AssetManager rather than being loaded here, so each name must
     * already be loaded there or get fails.
     */
    Texture background1Tex;
    Texture abono1Prin2Tex;
    Texture abono2Prin2Tex;
    Texture barril1Prin2Tex;
    Texture barril2Prin2Tex;
    Texture barrilAbiertoPrin2Tex;
    Texture baldePrin2Tex;
    Texture maniquiArmadoPrin2Tex;
    Texture maniquiDesarmadoPrin2Tex;
    Texture peldanoBarrilPrin2Tex;
    Texture peldanoPrin2Tex;
    Texture tapaMasetaPrin2Tex;
    
    /**
     * Stores the level only; nothing is built until declarate.
     */
    Level_4ScenePrincipal2(final Level_4 level) {
        super();
        this.level = level;
    }
    
    @Override
    public void declarate() {
        // Textures come first because each actor is built from a texture reference; scenes must
        // exist before their own declarate calls below.
        this.loadTextures();
        this.loadActors();
        this.loadScenes();
        this.loadEvents();
        this.scnManiqui.declarate();
        this.scnMaseta.declarate();
        this.scnMesa.declarate();
        this.scnBarril.declarate();
        super.declarate();
    }
    
    @Override
    public void loadTextures() {
        // Each asset key is the level's path prefix plus the file name.
        this.background1Tex = this.level.assetLevel.get(this.level.path + "scenaprincipal2.jpg", Texture.class);
        this.abono1Prin2Tex = this.level.assetLevel.get(this.level.path + "abonoPrincipal2.jpg", Texture.class);
        this.abono2Prin2Tex = this.level.assetLevel.get(this.level.path + "abonoPrincipal2.png", Texture.class);
        this.barril1Prin2Tex = this.level.assetLevel.get(this.level.path + "barril1principal2.jpg", Texture.class);
        this.barril2Prin2Tex = this.level.assetLevel.get(this.level.path + "barril2principal2.jpg", Texture.class);
        this.barrilAbiertoPrin2Tex = this.level.assetLevel.get(this.level.path + "barrilAbiertoPrincipal2.png", Texture.class);
        this.maniquiArmadoPrin2Tex = this.level.assetLevel.get(this.level.path + "maniquiArmadoPrincipal2.png", Texture.class);
        this.maniquiDesarmadoPrin2Tex = this.level.assetLevel.get(this.level.path + "maniquiDesarmadoPrincipal2.jpg", Texture.class);
        this.peldanoBarrilPrin2Tex = this.level.assetLevel.get(this.level.path + "peldanoBarrilPrincipal2.jpg", Texture.class);
        this.peldanoPrin2Tex = this.level.assetLevel.get(this.level.path + "peldanoPrincipal2.jpg", Texture.class);
        this.tapaMasetaPrin2Tex = this.level.assetLevel.get(this.level.path + "tapaMasetaPrincipal2.jpg", Texture.class);
        this.baldePrin2Tex = this.level.assetLevel.get(this.level.path + "valdePrincipal2.jpg", Texture.class);
        super.loadTextures();
    }
    
    @Override
    public void loadActors() {
        // The background spans x 0 to 800 and y 85 to 600; nothing here covers the strip below y
        // 85.
        this.escenario2 = new MyActor(this.background1Tex);
        this.escenario2.setBounds(0.0f, 85.0f, 800.0f, 515.0f);
        // Replaces the level's shared arrow with a new actor on each loadActors, so the listener
        // added in loadEvents attaches to this instance; it sits at the background's lower left
        // corner, 90 by 90.
        this.level.derecha = new MyActor(this.level.derechaTex);
        this.level.derecha.setBounds(0.0f, 85.0f, 90.0f, 90.0f);
        (this.zoomManiqui = new MyActor(this.level.vacioTex)).setBounds(440.0f, 160.0f, 190.0f, 280.0f);
        (this.zoomBarril = new MyActor(this.level.vacioTex)).setBounds(635.0f, 105.0f, 145.0f, 330.0f);
        (this.zoomMaseta = new MyActor(this.level.vacioTex)).setBounds(20.0f, 165.0f, 190.0f, 260.0f);
        (this.zoomMesa = new MyActor(this.level.vacioTex)).setBounds(215.0f, 105.0f, 220.0f, 280.0f);
        (this.baldePrin2 = new MyActor(this.baldePrin2Tex)).setBounds(28.0f, 207.0f, 69.0f, 46.0f);
        (this.tapaMasetaPrin2 = new MyActor(this.tapaMasetaPrin2Tex)).setBounds(105.0f, 224.0f, 23.0f, 17.0f);
        (this.abono1Prin2 = new MyActor(this.abono1Prin2Tex)).setBounds(178.0f, 130.0f, 0.0f, 0.0f);
        (this.abono2Prin2 = new MyActor(this.abono2Prin2Tex)).setBounds(178.0f, 130.0f, 260.0f, 148.0f);
        (this.barrilPrin2 = new MyActor(this.barril2Prin2Tex)).setBounds(642.0f, 85.0f, 158.0f, 203.0f);
        (this.barrilAbiertoPrin2 = new MyActor(this.barrilAbiertoPrin2Tex)).setBounds(556.0f, 85.0f, 0.0f, 0.0f);
        (this.maniquiArmadoPrin2 = new MyActor(this.maniquiArmadoPrin2Tex)).setBounds(405.0f, 207.0f, 151.0f, 208.0f);
        (this.maniquiDesarmadoPrin2 = new MyActor(this.maniquiDesarmadoPrin2Tex)).setBounds(489.0f, 194.0f, 0.0f, 0.0f);
        (this.peldanoBarrilPrin2 = new MyActor(this.peldanoBarrilPrin2Tex)).setBounds(664.0f, 139.0f, 0.0f, 0.0f);
        (this.peldanoPrin2 = new MyActor(this.peldanoPrin2Tex)).setBounds(425.0f, 194.0f, 0.0f, 0.0f);
        super.loadActors();
    }
    
    @Override
    public void loadStage() {
        this.level.gameLevel4.OptLevel.lastScreen(this.level.scenePrincipal2);
        // A new Stage is made on each call; the previous one was disposed by the handler that left
        // this scene.
        this.stageScenario2 = new Stage(new StretchViewport(this.level.w, this.level.h));
        // Input now goes only to this stage, so the stage of the previous screen stops receiving
        // clicks.
        Gdx.input.setInputProcessor(this.stageScenario2);
        // Actors draw in the order added and are hit-tested top first, so the zoom areas added
        // last take clicks; for example a click at (500, 300) lies in both the armed mannequin
        // (405 to 556 by 207 to 415) and zoomManiqui (440 to 630 by 160 to 440) and goes to
        // zoomManiqui.
        this.stageScenario2.addActor(this.escenario2);
        this.level.loadActorsToStage(this.stageScenario2);
        this.stageScenario2.addActor(this.abono1Prin2);
        this.stageScenario2.addActor(this.abono2Prin2);
        this.stageScenario2.addActor(this.barrilPrin2);
        this.stageScenario2.addActor(this.barrilAbiertoPrin2);
        // The disarmed mannequin is added before the armed one, so the armed one draws over it
        // where they overlap.
        this.stageScenario2.addActor(this.maniquiDesarmadoPrin2);
        this.stageScenario2.addActor(this.maniquiArmadoPrin2);
        this.stageScenario2.addActor(this.peldanoBarrilPrin2);
        this.stageScenario2.addActor(this.peldanoPrin2);
        this.stageScenario2.addActor(this.tapaMasetaPrin2);
        this.stageScenario2.addActor(this.baldePrin2);
        this.stageScenario2.addActor(this.level.marco);
        this.stageScenario2.addActor(this.level.derecha);
        this.stageScenario2.addActor(this.zoomManiqui);
        this.stageScenario2.addActor(this.zoomMaseta);
        this.stageScenario2.addActor(this.zoomMesa);
        this.stageScenario2.addActor(this.zoomBarril);
        super.loadStage();
    }
    
    @Override
    public void loadEvents() {
        // Attached once per declarate, to the actors that loadActors just created.
        this.level.derecha.addListener(new DerechaListener(this));
        this.zoomManiqui.addListener(new ZoomManiquiListener(this));
        this.zoomMaseta.addListener(new ZoomMasetaListener(this));
        this.zoomMesa.addListener(new ZoomMesaListener(this));
        this.zoomBarril.addListener(new ZoomBarrilListener(this));
        super.loadEvents();
    }
    
    @Override
    public void loadScenes() {
        this.scnManiqui = new Level_4SceneManiqui(this);
        this.scnMaseta = new Level_4SceneMaseta(this);
        this.scnMesa = new Level_4SceneMesa(this);
        this.scnBarril = new Level_4SceneBarril(this);
        super.loadScenes();
    }
    
    @Override
    public void render(final float delta) {
        // Clears to black each frame before the stage advances actions such as the arrow pulse and
        // draws.
        Gdx.gl20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
        this.stageScenario2.act();
        this.stageScenario2.draw();
        super.render(delta);
    }
    
    @Override
    public void show() {
        super.show();
    }

    /**
     * Plays a short pulse on the arrow and switches back to the first room only after it finishes.
     */
    static class DerechaListener extends ClickListener {
        final  Level_4ScenePrincipal2 parent;

        DerechaListener (Level_4ScenePrincipal2 parent) {
            super();
            this.parent = parent;
        }

        public void clicked(InputEvent event, float x, float y) {
            // The size goes from 90 to 100 and back to 90 over 0.2 seconds in total, then the run
            // step fires.
            this.parent.level.derecha.addAction(Actions.sequence(Actions.sizeBy(10.0F, 10.0F, 0.1F), Actions.sizeBy(-10.0F, -10.0F, 0.1F),
                    Actions.run(new GoToScenePrincipal1(this))));
            super.clicked(event, x, y);
        }
    }

    /**
     * Scheduled by DerechaListener to run once the press pulse ends.
     */
    static class GoToScenePrincipal1 implements Runnable {
        /**
         * Reaches the room scene and its level through parent.parent.
         */
        final  DerechaListener parent;

        GoToScenePrincipal1 (DerechaListener parent) {
            this.parent = parent;
        }

        public void run() {
            // The target stage is built and takes input before the screen switch; this stage is
            // disposed last, after setScreen has moved rendering to the other screen.
            this.parent.parent.level.scenePrincipal1.loadStage();
            this.parent.parent.level.gameLevel4.setScreen(this.parent.parent.level.scenePrincipal1);
            // Disposing the stage leaves the textures in the level's asset manager, so a later
            // loadStage can reuse them.
            this.parent.parent.stageScenario2.dispose();
        }
    }

    static class ZoomManiquiListener extends ClickListener {
        final  Level_4ScenePrincipal2 parent;

        ZoomManiquiListener (Level_4ScenePrincipal2 parent) {
            super();
            this.parent = parent;
        }

        /**
         * Opens the close-up at once, with no pulse; the same build, switch and dispose order as
         * the arrow applies.
         */
        public void clicked(InputEvent event, float x, float y) {
            this.parent.scnManiqui.loadStage();
            this.parent.level.gameLevel4.setScreen(this.parent.scnManiqui);
            this.parent.stageScenario2.dispose();
        }
    }

    static class ZoomMasetaListener extends ClickListener {
        final  Level_4ScenePrincipal2 parent;

        ZoomMasetaListener (Level_4ScenePrincipal2 parent) {
            super();
            this.parent = parent;
        }

        /**
         * Same pattern as the mannequin area, for the flowerpot close-up.
         */
        public void clicked(InputEvent event, float x, float y) {
            this.parent.scnMaseta.loadStage();
            this.parent.level.gameLevel4.setScreen(this.parent.scnMaseta);
            this.parent.stageScenario2.dispose();
        }
    }

    static class ZoomMesaListener extends ClickListener {
        final  Level_4ScenePrincipal2 parent;

        ZoomMesaListener (Level_4ScenePrincipal2 parent) {
            super();
            this.parent = parent;
        }

        /**
         * Same pattern, for the table close-up.
         */
        public void clicked(InputEvent event, float x, float y) {
            this.parent.scnMesa.loadStage();
            this.parent.level.gameLevel4.setScreen(this.parent.scnMesa);
            this.parent.stageScenario2.dispose();
        }
    }

    static class ZoomBarrilListener extends ClickListener {
        final  Level_4ScenePrincipal2 parent;

        ZoomBarrilListener (Level_4ScenePrincipal2 parent) {
            super();
            this.parent = parent;
        }

        /**
         * Same pattern, for the barrel close-up.
         */
        public void clicked(InputEvent event, float x, float y) {
            this.parent.scnBarril.loadStage();
            this.parent.level.gameLevel4.setScreen(this.parent.scnBarril);
            this.parent.stageScenario2.dispose();
        }
    }
}
