// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which no registry here serves. A plain stand-in:
// the settings are kept, and start sends nothing anywhere.
// Written from the project's callers: only the members they use.
package com.newrelic.agent.android;

import android.content.Context;
import java.util.EnumSet;
import java.util.Set;

/** Monitoring agent: set up with an application token, then started. */
public final class NewRelic {
    private static final Set<FeatureFlag> DISABLED = EnumSet.noneOf(FeatureFlag.class);
    private static volatile boolean started;

    private final String applicationToken;
    private boolean crashReportingEnabled = true;

    private NewRelic(String applicationToken) {
        this.applicationToken = applicationToken;
    }

    public static void disableFeature(FeatureFlag featureFlag) {
        synchronized (DISABLED) {
            DISABLED.add(featureFlag);
        }
    }

    public static NewRelic withApplicationToken(String token) {
        return new NewRelic(token);
    }

    public NewRelic withCrashReportingEnabled(boolean enabled) {
        crashReportingEnabled = enabled;
        return this;
    }

    /** Starts the agent once; without a token it does not start. */
    public void start(Context context) {
        if (applicationToken != null && !applicationToken.isEmpty()) {
            started = true;
        }
    }

    public static boolean isStarted() {
        return started;
    }
}
