/*
 * Drives the function keyboard screen under Robolectric the way a user would. open starts Main,
 * makes it send its keyboard intent and builds the keyboard from that same intent. The tests then
 * press keys found by their label, fling the panel switcher, use the options menu and read the
 * CalculatorDisplay back. Permissions and score live in the data store reached as Main.mDS, so
 * open must run first in every test, and unlock tests check the store and the keys' lock drawing
 * together.
 */
package com.LorleRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Tools.CalculatorDisplay;
import com.Tools.ColorButton;
import com.Tools.PanelSwitcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeyboardActivityTest {
	/**
	 * Set by open in each test; controller is kept so a test can recreate the same keyboard
	 * activity, and display is the keyboard's text field read by the asserts.
	 */
	private Main main;
	private ActivityController<KeyboardActivity> controller;
	private KeyboardActivity kb;
	private CalculatorDisplay display;

	/** Opens the keyboard with the intent Main sends: "add" (menu item 1) for null, else ShowKeyboard(func). */
	private void open(String func) {
		main = Robolectric.buildActivity(Main.class).setup().get();
		if (func == null)
			shadowOf(main).clickMenuItem(1);
		else
			main.ShowKeyboard(func);
		// Main starts the keyboard for a result, and its intent is reused so the keyboard gets
		// exactly the extras Main put in, such as the func text that the delete tests expect to
		// see shown.
		Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
		controller = Robolectric.buildActivity(KeyboardActivity.class, intent);
		kb = controller.setup().get();
		display = (CalculatorDisplay) kb.findViewById(R.id.display);
	}

	/**
	 * Looks the label up under the panel switcher across all its panels, shown or not; the
	 * assertion carries the label as its message so a missing key names itself.
	 */
	private ColorButton key(String text) {
		ColorButton b = find((ViewGroup) kb.findViewById(R.id.panelswitch), text);
		assertNotNull(text, b);
		return b;
	}

	/**
	 * Depth first: a child group is searched before the child itself is tested, so the first match
	 * in layout order wins; null when no ColorButton has exactly this text.
	 */
	private static ColorButton find(ViewGroup g, String text) {
		for (int i = 0; i < g.getChildCount(); i++) {
			View v = g.getChildAt(i);
			ColorButton b = v instanceof ViewGroup ? find((ViewGroup) v, text) : null;
			if (b != null)
				return b;
			if (v instanceof ColorButton && ((ColorButton) v).getText().toString().equals(text))
				return (ColorButton) v;
		}
		return null;
	}

	/**
	 * Clicks in the given order; a label that is not found stops the test through key's assertion.
	 */
	private void type(String... keys) {
		for (String k : keys)
			key(k).performClick();
	}

	/**
	 * A right-to-left swipe sent straight to the switcher: x 300, 250, 200, 150 at y 100, 10 ms
	 * apart; the tests expect it to move from panel 0 to panel 1.
	 */
	private PanelSwitcher fling() {
		PanelSwitcher p = (PanelSwitcher) kb.findViewById(R.id.panelswitch);
		long t = SystemClock.uptimeMillis();
		float[] xs = {300, 250, 200, 150};
		for (int i = 0; i < xs.length; i++) {
			// With four points the first is DOWN, the last UP and the two between MOVE.
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xs.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
			// All events share downTime t, with event times t, t+10, t+20 and t+30.
			MotionEvent e = MotionEvent.obtain(t, t + 10 * i, action, xs[i], 100, 0);
			p.dispatchTouchEvent(e);
			// obtain takes the event from a pool; recycle hands it back once dispatched.
			e.recycle();
		}
		return p;
	}

	/** True when drawing the key draws a bitmap over its label: the lock picture. */
	private static boolean drawsLock(View key) {
		// One-element array so the anonymous Canvas can set the flag; only the drawBitmap(Bitmap,
		// float, float, Paint) overload is caught.
		final boolean[] drawn = {false};
		key.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)) {
			@Override
			public void drawBitmap(Bitmap b, float left, float top, Paint paint) {
				drawn[0] = true;
			}
		});
		return drawn[0];
	}

	/**
	 * Flings to panel 1, clicks sin while it has no permission, and returns the unlock dialog
	 * after checking that it shows with the spendtitle title; callers choose the button.
	 */
	private AlertDialog clickLockedSin() {
		assertEquals(1, fling().getCurrentIndex());
		key("sin").performClick();
		AlertDialog dlg = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dlg.isShowing());
		assertEquals(kb.getString(R.string.spendtitle), shadowOf(dlg).getTitle().toString());
		return dlg;
	}

	@Test
	public void keysAndFlingBuildAnExpressionWithTheCursorInsideTheFunction() {
		open(null);
		assertEquals("", display.getText().toString());
		Main.mDS.SetPermission("sin()", true); // as the unlock dialog stores it
		type("x", "*", "x", "+");
		PanelSwitcher panels = fling();
		assertEquals(1, panels.getCurrentIndex());
		type("sin");
		assertEquals("x*x+sin()", display.getText().toString());
		// Position 8 of the 9-character text is between the parentheses of sin(), and picking a
		// function also sends the switcher back to panel 0.
		assertEquals(8, display.getSelectionStart());
		assertEquals(0, panels.getCurrentIndex());
	}

	@Test
	public void theShownPanelStaysWhenTheScreenIsMadeAgain() {
		open(null);
		fling();
		// recreate runs a full destroy and create with the same intent and saved state, so panel 1
		// survives only if the keyboard saves and restores it.
		kb = controller.recreate().get();
		assertEquals(1, ((PanelSwitcher) kb.findViewById(R.id.panelswitch)).getCurrentIndex());
	}

	@Test
	public void delRemovesTheCharacterBeforeTheCursor() {
		open("log(x*y)");
		assertEquals("log(x*y)", display.getText().toString());
		// The keyboard opens with the cursor after the last character, so DEL removes the closing
		// parenthesis.
		type("DEL");
		assertEquals("log(x*y", display.getText().toString());
		// Cursor 5 in "log(x*y" stands after x at index 4; DEL removes x and leaves the cursor at
		// 4.
		display.setSelection(5);
		type("DEL");
		assertEquals("log(*y", display.getText().toString());
		assertEquals(4, display.getSelectionStart());
		// At 0 nothing stands before the cursor, so DEL changes nothing.
		display.setSelection(0);
		type("DEL");
		assertEquals("log(*y", display.getText().toString());
	}

	@Test
	public void longPressOnDelClears() {
		open("sin(x+r)*y");
		// performLongClick is true only if a long-click listener handled it, so this also proves
		// DEL has one.
		assertTrue(key("DEL").performLongClick());
		assertEquals("", display.getText().toString());
	}

	@Test
	public void saveOfANewValidFunctionReturnsIt() {
		open(null);
		type("x", "*", "y", "-", "3");
		// Item 2 is save; success finishes the keyboard with RESULT_OK and the typed text as the
		// func extra.
		assertTrue(shadowOf(kb).clickMenuItem(2));
		assertTrue(kb.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(kb).getResultCode());
		assertEquals("x*y-3", shadowOf(kb).getResultIntent().getStringExtra("func"));
	}

	@Test
	public void saveRefusesARepeatAnInvalidTextAndOneWithoutXOrY() {
		open("log(x*y)");
		// Each pair is a text and the name of the string its toast must show: the function the
		// keyboard opened with, an unclosed parenthesis, and a text with neither x nor y.
		String[][] cases = {{"log(x*y)", "funcrepeat"}, {"sin(x", "funcfailed"}, {"3+r", "funcparam"}};
		for (String[] c : cases) {
			display.setText(c[0]);
			// Reset first so a count of one means this click showed a single toast.
			ShadowToast.reset();
			shadowOf(kb).clickMenuItem(2);
			assertEquals(c[0], 1, ShadowToast.shownToastCount());
			int id = kb.getResources().getIdentifier(c[1], "string", kb.getPackageName());
			assertEquals(c[0], kb.getString(id), ShadowToast.getTextOfLatestToast());
			// A refusal must leave the keyboard open with no result set.
			assertFalse(c[0], kb.isFinishing());
			assertNull(c[0], shadowOf(kb).getResultIntent());
		}
	}

	@Test
	public void previewStartsTheViewerWithTheFunction() {
		open("sin(x+r)*y");
		// Item 1 opens the viewer with the current text and an empty picture extra, and the
		// keyboard stays open.
		assertTrue(shadowOf(kb).clickMenuItem(1));
		Intent started = shadowOf(kb).getNextStartedActivity();
		assertEquals(LorleRixActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("sin(x+r)*y", started.getStringExtra("func"));
		assertEquals("", started.getStringExtra("picture"));
		assertFalse(kb.isFinishing());
	}

	@Test
	public void instructionsMenuShowsTheIntroduction() {
		open(null);
		// Item 3; the dialog's views are searched for a TextView holding exactly the introtext
		// string.
		assertTrue(shadowOf(kb).clickMenuItem(3));
		android.app.Dialog dlg = ShadowDialog.getLatestDialog();
		assertTrue(dlg.isShowing());
		assertNotNull(findText(dlg.getWindow().getDecorView(), kb.getString(kb.getResources().getIdentifier("introtext", "string", kb.getPackageName()))));
	}

	/**
	 * Searches from v itself, depth first, with a whole-text match; null when no view under v
	 * matches.
	 */
	private static View findText(View v, String text) {
		if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
			return v;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				View f = findText(((ViewGroup) v).getChildAt(i), text);
				if (f != null)
					return f;
			}
		return null;
	}

	@Test
	public void unlockDialogSpends15PointsAndUnlocksTheKey() {
		open(null);
		// Before the unlock only sin draws the lock picture; plain keys such as x and () never do.
		assertTrue(drawsLock(key("sin")));
		assertFalse(drawsLock(key("x")));
		assertFalse(drawsLock(key("()")));
		AlertDialog dlg = clickLockedSin();
		// Clicking the locked key opened the dialog and typed nothing.
		assertEquals("", display.getText().toString());
		dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs whatever the button posted to the main looper before the score and permission are
		// read.
		ShadowLooper.idleMainLooper();
		assertEquals(45, Main.mDS.GetScore());
		assertTrue(Main.mDS.GetPermission("sin()", false));
		assertEquals(kb.getString(R.string.spendthanks), ShadowToast.getTextOfLatestToast());
		// Once stored, the permission removes the lock picture and the key types sin() like any
		// function key.
		assertFalse(drawsLock(key("sin")));
		key("sin").performClick();
		assertEquals("sin()", display.getText().toString());
		// The unlocked key shows no new dialog: the latest is still the unlock one.
		assertSame(dlg, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void unlockWithTooFewPointsIsRefusedAndTheKeyStaysLocked() {
		open(null);
		// With 10 points the unlock is refused: the adsuggest toast shows and score, permission
		// and lock stay as they were.
		Main.mDS.SetScore(10);
		AlertDialog dlg = clickLockedSin();
		dlg.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(kb.getString(R.string.adsuggest), ShadowToast.getTextOfLatestToast());
		assertEquals(10, Main.mDS.GetScore());
		assertFalse(Main.mDS.GetPermission("sin()", false));
		assertTrue(drawsLock(key("sin")));
		key("sin").performClick();
		assertEquals("", display.getText().toString());
		// A refused click also leaves the switcher on panel 1 instead of going back to panel 0.
		assertEquals(1, ((PanelSwitcher) kb.findViewById(R.id.panelswitch)).getCurrentIndex());
	}

	@Test
	public void cursorRulesAtTheEdgesAndOnASelection() {
		open("x+y");
		// the display eats a move toward the end where the cursor already stands
		assertTrue(display.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT)));
		assertEquals(3, display.getSelectionStart());
		display.setSelection(1); // inside the text the display itself moves the cursor
		display.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
		assertEquals(0, display.getSelectionStart());
		assertTrue(display.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT)));
		assertEquals(0, display.getSelectionStart());
		// a key replaces the selection; "()" is no function key: it needs no permission
		display.setSelection(2, 1);
		type("*");
		assertEquals("x*y", display.getText().toString());
		display.setSelection(3);
		type("()");
		assertEquals("x*y()", display.getText().toString());
		// In "x*y()" position 4 is between the parentheses, so () leaves the cursor inside them.
		assertEquals(4, display.getSelectionStart());
	}
}
