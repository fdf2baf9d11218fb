// Stand-in for Firebase Realtime Database (com.google.firebase:firebase-database), which no registry here
// serves.  Written from the project's callers: only the members they use.
package com.google.firebase.database;

/** Why a listener was cancelled. */
public class DatabaseError {
    private final int code;
    private final String message;

    public DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }
}
