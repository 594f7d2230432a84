package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$7$2 extends ClickListener {
	final  Level_4SceneMaseta parent;

	Level_4$12$7$2 (Level_4SceneMaseta parent) {
		super();
		this.parent = parent;
	}

	public void clicked(InputEvent event, float x, float y) {
		// Hides the balde in this zoom and in Prin2 so it can be picked up only once.
		this.parent.parent.level.gameLevel4.manager.playSound(9);
		this.parent.baldeMaseta.setSize(0.0F, 0.0F);
		this.parent.parent.baldePrin2.setSize(0.0F, 0.0F);
		// Places item 4 at 190,255, the start point of baldeAnimation.
		this.parent.parent.level.arrayItems[4].setBounds(190.0F, 255.0F, 100.0F, 103.0F);
		this.parent.baldeAnimation.transicion = true;
		super.clicked(event, x, y);
	}
}
