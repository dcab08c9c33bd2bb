/*
 * A Button subclass that only passes its constructor arguments on and adds no behaviour of its
 * own.
 */
package com.Tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * The button of the graph screen's layout; LorleRixActivity sets its listeners.
 */
public class CommonButton extends Button {
	public CommonButton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
