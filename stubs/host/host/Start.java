package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import a5game.fruit.fruit;

import com.brivotor.lib.cpp.A5LibCpp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import server.CommunityServer;

/**
 * Stand-in for the device and the native game: runs the game activity under Robolectric through
 * create, start and resume, then takes one call of the native game a line from standard input: an
 * A5LibCpp (else fruit) static method name and its arguments (ints, longs and booleans by the
 * parameter's type, null for a null String, k=v words for a TreeMap), or "challenge NAME" to have
 * the community server offer a challenge. After each line it runs the main looper's posted tasks
 * and prints the returned value and every activity started; no billing app is here, so a screen
 * started for a result is answered RESULT_CANCELED. Log lines are printed as they come.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(Start.class).wasSuccessful() ? 0 : 1);
	}

	@Test
	public void run() throws Exception {
		ShadowLog.stream = System.out;
		ActivityController<fruit> controller = Robolectric.buildActivity(fruit.class).create().start().resume();
		fruit activity = controller.get();
		ShadowActivity shadow = shadowOf(activity);
		System.out.println("activity fruit created, started, resumed");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for (String line; (line = in.readLine()) != null; ) {
			String[] words = line.trim().split("\\s+");
			if (words[0].isEmpty()) {
				continue;
			}
			try {
				if (words[0].equals("challenge")) {
					CommunityServer.offerChallenge(words[1]);
				} else {
					call(words);
				}
			} catch (Exception e) {
				System.out.println("failed: " + (e.getCause() != null ? e.getCause() : e));
			}
			shadowOf(Looper.getMainLooper()).idle();
			for (ShadowActivity.IntentForResult started; (started = shadow.getNextStartedActivityForResult()) != null; ) {
				System.out.println("started " + started.intent.getAction() + " " + started.intent.getDataString()
						+ " " + started.intent.getExtras());
				if (started.requestCode >= 0) {
					System.out.println("answered RESULT_CANCELED");
					shadow.receiveResult(started.intent, Activity.RESULT_CANCELED, null);
					shadowOf(Looper.getMainLooper()).idle();
				}
			}
			if (activity.isFinishing()) {
				System.out.println("activity fruit is finishing");
			}
		}
		controller.pause().stop().destroy();
		System.out.println("activity fruit paused, stopped, destroyed");
	}

	private static void call(String[] words) throws Exception {
		Method method = find(A5LibCpp.class, words[0]);
		if (method == null) {
			method = find(fruit.class, words[0]);
		}
		if (method == null) {
			throw new NoSuchMethodException(words[0]);
		}
		Class<?>[] types = method.getParameterTypes();
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			args[i] = value(types[i], words, i + 1);
		}
		Object result = method.invoke(null, args);
		if (method.getReturnType() != void.class) {
			System.out.println("-> " + result);
		}
	}

	private static Method find(Class<?> type, String name) {
		for (Method method : type.getDeclaredMethods()) {
			if (method.getName().equals(name) && Modifier.isPublic(method.getModifiers())
					&& Modifier.isStatic(method.getModifiers())) {
				return method;
			}
		}
		return null;
	}

	/** The argument of the given type from words[at]; a TreeMap takes every word from there on. */
	private static Object value(Class<?> type, String[] words, int at) {
		if (type == TreeMap.class) {
			TreeMap<String, String> map = new TreeMap<String, String>();
			for (int i = at; i < words.length; i++) {
				String[] pair = words[i].split("=", 2);
				map.put(pair[0], pair[1]);
			}
			return map;
		}
		String word = words[at];
		if (type == int.class) {
			return Integer.parseInt(word);
		} else if (type == long.class) {
			return Long.parseLong(word);
		} else if (type == boolean.class) {
			return Boolean.parseBoolean(word);
		}
		return word.equals("null") ? null : word;
	}
}
