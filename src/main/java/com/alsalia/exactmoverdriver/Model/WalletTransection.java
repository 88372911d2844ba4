package com.alsalia.exactmoverdriver.Model;

/**
 * One wallet entry. Amounts and balances are Strings; type_addition is true for a credit and false
 * for a deduction. key stays null until DatabaseCall sets it on saving.
 */
public class WalletTransection {
    private String key;
    private String payment;
    private String pre_bln;
    private String post_blnc;
    private String reason;
    private boolean type_addition;
    private String datetime;

    public WalletTransection() {

    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPre_bln(String pre_bln) {
        this.pre_bln = pre_bln;
    }

    public void setPost_blnc(String post_blnc) {
        this.post_blnc = post_blnc;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isType_addition() {
        return type_addition;
    }

    public void setType_addition(boolean type_addition) {
        this.type_addition = type_addition;
    }

    public String getDatetime() {
        return datetime;
    }

    public void setDatetime(String datetime) {
        this.datetime = datetime;
    }
}
