/*
 * Holds the score that A5Community.submitChallengeScore sends for the stored challenge.
 */
package com.brivotor.lib.community;

public class A5ChallengeScoreData {

	private final long score;

	public A5ChallengeScoreData(long score) {
		this.score = score;
	}

	public long getScore() {
		return score;
	}
}
