/*
 * Each test opens LorleRixActivity with the func and picture extras and takes its GLRender by
 * reflection. It then runs the GL thread's callbacks itself on FakeGL's recorder and checks
 * recorded call names, private fields or files in the SD card folders. Frames are spaced just over
 * 40 ms because the mesh's time follows the wall clock, so expected time values like 0.1 depend on
 * that spacing.
 */
package com.LorleRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.opengl.GLSurfaceView;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.widget.TextView;

import com.android.internal.view.BaseSurfaceHolder;
import com.Tools.DataStore;
import com.Tools.FileUse;
import com.Tools.Texture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.MockMakers;
import org.mockito.Mockito;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPaint;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLSurface;

/** The graph screen (LorleRixActivity with GLRender) and the live wallpaper, drawn on FakeGL. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GraphTest.TextBounds.class)
public class GraphTest {
	/** Legacy graphics measure no text, and GLText can't make a bitmap 0 wide: 7x9 px a letter. */
	@Implements(Paint.class)
	public static class TextBounds extends ShadowPaint {
		@Implementation
		protected void getTextBounds(String text, int start, int end, Rect bounds) {
			// Each character is 7 px wide and every string 9 px tall, so "0.1" measures 21x9.
			bounds.set(0, 0, 7 * (end - start), 9);
		}
	}

	private final Context app = RuntimeEnvironment.getApplication();
	private final FakeGL gl = new FakeGL();

	private static Object field(Object o, String name) throws Exception {
		// Looks only in the object's own class, so an inherited field throws NoSuchFieldException.
		Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}

	/** Opens the graph screen with the extras Main sends. */
	private ActivityController<LorleRixActivity> open(String func, String picture) {
		Intent it = new Intent(app, LorleRixActivity.class).putExtra("func", func).putExtra("picture", picture);
		// setup() takes the activity through create, start, resume and visible, so its views and
		// renderer exist when this returns.
		return Robolectric.buildActivity(LorleRixActivity.class, it).setup();
	}

	/** The GL thread's part: the surface is made (480x800), then n frames 40 ms apart. */
	private GLRender draw(GLRender r, int n) throws InterruptedException {
		r.onSurfaceCreated(gl.gl, null);
		r.onSurfaceChanged(gl.gl, 480, 800);
		return frames(r, n);
	}

	private GLRender frames(GLRender r, int n) throws InterruptedException {
		for (int i = 0; i < n; i++) {
			Thread.sleep(41); // Function reads the wall clock
			// Clearing before each frame leaves in calls only the last frame's GL calls.
			gl.calls.clear();
			r.onDrawFrame(gl.gl);
		}
		return r;
	}

	private GLRender render(ActivityController<LorleRixActivity> c) throws Exception {
		return (GLRender) field(c.get(), "mRender");
	}

	/** Which textured quads the last frame drew: the background's comes before the first pop. */
	private String textured() {
		// The first glPopMatrix splits the frame: a glTexEnvx before it means a textured
		// background, one after it a textured foreground, giving for example "bgfg".
		int pop = gl.calls.indexOf("glPopMatrix");
		return (gl.calls.subList(0, pop).contains("glTexEnvx") ? "bg" : "")
				+ (gl.calls.subList(pop, gl.calls.size()).contains("glTexEnvx") ? "fg" : "");
	}

	/** The curve's mesh holds sin(x*x + t) on its first row; a surface holds sin(x*y + t). */
	private void assertMesh(GLRender r, boolean curve, double t) throws Exception {
		float[] v = ((Function) field(r, "mFunc")).vertex;
		// A curve checks all 45 vertices of row 0 against y. A surface samples every 44th vertex
		// (0, 44, 88, ...) against z.
		for (int k = 0; k < (curve ? 45 : 45 * 45); k += curve ? 1 : 44) {
			float x = v[3 * k], y = v[3 * k + 1];
			assertEquals(curve ? Math.sin(x * x + t) : Math.sin(x * y + t), v[3 * k + (curve ? 1 : 2)], 1e-4);
		}
	}

	private static MotionEvent touch(int action, float x, float y) {
		return MotionEvent.obtain(0, 0, action, x, y, 0);
	}

	private static MotionEvent pinch(float spread) {
		MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
		a.x = 100;
		b.x = 100 + spread;
		// Both pointers lie on one horizontal line, spread px apart, so successive pinches differ
		// only in finger distance.
		return MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 2, new int[] {0, 1},
				new MotionEvent.PointerCoords[] {a, b}, 0, 1, 1, 0, 0, 0, 0);
	}

	private static Bitmap png(String path) {
		assertTrue(path, new File(path).exists());
		Bitmap b = BitmapFactory.decodeFile(path);
		// Deleting after decoding lets the next snapshot at the same path be checked afresh.
		new File(path).delete();
		return b;
	}

	@Test
	public void drawsTheCurveAndTheSurfaceAndTakesTheFirstOpenSnapshot() throws Exception {
		FakeGL.makeSdCard();
		String pic = "/mnt/sdcard/Func3D/Snap/graph" + System.nanoTime() + ".png";
		// 480*480 pixels fill the square snapshot of a 480x800 surface. All are opaque green, so
		// one sampled pixel shows they were copied.
		gl.pixels = new int[480 * 480];
		Arrays.fill(gl.pixels, 0xFF00FF00);
		GLRender r = render(open("sin(x*x+r)", pic));
		// Opening alone writes nothing; the snapshot needs drawn frames.
		assertFalse(new File(pic).exists());
		draw(r, 2);
		assertMesh(r, true, 0.1);
		assertEquals(4, gl.count("glLineWidth")); // x and y axes, and the probe's two lines
		frames(r, 23); // Function waits 0..24 frames before the snapshot
		Bitmap b = png(pic);
		assertEquals(480, b.getWidth());
		assertEquals(480, b.getHeight());
		assertEquals(0xFF00FF00, b.getPixel(10, 10));
		// The 480 square is offset (800-480)/2 = 160 from the bottom.
		assertEquals("0,160", gl.readAt); // the centred square

		r = render(open("sin(x*x+r)", pic));
		r.onSurfaceCreated(gl.gl, null);
		r.onSurfaceChanged(gl.gl, 800, 480); // a wide window: the square is centred sideways
		frames(r, 25);
		assertEquals(480, png(pic).getWidth());
		assertEquals("160,0", gl.readAt);

		// An empty picture asks for no snapshot, and x*y makes a surface rather than a curve.
		r = draw(render(open("sin(x*y+r)", "")), 2);
		assertMesh(r, false, 0.1);
		assertEquals(6, gl.count("glLineWidth")); // a z axis and a third probe line
	}

	@Test
	public void speedButtonsShowTheSpeed() throws Exception {
		ActivityController<LorleRixActivity> c = open("sin(x*x+r)", "");
		LorleRixActivity a = c.get();
		TextView show = a.findViewById(R.id.speedshow);
		// Speed starts at 0.1 and each click moves it by 0.02. Thirty downs stop at 0.0 and thirty
		// ups stop at 0.5, so it stays within 0..0.5.
		assertEquals("0.1", show.getText().toString());
		a.findViewById(R.id.speedup).performClick();
		assertEquals("0.12", show.getText().toString());
		a.findViewById(R.id.speeddown).performClick();
		assertEquals("0.1", show.getText().toString());
		for (int i = 0; i < 30; i++)
			a.findViewById(R.id.speeddown).performClick();
		assertEquals("0.0", show.getText().toString());
		for (int i = 0; i < 30; i++)
			a.findViewById(R.id.speedup).performClick();
		assertEquals("0.5", show.getText().toString());
		// The label and the renderer's speed agree at the upper bound.
		assertEquals(0.5f, render(c).GetSpeed(), 0);
	}

	@Test
	public void dragTurnsPinchZoomsTapMovesTheProbeAndResetClears() throws Exception {
		ActivityController<LorleRixActivity> c = open("sin(x*y+r)", "");
		LorleRixActivity a = c.get();
		GLRender r = draw(render(c), 0);
		Function f = (Function) field(r, "mFunc");
		a.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 360, 200)); // a tap at (0.75, 0.25) of the screen
		// h = 2*12.5*tan(pi/8) ≈ 10.36 and w = h*480/800 ≈ 6.21. The tap lies a quarter of each
		// right of and above the centre, so mTouchX ≈ 1.55 and mTouchY ≈ 2.59.
		float h = (float) (12.5 * 2 * Math.tan(Math.PI / 8)), w = h * 480 / 800;
		assertEquals(0.25f * w, (Float) field(f, "mTouchX"), 1e-4);
		assertEquals(0.25f * h, (Float) field(f, "mTouchY"), 1e-4);
		a.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 366, 205));
		assertEquals(2, r.yAngle, 1e-4);
		assertEquals(1, r.xAngle, 1e-4);
		a.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 466, 205)); // a jump is dropped
		assertEquals(2, r.yAngle, 1e-4);
		a.onTouchEvent(pinch(100));
		a.onTouchEvent(pinch(150)); // fingers apart: nearer
		// Each pinch event moves the eye 0.1 by the change in spread. 100 to 150 widens, giving
		// -0.1, and 150 to 120 narrows, back to 0.
		assertEquals(-0.1f, (Float) field(r, "mEyeZDis"), 1e-4);
		a.onTouchEvent(pinch(120));
		assertEquals(0, (Float) field(r, "mEyeZDis"), 1e-4);
		for (int i = 0; i < 60; i++)
			a.onTouchEvent(pinch(200 + i));
		// Sixty widening pinches would reach -6, but mEyeZDis stops at -5.
		assertEquals(-5, (Float) field(r, "mEyeZDis"), 0);
		a.onTouchEvent(touch(MotionEvent.ACTION_UP, 300, 205));
		a.findViewById(R.id.reset).performClick();
		// After reset the angles, the probe point and the zoom are all 0, checked through their
		// sum.
		assertEquals(0, r.xAngle + r.yAngle + r.PointX + r.PointY + (Float) field(r, "mEyeZDis"), 0);
	}

	@Test
	public void snapButtonWritesTheScreenAsATimeNamedPng() throws Exception {
		FakeGL.makeSdCard();
		// 480*800 pixels cover the full-screen snapshot.
		gl.pixels = new int[480 * 800];
		ActivityController<LorleRixActivity> c = open("sin(x*x+r)", "");
		GLRender r = draw(render(c), 1);
		c.get().findViewById(R.id.snap).performClick();
		String[] toast = ShadowToast.getTextOfLatestToast().split("\n");
		assertEquals(app.getString(R.string.saved), toast[1]);
		// The toast's first line is the path, the folder plus digit groups, and its second line is
		// the saved string.
		assertTrue(toast[0], toast[0].matches("/mnt/sdcard/Func3D/\\d+\\.\\d+_\\d+\\.\\d+\\.\\d+\\.png"));
		// The file is read after one more frame, because the pixels are captured while a frame is
		// drawn.
		frames(r, 1);
		Bitmap b = png(toast[0]);
		assertEquals(480, b.getWidth());
		assertEquals(800, b.getHeight());
	}

	@Test
	public void frontGroundAndBackgroundSettingsReachTheRenderer() throws Exception {
		FakeGL.makeSdCard();
		DataStore ds = new DataStore(app);
		ActivityController<LorleRixActivity> c = open("sin(x*y+r)", ""); // defaults: bg4 and front
		GLRender r = draw(render(c), 2);
		assertEquals("bgfg", textured());
		assertEquals(6 * 44 * 44, ((Function) field(r, "mFunc")).mIndexCnt); // a textured mesh is made of triangles

		String bg = FileUse.ImageSave(Bitmap.createBitmap(2048, 300, Bitmap.Config.ARGB_8888)),
				fg = FileUse.ImageSave(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
		assertNotEquals(bg, fg);
		assertTrue(bg.startsWith("/mnt/sdcard/Func3D/Temp/") && new File(bg).exists());
		ds.SetBackground(bg);
		ds.SetFrontground(fg);
		Texture wide = ((Background) field(draw(render(open("sin(x*y+r)", "")), 1), "mBG")).mTexture;
		assertEquals("bgfg", textured());
		assertEquals("1024x256", wide.mWidth + "x" + wide.mHeight); // all of it, scaled to fit 1024
		FileUse.ClearTempPicture();
		assertFalse(new File(bg).exists() || new File(fg).exists());

		// "false" for both settings turns textures off, and the mesh returns to lines, 2*45*44 =
		// 3960 indices.
		ds.SetBackground("false");
		ds.SetFrontground("false");
		r = draw(render(open("sin(x*y+r)", "")), 2);
		assertEquals("", textured());
		assertEquals(2 * 45 * 44, ((Function) field(r, "mFunc")).mIndexCnt);
	}

	@Test
	public void sensorRotatesTheRendererWhileTheScreenLives() throws Exception {
		SensorManager sm = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
		Sensor accel = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sm).addSensor(accel);
		ActivityController<LorleRixActivity> c = open("sin(x*x+r)", "");
		// From (30, -2, 8), x gives 7.5, kept at 5; y gives -0.5 and z gives 2.
		shadowOf(sm).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accel, new float[] {30, -2, 8}).build());
		GLRender r = render(c);
		assertEquals(5, r.xRotate, 0); // a quarter, clamped to 5
		assertEquals(-0.5f, r.yRotate, 0);
		assertEquals(2, r.zRotate, 0);
		// Taking the activity through to destroy must leave no sensor listener registered.
		c.pause().stop().destroy();
		assertTrue(shadowOf(sm).getListeners().isEmpty());
	}

	@Test
	public void wallpaperDrawsTheFunctionSetByTheMenuAtItsSpeed() throws Exception {
		LorleRixWallpaper.MyEngine e = (LorleRixWallpaper.MyEngine) Robolectric
				.setupService(LorleRixWallpaper.class).onCreateEngine();
		// GLSurfaceView registers itself through getHolder(), which EngineView routes to the
		// engine's holder, so that holder carries exactly this one callback.
		SurfaceHolder.Callback[] onHolder = ((BaseSurfaceHolder) e.getSurfaceHolder()).getCallbacks();
		assertTrue(onHolder.length == 1 && onHolder[0] instanceof GLSurfaceView); // the GL thread's view
		ActivityController<LorleRixActivity> c = open("sin(x*x+r)", "");
		c.get().findViewById(R.id.speedup).performClick();
		c.get().findViewById(R.id.speedup).performClick();
		// Two speed-ups make 0.14, and menu item 1 stores the function and speed that the
		// wallpaper reads.
		assertTrue(shadowOf(c.get()).clickMenuItem(1));
		assertEquals(app.getString(R.string.setwallpapersuccess), ShadowToast.getTextOfLatestToast());
		DataStore ds = new DataStore(app);
		assertEquals("sin(x*x+r)", ds.GetFunction());
		assertEquals(0.14f, ds.GetSpeed(), 1e-6);

		// The wallpaper draws only once visible and uses the stored speed, so after two frames its
		// mesh time is 0.14.
		e.onVisibilityChanged(true);
		draw(e.renderer, 2);
		assertMesh(e.renderer, true, 0.14);
		assertEquals("bg", textured());
		e.onOffsetsChanged(0, 0, 0.5f, 0, 0, 0); // the leftmost home screen
		assertEquals(45, e.renderer.yAngle, 0);

		ds.SetBackground("false");
		// Hiding and showing again picks up the cleared background, so the next frame has no
		// textured quad.
		e.onVisibilityChanged(false);
		e.onVisibilityChanged(true);
		draw(e.renderer, 1);
		assertEquals("", textured());

		// A window that EGL refuses gives no surface (null) at once, which GLSurfaceView reports.
		// EGL can't load here: a mock that refuses every call stands in for it.
		GLSurfaceView.EGLWindowSurfaceFactory surfaces = ReflectionHelpers.getField(
				ReflectionHelpers.getField(e, "mView"), "mEGLWindowSurfaceFactory");
		// Every EGL10 call on this mock throws, so createWindowSurface has to return null instead
		// of failing.
		EGL10 refusing = Mockito.mock(EGL10.class, Mockito.withSettings().mockMaker(MockMakers.SUBCLASS)
				.defaultAnswer(call -> { throw new IllegalArgumentException("no window"); }));
		FutureTask<EGLSurface> made = new FutureTask<EGLSurface>(() -> surfaces.createWindowSurface(refusing, null, null, null));
		// The call runs on its own daemon thread with a 5 s wait, so a hang fails the test instead
		// of blocking the run.
		Thread thread = new Thread(made);
		thread.setDaemon(true);
		thread.start();
		assertNull(made.get(5, TimeUnit.SECONDS));
		// onDestroy stops the GL thread that setRenderer started.
		e.onDestroy();
	}
}
