/*
 * Runs one of three actions for SearchProductPromoActivity, chosen by the action code given at
 * construction. Code 0 asks the activity to show its category bottom sheet, and code 1 launches
 * ProductCategoryBottomSheetActivity through launchDefault. Any other code inflates the search
 * layout and returns a SearchLayoutBinding over its views. The first two return Unit; the third
 * returns the binding or throws when a required view is absent.
 */
package app.promotion.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar;
import com.midarix.blibli.mta.promotion.view.impl.product.SearchProductPromoActivity;

import include.IncludeLayoutBinding;
import productcategory.sheet.ProductCategoryBottomSheetActivity;
import ui.binding2.SearchLayoutBinding;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SearchPromoViewBinder
implements Function0 {
    /**
     * Selects the branch of invoke: only 0 and 1 are special, and every other value builds the
     * binding.
     */
    public final int action;
    public final SearchProductPromoActivity activity;

    public SearchPromoViewBinder(SearchProductPromoActivity searchProductPromoActivity, int n) {
        this.action = n;
        this.activity = searchProductPromoActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SearchProductPromoActivity searchProductPromoActivity = this.activity;
        switch (this.action) {
            case 0: {
                int n = SearchProductPromoActivity.defaultIndex;
                searchProductPromoActivity.showCategoryBottomSheet();
                return unit;
            }
            case 1: {
                int n = SearchProductPromoActivity.defaultIndex;
                ProductCategoryBottomSheetActivity.launchDefault(searchProductPromoActivity);
                return unit;
            }
            default: {
                int n = SearchProductPromoActivity.defaultIndex;
                // Inflates the screen layout and binds each required child view.
                View view = searchProductPromoActivity.getLayoutInflater().inflate(2131558484, null, false);
                // id is set to the next id before each lookup, so when a lookup returns null it
                // still names the missing view for the exception message.
                int id = 2131361943;
                Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361943);
                if (button != null) {
                    id = 2131362681;
                    FragmentContainerView container = (FragmentContainerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362681);
                    if (container != null) {
                        id = 2131362879;
                        GdnSearchBar searchBar = (GdnSearchBar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362879);
                        if (searchBar != null) {
                            id = 2131362950;
                            View includedView = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362950);
                            if (includedView != null) {
                                // The included child is bound with its own IncludeLayoutBinding
                                // before the next lookup.
                                IncludeLayoutBinding includeBinding = IncludeLayoutBinding.bind(includedView);
                                id = 2131363525;
                                LinearLayout layout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363525);
                                if (layout != null) {
                                    id = 2131364247;
                                    Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364247);
                                    if (toolbar != null) {
                                        id = 2131364856;
                                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364856);
                                        if (textView != null) {
                                            // The inflated root, created with a null parent and
                                            // not attached, becomes the binding root, cast to
                                            // ConstraintLayout.
                                            return new SearchLayoutBinding((ConstraintLayout) view, button, container, searchBar,
                                                    includeBinding, layout, toolbar, textView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the button and fragment container are found but the search bar is
                // not, id holds 2131362879 here and the message names that resource.
                String string2 = view.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(string2));
            }
        }
    }
}
