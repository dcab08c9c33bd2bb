/*
 * Renders a Function object in front of a Background for both a GLSurfaceView and a wallpaper
 * service, and turns touch input into view angles and zoom. Each frame draws the background with
 * an identity model-view, moves back by mFuncDepth plus the pinch distance, rotates by xAngle and
 * yAngle, then draws the function. mFunc exists only after SetFunction, so that must come before
 * the surface and frame callbacks and the speed and picture methods that use it. Textures are
 * chosen by the setters but loaded only in onSurfaceChanged.
 */
package com.LorleRix;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.view.MotionEvent;

import com.Tools.GLWallpaperService;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

public class GLRender implements GLSurfaceView.Renderer, GLWallpaperService.Renderer
{
	private Context mContext;
	private Function mFunc;

	private int mScreenHeight = 1;
	private int mScreenWidth = 1;

	/**
	 * Pinch zoom added to the camera distance, kept within -5 to 5, so the function sits between
	 * 7.5 and 17.5 units deep.
	 */
	private float mEyeZDis = 0;

	public float xRotate = 0;
	public float yRotate = 0;
	public float zRotate = 0;
	public float PointX = 0;
	public float PointY = 0;
	public float xAngle = 0;
	public float yAngle = 0;

	private boolean mMultiInit = false;
	private float mMultiDisX = 0, mMultiDisY = 0;
	private float mMultiTouchPosX = 0, mMultiTouchPosY = 0;

	private Background mBG = new Background();
	private int mBGResID = 0;
	private String mBGTexPath = null;
	private int mFGResID = 0;
	private String mFGTexPath = null;

	private float mAspect = 1;
	private float mFuncDepth = 12.5f;
	private String mFuncStr = null;

	float[] LightAmbient = {0.9f, 0.0f, 0.0f, 1.0f};
	float[] LightDiffuse = {1.0f, 0.0f, 0.0f, 1.0f};
    float[] LightPosition = {0.0f, 0.0f, 2.0f, 1.0f};
    
	public GLRender(Context context) 
	{
		mContext = context;	
		Init();
	}

	/**
	 * Clears angles and texture choices but keeps mEyeZDis; SetFunction calls this, so texture
	 * setters have to be called after it.
	 */
	private void Init() 
	{
		xRotate = 0;
		yRotate = 0;
		zRotate = 0;
		PointX = 0;
		PointY = 0;
		xAngle = 0;
		yAngle = 0;

		mBGTexPath = null;
		mBGResID = 0;
		mFGTexPath = null;
		mFGResID = 0;
	}

	public void UnProject(GL10 gl, float x, float y, float z)
	{
		float[] modelArray = new float[16];
		float[] projArray = new float[16];
		int[] viewArray = new int[4];
		float[] retValArray = new float[4];

		gl.glGetIntegerv(GL11.GL_VIEWPORT, viewArray, 0);

		((GL11)gl).glGetFloatv(GL11.GL_MODELVIEW_MATRIX, modelArray, 0);
		((GL11)gl).glGetFloatv(GL11.GL_PROJECTION_MATRIX, projArray, 0);

		GLU.gluUnProject(x, y, z, modelArray, 0, projArray, 0, viewArray, 0, retValArray, 0);
	}

	@Override
	public void onDrawFrame(GL10 gl) 
	{
		gl.glDisable(GL10.GL_DITHER);

		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);

		gl.glMatrixMode(GL10.GL_MODELVIEW);
	    gl.glLoadIdentity(); 
	    
        // Depth test is off, so drawing the background first leaves it behind everything drawn
        // after.
        mBG.Draw(gl);
        
		gl.glTranslatef(0.0f, 0.0f, -mFuncDepth - mEyeZDis);
		gl.glRotatef(xAngle, 1, 0, 0);
		gl.glRotatef(yAngle, 0, 1, 0);

		mFunc.Draw(gl);
	}

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) 
	{
		gl.glViewport(0, 0, width, height);

		mScreenWidth = width;
		mScreenHeight = height;

		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();

		mFunc.SetWindow(width, height);
		// Stored for CalculatorRange, which runs next and needs it to size the visible area the
		// function is initialised with.
		mAspect = (float)width / height;
		GLU.gluPerspective(gl, 45.0f, mAspect, 0.1f, 100.0f);

		Range range = new Range();
		CalculatorRange(mFuncDepth, range);
		mFunc.OnInit(gl, range.mWidth, range.mHeight);

		SetBackground(gl);
		SetFrontground(gl);
	}

	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) 
	{
		gl.glDisable(GL10.GL_DITHER);
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_FASTEST);
		gl.glHint(GL10.GL_LINE_SMOOTH_HINT, GL10.GL_NICEST);
		gl.glHint(GL10.GL_POINT_SMOOTH_HINT, GL10.GL_NICEST);

		gl.glClearColor(0, 0, 0, 0);

		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glDisable(GL10.GL_TEXTURE_2D);

		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	  
	    //设置环境光      
	    gl.glLightfv(GL10.GL_LIGHT1, GL10.GL_AMBIENT, LightAmbient, 0);	  
	    //设置漫射光      
	    gl.glLightfv(GL10.GL_LIGHT1, GL10.GL_DIFFUSE, LightDiffuse, 0);  
	    //设置位置     
	    gl.glLightfv(GL10.GL_LIGHT1, GL10.GL_POSITION, LightPosition, 0); 
	    //启用一号光源     
	    gl.glEnable(GL10.GL_LIGHT1); 
	    //启用光照     
	    gl.glEnable(GL10.GL_LIGHTING); 
	    
	    // With no depth test, overlap follows draw order.
	    gl.glDisable(GL10.GL_DEPTH_TEST);
	    
	    //Don't draw the black
	    gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE);
		gl.glEnable(GL10.GL_BLEND);
	}

	public void onTouchEvent(MotionEvent event) 
	{
		// Two or more pointers mean a pinch; only the horizontal gap between the first two changes
		// the zoom.
		int nTouchCnt = event.getPointerCount();

		if (nTouchCnt > 1)
		{
			PointX = event.getX(0);
			PointY = event.getY(0);

			mMultiTouchPosX = event.getX(1);
			mMultiTouchPosY = event.getY(1);

			float fDisX = Math.abs(PointX - mMultiTouchPosX);
			float fDisY = Math.abs(PointY - mMultiTouchPosY);

			// The first event of a pinch only records the gap. Later events move the eye 0.1
			// further away when the gap shrinks and 0.1 nearer when it grows.
			if (mMultiInit)
			{
				if (fDisX < mMultiDisX)
				{
					mEyeZDis += 0.1f;
					if (mEyeZDis > 5)
						mEyeZDis = 5;
				}
				else if (fDisX > mMultiDisX)
				{
					mEyeZDis -= 0.1f;
					if (mEyeZDis < -5)
						mEyeZDis = -5;
				}
			}
			else
			{
				mMultiInit = true;
			}

			mMultiDisX = fDisX;
			mMultiDisY = fDisY;		
		}
		else
		{
			switch (event.getAction()) 
			{
			case MotionEvent.ACTION_DOWN:  
				PointX = event.getX();
				PointY = event.getY();

				ActionDown();
				break;
				
			case MotionEvent.ACTION_MOVE:  
				float x = event.getX();
				float y = event.getY();

				// A move of 10 px or more either way is a jump and is dropped. A 6 px move right
				// turns yAngle by 2 degrees.
				if (Math.abs(x - PointX) < 10 && Math.abs(y - PointY) < 10)
				{
					yAngle += (x - PointX) / 3.0f;
					xAngle += (y - PointY) / 5.0f;
				}

				PointX = x;
				PointY = y;
				break;
			}
		}

		// Ending the gesture clears the flag, so the next pinch starts by recording a fresh gap.
		if (event.getAction() == MotionEvent.ACTION_UP)
			mMultiInit = false;		
	}

	/**
	 * Turns the last touch into screen fractions from 0 to 1 and tilts them by the current view
	 * angles before passing them to the function. With both angles at 0, zR is 0, so a touch at
	 * the screen centre gives (0.5, 0.5).
	 */
	private void ActionDown()
	{
		float x = PointX / mScreenWidth;
		float y = PointY / mScreenHeight;

		float yAngleR = (float)(xAngle * Math.PI / 180);
		float yR = (float)(y * Math.cos(yAngleR));
		float zR = (float)(yR * Math.sin(yAngleR));

		float xAngleR = (float)(yAngle * Math.PI / 180);
		float xR = (float)(x * Math.cos(xAngleR) + zR * Math.sin(xAngleR));

		mFunc.onTouchEvent(xR, yR);
	}

	/**
	 * Scales each value by a quarter and clamps it to -5..5, so an input of 30 gives 7.5, then 5.
	 */
	public void rotate(float x, float y, float z)
	{
		final int nRange = 5;

		xRotate = x / 4.0f;
		yRotate = y / 4.0f;
		zRotate = z / 4.0f;

		xRotate = xRotate > nRange ? nRange : xRotate;
		xRotate = xRotate < -nRange ? -nRange : xRotate;
		yRotate = yRotate > nRange ? nRange : yRotate;
		yRotate = yRotate < -nRange ? -nRange : yRotate;
		zRotate = zRotate > nRange ? nRange : zRotate;
		zRotate = zRotate < -nRange ? -nRange : zRotate;		
	}

	public void SetFunction(String sFunc)
	{
		mFuncStr = sFunc;
		mFunc = new Function(mFuncStr);
		Init();
	}

	public void Reset()
	{
		xRotate = 0;
		yRotate = 0;
		zRotate = 0;
		mEyeZDis = 0;

		PointX = 0;
		PointY = 0;
		xAngle = 0;
		yAngle = 0;
	}

	public void GetPicture(String sPic)
	{
		if (mFunc != null)
			mFunc.GetPicture(sPic);
	}
	
	public void SnapShoot(String sPic)
	{
		mFunc.SnapShoot(sPic);
	}
	
	/**
	 * Maps a wallpaper offset to a turn about y: 0 gives 45 degrees, 0.5 gives 0 and 1 gives -45.
	 */
	public void SetXOffset(float xOffset)
	{
		yAngle = (0.5f - xOffset) * 90;
	}

	public void release()
	{
	}

	public float Slower()
	{
		return mFunc.Slower();
	}

	public float Faster()
	{
		return mFunc.Faster();
	}

	public float GetSpeed()
	{
		return mFunc.GetSpeed();
	}

	public void SetSpeed(float speed)
	{
		mFunc.SetSpeed(speed);
	}

	public void SetWindow(int width, int height)
	{
		mFunc.SetWindow(width, height);
	}

	public void SetBGTexture(int ResID)
	{
		mBGResID = ResID;
	}

	public void SetBGTexture(String sPath)
	{
		mBGTexPath = sPath;
	}

	public void SetFGTexture(int ResID)
	{
		mFGResID = ResID;
	}

	public void SetFGTexture(String sPath)
	{
		mFGTexPath = sPath;
	}

	public void SetFrontground(GL10 gl)
	{
		InputStream IS = null;

		// A resource id of 0 means none. When one is set, its stream is passed along with the path
		// and closed afterwards.
		if (mFGResID != 0)
			IS = mContext.getResources().openRawResource(mFGResID);

		mFunc.SetTexture(gl, IS, mFGTexPath);

		if (IS != null)
		{
			try {
				IS.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public void SetBackground(GL10 gl)
	{
		InputStream IS = null;

		if (mBGResID != 0)
			IS = mContext.getResources().openRawResource(mBGResID);

		mBG.SetTexture(gl, IS, mBGTexPath);

		if (IS != null)
		{
			try {
				IS.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Computes the visible height and width of a plane at depth z. For z 12.5, 2 * tan(pi/8) is
	 * about 0.828, so the height is about 10.36 and the width is that times the aspect. A null
	 * range is left alone.
	 */
	public void CalculatorRange(float z, Range range)
	{
		if (range != null)
		{
			// half of the 45 degree vertical field of view
			double fAngle = Math.PI / 8;
			float fTan = (float)Math.tan(fAngle) * 2;
			range.mHeight = Math.abs(z) * fTan;
			range.mWidth = range.mHeight * mAspect;
		}
	}

	private class Range
	{
		public float mWidth = 0;
		public float mHeight = 0;
	}
}
