/*
 * Produces one fragment-bound value or action for each kind. Kinds 0 and 1 pass the sort-sheet or
 * filter-dialog coroutine to b on the view lifecycle owner's scope and return Unit. Kind 2 returns
 * the fragment's view-model factory, 3 builds the suspended-info filter item, 4 builds a new
 * suspended-product adapter, and any other kind returns g0(0) on the result list.
 */
package app.productlist

import androidx.lifecycle.lifecycleScope
import app.filter.FilterInfoItem
import app.productactive.SuspendedProductAdapter

class FragmentLambdaFactory(
    private val fragment: ProductSuspendedFragment,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // The view lifecycle owner is read at call time, so this kind must only run while the
            // fragment has a view, or Android throws.
            val viewLifecycleOwner = fragment.viewLifecycleOwner
                    viewLifecycleOwner.lifecycleScope
                        .b {productSortSheetCoroutine(fragment)}
                    Unit
                }

        1 -> {
        val viewLifecycleOwner = fragment.viewLifecycleOwner
                    viewLifecycleOwner.lifecycleScope
                            .b {showFilterDialogCoroutine(fragment)}
                    Unit
                }
           2 -> {
                    fragment.appViewModelFactory
                }

      3 ->{
              val message = fragment.getString( R.string.label_info_ditangguhkan)
              // Each call builds a new item with the localized message, and tapping it calls the
              // fragment's showSuspendedInfo.
              FilterInfoItem(
                  type = 68,
                  order = 1,
                  onClickListener=fragment::showSuspendedInfo,
                  message = message
              )
          }
        4 ->{

          // The adapter starts empty and sends action and reason clicks to the fragment's own
          // handlers.
          SuspendedProductAdapter(
                  arrayListOf(),
                  fragment::onActionClick,
                  fragment::onReasonClick
              )

          }
        else -> fragment.binding.resultList.g0(
            0
        )
    }
}
