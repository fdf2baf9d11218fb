// Stand-in for Play services location (com.google.android.gms:play-services-location), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

/** Entry point of the location clients. */
public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient();
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }
}
