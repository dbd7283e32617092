/*
 * Tests getDistance by launching the route-matrix stub as a separate process and routing the JVM's
 * HTTP traffic to it through the proxy properties; both tests compare the returned body with the
 * stub's JSON.
 */
package com.renbenix.distance.util;

import com.renbenix.distance.model.LatLng;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.util.Scanner;

import static org.junit.Assert.assertEquals;

/**
 * Runs getDistance through the proxy settings against the stand-in in stubs/.
 */
public class MeasureUtilTest {

	private static Process stub;

	@BeforeClass
	public static void startStub() throws Exception {
		// Port 0 lets the OS pick a free port, which the stub prints as its first output line.
		stub = new ProcessBuilder("java", "stubs/RouteMatrixStub.java", "0", "KEY").start();
		System.setProperty("http.proxyHost", "localhost");
		// nextLine blocks until the stub prints its port, so the proxy is only set once the server
		// is listening.
		System.setProperty("http.proxyPort", new Scanner(stub.getInputStream()).nextLine());
	}

	@AfterClass
	public static void stopStub() {
		stub.destroy();
	}

	private static LatLng point(double lat, double lng) {
		LatLng point = new LatLng();
		point.setLat(lat);
		point.setLng(lng);
		return point;
	}

	@Test
	public void distanceBetweenTheSamplePoints() throws Exception {
		assertEquals("{\"status\":0,\"distance\":5149}",
				MeasureUtil.getDistance("KEY", point(39.914935, 116.405994), point(39.914492, 116.466360)));
	}

	@Test
	public void nullOriginIsLeftOut() throws Exception {
		// This is the body the stub answers when the query has no origins parameter.
		assertEquals("{\"status\":2,\"message\":\"missing point\"}",
				MeasureUtil.getDistance("KEY", null, point(39.914492, 116.466360)));
	}
}
