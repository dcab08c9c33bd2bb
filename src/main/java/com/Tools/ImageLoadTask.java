package com.Tools;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Decodes queued image paths in the background, stores each through FileUse.ImageSave, and
 * refreshes the adapter so the rows redraw.
 */
public class ImageLoadTask extends AsyncTask<Void, Void, Void> {
	private int mCurIndex = 0;
	private BaseAdapter adapter;
	/** Shared by the caller's thread and the background loop, so synchronized. */
	List<ImageData> LoadQueue = Collections.synchronizedList(new ArrayList<ImageData>());
	/**
	 * Maps a source path to the path returned by FileUse.ImageSave; LoadBitmap decodes that stored
	 * path. Synchronized like the queue.
	 */
	private Map<String, String> imageCache = Collections.synchronizedMap(new HashMap<String, String>());

	private class ImageData {
		String strPic;
		int nIndex;
	}

	public ImageLoadTask(Context context, BaseAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// This loop ends once the task is cancelled; it sleeps 10 ms whenever the queue is empty.
		while (!isCancelled()) {
			if (LoadQueue.size() != 0) {
				ImageData data = LoadQueue.get(0);
				if (!imageCache.containsKey(data.strPic)) {
					Bitmap bitmap = BitmapFactory.decodeFile(data.strPic);
					if (bitmap != null) {
						imageCache.put(data.strPic, FileUse.ImageSave(bitmap));
						publishProgress();
					}
				}
				// The entry is removed even if decoding failed, so the path is only tried again if
				// it is requested again.
				LoadQueue.remove(data);
			}
			try {
				if (LoadQueue.size() == 0)
					Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	/**
	 * On a cache miss, queues the path and returns null; a later call after the refresh returns
	 * the bitmap.
	 */
	public Bitmap LoadBitmap(String strPic, int index) {
		if (imageCache.containsKey(strPic)) {
			String strTemp = imageCache.get(strPic);
			Bitmap bitmap = BitmapFactory.decodeFile(strTemp);
			if (bitmap != null)
				return bitmap;
		} else {
			ImageData data = new ImageData();
			data.nIndex = index;
			data.strPic = strPic;
			mCurIndex = index;
			LoadQueue.add(data);
		}
		return null;
	}

	@Override
	public void onProgressUpdate(Void... values) {
		if (!isCancelled())
			adapter.notifyDataSetChanged();
	}

}
