package levels;

import com.badlogic.gdx.assets.AssetManager;

import screens.Scene;

/** This class contains all the basics for any game level.
 */
public class MyLevel{
	//ASSETS-------------------------------------------------------
   	/** AssetManager to manage all the assets (textures, sounds, ...) of the level. */
   	public AssetManager assetLevel;
   	
   	
	//SCENES-------------------------------------------------------
   		
	   	/** First scene to be visualized of this level */
	   	public Scene scenePrincipal1;
	   	/** Second scene to be visualized of this level */
	   	public Scene scenePrincipal2;
	
	
	//OTHER METHODS------------------------------------------------
   		/* Initialize each level. */
   	 	public void Init(){}
   	 	
   		/* Load all textures of this level. */
   	 	public void loadTexturesGlobal(){};
   	 	
   	 	/* Initialize all actors of this level. */
   	 	public void loadActorsGlobal(){};
   	 	
   	 	/* Initialize all listener to its corresponding actor.*/
   	 	public void loadEventsGlobal(){};
   	 	
   	 	/* Load the scenes linked these actors with its stage. */
   	 	public void LoadScenes(){};

   	 	/* Dispose all the assets of this level. */
   	 	public void disposeLevel(){};
   	 	
   	 	//PRINT MEMORY----------------------------------------------
	    public void texturasMemory(){
   	}
}
