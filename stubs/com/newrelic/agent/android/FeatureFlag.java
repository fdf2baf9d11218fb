// Stand-in for the New Relic Android agent (com.newrelic.agent.android:android-agent), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.newrelic.agent.android;

/** Agent features that can be switched on and off. */
public enum FeatureFlag {
    DefaultInteractions
}
