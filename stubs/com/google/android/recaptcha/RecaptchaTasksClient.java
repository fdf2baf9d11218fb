// Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha:recaptcha), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/** Gets reCAPTCHA tokens for actions. */
public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
