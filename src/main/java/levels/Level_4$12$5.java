package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$5 extends ClickListener {
	final  Level_4ScenePrincipal2 parent;

	Level_4$12$5 (Level_4ScenePrincipal2 parent) {
		super();
		this.parent = parent;
	}

	/**
	 * Disposal comes last, once the new screen is already active.
	 */
	public void clicked(InputEvent event, float x, float y) {
		this.parent.scnBarril.loadStage();
		this.parent.level.gameLevel4.setScreen(this.parent.scnBarril);
		this.parent.stageScenario2.dispose();
	}
}
