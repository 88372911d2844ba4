/*
 * Callback reporting a tap or long press on a terminal item position.
 */
package com.alsalia.exactmoverdriver.Interfaces;

public interface TerminalClickListerner {
    void terminalClick(int position);
    void terminallongClick(int position);
}
