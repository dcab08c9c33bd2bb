/*
 * One InvocationHandler behind java.lang.reflect.Proxy serves every GL10 and GL11 method, so
 * renderer code runs with no GL driver. calls keeps the method names in order until a test clears
 * the list, and count tallies one name. Return values depend only on the return type.
 */
package com.LorleRix;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;

/**
 * GL can't run here: a GL10/GL11 stand-in for the tests. It hands out texture names, answers
 * glReadPixels with {@link #pixels} and records the name of each call, and where it last read.
 * Also makes the SD card directory that the program uses.
 */
public class FakeGL implements InvocationHandler {
	public final List<String> calls = new ArrayList<String>();
	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
			new Class<?>[] {GL10.class, GL11.class}, this);
	/** What glReadPixels writes, from the first pixel on; null writes nothing. */
	public int[] pixels = null;
	/** x,y of the last glReadPixels. */
	public String readAt = null;
	private int mNextTexture = 1;

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		String name = method.getName();
		calls.add(name);
		// glGenTextures(n, array, offset) fills n slots from offset. For example, two names asked
		// of a new instance are 1 and 2. Only the int[] overload is filled.
		if (name.equals("glGenTextures") && args[1] instanceof int[])
			for (int i = 0; i < (Integer) args[0]; i++)
				((int[]) args[1])[(Integer) args[2] + i] = mNextTexture++;
		if (name.equals("glReadPixels")) {
			readAt = args[0] + "," + args[1];
			// put copies the whole array at the buffer's position, so pixels longer than the
			// buffer's remaining space throws BufferOverflowException.
			if (pixels != null)
				((IntBuffer) args[6]).put(pixels, 0, pixels.length);
		}
		Class<?> type = method.getReturnType();
		// A boolean or int method needs a boxed value, because returning null for a primitive from
		// a proxy throws NullPointerException.
		if (type == boolean.class)
			return false;
		if (type == int.class)
			return 0;
		return null;
	}

	public int count(String name) {
		int n = 0;
		for (String call : calls)
			if (call.equals(name))
				n++;
		return n;
	}

	/** The program's folders on the SD card, which is the machine's /mnt/sdcard here. */
	public static void makeSdCard() {
		// mkdirs simply returns false when the folders already exist, so every test can call it.
		new File("/mnt/sdcard/Func3D/Snap").mkdirs();
		new File("/mnt/sdcard/Func3D/Temp").mkdirs();
	}
}
