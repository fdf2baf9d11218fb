// Stand-in for Google Play services base (com.google.android.gms:play-services-basement), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.common.api;

/** A failed Play services call, with its status. */
public class ApiException extends Exception {
    protected final Status mStatus;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": " + (status.getStatusMessage() != null ? status.getStatusMessage() : ""));
        this.mStatus = status;
    }

    public Status getStatus() {
        return mStatus;
    }

    public int getStatusCode() {
        return mStatus.getStatusCode();
    }
}
