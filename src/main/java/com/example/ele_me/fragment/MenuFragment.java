/*
 * Side-menu fragment whose buttons open a keyboard screen, foreground and background choice
 * dialogs, a mail composer or an about box, or swap in a camera fragment, and then close the
 * sliding pane. Two activity results come back to onActivityResult. Code 52 comes from the
 * keyboard screen and adds or updates a record through Main's database helper. Code 51 comes from
 * the file browser and stores the chosen image path. The flags mAddFunc and mBGSet carry each
 * request's purpose across that round trip, so each must be set before its activity starts.
 */
package com.example.ele_me.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.LorleRix.KeyboardActivity;
import com.LorleRix.Main;
import com.LorleRix.R;
import com.Tools.CommonAdapter;
import com.Tools.DataStore;
import com.Tools.FileBroswer;
import com.Tools.Record;
import com.example.ele_me.util.Tools;

import java.io.File;

@SuppressLint("NewApi")
public class MenuFragment extends Fragment implements View.OnClickListener{

	private Button bt_home, bt_orders, bt_invitation, bt_abouts, bt_gift, bt_camera;
	private ImageView iv_login;
	private View currentView;
	private Activity mActivity;
	/**
	 * Static copy of Main.mDS, filled in onCreateView; both choice dialogs read the current
	 * setting from it.
	 */
	public static DataStore mDS;
	/**
	 * mBGSet tells a code-51 result whether the picked file is the background (true) or the
	 * foreground (false); mAddFunc tells a code-52 result whether to add a new record (true) or
	 * update the selected one.
	 */
	private boolean mBGSet = false, mAddFunc = false;

	public static CommonAdapter mAdapter;

	private Drawable head_iocn;

	public View getCurrentView() {
		return currentView;
	}

	/**
	 * mActivity is replaced by getActivity() in onCreateView, so this value only lasts until the
	 * view is built.
	 */
	public MenuFragment(Activity activity) {
		mActivity = activity;
	}

	/** For the framework, which makes the fragment again when Main is made again (a rotation). */
	public MenuFragment() {
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The adapter is taken again from Main on every result, so the list below is the
		// one Main currently shows.
		mAdapter = Main.mAdapter;
		// 52 is the keyboard request from ShowKeyboard; 51 is the file-browser request from either
		// choice dialog; other codes and results that are not OK do nothing.
		if(requestCode==52) {
			if(resultCode == Activity.RESULT_OK) {
				String func	= data.getExtras().getString("func");
				if(func != null) {
					if(mAddFunc) {
						Main.mDBHelper.AddRecord(func);
						mAdapter.notifyDataSetChanged(); 
						// Scrolls to the last row; with 5 items this selects index 4.
						Main.mListView.setSelection(mAdapter.getCount()-1);
					}
					else {
						// The update path gives the record at Main.mSelected the new function and
						// then calls DeletePicture on the same adapter index, so that index must
						// still point at this row.
						Record record	= (Record)mAdapter.getItem(Main.mSelected);
						Main.mDBHelper.UpdateFuncByID(record.mID, func);
						DeletePicture(Main.mSelected);
						mAdapter.notifyDataSetChanged(); 
					}
				}
			}
		}
		else if(requestCode==51){
			if(resultCode == Activity.RESULT_OK) {
				String file	= data.getExtras().getString("file");
				if(file != null) {
					// mBGSet was set by the menu button that opened the dialog, so one request
					// code serves both settings.
					if(mBGSet)
						Main.mDS.SetBackground(file);
					else
						Main.mDS.SetFrontground(file);

					Toast.makeText(mActivity, R.string.successs, Toast.LENGTH_LONG).show();
				}
			}
		}
	}

	/**
	 * Looks up the record at the adapter position, deletes the file at its picture path, then
	 * passes its ID to DeletePictureByID; the database call runs whether or not a file was
	 * removed.
	 */
	public void DeletePicture(int nIndex) {
		Record record	= (Record)mAdapter.getItem(nIndex);
		File file		= new File(record.mPicture);
		file.delete();
		Main.mDBHelper.DeletePictureByID(record.mID);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		currentView = inflater.inflate(R.layout.slidingpane_menu_layout, container, false);  
		// Re-read here so dialogs and toasts use the attached activity, also when the no-argument
		// constructor was used.
		mActivity = getActivity();
		bt_abouts		= (Button) currentView.findViewById(R.id.btn_abouts);
		bt_gift			= (Button) currentView.findViewById(R.id.btn_gift);
		bt_home			= (Button) currentView.findViewById(R.id.btn_home);
		bt_invitation	= (Button) currentView.findViewById(R.id.btn_invitation);
		iv_login		= (ImageView) currentView.findViewById(R.id.iv_login);
		bt_camera		= (Button) currentView.findViewById(R.id.btn_camera);

		initRoundImage();	//初始化头像

		bt_orders		= (Button) currentView.findViewById(R.id.btn_order);
		bt_abouts.setOnClickListener(this);
		bt_gift.setOnClickListener(this);
		bt_home.setOnClickListener(this);
		bt_invitation.setOnClickListener(this);
		bt_orders.setOnClickListener(this);
		iv_login.setOnClickListener(this);
		bt_camera.setOnClickListener(this);
		// ShowFrontGround and ShowBGDialog read mDS, so this view must be created before they run.
		mDS = Main.mDS;
		return currentView;
	}


	private void initRoundImage() {
		Tools tool = new Tools();

		//新设置头像
		BitmapDrawable bitmapDrawable = new BitmapDrawable(tool.toRoundBitmap(getActivity(), "ali_head.jpg"));
		iv_login.setBackgroundDrawable(bitmapDrawable); //新变量Drawable设为当前的

		// The background copy is made fully transparent, so only the round bitmap set as the image
		// shows.
		iv_login.getBackground().setAlpha(0);
		iv_login.setImageBitmap(tool.toRoundBitmap(getActivity(), "ali_head.jpg"));
	}

	@SuppressLint("CommitTransaction") 
	@Override
	public void onClick(View v) {  
		//choose the fragment and transaction
		// A transaction is begun on every click but committed only for the camera button.
		FragmentTransaction ft = getFragmentManager().beginTransaction();
		switch(v.getId()){
		case R.id.btn_home:
			// An empty function string sets mAddFunc, so the keyboard result adds a new record.
			ShowKeyboard("");
			break;
		case R.id.btn_order:				//前台设置
			mBGSet = false;
			ShowFrontGround(mActivity);
			break;
		case R.id.btn_gift:					//背景设置
			mBGSet = true;
			ShowBGDialog(mActivity);
			break;
		case R.id.btn_invitation:			//邀请好友
			Uri uri = Uri.parse("mailto:contact@mail.example");
			Intent it = new Intent(Intent.ACTION_SENDTO, uri);
			startActivity(it);
			break;
		case R.id.btn_abouts:				//关于
			ShowAbout();
			break;
		case R.id.btn_camera:
			Fragment cameraFragment = new CameraFragment();
			ft.replace(R.id.slidingpane_content, cameraFragment);
			ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
			ft.commit();
			break;
		}
		//Close the SlidingPaneLayout
		((Main)getActivity()).getSlidingPaneLayout().closePane();
	}

	public void ShowAbout() {
		AlertDialog.Builder builder	= new AlertDialog.Builder(mActivity); 
		builder.setMessage(R.string.about_message);  
		AlertDialog ad = builder.create();     
		ad.show();      
	}

	public void ShowKeyboard(String sFunc) {
		Intent intent	= new Intent(mActivity, KeyboardActivity.class); 
		intent.putExtra("func", sFunc);
		// An empty string means add; anything else means edit the selected record. The flag is
		// read only when the result comes back.
		if(sFunc.equals(""))
			mAddFunc	= true;
		else
			mAddFunc	= false;
		startActivityForResult(intent, 52);
	}

	public void ShowFrontGround(final Context context) {
		int nPos;
		String frontground	= mDS.GetFrontground();
		// The stored value decides the preselected row. "false" gives 2 (closed), and a value
		// starting with '/' gives 1 (a browsed file path). Anything else gives 0, such as the
		// decimal resource id saved by choice 0; for example, "/pic.png" preselects row 1.
		if(frontground.equals("false"))
			nPos	= 2;
		else if(frontground.charAt(0) == '/')
			nPos	= 1;
		else
			nPos	= 0;
		AlertDialog.Builder builder	= new AlertDialog.Builder(mActivity); 
		builder.setTitle(R.string.frontground).setIcon(android.R.drawable.ic_dialog_info)
		.setSingleChoiceItems(new String[]{getResources().getString(R.string.defaultfg), 
				getResources().getString(R.string.userfg), getResources().getString(R.string.closefg)}, 
				nPos,		// 0:default 1:user customized 2:closed
				new DialogInterface.OnClickListener(){//how to do after the user selection
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch(which) {
						case 0:
							mDS.SetFrontground(String.valueOf(R.drawable.front));
							Toast.makeText(context, R.string.successs, Toast.LENGTH_LONG).show();
							break;
						case 1:
							Intent intent	= new Intent(mActivity, FileBroswer.class);
							// Choice 1 saves nothing yet; the path is stored later in
							// onActivityResult under code 51, with mBGSet already false from the
							// menu click.
							startActivityForResult(intent, 51);
							break;
						case 2:
							mDS.SetFrontground("false");
							Toast.makeText(context, R.string.successs, Toast.LENGTH_LONG).show();
							break;
						default:
							break;
						}
						// The dialog closes on every pick, including choice 1 before the file
						// browser returns.
						dialog.dismiss();
					} 
				}
				)
				.setNegativeButton(R.string.cancel, null)
				.show();
	}

	public void ShowBGDialog(final Context context) {
		int nPos;
		String background	= mDS.GetBackground();
		// Uses the same mapping as ShowFrontGround: "false" preselects row 2, a leading '/' row 1,
		// and anything else row 0.
		if(background.equals("false"))
			nPos	= 2;
		else if(background.charAt(0) == '/')
			nPos	= 1;
		else
			nPos	= 0;
		AlertDialog.Builder builder	= new AlertDialog.Builder(mActivity); 
		builder.setTitle(R.string.background).setIcon(android.R.drawable.ic_dialog_info)
		.setSingleChoiceItems(new String[]{getResources().getString(R.string.defaultbg), 
				getResources().getString(R.string.userbg), getResources().getString(R.string.closebg)}, 
				nPos,	// 0:default 1:user customized 2:closed
				new DialogInterface.OnClickListener(){	//how to do after the user selection
					@Override
					public void onClick(DialogInterface dialog, int which) {
						switch(which) {
						case 0:
							// Stores the default image's resource id as a digit string, which
							// preselects row 0 the next time the dialog opens.
							mDS.SetBackground(String.valueOf(R.drawable.bg4));
							Toast.makeText(context, R.string.successs, Toast.LENGTH_LONG).show();
							break;
						case 1:
							Intent intent	= new Intent(mActivity, FileBroswer.class);
							// The picked path comes back under code 51, and since mBGSet is true
							// it is saved as the background.
							startActivityForResult(intent, 51);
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
				}
				)
				.setNegativeButton(R.string.cancel, null)
				.show();
	}
}
