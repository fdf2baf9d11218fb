/*
 * Handles fragment callbacks by id: promo group clicks, a loading state, the loaded product list,
 * the results of two confirmation flows, and a default page load. Id 3 is the main path: it
 * receives the product list, normalises the selected filters, switches between the empty-state
 * views and the list, and launches UpdateItemListJob to show the items. Ids 4 and 5 dismiss
 * parentCallback, show a toast on success, and launch a follow-up coroutine only when their stored
 * key is non-blank. Id 2 is installed as the empty-state button's click handler, and any id above
 * 5 loads the next page or the first.
 */
package app.productlist

import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.product.list.model.FilterUiModel
import kotlinx.coroutines.launch
import util.AppUtils

internal class FragmentClickHandler(
    private val fragment: ProductActiveFragment,
    private val id: Int
) :
    Function1<Any?, Unit> {
    override operator fun invoke(actionClickEvent: Any?): Unit {
        // Used by ids 3, 4 and 5: for 3 it means the list is empty, and for 4 and 5 it is the
        // success flag.
        val products: Boolean
        // Used as the follow-up key when the stored key is null.
        val str = ""
        when (this.id) {
            // The event must be an Int here, or the cast throws ClassCastException; it is passed
            // on with the group label.
            0 -> {
                this.fragment.showOngoingPromoGroup(
                    (actionClickEvent as Int),
                    "Ongoing"
                )
                return Unit
            }

            1 -> {
                this.fragment.showOngoingPromoGroup(
                    (actionClickEvent as Int),
                    "Upcoming & Ongoing"
                )
                return Unit
            }

            2 -> {
                this.fragment.setLoadingState(true)
                return Unit
            }

            3 -> {
                // The event must be the loaded list; an empty list takes the empty-state path.
                products = ((actionClickEvent as List<*>)).isEmpty()
                val fragmentBinding = this.fragment.binding!!
                if (products) {
                    val flow: FilterUiModel
                    // On ARCHIVE the selected filters are cleared to null; on other tabs a null
                    // selection becomes an empty list. Either way the filter model is set before
                    // isApplied is read.
                    if (this.fragment.getType() == "ARCHIVE") {
                        flow = this.fragment.getPageViewModel().requestFlow
                        flow.selectedFilters = null
                    } else {
                        flow = this.fragment.getPageViewModel().requestFlow
                        if (flow.selectedFilters == null) {
                            flow.selectedFilters = emptyList()
                        }
                    }
                    val isApplied = flow.isApplied
                    // The search empty state shows when filters are applied or the keyword is
                    // non-blank; for example, no filters and a keyword of spaces gives the generic
                    // empty state.
                    var showSearchEmptyState = true
                    if (!isApplied) {
                        showSearchEmptyState = !this.fragment.getSearchKeyword().isBlank()
                    }
                    val blue3Button = fragmentBinding.backButton
                    if (showSearchEmptyState) {
                        val context = this.fragment.getContext()
                        // Image and text changes are skipped when the fragment is detached, but
                        // the visibility changes below still run.
                        if (context != null) {
                            val drawable = ContextCompat.getDrawable(
                                context,
                                R.drawable.ic_empty_state_product_search
                            )
                            val emptyBinding = this.fragment.binding!!
                            emptyBinding.headerImage.setImageDrawable(drawable)
                            this.fragment.binding!!.titleText
                                .setText(
                                    this.fragment.getString(R.string.product_empty_result_by_keyword)
                                )
                            this.fragment.binding!!.subtitleText
                                .setText(
                                    this.fragment.getString(R.string.filter_place_holder_search)
                                )
                        }
                        // The back button is hidden for the search empty state and, in the other
                        // case, shown and wired to id 2.
                        AppUtils.setGone(blue3Button as View)
                    } else {
                        val context = this.fragment.getContext()
                        if (context != null) {
                            val emptyBinding = this.fragment.binding!!
                            val productType = this.fragment.getType()
                            // OUT_OF_STOCK and ARCHIVE share the stock-out image; every other type
                            // uses the generic empty-list image.
                            val drawableOfType =
                                if (!productType.equals("OUT_OF_STOCK") && !productType.equals("ARCHIVE")) {
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_empty_product_list
                                    )
                                } else {
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.ic_product_empty_stock_out
                                    )
                                }
                            emptyBinding.headerImage.setImageDrawable(drawableOfType)
                            this.fragment.binding!!.titleText
                                .setText(
                                    this.fragment.getString(R.string.all_product_is_verified)
                                )
                            val subtitleBinding = this.fragment.binding!!
                            val productTypeNew = this.fragment.getType()
                            // ALL and ACTIVE suggest creating a product by video, OUT_OF_STOCK has
                            // its own message, and every other type, such as ARCHIVE, gets the
                            // active-product message.
                            val actionName: String = when (productTypeNew) {
                                "ALL" -> this.fragment.getString(R.string.create_product_by_video)
                                "ACTIVE" -> this.fragment.getString(R.string.create_product_by_video)
                                "OUT_OF_STOCK" -> this.fragment.getString(R.string.out_of_stock_create_product_message)
                                else -> this.fragment.getString(R.string.empty_product_active_message)
                            }
                            subtitleBinding.subtitleText.setText(actionName)
                        }
                        AppUtils.setVisible(blue3Button)
                        // Clicking the button runs id 2, which sets the loading state.
                        blue3Button.onClick = FragmentClickHandler(this.fragment, 2)
                    }
                    // Empty state hides the list, shimmer and search bar and shows the swipe
                    // layout; the else branch swaps list and swipe layout, and both hide the
                    // shimmer.
                    AppUtils.setGone(fragmentBinding.refreshLayout)
                    AppUtils.setGone(fragmentBinding.shimmerSection.root)
                    AppUtils.setGone(fragmentBinding.searchBar.root)
                    AppUtils.setVisible(fragmentBinding.swipeLayout)
                } else {
                    AppUtils.setVisible(fragmentBinding.refreshLayout)
                    AppUtils.setGone(fragmentBinding.swipeLayout)
                    AppUtils.setGone(fragmentBinding.shimmerSection.root)
                    AppUtils.setVisible(fragmentBinding.searchBar.root)
                    // Items go to UpdateItemListJob on the view lifecycle scope, so the update
                    // stops if the view is destroyed.
                    this.fragment.viewLifecycleOwner.lifecycleScope.launch(
                        block = UpdateItemListJob(
                            this.fragment, actionClickEvent
                        )
                    )
                }
                // Runs for both outcomes: filter button visibility follows emptiness, and the
                // performance tracker is stopped with false.
                this.fragment.updateFilterButtonVisibility(products)
                this.fragment.stopPerformanceTracker(false)
                return Unit
            }

            4 -> {
                // The event must be a Boolean success flag; the dialog is dismissed whether or not
                // it succeeded.
                products = ((actionClickEvent as Boolean))
                this.fragment.parentCallback?.dismiss()
                if (products) {
                    this.fragment.showLongSuccessBlue3Toast(
                        this.fragment.getString(
                            R.string.review_product_send_for_requested_success_message,
                            this.fragment.requestedProductName
                        )
                    )
                    // The follow-up coroutine gets productType, and runs only when that key is
                    // non-null and non-blank.
                    val followUpKey: String = this.fragment.productType ?: str
                    if (!followUpKey.isBlank()) {
                        this.fragment.viewLifecycleOwner.lifecycleScope.launch(
                            block = CylaRiaDatabaseHolder(this.fragment, followUpKey)
                        )
                    }
                }
                return Unit
            }

            5 -> {
                // Same flow as id 4, with lastTrackerValue in the message and trackerName as the
                // follow-up key.
                products = ((actionClickEvent as Boolean))
                this.fragment.parentCallback?.dismiss()
                if (products) {
                    this.fragment.showLongSuccessBlue3Toast(
                        this.fragment.getString(
                            R.string.confirm_archive_product_success_message,
                            this.fragment.lastTrackerValue
                        )
                    )
                    val followUpKey: String = this.fragment.trackerName ?: str
                    if (!followUpKey.isBlank()) {
                        this.fragment.viewLifecycleOwner.lifecycleScope.launch(
                            block = AppConfig(this.fragment, followUpKey)
                        )
                    }
                }
                return Unit
            }

            else -> {
                // Any id above 5: load the next page if items are already loaded, otherwise
                // request page 0.
                if (this.fragment.getPageViewModel().getItemCount() > 0) {
                    this.fragment.loadNextPage()
                } else {
                    this.fragment.requestProductPage(0)
                }
                return Unit
            }
        }
    }
}
