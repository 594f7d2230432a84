/*
 * Moves a MyItem toward a target in roughly ten equal steps, using a 900 by 600 space scaled to
 * the screen.
 */
package controllers;

import actors.MyItem;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;

public class Animation {

    float w;
    float h;
    MyItem item;
    public boolean transicion;
    float velX, velY;
    float finaX, finaY;

    public Animation(MyItem item, Vector2 posFianal, float starX, float starY) {
        w = (float) Gdx.graphics.getWidth() / 900;
        h = (float) Gdx.graphics.getHeight() / 600;

        this.finaX = posFianal.x;
        this.finaY = posFianal.y;
        this.item = item;
        transicion = false;
        velX = (finaX - starX) / 10;
        velY = (finaY - starY) / 10;
    }

    /**
     * Adds one step per call and snaps to the target once x would reach it; for example, a move
     * from 100 to 800 steps by 70. Only x is compared.
     */
    public void moveItemTo() {
        if (finaX > item.getX() / w + velX) {
            item.setPosition(item.getX() / w + velX, item.getY() / h + velY);
        } else {
            item.setPosition(finaX, finaY);
            transicion = false;
        }
    }

}
