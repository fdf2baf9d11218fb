// Stand-in for Google Identity Services (com.google.android.gms:play-services-auth), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.auth.api.identity;

/** A request to save a password to the user's password manager. */
public class SavePasswordRequest {
    private final SignInPassword signInPassword;
    private final String sessionId;
    private final int theme;

    public SavePasswordRequest(SignInPassword signInPassword, String sessionId, int theme) {
        this.signInPassword = signInPassword;
        this.sessionId = sessionId;
        this.theme = theme;
    }

    public SignInPassword getSignInPassword() {
        return signInPassword;
    }
}
