// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here
// serves.  Written from the project's callers: only the members they use.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A write kept to be made when the client loses its connection to the database. */
public class OnDisconnect {
    private final FirebaseDatabase database;
    private final String path;

    OnDisconnect(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public Task<Void> setValue(Object value) {
        database.onDisconnectSet(path, value);
        return Tasks.forResult(null);
    }
}
