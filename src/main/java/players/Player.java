package players;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**Class to manage the preference data of a player */
public class Player {

	private Preferences pref;

	//Get the preference file

	public Player(){	
		// A missing "level" key reads as 0, so the first run stores 1.
		pref=Gdx.app.getPreferences("canyouscape");
		if(getLevel()<=1){
			pref.putInteger("level", 1);
			pref.flush();
		}
		// Sound starts on and, like music, keeps the stored choice on every later construction.
		pref.putBoolean("sound", getSound());
		pref.flush();
	}

	//Initialize the level selected in 1
	public void initlevel(){
		pref.putInteger("level", 1);
		pref.flush();
	}

	//Get/set methods for the stored preferences
	public int getLevel(){ 	return pref.getInteger("level");		}
	/**
	 * Reads the stored level, adds one and flushes at once.
	 */
	public void nextlevel(){pref.putInteger("level", getLevel()+1); pref.flush();}
	public boolean getMusic(){ 	return pref.getBoolean("music",true); }
	public void setMusic(boolean music){ 
		pref.putBoolean("music", music);
		pref.flush();
	}
	public boolean getSound(){ 	return pref.getBoolean("sound",true); }
	public void setSound(boolean sound){
		pref.putBoolean("sound", sound);
		pref.flush();
	}
}
