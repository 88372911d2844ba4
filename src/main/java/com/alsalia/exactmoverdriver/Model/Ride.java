/*
 * Base ride record shared by the cancelled and terminal ride types: keys tying it to user and
 * driver, pickup and drop-off text with coordinates, trip measures, schedule, pricing and three
 * status flags. All values besides the flags are Strings with no parsing or validation. No method
 * here ties one field to another, so status changes and price updates are for callers to keep
 * consistent.
 */
package com.alsalia.exactmoverdriver.Model;

public class Ride {
    /**
     * All three flags default to false and are set independently; nothing here stops, say, arrived
     * being true while isAccepted is false.
     */
    boolean isAccepted,inProgress,arrived;
    /**
     * Fields are package-private: TerminalRide and the Model CanceledRide can reach them directly,
     * while subclasses in other packages must use the accessors.
     */
    String key;
    String userId;
    String driverId;
    String pickup_location;
    String pickup_latitude;
    String pickup_longitude;
    String phone;
    String dropOff_location;
    String dropOff_latitude;
    String dropOff_longitude;
    String distance;
    String duration;
    String date;
    String time;
    String price;
    /**
     * Read and written by two accessor pairs, setReturn/getReturm and setReturnnn/getReturnnn;
     * both touch this one field, so a value set through either pair is returned by both getters.
     */
    String returnnn;
    /**
     * Kept apart from price; setPrice does not copy the old value here, so callers set it
     * themselves before overwriting price.
     */
    String previous_price;
    String vehical_key_id;
    public boolean isArrived() {
        return arrived;
    }

    public void setArrived(boolean arrived) {
        this.arrived = arrived;
    }

    public String getPrevious_price() {
        return previous_price;
    }

    public void setPrevious_price(String previous_price) {
        this.previous_price = previous_price;
    }

    public void setReturn(String aReturn) {
        returnnn = aReturn;
    }

    public String getReturm() {
        return returnnn;
    }

    public String getVehical_key_id() {
        return vehical_key_id;
    }

    public void setVehical_key_id(String vehical_key_id) {
        this.vehical_key_id = vehical_key_id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setPickup_location(String pickup_loaction) {
        this.pickup_location = pickup_loaction;
    }

    public void setPickup_latitude(String pickup_latitude) {
        this.pickup_latitude = pickup_latitude;
    }

    public void setPickup_longitude(String pickup_longitude) {
        this.pickup_longitude = pickup_longitude;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDropOff_location(String dropOff_loaction) {
        this.dropOff_location = dropOff_loaction;
    }

    public void setDropOff_latitude(String dropOff_latitude) {
        this.dropOff_latitude = dropOff_latitude;
    }

    public void setDropOff_longitude(String dropOff_longitude) {
        this.dropOff_longitude = dropOff_longitude;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Only sets this flag; isAccepted and arrived are left untouched.
     */
    public void setInProgress(boolean inProgress) {
        this.inProgress = inProgress;
    }

    public void setAccepted(boolean accepted) {
        isAccepted = accepted;
    }

    public String getKey() {
        return key;
    }

    public String getUserId() {
        return userId;
    }
    public void setReturnnn(String aReturn) {
        returnnn = aReturn;
    }

    public String getReturnnn() {
        return returnnn;
    }

    public String getDriverId() {
        return driverId;
    }

    public String getPickup_location() {
        return pickup_location;
    }

    public String getPickup_latitude() {
        return pickup_latitude;
    }

    public String getPickup_longitude() {
        return pickup_longitude;
    }

    public String getPhone() {
        return phone;
    }

    public String getDropOff_location() {
        return dropOff_location;
    }

    public String getDropOff_latitude() {
        return dropOff_latitude;
    }

    public String getDropOff_longitude() {
        return dropOff_longitude;
    }

    public String getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public boolean isInProgress() {
        return inProgress;
    }

    public boolean isAccepted() {
        return isAccepted;
    }




}
