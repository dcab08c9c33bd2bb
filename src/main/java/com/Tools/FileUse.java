/*
 * Saves bitmaps as PNGs at quality 100, either at a caller's path or in a new uniquely named temp
 * file, and empties the temp folder. The one-argument ImageSave delegates to the two-argument one,
 * which only prints a write failure, so a path is still returned after a failed write.
 */
package com.Tools;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes bitmaps as PNG files: snapshots at a given path, and cached copies under TEMPPATH.
 */
public class FileUse {
	private static final String TEMPPATH = "/mnt/sdcard/Func3D/Temp/";

	public static void ImageSave(Bitmap bmp, String sPath) {
		try (FileOutputStream out = new FileOutputStream(sPath)) {
			bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the path of the new file under TEMPPATH, or null when it can't be made.
	 */
	public static String ImageSave(Bitmap bmp) {
		try {
			// createTempFile makes a file that did not exist before, so two saves never share a
			// path, and it throws IOException when TEMPPATH is missing.
			String sPath = File.createTempFile("pic", ".png", new File(TEMPPATH)).getPath();
			ImageSave(bmp, sPath);
			return sPath;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static void ClearTempPicture() {
		File[] files = new File(TEMPPATH).listFiles();
		// listFiles gives null when the folder is missing or unreadable, and then nothing is
		// deleted.
		if (files != null)
			for (File file : files)
				file.delete();
	}
}
