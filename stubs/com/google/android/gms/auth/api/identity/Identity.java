// Stand-in for Google Identity Services (com.google.android.gms:play-services-auth), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.gms.auth.api.identity;

import android.app.Activity;
import android.content.Context;

/** Entry point of the identity clients. */
public final class Identity {
    private Identity() {
    }

    public static CredentialSavingClient getCredentialSavingClient(Activity activity) {
        return new CredentialSavingClient();
    }

    public static CredentialSavingClient getCredentialSavingClient(Context context) {
        return new CredentialSavingClient();
    }
}
