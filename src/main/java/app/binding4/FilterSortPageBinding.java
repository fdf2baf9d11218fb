/*
 * Inflates one of three page layouts that share the same set of children, and gathers those
 * children into one binding whose variant field records which factory built it. Each factory
 * inflates a detached root and looks up eleven children in a fixed order, wrapping three of them
 * in nested binding objects along the way. The first lookup that returns null ends the chain, and
 * the shared id variable, which holds the id of the step in progress, becomes the missing-view
 * message. The getters return the one stored root for every variant.
 */
package app.binding4;

import app.password.PasswordBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.midarix.blibli.mta.base.root.core.ui.button.FilterSortButtonCustomView;
import com.midarix.blibli.mta.base.root.core.ui.swiperefreshlayout.VerticalTouchSwipeRefreshLayout;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;

import app.extras.ExtrasHolder;

import androidx.viewbinding.ViewBinding;
import com.midarix.blibli.mta.R;

public final class FilterSortPageBinding implements ViewBinding {
    // Which of the layouts this binding was inflated from.
    public final int variant;

    /**
     * Cast from the inflated view in each factory, so every layout's top element must be a
     * CoordinatorLayout or the factory fails with ClassCastException before returning.
     */
    public final CoordinatorLayout rootLayout;

    public final Blue3Button backButton;
    public final FilterSortButtonCustomView filterButton;
    public final RecyclerView resultList;
    public final TextView titleText;
    public final TextView subtitleText;
    /**
     * Bound from the searchBarContainer child, not from a view named after this field.
     */
    public final ExtrasHolder bottomBar;
    /**
     * Binding object created from the searchBar child as soon as that child is found.
     */
    public final PasswordBinding searchBar;
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Holds the shopIconIV child.
     */
    public final ImageView headerImage;
    /**
     * Nested binding over the shimmerLayout child; its own bind call also requires a
     * shimmerContent child inside that view.
     */
    public final ShimmerBinding shimmerSection;
    public final VerticalTouchSwipeRefreshLayout swipeLayout;

    /**
     * The parameter order differs from the field order: the search bar binding comes before the
     * extras holder, and the image before the list. The factories pass arguments in exactly this
     * order, so swapping the two TextView parameters would compile and silently exchange title and
     * subtitle.
     */
    public FilterSortPageBinding(
            final CoordinatorLayout root,
            final Blue3Button backBtn,
            final FilterSortButtonCustomView filterCustomView,
            final PasswordBinding searchBarPassBinding,
            final ExtrasHolder extrasHolderView,
            final ShimmerBinding shimmerBinding,
            final ImageView imageView,
            final RecyclerView recyclerView,
            final SwipeRefreshLayout swipeRefresh,
            final TextView txtView1,
            final TextView txtView2,
            final VerticalTouchSwipeRefreshLayout touchRefresh,
            final int variant
    ) {
        this.variant = variant;
        this.rootLayout = root;
        this.backButton = backBtn;
        this.filterButton = filterCustomView;
        this.searchBar = searchBarPassBinding;
        this.bottomBar = extrasHolderView;
        this.shimmerSection = shimmerBinding;
        this.headerImage = imageView;
        this.resultList = recyclerView;
        this.refreshLayout = swipeRefresh;
        this.titleText = txtView1;
        this.subtitleText = txtView2;
        this.swipeLayout = touchRefresh;
    }

    public static FilterSortPageBinding inflate(final LayoutInflater inflater) {
        // A null parent with false leaves the view detached, so the caller is responsible for
        // attaching getRoot().
        final View v = inflater.inflate(2131558660, null, false);
        // Holds the id being looked up so a missing view can be reported by name.
        int id_backButton = R.id.backButton;
        // Every lookup below searches the children of v. A null result skips all deeper blocks and
        // falls through to the throw, with id_backButton still holding that step's id.
        Blue3Button backButton = (Blue3Button) ViewBindings.findChildViewById(v, id_backButton);
        if (backButton != null) {
            id_backButton = R.id.filterButton;
            FilterSortButtonCustomView filterButton = (FilterSortButtonCustomView) ViewBindings.findChildViewById(v, id_backButton);
            if (filterButton != null) {
                id_backButton = R.id.searchBar;
                View searchBar = ViewBindings.findChildViewById(v, id_backButton);
                if (searchBar != null) {
                    // The nested binding is created before any later child is checked, so a
                    // failure further down still happens after this bind has run.
                    PasswordBinding searchBarBinding = PasswordBinding.bind(searchBar);
                    id_backButton = R.id.searchBarContainer;
                    View searchBarContainer = ViewBindings.findChildViewById(v, id_backButton);
                    if (searchBarContainer != null) {
                        // Wraps the container view in an ExtrasHolder, which the constructor
                        // stores as bottomBar.
                        ExtrasHolder extrasHolder = ExtrasHolder.bind(searchBarContainer);
                        id_backButton = R.id.shimmerLayout;
                        View shimmerLayout = ViewBindings.findChildViewById(v, id_backButton);
                        if (shimmerLayout != null) {
                            // ShimmerBinding.bind casts this view to ShimmerFrameLayout and throws
                            // its own NullPointerException naming shimmerContent if that inner
                            // child is missing. Such a failure leaves this method directly and
                            // never reaches the message built at its end.
                            ShimmerBinding shimmerBinding = ShimmerBinding.bind(shimmerLayout);
                            id_backButton = R.id.shopIconIV;
                            ImageView shopIconIV = (ImageView) ViewBindings.findChildViewById(v, id_backButton);
                            if (shopIconIV != null) {
                                id_backButton = R.id.shopListRV;
                                RecyclerView shopListRV = (RecyclerView) ViewBindings.findChildViewById(v, id_backButton);
                                if (shopListRV != null) {
                                    id_backButton = R.id.shopSwipeRefresh;
                                    // The plain SwipeRefreshLayout and the
                                    // VerticalTouchSwipeRefreshLayout further down are separate
                                    // required children, each under its own id.
                                    SwipeRefreshLayout shopSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(v, id_backButton);
                                    if (shopSwipeRefresh != null) {
                                        id_backButton = R.id.titleTV;
                                        TextView titleTV = (TextView) ViewBindings.findChildViewById(v, id_backButton);
                                        if (titleTV != null) {
                                            id_backButton = R.id.subTitleTV;
                                            TextView subTitleTV = (TextView) ViewBindings.findChildViewById(v, id_backButton);
                                            if (subTitleTV != null) {
                                                id_backButton = R.id.touchSwipeRefresh;
                                                VerticalTouchSwipeRefreshLayout touchSwipeRefresh = (VerticalTouchSwipeRefreshLayout) ViewBindings.findChildViewById(v, id_backButton);
                                                if (touchSwipeRefresh != null) {
                                                    // Variant 0 marks bindings from this factory; the
                                                    // root cast requires the layout's top element to be
                                                    // a CoordinatorLayout.
                                                    return new FilterSortPageBinding((CoordinatorLayout) v, backButton, filterButton, searchBarBinding, extrasHolder, shimmerBinding, shopIconIV, shopListRV, shopSwipeRefresh, titleTV, subTitleTV, touchSwipeRefresh, 0);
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
        }
        // getResourceName turns the last id tried into its full resource name. For example, if
        // titleTV is absent, the id variable still holds R.id.titleTV and the exception message
        // names it.
        final String missingId = v.getResources().getResourceName(id_backButton);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Runs the same eleven-step chain as inflate over another layout. Only the layout and the
     * filter button's id differ, and the result is tagged variant 1.
     */
    public static FilterSortPageBinding inflateSecond(final LayoutInflater inflater) {
        final View v = inflater.inflate(2131558678, null, false);
        int id_backButton = R.id.backButton;
        Blue3Button backButton = (Blue3Button) ViewBindings.findChildViewById(v, id_backButton);
        if (backButton != null) {
            // This layout's filter button id, given as a raw number rather than an R.id constant;
            // getResourceName still resolves it to a name if the view is missing.
            id_backButton = 2131362764;
            FilterSortButtonCustomView filterButton = (FilterSortButtonCustomView) ViewBindings.findChildViewById(v, id_backButton);
            if (filterButton != null) {
                id_backButton = R.id.searchBar;
                View searchBar = ViewBindings.findChildViewById(v, id_backButton);
                if (searchBar != null) {
                    PasswordBinding searchBarBinding = PasswordBinding.bind(searchBar);
                    id_backButton = R.id.searchBarContainer;
                    View searchBarContainer = ViewBindings.findChildViewById(v, id_backButton);
                    if (searchBarContainer != null) {
                        ExtrasHolder extrasHolder = ExtrasHolder.bind(searchBarContainer);
                        id_backButton = R.id.shimmerLayout;
                        View shimmerLayout = ViewBindings.findChildViewById(v, id_backButton);
                        if (shimmerLayout != null) {
                            ShimmerBinding shimmerBinding = ShimmerBinding.bind(shimmerLayout);
                            id_backButton = R.id.shopIconIV;
                            ImageView shopIconIV = (ImageView) ViewBindings.findChildViewById(v, id_backButton);
                            if (shopIconIV != null) {
                                id_backButton = R.id.shopListRV;
                                RecyclerView shopListRV = (RecyclerView) ViewBindings.findChildViewById(v, id_backButton);
                                if (shopListRV != null) {
                                    id_backButton = R.id.shopSwipeRefresh;
                                    SwipeRefreshLayout shopSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(v, id_backButton);
                                    if (shopSwipeRefresh != null) {
                                        id_backButton = R.id.titleTV;
                                        TextView titleTV = (TextView) ViewBindings.findChildViewById(v, id_backButton);
                                        if (titleTV != null) {
                                            id_backButton = R.id.subTitleTV;
                                            TextView subTitleTV = (TextView) ViewBindings.findChildViewById(v, id_backButton);
                                            if (subTitleTV != null) {
                                                id_backButton = R.id.touchSwipeRefresh;
                                                VerticalTouchSwipeRefreshLayout touchSwipeRefresh = (VerticalTouchSwipeRefreshLayout) ViewBindings.findChildViewById(v, id_backButton);
                                                if (touchSwipeRefresh != null) {
                                                    // Tag 1 lets later code tell this layout apart
                                                    // through the variant field, since the views
                                                    // themselves have the same types.
                                                    return new FilterSortPageBinding((CoordinatorLayout) v, backButton, filterButton, searchBarBinding, extrasHolder, shimmerBinding, shopIconIV, shopListRV, shopSwipeRefresh, titleTV, subTitleTV, touchSwipeRefresh, 1);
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
        }
        final String missingId = v.getResources().getResourceName(id_backButton);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Third layout, with its own filter button id and otherwise the same chain. Its results carry
     * variant 2, which both getters handle through their default branch.
     */
    public static FilterSortPageBinding inflateThird(final LayoutInflater inflater) {
        final View v = inflater.inflate(2131558693, null, false);
        int id_backButton = R.id.backButton;
        Blue3Button backButton = (Blue3Button) ViewBindings.findChildViewById(v, id_backButton);
        if (backButton != null) {
            // Raw filter button id for this third layout, distinct from the one used by
            // inflateSecond.
            id_backButton = 2131362766;
            FilterSortButtonCustomView filterButton = (FilterSortButtonCustomView) ViewBindings.findChildViewById(v, id_backButton);
            if (filterButton != null) {
                id_backButton = R.id.searchBar;
                View searchBar = ViewBindings.findChildViewById(v, id_backButton);
                if (searchBar != null) {
                    PasswordBinding searchBarBinding = PasswordBinding.bind(searchBar);
                    id_backButton = R.id.searchBarContainer;
                    View searchBarContainer = ViewBindings.findChildViewById(v, id_backButton);
                    if (searchBarContainer != null) {
                        ExtrasHolder extrasHolder = ExtrasHolder.bind(searchBarContainer);
                        id_backButton = R.id.shimmerLayout;
                        View shimmerLayout = ViewBindings.findChildViewById(v, id_backButton);
                        if (shimmerLayout != null) {
                            ShimmerBinding shimmerBinding = ShimmerBinding.bind(shimmerLayout);
                            id_backButton = R.id.shopIconIV;
                            ImageView shopIconIV = (ImageView) ViewBindings.findChildViewById(v, id_backButton);
                            if (shopIconIV != null) {
                                id_backButton = R.id.shopListRV;
                                RecyclerView shopListRV = (RecyclerView) ViewBindings.findChildViewById(v, id_backButton);
                                if (shopListRV != null) {
                                    id_backButton = R.id.shopSwipeRefresh;
                                    SwipeRefreshLayout shopSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(v, id_backButton);
                                    if (shopSwipeRefresh != null) {
                                        id_backButton = R.id.titleTV;
                                        TextView titleTV = (TextView) ViewBindings.findChildViewById(v, id_backButton);
                                        if (titleTV != null) {
                                            id_backButton = R.id.subTitleTV;
                                            TextView subTitleTV = (TextView) ViewBindings.findChildViewById(v, id_backButton);
                                            if (subTitleTV != null) {
                                                id_backButton = R.id.touchSwipeRefresh;
                                                VerticalTouchSwipeRefreshLayout touchSwipeRefresh = (VerticalTouchSwipeRefreshLayout) ViewBindings.findChildViewById(v, id_backButton);
                                                if (touchSwipeRefresh != null) {
                                                    // Returns variant 2 with arguments in the same order
                                                    // as the other two factories, so the fields mean the
                                                    // same thing for every variant.
                                                    return new FilterSortPageBinding((CoordinatorLayout) v, backButton, filterButton, searchBarBinding, extrasHolder, shimmerBinding, shopIconIV, shopListRV, shopSwipeRefresh, titleTV, subTitleTV, touchSwipeRefresh, 2);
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
        }
        // Reached only when some lookup returned null; the message names the id assigned just
        // before that lookup.
        final String missingId = v.getResources().getResourceName(id_backButton);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Every branch returns the same field, so the result does not depend on variant; it is the
     * CoordinatorLayout that each factory cast from the inflated view.
     */
    public CoordinatorLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
