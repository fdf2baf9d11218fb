/*
 * Binds the views of one inflated web view screen, rooted at a SwipeRefreshLayout, with a search
 * field, three relative-layout containers and two toolbars. inflate looks up each required child
 * by resource id in a fixed order and builds the binding only when every lookup succeeds. The
 * first missing child stops the lookup with a NullPointerException naming that id. Getters expose
 * the stored views, and the constructor performs no checks.
 */
package app.binding.webview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.lib.dls.widget.GdnInputField;
import com.midarix.blibli.mta.shared.webview.ui.AdvancedWebView;

import app.telemetry.SearchStateViewBinding;

public final class CalendarBinding implements ViewBinding {

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final AdvancedWebView webView;

    @NonNull
    public final GdnInputField searchField;

    @NonNull
    public final RelativeLayout firstContainer;

    @NonNull
    public final RelativeLayout secondContainer;

    @NonNull
    public final RelativeLayout thirdContainer;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final Toolbar secondToolbar;

    /**
     * Only view field without a named getter, so it is read directly.
     */
    @NonNull
    public final View extraView;

    /**
     * Takes views already resolved; only inflate checks that each required view exists.
     */
    public CalendarBinding(
            @NonNull SwipeRefreshLayout root,
            @NonNull AdvancedWebView webView,
            @NonNull GdnInputField searchField,
            @NonNull RelativeLayout firstContainer,
            @NonNull RelativeLayout secondContainer,
            @NonNull RelativeLayout thirdContainer,
            @NonNull Toolbar toolbar,
            @NonNull Toolbar secondToolbar,
            @NonNull View extraView) {
        this.swipeRefresh = root;
        this.webView = webView;
        this.searchField = searchField;
        this.firstContainer = firstContainer;
        this.secondContainer = secondContainer;
        this.thirdContainer = thirdContainer;
        this.toolbar = toolbar;
        this.secondToolbar = secondToolbar;
        this.extraView = extraView;
    }

    @NonNull
    public static CalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Parent is null and attachToRoot is false, so the caller must attach the returned root
        // itself.
        View rootView = inflater.inflate(2131558727, null, false);
        // id always holds the id being looked up, so a failed lookup leaves it naming that view
        // for the error below; for example, a missing search field leaves id at 2131362836.
        int id = 2131361913;
        AdvancedWebView webView = (AdvancedWebView) ViewBindings.findChildViewById(rootView, id);
        if (webView != null) {
            id = 2131362836;
            GdnInputField searchField = (GdnInputField) ViewBindings.findChildViewById(rootView, id);
            if (searchField != null) {
                id = 2131362979;
                // This view is required and passed to SearchStateViewBinding.bind, but the
                // binding does not keep it.
                View searchStateView = ViewBindings.findChildViewById(rootView, id);
                if (searchStateView != null) {
                    SearchStateViewBinding.bind(searchStateView);
                    id = 2131363445;
                    // This LinearLayout must exist but is not kept in the binding.
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, id) != null) {
                        id = 2131363912;
                        RelativeLayout firstContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (firstContainer != null) {
                            id = 2131363913;
                            RelativeLayout secondContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                            if (secondContainer != null) {
                                id = 2131363921;
                                RelativeLayout thirdContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                if (thirdContainer != null) {
                                    id = 2131364246;
                                    Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                    if (toolbar != null) {
                                        id = 2131364247;
                                        Toolbar secondToolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                        if (secondToolbar != null) {
                                            id = 2131365382;
                                            View extraView = ViewBindings.findChildViewById(rootView, id);
                                            if (extraView != null) {
                                                // The root is cast to SwipeRefreshLayout, and any
                                                // other root type throws ClassCastException.
                                                return new CalendarBinding(
                                                        (SwipeRefreshLayout) rootView,
                                                        webView,
                                                        searchField,
                                                        firstContainer,
                                                        secondContainer,
                                                        thirdContainer,
                                                        toolbar,
                                                        secondToolbar,
                                                        extraView
                                                );
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message uses the resource name of that id.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @NonNull
    public final SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    // The view binding's names of these views (from their layout ids), as the screens read them.
    @NonNull
    public final AdvancedWebView getAwvWebview() {
        return webView;
    }

    @NonNull
    public final GdnInputField getInputField() {
        return searchField;
    }

    @NonNull
    public final RelativeLayout getRlFullScreenVideo() {
        return firstContainer;
    }

    @NonNull
    public final RelativeLayout getRlGeneralErrorMessage() {
        return secondContainer;
    }

    @NonNull
    public final RelativeLayout getRlNormalScreen() {
        return thirdContainer;
    }

    @NonNull
    public final Toolbar getTSearch() {
        return toolbar;
    }

    @NonNull
    public final Toolbar getTToolbar() {
        return secondToolbar;
    }

    /**
     * Narrows the return type from View to SwipeRefreshLayout and returns the same object as
     * getSwipeRefresh.
     */
    @Override
    @NonNull
    public final SwipeRefreshLayout getRoot() {
        return swipeRefresh;
    }
}
