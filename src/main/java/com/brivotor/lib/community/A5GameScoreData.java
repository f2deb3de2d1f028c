/*
 * Pairs a rank list id with a score; A5Community.submitScore passes both to the server unchanged.
 */
package com.brivotor.lib.community;

public class A5GameScoreData {

	private final String rankListId;
	private final long score;

	public A5GameScoreData(String rankListId, long score) {
		this.rankListId = rankListId;
		this.score = score;
	}

	public String getRankListId() {
		return rankListId;
	}

	public long getScore() {
		return score;
	}
}
