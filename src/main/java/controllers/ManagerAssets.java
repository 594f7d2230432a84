/*
 * Holds the game's audio: sixteen effects loaded at construction, an intro track taken from the
 * main screen's asset set, and a final track created and started on demand. loadMusic must run
 * before the intro methods, and loadFinalMusic before stopFinalMusic.
 */
package controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import game.MyGame;

public class ManagerAssets {

    private float volumen = 1;
    Music music;
    Music finalMusic;
    MyGame game;
    Sound[] sound;
    int n;

    public ManagerAssets(MyGame gameAssets) {

        this.game = gameAssets;
        n = 16;
        sound = new Sound[n];
        loadSound();

    }

    public void loadMusic() {
        this.music = game.ms.assetsMain.get("sounds/intro.mp3", Music.class);
    }

    public void loadFinalMusic() {
        this.finalMusic = Gdx.audio.newMusic(Gdx.files.internal("sounds/final.mp3"));
        finalMusic.play();
        finalMusic.setLooping(true);
    }

    public void playMusic() {
        this.music.play();
        this.music.setLooping(true);
    }

    public void pauseMusic() {
        this.music.stop();
    }

    public void stopFinalMusic() {
        this.finalMusic.dispose();
    }

    public void stopMusic() {
        this.music.dispose();
    }

    /**
     * Loops within one call, raising volume by a tenth of the frame delta per pass until it
     * reaches 1; volume starts at 1, so this only acts after lowMusic.
     */
    public void highMusic() {
        while (volumen < 1) {
            volumen += 1 * .1 * Gdx.graphics.getDeltaTime();
            music.setVolume(volumen);
            if (finalMusic != null) {
                finalMusic.setVolume(volumen);
            }
        }
    }

    public void lowMusic() {
        while (volumen > 0) {
            volumen -= 1 * .1 * Gdx.graphics.getDeltaTime();
            music.setVolume(volumen);
            if (finalMusic != null) {
                finalMusic.setVolume(volumen);
            }
        }
    }

    /**
     * x must be 0 to 15, matching the files sound0 to sound15.
     */
    public void playSound(int x) {
        sound[x].play(1);
    }

    /**
     * Entries stay in the array after release; loadSound fills it again.
     */
    public void disposeSound() {
        for (int i = 0; i < n; i++) {
            sound[i].dispose();
        }
    }

    public void loadSound() {
        for (int i = 0; i < n; i++) {
            sound[i] = Gdx.audio.newSound(Gdx.files.internal("sounds/sound" + i + ".mp3"));
        }
    }

}
