// Stand-in for Firebase Authentication (com.google.firebase:firebase-auth), which no registry here serves. No user is ever signed in here.
// Written from the project's callers: only the members they use.
package com.google.firebase.auth;

/** A signed-in user; the stand-in never has one. */
public abstract class FirebaseUser {
}
