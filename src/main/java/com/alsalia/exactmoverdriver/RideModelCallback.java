/*
 * Once a database call succeeds, saves the current ride request of Driver_map as the session ride
 * model. An error is only logged, and the saved model stays as it was.
 */
package com.alsalia.exactmoverdriver;

import android.util.Log;

import com.alsalia.exactmoverdriver.Helping.RideSession;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;

class RideModelCallback  implements RrsponceInterface {
     final Driver_map driverMap;

    RideModelCallback(Driver_map driverMap) {
        this.driverMap = driverMap;
    }

    @Override
    public void onResponce(Object... responce) {
        RideSession.setRideModel(driverMap, driverMap.ride_request);
    }

    @Override
    public void onError(String error) {
        Log.d("Driver_map", "-----------Exception--------------------------------" + error + "------------------------------------");

    }
}
