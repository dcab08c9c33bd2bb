/*
 * Score names this OffersWebView subclass as the ad view class; it adds nothing.
 */
package com.Tools;

import android.os.Bundle;

import com.waps.OffersWebView;

public class Newest extends OffersWebView {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
}
