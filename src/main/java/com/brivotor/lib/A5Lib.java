/*
 * Answers the game's questions as static calls backed by the one activity held from onCreate to
 * onDestroy. Every getter reads a string or string array through that activity, so any call
 * outside that span throws NullPointerException. Menus turn a page setting into a command that
 * opens the page, and community calls forward to CommunityServer. A5Pay starts a billing screen
 * for a result and keeps the pending fee and callback in static fields. It finishes the payment
 * when the activity passes the answer to onActivityResult.
 */
package com.brivotor.lib;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.brivotor.fruit2_10086.R;
import com.brivotor.lib.community.A5AchievementData;
import com.brivotor.lib.community.A5ChallengeDelegate;
import com.brivotor.lib.community.A5ChallengeScoreData;
import com.brivotor.lib.community.A5GameScoreData;
import com.brivotor.lib.menu.A5MenuCmd;
import com.brivotor.lib.pay.A5PayCB;
import com.brivotor.lib.pay.A5PayInfo;
import com.brivotor.lib.userrecord.A5UserRecordCB;
import com.brivotor.lib.userrecord.A5UserRecordData;

import java.util.Map;
import java.util.function.Consumer;

import server.CommunityServer;

/**
 * The game's service library: about and help texts, menus, community and pay. Settings are the
 * app's resources, read through the game activity; a yes/no setting is a string holding true or
 * false.
 */
public class A5Lib {

	private static Activity mActivity = null;

	public static void onCreate(Activity activity) {
		mActivity = activity;
	}

	/**
	 * The host activity must forward its results here, or a pending payment never reaches its
	 * callback; results with any other request code are ignored.
	 */
	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == A5Pay.REQUEST_PAY) {
			A5Pay.onPayResult(resultCode);
		}
	}

	public static void onDestroy() {
		mActivity = null;
	}

	public static void onStart() {
	}

	public static void onStop() {
	}

	public static void onPause() {
	}

	public static void onResume() {
	}

	private static String getString(int id) {
		return mActivity.getString(id);
	}

	/**
	 * parseBoolean gives true only for "true" in any letter case, so a missing word, a typo or
	 * "yes" all read as false.
	 */
	private static boolean getBoolean(int id) {
		return Boolean.parseBoolean(getString(id));
	}

	private static String[] getArray(int id) {
		return mActivity.getResources().getStringArray(id);
	}

	public static class A5About {

		public static String getGameName() {
			return getString(R.string.a5_game_info_name);
		}

		public static String getGameType() {
			return getString(R.string.a5_game_info_type);
		}

		public static String getGameVersionName() {
			return getString(R.string.a5_app_info_version_name);
		}

		public static String getCompanyName() {
			return getString(R.string.a5_game_info_company_name);
		}

		public static String getServiceCallNumber() {
			return getString(R.string.a5_game_info_service_call_number);
		}

		public static String getServiceMail() {
			return getString(R.string.a5_game_info_service_mail);
		}

		public static String getDisClainmer() {
			return getString(R.string.a5_app_info_disclainmer);
		}

		public static boolean canDrawDesignTeam() {
			return getBoolean(R.string.a5_game_info_draw_design_team);
		}
	}

	public static class A5Help {

		public static String getNetworkFlowDesc() {
			return getString(R.string.a5_app_info_network_flow_desc);
		}
	}

	public static class A5Menu {

		public static com.brivotor.lib.menu.A5Menu getCommunityMenu() {
			return menu(R.string.a5_sns_url, "a5/community.png");
		}

		public static com.brivotor.lib.menu.A5Menu getMoreGamesMenu() {
			return menu(R.string.a5_game_info_more_games_url, "a5/more_games.png");
		}

		public static com.brivotor.lib.menu.A5Menu getRecommendMenu() {
			return menu(R.string.a5_game_info_recommend_url, "a5/recommend.png");
		}

		public static void exitGame() {
			mActivity.finish();
		}

		public static boolean isBackToMainMenuNeedsConfirm() {
			return getBoolean(R.string.a5_game_info_back_needs_confirm);
		}

		public static boolean isStartGameNeedsMusic() {
			return getBoolean(R.string.a5_game_info_sound_effect);
		}

		/** A menu whose command opens the page of the setting urlId, or null when that is empty. */
		private static com.brivotor.lib.menu.A5Menu menu(int urlId, String resPath) {
			// The command captures this value, so pressing the menu opens the page the setting
			// held when the menu was built.
			final String url = getString(urlId);
			if ("".equals(url)) {
				return null;
			}
			return new com.brivotor.lib.menu.A5Menu(resPath, new A5MenuCmd() {

				@Override
				public void action() {
					// If no installed app handles ACTION_VIEW for the url, startActivity throws
					// ActivityNotFoundException out of action().
					mActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				}
			});
		}
	}

	public static class A5Community {

		/** The challenge the server offered last, until it is cleared. */
		private static String mChallengeId = null;

		public static boolean needsChallengeSystem() {
			return getBoolean(R.string.a5_community_challenge);
		}

		public static boolean needsAchievementSystem() {
			return getBoolean(R.string.a5_community_achievement);
		}

		public static boolean needsSubmitScoreOnExit() {
			return getBoolean(R.string.a5_community_submit_score_on_exit);
		}

		public static void setChallengeDelegate(final A5ChallengeDelegate delegate) {
			// The id is stored before the delegate is told, so a delegate that submits a challenge
			// score at once already finds it; each new offer replaces the last id.
			CommunityServer.setChallengeListener(new Consumer<String>() {

				@Override
				public void accept(String challengeId) {
					mChallengeId = challengeId;
					delegate.challenge();
				}
			});
		}

		public static void submitChallengeScore(A5ChallengeScoreData data) {
			// With no challenge stored, as before any offer or after clearChallengeState, the
			// score is dropped without a server call.
			if (mChallengeId != null) {
				CommunityServer.submitChallengeScore(mChallengeId, data.getScore());
			}
		}

		public static void clearChallengeState() {
			mChallengeId = null;
		}

		public static void submitScore(A5GameScoreData data) {
			CommunityServer.submitScore(data.getRankListId(), data.getScore());
		}

		public static void openAchievement(A5AchievementData data) {
			CommunityServer.openAchievement(data.getAchievementId());
		}

		public static void reportEmigrated(String levelName, int turn, boolean pass) {
			CommunityServer.reportEmigrated(levelName, turn, pass);
		}

		public static void uploadData(A5UserRecordData data) {
			// Stored under this app's own package name, so downloadData with that name gets it
			// back.
			CommunityServer.uploadData(mActivity.getPackageName(), data.getData());
		}

		public static void downloadData(A5UserRecordCB cb, String packageName) {
			// Runs on the caller's thread and answers through exactly one callback before
			// returning; entries are copied in the returned map's iteration order.
			Map<String, String> record = CommunityServer.downloadData(packageName);
			if (record == null) {
				cb.onError("no user record for " + packageName);
				return;
			}
			A5UserRecordData data = new A5UserRecordData();
			for (Map.Entry<String, String> entry : record.entrySet()) {
				data.addData(entry.getKey(), entry.getValue());
			}
			cb.onFinished(data);
		}
	}

	public static class A5Pay {

		/** The carrier's billing screen answers this action; the extras name the fee. */
		public static final String ACTION_PAY = "com.brivotor.lib.pay.action.PAY";
		public static final String EXTRA_CODE = "code";
		public static final String EXTRA_NAME = "name";
		public static final String EXTRA_MONEY = "money";

		/**
		 * 0xA5 is 165; onActivityResult matches this code to know the answer belongs to A5Pay.
		 */
		private static final int REQUEST_PAY = 0xA5;

		/**
		 * The pending payment, one at a time: a second a5Pay started before the first answer
		 * replaces both fields, and onPayResult reads them when the answer comes.
		 */
		private static int mFeeIndex;
		private static A5PayCB mPayCB;

		public static String getSmsPrompt() {
			return getString(R.string.a5_app_info_sms_prompt);
		}

		public static boolean isPayUiNeedsConfirm() {
			return getBoolean(R.string.a5_game_info_pay_needs_confirm);
		}

		public static boolean canRemindBeforePay() {
			return getBoolean(R.string.a5_sms_remind_before_pay);
		}

		public static boolean isNeedsDrawPayUi() {
			return getBoolean(R.string.a5_sms_draw_pay_ui);
		}

		public static boolean needsSaveActiveInfoToServer() {
			return getBoolean(R.string.a5_sms_save_active_info);
		}

		/** Null for an index outside the fees, else whether the fee is paid and its tip. */
		public static A5PayInfo getA5PayInfo(int feeIndex) {
			if (!isFee(feeIndex)) {
				return null;
			}
			// isFee checks only the fee names array, so the tips array must be at least as long; a
			// shorter one throws ArrayIndexOutOfBoundsException here.
			return new A5PayInfo(isPaid(feeIndex), getArray(R.array.a5_sms_fee_tips)[feeIndex]);
		}

		public static void a5Pay(int feeIndex, A5PayCB cb) {
			// Three outcomes: with two fees, index 2 fails at once; a fee recorded paid succeeds
			// at once with its success tip and no charge; otherwise the billing screen starts and
			// the callback waits for onPayResult.
			if (!isFee(feeIndex)) {
				cb.a5PayScoreFail();
			} else if (isPaid(feeIndex)) {
				cb.a5PayScoreSuccess(paidInfo(feeIndex));
			} else {
				mFeeIndex = feeIndex;
				mPayCB = cb;
				Intent intent = new Intent(ACTION_PAY);
				// The code, name and money come from three arrays that must line up with the fee
				// names by index.
				intent.putExtra(EXTRA_CODE, getArray(R.array.a5_sms_mm_codes)[feeIndex]);
				intent.putExtra(EXTRA_NAME, getArray(R.array.a5_sms_fee_names)[feeIndex]);
				intent.putExtra(EXTRA_MONEY, getArray(R.array.a5_sms_fee_moneys)[feeIndex]);
				mActivity.startActivityForResult(intent, REQUEST_PAY);
			}
		}

		/** The billing screen's answer to the pending payment. */
		private static void onPayResult(int resultCode) {
			// Any answer but RESULT_OK, such as RESULT_CANCELED when the user backs out, fails and
			// records nothing.
			if (resultCode != Activity.RESULT_OK) {
				mPayCB.a5PayScoreFail();
				return;
			}
			// A fee whose repeats entry is "true" may be bought again and stays unrecorded. Any
			// other entry records it under "paid_" plus its index, e.g. "paid_0", which isPaid
			// reads. apply() writes to disk in the background, but the new value is visible to
			// reads at once.
			if (!Boolean.parseBoolean(getArray(R.array.a5_sms_fee_repeats)[mFeeIndex])) {
				paidFees().edit().putBoolean("paid_" + mFeeIndex, true).apply();
			}
			mPayCB.a5PayScoreSuccess(paidInfo(mFeeIndex));
		}

		private static A5PayInfo paidInfo(int feeIndex) {
			return new A5PayInfo(true, getArray(R.array.a5_sms_fee_success_tips)[feeIndex]);
		}

		private static boolean isFee(int feeIndex) {
			// Bounds come from the fee names array: with two names, 0 and 1 are fees, while -1 and
			// 2 are not.
			return feeIndex >= 0 && feeIndex < getArray(R.array.a5_sms_fee_names).length;
		}

		/** Only a non-repeatable fee is ever recorded paid. */
		private static boolean isPaid(int feeIndex) {
			return paidFees().getBoolean("paid_" + feeIndex, false);
		}

		private static SharedPreferences paidFees() {
			// One private preferences file, "a5_pay", holds the paid flags, so they persist across
			// restarts of the app.
			return mActivity.getSharedPreferences("a5_pay", Activity.MODE_PRIVATE);
		}
	}
}
