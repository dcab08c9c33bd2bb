package com.waps;

/**
 * Stand-in for the ad and points-wall SDK's callback, which can't be had here: AppConnect answers
 * through it.
 */
public interface UpdatePointsNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
