// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), which no registry here serves. A plain stand-in: there is
// no sign-in service here.
// Written from the project's callers: only the members they use.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Starts a Google sign-in and signs out. */
public class GoogleSignInClient {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context context;
    private final GoogleSignInOptions options;

    GoogleSignInClient(Context context, GoogleSignInOptions options) {
        this.context = context;
        this.options = options;
    }

    /** The intent of the sign-in screen; no app here answers it. */
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN).setPackage(context.getPackageName());
    }

    /** Signs out: as no account is signed in, there is nothing to undo. */
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
