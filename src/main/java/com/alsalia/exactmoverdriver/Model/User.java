package com.alsalia.exactmoverdriver.Model;

/**
 * A customer read from "Users", and the base of Driver. Field names are the record's keys; the
 * balance is a String, so callers parse it before any arithmetic.
 */
public class User {
    protected String name;
    protected String email;
    protected String phone;
    protected String key;
    protected String cnic;
    protected String picture;
    protected String balance;
    protected String refer_code;
    protected String joiningDate;

    /**
     * Leaves every field null.
     */
    public User() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public String getPhone() {
        return phone;
    }

    public String getKey() {
        return key;
    }

    public String getCnic() {
        return cnic;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRefer_code() {
        return refer_code;
    }

    public void setRefer_code(String refer_code) {
        this.refer_code = refer_code;
    }

    public void setJoiningDate(String joiningDate) {
        this.joiningDate = joiningDate;
    }
}
