/*
 * Keeps a points balance in a DataStore and mirrors spends to the AppConnect points service.
 * mEnable gates the checks: while it is false, CheckScore and SpendScore return true and change
 * nothing. Points updates from AppConnect arrive through getUpdatePoints and are posted to the
 * given Handler as MESSAGE messages, so the handler's thread deals with them.
 */
package com.Tools;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.LorleRix.R;
import com.waps.AppConnect;
import com.waps.UpdatePointsNotifier;

import java.util.Calendar;

public class Score implements UpdatePointsNotifier {

	/**
	 * When false, every score check passes and nothing is spent.
	 */
	public boolean mEnable = true;
	private Context mContext;
	private DataStore mDS;
	private Handler mHandler;

	/**
	 * The what code of every message sent to mHandler.
	 */
	public static final int MESSAGE = 0x100;

	public Score(Context context, DataStore DS, Handler handler) {
		mContext = context;
		mDS = DS;
		mHandler = handler;
	}

	private void InitAdvert() {
		mEnable = CheckAdvertState();
		mEnable = false;
		if (mEnable) {
			AppConnect.getInstance("YOUR_APP_ID", "gfan",
					mContext);
			AppConnect.getInstance(mContext).setAdViewClassName(
					"com.Tools.Newest");
			AppConnect.getInstance(mContext).initAdInfo();
			AppConnect.getInstance(mContext).getPoints(this);

			int lastday = mDS.GetLastDate();
			int day = GetCurrentDay();
			if (day > lastday) // new day
			{
				if (mDS.GetAdvert())
					AppConnect.getInstance(mContext).awardPoints(1, this);
			}
			mDS.SetLastDate(day);
			mDS.EnableScore(true);
		} else
			mDS.EnableScore(false);
	}

	public void onResume() {
		if (mEnable)
			AppConnect.getInstance(mContext).getPoints(this);
	}

	public void ShowOffers() {
		AppConnect.getInstance(mContext).showOffers(mContext);
	}

	public void Finalize() {
		if (mEnable) {
			AppConnect.getInstance(mContext).finalize();
		}
	}

	/**
	 * Turns the version name into an int by multiplying by 10000, so "1.2" gives 12000. A version
	 * newer than the stored one is saved, the check date is set to the next day, and the method
	 * returns false. Otherwise it returns true only once the current day is past that check date.
	 */
	public boolean CheckAdvertState() {
		int day = GetCurrentDay();
		int nCheckDay = mDS.GetCheckDate();
		int nVersion = (int) (Float.parseFloat(GetAppVersion()) * 10000);
		int nLastVersion = mDS.GetCurrentVersion();
		if (nVersion > nLastVersion) {
			mDS.SetCurrentVersion(nVersion);
			mDS.SetCheckDate(day + 1);
		} else {
			if (day > nCheckDay)
				return true;
		}

		return false;
	}

	/**
	 * Builds a day number as the year modulo 100, times 365, plus the day of the year.
	 */
	public int GetCurrentDay() {
		Calendar cal = Calendar.getInstance();
		int year = cal.get(Calendar.YEAR) % 100;
		int day = cal.get(Calendar.DAY_OF_YEAR);
		return year * 365 + day;
	}

	public String GetAppVersion() {
		PackageManager packageManager = mContext.getPackageManager();
		// Stays null if the package lookup fails.
		String versionName = null;
		try {
			PackageInfo packageInfo = packageManager.getPackageInfo(
					mContext.getPackageName(), 0);
			versionName = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	public int GetScore() {
		return mDS.GetScore();
	}

	public void SetScore(int nScore) {
		mDS.SetScore(nScore);
	}

	/**
	 * Spends remotely when the remote total nScore is at least 30 and the stored score is zero or
	 * more than 10 below it, then returns false. With nScore 50 and 30 stored, 30 < 40, so it
	 * spends 20. With 0 stored, it spends all 50. With 45 stored, nothing is spent and it returns
	 * true.
	 */
	public boolean SyncScore(int nScore) {
		boolean bSuccess = true;
		int OldScore = mDS.GetScore();
		if (nScore >= 30 && (OldScore < (nScore - 10) || OldScore == 0)) {
			int spend = 0;
			if (OldScore > 0)
				spend = nScore - OldScore;
			else
				spend = nScore;
			AppConnect.getInstance(mContext).spendPoints(spend, this);
			bSuccess = false;
		}
		return bSuccess;
	}

	public void EnableScore(boolean bEnable) {
		mEnable = bEnable;
	}

	public boolean SpendScore(int nScore) {
		boolean bRet = true;
		// Only when enabled, the stored balance is lowered first and the same amount is then spent
		// through AppConnect. With 10 stored, spending 3 stores 7 and sends 3.
		if (mEnable == true) {
			if (CheckScore(nScore)) {
				int nCurr = mDS.GetScore();
				int nSpend = nScore;
				if ((nCurr - nScore) < 0)
					nSpend = nCurr;
				nCurr = nCurr - nSpend;
				SetScore(nCurr);
				AppConnect.getInstance(mContext).spendPoints(nSpend, this);
			} else
				bRet = false;
		}
		return bRet;
	}

	public boolean CheckScore(int nSpend) {
		boolean bRet = true;
		if (mEnable == true) {
			int nCurr = mDS.GetScore();
			nCurr -= nSpend;
			// Going below zero shows the adsuggest toast and refuses; landing exactly on zero is
			// allowed.
			if (nCurr < 0) {
				Toast.makeText(mContext, R.string.adsuggest, Toast.LENGTH_LONG)
						.show();
				bRet = false;
				return bRet;
			}
		}
		return bRet;
	}

	public boolean CheckScore() {
		boolean bRet = true;
		if (mEnable == true) {
			int nCurr = mDS.GetScore();
			// This overload needs a positive balance, unlike the one above, which allows ending at
			// zero.
			if (nCurr <= 0)
				bRet = false;
		}
		return bRet;
	}

	@Override
	public void getUpdatePoints(String arg0, int arg1) {
		// Wraps the update so the Handler receives it as msg.obj with what equal to MESSAGE.
		ScoreMessage score = new ScoreMessage(arg0, arg1);
		Message message = mHandler.obtainMessage(MESSAGE, score);
		mHandler.sendMessage(message);
	}

	@Override
	public void getUpdatePointsFailed(String arg0) {

	}

	public class ScoreMessage {
		public String mCommond;
		public int mScore = 0;

		public ScoreMessage(String commond, int nScore) {
			mCommond = commond;
			mScore = nScore;
		}
	}
}
