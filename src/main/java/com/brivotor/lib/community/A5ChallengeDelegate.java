/*
 * Callback that A5Community.setChallengeDelegate calls after storing the offered challenge's id.
 */
package com.brivotor.lib.community;

/**
 * Told when the community server offers the player a challenge.
 */
public interface A5ChallengeDelegate {
	void challenge();
}
