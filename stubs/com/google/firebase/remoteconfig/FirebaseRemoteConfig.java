// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves. There is no
// Firebase project here, so nothing is ever fetched: values are the defaults that the app sets.
// Written from the project's callers (app/remoteconfig3): only the members they use. executor, context and parser stand
// for the SDK's internal fields that the project's copy of the config store reads.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** One namespace's config: the activated values (none, as nothing is fetched) over the defaults. */
public class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigGetParameterHandler parser = new ConfigGetParameterHandler();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** The state of the last fetch: never fetched here (the SDK's -1 for "no fetch yet"). */
    public FirebaseRemoteConfigInfo getInfo() {
        return () -> -1L;
    }

    /** The activated value of the key, else its default, else "". */
    public String getString(String key) {
        return parser.getString(key);
    }

    public Task<Void> setDefaultsAsync(Map<String, ?> defaults) {
        return Tasks.call(executor, () -> {
            for (Map.Entry<String, ?> entry : defaults.entrySet()) {
                Object value = entry.getValue();
                parser.defaults.put(entry.getKey(), value instanceof byte[] ? new String((byte[]) value) : String.valueOf(value));
            }
            return null;
        });
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(executor, () -> {
            this.settings = settings;
            return null;
        });
    }

    /** Never connected: no values are fetched, so nothing new is activated (false). */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Drops the activated values and the defaults. */
    public Task<Void> reset() {
        return Tasks.call(executor, () -> {
            parser.remote.clear();
            parser.defaults.clear();
            return null;
        });
    }
}
