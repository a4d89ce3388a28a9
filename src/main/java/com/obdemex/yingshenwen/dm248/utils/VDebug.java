/*
 * Wraps Android debug logging under the tag dm248; DEBUGABLE is false, so println prints nothing,
 * and neither does gostring, which formats bytes as two-digit hex through it.
 */
package com.obdemex.yingshenwen.dm248.utils;

import android.util.Log;

public class VDebug {
	public static final String VMOBI_TAG = "dm248";
	private static final boolean DEBUGABLE = false;

	public static void println(String content) {
		if (DEBUGABLE)
			Log.d(VMOBI_TAG, content);
	}

	public static void gostring(byte[] command) {
		String result = "";
		for (int i = 0; i < command.length; i++) {
			String s = Integer.toHexString(command[i] & 0xFF);
			if (s.length() == 1) {
				s = "0" + s;
			}
			result += s + " ";
		}
		VDebug.println("命令：" + result);
	}
}
