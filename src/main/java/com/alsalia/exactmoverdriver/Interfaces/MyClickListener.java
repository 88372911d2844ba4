/*
 * Callback reporting a tap or long press on a list position.
 */
package com.alsalia.exactmoverdriver.Interfaces;

public interface MyClickListener {
    void click(int postion);
    void longClick(int postion);
}
