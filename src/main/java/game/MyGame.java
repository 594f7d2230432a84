/*
 * Starts the libGDX game: create builds the main screen, saved player settings, audio and the
 * shared screens, then shows a load screen aimed at the main screen. loadLevel builds one of five
 * levels and reaches it through a new load screen. ManagerAssets keeps this object and reads ms
 * through it.
 */
package game;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;

import controllers.ManagerAssets;

import levels.Level_1;
import levels.Level_2;
import levels.Level_3;
import levels.Level_4;
import levels.Level_5;

import players.Player;

import screens.LevelSelectedScreen;
import screens.LoadScreen;
import screens.MainScreen;
import screens.OptionLevel;

public class MyGame extends Game {

    public LevelSelectedScreen levelSelected;
    public Player player;
    public MainScreen ms;
    public LoadScreen loadScreen;
    public ManagerAssets manager;
    public OptionLevel OptLevel;
    public boolean resetGame = false;

    @Override
    public void create() {
        mostrarInterstitial();
        // Built before the audio manager is used, since ManagerAssets.loadMusic reads
        // ms.assetsMain.
        ms = new MainScreen(this, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        player = new Player();
        // The constructor loads every sound at once; a stored sound-off releases them, as the
        // options' fx button does.
        manager = new ManagerAssets(this);
        if (!player.getSound())
            manager.disposeSound();

        loadScreen = new LoadScreen(this);
        OptLevel = new OptionLevel(this);
        levelSelected = new LevelSelectedScreen(this);

        // The main screen is queued with its asset set; levels below use the one-argument form.
        loadScreen.nextScreen(ms, ms.assetsMain);
        
        setScreen(loadScreen);

    }

    /**
     * Shows the current load screen, then, for 1 to 5, replaces it with a new one aimed at that
     * level; loadLevel(3) builds Level_3 this way. The new one becomes the screen shown first by
     * the next call.
     */
    public void loadLevel(int level) {
        setScreen(loadScreen);
        switch (level) {
            case 1:
                mostrarInterstitial();
                Level_1 level_1 = new Level_1(this);
                loadScreen = new LoadScreen(this);
                loadScreen.nextScreen(level_1);
                setScreen(loadScreen);
                break;
            case 2:
                mostrarInterstitial();
                Level_2 level_2 = new Level_2(this);
                loadScreen = new LoadScreen(this);
                loadScreen.nextScreen(level_2);
                setScreen(loadScreen);
                break;
            case 3:
                mostrarInterstitial();
                Level_3 level_3 = new Level_3(this);
                loadScreen = new LoadScreen(this);
                loadScreen.nextScreen(level_3);
                setScreen(loadScreen);
                break;
            case 4:
                mostrarInterstitial();
                Level_4 level_4 = new Level_4(this);
                loadScreen = new LoadScreen(this);
                loadScreen.nextScreen(level_4);
                setScreen(loadScreen);
                break;
            case 5:
                mostrarInterstitial();
                Level_5 level_5 = new Level_5(this);
                loadScreen = new LoadScreen(this);
                loadScreen.nextScreen(level_5);
                setScreen(loadScreen);
                break;

            // Other values leave the earlier load screen showing.
            default:
        }
    }
    
    public void resetGame(){
        
    }

    public void infoGame() {

    }

    public void shareus() {

    }

    public void rateus() {

    }

    public void moreGames() {

    }

    public void watchVideo(int level) {

    }

    /**
     * Runs at the start of create and before each level is built; it does nothing here.
     */
    public void mostrarInterstitial() {

    }

    public void crossPromotion() {

    }

    public void newGame() {

    }

    public void tren() {

    }

}
