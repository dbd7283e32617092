package com.renbenix.distance.model;

/**
 * A point given by its latitude and longitude in degrees.
 */
public class LatLng {

	/**
	 * Any double is stored; nothing checks the degree range.
	 */
	private double lat;

	private double lng;

	public double getLat() {
		return lat;
	}

	public void setLat(double lat) {
		this.lat = lat;
	}

	public double getLng() {
		return lng;
	}

	public void setLng(double lng) {
		this.lng = lng;
	}
}
