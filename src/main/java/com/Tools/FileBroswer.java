/*
 * Lets the user browse folders under /mnt/sdcard/ and pick an image, returning its full path as
 * the "file" extra with RESULT_OK. mPath holds the folder being shown and always ends in "/". fill
 * rebuilds the static mList from a File[] listing, and FileAdapter turns mList into rows, joining
 * mPath with each name to find thumbnails. The click listener moves mPath up or down and refills
 * the list, or finishes with the chosen file.
 */
package com.Tools;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.LorleRix.Main;
import com.LorleRix.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FileBroswer extends Activity {

	/**
	 * Browsing starts here, and the ".." row cannot climb above it.
	 */
	private static final String SDPATH = "/mnt/sdcard/";
	private String mPath = SDPATH;
	private String mPrePath = SDPATH;
	private ListView mListView = null;

	private FileAdapter mAdapter;
	private ImageLoadTask mLoadTask = null;
	private AsyncImageLoader mAsyncImageLoader = new AsyncImageLoader();
	Activity mActivity;
	LayoutInflater mInflater;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.main);

		mActivity = this;
		mListView = (ListView) findViewById(R.id.FuncListView);
		mInflater = getLayoutInflater();
		
		mAdapter = new FileAdapter();
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new FileListOnItemClickListener());

		// If the card root cannot be listed, the activity shows a toast and closes before any row
		// exists.
		File[] f = new File(SDPATH).listFiles();
		if (f == null) {
			Toast.makeText(this, R.string.sdnotfound, Toast.LENGTH_LONG).show();
			this.finish();
		} else
			fill(f);

		mListView.setFastScrollEnabled(true);
	}

	@Override
	public void onDestroy() {
		// Releases the thumbnail loader when the activity ends.
		mAsyncImageLoader.Release();
		super.onDestroy();
	}

	private void fillWithRoot() {
		File[] root = new File(SDPATH).listFiles();
		fill(root);
	}

	/**
	 * Static, so every instance of this activity shares one list; entry 0 is always the ".." row
	 * that fill adds.
	 */
	static ArrayList<Record> mList = new ArrayList<Record>();

	private void fill(File[] files) {
		// Clearing first means each call replaces the listing rather than appending to it.
		mList.clear();

		Record item = new Record();

		item.mFunc = "..";
		item.mPicID = R.drawable.folder;
		mList.add(item);

		// files is null for a folder that can't be listed, which then shows ".." alone.
		for (File file : files == null ? new File[0] : files) {
			boolean bFolder = file.isDirectory();
			// Only folders and files with an image extension become rows.
			if (bFolder || CheckPicType(file.getPath())) {
				// Names starting with '.' are hidden entries and are skipped.
				if (file.getName().charAt(0) != '.') {
					Record fileItem = new Record();
					if (bFolder) {
						fileItem.mPicID = R.drawable.folder;
					} else
						fileItem.mPicID = R.drawable.file_image;
					fileItem.mFunc = file.getName();
					mList.add(fileItem);
				}
			}
		}

		// The entries after ".." are sorted. Plain String.compareTo is case-sensitive: uppercase
		// names sort before lowercase, and folders mix with files.
		Collections.sort(mList.subList(1, mList.size()), new Comparator<Record>() {
			public int compare(Record obj1, Record obj2) {
				return obj1.mFunc.compareTo(obj2.mFunc);
			}
		});

		// Tells the ListView to redraw from the refilled mList.
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * The check runs on the lower-cased path, so "Photo.JPG" counts as an image; only the five
	 * listed extensions pass.
	 */
	private boolean CheckPicType(String sFile) {
		String sTemp = sFile.toLowerCase();
		if (sTemp.endsWith(".jpeg") || sTemp.endsWith(".jpg")
				|| sTemp.endsWith(".gif") || sTemp.endsWith(".png")
				|| sTemp.endsWith(".bmp"))
			return true;
		return false;
	}

	class FileListOnItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// Row 0 is "..". At the card root it only shows a toast, so mPath never goes above
			// SDPATH.
			if (position == 0 && mPath.equals(SDPATH)) {
				Toast.makeText(mActivity, R.string.visitrootfail,
						Toast.LENGTH_LONG).show();
			} else if (position == 0) {
				// Going up drops the last folder: "/mnt/sdcard/DCIM/" becomes "/mnt/sdcard/".
				mPath = new File(mPath).getParent() + "/";
				File newFile = new File(mPath);
				fill(newFile.listFiles());
			} else {
				// position indexes mList directly because the adapter maps rows one-to-one onto
				// it.
				Record obj = mList.get(position);
				String sName = obj.mFunc;
				File sel = new File(mPath + sName);
				// Opening a folder lists it, then appends its name and a "/" to mPath, so
				// "/mnt/sdcard/" plus "DCIM" becomes "/mnt/sdcard/DCIM/".
				if (sel.isDirectory()) {
					fill(sel.listFiles());
					mPrePath = mPath;
					mPath = mPath + sName + "/";
				} else { // its file
					String sFile = mPath + sName;
					// The type is checked again before the path is handed back.
					if (CheckPicType(sFile)) {
						// Hands the path back to the calling activity and closes this one.
						Intent intent = new Intent(mActivity, Main.class);
						intent.putExtra("file", sFile);
						setResult(RESULT_OK, intent);
						finish();
					} else
						Toast.makeText(mActivity, R.string.invalidtype,
								Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	class FileAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return mList.size();
		}

		@Override
		public Object getItem(int position) {
			return mList.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Ids are simply row positions.
			return position;
		}

		@Override
		public View getView(final int position, View convertView,
				ViewGroup parent) {
			// A new row is inflated on each call. The final holder lets the load callback set the
			// image on this row's ImageView later.
			final ViewHolder vh = new ViewHolder();

			View view = mInflater.inflate(R.layout.file_row, null);

			vh.FileView = (TextView) view.findViewById(R.id.FuncView);
			vh.PictureView = (ImageView) view.findViewById(R.id.Picture);

			view.setTag(vh);

			Record obj = mList.get(position);
			vh.FileView.setText(obj.mFunc);

			// Folder rows keep the folder icon. Image rows ask the loader for a thumbnail of mPath
			// plus the name.
			if (obj.mPicID != R.drawable.folder) {
				String sImage = mPath + obj.mFunc;
				Bitmap cachedImage = mAsyncImageLoader.loadBitmap(sImage,
						new AsyncImageLoader.ImageCallback() {
							public void imageLoaded(Bitmap bmp, String imageUrl) {
								vh.PictureView.setImageBitmap(bmp);
							}
						}, position);
				// A bitmap returned at once is shown directly. On null, the row falls through to
				// the file_image icon until the callback sets an image.
				if (cachedImage != null) {
					vh.PictureView.setImageBitmap(cachedImage);
					return view;
				}
			}

			vh.PictureView.setImageDrawable(getResources().getDrawable(
					obj.mPicID));

			return view;
		}

		class ViewHolder {
			TextView FileView;
			ImageView PictureView;
		}

	}
}
