/*
 * Fetches a driving route-matrix response from a remote HTTP endpoint for one origin and one
 * destination. getDistance builds the request URL through getURL, opens a connection, reads the
 * whole body as UTF-8 into one string and returns it unparsed.
 */
package com.renbenix.distance.util;

import com.renbenix.distance.model.LatLng;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

public class MeasureUtil {

	/**
	 * The base URL ends in the key parameter, so the app key appended next becomes its value.
	 */
	private static final String DRIVING = "http://api.map.baidu.com/routematrix/v2/driving?output=json&tactics=12&ak=";

	/**
	 * 百度地图开发中心获取距离
	 */
	public static String getDistance(String appkey, LatLng from, LatLng to) throws IOException {

		StringBuilder result = new StringBuilder();

		URL url = new URL(getURL(appkey, from, to));
		HttpURLConnection conn = (HttpURLConnection) url.openConnection();
		conn.setDoInput(true);
		conn.setDoOutput(true);
		conn.setUseCaches(false);
		conn.connect();

		// Line breaks are dropped while joining, and the connection is disconnected even when
		// reading throws.
		try (BufferedReader bReader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"))) {
			String line = null;
			while ((line = bReader.readLine()) != null) {
				result.append(line);
			}
		} finally {
			conn.disconnect();
		}

		return result.toString();
	}

	private static String getURL(String appkey, LatLng from, LatLng to) {
		StringBuilder url = new StringBuilder(DRIVING);
		url.append(appkey);

		if (from != null) {
			url.append("&origins=");
			url.append(from.getLat()).append(",").append(from.getLng());
		}

		if (to != null) {
			url.append("&destinations=");
			url.append(to.getLat()).append(",").append(to.getLng());
		}

		return url.toString();
	}
}
