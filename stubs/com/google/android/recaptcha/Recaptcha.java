// Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha:recaptcha), which no registry here serves. A plain
// stand-in: there is no reCAPTCHA service here, so no token can be had.
// Written from the project's callers: only the members they use.
package com.google.android.recaptcha;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Entry point of reCAPTCHA. */
public final class Recaptcha {
    private Recaptcha() {
    }

    /** A client for the site key; its token requests fail, as no reCAPTCHA service answers here. */
    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        RecaptchaTasksClient client = action -> Tasks.forException(
                new IllegalStateException("reCAPTCHA is not available in this build (action " + action.getAction() + ")"));
        return Tasks.forResult(client);
    }
}
