package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$7$3 extends ClickListener {
	final  Level_4SceneMaseta parent;

	Level_4$12$7$3 (Level_4SceneMaseta parent) {
		super();
		this.parent = parent;
	}

	public void clicked(InputEvent event, float x, float y) {
		// Needs item 5 selected, which Level_4$12$8$2 hands out. Otherwise only the base listener
		// runs.
		if (this.parent.parent.level.arrayItems[5].getSelected()) {
			this.parent.parent.level.gameLevel4.manager.playSound(10);
			// Consumes item 5 and removes the tapa in both views. That reveals llaveMaseta at
			// 170x135, which was hidden at zero size.
			this.parent.ponerAbonoMaseta.setSize(0.0F, 0.0F);
			this.parent.parent.level.arrayItems[5].setSize(0.0F, 0.0F);
			this.parent.parent.tapaMasetaPrin2.setSize(0.0F, 0.0F);
			this.parent.tapaMaseta.setSize(0.0F, 0.0F);
			this.parent.llaveMaseta.setSize(170.0F, 135.0F);
		}
		super.clicked(event, x, y);
	}
}
