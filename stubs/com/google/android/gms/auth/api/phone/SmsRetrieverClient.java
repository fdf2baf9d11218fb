// Stand-in for the SMS Retriever API (com.google.android.gms:play-services-auth-api-phone), which no registry here serves. A plain
// stand-in: listening starts, but with no Play services here no SMS is ever passed on.
// Written from the project's callers: only the members they use.
package com.google.android.gms.auth.api.phone;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Starts listening for one SMS. */
public class SmsRetrieverClient {
    private final Context context;

    SmsRetrieverClient(Context context) {
        this.context = context;
    }

    public Task<Void> startSmsRetriever() {
        return Tasks.forResult(null);
    }

    /** Listens for an SMS from senderPhoneNumber (null: from anyone), to be read with the user's consent. */
    public Task<Void> startSmsUserConsent(String senderPhoneNumber) {
        return Tasks.forResult(null);
    }
}
