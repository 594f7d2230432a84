package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$6$3 extends ClickListener {
	final  Level_4SceneManiqui parent;

	Level_4$12$6$3 (Level_4SceneManiqui parent) {
		super();
		this.parent = parent;
	}

	public void clicked(InputEvent event, float x, float y) {
		// Hides the hotspot and the peldano in both views so this can fire only once.
		this.parent.parent.level.gameLevel4.manager.playSound(9);
		this.parent.desarmarManiqui.setSize(0.0F, 0.0F);
		this.parent.parent.peldanoPrin2.setSize(0.0F, 0.0F);
		this.parent.peldanoManiqui.setSize(0.0F, 0.0F);
		// Item 6 is placed at 255,154, the start point its Animation was built with.
		this.parent.parent.level.arrayItems[6].setBounds(255.0F, 154.0F, 100.0F, 103.0F);
		// From here render moves the item every frame while transicion stays set.
		this.parent.peldanoManiquiAnimation.transicion = true;
		super.clicked(event, x, y);
	}
}
