/*
 * Shows product promo items in a list whose placeholder rows are recognised by the model's loader
 * flag. createLoadingItem and isLoadingItem serve the base adapter. onCreateViewHolder inflates
 * the row, checks every required child and wraps them in a PromoItemViewHolder. bindItem copies
 * SKU, name, stock, prices, image, pickup point, status, disabled overlay and badge into that
 * holder. Image clicks get a throttled handler that leads to onItemClick and the voucher callback.
 * Loading check and binding both cast to ProductPromoItemUiModel, so the shared items list must
 * hold only that type.
 */
package app.promotion;

import app.binding3.ListScreenBinding;
import app.startup2.ImageLoader;
import app.util4.AppUtils2;
import app.util4.NumberFormatUtils;
import app.promotion.voucher.VoucherInputCallback;

import base.AdapterExtensions;

import strings.StringUtils;

import androidx.core.content.ContextCompat;

import inflater.FragmentTransactionUtil;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.bumptech.glide.ViewLookup;
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction;
import com.midarix.blibli.mta.returns.view.list.ReturnListReceiverFunction;
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel;
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoStatusModel;

import recycler.BaseViewHolder;

import java.util.ArrayList;

/**
 * Adapter for product promo items.
 */
public final class ProductPromoAdapter extends AdapterExtensions<Object, BaseViewHolder> {


  /**
   * This is the same list handed to the base adapter. isLoadingItem indexes it directly, so every
   * entry, loaders included, must be a ProductPromoItemUiModel.
   */
  public final ArrayList items;
  /**
   * Queried once by each new PromoItemViewHolder; its Boolean result decides whether that holder's
   * image view is hidden.
   */
  public final ReturnListReceiverFunction listener;
  public final VoucherInputCallback callbacks;


  public ProductPromoAdapter(ArrayList items, ReturnListReceiverFunction returnListReceiverFunction, VoucherInputCallback voucherInputCallback) {
    super(items);
    this.items = items;
    this.listener = returnListReceiverFunction;
    this.callbacks = voucherInputCallback;
  }

  @Override
  public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup) {
    View view = FragmentTransactionUtil.inflate(viewGroup, "viewGroup", 2131558761, viewGroup, false);
    // Starts at the card view ID, so a failed first lookup is reported under that ID.
    int i2 = 2131362507;

    // Each required child is looked up in turn. On the first null, the matching else branch
    // records that ID in i2 and falls through to the throw.
    CardView cardView = (CardView) ViewLookup.findChildViewById(view, 2131362507);
    if (cardView != null) {

      Group group = (Group) ViewLookup.findChildViewById(view, 2131362860);
      if (group != null) {

        Group group2 = (Group) ViewLookup.findChildViewById(view, 2131362861);
        if (group2 != null) {

          ImageView imageView = (ImageView) ViewLookup.findChildViewById(view, 2131363155);
          if (imageView != null) {

            ImageView imageView2 = (ImageView) ViewLookup.findChildViewById(view, 2131363235);
            if (imageView2 != null) {

              ImageView imageView3 = (ImageView) ViewLookup.findChildViewById(view, 2131363246);
              if (imageView3 != null) {

                LinearLayout linearLayout = (LinearLayout) ViewLookup.findChildViewById(view, 2131363510);
                if (linearLayout != null) {

                  View separatorView = ViewLookup.findChildViewById(view, 2131364093);
                  if (separatorView != null) {

                    TextView textView = (TextView) ViewLookup.findChildViewById(view, 2131364527);
                    if (textView != null) {

                      TextView textView2 = (TextView) ViewLookup.findChildViewById(view, 2131364704);
                      if (textView2 != null) {

                        // This view, and three others further down, are only checked for presence;
                        // they are not passed into the binding.
                        if ((TextView) ViewLookup.findChildViewById(view, 2131364706) != null) {

                          TextView textView4 = (TextView) ViewLookup.findChildViewById(view, 2131364792);
                          if (textView4 != null) {

                            if ((TextView) ViewLookup.findChildViewById(view, 2131364794) != null) {

                              TextView textView6 = (TextView) ViewLookup.findChildViewById(view, 2131364824);
                              if (textView6 != null) {

                                TextView textView7 = (TextView) ViewLookup.findChildViewById(view, 2131364839);
                                if (textView7 != null) {

                                  TextView textView8 = (TextView) ViewLookup.findChildViewById(view, 2131364976);
                                  if (textView8 != null) {

                                    if ((TextView) ViewLookup.findChildViewById(view, 2131364978) != null) {

                                      TextView textView10 = (TextView) ViewLookup.findChildViewById(view, 2131365032);
                                      if (textView10 != null) {

                                        if ((TextView) ViewLookup.findChildViewById(view, 2131365033) != null) {

                                          View footerView = ViewLookup.findChildViewById(view, 2131365295);
                                          // All lookups succeeded. The inflated root itself is
                                          // cast to CardView and becomes the binding's root, and
                                          // the inner card view is passed separately.
                                          if (footerView != null) return new PromoItemViewHolder(this,
                                              new ListScreenBinding((CardView) view, cardView,
                                                  group,
                                                  group2, imageView, imageView2, imageView3,
                                                  linearLayout, separatorView, textView, textView2,
                                                  textView4, textView6, textView7,
                                                  textView8, textView10, footerView));
                                          // Reached only when the last lookup, the footer view, is
                                          // missing.
                                          i2 = 2131365295;

                                        } else i2 = 2131365033;

                                      } else i2 = 2131365032;

                                    } else i2 = 2131364978;

                                  } else i2 = 2131364976;

                                } else i2 = 2131364839;

                              } else i2 = 2131364824;

                            } else i2 = 2131364794;

                          } else i2 = 2131364792;

                        } else i2 = 2131364706;

                      } else i2 = 2131364704;

                    } else i2 = 2131364527;

                  } else i2 = 2131364093;

                } else i2 = 2131363510;

              } else i2 = 2131363246;

            } else i2 = 2131363235;

          } else i2 = 2131363155;

        } else i2 = 2131362861;

      } else i2 = 2131362860;

    }
    // Every missing view ends here. getResourceName turns the recorded ID into a readable resource
    // name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
  }

  @Override
  public final Object createLoadingItem() {
    // A placeholder is an otherwise default model with the loader flag set, which isLoadingItem
    // later reads back.
    ProductPromoItemUiModel productPromoItemUiModel = new ProductPromoItemUiModel();
    productPromoItemUiModel.setLoader(true);
    return productPromoItemUiModel;
  }

  @Override
  public final boolean isLoadingItem(int i2) {
    // The position must lie inside items, and an entry of any other type fails the cast.
    return ((ProductPromoItemUiModel) items.get(i2)).getLoader();
  }


  @Override
  public final void bindItem(BaseViewHolder viewHolder, Object obj, int i2) {
    // Both casts assume the holder came from onCreateViewHolder and the item is a promo model.
    ProductPromoItemUiModel model = (ProductPromoItemUiModel) obj;
    PromoItemViewHolder promoItemViewHolder = (PromoItemViewHolder) viewHolder;
    ListScreenBinding listScreenBinding = promoItemViewHolder.binding;

    ((TextView) listScreenBinding.thirdDivider).setText(model.getItemSku());
    ((TextView) listScreenBinding.fourthDivider).setText(model.getName());
    ((TextView) listScreenBinding.seventhDivider).setText(String.valueOf(model.getStock()));
    ((TextView) listScreenBinding.secondDivider).setText(model.getPickupPointName());

    TextView textView = (TextView) listScreenBinding.firstDivider;
    Number normalPrice = model.getNormalPrice();
    // Both prices go through the same format string resource, and a null price passes null as the
    // format argument. For example, a normalPrice of 15000 is passed as formatIdNumber(15000.0).
    textView.setText(promoItemViewHolder.context.getString(2131954730, normalPrice != null ?
        NumberFormatUtils.formatIdNumber(normalPrice.doubleValue()) : null));

    TextView textView2 = (TextView) listScreenBinding.fifthDivider;
    Number currentSellingPrice = model.getCurrentSellingPrice();
    textView2.setText(promoItemViewHolder.context.getString(2131954730, currentSellingPrice != null ?
        NumberFormatUtils.formatIdNumber(currentSellingPrice.doubleValue()) : null));

    ImageLoader.INSTANCE.loadUrl((ImageView) listScreenBinding.contentBinding, model.getImage(),
        2131233390);
    Group group = (Group) listScreenBinding.headerGroup;
    String pickupPointName = model.getPickupPointName();
    // The pickup-point header shows only for a non-null name that StringUtils.isBlank does not
    // reject.
    AppUtils2.setVisibilityOrGone(group, !(pickupPointName == null || StringUtils.isBlank(pickupPointName)));

    // A fresh action is built on each bind, so it carries the model now shown in this row together
    // with the holder's adapter.
    AppUtils2.onThrottledClick(listScreenBinding.imageView, 1000L, new ReturnListClickAction(6,
        promoItemViewHolder.adapter, model));


    // The status model is dereferenced without a null check, so every promo item must carry one.
    ProductPromoStatusModel productPromoStatusModel = model.getProductPromoStatusModel();
    // The disabled-state group is visible only for disabled items.
    AppUtils2.setVisibilityOrGone((Group) listScreenBinding.footerGroup,
        productPromoStatusModel.isDisabled());
    Number number;
    // Label priority is out of stock, then archived, then offline. An item flagged both out of
    // stock and archived shows only the out-of-stock string.
    if (productPromoStatusModel.getOutOfStock()) {
      number = 2131954334;
    } else if (productPromoStatusModel.getArchived()) {
      number = 2131954274;
    } else if (productPromoStatusModel.getOffline()) {
      number = 2131954331;
    } else {
      number = null;
    }
    // When no flag matches, the label text is left untouched.
    if (number != null) {
      ((TextView) listScreenBinding.sixthDivider).setText(promoItemViewHolder.context.getString(number.intValue()));
    }
    // Disabled rows get a colour overlay as the card foreground. The else branch clears it, so a
    // recycled holder does not keep an earlier row's overlay.
    if (productPromoStatusModel.isDisabled()) {
      ((CardView) listScreenBinding.contentLayout).setForeground(new ColorDrawable(ContextCompat.getColor(
          ((CardView) listScreenBinding.rootLayout).getContext(), 2131100822)));
    } else {
      ((CardView) listScreenBinding.contentLayout).setForeground(null);
    }
    // FBB takes priority; otherwise either CNC flag shows the second icon, and with none of them
    // the badge container is hidden.
    if (model.getFbbActive()) {
      listScreenBinding.iconView.setImageResource(2131233038);
      AppUtils2.setVisible((LinearLayout) listScreenBinding.shimmerBinding);
    } else if (model.getCncBuyable() | model.getCncDiscoverable()) {
      listScreenBinding.iconView.setImageResource(
          2131232963);
      AppUtils2.setVisible((LinearLayout) listScreenBinding.shimmerBinding);
    } else {
      AppUtils2.setGone((LinearLayout) listScreenBinding.shimmerBinding);
    }
  }

  /** A row's image click (ReturnListClickAction kind 6): the item goes to the voucher form's item callback. */
  public void onItemClick(ProductPromoItemUiModel item) {
    callbacks.invoke(item);
  }
}
