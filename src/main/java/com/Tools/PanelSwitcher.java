/*
 * A FrameLayout that shows one child at a time and pages between children on a horizontal fling.
 * One GestureDetector sees the touches both while they pass on to children and when the switcher
 * handles them itself. setCurrentIndex is the only place that changes visibility.
 */
package com.Tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Shows one of its child panels at a time; a horizontal fling moves to the next or the previous.
 */
public class PanelSwitcher extends FrameLayout {
	private int mCurrentIndex = 0;
	private GestureDetector mGestureDetector;

	public PanelSwitcher(Context context, AttributeSet attrs) {
		super(context, attrs);
		mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
				// A fling counts only when it is faster sideways than vertically, so vertical
				// flings go on to the children.
				if (Math.abs(velocityX) <= Math.abs(velocityY))
					return false;
				// A leftward fling (negative velocity) goes to the next higher index, for example
				// from panel 0 to 1. At the last panel nothing changes.
				if (velocityX < 0)
					moveLeft();
				else
					moveRight();
				return true;
			}
		});
	}

	/**
	 * A fling over a key is taken from the key, so the key is not clicked.
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		return mGestureDetector.onTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		mGestureDetector.onTouchEvent(ev);
		// Returning true keeps the rest of the gesture coming here, since the detector needs the
		// move and up events to recognise a fling.
		return true;
	}

	/**
	 * Every other child gets GONE, so hidden panels take no layout space.
	 */
	public void setCurrentIndex(int index) {
		mCurrentIndex = index;
		for (int i = 0; i < getChildCount(); i++)
			getChildAt(i).setVisibility(i == index ? VISIBLE : GONE);
	}

	public int getCurrentIndex() {
		return mCurrentIndex;
	}

	public void moveLeft() {
		if (mCurrentIndex < getChildCount() - 1)
			setCurrentIndex(mCurrentIndex + 1);
	}

	public void moveRight() {
		if (mCurrentIndex > 0)
			setCurrentIndex(mCurrentIndex - 1);
	}
}
