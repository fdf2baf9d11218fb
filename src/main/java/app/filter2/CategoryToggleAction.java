/*
 * A no-argument callback that flips one category row's child list between expanded and collapsed,
 * then returns Unit. Both variant branches do the same work: they read the current state from the
 * holder's child list visibility and pass its negation, with the stored adapter, to
 * FilterCategoryViewHolder.toggleExpansion.
 */
package app.filter2;


import kotlin.jvm.functions.Function0;

import kotlin.Unit;
import android.view.View;

public final class CategoryToggleAction implements Function0 {
   // Selects which of the merged actions runs.
   public final int variant;
   public final FilterCategoryAdapter adapter;
   public final FilterCategoryViewHolder holder;

   public CategoryToggleAction(FilterCategoryViewHolder holder, FilterCategoryAdapter adapter, int variant) {
      this.variant = variant;
      this.holder = holder;
      this.adapter = adapter;
   }

   @Override
   public final Object invoke() {
      switch(this.variant) {
      case 0:
         FilterCategoryViewHolder target = this.holder;
         boolean expanded;
         // The current state is read from the child list's visibility. A
         // visible list therefore collapses and a hidden one expands.
         if (target.binding.recyclerView.getVisibility() == View.VISIBLE) {
            expanded = true;
         } else {
            expanded = false;
         }

         // The stored adapter is the one that receives the row's children through submitList
         // inside toggleExpansion.
         target.toggleExpansion(this.adapter, expanded ^ true);
         return Unit.INSTANCE;
      default:
         FilterCategoryViewHolder defaultTarget = this.holder;
         boolean defaultExpanded;
         // Same check as the case above; any variant other than 0 takes this path.
         if (defaultTarget.binding.recyclerView.getVisibility() == View.VISIBLE) {
            defaultExpanded = true;
         } else {
            defaultExpanded = false;
         }

         defaultTarget.toggleExpansion(this.adapter, defaultExpanded ^ true);
         return Unit.INSTANCE;
      }
   }
}
