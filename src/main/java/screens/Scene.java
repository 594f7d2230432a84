package screens;

import com.badlogic.gdx.Screen;

/** Base of every screen and level scene: the lifecycle that they override and call through super. */
public class Scene implements Screen {

	/* Declare everything this scene needs. */
	public void declarate(){}

	/* Load all textures of this scene. */
	public void loadTextures(){}

	/* Initialize all actors of this scene. */
	public void loadActors(){}

	/* Initialize all listener to its corresponding actor. */
	public void loadEvents(){}

	/* Build the stage of this scene with its actors. */
	public void loadStage(){}

	/* Create the sub-scenes of this scene. */
	public void loadScenes(){}

	/* Create the item animations of this scene. */
	public void loadAnimations(){}

	@Override
	public void show(){}

	@Override
	public void render(float delta){}

	@Override
	public void resize(int width, int height){}

	@Override
	public void pause(){}

	@Override
	public void resume(){}

	@Override
	public void hide(){}

	@Override
	public void dispose(){}
}
