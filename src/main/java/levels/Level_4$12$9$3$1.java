package levels;

class Level_4$12$9$3$1 implements Runnable{
	final Level_4$12$9$3 listener;
	Level_4$12$9$3$1(Level_4$12$9$3 listener){
		this.listener=listener;
	}
	/**
	 * While barril is 0 this only shows the red glow. Once it is 1 it shows blue and records 'a'.
	 */
	public void run() {
		if(listener.scene9.barril==0) {
			listener.scene9.rojoVer.setSize(198, 428);
		}else {
			listener.scene9.azulFal.setSize(198, 428);
			// keep only the last six colours pressed
			if(listener.scene9.cadena.length()==6) {
				char[] aux=listener.scene9.cadena.toCharArray();
				for(int i=0;i<5;i++) {
					aux[i]=aux[i+1];
				}
				aux[5]='a';
				listener.scene9.cadena=new String(aux);
			}else {
				listener.scene9.cadena+="a";
			}
		}
	}
	};
