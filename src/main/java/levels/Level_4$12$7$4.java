package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$7$4 extends ClickListener {
	final  Level_4SceneMaseta parent;

	Level_4$12$7$4 (Level_4SceneMaseta parent) {
		super();
		this.parent = parent;
	}

	public void clicked(InputEvent event, float x, float y) {
		// Hiding llaveMaseta first keeps the key from being collected twice.
		this.parent.parent.level.gameLevel4.manager.playSound(9);
		this.parent.llaveMaseta.setSize(0.0F, 0.0F);
		// Item 0 starts at 472,252, the point llaveAnimation was built with.
		this.parent.parent.level.arrayItems[0].setBounds(472.0F, 252.0F, 100.0F, 103.0F);
		this.parent.llaveAnimation.transicion = true;
		super.clicked(event, x, y);
	}
}
