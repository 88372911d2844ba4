/*
 * Driver profile record built on User: the constructor writes the inherited name, email, phone,
 * key, cnic and picture fields directly, so those must be visible to this package. It adds online
 * status, city, franchise, rating, document images, vehicle data, password and last known
 * coordinates. Every value, coordinates and rating included, is a String or a list of strings, so
 * any numeric use must parse them elsewhere. The fields are package-private, so other Model
 * classes can set them without going through the setters.
 */
package com.alsalia.exactmoverdriver.Model;

import java.util.ArrayList;

public class Driver extends User {
    String online;
    String city;
    String franchiseKey;
    String rating;
    String onlineTime;
    String registration_copy_back;
    String cnic_pic;
    String registration_copy;
    String license;
    String car_no;
    String vehicle_type_id;
    String last_location_update_time;
    /**
     * Holds the caller's list reference; getDocuments and setDocuments pass it through without
     * copying, and it is null until set.
     */
    ArrayList<String> documents;
    String password;
    String longitude;
    String latitude;
    /**
     * Declaring the other constructor removes Java's implicit no-argument one, so this keeps plain
     * instantiation possible, as reflective mappers require.
     */
    public Driver(){

    }
    /**
     * Argument order matters because all nine are Strings: email is sixth and latitude comes
     * before longitude; fields not listed here, such as city, rating and documents, stay null.
     */
    public Driver(String name, String phone, String key, String cnic, String picture, String email, String latitude, String longitude, String password) {
        this.name=name;
        this.longitude=longitude;
        this.latitude=latitude;
        this.email=email;
        this.phone=phone;
        this.key=key;
        this.cnic=cnic;
        this.picture=picture;
        this.password=password;
    }


    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFranchiseKey() {
        return franchiseKey;
    }

    public void setFranchiseKey(String franchiseKey) {
        this.franchiseKey = franchiseKey;
    }

    public String getLast_location_update_time() {
        return last_location_update_time;
    }

    public void setLast_location_update_time(String last_location_update_time) {
        this.last_location_update_time = last_location_update_time;
    }

    public String getRegistration_copy_back() {
        return registration_copy_back;
    }

    public void setRegistration_copy_back(String registration_copy_back) {
        this.registration_copy_back = registration_copy_back;
    }

    public String getCnic_pic() {
        return cnic_pic;
    }

    public void setCnic_pic(String cnic_pic) {
        this.cnic_pic = cnic_pic;
    }

    public String getRegistration_copy() {
        return registration_copy;
    }

    public void setRegistration_copy(String registration_copy) {
        this.registration_copy = registration_copy;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }

    public void setRating(String rating) {
        this.rating=rating;
    }

    public String getRating() {
        return rating;
    }

    public String getOnline() {
        return online;
    }

    /**
     * Online state is held as a String rather than a boolean, so callers compare text values.
     */
    public void setOnline(String online) {
        this.online = online;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCar_no(String car_no) {
        this.car_no = car_no;
    }
    public String getCar_no(){
        return car_no;
    }
    public String getVehicle_type_id() {
        return vehicle_type_id;
    }

    public void setVehicle_type_id(String vehicle_type_id) {
        this.vehicle_type_id = vehicle_type_id;
    }

    public ArrayList<String> getDocuments() {
        return documents;
    }

    public void setDocuments(ArrayList<String> documents) {
        this.documents = documents;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
