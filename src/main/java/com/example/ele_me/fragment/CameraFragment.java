/*
 * Opens the default camera when the preview surface exists and streams preview frames onto it.
 * Release does nothing once mCamera is null, so surface destruction and view destruction may both
 * call it in either order. A failed setPreviewDisplay frees the camera at once.
 */
package com.example.ele_me.fragment;

import android.annotation.SuppressLint;
import android.app.Fragment;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;

/**
 * Shows the camera's live preview, and releases the camera when its view goes.
 */
@SuppressLint("NewApi")
public class CameraFragment extends Fragment implements SurfaceHolder.Callback {

	private Camera mCamera = null;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		SurfaceView preview = new SurfaceView(getActivity());
		preview.getHolder().addCallback(this);
		return preview;
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// The camera is opened here, not in onCreateView, because setPreviewDisplay needs a holder
		// whose surface already exists.
		mCamera = Camera.open();
		try {
			mCamera.setPreviewDisplay(holder);
			mCamera.startPreview();
		} catch (IOException e) {
			e.printStackTrace();
			Release();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		Release();
	}

	@Override
	public void onDestroyView() {
		Release();
		super.onDestroyView();
	}

	private void Release() {
		if (mCamera != null) {
			mCamera.stopPreview();
			mCamera.release();
			mCamera = null;
		}
	}
}
