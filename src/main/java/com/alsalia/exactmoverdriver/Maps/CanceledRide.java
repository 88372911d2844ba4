/*
 * Ride subclass adding who cancelled and why; from this package it can reach Ride's
 * package-private fields only through Ride's public accessors.
 */
package com.alsalia.exactmoverdriver.Maps;

import com.alsalia.exactmoverdriver.Model.Ride;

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
