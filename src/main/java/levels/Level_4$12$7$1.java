package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$7$1 extends ClickListener {
	final  Level_4SceneMaseta parent;

	Level_4$12$7$1 (Level_4SceneMaseta parent) {
		super();
		this.parent = parent;
	}

	public void clicked(InputEvent event, float x, float y) {
		// Leaving is blocked while either baldeAnimation or llaveAnimation is running.
		if ((!this.parent.baldeAnimation.transicion) && (!this.parent.llaveAnimation.transicion)) {
			this.parent.parent.level.scenePrincipal2.loadStage();
			this.parent.parent.level.gameLevel4.setScreen(this.parent.parent.level.scenePrincipal2);
			this.parent.stageMaseta.dispose();
		}
	}
}
