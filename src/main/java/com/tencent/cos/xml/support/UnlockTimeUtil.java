/*
 * Reads a stored unlock time keyed by "unlock_time_" followed by the id, and returns 0 when no
 * value is stored or the read throws.
 */
package com.tencent.cos.xml.support;

public final class UnlockTimeUtil {

	public static final long getUnlockTime(String id) {
		id = MessageBuilder.concat("unlock_time_", id);
		long value;

		try {
			value = PreferenceUtils.defaultPrefs.getLong(id, 0);
		} catch (Exception e) {
			value = 0;
		}

		return value;
	}
}
