/*
 * Reacts to three kinds of events for the suspended-product fragment, chosen by the type fixed at
 * construction. Type 0 puts the fragment into its loading state. Type 1 takes a freshly loaded
 * product list and shows either an empty state or the list, then updates the filter button, stops
 * the performance tracker and renews the tracker id. Any other type loads the next page or reloads
 * with a shimmer, depending on the view model's metadata. The empty-state button reuses this class
 * with type 0, so its click leads back into the loading path.
 */
package app.productlist

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.product.list.model.ProductSuspendedUiModel
import app.util4.AppUtils2
import kotlinx.coroutines.launch
import java.util.UUID

internal class ProductListCallback(private val root: ProductSuspendedFragment, private val type: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val fragment = this.root
        when (this.type) {
            0 -> {
                // The value is not used here, but it must be non-null or requireNotNull throws
                // IllegalArgumentException.
                requireNotNull(value)
                fragment.setLoadingState(true)
            }
            1 -> {
                // Type 1 expects a List of ProductSuspendedUiModel, and any other value fails this
                // cast.
                val products = value as List<ProductSuspendedUiModel>
                val isEmpty = products.isEmpty()
                if (isEmpty) {
                    val binding = requireNotNull(fragment.binding)
                    // A filter or a search keyword gives the search empty state, otherwise the "no product yet" one
                    val isEmptySearchFlow =
                        fragment.suspendedViewModel.filterOptions.isApplied ||
                            !fragment.searchKeyword.isBlank()
                    val button: Blue3Button = binding.backButton
                    val context = fragment.context
                    // Without an attached context only the image and the texts are skipped; the
                    // visibility changes below still run.
                    if (context != null) {
                        val drawable =
                            if (isEmptySearchFlow) {
                                ContextCompat.getDrawable(context, 2131233129)
                            } else {
                                ContextCompat.getDrawable(context, 2131233263)
                            }
                        binding.headerImage.setImageDrawable(drawable)
                        binding.titleText.text = fragment.getString(if (isEmptySearchFlow) 2131952737 else 2131954294)
                        binding.subtitleText.text = fragment.getString(if (isEmptySearchFlow) 2131952735 else 2131955203)
                    }
                    if (isEmptySearchFlow) {
                        AppUtils2.setGone(button)
                    } else {
                        AppUtils2.setVisible(button)
                        // The click passes the button itself as the value, which satisfies the
                        // non-null check of type 0.
                        button.onClick = { ProductListCallback(fragment, 0).invoke(button) }
                    }
                    // The empty state shows the swipe layout and hides the list, the shimmer and
                    // the search bar.
                    AppUtils2.setGone(binding.refreshLayout)
                    AppUtils2.setGone(binding.shimmerSection.root)
                    AppUtils2.setVisible(binding.swipeLayout)
                    AppUtils2.setGone(binding.searchBar.rootLayout)
                } else {
                    val binding = requireNotNull(fragment.binding)
                    AppUtils2.setVisible(binding.refreshLayout)
                    AppUtils2.setGone(binding.swipeLayout)
                    AppUtils2.setGone(binding.searchBar.rootLayout)
                    // The metadata is applied in the view's lifecycle scope, so the coroutine is
                    // cancelled when the view is destroyed.
                    fragment.viewLifecycleOwner.lifecycleScope.launch { ApplyMetadataCoroutine(fragment, products, null).invokeSuspend(Unit) }
                }
                fragment.updateFilterButton(isEmpty)
                fragment.stopPerformanceTracker(false)
                // The new tracker id is a fixed prefix plus the last 12 characters of a random
                // UUID. A UUID string is 36 characters long and ends in a group of 12 hex digits,
                // so the id is the prefix followed by exactly that group.
                val strb = StringBuilder()
                val uuid = UUID.randomUUID()
                val str = uuid.toString()
                strb.append("£")
                strb.append(str.takeLast(12))
                fragment.trackerUniqueId = strb.toString()
            }
            else -> {
                requireNotNull(value)
                val metadata = fragment.suspendedViewModel.metaData
                // A null metadata or total counts as zero, so the list is reloaded unless the
                // metadata reports items.
                if (AppUtils2.intOrZero(metadata?.totalItems) > 0) {
                    fragment.loadMore()
                } else {
                    fragment.loadWithType(ErrorDisplayMode.SHIMMER)
                }
            }
        }
    }
}
