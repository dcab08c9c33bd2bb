/*
 * Typed getters and setters over a private SharedPreferences file, one key per setting, each
 * getter with a fixed default. Every setter puts its value through one shared editor and commits
 * right away. GetADtime and SetADtime keep a day counter derived from the current time in a fixed
 * GMT+8 zone. EnableScore(false) makes GetPermission report true for every key.
 */
package com.Tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.Time;

import com.LorleRix.R;

//-- DataStore类 --------------------------------------------------
public class DataStore
{
    private SharedPreferences mPreferences = null;
    /**
     * One editor created in the constructor is reused by every setter.
     */
    private SharedPreferences.Editor mEditor = null;
    
    public static final String CHECKDATE="checkdate";
    public static final String LASTDATE="lastdate";
    public static final String SCORE = "score";
    public static final String AD_TIME= "adtime";
    public static final String CURRENTVERSION = "currentversion";
    public static final String ADVERT = "advert";
    public static final String BACKGROUND = "background";
    public static final String FRONTGROUND = "frontground";
    public static final String PRE_FUNC = "function";
    public static final String PRE_SPEED = "speed";
    public static final String PRE_XROTATE = "xrotate";
    public static final String PRE_YROTATE = "yrotate";
    public static final String PRE_ZROTATE = "zrotate";
    
    /**
     * Kept per instance and not persisted; it starts as true on each new DataStore.
     */
    private boolean mEnableScore = true;
    
    public static final String SHARED_PREFERENCES = "com.LorleRix_preferences";
    //构造函数
    public DataStore(Context context)
    {
        mPreferences = context.getSharedPreferences(SHARED_PREFERENCES, Context.MODE_PRIVATE);
        mEditor = mPreferences.edit();//返回一个SharedPreferencesImpl.EditorImpl方法
    }
    //无限制模式
    public void EnableScore(boolean bEnable)
    {
        mEnableScore = bEnable;
    }
    //获得函数
    public String GetFunction()
    {
        // Returns sin(x+r) until a function has been saved.
        return mPreferences.getString(PRE_FUNC, "sin(x+r)");
    }
    //设置函数
    public void SetFunction(String sFunc)
    {
        mEditor.putString(PRE_FUNC, sFunc);
        // commit writes synchronously and returns a success flag that is not checked here.
        mEditor.commit();//commit()把保存数据到到应用程序
    }
    
    public float GetSpeed()
    {
        return mPreferences.getFloat(PRE_SPEED, 0.1f);
    }
    public void SetSpeed(float fSpeed)
    {
        mEditor.putFloat(PRE_SPEED, fSpeed);
        mEditor.commit();
    }
    
    public float GetXRotate()
    {
        return mPreferences.getFloat(PRE_XROTATE, 0.0f);
    }
    public void SetXRotate(float fXRotate)
    {
        mEditor.putFloat(PRE_XROTATE, fXRotate);
        mEditor.commit();
    }
    
    public float GetYRotate()
    {
        return mPreferences.getFloat(PRE_YROTATE, 0.0f);
    }
    public void SetYRotate(float fYRotate)
    {
        mEditor.putFloat(PRE_YROTATE, fYRotate);
        mEditor.commit();
    }
    
    public float GetZRotate()
    {
        return mPreferences.getFloat(PRE_ZROTATE, 0.0f);
    }
    public void SetZRotate(float fZRotate)
    {
        mEditor.putFloat(PRE_ZROTATE, fZRotate);
        mEditor.commit();
    }
    
    public String GetBackground()
    {
        // The default is the drawable's resource id written as a decimal string.
        return mPreferences.getString(BACKGROUND, String.valueOf(R.drawable.bg4));
    }
    public void SetBackground(String sBG)
    {
    	mEditor.putString(BACKGROUND, sBG);
        mEditor.commit();
    }
    
    public String GetFrontground()
    {
        return mPreferences.getString(FRONTGROUND, String.valueOf(R.drawable.front));
    }
    public void SetFrontground(String sBG)
    {
    	mEditor.putString(FRONTGROUND, sBG);
        mEditor.commit();
    }
    
    public boolean GetAdvert()
    {
        return mPreferences.getBoolean(ADVERT, true);
    }
    public void SetAdvert(boolean bAD)
    {
    	mEditor.putBoolean(ADVERT, bAD);
        mEditor.commit();
    }
    
    
    public int GetScore()
    {
        // Returns 60 until a score has been saved.
        return mPreferences.getInt(SCORE, 60);
    }
    
    public void SetScore(int nScore)
    {

    	mEditor.putInt(SCORE, nScore);
        mEditor.commit();
    }
    
    public long GetADtime()
    {
        long ADtime = mPreferences.getLong(AD_TIME, 0);
        // A stored 0 means no value yet, so the first call stores today's day count plus 7 and
        // returns it.
        if (ADtime == 0)
        {
        	// get start date
        	Time time = new Time("GMT+8");
        	time.setToNow();
        	// Approximate day count that ignores leap days: the next day adds 1, and the same day
        	// of year one year later adds 365.
        	ADtime = time.year * 365 + time.yearDay + 7;
        	mEditor.putLong(AD_TIME, ADtime);
            mEditor.commit();
        }
    	
        return ADtime;
    }
    
    public void SetADtime()
    {
    	// get today date
    	Time time = new Time("GMT+8");
    	time.setToNow();
    	int nValue = time.year * 365 + time.yearDay + 7;
    	
    	// get last date
    	long ADtime = GetADtime() + 7;
    	// If that result is more than 30 from today's count plus 7, in either direction, it is
    	// replaced by today's count plus 7. For example, with a stored value 40 below today's
    	// count, 40 - 7 = 33 > 30, so it resets.
    	if (Math.abs(ADtime - nValue) > 30)
    		ADtime = nValue;
    	
    	mEditor.putLong(AD_TIME, ADtime);
        mEditor.commit();
    }
    
    
    public int GetLastDate()
    {
        return mPreferences.getInt(LASTDATE, 0);
    }
    public void SetLastDate(int nLastDate)
    {
    	mEditor.putInt(LASTDATE, nLastDate);
        mEditor.commit();
    }
    
    public int GetCheckDate()
    {
        return mPreferences.getInt(CHECKDATE, 0);
    }
    public void SetCheckDate(int nCheckDate)
    {
    	mEditor.putInt(CHECKDATE, nCheckDate);
        mEditor.commit();
    }
    
    public boolean GetPermission(String key, boolean bDefault)
    {
    	// When scoring is disabled every permission reads as granted, whatever is stored.
    	if(!mEnableScore)
    		return true;
        return mPreferences.getBoolean(key, bDefault);
    }
    public void SetPermission(String key, boolean bSet)
    {
    	mEditor.putBoolean(key, bSet);
        mEditor.commit();
    }
    
    public int GetCurrentVersion()
    {
        return mPreferences.getInt(CURRENTVERSION, 0);
    }
    
    public void SetCurrentVersion(int nCurrentVersion)
    {
        mEditor.putInt(CURRENTVERSION, nCurrentVersion);
        mEditor.commit();
    }
}
