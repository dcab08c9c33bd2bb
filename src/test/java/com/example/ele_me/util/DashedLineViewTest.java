/*
 * Measures and lays out a DashedLineView at 100 by 4 and at 4 by 100, draws it twice on a fresh
 * canvas and reads the path and paint of each draw back from Robolectric's canvas shadow.
 */
package com.example.ele_me.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View.MeasureSpec;

import com.LorleRix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashedLineViewTest {
	/** A wide view dashes its top edge, a tall one its left edge, on every frame alike. */
	@Test
	public void drawsDashesInColorD2AlongItsLongSide() {
		Context context = RuntimeEnvironment.getApplication();
		for (int[] size : new int[][] {{100, 4}, {4, 100}}) {
			DashedLineView line = new DashedLineView(context);
			line.measure(MeasureSpec.makeMeasureSpec(size[0], MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size[1], MeasureSpec.EXACTLY));
			line.layout(0, 0, size[0], size[1]);
			Canvas canvas = new Canvas(Bitmap.createBitmap(size[0], size[1], Bitmap.Config.ARGB_8888));
			for (int frame = 0; frame < 2; frame++) {
				line.draw(canvas);
				// Index frame picks the path of that draw call, so each draw must add exactly one
				// path.
				Paint paint = shadowOf(canvas).getDrawnPathPaint(frame);
				assertEquals(context.getColor(R.color.color_d2), paint.getColor());
				assertTrue(paint.getPathEffect() instanceof DashPathEffect);
				RectF bounds = new RectF();
				shadowOf(canvas).getDrawnPath(frame).computeBounds(bounds, true);
				boolean wide = size[0] >= size[1];
				// A wide view's path runs from (0,0) to (width,0), a tall one's from (0,0) to
				// (0,height); equal sides count as wide.
				assertEquals(new RectF(0, 0, wide ? size[0] : 0, wide ? 0 : size[1]), bounds);
				// approximate gives three floats per point, fraction, x and y, so 6 means two
				// points: one straight segment.
				assertEquals(6, shadowOf(canvas).getDrawnPath(frame).approximate(1).length); // one line, not one a frame
			}
		}
	}
}
