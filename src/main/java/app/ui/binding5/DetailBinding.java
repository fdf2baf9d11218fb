/*
 * Holds the views of a detail screen: a root LinearLayout, a nested store-info binding and a
 * toolbar. The constructor only stores the references it is given. getLayout and getRoot both
 * return the same root object.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import app.views.FragmentStoreInfoBinding;

public final class DetailBinding implements ViewBinding {
    public final LinearLayout root;
    public final FragmentStoreInfoBinding info;
    public final Toolbar toolbar;

    public DetailBinding(LinearLayout rootView, FragmentStoreInfoBinding info, Toolbar toolbar) {
        this.root = rootView;
        this.info = info;
        this.toolbar = toolbar;
    }

    public final LinearLayout getLayout() {
        return root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
