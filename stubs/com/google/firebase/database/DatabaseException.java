// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here
// serves.  Written from the project's callers: only the members they use.
package com.google.firebase.database;

/** A misuse of the database, such as a bad path or value. */
public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
