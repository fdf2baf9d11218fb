// Stand-in for Firebase core (com.google.firebase:firebase-common), which no registry here serves. There is no Firebase project here: an app is only a name.
// Written from the project's callers: only the members they use.
package com.google.firebase;

import android.app.ActivityThread;
import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

/** A named Firebase app; the default app is "[DEFAULT]". Each name has one instance. */
public class FirebaseApp {
    public static final String DEFAULT_APP_NAME = "[DEFAULT]";
    private static final Map<String, FirebaseApp> APPS = new HashMap<>();

    private final String name;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(String name) {
        this.name = name;
    }

    public static FirebaseApp getInstance() {
        return getInstance(DEFAULT_APP_NAME);
    }

    public static FirebaseApp getInstance(String name) {
        synchronized (APPS) {
            FirebaseApp app = APPS.get(name);
            if (app == null) {
                app = new FirebaseApp(name);
                APPS.put(name, app);
            }
            return app;
        }
    }

    public String getName() {
        return name;
    }

    /** The application's context: the one of this process (no app is initialized with one here). */
    public Context getApplicationContext() {
        return ActivityThread.currentApplication();
    }

    /** The app's component of the given type; only Remote Config's component is had here. */
    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null && type == RemoteConfigComponent.class) {
            component = new RemoteConfigComponent(getApplicationContext());
            components.put(type, component);
        }
        return (T) component;
    }
}
