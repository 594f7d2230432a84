package levels;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class Level_4$12$1 extends ClickListener {
	final  Level_4ScenePrincipal2 parent;

	Level_4$12$1 (Level_4ScenePrincipal2 parent) {
		super();
		this.parent = parent;
	}

	public void clicked(InputEvent event, float x, float y) {
		// Grows the button 10 units for 0.1 s and shrinks it back for 0.1 s, then switches scenes
		// after those 0.2 s.
		this.parent.level.derecha.addAction(Actions.sequence(Actions.sizeBy(10.0F, 10.0F, 0.1F), Actions.sizeBy(-10.0F, -10.0F, 0.1F),
				Actions.run(new Level_4$12$1$1(this))));
		super.clicked(event, x, y);
	}
}
