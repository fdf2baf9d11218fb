/*
 * Holds the views of a grid screen: a root LinearLayout, a RecyclerView and a toolbar. The
 * constructor only stores the references it is given. getLayout and getRoot both return the same
 * root object.
 */
package app.ui.binding5;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class GridBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView list;
    public final Toolbar toolbar;

    public GridBinding(LinearLayout rootView, RecyclerView list, Toolbar toolbar) {
        this.root = rootView;
        this.list = list;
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
