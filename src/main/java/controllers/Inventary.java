/*
 * Five fixed inventory slot positions share x 800 and step down by 103 in y, from 497 to 85.
 */
package controllers;

import com.badlogic.gdx.math.Vector2;

public class Inventary {

    public static Vector2 slot1 = new Vector2(800, 497);
    public static Vector2 slot2 = new Vector2(800, 394);
    public static Vector2 slot3 = new Vector2(800, 291);
    public static Vector2 slot4 = new Vector2(800, 188);
    public static Vector2 slot5 = new Vector2(800, 85);

}
