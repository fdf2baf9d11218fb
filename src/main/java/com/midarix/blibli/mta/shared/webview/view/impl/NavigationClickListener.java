/*
 * Handles a click on one of two navigation controls of the web view fragment. Code 0 finishes the
 * host activity, and any other code sends the activity a back press.
 */
package com.midarix.blibli.mta.shared.webview.view.impl;

import android.app.Activity;
import android.view.View;

public final class NavigationClickListener implements View.OnClickListener {
    public final int $r8$classId;
    public final BaseWebViewFragment this$0;

    public NavigationClickListener(BaseWebViewFragment baseWebViewFragment, int i) {
        this.$r8$classId = i;
        this.this$0 = baseWebViewFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.$r8$classId) {
            case 0:
                // getActivity returns null while the fragment is detached, so both branches check
                // for that and then do nothing.
                Activity activity = this.this$0.getActivity();
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                e.n_2 activity2 = this.this$0.getActivity();
                if (activity2 != null) {
                    activity2.onBackPressed();
                    return;
                }
                return;
        }
    }
}
