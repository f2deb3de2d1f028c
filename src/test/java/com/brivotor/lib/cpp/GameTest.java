/*
 * Gives A5LibCpp tests a game activity built fresh before each test, plus helpers to drain
 * main-thread work and read the newest log line of a tag.
 */
package com.brivotor.lib.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import a5game.fruit.fruit;

import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the game activity before each test, as the device does, for A5LibCpp's calls. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {

	protected fruit activity;

	@Before
	public void startGame() {
		activity = Robolectric.buildActivity(fruit.class).setup().get();
	}

	/** Runs what was posted to the main thread. */
	protected static void idle() {
		// Under Robolectric's paused looper, posted work runs only when the looper is idled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The last line logged with the tag, or null. */
	public static String lastLog(String tag) {
		List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
		return logs.isEmpty() ? null : logs.get(logs.size() - 1).msg;
	}
}
