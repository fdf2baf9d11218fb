/*
 * View holder for a score criteria row. The binding's first view is cast to LinearLayout, and the
 * owner is kept so binding code can reach its criteriaLabeler.
 */
package app.product.variant;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ScreenBinding;

public final class CriteriaHolder extends RecyclerView.ViewHolder {
   public final ScoreCriteriaAdapter owner;
   public final ScreenBinding binding;

   public CriteriaHolder(ScoreCriteriaAdapter owner, ScreenBinding binding) {
      super((LinearLayout)binding.getFirst());
      this.owner = owner;
      this.binding = binding;
   }
}
