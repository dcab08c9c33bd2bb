/*
 * Lets the user type or edit a function string on a keypad, preview it in LorleRixActivity, or
 * return it to Main. onCreate connects the display, Logic and PanelSwitcher to the EventListener,
 * restores the saved panel index, and puts a lock picture on function keys that have no stored
 * permission. Saving goes through CheckFunction: CheckRepeat rejects text already in Main's list,
 * then CheckMath runs JTools. Only if both pass does the screen finish with RESULT_OK and the text
 * in the "func" extra. Main's static mDS and mAdapter are read here, so Main must have been
 * created first.
 */
package com.LorleRix;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.Tools.CalculatorDisplay;
import com.Tools.ColorButton;
import com.Tools.DataStore;
import com.Tools.EventListener;
import com.Tools.JTools;
import com.Tools.Logic;
import com.Tools.PanelSwitcher;
import com.Tools.Record;

public class KeyboardActivity extends Activity 
{
	public static final int ADVANCED_PANEL = 1;
    private CalculatorDisplay mDisplay;
    private Logic mLogic;
    private PanelSwitcher mPanelSwitcher;
    public EventListener mListener = new EventListener();
    /**
     * Decoded once in OnButtonLock, and the same bitmap is handed to every locked key.
     */
    private Bitmap   mLockBmp=null;
    private DataStore mDS;
    private Context mContext;
    private static final String LOG_TAG = "SP";
    private static final boolean LOG_ENABLED = false;
    /**
     * Bundle key that carries the visible panel index across recreation.
     */
    private static final String STATE_CURRENT_VIEW = "state-current-view";
    private static final int HVGA_WIDTH_PIXELS = 320;

    @Override public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.keyboard);
        
        mDisplay = (CalculatorDisplay) findViewById(R.id.display);
        
        // Shares the DataStore held statically by Main, so that field must be set
        // before this screen opens.
        mDS = Main.mDS;
        
        // This Logic instance is also given to mListener below, so key presses and the display act
        // on the same state.
        mLogic = new Logic(this, mDisplay, mDS);
        
        mPanelSwitcher = (PanelSwitcher) findViewById(R.id.panelswitch);
        // A fresh start shows panel 0; after recreation the index saved by onSaveInstanceState is
        // used, falling back to 0 if the key is absent.
        mPanelSwitcher.setCurrentIndex(savedInstanceState == null
                    ? 0
                    : savedInstanceState.getInt(STATE_CURRENT_VIEW, 0));

        
        
        mListener.setHandler(mLogic, mPanelSwitcher);
        mListener.setContext(this);
        mDisplay.setOnKeyListener(mListener);
        
        View clearButton = findViewById(R.id.del);
        // findViewById returns null when no view has this id, so the long-click hookup is skipped
        // instead of failing.
        if (clearButton != null)
        {
            clearButton.setOnLongClickListener(mListener);
        }
        Intent intent = getIntent(); 
        // Main passes an empty string to add a new function, or a record's text to modify it.
        String sFunc = intent.getStringExtra("func");
        mDisplay.setText(sFunc, CalculatorDisplay.Scroll.NONE);
        // ShowIntroDialog later inflates its layout through this context.
        mContext = this;
        
        // Must come after mDS and mPanelSwitcher are set, because LockButtons reads both.
        OnButtonLock();
      
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CURRENT_VIEW, mPanelSwitcher.getCurrentIndex());
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) 
    {
        menu.add(0, 1, 0, R.string.preview);
        menu.add(0, 2, 0, R.string.save);
        menu.add(0, 3, 0, R.string.instruct);
        return true;
    }  
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int nID = item.getItemId();
        // The display text is read once for every item, including the help item that ignores it.
        String sFunc = mDisplay.getText().toString();
        switch(nID)
        {
        case 1:
        	Preview(sFunc);
        	break;
        case 2:
        	// Main.onActivityResult reads this "func" extra.
        	Intent intent = new Intent(KeyboardActivity.this, Main.class);
        	intent.putExtra("func", sFunc);
        	
        	// On failure CheckFunction has already shown a toast, and the screen stays open for
        	// more editing.
        	if(CheckFunction(sFunc))
        	{
        		setResult(RESULT_OK, intent);
            	finish();
        	}       	
        	break;
        case 3:
        	ShowIntroDialog();       	
        	break;
        	default:
        		// Unknown ids return false so the framework can handle them.
        		return false;        		 
        }
    	return true;
    }
    
    public void Preview(String sFunc)
    {
    	// Invalid text opens nothing, and CheckMath has already shown the reason.
    	if(CheckMath(sFunc))
    	{
    		Intent intent = new Intent(KeyboardActivity.this, LorleRixActivity.class);
    		intent.putExtra("func", sFunc);
    		// An empty picture is what Main also sends when it has no new snapshot path to give.
    		intent.putExtra("picture", "");
    		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		startActivity(intent); 
    	}
    }

    /**
     * Shows the lock picture on each function key whose permission is not stored. del is no
     * function key: EventListener handles it by its id.
     */
    void OnButtonLock()
    {
    	mLockBmp = BitmapFactory.decodeResource(getResources(), R.drawable.lock);
    	LockButtons(mPanelSwitcher);
    }
    
    /**
     * Walks the panel tree depth first, so keys nested at any depth are checked. Labels shorter
     * than two characters and the "()" key are never locked. For a key labelled "sin", permission
     * "sin()" is looked up with default false, so a missing entry locks it.
     */
    private void LockButtons(ViewGroup group)
    {
    	for (int i = 0; i < group.getChildCount(); i++)
    	{
    		View view = group.getChildAt(i);
    		if (view instanceof ViewGroup)
    			LockButtons((ViewGroup) view);
    		else if (view instanceof ColorButton && view.getId() != R.id.del)
    		{
    			String text = ((ColorButton) view).getText().toString();
    			if (text.length() >= 2 && !text.equals("()") && !mDS.GetPermission(text + "()", false))
    				((ColorButton) view).OnLock(mLockBmp);
    		}
    	}
    } 
    
    public static void log(String message) {
	    if (LOG_ENABLED) {
	        Log.v(LOG_TAG, message);
	    }
	}
    
    public void adjustFontSize(TextView field) 
    {
        // getTextSize is in pixels, so the unit stays the same. Each call shrinks the text by 20
        // percent: 20 px becomes 16 px, then 12.8 px on a second call.
        float fontPixelSize = field.getTextSize();
        field.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontPixelSize * 0.8f);
    }
    
    public boolean CheckFunction(String sFunc)
    {
    	boolean bRes = false;
    	// The repeat check runs first, so a duplicate shows only the repeat toast and is never
    	// parsed.
    	if(CheckRepeat(sFunc)){
    		Toast.makeText(this, R.string.funcrepeat, Toast.LENGTH_LONG).show();	
    	}
    	else if(CheckMath(sFunc))
    	{
    		bRes = true;
    	}
    	return bRes;
    }
    
    public boolean CheckMath(String sFunc)
    {
    	// A new JTools for every check, so no parse state carries over between calls.
    	JTools jt = new JTools();     		
		int nRes = jt.SetFunction(sFunc);//call setfunction to return a checker code.
		if(nRes != 0)
		{
			Toast.makeText(this, R.string.funcfailed, Toast.LENGTH_LONG).show();
		}
		else
		{
			// Reached only when parsing returned 0. A zero from GetParams is treated as failure,
			// and any other value as success.
			nRes = jt.GetParams();
			if(nRes != 0)
			{
				return true;
			}
			else
				Toast.makeText(this, R.string.funcparam, Toast.LENGTH_LONG).show();
		}
		return false;
    }
    
    public boolean CheckRepeat(String sFunc)
    {
    	boolean bRep = false;
    	// Compares the exact string against every record in Main's adapter, so spacing and
    	// case differences count as distinct. An empty list never reports a repeat.
    	for(int i=0; i<Main.mAdapter.getCount(); i++)
		{
    		// getItem returns Object, so the cast to Record is required.
    		Record rc = (Record)Main.mAdapter.getItem(i);
    		if(rc.mFunc.equals(sFunc))
    		{
    			bRep = true;
    			break;		    			
    		}
		}
    	return bRep;
    }
    
    public void ShowIntroDialog()
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	LayoutInflater inflater = LayoutInflater.from(mContext);
        // Null root: the view has no parent until the dialog takes it through setView.
        View menuView = inflater.inflate(R.layout.introduce, null);
        builder.setView(menuView);
        Dialog dlg = builder.create();
        if(dlg != null)
		  {
		    dlg.show();
		  }
    }
}
