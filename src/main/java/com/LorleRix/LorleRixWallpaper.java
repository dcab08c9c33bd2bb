/*
 * Runs the function plot as a live wallpaper, with each engine drawing through its own GLRender
 * continuously. The engine's constructor loads the function, speed and background from DataStore.
 * Each time the engine becomes visible it reloads the function and speed, so settings saved by the
 * activity take effect. Home-screen scroll offsets are passed to the renderer. mDS and the
 * pixel-size fields belong to the service, so each newly constructed engine overwrites them.
 */
package com.LorleRix;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;

import com.Tools.DataStore;
import com.Tools.GLWallpaperService;

public class LorleRixWallpaper extends GLWallpaperService {
    private int mWidth = 0;
    private int mHeight = 0;
	private DataStore mDS;
	private Context context = this;
    
    @Override
    public Engine onCreateEngine() {
        return new MyEngine();
    }
    
    class MyEngine extends GLEngine {                
    	/**
    	 * The renderer is created at field initialization, before the constructor body hands it to
    	 * setRenderer.
    	 */
    	GLRender renderer = new GLRender(context);

        public MyEngine(){
            super();
            setRenderer(renderer);
            setRenderMode(GLSurfaceView.RENDERMODE_CONTINUOUSLY);
            mDS = new DataStore(LorleRixWallpaper.this);
            
            renderer.SetFunction(mDS.GetFunction());
            renderer.SetSpeed(mDS.GetSpeed());
            DisplayMetrics dm = getResources().getDisplayMetrics();
            mWidth = dm.widthPixels;
            mHeight = dm.heightPixels;
            
            String sBG = mDS.GetBackground();
            if(!sBG.equals("false"))
            {
	            // A value that does not start with '/' is a resource id, and any other value is a
	            // file path, the same rule the activity uses.
	            if(sBG.charAt(0)!='/')
	            {
		        	int rid = Integer.parseInt(sBG);
		            renderer.SetBGTexture(rid);
	            }
	            else
	            {
	            	renderer.SetBGTexture(sBG);
	            }
            }
        }
        @Override
        public void onOffsetsChanged(float xOffset, float yOffset,
    	        float xStep, float yStep, int xPixels, int yPixels) {                          
    	        // Only the horizontal offset is passed on.
    	        renderer.SetXOffset(xOffset);
    	}

        @Override
        public void onTouchEvent(MotionEvent event) {
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            if (renderer != null) {
            	renderer.release();
            }
            // After release, the engine drops its renderer reference.
            renderer = null;
        }        

        @Override
        public void onVisibilityChanged(boolean visible) {
            Log.d("SP","onVisibilityChanged,"+visible);
            if(visible){
               renderer.SetFunction(mDS.GetFunction());
               renderer.SetSpeed(mDS.GetSpeed());
               String sBG = mDS.GetBackground();
               // Whenever any background is stored, becoming visible applies the fixed drawable
               // bg4, not the stored value.
               if(!sBG.equals("false"))
               {
	            	   renderer.SetBGTexture(R.drawable.bg4);
               }
            }
            // The superclass is notified after the settings are reloaded.
            super.onVisibilityChanged(visible);
        }
    }
        
}
