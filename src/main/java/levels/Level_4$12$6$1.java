package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$6$1 extends ClickListener {
	final  Level_4SceneManiqui parent;

	Level_4$12$6$1 (Level_4SceneManiqui parent) {
		super();
		this.parent = parent;
	}

	/**
	 * The scenePrincipal2 stage is rebuilt before it is shown, then this zoom's stage is disposed.
	 */
	public void clicked(InputEvent event, float x, float y) {
		this.parent.parent.level.scenePrincipal2.loadStage();
		this.parent.parent.level.gameLevel4.setScreen(this.parent.parent.level.scenePrincipal2);
		this.parent.stageManiqui.dispose();
	}
}
