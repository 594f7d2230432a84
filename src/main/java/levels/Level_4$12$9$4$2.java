package levels;

class Level_4$12$9$4$2 implements Runnable{
	final Level_4$12$9$4 listener;
	Level_4$12$9$4$2(Level_4$12$9$4 listener){
		this.listener=listener;
	}
	public void run() {
		// Runs after the 0.2 s scaleTo and hides the glow shown earlier.
		if(listener.scene9.barril==0) {
			listener.scene9.verdeVer.setSize(0, 0);
		}else {
			listener.scene9.rojoFal.setSize(0, 0);
		}
	}
	};
