package app.filter2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox;

import recycler.BaseViewHolder;

import layouts.FragmentStoreInfoBinding;

/**
 * Row holder with a checkbox and a title. Its root view must be a LinearLayout.
 */
public final class CheckboxItemViewHolder extends BaseViewHolder {
   public final FilterCategoryAdapter adapter;
   public final FragmentStoreInfoBinding binding;

   public CheckboxItemViewHolder(FilterCategoryAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;

      // The checkbox id is assumed missing first. It changes to the title id only after the
      // checkbox has been found.
      int missingId = 2131362799;
      GdnCheckbox checkbox = (GdnCheckbox)com.bumptech.glide.c_2.g(view, 2131362799);
      if (checkbox != null) {
         LinearLayout root = (LinearLayout)view;
         TextView title = (TextView)com.bumptech.glide.c_2.g(view, 2131364569);
         if (title != null) {
            this.binding = new FragmentStoreInfoBinding(root, checkbox, title, 18);
            return;
         }
         missingId = 2131364569;
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
