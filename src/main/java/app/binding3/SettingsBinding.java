package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3ToggleWithLabelView;

import app.product.ui.StoreSectionProvider;
import app.ui.binding.ScreenBinding;
import com.midarix.blibli.mta.product.view.StoreAndFulfillmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one layout, including nested bindings for included layouts and a shimmer
 * placeholder.
 */
public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Blue3Button actionButton;

  @NonNull
  public final Blue3Banner banner;

  @NonNull
  public final Blue3Checkbox pickupCheckbox;

  /**
   * Nested bindings keep their own view references; reach their children through them, not through
   * root.
   */
  @NonNull
  public final ScreenBinding headerBinding;

  @NonNull
  public final ActionFooterBinding pickupPointFooter;

  @NonNull
  public final SummaryPanelBinding pickupPointSection;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final Toolbar tToolbar;

  /**
   * The four toggles and four dividers are separate fields in matching order; the constructor
   * takes them in that same order.
   */
  @NonNull
  public final Blue3ToggleWithLabelView toggleFirst;

  @NonNull
  public final Blue3ToggleWithLabelView toggleSecond;

  @NonNull
  public final Blue3ToggleWithLabelView toggleThird;

  @NonNull
  public final Blue3ToggleWithLabelView toggleFourth;

  @NonNull
  public final View dividerFirst;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerFourth;

  public SettingsBinding(@NonNull ConstraintLayout root, @NonNull Blue3Button actionButton,
      @NonNull Blue3Banner banner, @NonNull Blue3Checkbox checkbox,
      @NonNull ScreenBinding headerBinding, @NonNull ActionFooterBinding pickupPointFooter,
      @NonNull SummaryPanelBinding pickupPointSection, @NonNull LinearLayout listLayout,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull Toolbar toolbar,
      @NonNull Blue3ToggleWithLabelView toggleFirst,
      @NonNull Blue3ToggleWithLabelView toggleSecond,
      @NonNull Blue3ToggleWithLabelView toggleThird,
      @NonNull Blue3ToggleWithLabelView toggleFourth, @NonNull View dividerFirst,
      @NonNull View dividerSecond, @NonNull View dividerThird, @NonNull View dividerFourth) {
    this.root = root;
    this.actionButton = actionButton;
    this.banner = banner;
    this.pickupCheckbox = checkbox;
    this.headerBinding = headerBinding;
    this.pickupPointFooter = pickupPointFooter;
    this.pickupPointSection = pickupPointSection;
    this.listLayout = listLayout;
    this.shimmerLayout = shimmerLayout;
    this.tToolbar = toolbar;
    this.toggleFirst = toggleFirst;
    this.toggleSecond = toggleSecond;
    this.toggleThird = toggleThird;
    this.toggleFourth = toggleFourth;
    this.dividerFirst = dividerFirst;
    this.dividerSecond = dividerSecond;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
  }

  /**
   * The store and fulfillment screen's layout, bound by its section provider (kind 3 inflates it
   * with the screen's inflater and looks up every view); the inflater's context is that screen.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return (SettingsBinding) new StoreSectionProvider(
        (StoreAndFulfillmentActivity) inflater.getContext(), 3).invoke();
  }

  /** The click-and-collect toggle (the profile binder's name for the first toggle). */
  @NonNull
  public final Blue3ToggleWithLabelView getClickAndCollectToggle() {
    return toggleFirst;
  }

  /** The fulfilled-by-the-marketplace toggle (the second). */
  @NonNull
  public final Blue3ToggleWithLabelView getFbbToggle() {
    return toggleSecond;
  }

  /** The in-store (offline-to-online) toggle (the third). */
  @NonNull
  public final Blue3ToggleWithLabelView getInStoreToggle() {
    return toggleThird;
  }

  /** The regular shipping toggle (the fourth). */
  @NonNull
  public final Blue3ToggleWithLabelView getShippingToggle() {
    return toggleFourth;
  }

  /** The confirm button at the bottom of the screen. */
  @NonNull
  public final Blue3Button getSaveButton() {
    return actionButton;
  }

  /** The fulfillment options' container (the content layout): the profile binder's name for it. */
  @NonNull
  public final LinearLayout getFulfillmentContainer() {
    return listLayout;
  }

  /** The in-store toggle's note line, shown and hidden with that toggle (its divider): the profile binder's name. */
  @NonNull
  public final View getInStoreNote() {
    return dividerThird;
  }

  /** The free sample notice (the screen's banner): the profile binder's name for it. */
  @NonNull
  public final Blue3Banner getFreeSampleNotice() {
    return banner;
  }

  /** The loading shimmer over the content: the profile binder's name for it. */
  @NonNull
  public final ShimmerFrameLayout getLoadingOverlay() {
    return shimmerLayout;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return root;
  }

  /**
   * Same object as getRootLayout, widened to View for RootBinding callers.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }

}
