package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$9$3 extends ClickListener{
	final Level_4SceneBarril scene9;
	Level_4$12$9$3(Level_4SceneBarril scene9){
		this.scene9=scene9;
	}
	/**
	 * When arrayItems[4] is selected, it is consumed and barril becomes 1. Otherwise the glow
	 * stays visible for the 0.2 s scaleTo between the two runs.
	 */
	public void clicked(InputEvent event, float x, float y) {
		scene9.level12.level.gameLevel4.manager.playSound(6);
		if(scene9.level12.level.arrayItems[4].getSelected()) {
			scene9.barril=1;
			scene9.level12.level.arrayItems[4].setSize(0, 0);
			scene9.level12.level.arrayItems[4].setSelected(false);;
			scene9.backgroundBarril.setRegion(scene9.backgroundVerdaderoTex);
			scene9.level12.barrilPrin2.setRegion(scene9.level12.barril1Prin2Tex);
		}else {
			scene9.toqe1.addAction(Actions.sequence(Actions.run(new Level_4$12$9$3$1(this)),
			Actions.scaleTo(1, 1, 0.2f),Actions.run(new Level_4$12$9$3$2(this))));
		}
		super.clicked(event, x, y);
	}
}
