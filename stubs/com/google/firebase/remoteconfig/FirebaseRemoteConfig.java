// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves, and whose
// server (a Firebase project) can't be had here. It does a config client's work against a server of one's own: the
// address is the system property remoteconfig.url; a fetch is an HTTP GET of it, answered with one JSON object of
// key -> string value (a value that is not a string is taken as its JSON text); the fetched values are activated and
// served by getString over the defaults. With the property unset nothing is fetched, and the values are the defaults
// that the app sets. Every fetch goes to the server (no fetch throttling).
// Written from the project's callers (app/remoteconfig3): only the members they use. executor, context and parser stand
// for the SDK's internal fields that the project's copy of the config store reads.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** One namespace's config: the activated values (those of the last fetch) over the defaults. */
public class FirebaseRemoteConfig {

    public final Context context;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public final ConfigGetParameterHandler parser = new ConfigGetParameterHandler();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    /** When the last successful fetch happened, in epoch milliseconds; -1 before the first. */
    private volatile long fetchTimeMillis = -1L;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** The state of the last fetch (the SDK's -1 for "no fetch yet"). */
    public FirebaseRemoteConfigInfo getInfo() {
        return () -> fetchTimeMillis;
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

    /**
     * Fetches the values from the server and activates them: true when the activated values changed. Without a server
     * address nothing is fetched (false); a failed fetch fails the task and keeps the activated values.
     */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.call(executor, () -> {
            String address = System.getProperty("remoteconfig.url");
            if (address == null || address.isEmpty()) {
                return false;
            }
            Map<String, String> fetched = fetch(address);
            fetchTimeMillis = System.currentTimeMillis();
            if (fetched.equals(parser.remote.stringValue())) {
                return false;
            }
            parser.remote.clear();
            for (Map.Entry<String, String> entry : fetched.entrySet()) {
                parser.remote.put(entry.getKey(), entry.getValue());
            }
            return true;
        });
    }

    /** GETs the values at address: one JSON object of key -> value. */
    private static Map<String, String> fetch(String address) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        try {
            connection.setConnectTimeout(60_000);
            connection.setReadTimeout(60_000);
            connection.setRequestProperty("Accept", "application/json");
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("remote config fetch failed: HTTP " + status);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) body.write(buffer, 0, n);
            }
            JSONObject values = new JSONObject(body.toString("UTF-8"));
            Map<String, String> fetched = new HashMap<>();
            for (Iterator<String> keys = values.keys(); keys.hasNext(); ) {
                String key = keys.next();
                fetched.put(key, String.valueOf(values.get(key)));
            }
            return fetched;
        } catch (JSONException e) {
            throw new IOException("remote config answer is not a JSON object", e);
        } finally {
            connection.disconnect();
        }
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
