package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$3 extends ClickListener {
	final  Level_4ScenePrincipal2 parent;

	Level_4$12$3 (Level_4ScenePrincipal2 parent) {
		super();
		this.parent = parent;
	}

	/**
	 * The new stage is loaded first, so setScreen never shows an unbuilt scene.
	 */
	public void clicked(InputEvent event, float x, float y) {
		this.parent.scnMaseta.loadStage();
		this.parent.level.gameLevel4.setScreen(this.parent.scnMaseta);
		this.parent.stageScenario2.dispose();
	}
}
