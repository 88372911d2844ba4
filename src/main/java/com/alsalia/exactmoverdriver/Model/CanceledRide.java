/*
 * Ride subclass adding who cancelled and why, both strings and null until set; within this package
 * it shares Ride's package-private fields.
 */
package com.alsalia.exactmoverdriver.Model;

public class CanceledRide extends Ride {

    private String canceledBy,reason;

    public String getCanceledBy() {
        return canceledBy;
    }

    public String getReason() {
        return reason;
    }

    public void setCanceledBy(String canceledBy) {
        this.canceledBy = canceledBy;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

}
