/*
 * Plots a mathematical function as a mesh, with axes, a touch probe and optional screenshots.
 * OnInit configures mJT, which fills the vertex, index and texture-coordinate arrays. UpdateVertex
 * copies those arrays into direct buffers, and Draw renders them. Draw also advances the time
 * parameter whenever at least 40 ms have passed, so animation is paced by draw calls. Touch
 * points, capture requests and speed changes are stored in fields and used on the next Draw.
 * OnInit must run before UpdateVertex or Draw, because it allocates the buffers, the arrow and the
 * text.
 */
package com.LorleRix;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import com.Tools.FileUse;
import com.Tools.JTools;
import com.Tools.PointTD;
import com.Tools.Texture;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Function {
	private FloatBuffer   mVertexBuffer;
	private FloatBuffer  mTexCoordBuffer;
	private ShortBuffer  mIndexBuffer;
	private String mFunction;
	/**
	 * mInterval is the amount mTime grows per update. Faster and Slower keep it between 0 and 0.5.
	 */
	float mxRange = 0.0f, myRange = 0.0f, mzRange = 0.0f, mInterval = 0.1f;
	private int mWidth = 0,mHeight = 0;
	private static final int DRAWTRIANGLE = 1,  DRAWLINE = 2;
	private int mDrawMode = DRAWLINE;
	private GLText mText = null;
	private float mRangeWidth = 0.0f, mRangeHeight = 0.0f;
	private float mTouchX = 0.0f, mTouchY = 0.0f;
	/**
	 * mCount comes from mJT.GetParams. The value 1 is treated as a curve y = f(x), and 2 as a
	 * surface z = f(x, y).
	 */
	private int mCount = 2;
	private long  mSysTime=System.currentTimeMillis();	
	private float mTime=0.0f;
	/**
	 * This is the number of draws to wait before capturing to mPicture.
	 */
	private int mSnapCount=0;
	/**
	 * mSmooth is passed to mJT. In curve mode, Draw also divides the index count by it.
	 */
	private static final int mSmooth = 45;
	
	/**
	 * The capacities are fixed: 6075 floats hold 2025 xyz vertices. Each update copies the whole
	 * arrays, not just mIndexCnt entries.
	 */
	float []vertex = new float[6075];
	short []indices = new short[12150];
	float []texcood = new float[6075];	
	/**
	 * This is the number of indices to draw. It stays zero until GetVertex first returns a nonzero
	 * count.
	 */
	int mIndexCnt = 0;
	private GLLine mLine = new GLLine();
	private GLAwl mAwl = null;
	private String mPicture = null;
	private JTools mJT = new JTools();
	/**
	 * SnapShoot writes this flag and Draw reads it, and the two may run on different threads.
	 */
	private volatile boolean mSnap = false;
	private String mSnapPath = null;
	private int mTextureFG = 0;
	private Texture mTexture = new Texture();
	private boolean mRunner = false;
	/**
	 * Texture coordinates are uploaded once, on the first UpdateVertex after OnInit.
	 */
	private boolean mInitTexCood = false;
	
	public Function(String strFunction){		
		mFunction = strFunction;
		mRunner = false;
		// Any 'r' in the function string makes the mesh keep recomputing over time. Otherwise
		// UpdateVertex stops once indices exist.
		if(mFunction.contains("r"))
			mRunner = true;
	}

	/**
	 * width and height are world-space ranges, not pixels. The setters run before GetParams so
	 * that mJT reads the current settings.
	 */
	public void OnInit(GL10 gl, float width, float height) {
		mRangeWidth = width ;
		mRangeHeight = height ;
		mJT.SetRange(mRangeWidth);	
		mJT.SetDrawMode(mDrawMode);
		mJT.SetFunction(mFunction);
		mJT.SetSmooth(mSmooth);
		mCount = mJT.GetParams();
		ByteBuffer vbb = ByteBuffer.allocateDirect(vertex.length*4);
		vbb.order(ByteOrder.nativeOrder());
		mVertexBuffer = vbb.asFloatBuffer();

		ByteBuffer ibb = ByteBuffer.allocateDirect(indices.length*2);
		ibb.order(ByteOrder.nativeOrder());
		mIndexBuffer = ibb.asShortBuffer();
			    
	    ByteBuffer cbb = ByteBuffer.allocateDirect(texcood.length*4);
	    cbb.order(ByteOrder.nativeOrder());
	    mTexCoordBuffer = cbb.asFloatBuffer();		
	    
	    // The arrow and text sizes scale with the range. For example, width 10 gives an arrow size
	    // of 0.2 and a text size of 0.25.
	    mAwl = new GLAwl(width/50 );	
		mText = new GLText(gl,width/40);
		mInitTexCood = false;
	}
	public void onTouchEvent(float x,float y)
	{
		// Maps a normalized touch in 0..1 to world coordinates centred on the origin, with y
		// flipped. With a range of 10 by 6, x = 0.75 gives 2.5 and y = 0.25 gives 1.5.
		mTouchX = (x-0.5f)*mRangeWidth;
		mTouchY = (0.5f-y)*mRangeHeight;		
	}
	public void GetPicture(String sPic)
	{
		mPicture = sPic;
		// the picture is captured after a random number of frames
		mSnapCount = (int) (Math.random()*25);
	}
	public void UpdateVertex()
	{
		// A non-animated function is computed once. After that, only UpdateIndex recomputes it.
		if(mRunner==false&&mIndexCnt!=0)
			return;
		// The count returned is the number of indices. Zero keeps the previous indices and count.
		int nCnt = mJT.GetVertex(indices, vertex, texcood, mTime);
		if(nCnt!=0)
		{
			mIndexCnt=nCnt;
			// put writes from the buffer's position, so the position is reset to 0 for GL and for
			// the next put.
			mIndexBuffer.put(indices);			
			((Buffer) mIndexBuffer).position(0);
		}		
		if(!mInitTexCood)
		{
            mTexCoordBuffer.put(texcood);
            ((Buffer) mTexCoordBuffer).position(0); 
            mInitTexCood=true;
		}
		// Vertices are copied on every call, even when GetVertex returned zero.
		mVertexBuffer.put(vertex);
		((Buffer) mVertexBuffer).position(0);
		// Draw calls this at most once per 40 ms, so an interval of 0.1 advances mTime by at most
		// about 2.5 per second.
		mTime+=mInterval;
	}
	void SetTexture(GL10 gl, InputStream stream, String sPath){
		int []textures = new int[1];
        boolean bRet=false;
        gl.glGenTextures(1, textures, 0);
        mTextureFG = textures[0];
        gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureFG);

        if(stream!=null)
        	bRet = mTexture.SetTexture(gl,stream);
        else if(sPath!=null)
        	bRet = mTexture.SetTexture(gl,sPath);
        
    	if(bRet){
	        gl.glTexParameterf(GL10.GL_TEXTURE_2D,
	                    GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
	        gl.glTexParameterf(GL10.GL_TEXTURE_2D,
	                    GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
	
	        gl.glTexParameterf(GL10.GL_TEXTURE_2D, 
	        			GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);        
	        gl.glTexParameterf(GL10.GL_TEXTURE_2D, 
	        			GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
	        // A loaded foreground texture switches the mesh to filled triangles. On failure, the
	        // draw mode is left unchanged.
	        mDrawMode = DRAWTRIANGLE;
			mJT.SetDrawMode(mDrawMode);
	        
    	}else{
    		mTextureFG = 0;
    	}
	}
	/**
	 * Recomputes like UpdateVertex, but it ignores mRunner, copies only the indices and does not
	 * advance mTime.
	 */
	public void UpdateIndex()
	{
		int nCnt = mJT.GetVertex(indices, vertex, texcood, mTime);
		if(nCnt!=0)
		{
			mIndexCnt=nCnt;
			mIndexBuffer.put(indices);			
			((Buffer) mIndexBuffer).position(0);
		}	
	}
	public void Draw(GL10 gl) {	
		int num = mIndexCnt;
    	gl.glPushMatrix();
        gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertexBuffer);
        gl.glEnable(GL10.GL_DEPTH_TEST);	
        // Texture state and the texture-coordinate pointer are set only when a foreground texture
        // is loaded.
        if(mTextureFG!=0){        		       
    			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureFG);
    	        gl.glEnable(GL10.GL_TEXTURE_2D);
    	        gl.glDisable(GL10.GL_LIGHTING);   	    
    	        gl.glDisable(GL10.GL_BLEND);   	      	        
    	        gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE,
                        GL10.GL_MODULATE);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoordBuffer);
        }
        // In curve mode only the first mIndexCnt / mSmooth indices are drawn, using integer
        // division. For example, 900 indices give 20.
        if(mCount==1)
        {
        	num = mIndexCnt / mSmooth;   
        	GLES20.glDrawElements(GLES20.GL_LINES , num, GLES20.GL_UNSIGNED_SHORT, mIndexBuffer); 
        	
        }
        else if(mDrawMode==DRAWLINE)
        	GLES20.glDrawElements(GLES20.GL_LINES , num, GLES20.GL_UNSIGNED_SHORT, mIndexBuffer);
        else
        	GLES20.glDrawElements(GLES20.GL_TRIANGLES, num, GLES20.GL_UNSIGNED_SHORT, mIndexBuffer);
	    gl.glDisable(GL10.GL_DEPTH_TEST);	    
        if(mTextureFG!=0){
	        gl.glDisable(GL10.GL_TEXTURE_2D);
	        gl.glEnable(GL10.GL_LIGHTING);
	        gl.glEnable(GL10.GL_BLEND);
	    }
        DrawLine(gl);
        gl.glPopMatrix();
        
		long time = System.currentTimeMillis();			
		// Updates are paced by the wall clock, not by frame count.
		if (time-mSysTime >=40) {
			UpdateVertex();
			mSysTime = time;			
		}
		
		// The decrement happens after the comparison, so a count of 3 captures on the fourth Draw
		// and a count of 0 captures on the first.
		if(mPicture!=null)
			if(mSnapCount--<=0)
			{
				// Captures a centred square with side min(width, height). For example, 480x800
				// gives side 480 at y offset 160, and 800x480 gives it at x offset 160.
				int sz = mWidth<mHeight?mWidth:mHeight;
				SavePNG((mWidth-sz)/2,(mHeight-sz)/2,sz,sz,mPicture,gl);
				mPicture=null;
			}
		// The flag is cleared even when no path is set, so a request without a path is dropped.
		if(mSnap){
			if(mSnapPath!=null)
				SavePNG(0,0,mWidth,mHeight,mSnapPath,gl);
			mSnap = false;
		}
		// The probe is drawn after both captures, so saved images include the mesh and axes but
		// not the probe lines or labels.
		DrawPointWithLine(gl);
	}
	/**
	 * Marks the function value under the touch point, at (x, f(x)) for a curve or (x, y, f(x, y))
	 * for a surface, with guide lines and coordinate labels.
	 */
	public void DrawPointWithLine(GL10 gl)
	{
		float x = mTouchX;
		float y=0, z=0;
		gl.glDisable(GL10.GL_LIGHTING);  
		if(mCount==1)
			y=mJT.GetValue(mTouchX, 0, mTime);
		else
		{
			y=mTouchY;		
			z=mJT.GetValue(mTouchX, mTouchY, mTime);
		}
		// Guide lines run from the x axis and from the y axis to the point. For a surface they lie
		// at height z.
		mLine.draw(gl,new PointTD(x, 0,z),new PointTD(x, y,z));
		mLine.draw(gl,new PointTD(0, y,z),new PointTD(x, y,z));
		
		// For a surface, a third line drops from the point to the z = 0 plane.
		if(mCount==2)   
			mLine.draw(gl,new PointTD(x, y,0),new PointTD(x, y,z));
		
		gl.glPushMatrix();
		// The label is drawn at the point's position, with one line per coordinate.
		gl.glTranslatef( x, y, z);
		String str = "X = "+x;
		mText.SetString(str);
		str = "Y = "+y;
		mText.AddString(str);	
		if(mCount==2){
			str = "Z = "+z;
			mText.AddString(str);}
		mText.Draw(gl);
	    gl.glPopMatrix();
        gl.glEnable(GL10.GL_LIGHTING);	    
	}
	
	  /**
	   * The x and y axes span 95% of each range, and z spans 80% of the width. A width of 10 gives
	   * xLength 4.75 and zLength 4.
	   */
	  public void DrawLine(GL10 gl){		  		
			float xLength = mRangeWidth * 0.95f / 2.0f;
			float yLength = mRangeHeight * 0.95f / 2.0f;
			float zLength = mRangeWidth * 0.8f / 2.0f;
			// Pulling the arrow back by 90% of its length keeps its tip near the end of the axis.
			float offset = mAwl.GetLength()*0.9f;
			gl.glDisable(GL10.GL_LIGHTING); 
			mLine.draw(gl,new PointTD(-xLength, 0,0),new PointTD(xLength, 0,0));
			gl.glPushMatrix();		
			gl.glTranslatef(xLength-offset,0,0);
		    // The rotation points the arrow along +x. The later opposite rotation keeps the label
		    // text upright.
		    gl.glRotatef(-90.0f,0,0,1);
		    mAwl.Draw(gl);
		    gl.glTranslatef( -offset/2, offset/2, 0);
		    gl.glRotatef(90.0f,0,0,1);
		    mText.SetString("X");
		    mText.Draw(gl);
		    gl.glPopMatrix();
		    
		    mLine.draw(gl,new PointTD(0,-yLength,0),new PointTD(0,yLength,0));
		    gl.glPushMatrix();
		    gl.glTranslatef(0,yLength-offset,0);
		    mAwl.Draw(gl);
			gl.glTranslatef( -offset/2, offset/2,0);
		    mText.SetString("Y");
		    mText.Draw(gl);	
		    gl.glPopMatrix();
		    
		    // The z axis is drawn only for surfaces.
		    if(mCount==2){
			    mLine.draw(gl,new PointTD(0,0,-zLength),new PointTD(0,0,zLength));
			    gl.glPushMatrix();
			    gl.glTranslatef(0,0,zLength-offset);
			    gl.glRotatef(90.0f,1,0,0);
			    mAwl.Draw(gl);
				gl.glTranslatef( -offset/2, offset/2,0);
				gl.glRotatef(-90.0f,1,0,0);
			    mText.SetString("Z");
			    mText.Draw(gl);
			    gl.glPopMatrix();
		    }
	        gl.glEnable(GL10.GL_LIGHTING);
		}

	/**
	 * Reads RGBA bytes from the framebuffer region into b. mJT.ColorFormat converts them into bt,
	 * and the bitmap is built from bt.
	 */
	public Bitmap SavePixels(int x, int y, int w, int h, GL10 gl) {
		int[] b = new int[w * h];
		int[] bt = new int[w * h];
		IntBuffer ib = IntBuffer.wrap(b);
		((Buffer) ib).position(0);
		gl.glReadPixels(x, y, w, h, GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, ib);
		mJT.ColorFormat(b,bt,w,h);
		Bitmap sb = Bitmap
				.createBitmap(bt, w, h, Bitmap.Config.ARGB_8888);
		return sb;
	}
		
	/**
	 * This must run on the GL thread with the context current, because it reads pixels back from
	 * GL.
	 */
	public void SavePNG(int x, int y, int w, int h, String fileName, GL10 gl){
		Bitmap bmp = SavePixels(x, y, w, h, gl);
		FileUse.ImageSave(bmp, fileName);
	}

	/**
	 * These pixel sizes set the capture regions in Draw.
	 */
	public void SetWindow(int nWidth, int nHeight) {
		mWidth = nWidth;
		mHeight = nHeight;
	}
	public void Release()
	{
		
	}
	/**
	 * The step grows with the speed. At 0.1 the step is 0.02, giving 0.12. Any result of 0.499 or
	 * more becomes exactly 0.5.
	 */
	public float Faster()
	{
		mInterval+=SpeedAdjust();
		if(mInterval>=0.499f)
			mInterval=0.5f;
		return Normalizer(mInterval);
	}
	/**
	 * The step comes from the interval before it is reduced. At 0.05 the step is 0.01, giving
	 * 0.04. Values of 0.001 or less become 0.
	 */
	public float Slower()
	{
		mInterval-=SpeedAdjust();
		if(mInterval<=0.001)
			mInterval=0.0f;
		return Normalizer(mInterval);
	}
	/**
	 * Truncates toward zero to two decimals, so 0.129 becomes 12 and then 0.12.
	 */
	public float Normalizer(float f)
	{
		int i = (int)(f*100);
		return i/100.0f;
	}
	/**
	 * Returns 0.01 for intervals below 0.1, 0.02 from 0.1, and so on, reaching 0.06 at 0.5.
	 */
	public float SpeedAdjust()
	{
		int i =(int) (mInterval*10+1.0);
		return i/100.0f;
	}
	public float GetSpeed()
	{
		return Normalizer(mInterval);
	}
	/**
	 * The value is stored as given, without the clamping that Faster and Slower apply.
	 */
	public void SetSpeed(float speed)
	{
		mInterval = speed;		
	}
	public void SnapShoot(String sPic)
	{
		// Only sets a flag, after the path that it hands on. The pixels are read during the next
		// Draw, on the GL thread.
		mSnapPath = sPic;
		mSnap = true;
	}
}
