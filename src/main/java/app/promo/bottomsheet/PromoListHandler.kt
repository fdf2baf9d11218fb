/*
 * Handles callbacks for the promo bottom sheet, chosen by kind. Kinds 0 and 2 forward a clicked
 * promo to the fragment. Kind 1 receives a pair of promo lists and renders both into the
 * fragment's binding. Kinds 3 and up receive the confirm dialog opened by PromoFragmentAction kind
 * 1. In kind 1, each non-empty list gets its decoration, layout manager and adapter the first time
 * it has data, is made visible and has its items submitted. An empty list has its section hidden.
 * Every branch dereferences fragment.binding with !!, so the handler must only run while the
 * binding is set.
 */
package app.promo.bottomsheet

import androidx.recyclerview.widget.LinearLayoutManager
import app.base.extension.ListDividerDecoration
import app.ui.ConfirmDialog
import app.util4.AppUtils
import com.midarix.blibli.mta.shared.product.promo.model.ProductPromoListUiModel

internal class PromoListHandler(private val fragment: ProductPromoBottomSheet, private val kind: Int) : Function1<Any?, Any?> {
   override operator fun invoke(input: Any?): Any? {
      when (this.kind) {
         0 -> {
            // Each branch casts its input to the type it expects, and any other type throws
            // ClassCastException.
            val it = input as ProductPromoListUiModel
            fragment.onPromoClicked(it)
            return Unit
         }
         1 -> {
            // Only the Pair type is checked at runtime; its element types are erased, so a list
            // holding other items fails later, where the items are used.
            val groupedPromos = input as Pair<List<ProductPromoListUiModel>, List<ProductPromoListUiModel>>
            val firstPromos = groupedPromos.first
            if (firstPromos.isEmpty()) {
               val binding = fragment.binding!!
               AppUtils.setGone(binding.firstTitle)
               AppUtils.setGone(binding.firstList)
               // The banner belongs to the first section and is hidden along with it.
               AppUtils.setGone(binding.banner)
            } else {
               val binding = fragment.binding!!
               val firstList = binding.firstList
               val adapter = firstList.adapter
               // The list is set up only once, the first time there is something to show.
               if (adapter == null) {
                  val context = fragment.context
                  // With no context, no adapter is set, but the list is still made visible and fed
                  // below; the next non-empty delivery retries the setup because the adapter is
                  // still null.
                  if (context != null) {
                     val currentBinding = fragment.binding!!
                     val dividerDecoration = ListDividerDecoration(context)
                     val list = currentBinding.firstList
                     // The decoration is added only inside the adapter == null branch, so repeated
                     // deliveries do not stack dividers.
                     list.addItemDecoration(dividerDecoration)
                     list.setLayoutManager(LinearLayoutManager(context))
                     list.setAdapter(fragment.primaryAdapter)
                  }
               }

               AppUtils.setVisible(binding.firstTitle)
               AppUtils.setVisible(firstList)
               AppUtils.setVisible(binding.banner)
               // Items are submitted on every non-empty delivery, including when the adapter
               // already existed.
               fragment.primaryAdapter.submitList(firstPromos)
            }

            val secondPromos = groupedPromos.second
            // Mirrors the first section, but has no banner.
            if (secondPromos.isEmpty()) {
               val binding = fragment.binding!!
               AppUtils.setGone(binding.secondTitle)
               AppUtils.setGone(binding.secondList)
            } else {
               val binding = fragment.binding!!
               val secondList = binding.secondList
               val adapter = secondList.adapter
               if (adapter == null) {
                  val context = fragment.context
                  if (context != null) {
                     val currentBinding = fragment.binding!!
                     val decoration = ListDividerDecoration(context)
                     val list = currentBinding.secondList
                     list.addItemDecoration(decoration)
                     list.setLayoutManager(LinearLayoutManager(context))
                     list.setAdapter(fragment.secondaryAdapter)
                  }
               }

               AppUtils.setVisible(binding.secondTitle)
               AppUtils.setVisible(secondList)
               fragment.secondaryAdapter.submitList(secondPromos)
            }

            // The empty text is shown only while both lists are empty, and hidden again when
            // later data arrives.
            if (groupedPromos.first.isEmpty() && secondPromos.isEmpty()) {
               // Example: ([], [a]) hides the first title, list and banner, shows the second
               // section with a, and hides the empty text; ([], []) hides both sections and shows
               // it.
               val binding = fragment.binding!!
               AppUtils.setVisible(binding.emptyText)
            } else {
               AppUtils.setGone(fragment.binding!!.emptyText)
            }

            return Unit
         }
         2 -> {
            val it = input as ProductPromoListUiModel
            fragment.onPromoClicked(it)
            return Unit
         }
         3 -> {
            val it = input as ConfirmDialog
            // The summary reload is requested before the dialog is dismissed.
            fragment.loadVisibilitySummary()
            it.dismiss()
            return Unit
         }
         else -> {
            // Kind 4 and any unknown kind take this branch: the dialog is dismissed first, then
            // the whole bottom sheet.
            val it = input as ConfirmDialog
            it.dismiss()
            fragment.dismiss()
            return Unit
         }
      }
   }
}
