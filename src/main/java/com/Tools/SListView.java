/*
 * A ListView whose onDraw and onTouchEvent overrides only defer to ListView, so it draws and
 * handles touches like a plain list. When constructed, it loads the icon resource once as a
 * Drawable and once as a Bitmap.
 */
package com.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import com.LorleRix.R;

public class SListView extends ListView {
	private int mWidth = 0;

	private Drawable mDrawable = this.getResources().getDrawable(R.drawable.icon);
	private Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.icon);
	
	public SListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// A view's width is 0 before layout, so this reads 0 here.
		mWidth = getWidth();
	}

	@Override
	public void onDraw(Canvas c) {
		super.onDraw(c);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		return super.onTouchEvent(ev);
	}
}
