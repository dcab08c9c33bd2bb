package com.Tools;

/**
 * Native methods implemented in the JTools library, which is loaded when the class is first used.
 */
public class JTools {
	static {
		System.loadLibrary("JTools");
	}

	/** Per-object native state (function, range, smooth, draw mode), owned by the C code. */
	private byte[] mState;

	public native int SetFunction(String sFunc);

	public native int GetParams();

	public native void SetRange(float fRange);

	public native void SetSmooth(int nSmooth);

	public native void SetDrawMode(int nMode);

	public native void ColorFormat(int[] src, int[] dst, int width,
			int height);

	public native int GetVertex(short[] vIndex, float[] vVertex,
			float[] vTexCoord, float time);

	public native float GetValue(float x, float y, float time);

}
