package screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import game.MyGame;

import levels.MyLevel;

public class LoadScreen extends Scene{
 MyGame game;
 public Stage stageLoad;	
	Scene nextScene;//Variable guarda pantalla siguiente 
	AssetManager assetNext; //Referencia al AssetManager siguiente pantalla
	String path="graphics/loadScreen/";
	Image casa, ventana1,ventana2,ventana3,ventana4,ventana5,ventana6, loading, marcoCarga, barraCarga, efecto; //Todos los Actores
	float w,h; //Ancho alto pantalla
	int cuadro=-20; //Numero cuadro actual
	MyLevel level; // Nivel siguiente
	int typeNextScreen=0; //Tipo de segunda pantalla no hay segunda pantalla
	public LoadScreen(MyGame g){
    this.game=g;
    //Obtiene el tamaño de la interfaz
    w=Gdx.graphics.getWidth();
    h=Gdx.graphics.getHeight(); 
	 //Cargar imágenes
	 loadTextures();
	 // This must run after loadTextures, since it positions the Images created there.
	 loadActors();
	 
	}
	
	@Override
	public void loadTextures(){
 	 casa=new Image(new Texture(path+"casaCarga.png"));
	 ventana1=new Image(new Texture(path+"ventana01Carga.png"));
	 ventana2=new Image(new Texture(path+"ventana02Carga.png"));
	 ventana3=new Image(new Texture(path+"ventana03Carga.png"));
	 ventana4=new Image(new Texture(path+"ventana04Carga.png"));
	 ventana5=new Image(new Texture(path+"ventana05Carga.png"));
	 ventana6=new Image(new Texture(path+"ventana06Carga.png"));
	 loading=new Image(new Texture(path+"loadingCarga.png"));
	 marcoCarga=new Image(new Texture(path+"marcoCarga.png"));
	 barraCarga=new Image(new Texture(path+"barraCarga.jpg"));
	 efecto=new Image(new Texture(path+"efecto.jpg"));
	  super.loadTextures();
	}
	
	@Override
	public void loadActors(){
	//Asignar posiciones ventanas, casa, carga
	casa.setBounds(266*w/900.f, 240*h/600.f, 368*w/900.f, 249*h/600.f);
	ventana1.setPosition(343*w/900.f, 255*h/600.f);
	ventana2.setPosition(398*w/900.f, 260*h/600.f);
	ventana3.setPosition(506*w/900.f, 255*h/600.f);
	ventana4.setPosition(351*w/900.f, 324*h/600.f);
	ventana5.setPosition(398*w/900.f, 335*h/600.f);
	ventana6.setPosition(502*w/900.f, 326*h/600.f);
	loading.setBounds(326*w/900.f, 184*h/600.f, 227*w/900.f, 60*h/600.f);
	marcoCarga.setBounds(0*w/900.f, 111*h/600.f, 619*w/900.f, 60*h/600.f);
	barraCarga.setBounds(-305*w/900.f, 140*h/600.f, 304*w/900.f, 23*h/600.f);
	efecto.setBounds(0*w/900.f, 140*h/600.f, 17*w/900.f, 23*h/600.f);
	//Crea el escenario con la resolución de la pantalla del dispositivo
	stageLoad=new Stage(new StretchViewport(w,h));
	//Añade todos los actores al Stage
	stageLoad.addActor(casa);
	stageLoad.addActor(ventana1);
	stageLoad.addActor(ventana2);
	stageLoad.addActor(ventana3);
	stageLoad.addActor(ventana4);
	stageLoad.addActor(ventana5);
	stageLoad.addActor(ventana6);
	stageLoad.addActor(loading);
	// Add order sets draw order, so the frame is drawn over the bar and the bar over the effect.
	stageLoad.addActor(efecto);
	stageLoad.addActor(barraCarga);
	stageLoad.addActor(marcoCarga);
   super.loadActors();
	}
	
	@Override
	public void render(float delta) {
		//Color de fondo de la pantalla
		Gdx.gl20.glClearColor(0,0,0,0);
		//Metodo borra la pantalla con el color indicado (mostrar pantalla nueva)
		Gdx.gl20.glClear(GL20.GL_COLOR_BUFFER_BIT);
		//Mostrar y producir Actores
		stageLoad.act();
		stageLoad.draw();
	   //Avanzar el cuadro de animación
		cuadro++;
	   //Controlar animación ventanas
		if(cuadro<20){
		  minimoTamaño();
		  ventana1.setSize(47*w/900.f, 68*h/600.f);
	    }if(cuadro>20 && cuadro<60){
	      minimoTamaño();  
		  ventana2.setSize(113*w/900.f, 73*h/600.f);
	    }if(cuadro>60 && cuadro<100){
	      minimoTamaño();  
		  ventana3.setSize(46*w/900.f, 68*h/600.f);
	    }if(cuadro>100 && cuadro<140){
	      minimoTamaño();  
		  ventana4.setSize(46*w/900.f, 63*h/600.f);
	    }if(cuadro>140 && cuadro<180){
	      minimoTamaño();  
		  ventana5.setSize(110*w/900.f, 76*h/600.f);
	    }if(cuadro>180 && cuadro<220){
	      minimoTamaño();  
		  ventana6.setSize(44*w/900.f, 58*h/600.f);
	    }
		 //Reinicia el cuadro de animación
		 if(cuadro>220)cuadro=-20;
		 
		 //Cargar siguiente pantalla
	    if(typeNextScreen!=0 && assetNext.update()){
	      //Hace la barra de carga total
	      barraCarga.setX(298*w/900.f*assetNext.getProgress());
	      //Cambiar nueva pantalla y dispose Carga
	      if(typeNextScreen==1){ //Cuando son pantallas sin niveles distintos
  	      nextScene.declarate(); //Declarar variables de la pantalla
  	      game.OptLevel.declarate(); 
  	      game.levelSelected.declarate(); 
  	      nextScene.loadStage();
  	      typeNextScreen=0;
	      }else if(typeNextScreen==2){ //Cuando son pantallas con niveles
  	     //Inicialiciar variables y escenario de la primera pantalla
  	     level.Init();
  	     //Asignar la pantalla siguiente
  	     nextScene=level.scenePrincipal1;
		  // Reset to 0, as for the other screens, so that this branch and the fade below run
		  // only once; later frames only move the bar.
		  typeNextScreen=0;
		  }
		 //Crea una secuencia de acciones: quitar efecto, desvanecer y cambiar de pantalla
		 stageLoad.addAction(Actions.sequence(
		   Actions.removeActor(efecto), //Remover el actor
         Actions.fadeOut(0.8f),
         Actions.run(new Runnable(){
          @Override
          public void run(){
          // Disposed on the next frame, since this frame still draws the stage after act().
          Gdx.app.postRunnable(new Runnable(){
           @Override
           public void run(){
            stageLoad.dispose();
           }
          });
			 //Pone la pantalla actual la siguiente pantalla del game 
			 game.setScreen(nextScene);	  
         }
       }) 
		 ));
	    }else{
        // The bar slides right with the loading progress, from x=0 at progress 0 up to 298*w/900
        // when done.
        barraCarga.setX(298*w/900.f*assetNext.getProgress());
	    }
	    // The glow effect sits on the bar's right edge. For example, at w=900 and progress 0.5 the
	    // bar is at x=149 and the effect at x=149+304=453.
	    efecto.setX(barraCarga.getX()+barraCarga.getWidth());
	    
	}
	/**
	 * Collapses every window so that only the one enlarged afterwards is visible.
	 */
	public void minimoTamaño(){
	 ventana1.setSize(0f,0f);     
	 ventana2.setSize(0f,0f);     
	 ventana3.setSize(0f,0f);     
	 ventana4.setSize(0f,0f);     
	 ventana5.setSize(0f,0f);     
	 ventana6.setSize(0f,0f);          
	}
	
	/**
	 * One of the nextScreen overloads must be called before the first render, because render calls
	 * assetNext.update() with no null check.
	 */
	public void nextScreen(Scene nextScreen, AssetManager asset){
	 nextScene=nextScreen; //Asignar pantalla siguiente
	 assetNext=asset; //Asignar Asset siguiente
	 typeNextScreen=1;//Pantalla sin niveles
	}
	
	public void nextScreen(MyLevel level){
	 this.level=level; //Asignar nivel siguiente
	 assetNext=level.assetLevel; //Asignar Asset siguiente
	 typeNextScreen=2;//Pantalla con nivel
	}
	
	@Override
	public void dispose(){
	 //Liberar el escenario
	 stageLoad.dispose();
	}
}
