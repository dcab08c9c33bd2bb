/*
 * Turns an asset image into a circular bitmap whose side equals the image's shorter side. The
 * image is painted through a clamped BitmapShader into a circle, and the canvas is shifted so that
 * circle fills the square result.
 */
package com.example.ele_me.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import java.io.IOException;
import java.io.InputStream;

public class Tools {

	/**
	 * The asset's picture cut to the largest circle centred in it; null when the asset can't be
	 * read.
	 */
	public Bitmap toRoundBitmap(Context context, String assetName) {
		Bitmap src;
		try (InputStream is = context.getAssets().open(assetName)) {
			src = BitmapFactory.decodeStream(is);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		int size = Math.min(src.getWidth(), src.getHeight());
		Bitmap round = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(src, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		Canvas canvas = new Canvas(round);
		// For example, a 200x100 image gives size 100. The canvas moves 50 left, so the circle
		// centred at (100,50) with radius 50 fills the 100x100 result.
		canvas.translate(-(src.getWidth() - size) / 2f, -(src.getHeight() - size) / 2f);
		canvas.drawCircle(src.getWidth() / 2f, src.getHeight() / 2f, size / 2f, paint);
		return round;
	}
}
