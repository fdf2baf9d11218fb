// Stand-in for Google Play services base (com.google.android.gms:play-services-base), which no registry here serves. A plain stand-in:
// Play services are not on this device.
// Written from the project's callers: only the members they use.
package com.google.android.gms.common;

import android.content.Context;

/** Tells whether Play services can be used: never here (SERVICE_MISSING). */
public class GoogleApiAvailability {
    public static final int SERVICE_MISSING = 1;
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return SERVICE_MISSING;
    }
}
