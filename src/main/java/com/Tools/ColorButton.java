/*
 * A Button that sends its clicks to the hosting KeyboardActivity's mListener and can paint a
 * bitmap in its top-right corner over the normal drawing.
 */
package com.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.Button;

import com.LorleRix.KeyboardActivity;

/**
 * A key of the keyboard screen. Its clicks go to the activity's EventListener; a locked key shows
 * the lock picture over its label.
 */
public class ColorButton extends Button {
	private Bitmap mLock = null;

	public ColorButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The cast requires the view to be inflated with a KeyboardActivity as its context, or
		// construction throws ClassCastException.
		setOnClickListener(((KeyboardActivity) context).mListener);
	}

	/**
	 * null clears the lock.
	 */
	public void OnLock(Bitmap bmp) {
		mLock = bmp;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (mLock != null)
			canvas.drawBitmap(mLock, getWidth() - mLock.getWidth(), 0, null);
	}
}
