// Stand-in for Google Identity Services (com.google.android.gms:play-services-auth), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.auth.api.identity;

import android.app.PendingIntent;

/** The outcome of a save request: the intent that asks the user to confirm the save. */
public class SavePasswordResult {
    private final PendingIntent pendingIntent;

    public SavePasswordResult(PendingIntent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
