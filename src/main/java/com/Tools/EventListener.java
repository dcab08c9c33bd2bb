/*
 * Turns keypad clicks, long clicks and hardware keys into calls on a Logic object, with an
 * optional PanelSwitcher for changing panels. A click on del deletes, and any other button inserts
 * its label, adding "()" to labels of two or more characters. When an insert is refused, a dialog
 * offers to spend 15 score points to grant permission for that text. setHandler and setContext
 * must be called before events arrive, because the handlers use both fields without null checks,
 * apart from the panel switcher.
 */
package com.Tools;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.LorleRix.KeyboardActivity;
import com.LorleRix.R;

//-- EventListener类 --------------------------------------------------
public class EventListener implements View.OnKeyListener, View.OnClickListener, View.OnLongClickListener
{
    private static final char[] EQUAL = {'='};
    
    Logic mHandler;
    PanelSwitcher mPanelSwitcher;
    
    public void setHandler(Logic handler, PanelSwitcher panelSwitcher)
    {
    	mHandler = handler;
    	mPanelSwitcher = panelSwitcher;
    }
    
    Context mContext = null;
    public void setContext(Context context)
    {
    	mContext = context;
    }
    
    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        
        int nOffset = 0;
        switch (id) 
        {
        case R.id.del:
            mHandler.onDelete();
            break;
        // The advance button does nothing here.
        case R.id.advance:
            break;
        default:
        	if (view instanceof Button)
        	{
            	String text = ((Button)view).getText().toString();
            	// A multi-character label such as sin becomes sin(), and the cursor is then moved
            	// back one place so it sits between the parentheses. The "()" label is inserted as
            	// it is, but still gets the -1 offset; single-character labels get no offset.
            	if (text.length() >= 2)//选择特殊按钮进行操作
            	{
            		if (!text.equals("()"))
            		{
            			text += "()";
            		}	
            		nOffset = -1;
            	}
                
            	
                if(mHandler.insert(text))
                {
                	if (nOffset != 0)
                		mHandler.OffsetCursor(nOffset);
                	// moveRight is called only after a successful insert while the advanced panel
                	// is showing.
                	if (mPanelSwitcher != null && mPanelSwitcher.getCurrentIndex() == KeyboardActivity.ADVANCED_PANEL)
                		mPanelSwitcher.moveRight();
                }
                else
                {
                	// The text passed on already includes any appended "()", so that full string
                	// becomes the permission key.
                	ShowDialog(view, text); 
                }
            }
        }

    }
    
    //关于计分
    void ShowDialog(View view, final String str) 
    {
    	AlertDialog.Builder builder = new AlertDialog.Builder(mContext);//创建AlertDialog对话框
        builder.setMessage(R.string.spendtext);
        builder.setTitle(R.string.spendtitle);
        builder.setPositiveButton(R.string.confirm, 
                new android.content.DialogInterface.OnClickListener() {
                
                public void onClick(DialogInterface arg0, int arg1) {
                	
                	// If SpendScore returns false, nothing else happens and the dialog just
                	// closes.
                	if(mHandler.SpendScore(15))
                	{
                		mHandler.SetPermission(str, true);
                		
                		((ColorButton)view).OnLock(null);
                		// postInvalidate asks for a redraw of the button after its lock state
                		// changes.
                		view.postInvalidate();
                		Toast.makeText(mContext, R.string.spendthanks, Toast.LENGTH_LONG).show(); 
                	}
                }
            });
        // A null listener makes the negative button only dismiss the dialog.
        builder.setNegativeButton(R.string.close, null);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    //长按删除键清空所有数据
    @Override
    public boolean onLongClick(View view)
    {
        int id = view.getId();
        if(id == R.id.del)
        {
            mHandler.onClear();
        }
        else
        {
            // Any view other than del leaves the long click unconsumed.
            return false;
        }
        return true;
    }
    
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event)
    {
        boolean consumed = true; //是否消耗该按键事件
        // The action is checked only in the default branch, so both the down and up events of the
        // keys below are handled the same way.
        int action = event.getAction();
        
        // switch between the different types of keys
        switch (keyCode) 
        {
        // we only consume move keys，消耗运动钥匙
        case KeyEvent.KEYCODE_DPAD_LEFT:
        case KeyEvent.KEYCODE_DPAD_RIGHT:
        	
            // we only conume left/right if the user has selected a different view
            consumed = mHandler.eatHorizontalMove(keyCode == KeyEvent.KEYCODE_DPAD_LEFT);
            break;
        case KeyEvent.KEYCODE_DPAD_CENTER:
        case KeyEvent.KEYCODE_DPAD_UP:
        case KeyEvent.KEYCODE_DPAD_DOWN:
        case KeyEvent.KEYCODE_ENTER:
            // Center, up, down and enter fall through with consumed still true, so they are always
            // consumed.
            break;
        default:
            // 未知按键的多字符事件同样消耗
            if (action != KeyEvent.ACTION_MULTIPLE || keyCode != KeyEvent.KEYCODE_UNKNOWN)
                consumed = false;
        }
        
        return consumed;
    }
}
