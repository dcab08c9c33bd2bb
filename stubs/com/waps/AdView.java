package com.waps;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner, which can't be had here: it shows a plain placeholder in the
 * layout it was given.
 */
public class AdView {
	private Context mContext;
	private LinearLayout mLayout;

	public AdView(Context context, LinearLayout layout) {
		mContext = context;
		mLayout = layout;
	}

	public void DisplayAd() {
		TextView view = new TextView(mContext);
		view.setText("Ad");
		mLayout.addView(view);
	}
}
