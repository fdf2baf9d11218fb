/*
 * Handles two callbacks of the price-and-stock search screen, chosen by kind. One takes the loaded
 * item list, filters it by the current search query and switches between the empty-state views and
 * the tab container. The other handles the icon: it either clears an active search or returns the
 * selected items to the caller and closes the screen.
 */
package app.product.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.midarix.blibli.mta.product.view.ProductPriceAndStockSearchActivity
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel

internal class PriceStockSearchHandler(
    private val activity: ProductPriceAndStockSearchActivity,
    private val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val allProductItemList = p1 as List<ProductItemUiModel>
                with(activity) {
                    val currentQuery = activeViewModel.searchQuery
                    // With an empty query and an empty list, the tabs are shown without filtering.
                    if (currentQuery.isNotEmpty() || allProductItemList.isNotEmpty()) {
                        val productItemList =
                            allProductItemList.filter {
                                // The match ignores case, and an empty query matches every name;
                                // for example, "red" keeps "Red Shirt" and drops "Blue Jeans".
                                it.generatedItemName.contains(currentQuery, ignoreCase = true)
                            }

                        // If no item matches, the tab container is hidden and the empty-state
                        // header, image and texts are shown.
                        if (productItemList.isEmpty()) {
                            with(binding) {
                                tabContainer.setGone()
                                imageEmpty.setVisible()
                                headerLayout.setVisible()
                                imageEmpty.setVisible()
                                textDescription.setVisible()
                                textTitle.setVisible()
                            }
                        } else {
                            with(binding) {
                                headerLayout.setGone()
                                tabContainer.setVisible()
                            }
                        }
                    } else {
                        with(binding) {
                            headerLayout.setGone()
                            tabContainer.setVisible()
                        }
                    }
                    // The loading dialog is dismissed on every path once the views are set.
                    dismissLoadingDialog()
                }
            }

            else -> {
                val icon = p1 as View
                with(activity) {
                    // When a search is active, the icon only clears it and the screen stays open.
                    if (isSearchActive) {
                        activeViewModel.clearSearch()
                    } else {
                        val selectedProductItemUiModelList =
                            between(priceAndStockViewModel.selectedItems())
                        val result =
                            Bundle().apply {
                                putParcelableArrayList(
                                    "priceStockSearchParcelableArray",
                                    selectedProductItemUiModelList,
                                )
                            }
                        // The bundle is nested under "priceStockSearchBundle", and the result is
                        // set before finish so the caller receives it.
                        Intent().apply {
                            putExtra("priceStockSearchBundle", result)
                            setResult(Activity.RESULT_OK, this)
                            finish()
                        }
                    }
                }
            }
        }
        return Unit
    }
}
