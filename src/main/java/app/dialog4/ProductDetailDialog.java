/*
 * Builds a dialog showing a title, a message, a vertical list of items and two buttons. The
 * constructor inflates the layout and looks up each required child view up front, failing at once
 * with the missing view's resource name. onCreate then fills the views, wires both buttons to
 * DetailClickListener and hands the items to a TextItemAdapter. getTitle and getDialogClassName
 * return fixed strings to BaseDialog.
 */
package app.dialog4;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ComponentProvider;
import app.dialog2.BaseDialog;
import app.ui.promotion.ProductPromoDiffCallback;

import promo.product.adapter.TextItemAdapter;

import java.util.List;

import svg.AttributeItemBinding;

public final class ProductDetailDialog extends BaseDialog {
   public final String title;
   public final String message;
   /**
    * Stored as Object although the constructor takes a List; onCreate casts it back before
    * submitting it to the adapter.
    */
   public final Object items;
   public final ComponentProvider positiveListener;
   public final ComponentProvider negativeListener;
   public final AttributeItemBinding binding;

   public ProductDetailDialog(Context context, String title, String message, List items, ComponentProvider positiveListener,
      ComponentProvider negativeListener) {
      super(context);
      this.title = title;
      this.message = message;
      this.items = items;
      this.positiveListener = positiveListener;
      this.negativeListener = negativeListener;
      // Inflation happens in the constructor, so binding is already set when onCreate reads it.
      View view = this.getLayoutInflater().inflate(2131558569, null, false);
      // viewId is overwritten before each lookup, so when a lookup returns null it still holds the
      // id that failed, and the exception below names that resource.
      int viewId = 2131361969;
      Button firstButton = (Button)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
      if (firstButton != null) {
         viewId = 2131361975;
         Button secondButton = (Button)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
         if (secondButton != null) {
            viewId = 2131363123;
            ImageView icon = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
            if (icon != null) {
               viewId = 2131363956;
               RecyclerView list = (RecyclerView)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
               if (list != null) {
                  viewId = 2131364668;
                  TextView messageText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                  if (messageText != null) {
                     viewId = 2131364669;
                     TextView titleText = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, viewId);
                     if (titleText != null) {
                        // Reaching here means all six lookups succeeded; the early return skips
                        // the exception.
                        this.binding = new AttributeItemBinding((LinearLayout)view, firstButton, secondButton, list, messageText, titleText, 9);
                        return;
                     }
                  }
               }
            }
         }
      }

      // Only reached when one of the nested checks failed; the message ends with the resource name
      // of viewId at that moment.
      String resourceName = view.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Runs after the constructor, so binding is already built.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      AttributeItemBinding binding = this.binding;
      TextView titleText = (TextView)binding.fifthView;
      titleText.setText(this.title);
      TextView messageText = (TextView)binding.fourthView;
      messageText.setText(this.message);
      Button positiveButton = (Button)binding.secondView;
      // Kind 0 goes to secondView and kind 1 to firstView, matching the positive and negative
      // branches of DetailClickListener.
      positiveButton.setOnClickListener(new DetailClickListener(this, 0));
      Button negativeButton = (Button)binding.firstView;
      negativeButton.setOnClickListener(new DetailClickListener(this, 1));
      RecyclerView list = (RecyclerView)binding.thirdView;
      Context context = this.getContext();
      // Vertical and not reversed, so items appear top to bottom in list order.
      LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
      list.setLayoutManager(layoutManager);
      ProductPromoDiffCallback diffCallback = TextItemAdapter.itemCallback;
      TextItemAdapter adapter = new TextItemAdapter(diffCallback);
      adapter.submitList((List)this.items);
      list.setAdapter(adapter);
      LinearLayout root = (LinearLayout)binding.root;
      // The content view is set last, after every view has been filled and wired.
      this.setContentView(root);
   }

   @Override
   public final String getTitle() {
      return "Promo Discount - Create Promo Discount Product Detail Page";
   }

   @Override
   public final String getDialogClassName() {
      return "com.midarix.blibli.mta.root.core.ui.dialog.SimpleWarningDialog";
   }
}
