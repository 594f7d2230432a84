package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$8$1 extends ClickListener {
	final  Level_4SceneMesa parent;

	Level_4$12$8$1 (Level_4SceneMesa parent) {
		super();
		this.parent = parent;
	}

	public void clicked(InputEvent event, float x, float y) {
		// Leaving is blocked while abonoAnimation runs. Disposing the stage is deferred until the
		// item has finished moving.
		if (!this.parent.abonoAnimation.transicion) {
			this.parent.scnMesa.level.scenePrincipal2.loadStage();
			this.parent.scnMesa.level.gameLevel4.setScreen(this.parent.scnMesa.level.scenePrincipal2);
			this.parent.stageMesa.dispose();
		}
	}
}
