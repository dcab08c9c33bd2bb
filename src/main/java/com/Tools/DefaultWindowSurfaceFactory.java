package com.Tools;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

class DefaultWindowSurfaceFactory implements EGLWindowSurfaceFactory
{
	public EGLSurface createWindowSurface(EGL10 egl, EGLDisplay display,EGLConfig config, Object nativeWindow)
	{
		// Never returns null. Failures and exceptions are retried every 10 ms, so the call waits
		// until a surface is created.
		EGLSurface result = null;
		//while循环可以避免一些错误如果EGLSurface对象不为空则退出循环
		while( result == null )
		{
			try 
			{
				result = egl.eglCreateWindowSurface(display, config, nativeWindow,null);
			} catch (Throwable t) 
			{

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
