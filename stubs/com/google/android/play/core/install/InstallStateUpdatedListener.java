// Stand-in for Play In-App Updates (com.google.android.play:app-update), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.play.core.install;

/** Told each step of an update's install. */
public interface InstallStateUpdatedListener {
    void onStateUpdate(InstallState state);
}
