package com.Tools;

import android.opengl.GLSurfaceView;

/**
 * Creates and destroys the EGL window surface that GLWallpaperService's GL thread draws on.
 */
interface EGLWindowSurfaceFactory extends GLSurfaceView.EGLWindowSurfaceFactory
{
}
