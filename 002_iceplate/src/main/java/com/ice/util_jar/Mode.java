/*
 * Turns the first line of a packaged asset into an integer mode, which the tests change by adding
 * another mode.lsc over the app's assets.
 */
package com.ice.util_jar;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Mode {
	/**
	 * The authorization mode: the number held in the named asset file; 0 when it can't be read.
	 */
	public static int getMode(String fileName, Context context) {
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(context.getAssets().open(fileName)))) {
			// Only the first line counts, and trim drops spaces and a trailing carriage return, so
			// a file holding "2\r\n" gives 2.
			return Integer.parseInt(reader.readLine().trim());
		} catch (IOException e) {
			return 0;
		}
	}
}
