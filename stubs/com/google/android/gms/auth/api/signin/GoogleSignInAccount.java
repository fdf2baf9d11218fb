// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which no registry here serves. No account ever signs in here.
// Written from the project's callers: only the members they use.
package com.google.android.gms.auth.api.signin;

/** A signed-in Google account. */
public class GoogleSignInAccount {
    private final String idToken;

    GoogleSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
