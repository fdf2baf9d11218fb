// Stand-in for Google Play services base (com.google.android.gms:play-services-basement), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.IntentSender;

/** A failed call that the user can fix by going through the status's resolution. */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(Status status) {
        super(status);
    }

    /** Starts the resolution from activity; its result comes back with requestCode. */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        if (getStatus().getResolution() == null) {
            throw new IntentSender.SendIntentException("No resolution for " + getStatus());
        }
        activity.startIntentSenderForResult(getStatus().getResolution().getIntentSender(), requestCode, null, 0, 0, 0);
    }
}
