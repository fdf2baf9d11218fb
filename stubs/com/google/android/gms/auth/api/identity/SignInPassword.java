// Stand-in for Google Identity Services (com.google.android.gms:play-services-auth), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.auth.api.identity;

/** A user name and password pair. */
public class SignInPassword {
    private final String id;
    private final String password;

    public SignInPassword(String id, String password) {
        this.id = id;
        this.password = password;
    }

    public String getId() {
        return id;
    }

    public String getPassword() {
        return password;
    }
}
