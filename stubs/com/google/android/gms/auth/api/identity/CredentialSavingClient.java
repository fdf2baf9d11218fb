// Stand-in for Google Identity Services (com.google.android.gms:play-services-auth), which no registry here serves. A plain stand-in:
// with no Play services here there is no password manager, so saving fails.
// Written from the project's callers: only the members they use.
package com.google.android.gms.auth.api.identity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Saves passwords to the user's password manager. */
public class CredentialSavingClient {
    CredentialSavingClient() {
    }

    public Task<SavePasswordResult> savePassword(SavePasswordRequest request) {
        return Tasks.forException(new ApiException(
                new Status(CommonStatusCodes.API_NOT_CONNECTED, "No password manager is available")));
    }
}
