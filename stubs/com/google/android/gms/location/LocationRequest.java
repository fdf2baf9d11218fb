// Stand-in for Play services location (com.google.android.gms:play-services-location), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.location;

/** What location updates are wanted: here only the priority. */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;
    public static final int PRIORITY_BALANCED_POWER_ACCURACY = 102;

    private int priority = PRIORITY_BALANCED_POWER_ACCURACY;

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }
}
