package levels;

class Level_4$12$9$4$1 implements Runnable{
	final Level_4$12$9$4 listener;
	Level_4$12$9$4$1(Level_4$12$9$4 listener){
		this.listener=listener;
	}
	/**
	 * While barril is 0 this only shows the green glow. Once it is 1 it shows red and records 'r'.
	 */
	public void run() {
		if(listener.scene9.barril==0) {
			listener.scene9.verdeVer.setSize(188,428);
		}else {
			listener.scene9.rojoFal.setSize(188, 428);
			// keep only the last six colours pressed
			if(listener.scene9.cadena.length()==6) {
				char[] aux=listener.scene9.cadena.toCharArray();
				for(int i=0;i<5;i++) {
					aux[i]=aux[i+1];
				}
				aux[5]='r';
				listener.scene9.cadena=new String(aux);
			}else {
				listener.scene9.cadena+="r";
			}
			// correct colour sequence entered: open the barrel
			if(listener.scene9.cadena.equals("rvavar")) {
				listener.scene9.level12.level.gameLevel4.manager.playSound(7);
				System.out.println("El string "+listener.scene9.clave+" es un substring de "+listener.scene9.cadena);
				// The tap zones shrink to zero, so no further presses register.
				listener.scene9.toqe1.setSize(0, 0);
				listener.scene9.toqe2.setSize(0, 0);
				listener.scene9.toqe3.setSize(0, 0);
				listener.scene9.backgroundBarril.setRegion(listener.scene9.backgroundAbiertoTex);
				listener.scene9.level12.barrilPrin2.setSize(0, 0);
				listener.scene9.level12.barrilAbiertoPrin2.setSize(244, 183);
				listener.scene9.peldanoBarril.setSize(139, 203);
			}
		}
	}
	};
