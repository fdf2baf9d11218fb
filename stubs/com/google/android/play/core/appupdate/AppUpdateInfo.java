// Stand-in for Play In-App Updates (com.google.android.play:app-update), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.play.core.appupdate;

/** What the store knows of an update for the app. */
public class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    /** One of UpdateAvailability. */
    public int updateAvailability() {
        return updateAvailability;
    }
}
