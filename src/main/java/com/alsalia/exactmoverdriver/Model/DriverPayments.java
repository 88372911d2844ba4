/*
 * Payment split for one ride, linking user, driver and ride keys with the company share and the
 * driver's earning, both kept as strings that are not parsed or checked against each other here.
 */
package com.alsalia.exactmoverdriver.Model;

public class DriverPayments {
  private   String user_key;
    private   String driver_key;
    private String ride_key;
    private String pay_to_company;
    private String drivers_earning;
   /**
    * Starts true, so a payment counts as in-city unless setIncity(false) is called.
    */
   private boolean incity=true;
    /**
     * This record's own key, separate from ride_key, and null until setKey runs.
     */
    private String key;
    public boolean isIncity() {
        return incity;
    }

    public void setIncity(boolean incity) {
        this.incity = incity;
    }

    public void setRide_key(String ride_key) {
        this.ride_key = ride_key;
    }

    public void setDriver_key(String driver_key) {
        this.driver_key = driver_key;
    }

    public void setUser_key(String user_key) {
        this.user_key = user_key;
    }

    public void setPay_to_company(String pay_to_company) {
        this.pay_to_company = pay_to_company;
    }

    public void setDrivers_earning(String drivers_earning) {
        this.drivers_earning = drivers_earning;
    }

    public String getRide_key() {
        return ride_key;
    }

    public String getDriver_key() {
        return driver_key;
    }

    public String getUser_key() {
        return user_key;
    }

    public String getPay_to_company() {
        return pay_to_company;
    }

    public String getDrivers_earning() {
        return drivers_earning;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
