/*
 * Checks A5LibCpp's about, help and menu answers against the game's resources, including how the
 * combined info text is wrapped and its rows counted.
 */
package com.brivotor.lib.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import com.brivotor.fruit2_10086.R;
import com.brivotor.lib.A5Lib;

import org.junit.Test;

public class AboutMenuTest extends GameTest {

	@Test
	public void aboutAndHelpAnswerTheSettings() {
		assertEquals("水果游戏", A5LibCpp.aboutGameName());
		assertEquals("休闲益智", A5LibCpp.aboutGameType());
		assertEquals("1.0.0", A5LibCpp.aboutGameVersionName());
		assertEquals("示例游戏开发有限公司", A5LibCpp.aboutCompanyName());
		assertEquals("400-000-0000", A5LibCpp.aboutServiceCallNumber());
		assertEquals("service@example.com", A5LibCpp.aboutServiceMail());
		assertEquals("本游戏仅供娱乐，请合理安排游戏时间。", A5LibCpp.aboutDisClainmer());
		assertTrue(A5LibCpp.aboutCanDrawDesignTeam());
		assertEquals("游戏只在上传成绩和存取存档时使用网络，每次约十KB流量。", A5LibCpp.helpNetworkFlowDesc());
	}

	@Test
	public void gameInfoWrapsLongLinesAndCountsRows() {
		// The 99 must be overwritten: bGetGameInfo sets the row count itself, here to 14.
		A5LibCpp.setHelpLenght(99);
		String text = A5LibCpp.bGetGameInfo();
		// Rows of the expected text hold at most 13 characters, each followed by a blank line, so
		// the company and network texts break after their thirteenth character.
		assertTrue(text.startsWith("\n\n\n《游戏关于》\n\n游戏名称:水果游戏\n\n游戏类型:休闲益智\n\n"));
		assertTrue(text.contains("内容提供商:示例游戏开发有\n\n限公司\n\n"));
		assertTrue(text.contains("游戏只在上传成绩和存取存档\n\n时使用网络，每次约十KB流\n\n量。\n\n"));
		assertTrue(text.endsWith("免责声明:本游戏仅供娱乐，\n\n请合理安排游戏时间。\n\n"));
		assertEquals(14, A5LibCpp.getHelpLenght());
	}

	@Test
	public void shortFlowDescKeepsItsOwnRow() {
		final Resources res = activity.getResources();
		// Changes only the network text to a short one and passes every other id through.
		final Resources shortFlow = new Resources(res.getAssets(), res.getDisplayMetrics(), res.getConfiguration()) {
			@Override
			public String getString(int id) {
				return id == R.string.a5_app_info_network_flow_desc ? "每次约十KB流量。" : res.getString(id);
			}
		};
		// Activity.getString reads through getResources, so giving A5Lib this bare activity
		// changes the network text and nothing else.
		A5Lib.onCreate(new Activity() {
			@Override
			public Resources getResources() {
				return shortFlow;
			}
		});
		// The short text fits one row instead of three, so the count drops by two, from 14 to 12.
		assertTrue(A5LibCpp.bGetGameInfo().endsWith("\n\n每次约十KB流量。\n\n免责声明:本游戏仅供娱乐，\n\n请合理安排游戏时间。\n\n"));
		assertEquals(12, A5LibCpp.getHelpLenght());
	}

	@Test
	public void menusShowTheirImageAndOpenTheirPage() throws Exception {
		String[] paths = {A5LibCpp.menuCommunityMenu(), A5LibCpp.menuMoreGame(), A5LibCpp.menuRecommend()};
		A5LibCpp.menuCommunityMenuAction();
		A5LibCpp.menuMoreGameAction();
		A5LibCpp.menuRecommendAction();
		// The actions are posted to the main thread, so nothing has started until idle().
		assertEquals(null, shadowOf(activity).getNextStartedActivity());
		idle();
		String[] pages = {"https://example.com/community", "https://example.com/more-games", "https://example.com/recommend"};
		// Walked from last to first, the order the test expects getNextStartedActivity to hand the
		// three intents back; open() throws if a menu's image is missing from the assets.
		for (int i = pages.length - 1; i >= 0; i--) {
			activity.getAssets().open(paths[i]).close();
			Intent intent = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertEquals(pages[i], intent.getDataString());
		}
		assertTrue(A5LibCpp.menuIsBackToMainMenuNeedsConfirm());
		assertFalse(A5LibCpp.menuIsStartGameNeedsMusic());
		A5LibCpp.menuExitAction();
		assertTrue(activity.isFinishing());
	}
}
