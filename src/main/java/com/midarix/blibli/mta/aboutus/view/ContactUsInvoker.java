/*
 * Function0 adapter that calls one of two static ContactUsFragment callbacks and returns its
 * result unchanged; kind 0 picks one, and every other kind picks the other.
 */
package com.midarix.blibli.mta.aboutus.view;

import kotlin.jvm.functions.Function0;

public final class ContactUsInvoker implements Function0 {
    public final int kind;
    public final ContactUsFragment fragment;

    public ContactUsInvoker(ContactUsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ContactUsFragment.subscribe$lambda$25$lambda$24$lambda$15(this.fragment);
            default:
                return ContactUsFragment.subscribe$lambda$25$lambda$24$lambda$13(this.fragment);
        }
    }
}
