/*
 * Paged adapter for product suggestion rows, built on AdapterExtensions and handed the same
 * ArrayList it keeps in items. Each row is inflated and bound by hand into a
 * ProductSuggestionItemBinding, and a model flagged as loader marks the load-more placeholder.
 * Binding fills in the SKU, name and image and wires two click actions that carry this adapter and
 * the row's model. A text click is routed through onItemClick to the primary listener. setItems
 * replaces the list contents and redraws everything.
 */
package app.filter2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.product3.SuggestionSellAction;
import app.startup2.ImageLoader;
import app.ui.binding6.ProductSuggestionItemBinding;
import app.util4.AppUtils2;

import base.AdapterExtensions;
import base.LoadableState;

import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button;
import com.midarix.blibli.mta.product.search.model.ProductSuggestionUiModel;
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction;
import com.google.android.material.imageview.ShapeableImageView;

import recycler.BaseViewHolder;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import inflater.FragmentTransactionUtil;

import util.CollectionUtils;

public final class ProductSuggestionAdapter extends AdapterExtensions<Object, BaseViewHolder> {
   public final ArrayList items;
   public final Function1 primaryListener;
   public final Function1 secondaryListener;

   public ProductSuggestionAdapter(ArrayList items, Function1 primaryListener, Function1 secondaryListener) {
      super(items);
      this.items = items;
      this.primaryListener = primaryListener;
      this.secondaryListener = secondaryListener;
   }

   @Override
   public final BaseViewHolder onCreateViewHolder(ViewGroup parent) {
      View view = FragmentTransactionUtil.inflate(parent, "viewGroup", 2131558839, parent, false);
      // Before each lookup, missingId is updated to that lookup's id, so a failed lookup reports
      // its own id in the exception.
      int missingId = 2131361998;
      Blue3Button button = (Blue3Button)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131361998);
      if (button != null) {
         missingId = 2131364139;
         ShapeableImageView image = (ShapeableImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364139);
         if (image != null) {
            missingId = 2131364839;
            TextView firstText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364839);
            if (firstText != null) {
               missingId = 2131364860;
               TextView secondText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364860);
               if (secondText != null) {
                  missingId = 2131364956;
                  TextView thirdText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364956);
                  if (thirdText != null) {
                     missingId = 2131365312;
                     View separator = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131365312);
                     if (separator != null) {
                        ProductSuggestionItemBinding binding = new ProductSuggestionItemBinding((ConstraintLayout)view, button, image, firstText, secondText, thirdText, separator);
                        return new ProductSuggestionViewHolder(this, binding);
                     }
                  }
               }
            }
         }
      }

      // Reached when any of the six views is missing; the message names the first absent one.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final Object createLoadingItem() {
      // The placeholder is an otherwise empty ProductSuggestionUiModel with its loader flag set,
      // which is the flag isLoadingItem checks.
      LoadableState loaderItem = new ProductSuggestionUiModel();
      loaderItem.setLoader(true);
      return loaderItem;
   }

   @Override
   public final boolean isLoadingItem(int position) {
      // A null result from getOrNull counts as not loading.
      LoadableState item = (ProductSuggestionUiModel)CollectionUtils.getOrNull(position, this.items);
      return item != null && item.getLoader();
   }

   @Override
   public final void bindItem(BaseViewHolder holder, Object item, int position) {
      ProductSuggestionUiModel model = (ProductSuggestionUiModel)item;
      // The row is read again from items by position instead of being taken from the item
      // argument. Nothing is bound when no model is found there or when the holder is not a
      // ProductSuggestionViewHolder.
      ProductSuggestionUiModel suggestion = (ProductSuggestionUiModel)CollectionUtils.getOrNull(position, this.items);
      if (suggestion != null) {
         ProductSuggestionViewHolder suggestionHolder;
         if (holder instanceof ProductSuggestionViewHolder) {
            suggestionHolder = (ProductSuggestionViewHolder)holder;
         } else {
            suggestionHolder = null;
         }

         if (suggestionHolder != null) {
            ProductSuggestionItemBinding binding = suggestionHolder.binding;
            // footerView shows the SKU and titleView shows the name.
            binding.footerView.setText(suggestion.getProductSku());
            binding.titleView.setText(suggestion.getProductName());
            ProductSuggestionAdapter adapter = suggestionHolder.adapter;
            // Taps on extraView are throttled to one per 1000 ms.
            AppUtils2.onThrottledClick(binding.extraView, 1000L, new ReturnListClickAction(29, adapter, suggestion));
            SuggestionSellAction action = new SuggestionSellAction(2, adapter, suggestion);
            binding.listView.setClickAction(action);
            ImageLoader.INSTANCE.loadUrl(binding.actionView, suggestion.getImageUrl(), 2131233390);
         }
      }

   }

   /**
    * Shows the given suggestions in place of the current rows (the list that the load-more
    * placeholder is appended to).
    */
   /** A row's text click (ReturnListClickAction kind 29): the product page link goes to the screen's primary listener. */
   @SuppressWarnings("unchecked")
   public final void onItemClick(String productDetailUrl) {
      this.primaryListener.invoke(productDetailUrl);
   }

   @SuppressWarnings("unchecked")
   public final void setItems(java.util.List newItems) {
      // Clears and refills the same list instance instead of swapping it, so the field bindItem
      // and isLoadingItem read holds the new rows. notifyDataSetChanged then redraws all of them.
      this.items.clear();
      this.items.addAll(newItems);
      this.notifyDataSetChanged();
   }
}
