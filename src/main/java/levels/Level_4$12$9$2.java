package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$9$2 extends ClickListener{
	final Level_4SceneBarril scene9;
	Level_4$12$9$2(Level_4SceneBarril scene9){
		this.scene9=scene9;
	}
	/**
	 * Places arrayItems[7] at 373,240, the start point given to peldanoBarrilAnimation, then
	 * starts that animation.
	 */
	public void clicked(InputEvent event, float x, float y) {
		scene9.level12.level.gameLevel4.manager.playSound(9);
		scene9.peldanoBarril.setSize(0, 0);
		scene9.level12.level.arrayItems[7].setBounds(373, 240, 100, 103); 
		scene9.peldanoBarrilAnimation.transicion=true;
		super. clicked(event, x, y);
		}
	}
