// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry here serves. A plain stand-in:
// traces are timed locally and nothing is sent.
// Written from the project's callers: only the members they use.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

/** Performance monitoring: makes traces; collection can be switched on and off. */
public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    private volatile boolean collectionEnabled = true;

    private FirebasePerformance() {
    }

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public void setPerformanceCollectionEnabled(boolean enable) {
        collectionEnabled = enable;
    }

    public boolean isPerformanceCollectionEnabled() {
        return collectionEnabled;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName);
    }
}
