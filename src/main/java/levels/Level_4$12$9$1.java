package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$9$1 extends ClickListener{
	final Level_4SceneBarril scene9;
	Level_4$12$9$1(Level_4SceneBarril scene9){
		this.scene9=scene9;
	}
	public void clicked(InputEvent event, float x, float y) {
		// The main scene's stage is rebuilt before switching to it; this stage is disposed
		// afterwards.
		scene9.level12.level.scenePrincipal2.loadStage();
		scene9.level12.level.gameLevel4.setScreen(scene9.level12.level.scenePrincipal2);
		scene9.stageBarril.dispose();
		scene9.clave="";
		}
	}
