package com.waps;

import android.content.Context;

/**
 * Stand-in for the ad and points-wall SDK's connection, which can't be had here. It answers
 * unpaid: the balance starts at 0 and only awardPoints adds to it; no offers are shown.
 */
public class AppConnect {
	private static AppConnect sInstance;
	private int mPoints = 0;

	public static AppConnect getInstance(String appId, String channel, Context context) {
		return getInstance(context);
	}

	public static synchronized AppConnect getInstance(Context context) {
		if (sInstance == null)
			sInstance = new AppConnect();
		return sInstance;
	}

	public void setAdViewClassName(String className) {
	}

	public void initAdInfo() {
	}

	public void showOffers(Context context) {
	}

	public void finalize() {
	}

	public void getPoints(UpdatePointsNotifier notifier) {
		notifier.getUpdatePoints("points", mPoints);
	}

	public void awardPoints(int points, UpdatePointsNotifier notifier) {
		mPoints += points;
		notifier.getUpdatePoints("points", mPoints);
	}

	public void spendPoints(int points, UpdatePointsNotifier notifier) {
		if (points > mPoints) {
			notifier.getUpdatePointsFailed("not enough points");
			return;
		}
		mPoints -= points;
		notifier.getUpdatePoints("points", mPoints);
	}
}
