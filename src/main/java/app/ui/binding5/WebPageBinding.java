/*
 * Holds the views of a web page screen: the root, a header and a footer layout, a RecyclerView, a
 * primary and a secondary toolbar, and a WebView. The constructor only stores the references it is
 * given, and getLayout and getRoot return the same root.
 */
package app.ui.binding5;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class WebPageBinding implements ViewBinding {
    public final LinearLayout root;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView list;
    public final Toolbar toolbar;
    public final Toolbar secondaryToolbar;
    public final WebView webView;

    /**
     * The header and footer are both LinearLayouts, and the two toolbars share a type. Swapping
     * either pair still compiles, but the fields would then name the wrong views.
     */
    public WebPageBinding(LinearLayout rootView, LinearLayout headerLayout, LinearLayout footerLayout, RecyclerView list, Toolbar toolbar, Toolbar secondaryToolbar, WebView webView) {
        this.root = rootView;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.list = list;
        this.toolbar = toolbar;
        this.secondaryToolbar = secondaryToolbar;
        this.webView = webView;
    }

    public final LinearLayout getLayout() {
        return root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
