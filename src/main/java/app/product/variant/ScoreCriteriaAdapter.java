/*
 * List adapter that shows product score criteria as rows, each with a label and a pass or fail
 * icon. Rows are diffed through a shared MultiTypeDiffCallback. Labels come from the injected
 * criteriaLabeler applied to each item's criteria value. View holders are built from an inflated
 * layout whose two required children are looked up by id.
 */
package app.product.variant;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;
import app.ui.binding.ScreenBinding;
import app.layout.InflateHelper;
import com.midarix.blibli.mta.product.model.ProductScoreCriteriaUiModel;

public final class ScoreCriteriaAdapter extends ListAdapter {
   /**
    * Turns an item's criteria value into the text shown. Its result is cast to CharSequence, so it
    * must return one.
    */
   public final Function1<Object, Object> criteriaLabeler;
   public static final MultiTypeDiffCallback diffCallback;

   static {
      diffCallback = new MultiTypeDiffCallback(7);
   }

   public ScoreCriteriaAdapter(Function1<Object, Object> criteriaLabeler) {
      super(diffCallback);
      this.criteriaLabeler = criteriaLabeler;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      CriteriaHolder criteriaHolder = (CriteriaHolder)holder;
      ProductScoreCriteriaUiModel criteria = (ProductScoreCriteriaUiModel)this.getItem(position);
      // Null items are skipped, which leaves a recycled row showing whatever it was last bound to.
      if (criteria != null) {
         ScreenBinding binding = criteriaHolder.binding;
         ((TextView)binding.getThird()).setText((CharSequence)criteriaHolder.owner.criteriaLabeler.invoke(criteria.getCriteria()));
         // A passed criterion gets one drawable and a failed one gets the other.
         int iconRes = criteria.getPassed() ? 2131233055 : 2131233057;
         ((ImageView)binding.getSecond()).setImageResource(iconRes);
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = InflateHelper.inflate(parent, "parent", 2131558819, parent, false);
      // missingId tracks the child currently being looked up, so the exception names the first
      // absent view: the icon id first, then the label id.
      int missingId = 2131363247;
      ImageView iconView = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131363247);
      if (iconView != null) {
         missingId = 2131364826;
         TextView labelView = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(view, 2131364826);
         if (labelView != null) {
            ScreenBinding binding = new ScreenBinding((LinearLayout)view, iconView, labelView, 14);
            return new CriteriaHolder(this, binding);
         }
      }

      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
