package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$6$2 extends ClickListener {
	final  Level_4SceneManiqui parent;

	Level_4$12$6$2 (Level_4SceneManiqui parent) {
		super();
		this.parent = parent;
	}

	public void clicked(InputEvent event, float x, float y) {
		// Acts only while item 2 is selected; otherwise only the base listener runs.
		if (this.parent.parent.level.arrayItems[2].getSelected()) {
			this.parent.parent.level.gameLevel4.manager.playSound(0);
			// Zero size hides an actor and stops it from taking hits. The zoom actors and the
			// parent's Prin2 actors change together so both views agree.
			this.parent.parent.level.arrayItems[2].setSize(0.0F, 0.0F);
			this.parent.maniquiArmManiqui.setSize(0.0F, 0.0F);
			this.parent.parent.maniquiArmadoPrin2.setSize(0.0F, 0.0F);
			this.parent.maniquiDesManiqui.setSize(351.0F, 150.0F);
			this.parent.parent.maniquiDesarmadoPrin2.setSize(153.0F, 74.0F);
			this.parent.peldanoManiqui.setSize(156.0F, 74.0F);
			this.parent.parent.peldanoPrin2.setSize(64.0F, 43.0F);
			this.parent.desarmarManiqui.setSize(210.0F, 140.0F);
		}
		super.clicked(event, x, y);
	}
}
