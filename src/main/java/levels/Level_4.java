/*
 * Builds and runs a point-and-click level made of nested Scene screens that share one set of HUD
 * actors, eight inventory items and one AssetManager. The constructor only queues textures, and
 * Init must run after loading has finished, because AssetManager.get throws for an asset that is
 * not loaded yet. Init fetches the textures, builds the shared actors, wires their clicks and
 * creates the room scenes; the first room then creates five close-ups, and scnEscalera creates the
 * exit scene scnPuerta. Actors are created once and kept in fields, while every loadStage builds a
 * fresh Stage and re-adds them, so puzzle progress survives each screen change. Every setScreen
 * here follows the target's loadStage, because the target's show hands input to the stage that
 * loadStage has just built.
 */
package levels;

import actors.MyActor;
import actors.MyItem;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import controllers.Animation;
import controllers.Inventary;

import game.MyGame;

import screens.Scene;

/**
 * Level screen that owns the assets and actors its scenes share. The anonymous Scene subclasses
 * read and write these fields directly, so one scene can change what another scene shows by
 * resizing a shared actor. Puzzle state here is carried mostly by actor sizes: a hidden or
 * not-yet-usable actor is kept at 0x0, and its default hit test then never matches a touch. A
 * solved step gives the actor its real size.
 */
public class Level_4 extends MyLevel {

    //region Variables
    //region ITEMS
    //region TEXTURAS
    Texture itemLlaveTex;
    /**
     * Each item has two textures: the first loaded from items<Name>.png and the second from
     * items<Name>Selec.png. They become the first and second MyItem constructor arguments for the
     * same item.
     */
    Texture itemLlaveTex2;
    Texture itemPeldanoTex;
    Texture itemPeldanoTex2;
    Texture itemDesarmadorTex;
    Texture itemDesarmadorTex2;
    Texture itemLibroTex;
    Texture itemLibroTex2;
    Texture itemBaldeTex;
    Texture itemBaldeTex2;
    Texture itemAbonoTex;
    Texture itemAbonoTex2;
    //endregion
    MyItem[] arrayItems;
    //endregion
    //region INTERFAZ
    MyActor inventario, madera, marco, ayuda, option;
    /**
     * Filled by loadTexturesGlobal and handed to MyActor by loadActorsGlobal, so the texture step
     * must run first or the actors are built with null textures.
     */
    Texture inventarioTex, maderaTex, marcoTex, ayudaTex, optionTex;
    /**
     * izquierda is created by scenePrincipal1.loadActors, not by loadActorsGlobal. Each close-up
     * declares its own back field, and inside that scene it hides this one.
     */
    MyActor izquierda, derecha, back;
    Texture izquierdaTex, derechaTex, backTex;
    //endregion
    Texture vacioTex;
    /**
     * Window size read once in the constructor. Every Stage in this level uses w and h as its
     * StretchViewport world size, so all bounds below are in those units, and a later resize
     * stretches the same world instead of enlarging it.
     */
    float w;
    float h;
    /**
     * Game object used for switching screens, playing numbered sounds through manager, the options
     * screen OptLevel, the player record and loading the next level.
     */
    MyGame gameLevel4;
    /**
     * Folder for this level's own textures, while pathGeneral holds textures shared with other
     * levels. AssetManager keys assets by file name, so every get below must build exactly the
     * string that texturasMemory queued.
     */
    String path = "graphics/levels/level_4/";
    String pathGeneral = "graphics/";
    //endregion

    public Level_4(MyGame game) {
        gameLevel4 = game;
        // Read before any Stage exists, so every stage this level builds uses the window size at
        // construction time.
        w = Gdx.graphics.getWidth();
        h = Gdx.graphics.getHeight();
        // Eight slots that loadActorsGlobal fills. loadEventsGlobal and loadActorsToStage index
        // all eight, so they must not run before it.
        arrayItems = new MyItem[8];
        // AssetManager.load only queues files. Nothing is readable through get until the manager
        // has finished loading, and Init depends on that.
        assetLevel = new AssetManager();
        texturasMemory();
    }

    @Override
    public void texturasMemory() {
        // Queues every texture the level uses: shared HUD images under pathGeneral first, then
        // item icons, then scene images. Nothing is decoded here. A get elsewhere in this class
        // that names a path not queued here throws at Init or when the scene declarates.
        assetLevel.load(pathGeneral + "botonDerecha.png", Texture.class);
        assetLevel.load(pathGeneral + "back.png", Texture.class);
        assetLevel.load(pathGeneral + "botonIzquierda.png", Texture.class);
        assetLevel.load(pathGeneral + "botonOpciones.png", Texture.class);
        assetLevel.load(pathGeneral + "madera.jpg", Texture.class);
        assetLevel.load(pathGeneral + "inventary.jpg", Texture.class);
        assetLevel.load(pathGeneral + "sinNada.png", Texture.class);
        assetLevel.load(pathGeneral + "botonHelp.png", Texture.class);
        assetLevel.load(pathGeneral + "marco.png", Texture.class);
        //region Item's Assets
        assetLevel.load(path + "itemsDesarmador.png", Texture.class);
        // The normal and Selec variants of the six item icons. The Peldano pair serves three
        // separate items in arrayItems.
        assetLevel.load(path + "itemsLibro.png", Texture.class);
        assetLevel.load(path + "itemsLlave.png", Texture.class);
        assetLevel.load(path + "itemsPeldano.png", Texture.class);
        assetLevel.load(path + "itemsFertilizante.png", Texture.class);
        assetLevel.load(path + "itemsValde.png", Texture.class);
        assetLevel.load(path + "itemsDesarmadorSelec.png", Texture.class);
        assetLevel.load(path + "itemsLibroSelec.png", Texture.class);
        assetLevel.load(path + "itemsLlaveSelec.png", Texture.class);
        assetLevel.load(path + "itemsPeldanoSelec.png", Texture.class);
        assetLevel.load(path + "itemsFertilizanteSelec.png", Texture.class);
        assetLevel.load(path + "itemsValdeSelec.png", Texture.class);
        //endregion
        //region Scenes assets
        assetLevel.load(path + "scenaprincipal1.jpg", Texture.class);
        // Backgrounds and overlays for the rooms and close-ups. Each scene fetches its own
        // textures in its loadTextures, which its declarate runs during Init.
        assetLevel.load(path + "cajaPrincipal1.jpg", Texture.class);
        assetLevel.load(path + "desarmadorPrincipal1.jpg", Texture.class);
        assetLevel.load(path + "esquinaPrincipal1.jpg", Texture.class);
        assetLevel.load(path + "laptosEncendidaPrincipal1.png", Texture.class);
        assetLevel.load(path + "libreroAbiertoPrincipal1.jpg", Texture.class);
        assetLevel.load(path + "peldano1Principal1.jpg", Texture.class);
        assetLevel.load(path + "peldano2Principal1.jpg", Texture.class);
        assetLevel.load(path + "peldano3Principal1.jpg", Texture.class);
        assetLevel.load(path + "puertaAbiertaPrincipal1.jpg", Texture.class);
        assetLevel.load(path + "zoomLaptos.jpg", Texture.class);
        assetLevel.load(path + "zoomLaptos01.jpg", Texture.class);
        assetLevel.load(path + "encendidoZoomLaptos.jpg", Texture.class);
        assetLevel.load(path + "zoomCaja.jpg", Texture.class);
        assetLevel.load(path + "zoomCaja01.jpg", Texture.class);
        assetLevel.load(path + "libroZoomCaja01.jpg", Texture.class);
        assetLevel.load(path + "zoomEsquina.jpg", Texture.class);
        assetLevel.load(path + "peldanoZoomEsquina.jpg", Texture.class);
        assetLevel.load(path + "zoomLibrero.jpg", Texture.class);
        assetLevel.load(path + "zoomLibrero01.jpg", Texture.class);
        assetLevel.load(path + "libroZoomLibrero01.jpg", Texture.class);
        assetLevel.load(path + "desarmadorZoomLibrero01.jpg", Texture.class);
        assetLevel.load(path + "zoomEscalera.jpg", Texture.class);
        assetLevel.load(path + "peldano1ZoomEscalera.jpg", Texture.class);
        assetLevel.load(path + "peldano2ZoomEscalera.jpg", Texture.class);
        assetLevel.load(path + "peldano3ZoomEscalera.jpg", Texture.class);
        assetLevel.load(path + "puertaZoomEscalera.jpg", Texture.class);
        assetLevel.load(path + "zoomSalida.jpg", Texture.class);
        assetLevel.load(path + "zoomSalida01.jpg", Texture.class);
        assetLevel.load(path + "scenaprincipal2.jpg", Texture.class);
        assetLevel.load(path + "abonoPrincipal2.jpg", Texture.class);
        assetLevel.load(path + "abonoPrincipal2.png", Texture.class);
        assetLevel.load(path + "barril1principal2.jpg", Texture.class);
        assetLevel.load(path + "barril2principal2.jpg", Texture.class);
        assetLevel.load(path + "barrilAbiertoPrincipal2.png", Texture.class);
        assetLevel.load(path + "maniquiArmadoPrincipal2.png", Texture.class);
        assetLevel.load(path + "maniquiDesarmadoPrincipal2.jpg", Texture.class);
        assetLevel.load(path + "peldanoBarrilPrincipal2.jpg", Texture.class);
        assetLevel.load(path + "peldanoPrincipal2.jpg", Texture.class);
        assetLevel.load(path + "tapaMasetaPrincipal2.jpg", Texture.class);
        assetLevel.load(path + "valdePrincipal2.jpg", Texture.class);
        assetLevel.load(path + "zoomMaseta.jpg", Texture.class);
        assetLevel.load(path + "tapaZoomMaceta.jpg", Texture.class);
        assetLevel.load(path + "valdeZoomMaseta.jpg", Texture.class);
        assetLevel.load(path + "llaveZoomMaceta.jpg", Texture.class);
        assetLevel.load(path + "zoomManiqui.jpg", Texture.class);
        assetLevel.load(path + "peldanoZoomManiqui.jpg", Texture.class);
        assetLevel.load(path + "maniquiZoomManiqui.jpg", Texture.class);
        assetLevel.load(path + "maniquiDesarmadoZoomManiqui.jpg", Texture.class);
        assetLevel.load(path + "zoomBarril.jpg", Texture.class);
        assetLevel.load(path + "zoomBarril01.jpg", Texture.class);
        assetLevel.load(path + "zoomBarril02.jpg", Texture.class);
        assetLevel.load(path + "peldanoZoomBarril.jpg", Texture.class);
        assetLevel.load(path + "azulResplandorZoomBaul.png", Texture.class);
        assetLevel.load(path + "azulResplandorZoomBaul01.png", Texture.class);
        assetLevel.load(path + "verdeResplandorZoomBaul.png", Texture.class);
        assetLevel.load(path + "verdeResplandorZoomBaul01.png", Texture.class);
        assetLevel.load(path + "rojoResplandorZoomBaul.png", Texture.class);
        assetLevel.load(path + "rojoResplandorZoomBaul01.png", Texture.class);
        assetLevel.load(path + "zoomMesa.jpg", Texture.class);
        assetLevel.load(path + "zoomMesa01.jpg", Texture.class);
        //endregion
    }

    @Override
    public void Init() {
        // The order matters. The actors need the textures, the listeners attach to the items,
        // option and ayuda that were just created, and the scenes' loadActors use vacioTex,
        // backTex and izquierdaTex.
        loadTexturesGlobal();
        loadActorsGlobal();
        loadEventsGlobal();
        // Creates scenePrincipal1 and scenePrincipal2. The nested zoom scenes are created later,
        // inside each room's declarate (scenePrincipal1 and Level_4ScenePrincipal2).
        LoadScenes();
        // declarate must come before loadStage, because loadStage adds the actors that declarate
        // creates. scenePrincipal2 only declares here; its stage is built when izquierda is
        // clicked.
        scenePrincipal1.declarate();
        scenePrincipal1.loadStage();
        scenePrincipal2.declarate();
        super.Init();
    }

    @Override
    public void loadTexturesGlobal() {
        // Three keys below are spelled out as "graphics/..." instead of using pathGeneral; the
        // strings are identical to the ones queued in texturasMemory.
        optionTex = assetLevel.get(pathGeneral + "botonOpciones.png", Texture.class);
        inventarioTex = assetLevel.get(pathGeneral + "inventary.jpg", Texture.class);
        maderaTex = assetLevel.get(pathGeneral + "madera.jpg", Texture.class);
        vacioTex = assetLevel.get(pathGeneral + "sinNada.png", Texture.class);
        marcoTex = assetLevel.get(pathGeneral + "marco.png", Texture.class);
        ayudaTex = assetLevel.get("graphics/botonHelp.png", Texture.class);
        izquierdaTex = assetLevel.get("graphics/botonIzquierda.png", Texture.class);
        derechaTex = assetLevel.get("graphics/botonDerecha.png", Texture.class);
        backTex = assetLevel.get(pathGeneral + "back.png", Texture.class);

        //region ITEMS
        itemDesarmadorTex = assetLevel.get(path + "itemsDesarmador.png", Texture.class);
        itemLibroTex = assetLevel.get(path + "itemsLibro.png", Texture.class);
        itemLlaveTex = assetLevel.get(path + "itemsLlave.png", Texture.class);
        itemPeldanoTex = assetLevel.get(path + "itemsPeldano.png", Texture.class);
        itemAbonoTex = assetLevel.get(path + "itemsFertilizante.png", Texture.class);
        itemBaldeTex = assetLevel.get(path + "itemsValde.png", Texture.class);
        // The Selec textures pair up with the normal ones above by item name.
        itemDesarmadorTex2 = assetLevel.get(path + "itemsDesarmadorSelec.png", Texture.class);
        itemLibroTex2 = assetLevel.get(path + "itemsLibroSelec.png", Texture.class);
        itemLlaveTex2 = assetLevel.get(path + "itemsLlaveSelec.png", Texture.class);
        itemPeldanoTex2 = assetLevel.get(path + "itemsPeldanoSelec.png", Texture.class);
        itemAbonoTex2 = assetLevel.get(path + "itemsFertilizanteSelec.png", Texture.class);
        itemBaldeTex2 = assetLevel.get(path + "itemsValdeSelec.png", Texture.class);
        //endregion
    }

    @Override
    public void loadActorsGlobal() {
        // HUD layout in world units. madera is the bottom strip, 900 wide and 85 high. marco
        // frames the play area from x 0 to 800 and from y 85 to 600 (85 + 515). inventario is the
        // column from x 800 to 900 over the same height. ayuda and option are 90x90 squares in the
        // top corners of the play area, at x 0 and at x 710 (710 + 90 = 800).
        inventario = new MyActor(inventarioTex);
        inventario.setBounds(800, 85, 100, 515);

        madera = new MyActor(maderaTex);
        madera.setBounds(0, 0, 900, 85);

        marco = new MyActor(marcoTex);
        marco.setBounds(0, 85, 800, 515);

        ayuda = new MyActor(ayudaTex);
        ayuda.setBounds(0, 510, 90, 90);

        option = new MyActor(optionTex);
        option.setBounds(710, 510, 90, 90);

        //region ITEMS
        arrayItems[0] = new MyItem(itemLlaveTex, itemLlaveTex2);
        // Index roles used by the puzzles below. 0 opens abrirCandado in scnPuerta. 1 is taken in
        // scnEsquina, and 1, 6 and 7 are the three Peldano items counted in scnEscalera. 2 is
        // taken in scnLibrero. 3 is taken in scnCaja and used in scnLibrero. Indices 1, 6 and 7
        // share one texture pair but are separate actors, each with its own selection flag.
        arrayItems[1] = new MyItem(itemPeldanoTex, itemPeldanoTex2);
        arrayItems[2] = new MyItem(itemDesarmadorTex, itemDesarmadorTex2);
        arrayItems[3] = new MyItem(itemLibroTex, itemLibroTex2);
        arrayItems[4] = new MyItem(itemBaldeTex, itemBaldeTex2);
        arrayItems[5] = new MyItem(itemAbonoTex, itemAbonoTex2);
        arrayItems[6] = new MyItem(itemPeldanoTex, itemPeldanoTex2);
        arrayItems[7] = new MyItem(itemPeldanoTex, itemPeldanoTex2);
        //endregion
        super.loadActorsGlobal();
    }

    /**
     * Adds the shared HUD actors and all eight items to a stage that a scene is building. Scenes
     * call it right after their background, so these actors draw above the background and below
     * the scene's own controls; controls added later are hit first. Adding an actor that already
     * sits in another stage moves it out of that stage, so the same objects travel from screen to
     * screen and keep their size and selection.
     */
    public void loadActorsToStage(Stage stage) {
        stage.addActor(marco);
        stage.addActor(madera);
        stage.addActor(ayuda);
        stage.addActor(option);
        stage.addActor(inventario);
        //region ITEMS
        for (int i = 0; i < arrayItems.length; i++) {
            stage.addActor(arrayItems[i]);
        }
        //endregion
    }

    //region Deselected Items
    public void DeselectedItems() {
        // Clears the selection flag of every item, including items already shrunk to 0x0. The item
        // listeners call this before selecting, which keeps at most one item selected after any
        // item click.
        for (int i = 0; i < arrayItems.length; i++) {
            arrayItems[i].setSelected(false);
        }
    }

    //endregion

    @Override
    public void loadEventsGlobal() {
        //region ITEMS
        arrayItems[0].addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Toggle. Clicking an unselected item clears all selections and then selects it;
                // clicking the selected item clears it. Example: with arrayItems[2] selected, a
                // click on arrayItems[0] leaves only index 0 selected, and a second click on index
                // 0 leaves nothing selected. The seven listeners below repeat this for their own
                // index.
                if (!arrayItems[0].getSelected()) {
                    DeselectedItems();
                    arrayItems[0].setSelected(true);
                } else {
                    arrayItems[0].setSelected(false);
                }
            }
        });

        arrayItems[1].addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!arrayItems[1].getSelected()) {
                    DeselectedItems();
                    arrayItems[1].setSelected(true);
                } else {
                    arrayItems[1].setSelected(false);
                }
            }
        });

        arrayItems[2].addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!arrayItems[2].getSelected()) {
                    DeselectedItems();
                    arrayItems[2].setSelected(true);
                } else {
                    arrayItems[2].setSelected(false);
                }
            }
        });

        arrayItems[3].addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!arrayItems[3].getSelected()) {
                    DeselectedItems();
                    arrayItems[3].setSelected(true);
                } else {
                    arrayItems[3].setSelected(false);
                }
            }
        });

        arrayItems[4].addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!arrayItems[4].getSelected()) {
                    DeselectedItems();
                    arrayItems[4].setSelected(true);
                } else {
                    arrayItems[4].setSelected(false);
                }
            }
        });

        arrayItems[5].addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!arrayItems[5].getSelected()) {
                    DeselectedItems();
                    arrayItems[5].setSelected(true);
                } else {
                    arrayItems[5].setSelected(false);
                }
            }
        });

        arrayItems[6].addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Indices 6 and 7 matter to scnEscalera. A Peldano item is placed there only if it
                // is the selected one when ponerPeldano is clicked.
                if (!arrayItems[6].getSelected()) {
                    DeselectedItems();
                    arrayItems[6].setSelected(true);
                } else {
                    arrayItems[6].setSelected(false);
                }
            }
        });

        arrayItems[7].addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                if (!arrayItems[7].getSelected()) {
                    DeselectedItems();
                    arrayItems[7].setSelected(true);
                } else {
                    arrayItems[7].setSelected(false);
                }
            }
        });
        //endregion
        option.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // Pulses the button, growing by 10 and shrinking by 10 over 0.1 s each. It
                // switches screen only from the final Actions.run, about 0.2 s after the click, so
                // the pulse is visible first. OptLevel.loadStage is called before setScreen, the
                // same order every scene switch here uses.
                option.addAction(Actions.sequence(Actions.sizeBy(10, 10, 0.1f), Actions.sizeBy(-10, -10, 0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        gameLevel4.OptLevel.loadStage();
                        gameLevel4.setScreen(gameLevel4.OptLevel);
                    }
                })));
                super.clicked(event, x, y);
            }
        });

        ayuda.addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                // The same 0.2 s pulse, then it calls gameLevel4.watchVideo(4). This listener
                // makes no screen switch.
                ayuda.addAction(Actions.sequence(Actions.sizeBy(10, 10, 0.1f), Actions.sizeBy(-10, -10, 0.1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        gameLevel4.watchVideo(4);
                    }
                })));
                super.clicked(event, x, y);
            }
        });
        super.loadEventsGlobal();
    }

    @Override
    public void LoadScenes() {
        // First room. Its declarate builds its own actors and then creates and declarates the five
        // close-ups. The close-ups resize this room's overlays (cajaPrin, desarmadorPrin,
        // esquinaPrin, libreroAbiertoPrin, laptosEncPrin, the peldano actors and
        // puertaAbiertaPrin), so work done in a close-up shows in the room on the next visit.
        scenePrincipal1 = new Scene() {
            // Rebuilt by every loadStage and disposed when the room is left, so it is valid only
            // while this room is the current screen.
            Stage stageScenario1;
            Texture background1Tex;
            MyActor escenario1;
            MyActor cajaPrin;
            Texture cajaPrinTex;
            MyActor desarmadorPrin;
            Texture desarmadorPrinTex;
            MyActor esquinaPrin;
            Texture esquinaPrinTex;
            MyActor laptosEncPrin;
            Texture laptosEncPrinTex;
            MyActor libreroAbiertoPrin;
            Texture libreroAbiertoPrinTex;
            MyActor peldano1Prin;
            Texture peldano1PrinTex;
            MyActor peldano2Prin;
            Texture peldano2Printex;
            MyActor peldano3Prin;
            Texture peldano3PrinTex;
            MyActor puertaAbiertaPrin;
            Texture puertaAbiertaPrinTex;
            // Invisible click areas drawn with vacioTex; each one opens one of the close-ups
            // declared on the next line.
            MyActor zoomCaja, zoomEsquina, zoomLibrero, zoomLaptop, zoomEscalera;
            Scene scnCaja, scnEsquina, scnLibrero, scnEscalera, scnLaptop;

            @Override
            public void declarate() {
                // loadEvents attaches listeners to the actors that loadActors creates. The
                // close-ups must exist, through loadScenes, before their own declarate calls.
                loadTextures();
                loadActors();
                loadEvents();
                loadScenes();
                scnCaja.declarate();
                scnEsquina.declarate();
                scnLibrero.declarate();
                scnEscalera.declarate();
                scnLaptop.declarate();
                super.declarate();
            }

            @Override
            public void loadTextures() {
                background1Tex = assetLevel.get(path + "scenaprincipal1.jpg", Texture.class);
                cajaPrinTex = assetLevel.get(path + "cajaPrincipal1.jpg", Texture.class);
                desarmadorPrinTex = assetLevel.get(path + "desarmadorPrincipal1.jpg", Texture.class);
                esquinaPrinTex = assetLevel.get(path + "esquinaPrincipal1.jpg", Texture.class);
                laptosEncPrinTex = assetLevel.get(path + "laptosEncendidaPrincipal1.png", Texture.class);
                libreroAbiertoPrinTex = assetLevel.get(path + "libreroAbiertoPrincipal1.jpg", Texture.class);
                peldano1PrinTex = assetLevel.get(path + "peldano1Principal1.jpg", Texture.class);
                peldano2Printex = assetLevel.get(path + "peldano2Principal1.jpg", Texture.class);
                peldano3PrinTex = assetLevel.get(path + "peldano3Principal1.jpg", Texture.class);
                puertaAbiertaPrinTex = assetLevel.get(path + "puertaAbiertaPrincipal1.jpg", Texture.class);
                super.loadTextures();
            }


            @Override
            public void loadActors() {
                // Overlays created at 0x0 stay hidden and unclickable until a puzzle step in a
                // close-up gives them a real size. esquinaPrin is the only one that starts
                // visible, at 126x119; scnEsquina shrinks it when its Peldano item is taken.
                escenario1 = new MyActor(background1Tex);
                escenario1.setBounds(0, 85, 800, 515);

                // Assigns the level field izquierda, so the button exists only after this scene
                // has declarated. Its click listener is added in loadEvents below.
                izquierda = new MyActor(izquierdaTex);
                izquierda.setBounds(0, 85, 90, 90);

                cajaPrin = new MyActor(cajaPrinTex);
                cajaPrin.setBounds(432, 178, 0, 0);

                desarmadorPrin = new MyActor(desarmadorPrinTex);
                desarmadorPrin.setBounds(258, 283, 0, 0);

                esquinaPrin = new MyActor(esquinaPrinTex);
                esquinaPrin.setBounds(306, 152, 126, 119);

                libreroAbiertoPrin = new MyActor(libreroAbiertoPrinTex);
                libreroAbiertoPrin.setBounds(117, 260, 0, 0);

                laptosEncPrin = new MyActor(laptosEncPrinTex);
                laptosEncPrin.setBounds(636, 271, 0, 0);

                peldano1Prin = new MyActor(peldano1PrinTex);
                peldano1Prin.setBounds(590, 312, 0, 0);

                peldano2Prin = new MyActor(peldano2Printex);
                peldano2Prin.setBounds(590, 375, 0, 0);

                peldano3Prin = new MyActor(peldano3PrinTex);
                peldano3Prin.setBounds(590, 408, 0, 0);

                puertaAbiertaPrin = new MyActor(puertaAbiertaPrinTex);
                puertaAbiertaPrin.setBounds(573, 335, 0, 0);

                // None of the five hotspot rectangles overlap. For example, zoomCaja ends at x 585
                // and zoomLaptop starts at x 590, and zoomLaptop ends at y 345 while zoomEscalera
                // starts at y 350. A click therefore opens at most one close-up, and none of them
                // reaches the izquierda square at x 0 to 90.
                zoomCaja = new MyActor(vacioTex);
                zoomCaja.setBounds(430, 100, 155, 245);

                zoomEsquina = new MyActor(vacioTex);
                zoomEsquina.setBounds(270, 100, 155, 205);

                zoomLibrero = new MyActor(vacioTex);
                zoomLibrero.setBounds(100, 310, 270, 180);

                zoomEscalera = new MyActor(vacioTex);
                zoomEscalera.setBounds(550, 350, 185, 230);

                zoomLaptop = new MyActor(vacioTex);
                zoomLaptop.setBounds(590, 120, 150, 225);
                super.loadActors();
            }

            @Override
            public void loadStage() {
                // Passes this scene to OptLevel.lastScreen, then builds a new Stage, which creates
                // and owns its own batch. Unlike the close-ups, it also sets the input processor
                // here, so input reaches the stage even when Init calls loadStage directly rather
                // than through setScreen.
                gameLevel4.OptLevel.lastScreen(scenePrincipal1);
                stageScenario1 = new Stage(new StretchViewport(w, h));
                Gdx.input.setInputProcessor(stageScenario1);
                // Draw order follows the order of addition: background, then HUD and items, then
                // izquierda and the room overlays, and the invisible hotspots last, so a click
                // inside a hotspot reaches it before anything beneath.
                stageScenario1.addActor(escenario1);
                loadActorsToStage(stageScenario1);
                stageScenario1.addActor(izquierda);
                stageScenario1.addActor(cajaPrin);
                stageScenario1.addActor(desarmadorPrin);
                stageScenario1.addActor(esquinaPrin);
                stageScenario1.addActor(laptosEncPrin);
                stageScenario1.addActor(libreroAbiertoPrin);
                stageScenario1.addActor(peldano1Prin);
                stageScenario1.addActor(peldano2Prin);
                stageScenario1.addActor(peldano3Prin);
                stageScenario1.addActor(puertaAbiertaPrin);
                stageScenario1.addActor(zoomCaja);
                stageScenario1.addActor(zoomEsquina);
                stageScenario1.addActor(zoomLibrero);
                stageScenario1.addActor(zoomEscalera);
                stageScenario1.addActor(zoomLaptop);
                super.loadStage();
            }

            @Override
            public void loadEvents() {
                izquierda.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // After the 0.2 s pulse, this disposes the room's stage first.
                        // Stage.dispose clears the stage and frees its batch, but the actor
                        // objects stay in fields. It then builds scenePrincipal2's stage, which
                        // takes the shared HUD and items through loadActorsToStage.
                        izquierda.addAction(Actions.sequence(Actions.sizeBy(10, 10, 0.1f), Actions.sizeBy(-10, -10, 0.1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                stageScenario1.dispose();
                                scenePrincipal2.loadStage();
                                gameLevel4.setScreen(scenePrincipal2);
                            }
                        })));
                        super.clicked(event, x, y);
                    }
                });

                zoomCaja.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        // Switches with no pulse. It builds the close-up's stage first, which
                        // moves the shared actors into it, and makes that stage the screen so its
                        // show takes input. Only then does it dispose this room's stage, which by
                        // that point holds only the room's own actors. The four listeners below
                        // follow the same order.
                        scnCaja.loadStage();
                        gameLevel4.setScreen(scnCaja);
                        stageScenario1.dispose();
                        super.clicked(event, x, y);
                    }
                });

                zoomEsquina.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        scnEsquina.loadStage();
                        gameLevel4.setScreen(scnEsquina);
                        stageScenario1.dispose();
                        super.clicked(event, x, y);
                    }
                });

                zoomLibrero.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        scnLibrero.loadStage();
                        gameLevel4.setScreen(scnLibrero);
                        stageScenario1.dispose();
                        super.clicked(event, x, y);
                    }
                });

                zoomEscalera.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        scnEscalera.loadStage();
                        gameLevel4.setScreen(scnEscalera);
                        stageScenario1.dispose();
                        super.clicked(event, x, y);
                    }
                });

                zoomLaptop.addListener(new ClickListener() {
                    @Override
                    public void clicked(InputEvent event, float x, float y) {
                        scnLaptop.loadStage();
                        gameLevel4.setScreen(scnLaptop);
                        stageScenario1.dispose();
                        super.clicked(event, x, y);
                    }
                });
                super.loadEvents();
            }

            @Override
            public void loadScenes() {
                // Close-up where arrayItems[1] is taken. Taking it hides the Peldano image both
                // here and in the room, and sends the item to the inventory through
                // peldanoEsquinaAnimation.
                scnEsquina = new Scene() {
                    Stage stageEsquina;
                    Texture backgoundTex;
                    MyActor backgroundEsquina;
                    Texture peldanoEsquinaTex;
                    MyActor peldanoEsquina;
                    MyActor back;
                    Animation peldanoEsquinaAnimation;

                    @Override
                    public void declarate() {
                        loadTextures();
                        loadActors();
                        loadAnimations();
                        loadEvents();
                        super.declarate();
                    }

                    @Override
                    public void loadTextures() {
                        backgoundTex = assetLevel.get(path + "zoomEsquina.jpg", Texture.class);
                        peldanoEsquinaTex = assetLevel.get(path + "peldanoZoomEsquina.jpg", Texture.class);
                        super.loadTextures();
                    }


                    @Override
                    public void loadActors() {
                        backgroundEsquina = new MyActor(backgoundTex);
                        backgroundEsquina.setBounds(0, 85, 800, 515);

                        peldanoEsquina = new MyActor(peldanoEsquinaTex);
                        peldanoEsquina.setBounds(352, 186, 260, 250);

                        back = new MyActor(backTex);
                        back.setBounds(0, 85, 90, 90);
                        super.loadActors();
                    }

                    @Override
                    public void loadAnimations() {
                        // The flight starts at (352, 186), the same corner as peldanoEsquina, and
                        // targets Inventary.slot3. The click handler below places and sizes the
                        // item before setting transicion.
                        peldanoEsquinaAnimation = new Animation(arrayItems[1], Inventary.slot3, 352, 186);
                        super.loadAnimations();
                    }

                    @Override
                    public void loadEvents() {
                        back.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Leaving is ignored while transicion is true, so the screen
                                // cannot change while this scene's render is still driving
                                // moveItemTo.
                                if (!peldanoEsquinaAnimation.transicion) {
                                    scenePrincipal1.loadStage();
                                    gameLevel4.setScreen(scenePrincipal1);
                                    stageEsquina.dispose();
                                }
                            }
                        });

                        peldanoEsquina.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Plays sound 9, then shrinks both peldanoEsquina and the room's
                                // esquinaPrin to 0x0, so the item cannot be taken twice. The item
                                // gets a 100x103 size at the flight's start point, and setting
                                // transicion makes render begin calling moveItemTo.
                                gameLevel4.manager.playSound(9);
                                peldanoEsquina.setSize(0, 0);
                                esquinaPrin.setSize(0, 0);
                                arrayItems[1].setBounds(352, 186, 100, 103);
                                peldanoEsquinaAnimation.transicion = true;
                                super.clicked(event, x, y);
                            }
                        });
                    }

                    @Override
                    public void loadStage() {
                        // No input processor is set here; show does that when setScreen runs. That
                        // is why every caller runs loadStage before setScreen.
                        gameLevel4.OptLevel.lastScreen(scnEsquina);
                        stageEsquina = new Stage(new StretchViewport(w, h));
                        stageEsquina.addActor(backgroundEsquina);
                        loadActorsToStage(stageEsquina);
                        stageEsquina.addActor(peldanoEsquina);
                        stageEsquina.addActor(back);
                        super.loadStage();
                    }

                    @Override
                    public void render(float delta) {
                        // Clears to transparent black. The no-argument act advances actions with
                        // the stage's own frame delta, not the delta parameter, and the stage is
                        // drawn before moveItemTo, so each animation step shows on the next frame.
                        Gdx.gl20.glClearColor(0, 0, 0, 0);
                        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stageEsquina.act();
                        stageEsquina.draw();
                        if (peldanoEsquinaAnimation.transicion) {
                            peldanoEsquinaAnimation.moveItemTo();
                        }
                        super.render(delta);
                    }

                    @Override
                    public void show() {
                        // Runs on every setScreen to this scene and points input at the stage that
                        // the preceding loadStage built.
                        Gdx.input.setInputProcessor(stageEsquina);
                        super.show();
                    }

                };

                // Close-up with two stages of progress. The first click on abrirCaja opens it, and
                // only after that can libroCaja be clicked to take arrayItems[3].
                scnCaja = new Scene() {
                    Stage stageCaja;
                    Texture backgroundTex;
                    MyActor background;
                    Texture background2Tex;
                    MyActor back;
                    Texture libroCajaTex;
                    MyActor libroCaja;
                    MyActor abrirCaja;
                    Animation libroAnimation;

                    @Override
                    public void declarate() {
                        loadTextures();
                        loadActors();
                        loadAnimations();
                        loadEvents();
                        super.declarate();
                    }

                    @Override
                    public void loadTextures() {
                        backgroundTex = assetLevel.get(path + "zoomCaja.jpg", Texture.class);
                        background2Tex = assetLevel.get(path + "zoomCaja01.jpg", Texture.class);
                        libroCajaTex = assetLevel.get(path + "libroZoomCaja01.jpg", Texture.class);
                        super.loadTextures();
                    }

                    @Override
                    public void loadActors() {
                        background = new MyActor(backgroundTex);
                        background.setBounds(0, 85, 800, 515);

                        libroCaja = new MyActor(libroCajaTex);
                        // Starts at 0x0, so it is neither drawn nor clickable until abrirCaja is
                        // clicked.
                        libroCaja.setBounds(288, 152, 0, 0);

                        // Covers x 120 to 720 and y 130 to 520. It shrinks to 0x0 after its first
                        // click, so the opening runs once.
                        abrirCaja = new MyActor(vacioTex);
                        abrirCaja.setBounds(120, 130, 600, 390);

                        back = new MyActor(backTex);
                        back.setBounds(0, 85, 90, 90);
                        super.loadActors();

                    }

                    @Override
                    public void loadAnimations() {
                        // The flight starts at (268, 186), which is where the handler below puts
                        // arrayItems[3], and targets Inventary.slot2. scnLibrero's
                        // desarmadorAnimation targets the same slot.
                        libroAnimation = new Animation(arrayItems[3], Inventary.slot2, 268, 186);
                        super.loadAnimations();
                    }

                    @Override
                    public void loadEvents() {
                        back.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Leaving is blocked while arrayItems[3] is still flying to its
                                // slot.
                                if (!libroAnimation.transicion) {
                                    scenePrincipal1.loadStage();
                                    gameLevel4.setScreen(scenePrincipal1);
                                    stageCaja.dispose();
                                }
                            }
                        });

                        abrirCaja.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Plays sound 10. The changes persist across visits because the
                                // actors are kept. The hotspot stays 0x0, background keeps
                                // background2Tex, the room's cajaPrin shows at 141x105, and
                                // libroCaja becomes 268x186 and clickable.
                                gameLevel4.manager.playSound(10);
                                abrirCaja.setSize(0, 0);
                                background.setRegion(background2Tex);
                                cajaPrin.setSize(141, 105);
                                libroCaja.setSize(268, 186);
                                super.clicked(event, x, y);
                            }
                        });

                        libroCaja.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Plays sound 9, hides libroCaja and starts the pickup of
                                // arrayItems[3]: a 100x103 size at the flight's start point, and
                                // transicion set for render.
                                gameLevel4.manager.playSound(9);
                                libroCaja.setSize(0, 0);
                                arrayItems[3].setBounds(268, 186, 100, 103);
                                libroAnimation.transicion = true;
                                super.clicked(event, x, y);
                            }
                        });
                    }

                    @Override
                    public void loadStage() {
                        // Built fresh on each visit. Because background, abrirCaja and libroCaja
                        // are the same objects, the scene reopens in whatever state the last visit
                        // left it.
                        gameLevel4.OptLevel.lastScreen(scnCaja);
                        stageCaja = new Stage(new StretchViewport(w, h));
                        stageCaja.addActor(background);
                        loadActorsToStage(stageCaja);
                        stageCaja.addActor(abrirCaja);
                        stageCaja.addActor(libroCaja);
                        stageCaja.addActor(back);
                        super.loadStage();
                    }

                    @Override
                    public void render(float delta) {
                        Gdx.gl20.glClearColor(0, 0, 0, 0);
                        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stageCaja.act();
                        stageCaja.draw();
                        if (libroAnimation.transicion) {
                            libroAnimation.moveItemTo();
                        }
                        super.render(delta);
                    }

                    @Override
                    public void show() {
                        Gdx.input.setInputProcessor(stageCaja);
                        super.show();
                    }
                };

                // Close-up where arrayItems[3] is used. With it selected, a click on colocarLibro
                // fills the shelf and reveals desarmadorLibrero, and clicking that sends
                // arrayItems[2] to the inventory.
                scnLibrero = new Scene() {
                    Stage stageLibrero;
                    Texture background1Tex;
                    MyActor backgroundLibrero;
                    Texture background2Tex;
                    MyActor back;
                    MyActor colocarLibro;
                    Texture libroLibreroTex;
                    MyActor libroLibrero;
                    Texture desarmadorLibreroTex;
                    MyActor desarmadorLibrero;
                    Animation desarmadorAnimation;

                    @Override
                    public void declarate() {
                        loadTextures();
                        loadActors();
                        loadAnimations();
                        loadEvents();
                        super.declarate();
                    }

                    @Override
                    public void loadTextures() {
                        background1Tex = assetLevel.get(path + "zoomLibrero.jpg", Texture.class);
                        background2Tex = assetLevel.get(path + "zoomLibrero01.jpg", Texture.class);
                        libroLibreroTex = assetLevel.get(path + "libroZoomLibrero01.jpg", Texture.class);
                        desarmadorLibreroTex = assetLevel.get(path + "desarmadorZoomLibrero01.jpg", Texture.class);
                        super.loadTextures();
                    }

                    @Override
                    public void loadActors() {
                        backgroundLibrero = new MyActor(background1Tex);
                        backgroundLibrero.setBounds(0, 85, 800, 515);

                        libroLibrero = new MyActor(libroLibreroTex);
                        libroLibrero.setBounds(210, 268, 0, 0);

                        desarmadorLibrero = new MyActor(desarmadorLibreroTex);
                        desarmadorLibrero.setBounds(245, 150, 0, 0);

                        colocarLibro = new MyActor(vacioTex);
                        colocarLibro.setBounds(150, 180, 500, 350);

                        back = new MyActor(backTex);
                        back.setBounds(0, 85, 90, 90);
                        super.loadActors();
                    }

                    @Override
                    public void loadAnimations() {
                        // The flight starts at (295, 150) and targets Inventary.slot2, like
                        // libroAnimation. desarmadorLibrero only gets a size inside the
                        // colocarLibro branch, which also shrinks arrayItems[3] to 0x0.
                        desarmadorAnimation = new Animation(arrayItems[2], Inventary.slot2, 295, 150);
                        super.loadAnimations();
                    }

                    @Override
                    public void loadEvents() {
                        back.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Leaving is blocked while arrayItems[2] is still flying to its
                                // slot.
                                if (!desarmadorAnimation.transicion) {
                                    scenePrincipal1.loadStage();
                                    gameLevel4.setScreen(scenePrincipal1);
                                    stageLibrero.dispose();
                                }
                            }
                        });

                        colocarLibro.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Acts only while arrayItems[3] is selected; any other click
                                // changes nothing. On success, the item and the hotspot shrink to
                                // 0x0, libroLibrero (71x252) and desarmadorLibrero (260x46)
                                // appear, and the background swaps to background2Tex. In the room,
                                // libreroAbiertoPrin (259x92) and desarmadorPrin (48x25) become
                                // visible.
                                if (arrayItems[3].getSelected()) {
                                    arrayItems[3].setSize(0, 0);
                                    libreroAbiertoPrin.setSize(259, 92);
                                    colocarLibro.setSize(0, 0);
                                    libroLibrero.setSize(71, 252);
                                    desarmadorLibrero.setSize(260, 46);
                                    backgroundLibrero.setRegion(background2Tex);
                                    desarmadorPrin.setSize(48, 25);
                                }
                                super.clicked(event, x, y);
                            }
                        });

                        desarmadorLibrero.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Plays sound 9 and hides both the close-up image and the room's
                                // desarmadorPrin. It then gives arrayItems[2] a 100x103 size at
                                // (295, 150), the flight's start point, and starts the flight.
                                gameLevel4.manager.playSound(9);
                                desarmadorLibrero.setSize(0, 0);
                                desarmadorPrin.setSize(0, 0);
                                arrayItems[2].setBounds(295, 150, 100, 103);
                                desarmadorAnimation.transicion = true;
                                super.clicked(event, x, y);
                            }
                        });
                    }

                    @Override
                    public void loadStage() {
                        gameLevel4.OptLevel.lastScreen(scnLibrero);
                        stageLibrero = new Stage(new StretchViewport(w, h));
                        // libroLibrero is added before the HUD, the items and colocarLibro, so it
                        // draws beneath them. desarmadorLibrero is added after colocarLibro, so it
                        // sits above it.
                        stageLibrero.addActor(backgroundLibrero);
                        stageLibrero.addActor(marco);
                        stageLibrero.addActor(libroLibrero);
                        loadActorsToStage(stageLibrero);
                        stageLibrero.addActor(colocarLibro);
                        stageLibrero.addActor(desarmadorLibrero);
                        stageLibrero.addActor(back);
                        super.loadStage();
                    }

                    @Override
                    public void show() {
                        Gdx.input.setInputProcessor(stageLibrero);
                        super.show();
                    }

                    @Override
                    public void render(float delta) {
                        Gdx.gl20.glClearColor(0, 0, 0, 0);
                        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stageLibrero.act();
                        stageLibrero.draw();
                        if (desarmadorAnimation.transicion) {
                            desarmadorAnimation.moveItemTo();
                        }
                        super.render(delta);
                    }
                };

                // Close-up where three Peldano items are placed one click at a time, counted in
                // peldano. The third placement opens ponerLlave, the way into scnPuerta. The count
                // is a field of this scene object, so it survives leaving and coming back.
                scnEscalera = new Scene() {
                    Stage stageEscalera;
                    MyActor backgroundEscalera;
                    Texture backgroundTex;
                    MyActor peldano1Escalera;
                    Texture peldano1EscaleraTex;
                    MyActor peldano2Escalera;
                    Texture peldano2EscaleraTex;
                    MyActor peldano3Escalera;
                    Texture peldano3EscaleraTex;
                    MyActor puertaEscalera;
                    Texture puertaEscaleraTex;
                    MyActor back;
                    MyActor ponerPeldano;
                    MyActor ponerLlave;
                    Scene scnPuerta;

                    // Number of Peldano items placed: 0 at the start and 3 once all three are in.
                    int peldano = 0;

                    @Override
                    public void declarate() {
                        loadTextures();
                        loadActors();
                        loadAnimations();
                        loadEvents();
                        loadScenes();
                        scnPuerta.declarate();
                        super.declarate();
                    }

                    @Override
                    public void loadTextures() {
                        backgroundTex = assetLevel.get(path + "zoomEscalera.jpg", Texture.class);
                        peldano1EscaleraTex = assetLevel.get(path + "peldano1ZoomEscalera.jpg", Texture.class);
                        peldano2EscaleraTex = assetLevel.get(path + "peldano2ZoomEscalera.jpg", Texture.class);
                        peldano3EscaleraTex = assetLevel.get(path + "peldano3ZoomEscalera.jpg", Texture.class);
                        puertaEscaleraTex = assetLevel.get(path + "puertaZoomEscalera.jpg", Texture.class);
                        super.loadTextures();
                    }

                    @Override
                    public void loadActors() {
                        backgroundEscalera = new MyActor(backgroundTex);
                        backgroundEscalera.setBounds(0, 85, 800, 515);

                        peldano1Escalera = new MyActor(peldano1EscaleraTex);
                        // Each Peldano image starts at 0x0 and gets its size from ponerPeldano.
                        // puertaEscalera is sized by scnPuerta once the lock opens.
                        peldano1Escalera.setBounds(324, 157, 0, 0);

                        peldano2Escalera = new MyActor(peldano2EscaleraTex);
                        peldano2Escalera.setBounds(324, 280, 0, 0);

                        peldano3Escalera = new MyActor(peldano3EscaleraTex);
                        peldano3Escalera.setBounds(324, 337, 0, 0);

                        puertaEscalera = new MyActor(puertaEscaleraTex);
                        puertaEscalera.setBounds(278, 280, 0, 0);

                        ponerPeldano = new MyActor(vacioTex);
                        // ponerPeldano covers x 240 to 640 and y 100 to 430. ponerLlave starts at
                        // 0x0 and later becomes 500x145, covering x 200 to 700 and y 440 to 585,
                        // so the two areas never overlap.
                        ponerPeldano.setBounds(240, 100, 400, 330);

                        ponerLlave = new MyActor(vacioTex);
                        ponerLlave.setBounds(200, 440, 0, 0);

                        back = new MyActor(backTex);
                        back.setBounds(0, 85, 90, 90);
                        super.loadActors();
                    }

                    @Override
                    public void loadEvents() {
                        back.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Has no transicion guard, since this scene starts no item flight.
                                scenePrincipal1.loadStage();
                                gameLevel4.setScreen(scenePrincipal1);
                                stageEscalera.dispose();
                            }
                        });

                        ponerLlave.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Opens scnPuerta. Reachable only after ponerLlave has been given
                                // its size by the third placement.
                                scnPuerta.loadStage();
                                gameLevel4.setScreen(scnPuerta);
                                stageEscalera.dispose();
                                super.clicked(event, x, y);
                            }
                        });

                        ponerPeldano.addListener(new ClickListener() {
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // Each selected Peldano item goes to its own slot: plays sound 14,
                                // the item is shrunk and deselected, its image is shown here (199
                                // wide) and in the room (95x23), and the count rises. At 0x0 the
                                // item can no longer be clicked, so it cannot be selected and
                                // counted again here. Example: placing arrayItems[1], then 7, then
                                // 6 gives peldano 1, 2 and 3.
                                if (arrayItems[1].getSelected()) {
                                    gameLevel4.manager.playSound(14);
                                    arrayItems[1].setSize(0, 0);
                                    arrayItems[1].setSelected(false);
                                    peldano1Escalera.setSize(199, 52);
                                    peldano1Prin.setSize(95, 23);
                                    peldano++;
                                }
                                if (arrayItems[6].getSelected()) {
                                    gameLevel4.manager.playSound(14);
                                    arrayItems[6].setSize(0, 0);
                                    arrayItems[6].setSelected(false);
                                    peldano2Escalera.setSize(199, 44);
                                    peldano2Prin.setSize(95, 23);
                                    peldano++;
                                }
                                if (arrayItems[7].getSelected()) {
                                    gameLevel4.manager.playSound(14);
                                    arrayItems[7].setSize(0, 0);
                                    arrayItems[7].setSelected(false);
                                    peldano3Escalera.setSize(199, 44);
                                    peldano3Prin.setSize(95, 23);
                                    peldano++;
                                }
                                // Plays sound 7 when all three are in. The key area becomes
                                // 500x145 and the placement area 0x0, so further clicks there do
                                // nothing.
                                if (peldano == 3) {
                                    gameLevel4.manager.playSound(7);
                                    ponerLlave.setSize(500, 145);
                                    ponerPeldano.setSize(0, 0);
                                }
                                super.clicked(event, x, y);
                            }
                        });
                    }

                    @Override
                    public void loadScenes() {
                        // Exit close-up, created and declarated by scnEscalera. With arrayItems[0]
                        // selected, abrirCandado opens, and from then on salir is the only control
                        // that responds, and it ends the level.
                        scnPuerta = new Scene() {
                            Stage stagePuerta;
                            Texture background1Tex;
                            MyActor backgroundPuerta;
                            Texture background2Tex;
                            MyActor abrirCandado;
                            MyActor salir;
                            MyActor back;

                            @Override
                            public void declarate() {
                                loadTextures();
                                loadActors();
                                loadEvents();
                                super.declarate();
                            }

                            @Override
                            public void loadTextures() {
                                background1Tex = assetLevel.get(path + "zoomSalida.jpg", Texture.class);
                                background2Tex = assetLevel.get(path + "zoomSalida01.jpg", Texture.class);
                                super.loadTextures();
                            }

                            @Override
                            public void loadActors() {
                                backgroundPuerta = new MyActor(background1Tex);
                                backgroundPuerta.setBounds(0, 85, 800, 515);

                                abrirCandado = new MyActor(vacioTex);
                                // abrirCandado and salir share the rectangle at (200, 200). salir
                                // starts at 0x0 and only gets the full 400x350 when abrirCandado
                                // succeeds.
                                abrirCandado.setBounds(200, 200, 400, 350);

                                salir = new MyActor(vacioTex);
                                salir.setBounds(200, 200, 0, 0);

                                back = new MyActor(backTex);
                                back.setBounds(0, 85, 90, 90);
                                super.loadActors();
                            }

                            @Override
                            public void loadEvents() {
                                back.addListener(new ClickListener() {
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        // Returns to scnEscalera rather than the room, building
                                        // its stage before setScreen as elsewhere.
                                        scnEscalera.loadStage();
                                        gameLevel4.setScreen(scnEscalera);
                                        stagePuerta.dispose();
                                    }
                                });

                                abrirCandado.addListener(new ClickListener() {
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        // Works only with arrayItems[0] selected. On success it
                                        // plays sound 4, hides the key and the lock area, and
                                        // shows puertaAbiertaPrin in the room (227x265) and
                                        // puertaEscalera in scnEscalera (521x320). It also swaps
                                        // the background, enlarges salir to 400x350, and shrinks
                                        // back to 0x0, so the scene can only be left through
                                        // salir.
                                        if (arrayItems[0].getSelected()) {
                                            gameLevel4.manager.playSound(4);
                                            arrayItems[0].setSize(0, 0);
                                            abrirCandado.setSize(0, 0);
                                            puertaAbiertaPrin.setSize(227, 265);
                                            backgroundPuerta.setRegion(background2Tex);
                                            puertaEscalera.setSize(521, 320);
                                            salir.setSize(400, 350);
                                            back.setSize(0, 0);
                                        }
                                        super.clicked(event, x, y);
                                    }
                                });

                                salir.addListener(new ClickListener() {
                                    @Override
                                    public void clicked(InputEvent event, float x, float y) {
                                        // Disposes assetLevel first, releasing every texture this
                                        // level fetched, so no stage of this level can be drawn
                                        // again afterwards; then it disposes this stage. Progress
                                        // advances only when the player's level is exactly 4, so
                                        // replaying this level after reaching a later one leaves
                                        // it unchanged. loadLevel(5) runs in either case.
                                        salir.setSize(0, 0);
                                        assetLevel.dispose();
                                        stagePuerta.dispose();
                                        if (gameLevel4.player.getLevel() == 4) {
                                            gameLevel4.player.nextlevel();
                                        }
                                        gameLevel4.loadLevel(5);
                                        super.clicked(event, x, y);
                                    }
                                });
                            }

                            @Override
                            public void loadStage() {
                                gameLevel4.OptLevel.lastScreen(scnPuerta);
                                stagePuerta = new Stage(new StretchViewport(w, h));
                                stagePuerta.addActor(backgroundPuerta);
                                loadActorsToStage(stagePuerta);
                                // salir is added below abrirCandado, and only one of the two has a
                                // non-zero size at any time, so each click in the shared rectangle
                                // reaches the control that is active.
                                stagePuerta.addActor(salir);
                                stagePuerta.addActor(abrirCandado);
                                stagePuerta.addActor(back);
                                super.loadStage();
                            }

                            @Override
                            public void render(float delta) {
                                // Same frame loop as the other close-ups, without an item
                                // animation.
                                Gdx.gl20.glClearColor(0, 0, 0, 0);
                                Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
                                stagePuerta.act();
                                stagePuerta.draw();
                                super.render(delta);
                            }

                            @Override
                            public void show() {
                                Gdx.input.setInputProcessor(stagePuerta);
                                super.show();
                            }
                        };
                    }

                    @Override
                    public void loadStage() {
                        gameLevel4.OptLevel.lastScreen(scnEscalera);
                        stageEscalera = new Stage(new StretchViewport(w, h));
                        stageEscalera.addActor(backgroundEscalera);
                        stageEscalera.addActor(peldano1Escalera);
                        stageEscalera.addActor(peldano2Escalera);
                        stageEscalera.addActor(peldano3Escalera);
                        stageEscalera.addActor(puertaEscalera);
                        stageEscalera.addActor(marco);
                        loadActorsToStage(stageEscalera);
                        stageEscalera.addActor(back);
                        stageEscalera.addActor(ponerLlave);
                        stageEscalera.addActor(ponerPeldano);
                        super.loadStage();
                    }

                    @Override
                    public void show() {
                        Gdx.input.setInputProcessor(stageEscalera);
                        super.show();
                    }

                    @Override
                    public void render(float delta) {
                        Gdx.gl20.glClearColor(0, 0, 0, 0);
                        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stageEscalera.act();
                        stageEscalera.draw();
                        super.render(delta);
                    }
                };

                // Close-up with a power toggle. The on or off state comes from lapEncendida, a
                // counter on scenePrincipal1, and is shown both here and by laptosEncPrin in the
                // room.
                scnLaptop = new Scene(){
                    Stage stageLaptop;
                    Texture background1Tex;
                    MyActor backgroundLaptop;
                    Texture background2Tex;
                    MyActor prenderLaptop;
                    MyActor back;

                    @Override
                    public void declarate() {
                        loadTextures();
                        loadActors();
                        loadAnimations();
                        loadEvents();
                        super.declarate();
                    }

                    @Override
                    public void loadTextures() {
                        background1Tex = assetLevel.get(path + "zoomLaptos.jpg", Texture.class);
                        background2Tex = assetLevel.get(path + "zoomLaptos01.jpg", Texture.class);
                        super.loadTextures();
                    }

                    @Override
                    public void loadActors() {
                        backgroundLaptop = new MyActor(background1Tex);
                        backgroundLaptop.setBounds(0, 85, 800, 515);

                        prenderLaptop = new MyActor(vacioTex);
                        // Click area over x 280 to 600 and y 200 to 390; it stays this size, so
                        // the toggle can be used any number of times.
                        prenderLaptop.setBounds(280, 200, 320, 190);

                        back = new MyActor(backTex);
                        back.setBounds(0,85,90,90);
                        super.loadActors();
                    }

                    @Override
                    public void loadEvents() {
                        back.addListener(new ClickListener(){
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                scenePrincipal1.loadStage();
                                gameLevel4.setScreen(scenePrincipal1);
                                stageLaptop.dispose();

                            }
                        });

                        prenderLaptop.addListener(new ClickListener(){
                            @Override
                            public void clicked(InputEvent event, float x, float y) {
                                // An odd count means on and an even count means off. From 0, the
                                // clicks give 1 (on: laptosEncPrin 45x48 and background2Tex), then
                                // 2 (off: 0x0 and background1Tex), then 3 (on). Once the int wraps
                                // to negative values, an odd count gives -1 here and takes the off
                                // branch.
                                lapEncendida ++;
                                if (lapEncendida%2 == 1){
                                    laptosEncPrin.setSize(45,48);
                                    backgroundLaptop.setRegion(background2Tex);
                                }
                                else{
                                    laptosEncPrin.setSize(0,0);
                                    backgroundLaptop.setRegion(background1Tex);
                                }
                                super.clicked(event, x, y);
                            }
                        });
                    }

                    @Override
                    public void loadStage() {
                        gameLevel4.OptLevel.lastScreen(scnLaptop);
                        stageLaptop = new Stage(new StretchViewport(w, h));
                        stageLaptop.addActor(backgroundLaptop);
                        // The close-up adds marco after its background and before the shared
                        // actors, as scnLibrero and scnEscalera also do.
                        stageLaptop.addActor(marco);
                        loadActorsToStage(stageLaptop);
                        stageLaptop.addActor(prenderLaptop);
                        stageLaptop.addActor(back);
                        super.loadStage();
                    }

                    @Override
                    public void show() {
                        Gdx.input.setInputProcessor(stageLaptop);
                        super.show();
                    }

                    @Override
                    public void render(float delta) {
                        Gdx.gl20.glClearColor(0, 0, 0, 0);
                        Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
                        stageLaptop.act();
                        stageLaptop.draw();
                        super.render(delta);
                    }
                };
                super.loadScenes();
            }

            @Override
            public void render(float delta) {
                // Room frame loop. The pulse actions on izquierda, option and ayuda advance inside
                // act, so the screen switch in their Actions.run happens during a later act call.
                Gdx.gl20.glClearColor(0, 0, 0, 0);
                Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
                stageScenario1.act();
                stageScenario1.draw();
                super.render(delta);
            }

            @Override
            public void show() {
                // Points input back at this room whenever it becomes the screen again, for example
                // after a close-up's back button has rebuilt its stage.
                Gdx.input.setInputProcessor(stageScenario1);
                super.show();
            }

            // Laptop click count read by scnLaptop. It belongs to this room scene, so it persists
            // across visits to the close-up. It starts at 0, which matches laptosEncPrin starting
            // at 0x0.
            int lapEncendida = 0;
        };

        // The second room receives this level. izquierda's listener reads the scenePrincipal2
        // field only when clicked, and by then this assignment has run.
        scenePrincipal2 = new Level_4ScenePrincipal2(this);
    }

    @Override
    public void disposeLevel() {
        // In this class assetLevel is disposed only by salir in scnPuerta; this override just
        // delegates.
        super.disposeLevel();
    }
}
