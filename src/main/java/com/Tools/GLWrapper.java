/*
 * Declares one hook that takes a GL object and returns one to use instead.
 */
package com.Tools;

import javax.microedition.khronos.opengles.GL;

interface GLWrapper {
		GL wrap(GL gl);
	}
