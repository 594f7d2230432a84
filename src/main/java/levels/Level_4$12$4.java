package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$4 extends ClickListener {
	final  Level_4ScenePrincipal2 parent;

	Level_4$12$4 (Level_4ScenePrincipal2 parent) {
		super();
		this.parent = parent;
	}

	/**
	 * The target is loaded and shown before the current stage is disposed.
	 */
	public void clicked(InputEvent event, float x, float y) {
		this.parent.scnMesa.loadStage();
		this.parent.level.gameLevel4.setScreen(this.parent.scnMesa);
		this.parent.stageScenario2.dispose();
	}
}
