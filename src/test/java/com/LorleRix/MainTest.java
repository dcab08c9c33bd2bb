/*
 * Exercises the function list screen Main under Robolectric through its static adapter, list view,
 * database helper and data store. Tests start Main, press menu items or rows, then hand results
 * back with receiveResult as the keyboard or file browser would. The static helpers here are
 * shared with MenuFragmentTest, which reaches the same actions through the sliding menu. Each test
 * first writes two small PNG files into the snapshot folder so rows can point at real pictures,
 * and afterwards deletes them and any file that appeared in the Temp folder.
 */
package com.LorleRix;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.format.Time;
import android.view.View;
import android.widget.ImageView;

import com.Tools.DataStore;
import com.Tools.FileBroswer;
import com.Tools.Record;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.function.IntConsumer;
import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startListsTheSeededFunctions() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		for (int i = 0; i < Main.mAdapter.getCount(); i++)
			System.out.println(((Record) Main.mAdapter.getItem(i)).mFunc);
		// A fresh start lists seven rows; assertAddedAsSelectedLastRow relies on this when it
		// expects a new row at position 7.
		assertEquals(7, Main.mAdapter.getCount());
	}

	/**
	 * Listed in setUp so cleanUp deletes only the files that appeared during the test.
	 */
	private static final File TEMP = new File("/mnt/sdcard/Func3D/Temp");
	private List<String> mTemp;
	/**
	 * nanoTime in the name keeps these pictures apart from files already in the folder; mPic2 is a
	 * second PNG named after mPic.
	 */
	private final File mPic = new File("/mnt/sdcard/Func3D/Snap/hometest-" + System.nanoTime() + ".png");
	private final File mPic2 = new File(mPic.getPath() + "2.png");

	@Before
	public void setUp() throws Exception {
		FakeGL.makeSdCard();
		mTemp = Arrays.asList(TEMP.list());
		// Both pictures are 30 by 20 pixels, the sizes rowWithAPictureShowsItsThumbnail checks.
		for (File pic : new File[] {mPic, mPic2})
			ImageIO.write(new BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", pic);
	}

	/** Also drops the copies that the thumbnail loader made. */
	@After
	public void cleanUp() throws Exception {
		Main.mAdapter.Release();
		Thread.sleep(200);
		for (File f : TEMP.listFiles())
			if (!mTemp.contains(f.getName()))
				f.delete();
		mPic.delete();
		mPic2.delete();
	}

	static Main start() {
		return Robolectric.buildActivity(Main.class).setup().get();
	}

	/**
	 * Runs every message queued on the main looper, such as posted list updates.
	 */
	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Record rec(int position) {
		return (Record) Main.mAdapter.getItem(position);
	}

	static AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Takes the next activity Main started for a result and fails unless it is the given screen;
	 * the record's intent is what receiveResult must get back.
	 */
	static IntentForResult started(Activity main, Class<?> screen) {
		IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(screen.getName(), started.intent.getComponent().getClassName());
		return started;
	}

	/**
	 * Shared with the sliding-menu test: the keyboard must open empty, and after a func result of
	 * x+y the new row is at position 7, after the seven seeded rows, and selected.
	 */
	static void assertAddedAsSelectedLastRow(Activity main, IntentForResult keyboard) {
		assertEquals("", keyboard.intent.getStringExtra("func"));
		shadowOf(main).receiveResult(keyboard.intent, Activity.RESULT_OK, new Intent().putExtra("func", "x+y"));
		// Lets anything posted while the result was handled run before the row is read.
		idle();
		assertEquals("x+y", rec(7).mFunc);
		assertEquals(7, Main.mListView.getSelectedItemPosition());
	}

	/** Front-ground (0), background (1): a user file through the browser's result, off, default. */
	static void assertGroundDialogsStoreTheChoice(Activity main, IntConsumer open) {
		for (int i = 0; i < 2; i++) {
			// stored[c] is what the data store must hold after choice c: for c 0 a fixed value
			// that differs by dialog, for c 1 the path the browser hands back, for c 2 the text
			// false.
			String[] stored = {i == 0 ? "2130837533" : "2130837517", "/p" + i, "false"};
			int checked = 0;
			// Choices 1, 2, 0 in turn, so each reopened dialog must show the previous choice
			// checked: 0, then 1, then 2.
			for (int choice : new int[] {1, 2, 0}) {
				open.accept(i);
				assertEquals(checked, dialog().getListView().getCheckedItemPosition());
				shadowOf(dialog()).clickOnItem(checked = choice);
				// Choice 1 opens the file browser, and the test answers for it with a file extra.
				if (choice == 1)
					shadowOf(main).receiveResult(started(main, FileBroswer.class).intent, Activity.RESULT_OK, new Intent().putExtra("file", "/p" + i));
				DataStore ds = new DataStore(main); // as LorleRixActivity reads it
				assertEquals(stored[choice], i == 0 ? ds.GetFrontground() : ds.GetBackground());
				assertEquals(main.getString(R.string.successs), ShadowToast.getTextOfLatestToast());
			}
		}
	}

	@Test
	public void addThroughTheOptionsMenu() {
		Main main = start();
		shadowOf(main).clickMenuItem(1);
		assertAddedAsSelectedLastRow(main, started(main, KeyboardActivity.class));
	}

	@Test
	public void longPressModifiesOrDeletesARowAndItsPicture() {
		Main main = start();
		// Gives rows 1 and 2 real picture files so modify and delete can be seen removing them.
		Main.mDBHelper.UpdatePictureByID(rec(1).mID, mPic.getPath());
		Main.mDBHelper.UpdatePictureByID(rec(2).mID, mPic2.getPath());
		Main.mAdapter.notifyDataSetChanged();
		idle();
		String old = rec(1).mFunc, deleted = rec(2).mFunc;

		Main.mListView.getChildAt(1).showContextMenu();
		// Item 0 of the row's dialog is modify and item 1 delete.
		shadowOf(dialog()).clickOnItem(0);
		IntentForResult keyboard = started(main, KeyboardActivity.class);
		assertEquals(old, keyboard.intent.getStringExtra("func"));
		shadowOf(main).receiveResult(keyboard.intent, Activity.RESULT_OK, new Intent().putExtra("func", "x-y"));
		// A changed function also clears the row's picture path and deletes its file.
		assertEquals("x-y", rec(1).mFunc);
		assertEquals("", rec(1).mPicture);
		assertFalse(mPic.exists());

		idle();
		Main.mListView.getChildAt(2).showContextMenu();
		shadowOf(dialog()).clickOnItem(1);
		// Delete leaves six rows, another function at position 2, and no picture file.
		assertEquals(6, Main.mAdapter.getCount());
		assertNotEquals(deleted, rec(2).mFunc);
		assertFalse(mPic2.exists());
	}

	@Test
	public void tapOpensTheGraphWithASnapshotPathOnlyForARowWithoutPicture() {
		ActivityController<Main> controller = Robolectric.buildActivity(Main.class).setup();
		// For a row without a picture the graph gets a snapshot path built from the row id, and
		// the path is stored on the row before the graph opens.
		String snap = "/mnt/sdcard/Func3D/Snap/" + rec(1).mID + ".png";
		Intent graph = tap(controller.get());
		assertEquals(LorleRixActivity.class.getName(), graph.getComponent().getClassName());
		assertEquals(rec(1).mFunc, graph.getStringExtra("func"));
		assertEquals(snap, graph.getStringExtra("picture"));
		assertEquals(snap, Main.mDBHelper.getNoteList().get(1).mPicture);

		// back from the graph, which made a picture: the list is read again
		Main.mDBHelper.UpdatePictureByID(rec(1).mID, mPic.getPath());
		controller.pause().resume();
		// While that file exists the picture extra is empty; once it is gone the row counts as
		// without picture and gets the snapshot path again.
		assertEquals("", tap(controller.get()).getStringExtra("picture"));
		mPic.delete();
		assertEquals(snap, tap(controller.get()).getStringExtra("picture"));
	}

	/**
	 * Clicks list row 1, with position and id both 1, and returns the activity the click started
	 * without a result.
	 */
	static Intent tap(Main main) {
		Main.mListView.performItemClick(Main.mListView.getChildAt(1), 1, 1);
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void rowWithAPictureShowsItsThumbnail() throws Exception {
		start();
		Main.mDBHelper.UpdatePictureByID(rec(0).mID, mPic.getPath());
		Main.mAdapter.notifyDataSetChanged();
		// the row as the list first gets it, before the picture is decoded
		View row = Main.mAdapter.getView(0, null, Main.mListView);
		ImageView logo = row.findViewById(R.id.restaurant_list_item_logo);
		// Polls up to 100 times, 50 ms apart and idling each time, until the logo's bitmap has
		// mPic's width of 30; the height 20 is then checked.
		for (int i = 0; i < 100 && ((BitmapDrawable) logo.getDrawable()).getBitmap().getWidth() != 30; i++) {
			Thread.sleep(50);
			idle();
		}
		assertEquals(20, ((BitmapDrawable) logo.getDrawable()).getBitmap().getHeight());
	}

	@Test
	public void frontGroundAndBackgroundDialogsStoreTheChoice() {
		Main main = start();
		// i 0 clicks item 2, the front-ground dialog, and i 1 item 3, the background dialog.
		assertGroundDialogsStoreTheChoice(main, i -> shadowOf(main).clickMenuItem(2 + i));
	}

	@Test
	public void emailStartsAMailtoAndAboutShowsTheAboutText() {
		Main main = start();
		// Item 4 sends mail and item 5 shows the about text.
		shadowOf(main).clickMenuItem(4);
		assertMailto(shadowOf(main).getNextStartedActivity());
		shadowOf(main).clickMenuItem(5);
		assertEquals(main.getString(R.string.about_message), shadowOf(dialog()).getMessage());
	}

	/**
	 * Checks only the action and the mailto scheme, not address or text.
	 */
	static void assertMailto(Intent mail) {
		assertEquals(Intent.ACTION_SENDTO, mail.getAction());
		assertEquals("mailto", mail.getData().getScheme());
	}

	@Test
	public void adTimeNoticeShowsOnlyOnceItsStoredDayHasPassed() {
		Main main = start();
		assertNull(dialog());
		Time now = new Time("GMT+8");
		now.setToNow();
		// Day number as year * 365 + yearDay in GMT+8; day 40 of year Y gives Y * 365 + 40.
		long today = now.year * 365 + now.yearDay;
		// Main starts once with today stored and once with yesterday; only the second start may
		// show the notice, so one dialog in all.
		for (long day : new long[] {today, today - 1}) {
			main.getSharedPreferences(DataStore.SHARED_PREFERENCES, 0).edit().putLong(DataStore.AD_TIME, day).commit();
			start();
		}
		assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
		assertEquals(main.getString(R.string.adtime_text), shadowOf(dialog()).getMessage());
	}
}
