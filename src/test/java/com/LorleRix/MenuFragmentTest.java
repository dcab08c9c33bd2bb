/*
 * Checks the sliding menu that Main hosts in its SlidingPaneLayout. Each button is clicked with
 * the pane open and must close it and do the same work as Main's options menu, checked through
 * MainTest's helpers. JUnit builds a new instance for every test, so the fields give each test its
 * own Main; settle advances the main looper's clock and draws frames so the pane's slide can
 * finish before isOpen is read.
 */
package com.LorleRix;

import static com.LorleRix.MainTest.dialog;
import static com.LorleRix.MainTest.started;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.Camera;
import android.os.Looper;
import android.support.v4.widget.SlidingPaneLayout;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.example.ele_me.fragment.CameraFragment;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;

/** The sliding menu (MenuFragment) that Main hosts as its pane. */
@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest {
	private final ActivityController<Main> mController = Robolectric.buildActivity(Main.class).setup();
	private final Main mMain = mController.get();
	private final SlidingPaneLayout mPane = mMain.getSlidingPaneLayout();

	/** Lets the pane's slide run: frames are drawn as time passes. */
	private void settle() {
		Canvas canvas = new Canvas(Bitmap.createBitmap(320, 480, Bitmap.Config.ARGB_8888));
		// 40 steps of 20 ms give 800 ms; drawing the root view each step runs the pane's
		// computeScroll, which moves the slide on.
		for (int i = 0; i < 40; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			mPane.getRootView().draw(canvas);
		}
	}

	/**
	 * Clicks the view with this id in Main and runs what the click posted to the main looper.
	 */
	private void click(int button) {
		mMain.findViewById(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void everyButtonDoesItsJobAndClosesThePane() {
		// Order, gift and camera are only checked for closing the pane here; the tests below cover
		// their work.
		for (int button : new int[] {R.id.btn_home, R.id.btn_order, R.id.btn_gift, R.id.btn_invitation, R.id.btn_abouts, R.id.btn_camera}) {
			mPane.openPane();
			settle();
			assertTrue(mPane.isOpen());
			click(button);
			settle();
			assertFalse(mPane.isOpen());
			if (button == R.id.btn_home)
				MainTest.assertAddedAsSelectedLastRow(mMain, started(mMain, KeyboardActivity.class));
			else if (button == R.id.btn_invitation)
				MainTest.assertMailto(shadowOf(mMain).getNextStartedActivity());
			else if (button == R.id.btn_abouts)
				assertEquals(mMain.getString(R.string.about_message), shadowOf(dialog()).getMessage());
		}
	}

	@Test
	public void groundButtonsStoreTheChoice() {
		// Order opens the front-ground dialog and gift the background one.
		MainTest.assertGroundDialogsStoreTheChoice(mMain, i -> click(i == 0 ? R.id.btn_order : R.id.btn_gift));
	}

	@Test
	public void aRotationKeepsOneWorkingMenu() {
		Main main = mController.recreate().get();
		// After recreate the menu container must hold one child, not a second copy of the menu,
		// and its about button must still work.
		assertEquals(1, ((ViewGroup) main.findViewById(R.id.slidingpane_menu)).getChildCount());
		main.findViewById(R.id.btn_abouts).performClick();
		assertEquals(main.getString(R.string.about_message), shadowOf(dialog()).getMessage());
	}

	@Test
	public void cameraButtonShowsThePreviewAndTheCameraIsReleasedWhenItGoes() throws Exception {
		click(R.id.btn_camera);
		CameraFragment fragment = (CameraFragment) mMain.getFragmentManager().findFragmentById(R.id.slidingpane_content);
		SurfaceView preview = (SurfaceView) fragment.getView();
		SurfaceHolder holder = preview.getHolder();
		// Robolectric creates no surface itself, so the test calls surfaceCreated on every
		// registered callback.
		for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks())
			callback.surfaceCreated(holder);
		// mCamera is private; reflection reads the camera the fragment opened.
		Field field = CameraFragment.class.getDeclaredField("mCamera");
		field.setAccessible(true);
		ShadowCamera camera = shadowOf((Camera) field.get(fragment));
		assertTrue(camera.isPreviewing());
		assertSame(holder, camera.getPreviewDisplay());
		// Tearing Main down must release that camera.
		mController.pause().stop().destroy();
		assertTrue(camera.isReleased());
	}
}
