// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry here serves. Connections are
// not measured here: they are used as they are.
// Written from the project's callers: only the members they use.
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** Wraps URL connections for measuring; here they pass through unchanged. */
public class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {
    }

    public static Object instrument(Object connection) throws IOException {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
