// Stand-in for Play services location (com.google.android.gms:play-services-location), which no registry here serves. A plain
// stand-in: with no Play services here the settings can not be changed through them.
// Written from the project's callers: only the members they use.
package com.google.android.gms.location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Checks that the device settings allow the requested location updates. */
public class SettingsClient {
    SettingsClient() {
    }

    /** Fails with SETTINGS_CHANGE_UNAVAILABLE: there is no location service to check or fix the settings. */
    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        return Tasks.forException(new ApiException(new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE,
                "Location settings can not be checked without Play services")));
    }
}
