/*
 * Result of a reverse geocode. The constructor fixes a longitude/latitude pair plus the full
 * address and its parts in one call, and the class has no setters, so every value stays as
 * constructed.
 */
package com.net.weishibao.redirect.resolverB.getset;

import java.io.Serializable;

/**
 * 逆地理编码得到的位置：经纬度和地址各部分。
 */
public class LocationBean_01205 implements Serializable {

	private double lng;
	private double lat;
	private String address;      // 完整地址
	private String province;
	private String city;
	private String district;
	private String street;
	private String streetNumber;

	/**
	 * Longitude comes before latitude. Both are double, so swapping them still compiles and the
	 * mistake only shows in the values that getLng and getLat return.
	 */
	public LocationBean_01205(double lng, double lat, String address, String province, String city,
			String district, String street, String streetNumber) {
		this.lng = lng;
		this.lat = lat;
		this.address = address;
		this.province = province;
		this.city = city;
		this.district = district;
		this.street = street;
		this.streetNumber = streetNumber;
	}

	public double getLng() {
		return lng;
	}

	public double getLat() {
		return lat;
	}

	public String getAddress() {
		return address;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getDistrict() {
		return district;
	}

	public String getStreet() {
		return street;
	}

	public String getStreetNumber() {
		return streetNumber;
	}
}
