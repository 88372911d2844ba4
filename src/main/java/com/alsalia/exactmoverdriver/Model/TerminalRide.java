/*
 * Ride subclass adding city_from and city_to, a terminal_to_terminal value, its own booking date
 * and time, four seat values and a franchise key, on top of every inherited Ride field.
 */
package com.alsalia.exactmoverdriver.Model;

public class TerminalRide extends Ride {
   /**
    * All ten are private Strings, null until set; booking_date and booking_time are separate from
    * Ride's date and time, and each seat field is set on its own with no check that seats are
    * distinct or filled.
    */
   private String city_from,city_to,terminal_to_terminal,booking_date,booking_time,seat_front,seat_back_mid,seat_back_left,seat_back_right,franchise_key;

    public void setSeat_front(String seat_front) {
        this.seat_front = seat_front;
    }

    public void setSeat_back_mid(String seat_back_mid) {
        this.seat_back_mid = seat_back_mid;
    }

    public void setSeat_back_left(String seat_back_left) {
        this.seat_back_left = seat_back_left;
    }

    public void setSeat_back_right(String seat_back_right) {
        this.seat_back_right = seat_back_right;
    }

    public String getFranchise_key() {
        return franchise_key;
    }

    public void setFranchise_key(String franchise_key) {
        this.franchise_key = franchise_key;
    }

    public String getSeat_front() {
        return seat_front;
    }

    public String getSeat_back_mid() {
        return seat_back_mid;
    }

    public String getSeat_back_left() {
        return seat_back_left;
    }

    public String getSeat_back_right() {
        return seat_back_right;
    }

    public void setCity_from(String city_from) {
        this.city_from = city_from;
    }

    public void setCity_to(String city_to) {
        this.city_to = city_to;
    }

    public void setTerminal_to_terminal(String terminal_to_terminal) {
        this.terminal_to_terminal = terminal_to_terminal;
    }

    public String getCity_from() {
        return city_from;
    }

    public String getCity_to() {
        return city_to;
    }

    public String getTerminal_to_terminal() {
        return terminal_to_terminal;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public String getBooking_time() {
        return booking_time;
    }

    /**
     * Sets only the booking date; Ride's inherited date is left as it was.
     */
    public void setBooking_date(String booking_date) {
        this.booking_date = booking_date;
    }

    public void setBooking_time(String booking_time) {
        this.booking_time = booking_time;
    }
}
