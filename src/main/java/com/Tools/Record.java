/*
 * Plain holder for one list row; FileBroswer fills only mFunc and mPicID.
 */
package com.Tools;

public class Record {
	public String mFunc;
	public int mID;
	public int mPicID;
	public String mPicture;
}
