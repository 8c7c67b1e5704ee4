/*
 * A user's position as two doubles, latitude and longitude, each with a plain getter and setter;
 * the longitude accessors keep the spelling longgitude.
 */
package oauth.civetOAuth;

/**
 * 用户的位置（经纬度）
 */
public class PostionInfo {
	private double latitude;
	private double longgitude;

	public double getLatitude() {
		return latitude;
	}
	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}
	public double getLonggitude() {
		return longgitude;
	}
	public void setLonggitude(double longgitude) {
		this.longgitude = longgitude;
	}
}
