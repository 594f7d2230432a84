package levels;

class Level_4$12$9$5$1 implements Runnable{
	final Level_4$12$9$5 listener;
	Level_4$12$9$5$1(Level_4$12$9$5 listener){
		this.listener=listener;
	}
	public void run() {
		// While barril is 0 this only shows the blue glow. Once it is 1 it shows green and records
		// 'v'.
		if(listener.scene9.barril==0) {
			listener.scene9.azulVer.setSize(184, 428);
		}else {
			listener.scene9.verdeFal.setSize(184, 428);
			// keep only the last six colours pressed
			if(listener.scene9.cadena.length()==6) {
				char[] aux=listener.scene9.cadena.toCharArray();
				for(int i=0;i<5;i++) {
					aux[i]=aux[i+1];
				}
				aux[5]='v';
				listener.scene9.cadena=new String(aux);
			}else {
				listener.scene9.cadena+="v";
			}
		}
	}
	};
