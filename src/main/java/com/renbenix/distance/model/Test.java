/*
 * Builds two coordinate points and prints the raw response text that MeasureUtil.getDistance
 * returns for a route between them.
 */
package com.renbenix.distance.model;

import com.renbenix.distance.util.MeasureUtil;

import java.io.IOException;

public class Test {

	public static void main(String[] args) throws IOException {

		String appkey = "YOUR_APP_KEY";

		LatLng from = new LatLng();
		from.setLat(39.914935);
		from.setLng(116.405994);

		LatLng to = new LatLng();
		to.setLat(39.914492);
		to.setLng(116.466360);

		System.out.println(MeasureUtil.getDistance(appkey, from, to));
	}
}
