/*
 * Shows a short, transparent, full-screen 3D animation with min3d and closes itself when the
 * animation ends. onCreate builds a Scene with this activity as its scene controller, hands a
 * Renderer to a translucent GLSurfaceView that draws continuously, and makes the window ignore
 * touches. initScene reads the stored game_id: for "president" it places one textured box that
 * spins and rises; otherwise twelve coin-textured hollow cylinders start above the view and tumble
 * down. updateScene moves the objects each frame and calls finish once the movement limit is
 * passed.
 */
package com.quamefen.pemiluslots;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.quamefen.pemiluslots.utils.CommonUtilities;

import java.util.Random;

import min3d.Shared;
import min3d.Utils;
import min3d.core.Object3dContainer;
import min3d.core.Renderer;
import min3d.core.Scene;
import min3d.interfaces.ISceneController;
import min3d.objectPrimitives.Box;
import min3d.objectPrimitives.HollowCylinder;
import min3d.vos.Light;
import min3d.vos.Number3d;
import min3d.vos.TextureVo;

public class CoinDropActivity extends Activity implements ISceneController{
	
	/**
	 * Object count; initScene sets it to 1 for the president game, and otherwise 12 objects are
	 * made.
	 */
	private int NUM = 12;
    private Object3dContainer[] boxes;
    private boolean isTablet = false;
    private LinearLayout container_game = null;
    private String gameId = "";
    
     protected GLSurfaceView _glSurfaceView;     
     protected Handler _initSceneHander;
     protected Handler _updateSceneHander;
     private Scene scene;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dropcoins);
		if(getResources().getBoolean(R.bool.is_tablet)) {
			isTablet = true;
		}
		// full screen mode, window ignores touches
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);	

        _initSceneHander = new Handler();
        _updateSceneHander = new Handler();
        
        Shared.context(this);
        
        scene = new Scene(this);        
        Renderer r = new Renderer(scene);
        
        Shared.renderer(r);
                
        _glSurfaceView = new GLSurfaceView(this);        
        glSurfaceViewConfig();
        
        _glSurfaceView.setRenderer(r);
        // Continuous mode redraws every frame, and the renderer's per-frame scene update is what
        // drives updateScene.
        _glSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
        container_game = (LinearLayout) findViewById(R.id.container_game);
      	container_game.addView(_glSurfaceView);
	}

	@Override
	public void onResume(){
	     super.onResume();
	     // GLSurfaceView must be told about pause and resume so its render thread stops and
	     // restarts with the activity.
	     _glSurfaceView.onResume();
	 }

	@Override
	protected void onPause() {
	     super.onPause();
	     _glSurfaceView.onPause();
	}

	@Override
	public void onDestroy(){
	     super.onDestroy();
	     unbindDrawables(_glSurfaceView);	    
	     boxes = null;
	}

	@Override
	public Handler getInitSceneHandler() {
	return _initSceneHander;
	}

	@Override
	public Handler getUpdateSceneHandler() {
	return _updateSceneHander;
	}

	@Override
	public Runnable getInitSceneRunnable() {
	return null;
	}

	@Override
	public Runnable getUpdateSceneRunnable() {
	return null;
	}
	protected void onCreateSetContentView() {
	     setContentView(_glSurfaceView);
	}

	private void glSurfaceViewConfig() {
	     // RGBA at 8 bits per channel with a 16-bit depth buffer and no stencil. Together with the
	     // TRANSLUCENT surface format and the zero-alpha scene background, this lets the window
	     // below show through.
	     _glSurfaceView.setEGLConfigChooser(8, 8, 8, 8, 16, 0);
	     _glSurfaceView.getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}
		
	public void initScene()
    {
		// An empty stored game_id leaves gameId empty, which takes the coin branch.
		if(!CommonUtilities.getString("game_id", this).equals("")) {
			gameId = CommonUtilities.getString("game_id", this);
		}
		
		// Disable black clear
        scene.backgroundColor().setAll(0x00000000);
        
        Light light = new Light();
        scene.lights().add( light );      
        
        Float boxScale = 0.5f;
        Random rnd = new Random();
        
        Bitmap b;
        if(gameId.equals("president")) {
        	boxScale = 1.5f;
        	NUM = 1;
        	String winner = CommonUtilities.getString("winner", this);
        	// The drawable name depends on the stored winner: kotak_suara_ plus the winner when
        	// one is stored, otherwise kotak_suara, resolved by getIdentifier.
        	if(!TextUtils.isEmpty(winner))
            	winner = "kotak_suara_" + winner;
        	else
        		winner = "kotak_suara";
            b = Utils.makeBitmapFromResourceId(getResources().getIdentifier(winner, "drawable", getPackageName()));
            boxes = new Box[NUM];
        } else {        
        	b = Utils.makeBitmapFromResourceId(R.drawable.coin_texture);
        	boxes = new HollowCylinder[NUM];
        	if(isTablet) {
        		boxScale = 0.47f;
        	}
        }
        // One texture named texture is registered and then shared by every object through the
        // TextureVo below.
        Shared.textureManager().addTextureId(b, "texture", true);
		b.recycle();
		
		TextureVo _texture = new TextureVo("texture");
		// Index 0 stays 0, so each object's starting x and y rotation is one of 0, 15, 30, -30 or
		// -15 degrees.
		int[] ar = new int[5];
		ar[1] = 15;
		ar[2] = 30;
		ar[3] = -30;
		ar[4] = -15;
       
       for (int i = 0; i < NUM; i++){
       	
            float posy;
            float posx;
            float posz;
            Object3dContainer box;
            if(gameId.equals("president")) {
            	posy = -1;            	
                posx    = 0;
                posz    = 0;
            	box = new Box(0.512f, 0.512f, 0.512f);
            }
            else // slots
            {
            	// nextInt(1) is always 0, so coins start at y in [2, 3). Even indexes start at x
            	// in [-2, 0) and odd ones in (0, 2], splitting the coins left and right, and z is
            	// 0 or 1.
            	posy = rnd.nextInt(1) + 2 + rnd.nextFloat();                
                if (i%2 == 0)
                	posx = -1 - rnd.nextInt(2) + rnd.nextFloat();
                else
                	posx = 1 + rnd.nextInt(2) - rnd.nextFloat();
                
                posz    = rnd.nextInt(2);
                
                box = new HollowCylinder(0.512f, 0.0f, 0.2f, 20);
            }               

            box.textures().add(_texture);            
            box.normalsEnabled(false);
            box.vertexColorsEnabled(false);

            box.scale().x = box.scale().y = box.scale().z = boxScale;

            box.position().x = posx;
            box.position().y = posy;
            box.position().z = posz;

            box.rotation().x = ar [rnd.nextInt(5)];
            box.rotation().y = ar [rnd.nextInt(5)]; 
             
            boxes[i] = box;                
            scene.addChild(box);         
        }
    }

    public void updateScene()
    {    	
        boolean isStop = false;
        
        for (int i = 0; i < boxes.length; i++) {
        	// isStop is reset for each object, so the value checked after the loop comes from the
        	// last object only.
        	isStop = false;
        	if(gameId.equals("president")) {
        		// President box: from y = -1 it rises 0.02 per frame and passes 2 after about 150
        		// frames, while turning 0.5 degrees per frame.
        		boxes[i].rotation().y = (float) (boxes[i].rotation().y + 0.5);
	            boxes[i].position().y = (float) (boxes[i].position().y + 0.02);
	            if(boxes[i].position().y > 2)
            		isStop = true;
        	} else {        		
		        // Coins tumble 9 degrees and fall 0.035 per frame; from a start between 2 and 3,
		        // they pass -4 after roughly 172 to 200 frames.
		        boxes[i].rotation().x += 9;
		        boxes[i].position().y = (float) (boxes[i].position().y - 0.035);
		        if(boxes[i].position().y < -4)
		        	isStop = true;
        	}
        }
        
        if(isStop)
        	finish();
    }	
	
	private void unbindDrawables(View view) {	
	    if (view.getBackground() != null) {
	        view.getBackground().setCallback(null);
	    }
	        
	    // AdapterView is skipped because it does not support removeAllViews; other groups are
	    // emptied after their children are unbound.
	    if ((view instanceof ViewGroup) &&  !(view instanceof AdapterView)) {
	        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {	        	 
	            unbindDrawables(((ViewGroup) view).getChildAt(i));
	        }
	        ((ViewGroup) view).removeAllViews();
	        view.setBackgroundResource(0);
	    }	    	    
	}	
}
