// Stand-in for Play services location (com.google.android.gms:play-services-location), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.location;

/** The outcome of a successful location settings check. */
public class LocationSettingsResponse {
}
