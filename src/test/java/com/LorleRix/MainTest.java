package com.LorleRix;

import static org.junit.Assert.assertEquals;

import com.Tools.Record;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
	@Test
	public void startListsTheSeededFunctions() {
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		for (int i = 0; i < Main.mAdapter.getCount(); i++)
			System.out.println(((Record) Main.mAdapter.getItem(i)).mFunc);
		assertEquals(7, Main.mAdapter.getCount());
	}
}
