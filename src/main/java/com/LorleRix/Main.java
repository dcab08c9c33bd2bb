/*
 * Shows the list of stored function strings, backed by DBHelper and CommonAdapter, with a sliding
 * menu fragment beside it. Its static fields are shared with KeyboardActivity, which reads mDS and
 * mAdapter. Tapping a row opens LorleRixActivity with the function and a snapshot path, and a long
 * press offers modify or delete. Adding and modifying both go through KeyboardActivity for a
 * result, and onActivityResult uses mAddFunc and mSelected, set beforehand, to choose between
 * inserting and updating. The foreground and background menus store a resource id string, a file
 * path chosen in FileBroswer, or "false" in DataStore.
 */
package com.LorleRix;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SlidingPaneLayout;
import android.text.format.Time;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.Tools.CommonAdapter;
import com.Tools.DBHelper;
import com.Tools.DataStore;
import com.Tools.FileBroswer;
import com.Tools.FileUse;
import com.Tools.Record;
import com.Tools.SListView;
import com.example.ele_me.fragment.MenuFragment;
import com.waps.AdView;

import java.io.File;

public class Main extends Activity
{ 
    private LinearLayout mLayout;
    /**
     * Set when a tap assigned a new snapshot path, so onResume redraws the list once when the
     * viewer returns.
     */
    private boolean mRefresh = false;
    /**
     * Row last long-pressed; onActivityResult uses it to find the record to update after a modify.
     */
    public static int mSelected; 
    /**
     * True when the keyboard was opened with empty text (add), false for modify; set in
     * ShowKeyboard.
     */
    private boolean mAddFunc;
    /**
     * Request codes that onActivityResult uses to tell the keyboard result from the file browser
     * result.
     */
    private static final int KEYBOARD_RESULT = 10;
    private static final int FILEBROSWER_RESULT = 11;
    /**
     * Static so KeyboardActivity.CheckRepeat can scan the list; replaced on each onCreate.
     */
    public static CommonAdapter mAdapter;
    public static DBHelper mDBHelper;
    public static DataStore mDS;
    public static SListView mListView;
    Activity mActivity;
    private Context mContext = null;
    /**
     * Chooses which DataStore setter receives a file picked in FileBroswer: true for background,
     * false for foreground.
     */
    private boolean mBGSet = false;
    private AdView mADView = null;
    private String TAG = "Main";
    
    /**
     * handleMessage has an empty body, so every message sent here is discarded.
     */
    final Handler handler = new Handler() {  
        @Override
        public void handleMessage(Message msg) {  
        }  
    }; 

    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.slidingpane_main_layout); 
        // On a rotation the framework puts back the menu it had.
        if (savedInstanceState == null)
        	getFragmentManager().beginTransaction().add(R.id.slidingpane_menu, new MenuFragment(this)).commit();
        mContext = this;
        mActivity = this;
        mListView = (SListView) findViewById(R.id.FuncListView);
        
        mDBHelper = new DBHelper(this, "funcs");
        // The adapter reads its rows through mDBHelper, so the helper is created first.
        mAdapter = new CommonAdapter(this, getLayoutInflater(), mDBHelper);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new FuncListOnItemClickListener());
        
        // mkdir creates one level only, so Func3D is made before its Snap and Temp subfolders; the
        // false result when a folder already exists is ignored.
        File destDir = new File("/mnt/sdcard/Func3D/");
        destDir.mkdir();
        destDir = new File("/mnt/sdcard/Func3D/Snap/");
        destDir.mkdir();  
        destDir = new File("/mnt/sdcard/Func3D/Temp/");
        destDir.mkdir();
           
        Log.d(TAG, "Start DataStore");
        // Must exist before CheckADtime below, and before KeyboardActivity reads it.
        mDS = new DataStore(Main.this);  
        Log.d(TAG, "End DataStore");
        mListView.setOnItemLongClickListener(new FuncListOnItemLongClickListener());
        
        UpdateTitle();
        CheckADtime();
    }
    
    private void CheckADtime()
    {
    	long nAD_time  = mDS.GetADtime();
    	// The day is taken in the GMT+8 zone, not the device's zone.
    	Time nowtime = new Time("GMT+8");
    	nowtime.setToNow();
    	// approximate day count: 365 days per year plus the day of the year
    	long nTime = nowtime.year * 365 + nowtime.yearDay;
    	// This method never writes the stored value, so it does not itself stop the dialog from
    	// showing again on a later start.
    	if(nTime > nAD_time)
    	{
    		new AlertDialog.Builder(Main.this)
    		.setTitle(R.string.adtime_title)
    		.setIcon(android.R.drawable.ic_dialog_info)
    		.setMessage(R.string.adtime_text)
    		.setPositiveButton(R.string.confirm, null)
    		.show();
    	}   	
    }
    
    class FuncListOnItemClickListener implements AdapterView.OnItemClickListener
    {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// A stored picture path whose file is missing is cleared on this in-memory record
			// only. An empty path then gets a new one from GetPicture, saved to the database:
			// record id 7 gets "/mnt/sdcard/Func3D/Snap/7.png". A record with an existing picture
			// sends "".
			Record rd = (Record)mAdapter.getItem(position);
            Intent intent = new Intent(Main.this,LorleRixActivity.class);     
            intent.putExtra("func", rd.mFunc);
            if(!rd.mPicture.equals(""))
            {
            	File file = new File(rd.mPicture);
            	if(!file.exists())
            	{
            		rd.mPicture = "";
            	}
            }
                     
            if(rd.mPicture.equals(""))
            {
            		intent.putExtra("picture", GetPicture(position));
            		mRefresh = true;
            }
            else
            {
            	intent.putExtra("picture", "");
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            UpdateTitle();
            startActivity(intent); 
		}
    	
    }
    
    class FuncListOnItemLongClickListener implements AdapterView.OnItemLongClickListener
    {

		@Override
		public boolean onItemLongClick(AdapterView<?> parent, View view,
				int position, long id) {
			// Saved before the menu opens so a later modify result can find this row.
			mSelected = position; 
			ShowMenu(position);
			// Returning true consumes the long press, so the normal click does not also fire.
			return true;
		}
    }
    
    @Override
    protected void onResume()
    {
    	super.onResume();
    	if(mRefresh)
    	{
    		RefreshList();
    		mRefresh = false;
    	}    	
    }
    
    private void RefreshList()
    {
    	mAdapter.notifyDataSetChanged();
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	// Ids 1 to 5 match the cases in onOptionsItemSelected.
    	menu.add(0, 1, 0, R.string.add);
    	menu.add(0, 2, 0, R.string.frontground);
    	menu.add(0, 3, 0, R.string.background);
    	menu.add(0, 4, 0, R.string.emailtome);
    	menu.add(0, 5, 0, R.string.app_about);
		
    	return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
    	int nID = item.getItemId();
    	switch(nID)
    	{
    	case 1:
    		// Empty text marks this as an add in ShowKeyboard.
    		ShowKeyboard(""); 
    		break;
    	case 2:
    		// Set before the dialog because the file browser result, arriving later, reads it.
    		mBGSet = false;
    		ShowFrontGround(this);
    		break;
    	case 3:
    		mBGSet = true;
    		ShowBGDialog(this);   		
    		break;
    	case 4:
    		Uri uri = Uri.parse("mailto:author@mail.example");   		
            Intent it = new Intent( Intent.ACTION_SENDTO, uri ); 
            startActivity(it); 
            break;
    	case 5:
    		ShowAbout();
    		break;
    	case 6:
    		ShowAdSetting();
    		break;
    	case 7:
    		break;
    	case 8:
    		Intent intent = new Intent(mContext, FileBroswer.class);
    		startActivity(intent);
    		break;
    	default:
    		return false;
    	}
    	return true;
    }
    
    private void ShowAdSetting()
    { 
    	int nPos = 0;
    	// Preselects item 0 when adverts are on and item 1 when they are off.
    	if(mDS.GetAdvert() == false)
    		nPos = 1;
    	new AlertDialog.Builder(this)
    	.setTitle(R.string.adsetting)
    	.setIcon(android.R.drawable.ic_dialog_info)
    	.setSingleChoiceItems(
    		new String[] {getResources().getString(R.string.openad), getResources().getString(R.string.closead)}, 
    		nPos, 
    		new DialogInterface.OnClickListener() {
    			@Override
    			public void onClick(DialogInterface dialog, int which) {
    				switch (which) {
    				case 0: 
    					// Each choice writes the store and also shows or clears the advert at
    					// once.
    					mDS.SetAdvert(true);
    					OpenAdvert();
    					Toast.makeText(mContext, R.string.successs, Toast.LENGTH_LONG).show();    						
    					break;
    				case 1:
    					mDS.SetAdvert(false);
    					CloseAdvert();
    					Toast.makeText(mContext, R.string.successs, Toast.LENGTH_LONG).show();    					
    					break;
    				default:
    					break;
    	        	}
    	           	dialog.dismiss();
    	          }  
    		})
    	.setNegativeButton(R.string.cancel, null)
    	.show();
    	
    }
    
    private void ShowMenu(int position)
    {  
    	// The record is fetched before the dialog, so both choices act on the row that was
    	// pressed.
    	Record rd = (Record)mAdapter.getItem(position);
    	String item_mod = getResources().getString(R.string.modify); 
        String item_del = getResources().getString(R.string.del);
        new AlertDialog.Builder(Main.this)
        		.setItems(new String[]{item_mod, item_del}, 
        				new DialogInterface.OnClickListener() {  		
        					@Override
        					public void onClick(DialogInterface dialog, int which) {             	
        						switch (which) 
                                {  
        							case 0:
        								// Opens the keyboard with the current text, so the result
        								// takes the modify path.
        								ShowKeyboard(rd.mFunc);
        			                    break;
        							case 1:                               
        								// Removes the database row and the snapshot, then redraws
        								// the list.
        								mDBHelper.DeleteByID(rd.mID); 
        								DeletePicture(position);
        								RefreshList();
        								break;	    
                                }
        					}               	
        			}).show();     
    }
    
    public void ShowKeyboard(String sFunc){
        Intent intent = new Intent(mActivity,KeyboardActivity.class);
        intent.putExtra("func", sFunc);
        
     // 启动Activity 方式
        startActivityForResult(intent, KEYBOARD_RESULT);   
        // Set right after the launch call; the result is only delivered after this method returns,
        // so the flag is ready in time.
        if(sFunc.equals(""))
        	mAddFunc = true;
        else 
        	mAddFunc = false;        	
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {   
    	if(requestCode == KEYBOARD_RESULT){
    		// KeyboardActivity returns RESULT_OK only after its checks pass; backing out stores
    		// nothing.
    		if(resultCode == RESULT_OK)
    		{
    			String sFunc = data.getExtras().getString("func");    			
    			if(sFunc != null)
    			{
    				if(mAddFunc)
    				{
    					mDBHelper.AddRecord(sFunc);
    					RefreshList();
    					// A new record is scrolled into view as the last row.
    					mListView.setSelection(mAdapter.getCount()-1);
    				}
    				else
    				{	
    					Record rd = (Record)mAdapter.getItem(mSelected);
    					mDBHelper.UpdateFuncByID(rd.mID, sFunc); 
    					// After the text changes, the old snapshot is deleted so the next tap
    					// makes a new one.
    					DeletePicture(mSelected);
    					RefreshList();
    				}
    			}
    		}
    	}
    	else if(requestCode == FILEBROSWER_RESULT)
    	{
    		if(resultCode == RESULT_OK)
    		{
    			// The chosen path goes to background or foreground according to mBGSet, set when
    			// the menu item was picked.
    			String sPath = data.getExtras().getString("file");
    			if(sPath != null)
    			{
    				if(mBGSet)
    					mDS.SetBackground(sPath);
    				else
    					mDS.SetFrontground(sPath);
    				Toast.makeText(mContext, R.string.successs, Toast.LENGTH_LONG).show();
    			}
    		}
    	}
    	// Runs for every result, including cancelled ones.
    	UpdateTitle();
    }
    
    public void DeletePicture(int position)
    {
    	Record rd = (Record)mAdapter.getItem(position);
		File file = new File(rd.mPicture);
		// File.delete just returns false when the file is absent, so a missing snapshot is not an
		// error; the database path is cleared either way.
		file.delete();
		mDBHelper.DeletePictureByID(rd.mID);
    }
    
    public String GetPicture(int position)
    {
    	Record rd = (Record)mAdapter.getItem(position);
    	// The path is built from the record id, so each record always maps to the same snapshot
    	// file.
    	String sPic = "/mnt/sdcard/Func3D/Snap/" + rd.mID + ".png";
    	mDBHelper.UpdatePictureByID(rd.mID, sPic);
		return sPic;
    }
    
    public void ShowAbout()
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setMessage(R.string.about_message);
		builder.create().show(); 
    }
   
    public void ShowFrontGround(final Context context)
    {      
        int nPos = 0;
    	String sPic = mDS.GetFrontground();
    	// "false" means closed (choice 2), a value starting with '/' is a user file (choice 1),
    	// and anything else is the default (choice 0).
    	if(sPic.equals("false"))
    		nPos = 2;
    	else if(sPic.charAt(0) == '/')
    		nPos = 1;       
        new AlertDialog.Builder(this)
        		.setTitle(R.string.frontground)
        		.setIcon(android.R.drawable.ic_dialog_info)
        		.setSingleChoiceItems(
        				new String[] {getResources().getString(R.string.defaultfg), getResources().getString(R.string.userfg), getResources().getString(R.string.closefg)}, 
        				nPos, 
        				new DialogInterface.OnClickListener() {
        					@Override
        					public void onClick(DialogInterface dialog, int which) {
        						switch (which) {
        							case 0: 
        								// Choosing the default stores the picture's resource id,
        								// which the else branch above maps back to choice 0.
        								mDS.SetFrontground(String.valueOf(R.drawable.front));
        								Toast.makeText(context, R.string.successs, Toast.LENGTH_LONG).show();   				
        								break;
        							case 1:
        								Intent intent = new Intent(mActivity,FileBroswer.class);  
        								// 启动Activity 方式
        								startActivityForResult(intent, FILEBROSWER_RESULT);
        								break;
        							case 2:
        								mDS.SetFrontground("false");
        								Toast.makeText(context, R.string.successs, Toast.LENGTH_LONG).show();    					
        								break;
        							default:
        								break;
        						}
        						dialog.dismiss();
        					}
        		})
        		.setNegativeButton(R.string.cancel, null)
        		.show();

    } 

    public void ShowBGDialog(final Context context)
    {       
    	int nPos = 0;
    	String sPic = mDS.GetBackground();
    	// Same encoding as the foreground: "false" selects 2, a '/' path selects 1, otherwise 0.
    	if(sPic.equals("false"))
    		nPos = 2;
    	else if(sPic.charAt(0) == '/')
    		nPos = 1;	
        new AlertDialog.Builder(Main.this)
        		.setTitle(R.string.background)
        		.setIcon(android.R.drawable.ic_dialog_info)
        		.setSingleChoiceItems(
        				new String[] {getResources().getString(R.string.defaultbg), getResources().getString(R.string.userbg), getResources().getString(R.string.closebg)}, 
        				nPos, 
        				new DialogInterface.OnClickListener() {
        					@Override
        					public void onClick(DialogInterface dialog, int which) {
        						switch (which) {
        							case 0: 
        								mDS.SetBackground(String.valueOf(R.drawable.bg4));
        								Toast.makeText(context, R.string.successs, Toast.LENGTH_LONG).show();   				
        								break;
        							case 1:
        								Intent intent = new Intent(mActivity,FileBroswer.class);  
        								// 启动Activity 方式
        								startActivityForResult(intent, FILEBROSWER_RESULT);
        								break;
        							case 2:
        								mDS.SetBackground("false");
        								Toast.makeText(context, R.string.successs, Toast.LENGTH_LONG).show();    					
        								break;
        							default:
        								break;
        						}
        						dialog.dismiss();
        					}
        		})
        		.setNegativeButton(R.string.cancel, null)
        		.show();

    } 
    
    public void OpenAdvert()
    {
    	// Kept in mLayout so CloseAdvert can later clear the same container.
    	mLayout = (LinearLayout)findViewById(R.id.adLayout);
    	AdView adv = new AdView(this, mLayout);
    	adv.DisplayAd();
    	
    }

	public SlidingPaneLayout getSlidingPaneLayout()
	{
		return (SlidingPaneLayout) findViewById(R.id.slidingpanellayout);
	}

	private void UpdateTitle()
    {
    	setTitle(getResources().getString(R.string.title));
    }

    public void CloseAdvert()
    {
    	// If OpenAdvert never ran, mLayout is null and nothing happens.
    	if(mLayout != null)
    	{
    		mLayout.removeAllViews();
    		mLayout.invalidate();
    		mADView = null;
    	}
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	if (keyCode == KeyEvent.KEYCODE_BACK) 
    	{
    		// Back clears the temporary pictures and then ends the whole process, instead of
    		// finishing only this activity.
    		FileUse.ClearTempPicture();
    		System.exit(0); 	   			
    		mAdapter.Release();
    		return true;
    	}    		        
    	else
    		return false;
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
	}	

}
