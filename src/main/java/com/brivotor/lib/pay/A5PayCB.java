/*
 * Outcome of A5Pay.a5Pay: success with the fee's paid info, or failure with no details.
 */
package com.brivotor.lib.pay;

public interface A5PayCB {
	void a5PayScoreSuccess(A5PayInfo info);

	void a5PayScoreFail();
}
