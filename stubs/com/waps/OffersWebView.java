package com.waps;

import android.app.Activity;

/**
 * Stand-in for the ad SDK's offers screen, which can't be had here: a plain Activity.
 */
public class OffersWebView extends Activity {
}
