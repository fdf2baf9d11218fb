// Stand-in for Play In-App Updates (com.google.android.play:app-update), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.play.core.appupdate;

/** How an update flow runs: its type (0 flexible, 1 immediate). */
public class AppUpdateOptions {
    private final int appUpdateType;

    private AppUpdateOptions(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions(appUpdateType);
    }

    public int appUpdateType() {
        return appUpdateType;
    }
}
