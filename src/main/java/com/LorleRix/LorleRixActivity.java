/*
 * Shows a function plot full-screen in a GLSurfaceView drawn by GLRender. onCreate reads the
 * function string and a picture path from the launching intent. It registers a sensor listener
 * whose readings rotate the plot, and it applies the background and foreground textures saved in
 * DataStore. Buttons change the speed, request a snapshot or reset the view. The menu item saves
 * the function and speed to DataStore, and LorleRixWallpaper reads them back with GetFunction and
 * GetSpeed. The listener is kept in backupForRemove so that onDestroy can unregister it.
 */
package com.LorleRix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.Tools.CommonButton;
import com.Tools.DataStore;
import com.Tools.EventListener;

import java.util.Date;

public class LorleRixActivity extends Activity{
	private 	GLSurfaceView   mGLSurfaceView;
	private 	GLRender   mRender;
	private Context mContext;
	private CommonButton mSpeedUp, mSpeedDown, mSnap, mReset;
	private TextView mSpeedShow;
	private String mFunc;
	private DataStore mDS;
	public EventListener mListener = new EventListener();
	private Handler mHandler = new Handler() {
		@Override  
	    public void handleMessage(Message msg) {  	
	    } 
	};
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
    	// The theme is set before super.onCreate so that it applies to the window being created.
    	setTheme(android.R.style.Theme_Wallpaper_NoTitleBar); 
        super.onCreate(savedInstanceState);
        setContentView(R.layout.glview);
        mDS = new DataStore(this);
        mGLSurfaceView = (GLSurfaceView)findViewById(R.id.GLView);
        mSpeedUp = (CommonButton)findViewById(R.id.speedup);
        mSpeedDown = (CommonButton)findViewById(R.id.speeddown);
        mSpeedShow = (TextView)findViewById(R.id.speedshow);
        mSnap = (CommonButton)findViewById(R.id.snap);
        mReset = (CommonButton)findViewById(R.id.reset);
        mRender = new GLRender(this);        
        mGLSurfaceView.setBackgroundColor(Color.TRANSPARENT);
        mGLSurfaceView.setRenderer(mRender);
        Intent it = getIntent();
        String fTemp = it.getStringExtra("func");
        String sPic = it.getStringExtra("picture");
        mRender.SetFunction(fTemp);
        mFunc = fTemp;
        // An empty picture extra means no capture. Any other value is passed to the renderer as
        // the capture path.
        if(!sPic.equals(""))
        	mRender.GetPicture(sPic);
           
		// Any earlier listener is removed first, so at most one listener from this activity stays
		// registered.
		if (this.backupForRemove != null) {
			SensorUtil.removeSensorListener(LorleRixActivity.this,
					backupForRemove);
		}
        backupForRemove = SensorUtil.regSensorListener(LorleRixActivity.this,
                new SensorUtil.SensorRunnable() {
            @Override
            public void run(SensorEvent event) {
            	// The three sensor values are passed to the renderer unchanged.
            	mRender.rotate(event.values[0], event.values[1],event.values[2]);       	
            }
        }, SensorManager.SENSOR_DELAY_NORMAL);
        
        // The stored value "false" means no background. A value that does not start with '/' is
        // parsed as a resource id, and any other value is used as a file path.
        String sBG = mDS.GetBackground();
        if(!sBG.equals("false"))
        {
            if(sBG.charAt(0)!='/')
            {
	        	int rid = Integer.parseInt(sBG);
	            mRender.SetBGTexture(rid);
            }
            else
            	mRender.SetBGTexture(sBG);
        }
		
        // The foreground uses the same encoding as the background.
        String sFG = mDS.GetFrontground();
        if(!sFG.equals("false"))
        {
            if(sFG.charAt(0)!='/')
            {
            	int rid = Integer.parseInt(sFG);
            	mRender.SetFGTexture(rid);
            }
            else 
            	mRender.SetFGTexture(sFG);        	        	        	
        }
        
        InitView();
        mHandler.postDelayed(new MyThread(), 3000);
        mContext = this;
    }
    private void InitView()
    {
    	// The label shows the speed exactly as the renderer returns it. The speed buttons update
    	// it from their return values.
    	mSpeedShow.setText(""+mRender.GetSpeed());
    	mSpeedUp.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				mSpeedShow.setText(""+mRender.Faster());
			}});
    	mSpeedDown.setOnClickListener(new View.OnClickListener(){
			@Override
			public void onClick(View v) {
				mSpeedShow.setText(""+mRender.Slower());
			}});
    	mSnap.setOnClickListener(new View.OnClickListener(){
    		public  void onClick(View v)
    		{
    			// The name is built from month, day, hour, minute and second, with no zero
    			// padding. Date.getMonth is zero-based, and two snapshots in the same second get
    			// the same name.
    			Date timeNow =new Date(System.currentTimeMillis());
    			String sTime = timeNow.getMonth()+"."+timeNow.getDate()+"_"+timeNow.getHours()+"."+
    						timeNow.getMinutes()+"."+timeNow.getSeconds();

    			String sPng = "/mnt/sdcard/Func3D/"+sTime+".png";
    			mRender.SnapShoot(sPng);
    			// The toast shows the path immediately after the request is passed on, before the
    			// renderer has necessarily written the file.
    			Toast.makeText(mContext, sPng+"\n"+getResources().getString(R.string.saved), Toast.LENGTH_SHORT).show();
    		}});
    	mReset.setOnClickListener(new View.OnClickListener(){
    		public void onClick(View v)
    		{
    			mRender.Reset();
    		}});
    }
    @Override
    protected void onDestroy()
    {
    	// The renderer is released before the sensor listener is removed.
    	mRender.release();
    	SensorUtil.removeSensorListener(this, backupForRemove);
    	super.onDestroy();
    }
    @Override
    public boolean onTouchEvent(MotionEvent event){
    	// Every touch is forwarded to the renderer, and the superclass's result is still returned.
    	mRender.onTouchEvent(event);
    	return super.onTouchEvent(event);
    }

	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(0, 1, 0, R.string.setwallpaper);
		return true;
    }
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {
        // Saves the plot's function and current speed as the wallpaper's settings.
        case 1:
        	mDS.SetFunction(mFunc);
        	mDS.SetSpeed(mRender.GetSpeed());
			Toast.makeText(this, R.string.setwallpapersuccess,
					Toast.LENGTH_LONG).show();
	        break;
        case 2:
            break;
        default:
            result = false;
            break;
        }
        return result;
	}

	class MyThread implements Runnable
	{
		public void run()
		{
			
		}
	}
	/**
	 * The registered listener is kept here so that a later onCreate or onDestroy can remove it.
	 */
	private SensorEventListener backupForRemove;
}
