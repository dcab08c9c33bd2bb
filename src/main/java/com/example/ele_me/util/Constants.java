/*
 * Defines app-wide constants: the preferences file name, a mutable app name, and storage paths
 * chained from the external storage root.
 */
package com.example.ele_me.util;

import android.os.Environment;

/**
 * 基本常量.
 */
public class Constants {
	/**
	 * SharePreference文件名
	 */
	public static final String SHARED_PREFERENCE_NAME = "ele_prefs";

	/**
	 * 应用名称
	 */
	public static String APP_NAME = "";

	/** SD卡路经 */
	public static final String SD_PATH = Environment.getExternalStorageDirectory().getAbsolutePath();
	public static final String BASE_PATH = SD_PATH + "/ele/";
	/**
	 * Each path ends with a slash, so file names can be appended directly.
	 */
	public static final String BASE_IMAGE_CACHE = BASE_PATH + "cache/images/";
}
