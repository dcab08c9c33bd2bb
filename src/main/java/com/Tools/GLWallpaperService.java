/*
 * Lets a WallpaperService engine drive a GLSurfaceView's rendering thread. Each GLEngine owns an
 * EngineView that never joins a window and reports the engine's surface holder as its own.
 * setRenderer must run once before any visibility change, since GLSurfaceView starts its thread
 * there. Visibility then pauses and resumes that thread, and onDestroy stops it by calling the
 * detach hook directly.
 */
package com.Tools;

import android.opengl.GLSurfaceView;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

/**
 * A wallpaper service whose engines draw with a renderer on a GL thread of their own. The thread
 * is GLSurfaceView's, working on the engine's surface holder; it draws only while the wallpaper is
 * visible.
 */
public abstract class GLWallpaperService extends WallpaperService {
	public interface Renderer extends GLSurfaceView.Renderer {
	}

	public class GLEngine extends Engine {
		private final EngineView mView = new EngineView();

		public void setRenderer(Renderer renderer) {
			// The factory has to be set before setRenderer, because GLSurfaceView refuses a new
			// factory once a renderer exists.
			mView.setEGLWindowSurfaceFactory(new DefaultWindowSurfaceFactory());
			mView.setRenderer(renderer);
			// Paused until the wallpaper becomes visible.
			mView.onPause();
		}

		public void setRenderMode(int renderMode) {
			mView.setRenderMode(renderMode);
		}

		/**
		 * On resume the thread makes its surface again, so the renderer gets onSurfaceChanged
		 * before it draws.
		 */
		@Override
		public void onVisibilityChanged(boolean visible) {
			if (visible)
				mView.onResume();
			else
				mView.onPause();
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			mView.End();
		}

		/**
		 * Takes the engine's holder, so the engine's surface callbacks reach the GL thread.
		 */
		private class EngineView extends GLSurfaceView {
			EngineView() {
				super(GLWallpaperService.this);
			}

			@Override
			public SurfaceHolder getHolder() {
				return getSurfaceHolder();
			}

			void End() {
				onDetachedFromWindow();
			}
		}
	}
}
