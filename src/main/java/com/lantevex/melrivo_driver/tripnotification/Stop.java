/*
 * Serializable value holder for one stop. Both fields stay null until the two-argument constructor
 * or the setters fill them. The no-argument constructor gives an empty instance to fill through
 * the setters.
 */
package com.lantevex.melrivo_driver.tripnotification;

import java.io.Serializable;

/**
 * One stop of a trip offer: its city and full address.
 */
public class Stop implements Serializable {
    private String city;
    private String address;

    public Stop() {
    }

    public Stop(String city, String address) {
        this.city = city;
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
