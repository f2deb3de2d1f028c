/*
 * Immutable answer of A5Pay: success is true for a paid fee, and info holds a tip string taken
 * from the fee arrays.
 */
package com.brivotor.lib.pay;

/**
 * Whether a fee is paid, and the text that goes with it.
 */
public class A5PayInfo {

	private final boolean success;
	private final String info;

	public A5PayInfo(boolean success, String info) {
		this.success = success;
		this.info = info;
	}

	public boolean isSuccess() {
		return success;
	}

	public String getInfo() {
		return info;
	}
}
