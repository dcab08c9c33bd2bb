/*
 * Checks Function's mesh building and pixel read-back, and JTools' expression parser, with every
 * GL call going to FakeGL's recorder. built calls OnInit and then UpdateVertex, as rendering does.
 * grid gives the expected sample positions, and value parses and evaluates one expression at x, y
 * and time.
 */
package com.LorleRix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.Tools.JTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FunctionTest {
	private static final int N = 45;
	private final FakeGL fake = new FakeGL();

	/** A Function as GLRender sets it up on a surface change, mesh built once. */
	private Function built(String func, float width) {
		Function f = new Function(func);
		f.OnInit(fake.gl, width, width * 0.8f);
		f.UpdateVertex();
		return f;
	}

	private static float grid(int i, float w) {
		// Index i of N points across width w, computed in double. With w=10, i=0 gives -5, i=44
		// gives 5, and the step is 10/44 ≈ 0.2273, so grid(3,10) ≈ -4.318.
		return (float) (-w / 2.0 + i * (double) w / (N - 1));
	}

	private static void assertVertex(Function f, int k, float x, float y, float z) {
		String at = "vertex " + k;
		assertEquals(at, x, f.vertex[3 * k], 1e-4f);
		assertEquals(at, y, f.vertex[3 * k + 1], 1e-4f);
		assertEquals(at, z, f.vertex[3 * k + 2], 1e-4f);
	}

	@Test
	public void curveIsRowZeroOfLineSegmentsAndFollowsTime() {
		Function f = built("sin(x)+r", 10);
		for (int k = 0; k < N * N; k++)
			assertVertex(f, k, grid(k % N, 10), (float) Math.sin(grid(k % N, 10)), 0);
		// 2*45*44 = 3960 indices: each of the 45 rows has 44 two-index segments.
		assertEquals(2 * N * (N - 1), f.mIndexCnt);
		// Function draws a curve as the first mIndexCnt/45 indices: row 0's segments, in order.
		for (int m = 0; m < f.mIndexCnt / N; m += 2) {
			assertEquals(m / 2, f.indices[m]);
			assertEquals(m / 2 + 1, f.indices[m + 1]);
		}
		f.UpdateVertex(); // r is the time, advanced by mInterval per update
		// After the second update r = 0.1, so vertex 3 is sin(-4.318) + 0.1.
		assertVertex(f, 3, grid(3, 10), (float) Math.sin(grid(3, 10)) + 0.1f, 0);
	}

	@Test
	public void surfaceHasAValueAtEveryGridPointAndRowSegments() {
		Function f = built("x*y/10", 10);
		for (int k = 0; k < N * N; k++) {
			float x = grid(k % N, 10), y = grid(k / N, 10);
			assertVertex(f, k, x, y, x * y / 10);
			assertEquals(k % N / (float) (N - 1), f.texcood[2 * k], 1e-6f);
			assertEquals(k / N / (float) (N - 1), f.texcood[2 * k + 1], 1e-6f);
		}
		assertEquals(2 * N * (N - 1), f.mIndexCnt);
		for (int m = 0; m < f.mIndexCnt; m += 2) {
			// Segment m/2 lies in row (m/2)/44 at column (m/2)%44. For example, m=88 is segment
			// 44, row 1, column 0, joining vertices 45 and 46.
			int row = m / 2 / (N - 1), a = row * N + m / 2 % (N - 1);
			assertEquals(a, f.indices[m]);
			assertEquals(a + 1, f.indices[m + 1]);
		}
	}

	@Test
	public void aForegroundTextureSwitchesASurfaceToTriangles() {
		Function f = new Function("x*y");
		Function curve = new Function("x*x");
		for (Function g : new Function[] {f, curve}) {
			g.OnInit(fake.gl, 10, 8);
			g.SetTexture(fake.gl, RuntimeEnvironment.getApplication().getResources()
					.openRawResource(R.drawable.front), null);
			g.UpdateVertex();
		}
		// a curve stays lines, so that its first count/45 indices are still row 0
		assertEquals(2 * N * (N - 1), curve.mIndexCnt);
		assertEquals(6 * (N - 1) * (N - 1), f.mIndexCnt);
		int[] cell = {0, 1, N + 1, 0, N + 1, N}; // two triangles per cell
		for (int c = 0; c < (N - 1) * (N - 1); c++)
			for (int v = 0; v < 6; v++)
				assertEquals(c / (N - 1) * N + c % (N - 1) + cell[v], f.indices[6 * c + v]);
	}

	@Test
	public void valuesWithoutAPlaceInTheViewAreClamped() {
		// sqrt has no value outside its disc: 0 there; too high or -infinity: the view's edge.
		Function disc = built("sqrt(9-x*x-y*y)", 10);
		Function high = built("x*x*y", 10);
		Function curve = built("ln(x*x)", 10);
		for (Function f : new Function[] {disc, high, curve})
			for (float v : f.vertex)
				assertTrue(v >= -5 && v <= 5);
		assertVertex(disc, 0, -5, -5, 0);
		assertVertex(disc, 22 * N + 22, 0, 0, 3);
		// The last vertex is (5,5), where x*x*y = 125, kept at 5. Vertex 44 is (5,-5), giving
		// -125, kept at -5.
		assertVertex(high, N * N - 1, 5, 5, 5);
		assertVertex(high, N - 1, 5, -5, -5);
		// Vertex 22 has x = 0, where ln(0) is -infinity, so y goes to the lower edge, -5.
		assertVertex(curve, 22, 0, -5, 0);
	}

	@Test
	public void savePixelsTurnsGlRgbaRowsIntoATopFirstArgbBitmap() {
		FakeGL gl = new FakeGL();
		// glReadPixels' bytes R,G,B,A in memory: little-endian ints 0xAABBGGRR, bottom row first
		gl.pixels = new int[] {0xFF0000FF, 0x8000FF00, 0x40FF0000, 0xFF332211};
		Bitmap b = new Function("x").SavePixels(0, 0, 2, 2, gl.gl);
		assertEquals(0xFFFF0000, b.getPixel(0, 1)); // red, bottom left
		assertEquals(0x8000FF00, b.getPixel(1, 1));
		assertEquals(0x400000FF, b.getPixel(0, 0)); // blue, top left
		assertEquals(0xFF112233, b.getPixel(1, 0));
	}

	private static float value(String func, float x, float y, float t) {
		JTools jt = new JTools();
		assertEquals(func, 0, jt.SetFunction(func));
		return jt.GetValue(x, y, t);
	}

	@Test
	public void precedenceAssociativityUnaryMinusAndFunctions() {
		// Every case uses x=0.5, y=0.25, r=2. "2^3^2" is 2^9 because ^ groups to the right, "-2^2"
		// is -(4), and "sqrt(16)+r" is 4+2.
		Object[][] cases = {
				{"1+2*3", 7.0}, {"(1+2)*3", 9.0}, {"10-4-3", 3.0}, {"8/4/2", 1.0},
				{"2^3^2", 512.0}, {"-2^2", -4.0}, {"2^-1", 0.5}, {"2*-x", -1.0}, {"--x", 0.5},
				{" 1.5 * .5 ", 0.75}, {"log(1000)", 3.0}, {"ln(x)", Math.log(0.5)},
				{"sqrt(16)+r", 6.0}, {"x-y", 0.25},
				{"sin(x)+cos(x)+tan(x)", Math.sin(0.5) + Math.cos(0.5) + Math.tan(0.5)},
				{"asin(x)+acos(y)+atan(x)", Math.asin(0.5) + Math.acos(0.25) + Math.atan(0.5)},
				{"sinh(x)+cosh(x)+tanh(x)", Math.sinh(0.5) + Math.cosh(0.5) + Math.tanh(0.5)}};
		for (Object[] c : cases)
			assertEquals((String) c[0], (Double) c[1], value((String) c[0], 0.5f, 0.25f, 2), 1e-5);
	}

	@Test
	public void paramsTellSurfaceCurveOrNeither() {
		// The row index is the expected GetParams: 0 when only r or constants appear, 1 with x
		// alone, 2 once y appears, so "x*y" gives 2.
		String[][] byParams = {{"r*3", "4", "sin(r)"}, {"x", "x^2+r"}, {"y", "x*y", "cos(y)+1"}};
		for (int p = 0; p < byParams.length; p++)
			for (String func : byParams[p]) {
				JTools jt = new JTools();
				assertEquals(func, 0, jt.SetFunction(func));
				assertEquals(func, p, jt.GetParams());
			}
	}

	@Test
	public void malformedTextIsRefused() {
		String[] bad = {"", "   ", // empty
				"foo(x)", "z+1", "X", "sinx", "sin x", // unknown name / function without its argument
				"(x+1", "x+1)", "sin(x", "(x))", // unbalanced
				"x+", "*x", "x**2", "()", "sin()", "2^", "-", // missing operand
				"x$2", "x,y", "1..2", "2x", "."}; // stray character
		for (String func : bad) {
			JTools jt = new JTools();
			assertNotEquals(func, 0, jt.SetFunction(func));
			assertEquals(func, 0, jt.GetParams());
		}
	}

	@Test
	public void eachObjectKeepsItsOwnFunctionAndRange() {
		Function a = new Function("x/2"), b = new Function("y");
		a.OnInit(fake.gl, 10, 8);
		b.OnInit(fake.gl, 4, 3);
		a.UpdateVertex();
		b.UpdateVertex();
		assertVertex(a, 1, grid(1, 10), grid(1, 10) / 2, 0);
		// b's width 4 spans -2 to 2. Vertex N is row 1, column 0, so x=-2 and y=z=grid(1,4), which
		// shows b kept its own width and function.
		assertVertex(b, N, -2, grid(1, 4), grid(1, 4));
	}

	@Test
	public void aMeshNeverOutgrowsTheArraysHandedIn() {
		JTools jt = new JTools();
		jt.SetFunction("x*y");
		jt.SetSmooth(45);
		jt.SetDrawMode(1);
		short[] idx = new short[6 * 9 * 9];
		float[] vert = new float[3 * 100], tex = new float[2 * 100];
		assertEquals(idx.length, jt.GetVertex(idx, vert, tex, 0));
		// a 10 x 10 grid, filled to its last point
		assertEquals(1f, tex[2 * 99] * tex[2 * 99 + 1], 0);
		// With arrays for 100 vertices the grid is 10 wide: 9*9 cells times 6 is 486 indices. The
		// last cell starts at 88 and ends 88,99,98, so the index before last is 99.
		assertEquals(99, idx[idx.length - 2]);
	}
}
