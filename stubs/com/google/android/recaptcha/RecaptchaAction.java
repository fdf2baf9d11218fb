// Stand-in for reCAPTCHA Enterprise for Android (com.google.android.recaptcha:recaptcha), which no registry here serves. 
// Written from the project's callers: only the members they use.
package com.google.android.recaptcha;

/** The user action that a reCAPTCHA token is asked for. */
public final class RecaptchaAction {
    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }

    public String getAction() {
        return action;
    }
}
