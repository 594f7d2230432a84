package levels;

class Level_4$12$9$3$2 implements Runnable{
	final Level_4$12$9$3 listener;
	Level_4$12$9$3$2(Level_4$12$9$3 listener){
		this.listener=listener;
	}
	/**
	 * Runs after the 0.2 s scaleTo and hides the glow shown earlier.
	 */
	public void run() {
		if(listener.scene9.barril==0) {
			listener.scene9.rojoVer.setSize(0, 0);
		}else {
			listener.scene9.azulFal.setSize(0, 0);
		}
	}
	};
