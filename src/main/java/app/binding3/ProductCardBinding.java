/*
 * Inflates a pickup point card and resolves all of its child views into typed fields in one pass,
 * and getRoot returns the inflated CardView. inflate passes each id to the generic helper find,
 * which throws on a missing view and otherwise returns the view cast to the type the matching
 * constructor parameter expects. The public constructor only stores its arguments, so any other
 * caller must do its own lookups.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.shared.product.widget.ProductPromoInfoLabelView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.midarix.blibli.mta.R;

public final class ProductCardBinding implements ViewBinding {
  /**
   * This is the inflated root, which getRoot returns; inflate casts the root to CardView, so the
   * layout's root must be one.
   */
  public final CardView cardView;

  public final Blue3Button primaryButton;

  public final Blue3Button secondaryButton;

  public final Blue3Button tertiaryButton;

  public final Blue3Banner topBanner;

  public final Blue3Banner bottomBanner;

  public final Blue3Checkbox checkbox;

  public final Blue3Dropdown dropdown;

  public final Blue3Switch toggleA;

  public final Blue3Switch toggleB;

  public final Blue3TextField nameField;

  public final Blue3TextField priceField;

  public final ConstraintLayout contentLayout;

  public final ImageView productImage;

  public final LinearLayout actionsLayout;

  public final ProductPromoInfoLabelView promoLabel;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView stockText;

  public final TextView noteText;

  public final TextView footerText;

  public final View divider;

  public ProductCardBinding(CardView cardView, Blue3Button primaryButton,
      Blue3Button secondaryButton, Blue3Button tertiaryButton,
      Blue3Banner topBanner, Blue3Banner bottomBanner,
      Blue3Checkbox checkbox, Blue3Dropdown dropdown,
      Blue3Switch toggleA, Blue3Switch toggleB, Blue3TextField nameField,
      Blue3TextField priceField, ConstraintLayout contentLayout,
      ImageView productImage, LinearLayout actionsLayout,
      ProductPromoInfoLabelView promoLabel, TextView titleText,
      TextView subtitleText, TextView priceText, TextView stockText,
      TextView noteText, TextView footerText, View divider) {
    this.cardView = cardView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.topBanner = topBanner;
    this.bottomBanner = bottomBanner;
    this.checkbox = checkbox;
    this.dropdown = dropdown;
    this.toggleA = toggleA;
    this.toggleB = toggleB;
    this.nameField = nameField;
    this.priceField = priceField;
    this.contentLayout = contentLayout;
    this.productImage = productImage;
    this.actionsLayout = actionsLayout;
    this.promoLabel = promoLabel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.stockText = stockText;
    this.noteText = noteText;
    this.footerText = footerText;
    this.divider = divider;
  }

  /**
   * Inflates a pickup point row of the price-and-stock list (item_price_and_stock_pickup_point) and
   * finds its views; a missing view throws with its resource name, as the other bindings do.
   */
  public static ProductCardBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from parent
    // without adding it yet; the root is added only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_price_and_stock_pickup_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Java evaluates arguments left to right, so the first missing id in this list is the one
    // reported. A view of the wrong type fails with ClassCastException here in inflate, where
    // find's result is checked against the parameter type.
    return new ProductCardBinding((CardView) root,
        find(root, R.id.pickup_point_copy_empty),
        find(root, R.id.pickup_point_copy_pickup_points),
        find(root, R.id.pickup_point_copy_variants),
        find(root, R.id.pickup_point_top_banner),
        find(root, R.id.pickup_point_bottom_banner),
        find(root, R.id.pickup_point_sync_stock),
        find(root, R.id.pickup_point_status_dropdown),
        find(root, R.id.pickup_point_cnc_switch),
        find(root, R.id.pickup_point_online_switch),
        find(root, R.id.pickup_point_price_field),
        find(root, R.id.pickup_point_stock_field),
        find(root, R.id.pickup_point_content),
        find(root, R.id.pickup_point_icon),
        find(root, R.id.pickup_point_actions),
        find(root, R.id.pickup_point_promo_label),
        find(root, R.id.pickup_point_title),
        find(root, R.id.pickup_point_subtitle),
        find(root, R.id.pickup_point_campaign_price),
        find(root, R.id.pickup_point_stock_label),
        find(root, R.id.pickup_point_note),
        find(root, R.id.pickup_point_warehouse_stock),
        find(root, R.id.pickup_point_divider));
  }

  /**
   * T is erased, so the cast inside find checks nothing; the real type check happens at the call
   * site that uses the result, which is why the warning is suppressed.
   */
  @SuppressWarnings("unchecked")
  private static <T extends View> T find(View root, int id) {
    View view = ViewBindings.findChildViewById(root, id);
    // getResourceName returns the package:type/entry form, so for a missing divider the message
    // ends in pickup_point_divider.
    if (view == null) {
      throw new NullPointerException(
          "Missing required view with ID: " + root.getResources().getResourceName(id));
    }
    return (T) view;
  }

  @Override
  public final View getRoot() {
    return cardView;
  }
}
