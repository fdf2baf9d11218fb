// Stand-in for Firebase Remote Config's fetch info (com.google.firebase:firebase-config), which no registry here serves:
// only the member that the start-up presenter reads (app/startup3/StartupPresenter's remote config cache check).
package com.google.firebase.remoteconfig;

/** The state of the last fetch of a FirebaseRemoteConfig. */
public interface FirebaseRemoteConfigInfo {

    /** When the last successful fetch happened, in epoch milliseconds; -1 when nothing was fetched yet. */
    long getFetchTimeMillis();
}
