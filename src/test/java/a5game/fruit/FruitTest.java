/*
 * Builds the game activity under Robolectric and checks what its start and the keyguard query
 * leave in static fields and logs.
 */
package a5game.fruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brivotor.lib.cpp.A5LibCpp;
import com.brivotor.lib.cpp.GameTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FruitTest {

	@Test
	public void startSetsUpA5LibAndNativeGameThenShutsDown() {
		ActivityController<fruit> controller = Robolectric.buildActivity(fruit.class).setup();
		// setup() drives create through resume. The activity must then be the one in
		// fruit.m_fruits, its first "game" log line must read init, and A5Lib must already hold
		// it, since the name comes from its resources.
		assertSame(controller.get(), fruit.m_fruits);
		assertEquals("init", ShadowLog.getLogsForTag("game").get(0).msg);
		assertEquals("水果游戏", A5LibCpp.aboutGameName());
		controller.pause().stop().destroy();
		assertTrue(controller.get().isDestroyed());
	}

	@Test
	public void keyUnlockAnswersTheKeyguardState() {
		// Cleared first, so a null manager must answer false before any activity has set one;
		// setup() then fills it in.
		fruit.s_keyguardManager = null;
		assertFalse(fruit.getKeyUnlock());
		Robolectric.buildActivity(fruit.class).setup();
		// Makes the keyguard report restricted input mode, which the query must turn into true and
		// log under tag hq.
		shadowOf(fruit.s_keyguardManager).setinRestrictedInputMode(true);
		assertTrue(fruit.getKeyUnlock());
		assertEquals("bLock   true", GameTest.lastLog("hq"));
	}
}
