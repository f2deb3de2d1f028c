/*
 * Ordered string map of a saved record; LinkedHashMap keeps insertion order, a repeated key keeps
 * its first position, and getData hands out the live map, not a copy.
 */
package com.brivotor.lib.userrecord;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A player's saved entries. The entries must stay the first field declared java.util.Map:
 * A5LibCpp.downloadData finds them by reflection.
 */
public class A5UserRecordData {

	private final Map<String, String> data = new LinkedHashMap<String, String>();

	public void addData(String key, String value) {
		data.put(key, value);
	}

	public Map<String, String> getData() {
		return data;
	}
}
