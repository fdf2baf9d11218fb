// Stand-in for Google Play services base (com.google.android.gms:play-services-basement), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.common.api;

/** Status codes shared by the Play services APIs. */
public class CommonStatusCodes {
    public static final int SUCCESS = 0;
    public static final int SIGN_IN_REQUIRED = 4;
    public static final int RESOLUTION_REQUIRED = 6;
    public static final int TIMEOUT = 15;
    public static final int API_NOT_CONNECTED = 17;

    protected CommonStatusCodes() {
    }
}
