// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.auth.api.signin;

/** What a Google sign-in asks for. */
public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, false);

    private final boolean email;
    private final boolean profile;

    private GoogleSignInOptions(boolean email, boolean profile) {
        this.email = email;
        this.profile = profile;
    }

    public static final class Builder {
        private boolean email;
        private boolean profile;

        public Builder(GoogleSignInOptions options) {
            this.email = options.email;
            this.profile = options.profile;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        public Builder requestProfile() {
            profile = true;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, profile);
        }
    }
}
