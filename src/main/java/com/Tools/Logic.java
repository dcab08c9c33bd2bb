/*
 * Turns keyboard actions into edits of a CalculatorDisplay's Editable at its current selection.
 * Permissions are read from DataStore on every insert, and points go through a Score made here.
 * Its new Handler() needs a Looper on the constructing thread.
 */
package com.Tools;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;

/**
 * Edits the display's text at its cursor. A function key ("sin()") inserts only once its
 * permission is stored; Score spends the points that unlock it.
 */
public class Logic {
	private CalculatorDisplay mDisplay;
	private DataStore mDS;
	private Score mScore;

	public Logic(Context context, CalculatorDisplay display, DataStore DS) {
		mDisplay = display;
		mDS = DS;
		mScore = new Score(context, DS, new Handler());
	}

	/**
	 * Puts text at the cursor, replacing a selection; false, inserting nothing, for a locked
	 * function key.
	 */
	public boolean insert(String text) {
		// Any text of two or more characters except "()" counts as a function key that needs a
		// stored permission. Single characters and "()" always go in.
		if (text.length() >= 2 && !text.equals("()") && !mDS.GetPermission(text, false))
			return false;
		int start = Math.min(mDisplay.getSelectionStart(), mDisplay.getSelectionEnd());
		int end = Math.max(mDisplay.getSelectionStart(), mDisplay.getSelectionEnd());
		// A negative start means there is no selection, so the text goes at the end. For example,
		// "12" plus "+" gives "12+" with the cursor at 3.
		if (start < 0)
			start = end = mDisplay.length();
		mDisplay.getText().replace(start, end, text);
		mDisplay.setSelection(start + text.length());
		return true;
	}

	public void OffsetCursor(int nOffset) {
		int pos = mDisplay.getSelectionStart() + nOffset;
		mDisplay.setSelection(Math.max(0, Math.min(pos, mDisplay.length())));
	}

	public void onDelete() {
		int pos = mDisplay.getSelectionStart();
		if (pos > 0)
			mDisplay.getText().delete(pos - 1, pos);
	}

	public void onClear() {
		mDisplay.setText("");
	}

	/**
	 * True when the cursor already stands at the end that the move goes to.
	 */
	public boolean eatHorizontalMove(boolean toLeft) {
		int pos = mDisplay.getSelectionStart();
		return toLeft ? pos == 0 : pos == mDisplay.length();
	}

	public void SetPermission(String key, boolean bSet) {
		mDS.SetPermission(key, bSet);
	}

	public boolean SpendScore(int nScore) {
		return mScore.SpendScore(nScore);
	}
}
