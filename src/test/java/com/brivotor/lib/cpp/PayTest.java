/*
 * Runs payments through A5LibCpp and a simulated billing screen. It checks the screen's extras,
 * the game's onPayResult log line and the JSON pay info for unpaid, repeatable, non-repeatable and
 * out-of-range fees.
 */
package com.brivotor.lib.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brivotor.lib.A5Lib;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class PayTest extends GameTest {

	/** Pays the fee through the billing screen, which answers resultCode; returns the screen's intent. */
	private Intent pay(int feeIndex, int resultCode) {
		A5LibCpp.pay(feeIndex);
		// pay() posts its work, so the billing screen exists only after idle().
		idle();
		ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(A5Lib.A5Pay.ACTION_PAY, started.intent.getAction());
		// Delivers the answer to the activity, which must hand it to A5Lib.onActivityResult to
		// reach A5Pay.
		shadowOf(activity).receiveResult(started.intent, resultCode, null);
		return started.intent;
	}

	@Test
	public void paySettingsAnswerTheirValues() {
		assertTrue(A5LibCpp.canRemindBeforePay());
		assertFalse(A5LibCpp.isNeedsDrawPayUi());
		assertTrue(A5LibCpp.isPayUiNeedsConfirm());
		assertFalse(A5LibCpp.needsSaveActiveInfoToServer());
		assertEquals("本次购买将以短信扣费，请确认。", A5LibCpp.getSmsPrompt());
		assertEquals("", A5LibCpp.bGetA5PlayInfo(0, 0));
	}

	@Test
	public void unpaidFeeFailsAndStaysUnpaid() {
		Intent intent = pay(0, Activity.RESULT_CANCELED);
		assertEquals("30000000000001", intent.getStringExtra(A5Lib.A5Pay.EXTRA_CODE));
		assertEquals("解锁全部关卡", intent.getStringExtra(A5Lib.A5Pay.EXTRA_NAME));
		assertEquals("6", intent.getStringExtra(A5Lib.A5Pay.EXTRA_MONEY));
		// The line ends in -1 after a cancelled screen and in 1 after RESULT_OK.
		assertEquals("onPayResult 0 -1", lastLog("game"));
		assertEquals("{\"result\":false,\"info\":\"解锁全部关卡，仅需6元\"}", A5LibCpp.getA5PayInfo(0));
	}

	@Test
	public void paidNonRepeatableFeeIsRecordedAndNotChargedAgain() {
		pay(0, Activity.RESULT_OK);
		assertEquals("onPayResult 0 1", lastLog("game"));
		// The info is the ordinary fee tip, since getA5PayInfo reads the fee tips and not the
		// success tips.
		assertEquals("{\"result\":true,\"info\":\"解锁全部关卡，仅需6元\"}", A5LibCpp.getA5PayInfo(0));
		A5LibCpp.pay(0);
		idle();
		// Fee 0 is recorded paid, so no screen starts and the callback succeeds at once with the
		// same line.
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals("onPayResult 0 1", lastLog("game"));
	}

	@Test
	public void paidRepeatableFeeIsNotRecorded() {
		pay(1, Activity.RESULT_OK);
		assertEquals("onPayResult 1 1", lastLog("game"));
		// Fee 1 is repeatable, so a successful payment leaves it unpaid and the second pay() must
		// start the screen again.
		assertTrue(A5LibCpp.getA5PayInfo(1).contains("\"result\":false"));
		pay(1, Activity.RESULT_OK);
	}

	@Test
	public void feeOutsideTheFeesFailsAtOnce() {
		// Indexes on either side of the fee range get no pay info.
		assertEquals("", A5LibCpp.getA5PayInfo(99));
		assertEquals("", A5LibCpp.getA5PayInfo(-1));
		// Index 2 is past the fees, so it fails at once without a screen.
		A5LibCpp.pay(2);
		idle();
		assertNull(shadowOf(activity).getNextStartedActivityForResult());
		assertEquals("onPayResult 2 -1", lastLog("game"));
	}
}
