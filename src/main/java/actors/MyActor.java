/*
 * Wraps a texture as a libGDX scene actor whose position, size and origin setters take values in a
 * 900 by 600 design space and scale them to the screen size read at construction. draw renders the
 * whole texture with the actor's current position, size, scale and rotation.
 */
package actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class MyActor extends Actor {
	
	Texture region;
	
	float w,h;
	
	public MyActor(Texture region)
	{
		 this.region= region;
		 w= Gdx.graphics.getWidth();
		 h=Gdx.graphics.getHeight();
	}
	/**
	 * w and h stay zero here, so every scaling setter below maps its values to zero.
	 */
	public MyActor()
	{
		
	}
	public void setRegion(Texture region)
	{
		this.region = region;
	}
	public Texture getRegion()
	{
		return region;
	}
	
	public void setBounds(float x, float y, float width, float height) {
		// x values are scaled by w/900 and y values by h/600; on a 1800 by 1200 screen,
		// setBounds(450, 300, 90, 60) gives 900, 600, 180, 120.
		super.setBounds(w*x/900, h*y/600, w*width/900, h*height/600);
	}
	public void setX(float x) {
		super.setX(w*x/900);
	}
	public void setY(float y) {
		super.setY(h*y/600);
	}
	public void setWidth(float width) {
		super.setWidth(w*width/900);
	}
	public void setHeight(float height) {

		super.setHeight(h*height/600);
	}
	public void setPosition(float x, float y) {
		super.setPosition(w*x/900, h*y/600);
	}
	public void setSize(float width, float height) {
		super.setSize(w*width/900, h*height/600);
	}

	public void setOrigin(float originX, float originY) {
		
		super.setOrigin(w*originX/900, h*originY/600);
	}






	@Override
	public void draw(Batch batch, float parentAlpha) {
		batch.draw(new TextureRegion(region),this.getX(),this.getY(),this.getOriginX(),this.getOriginY(),this.getWidth(),
				this.getHeight(),this.getScaleX(),this.getScaleY(),this.getRotation());
		super.draw(batch, parentAlpha);
	}

	
	
}
