/*
 * Answer of A5Community.downloadData, called on the caller's thread: the record, or a message when
 * none is stored.
 */
package com.brivotor.lib.userrecord;

public interface A5UserRecordCB {
	void onFinished(A5UserRecordData data);

	void onError(String msg);
}
