/*
 * Builds a cone as direct buffers once in the constructor, then draws it as one triangle fan on
 * each Draw call. The apex sits on the y axis above the origin, and the base is a circle in the xz
 * plane. The fan starts at the apex and walks the rim.
 */
package com.LorleRix;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GLAwl 
{
    private int nSmooth = 36;
    private int nVertex = nSmooth * 2 + 2;
    float mUnit = 0.02f;
    float mLength = mUnit * 3;
    
    private FloatBuffer mVertexBuffer;
    private FloatBuffer mColorBuffer;
    private ByteBuffer mIndexBuffer;
    
    public GLAwl(float fUnit)
    {
        float[] fVertex = new float[nVertex * 3];
        float[] fColor = new float[nVertex * 4];
        byte[] index = new byte[nVertex];
        
        // The height is always three times the base radius, so an fUnit of 0.02 puts the apex at y
        // 0.06.
        mUnit = fUnit;
        mLength = mUnit * 3;
        
        fVertex[0] = 0;
        fVertex[1] = mLength;
        fVertex[2] = 0;
        
        fColor[0] = 1;
        fColor[1] = 1;
        fColor[2] = 1;
        fColor[3] = 1;
        index[0] = 0;       
        
        // Runs nSmooth + 1 times at 10-degree steps, filling rim vertices 1 to 37; the last one
        // repeats vertex 1's position, which closes the fan.
        for(int i=0; i<nSmooth + 1; i++)
        {            
            fVertex[(i + 1)*3] = (float)(0 + mUnit * Math.cos(i * 2.0 * Math.PI / nSmooth));
            fVertex[(i + 1)*3 + 1] = 0;
            fVertex[(i + 1)*3 + 2] = (float)(mUnit * Math.sin(i * 2.0 * Math.PI / nSmooth));
            fColor[(i + 1)*4] = 1;
            fColor[(i + 1)*4 + 1] = 1;
            fColor[(i + 1)*4 + 2] = 1;
            fColor[(i + 1)*4 + 3] = 1;
            
            index[(i+1)] = (byte) (i + 1);
        }
        // Four bytes per float. Native order is needed because GL reads these direct buffers from
        // memory, and position(0) rewinds after put so reading starts at the first vertex.
        ByteBuffer vbb = ByteBuffer.allocateDirect(fVertex.length * 4);
        vbb.order(ByteOrder.nativeOrder());
        mVertexBuffer = vbb.asFloatBuffer();
        mVertexBuffer.put(fVertex);
        mVertexBuffer.position(0);
        
        ByteBuffer cbb = ByteBuffer.allocateDirect(fColor.length * 4);
        cbb.order(ByteOrder.nativeOrder());
        mColorBuffer = cbb.asFloatBuffer();
        mColorBuffer.put(fColor);
        mColorBuffer.position(0);
        
        mIndexBuffer = ByteBuffer.allocateDirect(index.length).order(ByteOrder.nativeOrder());
        mIndexBuffer.put(index);
        mIndexBuffer.position(0);
    }
    
    public void Draw(GL10 gl)
    {
    	gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertexBuffer);
    	gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColorBuffer);

    	GLES20.glDrawElements(GLES20.GL_TRIANGLE_FAN, mIndexBuffer.capacity(), GLES20.GL_UNSIGNED_BYTE, mIndexBuffer);
    }
    
    public float GetLength()
    {
        return mLength;
    }
}
