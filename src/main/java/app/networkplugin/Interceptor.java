package app.networkplugin;

import base.Options;

import listeners.Listener;

import logging.LogTag;

import options.Options2;

public final class Interceptor {
    public final Options options;
    public final Listener listener;

    // Creates the log tag of this class when it is loaded.
    static {
        new LogTag("BodyInterceptor");
    }

    /**
     * listener is final and assigned only here, so it is always null.
     */
    public Interceptor(Options2 options) {
        this.options = options;
        listener = null;
    }
}
