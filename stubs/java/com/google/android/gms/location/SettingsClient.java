/* Stands in for Google Play services location (play-services-location; the served client needs Google Play services): the fused provider answers from the device's LocationManager. */
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {
    private final LocationManager locations;

    SettingsClient(Context context) {
        locations = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Satisfied while any of the device's location providers is on; otherwise fails without a resolution. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        if (locations.getProviders(true).isEmpty())
            return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
        LocationSettingsResponse response = new LocationSettingsResponse();
        response.setResult(new LocationSettingsResult(Status.RESULT_SUCCESS));
        return Tasks.forResult(response);
    }
}
