/*
 * Holds one expandable filter category row and drives its check and expand behavior. The
 * constructor binds the row's views, failing fast when one is missing, and creates a
 * ChildCategoryCheckHandler tied to the adapter and this holder. Checking a row writes the flag to
 * the model at the holder's adapter position and reports it through the adapter's
 * onCategoryChecked callback. It then pushes the same flag down to every descendant and asks the
 * adapter to redraw. hasCheckedDescendant tells whether any leaf under a list counts as selected,
 * and toggleExpansion feeds a row's children to a nested adapter while showing or hiding them with
 * a short animation.
 */
package app.filter2;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.filter2.ChildCategoryCheckHandler;
import app.util4.AppUtils2;

import com.midarix.blibli.mta.lib.dls.widget.GdnCheckbox;
import com.midarix.blibli.mta.shared.product.model.FilterCategoryUiModel;

import recycler.BaseViewHolder;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;

public final class FilterCategoryViewHolder extends BaseViewHolder {
   public final FilterCategoryAdapter adapter;
   public final FilterCategoryItemBinding binding;
   public final Context context;
   public final ChildCategoryCheckHandler clickHandler;

   public FilterCategoryViewHolder(FilterCategoryAdapter adapter, View view) {
      super(view);
      this.adapter = adapter;

      // Holds the id of the first missing view for the error below.
      int missingId;
      // The nested labeled blocks only route each failure to the shared throw below; on success
      // the constructor returns early and never reaches it.
      label44: {
         label43: {
            missingId = 2131362799;
            GdnCheckbox checkbox = (GdnCheckbox)ViewBindings.findChildViewById(view, 2131362799);
            if (checkbox != null) {
               ImageView firstIcon = (ImageView)ViewBindings.findChildViewById(view, 2131363126);
               if (firstIcon == null) {
                  missingId = 2131363126;
               } else {
                  ImageView secondIcon = (ImageView)ViewBindings.findChildViewById(view, 2131363159);
                  if (secondIcon == null) {
                     missingId = 2131363159;
                  } else {
                     LinearLayout container = (LinearLayout)ViewBindings.findChildViewById(view, 2131363474);
                     if (container == null) {
                        missingId = 2131363474;
                     } else {
                        label29: {
                           RecyclerView childList = (RecyclerView)ViewBindings.findChildViewById(view, 2131363959);
                           if (childList != null) {
                              // Set before the title lookup, so that if that lookup fails the
                              // error names the title.
                              missingId = 2131364453;
                              TextView title = (TextView)ViewBindings.findChildViewById(view, 2131364453);
                              if (title != null) {
                                 this.binding = new FilterCategoryItemBinding((LinearLayout)view, checkbox, firstIcon, secondIcon, childList, title, 28);
                                 Context viewContext = view.getContext();
                                 this.context = viewContext;
                                 // Built last, after binding and context are assigned, because the
                                 // handler receives this holder.
                                 this.clickHandler = new ChildCategoryCheckHandler(adapter, this);
                                 return;
                              }
                           } else {
                              missingId = 2131363959;
                           }
                           break label29;
                        }
                     }
                  }
               }
               break label43;
            }
            break label44;
         }
      }

      // getResourceName turns the id into its package:type/name form for the message.
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Searches the tree depth first and returns true as soon as any item counts as checked. A
    * parent is judged only by its descendants, never by its own flag. A leaf uses its checked flag
    * when that is non-null, and otherwise whether the adapter's selected code set contains its
    * category code. Example: for [A(children [B checked=false, C checked=null, code in the
    * selected set])], the search recurses into A, skips B and returns true at C. An empty list
    * gives false, and so does a parent whose hasChild() is true but whose children are null.
    */
   public final boolean hasCheckedDescendant(List categories) {
      Iterable iterable = (Iterable)categories;
      boolean found;
      // An empty collection returns false without creating an iterator.
      if (iterable instanceof Collection && ((Collection)iterable).isEmpty()) {
         found = false;
      } else {
         Iterator iterator = iterable.iterator();

         do {
            found = false;
            if (!iterator.hasNext()) {
               return false;
            }

            FilterCategoryUiModel category = (FilterCategoryUiModel)iterator.next();
            if (category.hasChild()) {
               List children = category.getChildren();
               List safeChildren = children;
               if (children == null) {
                  safeChildren = EmptyList.INSTANCE;
               }

               found = this.hasCheckedDescendant(safeChildren);
            } else {
               Boolean checked = category.getChecked();
               if (checked != null) {
                  found = checked;
               } else {
                  // The selected set is fetched from the adapter's supplier for each such leaf, so
                  // it reflects the selection at call time.
                  found = ((Set)this.adapter.getGetSelectedCategoryCodes().invoke()).contains(category.getCategoryCode());
               }
            }
         } while(!found);

         found = true;
      }

      return found;
   }

   /**
    * Marks the row at this holder's position with the given flag, reports it through
    * onCategoryChecked when that callback is set, and then applies the same flag to all
    * descendants. The callback runs before the cascade, so it sees the row already updated but the
    * children still in their old state.
    */
   public final void setItemChecked(boolean checked) {
      // NO_POSITION means the holder is detached from the list, and getItem would fail.
      if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
         return;
      }

      FilterCategoryUiModel category = this.adapter.itemAt(this.getAdapterPosition());
      category.setChecked(checked);
      Function2 onCategoryChecked = this.adapter.getOnCategoryChecked();
      if (onCategoryChecked != null) {
         onCategoryChecked.invoke(category, checked);
      }

      List children = category.getChildren();
      List safeChildren = children;
      // Null children become an empty list, so setChildrenChecked still runs and still notifies
      // this row.
      if (children == null) {
         safeChildren = EmptyList.INSTANCE;
      }

      this.setChildrenChecked(safeChildren, checked);
   }

   /**
    * Writes the flag on each category and, recursively, on its children, then notifies the adapter
    * that this holder's row changed. Each nested call also ends in notifyItemChanged for the same
    * position. The row is therefore notified once, plus once for each descendant whose children
    * list is non-null; an empty list notifies once.
    */
   public final void setChildrenChecked(List categories, boolean checked) {
      Iterator iterator = categories.iterator();

      while(iterator.hasNext()) {
         FilterCategoryUiModel category = (FilterCategoryUiModel)iterator.next();
         category.setChecked(checked);
         List children = category.getChildren();
         if (children != null) {
            this.setChildrenChecked(children, checked);
         }
      }

      this.adapter.notifyItemChanged(this.getAdapterPosition());
   }

   /**
    * Acts only when the model at this position has a non-null children list; otherwise nothing
    * changes. The children are submitted to childAdapter in both directions, before the visibility
    * and animation updates.
    */
   public final void toggleExpansion(FilterCategoryAdapter childAdapter, boolean expand) {
      FilterCategoryUiModel category = this.adapter.itemAt(this.getAdapterPosition());
      if (category.getChildren() != null) {
         childAdapter.submitList(category.getChildren());
         FilterCategoryItemBinding binding = this.binding;
         if (expand) {
            AppUtils2.show(binding.recyclerView);
            AppUtils2.show(binding.expandedIcon);
            View childList = this.binding.recyclerView;
            // Turns the arrow to 180 degrees over 100 ms and returns the list to zero offset at
            // full alpha; setListener(null) drops any listener left from an earlier animation on
            // this view.
            this.binding.icon.animate().rotation(180.0F).setDuration(100L).start();
            childList.animate().translationY(0.0F).alpha(1.0F).setListener(null);
         } else {
            AppUtils2.hide(binding.recyclerView);
            AppUtils2.hide(this.binding.expandedIcon);
            View childList = this.binding.recyclerView;
            ImageView arrow = this.binding.icon;
            // Slides the list down by its own height while the arrow returns to 0 degrees; alpha
            // stays at 1, so only the offset animates.
            childList.animate().translationY(childList.getHeight()).alpha(1.0F).setListener(null);
            arrow.animate().rotation(0.0F).setDuration(100L).start();
         }
      }

   }
}
