/*
 * Routes a view click to one of two static ShareFragment handlers, onAddPromoClick for id 0 and
 * onAddProductClick for any other id, and returns that handler's result.
 */
package app.share.dialog;

import kotlin.jvm.functions.Function1;

import android.view.View;

import com.midarix.blibli.mta.share.view.impl.ShareFragment;

public final class ShareFragmentClickAction implements Function1 {
    public final int id;
    public final ShareFragment fragment;

    public ShareFragmentClickAction(ShareFragment shareFragment, int id) {
        this.id = id;
        this.fragment = shareFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a View fails here with ClassCastException.
        View view = (View) obj;
        switch (this.id) {
            case 0:
                return ShareFragment.onAddPromoClick(this.fragment, view);
            default:
                return ShareFragment.onAddProductClick(this.fragment, view);
        }
    }
}
