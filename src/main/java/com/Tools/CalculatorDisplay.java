/*
 * An EditText that never opens the soft keyboard on focus. Its two-argument setText ignores the
 * Scroll value and puts the cursor after the last character, which is where Logic's next insert
 * goes.
 */
package com.Tools;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The keyboard screen's one-line editable display. Its text is written with the screen's own keys,
 * so the soft keyboard stays hidden.
 */
public class CalculatorDisplay extends EditText {
	public enum Scroll {
		NONE
	}

	public CalculatorDisplay(Context context, AttributeSet attrs) {
		super(context, attrs);
		setShowSoftInputOnFocus(false);
	}

	/**
	 * Sets the text with the cursor at its end.
	 */
	public void setText(CharSequence text, Scroll dir) {
		setText(text);
		setSelection(length());
	}
}
