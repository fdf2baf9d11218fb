// Stand-in for Play In-App Updates (com.google.android.play:app-update), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.play.core.install.model;

/** Whether the store has an update for the app. */
public final class UpdateAvailability {
    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;

    private UpdateAvailability() {
    }
}
