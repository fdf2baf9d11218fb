/*
 * A three-argument callback whose behaviour is fixed by the case chosen at construction. Case 3
 * hands a promo list menu click to the list fragment. Case 4 applies bulk-edited promo values to
 * the promo detail page's selected items, mirrors them into the matching discount items and
 * redraws the list. Case 5 forwards a tracking event. Every other case builds the edit flow model.
 * Each case casts p1, p2, p3 and owner to the types it expects, so a caller passing other types
 * gets a ClassCastException from invoke.
 */
package app.product.variant

// The cases of app.product.variant.VariantCallbackFunction that live code builds (copied unchanged from
// VariantCallbackFunction.kt, which stays out: cases 0-2 are built by nothing live): 3 DiscountListFragment, 4
// PromoQuotaClickListener, 5 OrderDetailScaffoldContent, and the else branch (ProductLevel3Handler's 6). Only this
// comment, the imports and case 4's names (the promo detail page's members) are new.

import app.promo2.PromoProductDetailFragment as PromoBulkEditFragment
import app.promo2.DiscountListFragment as PromoListFragment
import com.midarix.blibli.mta.lib.model.response.category.CategoryDetailResponse
import com.midarix.blibli.mta.product.model.dto.EditFlowModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductSpecificationShippingUiModel
import com.midarix.blibli.mta.shared.promotion.model.discount.CreateDiscountProductItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel

class VariantCallbackFunction : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke. Any value other than 3, 4 or 5 falls into the edit-flow branch.
     */
    private val caseIndex: Int
    private val owner: Any?

    private constructor(caseIndex: Int, owner: Any?) {
        this.caseIndex = caseIndex
        this.owner = owner
    }

    /**
     * Takes owner first and swaps the order into the private constructor; both orders fill the
     * same two fields.
     */
    constructor(owner: Any?, caseIndex: Int) : this(caseIndex, owner)

    /**
     * Cases 3 to 5 return Unit; only the else branch returns a value, the EditFlowModel.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
                3 -> {
                val position = p1 as Int
                val first = p2 as String?
                val second = p3 as String?
                val fragment = owner as PromoListFragment
                // Null strings are passed on as empty strings, so the handler never receives null
                // for the two labels.
                PromoListFragment.handleMenuItemClick(fragment, position, first.orEmpty(), second.orEmpty())
                Unit
            }

                4 -> {
                // All three values are nullable, and a null one leaves its field untouched, so one
                // call can set any subset of discount, selling price and quota.
                val stockQuota = p1 as Int?
                val promoDiscount = p2 as Double?
                val promoSellingPrice = p3 as Double?
                // The bulk edit's holder is the promo product detail page (PromoQuotaClickListener builds this case with it):
                // its presenter holds the selected items and the price rules, the discount form (the page's parent) the
                // discount items, and the shown list is the presenter's active items.
                val holder = owner as PromoBulkEditFragment
                // A discount sets each selected item's percent and derives its selling price from
                // the item's normal price through the presenter.
                if (promoDiscount != null) {
                    val discountValue = promoDiscount.toDouble()
                    val viewModel = holder.presenter
                    for (model in viewModel.selectedItems as ArrayList<ProductPromoItemUiModel>) {
                        model.promoDiscount = discountValue
                        model.promoSellingPrice = viewModel.calcSellingPrice(model.promoDiscount, model.normalPrice)
                        val productSku = model.productSku
                        val itemSku = model.itemSku
                        val pickupPointCode = model.pickupPointCode
                        // The discount item is matched on the product SKU, item SKU and pickup
                        // point code together; a selected item with no match keeps the new values
                        // only on itself.
                        val discountItem: CreateDiscountProductItemUiModel? = holder.viewModel.findProductItem(productSku, itemSku, pickupPointCode)
                        if (discountItem != null) {
                            discountItem.promoDiscount = model.promoDiscount
                            discountItem.promoSellingPrice = model.promoSellingPrice
                        }
                    }
                }
                // Runs after the discount block. If both values are given, the given selling price
                // overwrites the one derived from the discount, and the discount is recomputed
                // from it, so the given discount does not survive.
                if (promoSellingPrice != null) {
                    val sellingPriceValue = promoSellingPrice.toDouble()
                    val viewModel = holder.presenter
                    for (model in viewModel.selectedItems as ArrayList<ProductPromoItemUiModel>) {
                        model.promoSellingPrice = sellingPriceValue
                        model.promoDiscount = viewModel.calcDiscountPercent(model.promoSellingPrice, model.normalPrice)
                        val productSku = model.productSku
                        val itemSku = model.itemSku
                        val pickupPointCode = model.pickupPointCode
                        val discountItem: CreateDiscountProductItemUiModel? = holder.viewModel.findProductItem(productSku, itemSku, pickupPointCode)
                        if (discountItem != null) {
                            discountItem.promoDiscount = model.promoDiscount
                            discountItem.promoSellingPrice = model.promoSellingPrice
                        }
                    }
                }
                // The quota is copied as given, with no derived value, onto both the item and its
                // discount item.
                if (stockQuota != null) {
                    val quotaValue = stockQuota.toInt()
                    val viewModel = holder.presenter
                    for (model in viewModel.selectedItems as ArrayList<ProductPromoItemUiModel>) {
                        model.stockQuota = quotaValue
                        val productSku = model.productSku
                        val itemSku = model.itemSku
                        val pickupPointCode = model.pickupPointCode
                        val discountItem: CreateDiscountProductItemUiModel? = holder.viewModel.findProductItem(productSku, itemSku, pickupPointCode)
                        if (discountItem != null) {
                            discountItem.stockQuota = model.stockQuota
                        }
                    }
                }
                // The page has no bulk edit panel to close (setBulkEditVisible(false)); its submit state follows the new values.
                holder.updateSubmitButtonState()
                // Notifies rows 0 up to the active item count, so every shown row rebinds with the
                // new values.
                val adapter = holder.adapter
                val size = holder.presenter.getActiveItems().size
                adapter.notifyItemRangeChanged(0, size)
                Unit
            }

                5 -> {
                val eventName = p1 as String
                val label = p2 as String
                val value = p3 as String?
                val tracker = owner as Function3<String, String, String?, Any?>?
                tracker?.invoke(eventName, label, value)
                // With a null owner no event is tracked, and the case still returns Unit.
                Unit
            }

                else -> {
                val hasSyncStockPermission = p1 as Boolean
                val categoryAndSpecificationShipping = p2 as Pair<*, *>
                val pickupPoints = p3 as List<*>
                // The level-3 response is read from the repository each time invoke runs, not when
                // the callback is built.
                val productLevel3Response = (owner as app.productedit.EditFlowRepository).productLevel3Response
                val specificationShipping = categoryAndSpecificationShipping.second as ProductSpecificationShippingUiModel
                // A missing category detail is replaced by a freshly constructed
                // CategoryDetailResponse, so the model always receives one.
                val categoryDetail = categoryAndSpecificationShipping.first as CategoryDetailResponse?
                EditFlowModel(
                    productLevel3Response = productLevel3Response,
                    syncStockEnabled = hasSyncStockPermission,
                    specificationShippingUiModel = specificationShipping,
                    pickupPoints = pickupPoints as List<PickupPointUiModel>,
                    categoryDetailResponse = categoryDetail ?: CategoryDetailResponse()
                )
            }
        }
    }
}
