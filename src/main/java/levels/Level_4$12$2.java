package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$2 extends ClickListener {
	final  Level_4ScenePrincipal2 parent;

	Level_4$12$2 (Level_4ScenePrincipal2 parent) {
		super();
		this.parent = parent;
	}

	/**
	 * Builds the target stage before showing it, then disposes the stage being left.
	 */
	public void clicked(InputEvent event, float x, float y) {
		this.parent.scnManiqui.loadStage();
		this.parent.level.gameLevel4.setScreen(this.parent.scnManiqui);
		this.parent.stageScenario2.dispose();
	}
}
