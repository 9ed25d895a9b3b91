/*
 * Keeps a recognition time in SharedPreferences that only moves forward, and exchanges times with
 * an optional HTTP time server whose URL comes from a system property, so without that property
 * both network calls do nothing and the read gives 0. Also counts launches in its own preferences
 * file and formats the wlan0 hardware address.
 */
package com.ice.util_jar;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class Util {
	/**
	 * The system property that holds the time server's URL, for example http://127.0.0.1:8080/.
	 * Without it no time is read or sent.
	 */
	public static final String TIME_SERVER = "iceplate.timeserver";

	/**
	 * Counts the app's launches: 1 on the first launch, more after it.
	 */
	public static int isFirst(Context context) {
		// Every call increments and stores the count, so a second call within the same launch
		// already returns 2; commit writes synchronously before returning.
		SharedPreferences sp = context.getSharedPreferences("FIRST_LAUNCH", Context.MODE_PRIVATE);
		int count = sp.getInt("count", 0) + 1;
		sp.edit().putInt("count", count).commit();
		return count;
	}

	/**
	 * Stores the current time in seconds as the recognition time; the stored time only moves
	 * forward.
	 */
	public static void setRecogTime(Context context) {
		int now = (int) (System.currentTimeMillis() / 1000);
		SharedPreferences sp = context.getSharedPreferences("RECOG_TIME", Context.MODE_PRIVATE);
		// A stored time ahead of the clock, for example 100000 s in the future, is kept, so
		// setting the device clock back can't lower it.
		if (sp.getInt("time", 0) < now) {
			sp.edit().putInt("time", now).commit();
		}
	}

	public static int getRecogTime(Context context) {
		return context.getSharedPreferences("RECOG_TIME", Context.MODE_PRIVATE).getInt("time", 0);
	}

	/**
	 * The time server's time in seconds, from the Date header of its answer; 0 when no server
	 * answers.
	 */
	public static int getTimeFormNet() {
		String url = System.getProperty(TIME_SERVER);
		if (url == null) {
			return 0;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			// getDate sends the request and gives the Date header in milliseconds, or 0 when the
			// header is absent, so the division yields seconds; only a connect timeout is set.
			int time = (int) (conn.getDate() / 1000);
			conn.disconnect();
			return time;
		} catch (IOException e) {
			return 0;
		}
	}

	/**
	 * Sends the time in seconds to the time server.
	 */
	public static void setTimeToNet(int time) {
		String url = System.getProperty(TIME_SERVER);
		if (url == null) {
			return;
		}
		try {
			HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(5000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			try (OutputStream out = conn.getOutputStream()) {
				out.write(String.valueOf(time).getBytes(StandardCharsets.UTF_8));
			}
			// Asking for the response code makes the connection send the body and wait for the
			// answer; the code itself is not used.
			conn.getResponseCode();
			conn.disconnect();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The Wi-Fi MAC address as XX:XX:XX:XX:XX:XX; "" when the device has none.
	 */
	public static String getNewMac() {
		try {
			// Only the interface named wlan0 is asked, so a device whose Wi-Fi interface has
			// another name gets the empty result.
			NetworkInterface wlan = NetworkInterface.getByName("wlan0");
			byte[] mac = wlan == null ? null : wlan.getHardwareAddress();
			if (mac == null) {
				return "";
			}
			StringBuilder sb = new StringBuilder();
			for (byte b : mac) {
				if (sb.length() > 0) {
					sb.append(':');
				}
				// Each byte becomes two upper-case hex digits, so -1 prints as FF and 10 as 0A.
				sb.append(String.format("%02X", b));
			}
			return sb.toString();
		} catch (SocketException e) {
			return "";
		}
	}
}
