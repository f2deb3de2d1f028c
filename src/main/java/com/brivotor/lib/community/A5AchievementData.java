/*
 * Carries one achievement id from the game to A5Community.openAchievement.
 */
package com.brivotor.lib.community;

public class A5AchievementData {

	private final String achievementId;

	public A5AchievementData(String achievementId) {
		this.achievementId = achievementId;
	}

	public String getAchievementId() {
		return achievementId;
	}
}
