/*
 * Uploads an image as level 0 of GL_TEXTURE_2D, either from a stream or from a file path, and
 * records the uploaded size in mWidth and mHeight. Both paths pass the bitmap through
 * ConvertBitmap first, so sides that are not powers of two are scaled to ones that are.
 */
package com.Tools;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.opengl.GLUtils;
import android.util.Log;

import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

public class Texture {
	public int mWidth = 0;
	public int mHeight = 0;

	public boolean SetTexture(GL10 gl, InputStream IS) {
		Bitmap bmp = BitmapFactory.decodeStream(IS);
		if (bmp == null)
			return false;

		Bitmap newBmp = ConvertBitmap(bmp);
		if (newBmp != null) {
			// When a scaled copy was made, the original is freed and the copy is used from here
			// on.
			bmp.recycle();
			bmp = newBmp;
		}

		// Records the size actually uploaded, after any scaling.
		mWidth = bmp.getWidth();
		mHeight = bmp.getHeight();

		// Upload errors are logged under the tag "SP", and the method still returns true.
		try {
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);
		} catch (Exception ex) {
			ex.printStackTrace();
			Log.d("SP", ex.toString());
		}

		// GL keeps its own copy of the pixels, so the bitmap can be freed after the upload.
		bmp.recycle();
		return true;
	}

	public boolean SetTexture(GL10 gl, String sPath) {
		boolean bRet = false;

		BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
		// A bounds-only decode fills outHeight without allocating pixels.
		bitmapOptions.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(sPath, bitmapOptions);
		bitmapOptions.inJustDecodeBounds = false;
		// The sample size targets roughly 200 px of height: a 1000 px tall image gives 5, and
		// anything under 200 px gives 0, which is raised to 1.
		int be = bitmapOptions.outHeight / 200;
		if (be <= 0)
			be = 1;
		bitmapOptions.inSampleSize = be;
		Bitmap bmp = BitmapFactory.decodeFile(sPath, bitmapOptions);
		if (bmp != null) {

			Bitmap newBmp = ConvertBitmap(bmp);
			if (newBmp != null) {
				bmp.recycle();
				bmp = newBmp;
			}

			mWidth = bmp.getWidth();
			mHeight = bmp.getHeight();

			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bmp, 0);

			bmp.recycle();
			bRet = true;
		}
		return bRet;
	}

	/**
	 * Returns null when both sides are already powers of two. Otherwise returns a new ARGB_8888
	 * bitmap at the next lower power of two, at most 1024, so 300x200 becomes 256x128 and
	 * 2048x300 becomes 1024x256.
	 */
	private Bitmap ConvertBitmap(Bitmap bmp) {
		int nWidth, nHeight;
		Bitmap newBmp = null;

		nWidth = bmp.getWidth();
		nHeight = bmp.getHeight();

		int width = nWidth;
		int height = nHeight;
		// (n - 1) & n is zero only for powers of two. Otherwise the loop doubles while still below
		// n, so 600 ends at 512.
		if (nWidth != 1
				&& ((nWidth - 1) & nWidth) != 0) {
			width = 1;
			while (width * 2 < nWidth)
				width *= 2;
		}

		if (nHeight != 1
				&& ((nHeight - 1) & nHeight) != 0) {
			height = 1;
			while (height * 2 < nHeight)
				height *= 2;
		}

		if (nWidth != width || nHeight != height) {
			// The whole source is scaled into a bitmap of at most 1024 px a side.
			width = (width>1024)?1024:width;
			height = (height>1024)?1024:height;
			newBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(newBmp);
			// The source and destination rects each span a whole bitmap, so each side is stretched
			// on its own and the aspect ratio can change.
			Rect sRC = new Rect(0, 0, nWidth, nHeight);
			Rect dRC = new Rect(0, 0, width, height);
			canvas.drawBitmap(bmp, sRC, dRC, new Paint());
		}
		
		return newBmp;
	}
}
