/*
 * Sends a click to one of ContactUsFragment's static handlers, chosen by the kind fixed at
 * construction: 0 toolbar, 1 email, 2 phone, and the clicked view is passed through.
 */
package com.midarix.blibli.mta.aboutus.view;

import android.view.View;

public final class ContactUsClickListener implements View.OnClickListener {
    public final int kind;
    public final ContactUsFragment fragment;

    public ContactUsClickListener(ContactUsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View t) {
        switch (this.kind) {
            case 0:
                ContactUsFragment.initToolbar$lambda$3(this.fragment, t);
                return;
            case 1:
                ContactUsFragment.initEmailViews$lambda$7(this.fragment, t);
                return;
            case 2:
                ContactUsFragment.initPhoneViews$lambda$8(this.fragment, t);
                return;
            // Every kind from 3 up, and every negative kind, lands on the chat handler, so no
            // value is rejected here.
            default:
                ContactUsFragment.initChatViews$lambda$9(this.fragment, t);
                return;
        }
    }


}
