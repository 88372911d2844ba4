/*
 * Three fare values keyed as less_than, between and greater, kept as strings; the bounds they
 * refer to are not stored here, and nothing here parses or checks them.
 */
package com.alsalia.exactmoverdriver.Model;

public class CityFares {
   private String less_than;
    private String between;
    private String greater;

    public String getLess_than() {
        return less_than;
    }

    public String getBetween() {
        return between;
    }

    public String getGreater() {
        return greater;
    }

    public void setLess_than(String less_than) {
        this.less_than = less_than;
    }

    public void setBetween(String between) {
        this.between = between;
    }

    public void setGreater(String greater) {
        this.greater = greater;
    }
}
