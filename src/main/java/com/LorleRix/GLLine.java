/*
 * Draws one white segment, two pixels wide, between two points, reusing three small direct buffers
 * made once in the constructor and refilled on every draw.
 */
package com.LorleRix;

import android.opengl.GLES20;

import com.Tools.PointTD;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

public class GLLine 
{
	private FloatBuffer mVertexBuffer;
	private FloatBuffer mColorBuffer;
	private ByteBuffer mIndexBuffer;

	public GLLine()
	{
		// 24 bytes hold two xyz vertices of 4-byte floats; the colour buffer's 32 bytes hold two
		// RGBA colours.
		ByteBuffer vbb = ByteBuffer.allocateDirect(24);
		vbb.order(ByteOrder.nativeOrder());
		mVertexBuffer = vbb.asFloatBuffer();

		ByteBuffer cbb = ByteBuffer.allocateDirect(32);
		cbb.order(ByteOrder.nativeOrder());
		mColorBuffer = cbb.asFloatBuffer();

		mIndexBuffer = ByteBuffer.allocateDirect(2);

		mVertexBuffer.position(0);
		mColorBuffer.position(0);
		mIndexBuffer.position(0);
	}

	public void draw(GL10 gl, PointTD p1, PointTD p2) 
	{
		float fVertex[] = {p1.x, p1.y, p1.z, p2.x, p2.y, p2.z};

		float fColor[] = {1, 1, 1, 1, 1, 1, 1, 1};
		byte byteIndex[] = {0, 1};

		mVertexBuffer.put(fVertex);
		mColorBuffer.put(fColor);
		mIndexBuffer.put(byteIndex);

		// Each put advanced the position, so rewinding lets GL read from the start and lets the
		// next call's put overwrite rather than overflow.
		mVertexBuffer.position(0);
		mColorBuffer.position(0);
		mIndexBuffer.position(0);

		gl.glLineWidth(2);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mVertexBuffer);
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, mColorBuffer);
		GLES20.glDrawElements(GLES20.GL_LINES, mIndexBuffer.capacity(), GLES20.GL_UNSIGNED_BYTE, mIndexBuffer);
	}
}
