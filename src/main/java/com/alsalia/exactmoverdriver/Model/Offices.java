/*
 * Fixed description of one office built entirely in the constructor; with no setters, only that
 * constructor or same-package code can change its fields.
 */
package com.alsalia.exactmoverdriver.Model;

public class Offices {
    String building_name;
    String building_address;
    String ltd;
    String lng;
    String phone;

    /**
     * Arguments run building name, address, ltd, lng, phone, all Strings, so a swapped pair still
     * compiles.
     */
    public Offices(String building_name, String building_address, String ltd, String lng, String phone) {
        this.building_name = building_name;
        this.building_address = building_address;
        this.ltd = ltd;
        this.lng = lng;
        this.phone = phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getBuilding_name() {
        return building_name;
    }

    public String getBuilding_address() {
        return building_address;
    }

    public String getLtd() {
        return ltd;
    }

    public String getLng() {
        return lng;
    }
}
