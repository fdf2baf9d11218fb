// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here serves. No sign-in succeeds here.
// Written from the project's callers: only the members they use.
package com.google.firebase.auth;

/** The outcome of a sign-in. */
public interface AuthResult {
}
