package com.brivotor.lib.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.TreeMap;

import org.junit.Test;

import server.CommunityServer;

public class CommunityTest extends GameTest {

	@Test
	public void challengeReachesTheGameAndTakesScoresUntilCleared() {
		assertTrue(A5LibCpp.needsChallengeSystem());
		A5LibCpp.setChallengeDelegate();
		CommunityServer.offerChallenge("rival");
		assertEquals("onChallenge", lastLog("game"));
		// The offer's id carries the server's running count, so the expected line is built from
		// the logged offer rather than a fixed id.
		String offer = lastLog("server");
		A5LibCpp.submitChallengeScore(900);
		assertEquals(offer.replace("offerChallenge", "submitChallengeScore") + " score 900", lastLog("server"));
		A5LibCpp.clearChallengeState();
		A5LibCpp.submitChallengeScore(901);
		// After clearChallengeState the 901 is not sent, so the last server line still ends with
		// 900.
		assertTrue(lastLog("server").endsWith(" score 900"));
	}

	@Test
	public void serverKeepsTheBestScoreOfEachList() {
		assertFalse(A5LibCpp.needsSubmitScoreOnExit());
		// A null list id is logged as list 0, so the next call with "0" hits the same list; 800 is
		// below 1200, so the best stays 1200.
		A5LibCpp.submitScore(null, 1200);
		assertEquals("submitScore list 0 score 1200 best 1200", lastLog("server"));
		A5LibCpp.submitScore("0", 800);
		assertEquals("submitScore list 0 score 800 best 1200", lastLog("server"));
	}

	@Test
	public void achievementsAndLevelReportsReachTheServer() {
		assertTrue(A5LibCpp.needsAchievementSystem());
		A5LibCpp.openAchievement("first_win");
		// The check uses startsWith, since the reached set may also hold ids from earlier calls.
		assertTrue(lastLog("server").startsWith("openAchievement first_win reached"));
		A5LibCpp.reportEmigrated("level1", 1, true);
		assertEquals("reportEmigrated level1 turn 1 pass true", lastLog("server"));
	}

	@Test
	public void uploadedDataDownloadsAsJsonUnderThePackageName() {
		TreeMap<String, String> map = new TreeMap<String, String>();
		map.put("level", "3");
		map.put("coins", "120");
		A5LibCpp.uploadData(map);
		A5LibCpp.downloadData("com.brivotor.fruit2_10086");
		// The TreeMap's sorted order, coins before level, comes back in the JSON.
		assertEquals("onDownloadDataSuccess {\"coins\":\"120\",\"level\":\"3\"}", lastLog("game"));
		A5LibCpp.downloadData("nothing.here");
		assertEquals("onDownloadDataFailed no user record for nothing.here", lastLog("game"));
	}
}
