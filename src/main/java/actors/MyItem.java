/*
 * Shows a selectable libGDX image that swaps between a normal and a selected texture and scales
 * position, size and origin from a 900 by 600 design space to the screen. setSelected chooses
 * which drawable draw paints, and draw then hands off to Image's own drawing.
 */
package actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MyItem extends Image{
	float w,h;
	private boolean isSelected=false;
	TextureRegionDrawable regionSelectFalse;
	/**
	 * Drawable that draw actually paints; it starts as its own wrapper of the normal texture and
	 * afterwards points at one of the two fixed drawables.
	 */
	TextureRegionDrawable regionDibujo;
	TextureRegionDrawable regionSelectTrue;
	
public MyItem(Texture region,Texture regionSelect)
{
	w=Gdx.graphics.getWidth();
	h=Gdx.graphics.getHeight();
	regionSelectFalse=new TextureRegionDrawable(new TextureRegion(region));
	regionDibujo=new TextureRegionDrawable(new TextureRegion(region));
	regionSelectTrue=new TextureRegionDrawable(new TextureRegion(regionSelect));

}
/**
 * Keeps the flag and the painted drawable in step; only the next draw shows the change.
 */
public void setSelected(boolean value)
{
	isSelected=value;
	if(value){
		regionDibujo=regionSelectTrue;
	}
	else{
		regionDibujo=regionSelectFalse;
	}
	
}
public boolean getSelected()
{
	return isSelected;
}


public void setBounds(float x, float y, float width, float height) {
	// Scales like the actor setters: x values by w/900, y values by h/600, so 450 on an
	// 1800-pixel-wide screen becomes 900.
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
		batch.draw(regionDibujo.getRegion(),this.getX(),this.getY(),this.getOriginX(),this.getOriginY(),this.getWidth(),
				this.getHeight(),this.getScaleX(),this.getScaleY(),this.getRotation());
		super.draw(batch, parentAlpha);
	}
	
	
	
}
