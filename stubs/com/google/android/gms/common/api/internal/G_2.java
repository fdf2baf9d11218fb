package com.google.android.gms.common.api.internal;

import android.os.Handler;

import com.google.android.gms.common.api.Api;

/**
 * Stand-in (stubs/): Play services' per-API client connection, which the served play-services-base keeps under an
 * internal name with members the code can't reach, under the scrambled name that app.core4.Compressor (its sign-out
 * callback, refreshView) and app.task.TaskRunner kind 20 name: {@link #b} the API client, {@link #q} the connection
 * manager whose handler {@link Manager#W} runs the connection's callbacks. Only the members they call.
 */
public class G_2 {
    public final Manager q;
    public final Api.Client b;

    public G_2(Manager q, Api.Client b) {
        this.q = q;
        this.b = b;
    }

    /** The connection manager: its callbacks are posted to {@link #W}. */
    public static class Manager {
        public final Handler W;

        public Manager(Handler W) {
            this.W = W;
        }
    }
}
