/*
 * Checks the image file browser against a real folder tree made for each test on the SD card: a
 * folder with images, a text file, a hidden image and a subfolder holding c.gif. The rows are
 * Records whose mFunc holds the shown name, and click presses a row by that name. tearDown deletes
 * the tree, and one test also calls it mid-test to remove the folders under a shown listing.
 */
package com.Tools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;

import com.LorleRix.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FileBroswerTest {
	private final File mDir = new File("/mnt/sdcard/hometest-" + System.nanoTime());
	/**
	 * Deleted in this order, so sub/c.gif goes before sub and sub is empty by then; createNewFile
	 * on the existing sub folder does nothing.
	 */
	private final String[] mFiles = {"b.png", "A.jpg", "-early.png", "notes.txt", ".hidden.png", "sub/c.gif", "sub"};
	private FileBroswer mBrowser;
	private ListView mList;

	@Before
	public void setUp() throws Exception {
		new File(mDir, "sub").mkdirs();
		for (String name : mFiles)
			new File(mDir, name).createNewFile();
		mBrowser = Robolectric.buildActivity(FileBroswer.class).setup().get();
		mList = mBrowser.findViewById(R.id.FuncListView);
	}

	@After
	public void tearDown() {
		for (String name : mFiles)
			new File(mDir, name).delete();
		mDir.delete();
	}

	private List<String> names() {
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < mList.getCount(); i++)
			names.add(((Record) mList.getItemAtPosition(i)).mFunc);
		return names;
	}

	private void click(String name) {
		int position = names().indexOf(name);
		mList.performItemClick(null, position, position);
	}

	/**
	 * At the starting folder, .. shows the visitrootfail toast and the listing, which holds mDir,
	 * stays.
	 */
	private void assertRefusedAtTheRoot() {
		ShadowToast.reset();
		click("..");
		assertEquals(mBrowser.getString(R.string.visitrootfail), ShadowToast.getTextOfLatestToast());
		assertTrue(names().contains(mDir.getName()));
	}

	@Test
	public void listsFoldersAndImagesSortedAndGoesIntoAFolderAndUp() {
		// The root list must start with .. and have the rest already in natural String order.
		List<String> root = names(), sorted = new ArrayList<String>(root.subList(1, root.size()));
		sorted.sort(null);
		assertEquals("..", root.get(0));
		assertEquals(sorted, root.subList(1, root.size()));
		assertRefusedAtTheRoot();

		click(mDir.getName());
		// notes.txt and .hidden.png are left out; the rest sorts -early, A, b, sub because - comes
		// before upper case and upper before lower case.
		List<String> dir = Arrays.asList("..", "-early.png", "A.jpg", "b.png", "sub");
		assertEquals(dir, names());
		click("sub");
		assertEquals(Arrays.asList("..", "c.gif"), names());
		click("..");
		assertEquals(dir, names());
		click("..");
		assertRefusedAtTheRoot();

		click(mDir.getName());
		click("sub");
		tearDown(); // the folder above goes while "sub" is shown
		click("..");
		// Going up from a shown folder whose parent is gone leaves only .. in the list.
		assertEquals(Arrays.asList(".."), names());
	}

	@Test
	public void returnsTheChosenImageAndRefusesAFileThatIsNoImage() throws Exception {
		click(mDir.getName());
		// a listed folder that has become a plain file
		new File(mDir, "sub/c.gif").delete();
		new File(mDir, "sub").delete();
		new File(mDir, "sub").createNewFile();
		// sub is still listed as a folder but is now a file, so the click gives invalidtype and
		// the browser stays open.
		click("sub");
		assertEquals(mBrowser.getString(R.string.invalidtype), ShadowToast.getTextOfLatestToast());
		assertFalse(mBrowser.isFinishing());

		click("b.png");
		assertEquals(Activity.RESULT_OK, shadowOf(mBrowser).getResultCode());
		// Picking an image ends the browser with RESULT_OK and the full path in the file extra.
		assertEquals(mDir + "/b.png", shadowOf(mBrowser).getResultIntent().getStringExtra("file"));
		assertTrue(mBrowser.isFinishing());
	}
}
