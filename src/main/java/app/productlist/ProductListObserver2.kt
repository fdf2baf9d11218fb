/*
 * Reacts to events for ProductRejectedFragment through one single-argument function, with the
 * construction kind deciding how the value is read. Kind 0 is a view click that reloads with a
 * shimmer when the total is zero and otherwise loads the next page. Kind 1 receives the loaded
 * product list and switches between the list and an empty state. The empty state's texts depend on
 * whether a search keyword is active. Any other kind is a click that sets the loading state, and
 * kind 1 wires the empty-state button to that path.
 */
package app.productlist

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.util4.AppUtils2
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import kotlinx.coroutines.launch
import java.util.UUID
import com.midarix.blibli.mta.R

class ProductListObserver2(
    private val fragment: ProductRejectedFragment,
    private val observerType: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (observerType) {
            0 -> {
                // The cast only checks that a View was passed; the view itself is not used.
                value as View
                val metaData = fragment.rejectedViewModel.metaData
                // A count of 0 triggers a reload with a shimmer; any other count, e.g. 25,
                // requests the next page instead.
                if (AppUtils2.intOrZero(metaData?.totalItems) == 0) {
                    fragment.reloadWithLoadingType(ErrorDisplayMode.SHIMMER)
                } else {
                    fragment.loadNextPage()
                }
            }
            1 -> {
                val productList = value as List<*>
                val isEmpty = productList.isEmpty()
                // The binding must still exist when the list arrives; a null binding throws here.
                val binding = fragment.binding!!

                if (isEmpty) {
                    val hasSearchKeyword = fragment.hasSearchKeyword()
                    val btnAction = binding.backButton

                    // A search with no hits hides the action button, while a plain empty list
                    // shows it and makes it set the loading state through kind 2.
                    if (hasSearchKeyword) {
                        // The icon and texts are set only while the fragment has a context; the
                        // visibility changes below run either way.
                        fragment.context?.let { ctx ->
                            binding.headerImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ctx, R.drawable.mta_ic_search_empty))
                            binding.titleText.text = fragment.getString(R.string.mta_search_error_message)
                            binding.subtitleText.text = fragment.getString(R.string.mta_search_error_description)
                        }
                        AppUtils2.setGone(btnAction)
                    } else {
                        fragment.context?.let { ctx ->
                            binding.headerImage.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(ctx, R.drawable.mta_ic_product_empty))
                            binding.titleText.text = fragment.getString(R.string.mta_product_rejected_empty_message)
                            binding.subtitleText.text = fragment.getString(R.string.mta_product_rejected_empty_description)
                        }
                        AppUtils2.setVisible(btnAction)
                        btnAction.buttonOnClickListener = { ProductListObserver2(fragment, 2).invoke(btnAction) }
                    }

                    AppUtils2.setGone(binding.refreshLayout)
                    AppUtils2.setGone(binding.shimmerSection.shimmerTop)
                    AppUtils2.setGone(binding.searchBar.rootLayout)
                    AppUtils2.setVisible(binding.swipeLayout)
                } else {
                    AppUtils2.setVisible(binding.refreshLayout)
                    AppUtils2.setGone(binding.swipeLayout)
                    AppUtils2.setGone(binding.searchBar.rootLayout)
                    // The total-count job runs in the view lifecycle scope with the received list,
                    // so its work is tied to the fragment's view.
                    fragment.viewLifecycleOwner.lifecycleScope.launch {
                        UpdateTotalCountJob(fragment, productList, null).invokeSuspend(Unit)
                    }
                }
                // These steps run for both empty and non-empty lists.
                fragment.updateFilterSortButtonVisibility(isEmpty)
                fragment.stopPerformanceTracker(false)
                // A new id is made on each list emission: the prefix plus the first 12 characters
                // of a random UUID, i.e. 8 hex digits, a hyphen and 3 more.
                fragment.trackerUniqueId = (
                    "£" + UUID.randomUUID().toString().take(12)
                )
            }
            else -> {
                value as View
                // Reached through the empty-state button's listener, which builds kind 2.
                fragment.setLoadingState(true)
            }
        }
    }
}
