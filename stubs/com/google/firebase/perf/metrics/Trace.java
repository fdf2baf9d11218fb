// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which no registry here serves. A plain stand-in:
// traces are timed locally and nothing is sent.
// Written from the project's callers: only the members they use.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

/** A named span of time with attributes: start and stop record the times once each. */
public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized void start() {
        if (startNanos < 0) {
            startNanos = System.nanoTime();
        }
    }

    public synchronized void stop() {
        if (startNanos >= 0 && stopNanos < 0) {
            stopNanos = System.nanoTime();
        }
    }

    /** Sets an attribute while the trace has not stopped. */
    public synchronized void putAttribute(String attribute, String value) {
        if (stopNanos < 0) {
            attributes.put(attribute, value);
        }
    }
}
