/*
 * Stores the resolved pickup address from responce[0] on the shared ride request and writes the
 * started ride through DatabaseCall. Only after that write succeeds is the locally saved ride
 * model replaced and navigation to the drop-off begun. A failure at either step shows a toast and
 * stops the chain.
 */
package com.alsalia.exactmoverdriver;

import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Helping.RideSession;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.google.android.gms.maps.model.LatLng;

class PickupLocationCallback implements RrsponceInterface {
    final Driver_map driverMap;

    PickupLocationCallback(Driver_map driverMap) {
        this.driverMap = driverMap;
    }

    @Override
    public void onResponce(Object... responce) {
        driverMap.ride_request.setPickup_location((String) responce[0]);
        DatabaseCall.setProgressStartRide(driverMap.ride_request, new RrsponceInterface() {
            @Override
            public void onResponce(Object... responce) {
                // The saved ride is cleared and then rewritten from the request that now carries
                // the pickup address.
                RideSession.cancelRideModel(driverMap);
                RideSession.setRideModel(driverMap, driverMap.ride_request);
                // An empty drop-off address skips navigation; otherwise the drop-off latitude and
                // longitude strings are parsed into the target point.
                if (!driverMap.ride_request.getDropOff_location().equals("")) {
                    driverMap.NeedNavigation(new LatLng(Double.parseDouble(driverMap.ride_request.getDropOff_latitude()), Double.parseDouble(driverMap.ride_request.getDropOff_longitude())));
                }
            }

            @Override
            public void onError(String error) {
                Helper.showToast(error, driverMap, "failed");
            }
        });
    }

    @Override
    public void onError(String error) {
        Helper.showToast(error, driverMap, "failed");
    }
}
