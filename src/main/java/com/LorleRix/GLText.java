/*
 * Renders up to five short strings as white text into one bitmap texture and draws it as a
 * textured quad. SetString starts a new list and AddString appends; either one sets bRefresh when
 * the content changes. While the flag is set, Draw calls SetText, which rebuilds the bitmap and
 * resizes the quad through SetPoints. The constructor needs a current GL context because it
 * creates the texture.
 */
package com.LorleRix;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GLText
{
    int mTexArray[] = new int[1];
    int mTexID = 0;
    private boolean mInit = false;
    private boolean bRefresh = false;
    
    private float mRangeWidth = 0;
    private float mRangeHeight = 0;
    private float mUnit = 0;
    private int mStringCnt = 0;
    private String[] mStrArray;
    
    private FloatBuffer mVertexBuffer;
    private FloatBuffer mTextureBuffer;
    private ByteBuffer mIndexBuffer;
      
    public GLText(GL10 gl, float fUnit)
    {
        mUnit = fUnit;
        
        gl.glGenTextures(1, mTexArray, 0); 
   
        mTexID = mTexArray[0]; 
        
        gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexID); 
               
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER,GL10.GL_NEAREST);       
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER,GL10.GL_LINEAR);
       
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S,GL10.GL_REPEAT);
        gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T,GL10.GL_REPEAT);
        
        // Texture corner (0,0) is the bitmap's top-left and pairs with SetPoints' first vertex,
        // the quad's top-left. The index order top-left, bottom-left, top-right, bottom-right
        // makes a two-triangle strip.
        float[] fTexture = {0, 0, 1, 0, 1, 1, 0, 1};
        byte byteIndex[] = {0, 3, 1, 2};
        
        // Only five slots, so no more than five strings may be added after each SetString.
        mStrArray = new String[5];       

    	ByteBuffer vbb = ByteBuffer.allocateDirect(3 * 4 * 4);
        vbb.order(ByteOrder.nativeOrder());
        mVertexBuffer = vbb.asFloatBuffer();

    	ByteBuffer cbb = ByteBuffer.allocateDirect(fTexture.length * 4);
        cbb.order(ByteOrder.nativeOrder());
        mTextureBuffer = cbb.asFloatBuffer();
        mTextureBuffer.put(fTexture);
        mTextureBuffer.position(0);

        mIndexBuffer = ByteBuffer.allocateDirect(byteIndex.length).order(ByteOrder.nativeOrder());
        mIndexBuffer.put(byteIndex);
        mIndexBuffer.position(0);
    }
    
    public void SetString(String str)
    {
        // Fewer strings than before need a new texture too.
        bRefresh = mStringCnt > 1;
        mStringCnt = 0;
        AddString(str);
    }
    
    public void AddString(String str)
    {
        // A string never equals the null in an empty slot, so the first one always marks a
        // refresh; str itself must not be null.
        if(!str.equals(mStrArray[mStringCnt]))
            bRefresh = true;
        
        int length = str.length();
        
        // Strings with a minus sign keep nine characters and others eight, so "-3.14159265"
        // becomes "-3.141592".
        if (str.contains("-"))
        	mStrArray[mStringCnt] = str.substring(0, length >= 9 ? 9 : length);
        else 
        	mStrArray[mStringCnt] = str.substring(0, length >= 8 ? 8 : length);
        
        mStringCnt++;
    }
    
    public void SetPoints(int nWidth, int nHeight)
    {	
    	// The quad's width is mUnit times one eighth of the bitmap width, and its height keeps the
    	// bitmap's aspect. For mUnit 0.02 and a 128 px bitmap it is 0.32 wide, shifted right by
    	// 0.016, with its bottom edge at y 0.
    	mRangeWidth = mUnit * nWidth / 8.0f;
    	mRangeHeight = mRangeWidth * nHeight / nWidth;

        float offset = mRangeWidth * 0.05f;
        float fVertex[] = {
        		offset, mRangeHeight, 0,
        		mRangeWidth + offset, mRangeHeight, 0,
        		mRangeWidth + offset, 0, 0, 
        		offset, 0, 0};
	
    	mVertexBuffer.put(fVertex);
    	mVertexBuffer.position(0);
    }
    
    private void SetText(GL10 gl)
    {
        if(bRefresh)
        {
            Paint paint = new Paint();
            Canvas canvas = new Canvas();
            Rect rc = new Rect();

            
            int width = 0, height = 0;
            for(int i=0; i<mStringCnt; i++)
            {
                paint.getTextBounds(mStrArray[i], 0, mStrArray[i].length(), rc);
                
                // Keeps the widest string and the tallest height plus 3 px of spacing, measured
                // with the default Paint.
                if(width <= rc.width())
                    width = rc.width();
    
                if(height <= rc.height())
                    height = rc.height() + 3;
            }
    
            // Rounds down to a multiple of 4 and doubles. A 61 px width gives 120, and two rows 15
            // px high give 30, then 28, then 56.
            int bmpWidth = width / 4 * 4 * 2;
            int bmpHeight = mStringCnt * height / 4 * 4 * 2;
            
            Bitmap bmp = Bitmap.createBitmap(bmpWidth, bmpHeight, Bitmap.Config.ARGB_8888);
            canvas.setBitmap(bmp);            
            paint.setColor(Color.WHITE);  
            for(int i=0; i<mStringCnt; i++)
            {
                // Baselines climb from 3 px above the bottom by one row height each, so the last
                // string added is the bottom row.
                canvas.drawText(mStrArray[i], 0, bmpHeight - 3 - (mStringCnt - 1 - i) * height, paint);
            }
            
            gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexID);
            GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
            bmp.recycle();
            
            SetPoints(bmpWidth, bmpHeight);
        }
    }

    public void Draw(GL10 gl)
    {
    	SetText(gl);
    	gl.glEnable(GL10.GL_TEXTURE_2D);
    	gl.glBindTexture(GL10.GL_TEXTURE_2D, mTexID);

    	gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertexBuffer);	
    	gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTextureBuffer);

    	gl.glDrawElements(GL10.GL_TRIANGLE_STRIP, 4, GL10.GL_UNSIGNED_BYTE, mIndexBuffer);		
    	gl.glDisable(GL10.GL_TEXTURE_2D);
    }
}
