/*
 * Per-vehicle-type fare record holding description, category, key and three fare values, DisFare,
 * timeFare and basiFare, all Strings with no parsing.
 */
package com.alsalia.exactmoverdriver.Model;

public class VehicleData {
    /**
     * Protected, so subclasses and classes in this package can read these fields directly;
     * Description and DisFare start upper-case while their accessors are getDescription and
     * getDisFare.
     */
    protected String Description;
    protected String DisFare;
    protected String timeFare;
    protected String basiFare;
    protected String category;
    protected String key;
    public void setTimeFare(String timeFare) {
        this.timeFare = timeFare;
    }

    public void setBasiFare(String basiFare) {
        this.basiFare = basiFare;
    }

    public String getTimeFare() {
        return timeFare;
    }

    public String getBasiFare() {
        return basiFare;
    }

    public String getDescription() {
        return Description;
    }

    public String getDisFare() {
        return DisFare;
    }

    public String getCategory() {
        return category;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setDisFare(String disFare) {
        DisFare = disFare;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
