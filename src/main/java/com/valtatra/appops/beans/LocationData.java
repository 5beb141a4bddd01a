/*
 * Holds a latitude and longitude pair as public double fields, with getters, string getters
 * through String.valueOf, and setter overloads that take either doubles or strings.
 */
package com.valtatra.appops.beans;

public class LocationData {
    public double Latitude;
    public double Longitude;

    public LocationData() {
    }

    public LocationData(double Latitude, double Longitude) {
        this.Latitude = Latitude;
        this.Longitude = Longitude;
    }

    public double getLatitude() {
        return Latitude;
    }

    public String getLatitudeStr() {
        return String.valueOf(Latitude);
    }

    public double getLongitude() {
        return Longitude;
    }

    public String getLongitudeStr() {
        return String.valueOf(Longitude);
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public void setLatitude( String  latitude) {
        // Double.valueOf parses the text, for example "31.5" to 31.5, before it is unboxed;
        // non-numeric text throws NumberFormatException and null throws NullPointerException, with
        // the field left unchanged.
        Latitude = Double.valueOf(latitude);
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public void setLongitude( String  longitude) {
        // Parses the same way as the string latitude setter, with the same exceptions.
        Longitude = Double.valueOf(longitude);
    }
}
