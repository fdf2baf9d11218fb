/*
 * Holds the views of a product form with a ConstraintLayout root, along with a RecyclerView and
 * two objects of the app types ViewHolderItem and LayoutBinding. There is no factory here: the
 * constructor stores each argument in the field of the same name, with no lookups or null checks,
 * so whoever builds the binding must already have every view. getRoot hands back rootLayout, the
 * view that ViewBinding users treat as the top of the layout.
 */
package app.binding3;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Dropdown;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch;
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField;
import com.midarix.blibli.mta.shared.product.widget.ProductPromoInfoLabelView;

import app.view.ViewHolderItem;
import app.ui.binding6.LayoutBinding;
import androidx.viewbinding.ViewBinding;

public final class ProductFormBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final Blue3Button primaryButton;

  public final Blue3Button secondaryButton;

  public final Blue3Banner promoBanner;

  public final Blue3Checkbox checkbox;

  public final Blue3Dropdown dropdown;

  public final Blue3Switch toggle;

  public final Blue3TextField nameField;

  public final Blue3TextField priceField;

  public final Blue3TextField stockField;

  public final Blue3TextField skuField;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout footerLayout;

  /**
   * A ConstraintLayout Group has no layout of its own; setting its visibility applies to every
   * view it references, so toggling sectionGroup, detailsGroup or actionsGroup shows or hides a
   * whole set of views at once.
   */
  public final Group sectionGroup;

  public final Group detailsGroup;

  public final Group actionsGroup;

  /**
   * Stored as given; this class calls nothing on it or on promoBinding.
   */
  public final ViewHolderItem externalBinding;

  public final LayoutBinding promoBinding;

  public final ProductPromoInfoLabelView promoLabel;

  /**
   * This class sets neither the adapter nor the layout manager of the RecyclerView.
   */
  public final RecyclerView itemList;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView stockText;

  public final TextView noteText;

  public final View divider;

  /**
   * Parameters follow field order, and several of them share a type, such as four Blue3TextField
   * in a row or three Group; swapping two of those still compiles, so callers must keep the order
   * exactly.
   */
  public ProductFormBinding(ConstraintLayout rootLayout,
      Blue3Button primaryButton, Blue3Button secondaryButton,
      Blue3Banner promoBanner, Blue3Checkbox checkbox,
      Blue3Dropdown dropdown, Blue3Switch toggle,
      Blue3TextField nameField, Blue3TextField priceField,
      Blue3TextField stockField, Blue3TextField skuField,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      Group sectionGroup, Group detailsGroup, Group actionsGroup,
      ViewHolderItem externalBinding, LayoutBinding promoBinding,
      ProductPromoInfoLabelView promoLabel, RecyclerView itemList,
      TextView titleText, TextView subtitleText, TextView priceText,
      TextView stockText, TextView noteText, View divider) {
    this.rootLayout = rootLayout;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.promoBanner = promoBanner;
    this.checkbox = checkbox;
    this.dropdown = dropdown;
    this.toggle = toggle;
    this.nameField = nameField;
    this.priceField = priceField;
    this.stockField = stockField;
    this.skuField = skuField;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.sectionGroup = sectionGroup;
    this.detailsGroup = detailsGroup;
    this.actionsGroup = actionsGroup;
    this.externalBinding = externalBinding;
    this.promoBinding = promoBinding;
    this.promoLabel = promoLabel;
    this.itemList = itemList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.stockText = stockText;
    this.noteText = noteText;
    this.divider = divider;
  }

  @Override
  public final View getRoot() {
    // Returns whatever the constructor received, including null, since nothing checks it.
    return rootLayout;
  }
}
