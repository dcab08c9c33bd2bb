/*
 * Draws one textured rectangle just behind the scene, with the loaded image's aspect ratio.
 * SetTexture creates a GL texture name, loads the image through Texture and sets filtering and
 * repeat wrapping. On success it builds the rectangle's geometry with MakeVertex; on failure it
 * resets the texture id to zero, and Draw then skips the rectangle. Draw needs a current GL
 * context and a prior SetTexture call, and it pushes and pops the matrix so its small z shift does
 * not affect later drawing.
 */
package com.LorleRix;

import com.Tools.Texture;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class Background {
	private FloatBuffer   mVertexBuffer;
	private FloatBuffer   mTexCoordBuffer;
	private ByteBuffer  mIndexBuffer;
	/**
	 * Zero means there is no usable texture, and Draw draws nothing while it is zero.
	 */
	private int mTextureBG = 0;
	Texture mTexture = new Texture();
	
	void SetTexture(GL10 gl, InputStream stream, String sPath){
		int []textures = new int[1];
        boolean bRet=false;
        // The new name is bound before the Texture call, so any upload to GL_TEXTURE_2D that the
        // call makes goes to this name.
        gl.glGenTextures(1, textures, 0);
        mTextureBG = textures[0];
        gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureBG);

        // A stream takes priority over a path. If both are null, bRet stays false and the texture
        // id is reset to zero below.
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
	        
	        // Geometry is built only after a successful load, because it needs the image's width
	        // and height.
	        MakeVertex(mTexture.mWidth,mTexture.mHeight);     
    	}else{
    		mTextureBG = 0;
    	}
	}
    void Draw(GL10 gl)
    {
    	gl.glPushMatrix();
    	// The small negative z places the rectangle slightly behind anything drawn at z = 0.
    	gl.glTranslatef(0.0f, 0.0f, -0.1f);
    	if(mTextureBG!=0){
    	        gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureBG);    	        
    	        // Lighting is off while the texture is drawn. Lighting is switched back on and
    	        // texturing off afterwards, whatever their state was before.
    	        gl.glDisable(GL10.GL_LIGHTING);
    	        gl.glEnable(GL10.GL_TEXTURE_2D);
    	        
                gl.glTexEnvx(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE,
                        GL10.GL_MODULATE);
                
            	// Vertex and texture pointers are global client state that other drawing code also
            	// sets, so they are set again before every draw.
            	gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertexBuffer);
                gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoordBuffer);
                
                // Six byte indices make the two triangles that cover the rectangle.
                gl.glDrawElements (GL10.GL_TRIANGLES, 6, 
                    				GL10.GL_UNSIGNED_BYTE, mIndexBuffer);    
                gl.glEnable(GL10.GL_LIGHTING);
                gl.glDisable(GL10.GL_TEXTURE_2D);
        	}
    	gl.glPopMatrix();
    }    
    
    void MakeVertex(int width,int height){		
		// The rectangle is 0.08 units wide and its height follows the image ratio. For a 512x256
		// image, UnitY = 0.04 * 256 / 512 = 0.02, so the rectangle is 0.08 by 0.04.
		float UnitX = 0.04f, UnitY = 0.04f * height / width;
        float []vertex = {
        		-UnitX,-UnitY, 0.0f,
        		 UnitX,-UnitY, 0.0f,
        		 UnitX, UnitY, 0.0f,
        		-UnitX, UnitY, 0.0f        		
        };	        
        // The bottom vertices get v = 1 and the top vertices get v = 0, so the image is flipped
        // vertically on the rectangle.
        float []texcood = {       
                0.0f, 1.0f,
                1.0f, 1.0f,
                1.0f, 0.0f,
                0.0f, 0.0f
        };
        // The triangles (3,0,1) and (3,1,2) share the diagonal from the top-left corner to the
        // bottom-right corner.
        byte []indices = {
                    3, 0, 1,    3, 1, 2                            
        };

	    ByteBuffer vbb = ByteBuffer.allocateDirect(vertex.length*4);
	    // Direct buffers in native byte order are what GL reads the float arrays from.
	    vbb.order(ByteOrder.nativeOrder());
	    mVertexBuffer = vbb.asFloatBuffer();
	    mVertexBuffer.put(vertex);
	    ((Buffer) mVertexBuffer).position(0);
	    ByteBuffer cbb = ByteBuffer.allocateDirect(texcood.length*4);
	    cbb.order(ByteOrder.nativeOrder());
	    mTexCoordBuffer = cbb.asFloatBuffer();
	    mTexCoordBuffer.put(texcood);
	    ((Buffer) mTexCoordBuffer).position(0);

	    mIndexBuffer = ByteBuffer.allocateDirect(indices.length);
	    mIndexBuffer.put(indices);
	    ((Buffer) mIndexBuffer).position(0);
	}

}
