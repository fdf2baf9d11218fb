/*
 * Row holder for a checkbox-and-title layout that binds its views by hand when it is created. The
 * constructor looks up the checkbox, then the title. If either is absent it throws a
 * NullPointerException naming the missing view's resource; otherwise it wraps both views in a
 * FilterCategoryRowBinding.
 */
package app.filter2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox;

import recycler.BaseViewHolder;

import app.filterrow.FilterCategoryRowBinding;

public final class CheckboxItemViewHolder extends BaseViewHolder {
   public final FilterCategoryAdapter adapter;
   public final FilterCategoryRowBinding binding;

   public CheckboxItemViewHolder(FilterCategoryAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;

      int missingId = 2131362799;
      GdnCheckbox checkbox = (GdnCheckbox)ViewBindings.findChildViewById(view, 2131362799);
      if (checkbox != null) {
         LinearLayout root = (LinearLayout)view;
         TextView title = (TextView)ViewBindings.findChildViewById(view, 2131364569);
         if (title != null) {
            this.binding = new FilterCategoryRowBinding(root, checkbox, title, 18);
            return;
         }
         // This line is only reached when the checkbox was found, so the error names the title; if
         // the checkbox is missing, the initial id stays.
         missingId = 2131364569;
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
