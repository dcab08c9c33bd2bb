package com.Tools;

import android.util.Log;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

class DefaultWindowSurfaceFactory implements EGLWindowSurfaceFactory
{
	public EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display,EGLConfig config, Object nativeWindow)
	{
		// A null result is retried every 10 ms. An exception is logged and gives null, which
		// GLSurfaceView takes as a surface that could not be made.
		EGLSurface result = null;
		//while循环可以避免一些错误如果EGLSurface对象不为空则退出循环
		while( result == null )
		{
			try 
			{
				result = egl.eglCreateWindowSurface(display, config, nativeWindow,null);
			} catch (Throwable t) 
			{
				Log.e("DefaultWindowSurfaceFactory", "eglCreateWindowSurface", t);
				return null;
			} finally 
			{
				if( result == null )
				{
					try {
						Thread.sleep(10);
					} catch (InterruptedException e) {
						
					}
				}
			}
		}
		return result;
	}

	public void destroySurface(EGL10 egl, EGLDisplay display,EGLSurface surface)
	{
		egl.eglDestroySurface(display, surface);
	}
}
