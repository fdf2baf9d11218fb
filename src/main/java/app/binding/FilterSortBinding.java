/*
 * Inflates one fixed layout and gathers its required child views into final fields for typed
 * access. inflateFilterSort does the lookups in a fixed order and updates id before each one. It
 * returns a binding only when every lookup succeeds; the first missing view ends the chain, and
 * the resource name of its id is reported in a NullPointerException. Five included views must also
 * exist and are passed to LayoutBinding.bind, but nothing from them is kept. getRoot and
 * getRootLayout return the same root, and the getters at the end are aliases over the same fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.midarix.blibli.mta.base.root.core.ui.button.FilterSortButtonCustomView;

import androidx.viewbinding.ViewBinding;

public final class FilterSortBinding implements ViewBinding {
  /**
   * Root of the inflated layout; the factory casts the inflated view to ConstraintLayout, so a
   * layout with another root type fails there with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final FrameLayout buttonContainer;

  public final FilterSortButtonCustomView filterSortCustomView;

  /**
   * Holds the view the factory calls ivArrow.
   */
  public final ImageView imageView;

  /**
   * Holds the view the factory calls rvFilterSortcategory; getRvSettlementSummary returns the same
   * object.
   */
  public final RecyclerView recyclerView;

  public final ShimmerFrameLayout shimmerView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final Toolbar toolBar;

  public final TextView txt;

  public final TextView txt2;

  /**
   * Holds the last required child, called view2 in the factory, not the root; the root is
   * rootView.
   */
  public final View view;

  /**
   * Same object as getRoot, but typed as ConstraintLayout so callers need no cast.
   */
  public final ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Stores each argument as given with no null checks; only inflateFilterSort guarantees that
   * every argument is non-null.
   */
  public FilterSortBinding(ConstraintLayout rootView, FrameLayout buttonContainer,
      FilterSortButtonCustomView filterSortCustomView, ImageView imageView, RecyclerView recyclerView,
      ShimmerFrameLayout shimmerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolBar,
      TextView txt, TextView txt2, View view) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.filterSortCustomView = filterSortCustomView;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolBar = toolBar;
    this.txt = txt;
    this.txt2 = txt2;
    this.view = view;
  }

  public static FilterSortBinding inflateFilterSort(LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    View view = inflater.inflate(2131558714, null, false);
    // id always holds the id of the lookup in progress, so a null result skips the rest of the
    // nesting and the throw below names that id; for example, if buttonContainer is found but the
    // custom view is not, id is 2131362767 when control reaches the throw.
    int id = 2131362719;
    FrameLayout buttonContainer = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362719);
    if (buttonContainer != null) {
      id = 2131362767;
      FilterSortButtonCustomView filterSortCustomView =
          (FilterSortButtonCustomView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362767);
      if (filterSortCustomView != null) {
        id = 2131362951;
        View incl1 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362951);
        if (incl1 != null) {
          // The result of bind is not kept, so the included layouts are required at inflation but
          // cannot be reached through this binding.
          LayoutBinding.bind(incl1);
          id = 2131362953;
          View incl2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131362953);
          if (incl2 != null) {
            LayoutBinding.bind(incl2);
            id = 2131363031;
            View incl3 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363031);
            if (incl3 != null) {
              LayoutBinding.bind(incl3);
              id = 2131363070;
              View incl4 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363070);
              if (incl4 != null) {
                LayoutBinding.bind(incl4);
                id = 2131363071;
                View incl5 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363071);
                if (incl5 != null) {
                  LayoutBinding.bind(incl5);
                  id = 2131363168;
                  ImageView ivArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363168);
                  if (ivArrow != null) {
                    id = 2131364007;
                    RecyclerView rvFilterSortcategory = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364007);
                    if (rvFilterSortcategory != null) {
                      id = 2131364112;
                      ShimmerFrameLayout shimmerView =
                          (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364112);
                      if (shimmerView != null) {
                        id = 2131364186;
                        SwipeRefreshLayout swipeRefreshLayout =
                            (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364186);
                        if (swipeRefreshLayout != null) {
                          id = 2131364247;
                          Toolbar toolBar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364247);
                          if (toolBar != null) {
                            id = 2131364551;
                            TextView txt = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364551);
                            if (txt != null) {
                              id = 2131364555;
                              TextView txt2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364555);
                              if (txt2 != null) {
                                id = 2131365382;
                                // Called view2 because view already names the inflated root; it
                                // fills the field view.
                                View view2 = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365382);
                                if (view2 != null) {
                                  // Reached only when all fifteen lookups returned non-null;
                                  // ivArrow becomes imageView and rvFilterSortcategory becomes
                                  // recyclerView.
                                  return new FilterSortBinding((ConstraintLayout) view, buttonContainer,
                                      filterSortCustomView, ivArrow, rvFilterSortcategory, shimmerView,
                                      swipeRefreshLayout, toolBar, txt, txt2, view2);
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
          }
        }
      }
    }
    // getResourceName turns the tracked numeric id into its resource name for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = view.getResources().getResourceName(id);
    // A missing required view surfaces as an exception instead of a null result, so callers get
    // either a fully populated binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Implements ViewBinding and returns the same root as getRootLayout.
    return rootView;
  }

  // The settlement summary screen (SettlementSummaryFragment, this binding's one user) names the
  // views by their layout ids.
  public final RecyclerView getRvSettlementSummary() {
    // Alias of recyclerView.
    return recyclerView;
  }

  /**
   * Alias of filterSortCustomView.
   */
  public final FilterSortButtonCustomView getFsbvSettlement() {
    return filterSortCustomView;
  }

  /**
   * Alias of shimmerView.
   */
  public final ShimmerFrameLayout getSflSettlementSummary() {
    return shimmerView;
  }

  /**
   * Returns buttonContainer, the first FrameLayout looked up in the factory.
   */
  public final FrameLayout getFlEmptyState() {
    return buttonContainer;
  }

  /**
   * Returns txt, while getTitleText returns txt2, so swapping those two fields in the factory
   * would swap what these getters return.
   */
  public final TextView getSubtitleText() {
    return txt;
  }

  /**
   * Alias of txt2.
   */
  public final TextView getTitleText() {
    return txt2;
  }

  /**
   * Alias of toolBar.
   */
  public final Toolbar getToolbar() {
    return toolBar;
  }
}
