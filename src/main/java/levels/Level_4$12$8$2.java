package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$8$2 extends ClickListener {
	final  Level_4SceneMesa parent;

	Level_4$12$8$2 (Level_4SceneMesa parent) {
		super();
		this.parent = parent;
	}

	public void clicked(InputEvent event, float x, float y) {
		// Hides the abono in this zoom and in Prin2, so it can be collected only once.
		this.parent.scnMesa.level.gameLevel4.manager.playSound(9);
		this.parent.recogerAbono.setSize(0.0F, 0.0F);
		this.parent.scnMesa.abono2Prin2.setSize(0.0F, 0.0F);
		// Swaps the background to background2Tex so the table shows without the abono.
		this.parent.backgroundMesa.setRegion(this.parent.background2Tex);
		// Item 5 appears at 268,186 at 100x103 before abonoAnimation moves it. Level_4$12$7$3 uses
		// it later.
		this.parent.scnMesa.level.arrayItems[5].setBounds(268.0F, 186.0F, 100.0F, 103.0F);
		this.parent.abonoAnimation.transicion = true;
		super.clicked(event, x, y);
	}
}
