// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here
// serves.  Written from the project's callers: only the members they use.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.security.SecureRandom;
import java.util.Map;

/** A location in the database, by its slash-separated path. */
public class DatabaseReference extends Query {
    /** Told when a write at a location has finished: error is null on success. */
    public interface CompletionListener {
        void onComplete(DatabaseError error, DatabaseReference ref);
    }

    private static final String PUSH_CHARS = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz";
    private static final SecureRandom RANDOM = new SecureRandom();

    DatabaseReference(FirebaseDatabase database, String path) {
        super(database, path);
    }

    /** The last segment of the path; null at the root. */
    public String getKey() {
        int slash = path.lastIndexOf('/');
        return path.isEmpty() ? null : path.substring(slash + 1);
    }

    public DatabaseReference child(String pathString) {
        String relative = FirebaseDatabase.normalize(pathString);
        return new DatabaseReference(database, path.isEmpty() ? relative : path + "/" + relative);
    }

    /** Stores value here (null removes it); listeners on this location and those above and below are told. */
    public Task<Void> setValue(Object value) {
        database.set(path, value);
        return Tasks.forResult(null);
    }

    /** Writes each child of [update] (a key or a relative path) here at once; the others stay. */
    public Task<Void> updateChildren(Map<String, Object> update) {
        database.update(path, update);
        return Tasks.forResult(null);
    }

    /** As updateChildren(update); the listener is told on the main thread when the write is done. */
    public void updateChildren(Map<String, Object> update, CompletionListener listener) {
        database.update(path, update);
        if (listener != null) {
            FirebaseDatabase.post(java.util.Collections.singletonList(() -> listener.onComplete(null, this)));
        }
    }

    private static long lastPushTime;
    private static final int[] lastPushRandom = new int[12];

    /**
     * A new child with a generated key: 8 characters of the time in milliseconds, then 12 random ones (later keys sort
     * after earlier ones: within one millisecond, the random part of the last key counts up by one).
     */
    public DatabaseReference push() {
        char[] key = new char[20];
        long now = System.currentTimeMillis();
        synchronized (DatabaseReference.class) {
            if (now != lastPushTime) {
                for (int i = 0; i < 12; i++) lastPushRandom[i] = RANDOM.nextInt(64);
            } else {
                int i = 11;
                while (i > 0 && lastPushRandom[i] == 63) lastPushRandom[i--] = 0;
                lastPushRandom[i]++;
            }
            lastPushTime = now;
            for (int i = 8; i < 20; i++) key[i] = PUSH_CHARS.charAt(lastPushRandom[i - 8]);
        }
        for (int i = 7; i >= 0; i--) {
            key[i] = PUSH_CHARS.charAt((int) (now % 64));
            now /= 64;
        }
        return child(new String(key));
    }

    public OnDisconnect onDisconnect() {
        return new OnDisconnect(database, path);
    }
}
