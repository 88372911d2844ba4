/*
 * Callback that delivers either a variable-length array of results or an error string.
 */
package com.alsalia.exactmoverdriver.Interfaces;

public interface RrsponceInterface {
    void onResponce(Object... data);

    void onError(String error);
}
