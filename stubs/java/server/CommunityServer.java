package server;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

/**
 * Stand-in for the game's community server, kept in this process. It keeps what the game sends,
 * answers downloads from what it keeps and logs each request with tag "server". offerChallenge is
 * called by the start or a test, as another player challenging this one.
 */
public final class CommunityServer {

	private static final String TAG = "server";

	private static final Map<String, Long> bestScores = new HashMap<String, Long>();
	private static final Map<String, Long> challengeScores = new HashMap<String, Long>();
	private static final Set<String> achievements = new LinkedHashSet<String>();
	private static final List<String> levelReports = new ArrayList<String>();
	private static final Map<String, Map<String, String>> userRecords = new HashMap<String, Map<String, String>>();

	private static Consumer<String> challengeListener;
	private static int challengeCount = 0;

	private CommunityServer() {
	}

	/** The listener gets the id of each challenge offered from now on. */
	public static void setChallengeListener(Consumer<String> listener) {
		challengeListener = listener;
	}

	public static void offerChallenge(String rival) {
		String challengeId = rival + "#" + (++challengeCount);
		Log.i(TAG, "offerChallenge " + challengeId);
		if (challengeListener != null) {
			challengeListener.accept(challengeId);
		}
	}

	public static void submitChallengeScore(String challengeId, long score) {
		challengeScores.put(challengeId, score);
		Log.i(TAG, "submitChallengeScore " + challengeId + " score " + score);
	}

	public static void submitScore(String rankListId, long score) {
		long best = bestScores.merge(rankListId, score, Math::max);
		Log.i(TAG, "submitScore list " + rankListId + " score " + score + " best " + best);
	}

	public static void openAchievement(String achievementId) {
		achievements.add(achievementId);
		Log.i(TAG, "openAchievement " + achievementId + " reached " + achievements);
	}

	public static void reportEmigrated(String levelName, int turn, boolean pass) {
		levelReports.add(levelName + " turn " + turn + " pass " + pass);
		Log.i(TAG, "reportEmigrated " + levelReports.get(levelReports.size() - 1));
	}

	public static void uploadData(String packageName, Map<String, String> record) {
		userRecords.put(packageName, new LinkedHashMap<String, String>(record));
		Log.i(TAG, "uploadData " + packageName + " " + record);
	}

	/** The record kept under packageName, or null. */
	public static Map<String, String> downloadData(String packageName) {
		Map<String, String> record = userRecords.get(packageName);
		Log.i(TAG, "downloadData " + packageName + " " + (record != null ? record : "nothing stored"));
		return record;
	}
}
