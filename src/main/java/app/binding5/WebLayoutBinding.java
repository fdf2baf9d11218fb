/*
 * Binds a screen that shows a WebView with a toolbar, with rootContainer as the root view that
 * getRoot returns.
 */
package app.binding5;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebLayoutBinding implements ViewBinding {

    public final ConstraintLayout rootContainer;

    public final Toolbar rvStock;

    public final View viewStockPlaceholder;

    public final WebView webView;

    /**
     * The toolbar argument is stored in rvStock and the divider argument in viewStockPlaceholder;
     * the other two keep their names.
     */
    public WebLayoutBinding(ConstraintLayout rootContainer, Toolbar toolbar, View divider, WebView webView) {
        this.rootContainer = rootContainer;
        this.rvStock = toolbar;
        this.viewStockPlaceholder = divider;
        this.webView = webView;
    }

    @Override
    public final ConstraintLayout getRoot() {
        return rootContainer;
    }
}
