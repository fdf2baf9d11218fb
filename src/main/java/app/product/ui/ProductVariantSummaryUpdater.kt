/*
 * Suspend function object that redraws the variant section of the add/edit product screen from one
 * AddEditProductUiModel. It first sets the error icon and the promo and wholesale labels. For a
 * non-empty item list, it then awaits the view model's mandatory-attribute check to set the
 * unsaved marker. Finally it chooses one of three layouts: a prompt for an empty list, a
 * multi-line summary for multi-variant products, or a single item view showing buyable status,
 * stock and price. With MPP enabled, the summary container replaces the single item view and adds
 * a pickup point count read from the view model's current addEditState.
 */
package app.product.ui

import app.product.mapper.distinctAttributeValues
import app.product.mapper.joinWithBreaks
import app.remoteconfig.RemoteConfigStore
import app.util4.AppUtils2
import category.BuyableDisplayState
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import app.util4.formatGroupedNumber
import app.util4.hide
import app.util4.intOrZero
import app.util4.setVisibilityOrGone
import app.util4.show
import kotlinx.coroutines.CoroutineScope
import product.wholesale.PriceCriteriaChecker

internal class ProductVariantSummaryUpdater(
    private val productModel: AddEditProductUiModel,
    private val capturedActivity: AddEditProductActivity
) : suspend (CoroutineScope) -> Unit {
    /**
     * This has to be suspending because of the await on the mandatory-attribute check. Since it
     * changes views, it has to run in a coroutine on the main thread.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val product = productModel
        val productVariantModel = product.productVariantUiModel
        val capturedActivity = this.capturedActivity
        val variantContainer = capturedActivity.viewBinding.variantSection
        val variants = productVariantModel.productItems
        // With MPP every pickup point of every item has to pass the minimum price and UPC checks
        variantContainer.errorIcon.setVisibilityOrGone(
            variants.isNotEmpty() &&
                    if (capturedActivity.viewModel.isMppEnabled()) {
                        // An item with an empty pickup point list makes the whole condition false.
                        // Example: two items where the second has no pickup points passes false,
                        // even if every pickup point of the first passes. The minimum price is
                        // read again from RemoteConfigStore for each pickup point.
                        variants.all { item ->
                            item.productItemPickupPoints.isNotEmpty() &&
                                    item.productItemPickupPoints.all {
                                        RemoteConfigStore.minimumProductPriceOf() <=
                                                it.sellingPrice && PriceCriteriaChecker.isUpcCodeValid(
                                            it.upcCode,
                                            true
                                        )
                                    }
                        }
                    } else {
                        // Without MPP, the price and UPC code are read from the item itself. The
                        // negated less-than lets a price equal to the minimum pass. Example: with
                        // a minimum of 1000, item prices of 1000 and 999 pass false.
                        variants.all {
                            (!(it.sellingPrice < RemoteConfigStore.minimumProductPriceOf()) &&
                                    PriceCriteriaChecker.isUpcCodeValid(it.upcCode, true))
                        }
                    }
        )
        // The container follows promotion or wholesale alone. freeSample only affects the
        // wholesale label, so a non-promotion free sample that is wholesale shows the container
        // while both labels stay gone.
        variantContainer.labelContainer.setVisibilityOrGone(productVariantModel.isPromotion || productVariantModel.isWholesale)
        variantContainer.promoLabel.setVisibilityOrGone(productVariantModel.isPromotion)
        variantContainer.wholesaleLabel.setVisibilityOrGone(
            productVariantModel.isWholesale &&
                    product.productInformationUiModel.freeSample.not()
        )
        if (variants.isNotEmpty()) {
            // Without a scroll target the check is skipped and the flag stays false; otherwise the
            // flag is true when the mandatory attribute check reports false.
            val isNeverSaved =
                (if (!capturedActivity.hasScrollTarget) false else !capturedActivity.viewModel.validateMandatoryAttributesAsync(
                    product
                ).await())
            // The icon and the text share one flag. With an empty item list this block is skipped,
            // so both keep whatever visibility they already had.
            variantContainer.unsavedIcon.setVisibilityOrGone(
                isNeverSaved
            )
            variantContainer.unsavedText.setVisibilityOrGone(
                isNeverSaved
            )
        }
        // An empty item list shows the summary container with a no-variations title and a prompt
        // to add at least one variation.
        if (variants.size == 0) {
            capturedActivity.viewBinding.variantSection.summaryContainer.show()
            capturedActivity.viewBinding.variantSection.singleItemContainer.hide()
            capturedActivity.viewBinding.variantSection.summaryTitleText.setText(
                capturedActivity.getString(
                    R.string.addeditproduct_text_no_variations
                )
            )
            capturedActivity.viewBinding.variantSection.summaryText.setText(
                capturedActivity.getString(
                    R.string.addeditproduct_text_add_minimum_one
                )
            )
        } else if (product.isMultiVariant() || AppUtils2.orElse<ProductItemUiModel>(
                variants.firstOrNull(),
                { ProductItemUiModel() }
            ).attributeMap.isNotEmpty()
        ) {
            // This branch is reached when the product is multi-variant or the first item has a
            // non-empty attribute map. The orElse fallback to a new ProductItemUiModel could only
            // matter for an empty list, which the branch above already handles. If
            // definingAttributes is empty, nothing in the section is changed here.
            if (productVariantModel.definingAttributes.isNotEmpty() && productVariantModel.productItems.isNotEmpty()) {
                if (capturedActivity.viewModel.isMppEnabled()) {
                    capturedActivity.viewBinding.variantSection.summaryContainer.show()
                    capturedActivity.viewBinding.variantSection.singleItemContainer.hide()
                    capturedActivity.viewBinding.variantSection.summaryTitleText.setText(
                        capturedActivity.getString(
                            R.string.text_custom_stock_mpp
                        )
                    )
                    // Pickup point counts come from the view model's current addEditState, not
                    // from productModel. The cast requires that state to hold an
                    // AddEditProductUiModel.
                    val stockMpp =
                        (capturedActivity.viewModel.addEditState.value as AddEditProductUiModel)
                            .productSpecificationShippingUiModel
                    // A null pickup point list counts as zero through intOrZero. Example: 3
                    // regular and 2 FBB pickup points format the stock line with 5, and a line
                    // break is appended.
                    val merchantPickupPointStockSection =
                        (stockMpp
                            .distinctPickupPoints?.size
                            .intOrZero() + stockMpp
                            .distinctFbbPickupPoints?.size
                            .intOrZero()).let {
                            StringBuilder().append(
                                capturedActivity.getString(
                                    R.string.stub_text_merchant_pickup_point_stock,
                                    it
                                )
                            ).append('\n').toString()
                        }
                    val priceStockSection = capturedActivity.getString(
                        R.string.stub_text_products_count,
                        productVariantModel.productItems.size.toString()
                    ) + "\n"
                    // Each defining attribute becomes one line: its name, the count of distinct
                    // values, then ': ' and those values joined by joinWithBreaks. Attributes with
                    // no distinct values are dropped by mapNotNull, and the lines are joined with
                    // newlines. Example: Color with distinct values Red and Blue yields the count
                    // text for 2 followed by Red and Blue.
                    val definingAttributeSection =
                        productVariantModel.definingAttributes.mapNotNull { attr ->
                            val distinctValues =
                                distinctAttributeValues(attr.attributeValues)
                            val joinedValues = ArrayList(distinctValues.map { it.value }).joinWithBreaks()

                            if (distinctValues.isEmpty()) null
                            else attr.attributeName + " " + capturedActivity.getString(
                                R.string.stub_text_variants_count_and_values,
                                distinctValues.size
                            ) + ": " + joinedValues
                        }.joinToString(separator = "\n")
                    // The order is item count, pickup point line, then attribute lines. The first
                    // two sections already end in a newline, and the attribute section has no
                    // trailing one.
                    capturedActivity.viewBinding.variantSection.summaryText.setText("$priceStockSection$merchantPickupPointStockSection$definingAttributeSection")
                } else {
                    // Without MPP, the summary has the same item count and attribute lines under
                    // the product variant title, with no pickup point line.
                    capturedActivity.viewBinding.variantSection.summaryContainer.show()
                    capturedActivity.viewBinding.variantSection.singleItemContainer.hide()
                    capturedActivity.viewBinding.variantSection.summaryTitleText.setText(
                        capturedActivity.getString(
                            R.string.product_variant_title
                        )
                    )
                    val priceStockSection = capturedActivity.getString(
                        R.string.stub_text_products_count,
                        productVariantModel.productItems.size.toString()
                    ) + "\n"
                    val definingAttributeSection =
                        productVariantModel.definingAttributes.mapNotNull { attribute ->
                            val distinctValues =
                                distinctAttributeValues(attribute.attributeValues)
                            val joinedValues = ArrayList(distinctValues.map { it.value }).joinWithBreaks()

                            if (distinctValues.isEmpty()) null
                            else attribute.attributeName + " " + capturedActivity.getString(
                                R.string.stub_text_variants_count_and_values,
                                distinctValues.size
                            ) + ": " + joinedValues
                        }.joinToString(separator = "\n")
                    capturedActivity.viewBinding.variantSection.summaryText.setText("$priceStockSection$definingAttributeSection")
                }
            }
        } else {
            // This branch covers single-variant products and reads only the first item. With MPP
            // it still uses the summary container, where the item count slot shows '-' followed by
            // the pickup point total.
            variants.firstOrNull()?.let {
                if (capturedActivity.viewModel.isMppEnabled()) {
                    capturedActivity.viewBinding.variantSection.summaryContainer.show()
                    capturedActivity.viewBinding.variantSection.singleItemContainer.hide()
                    val stockMpp =
                        (capturedActivity.viewModel.addEditState.value as AddEditProductUiModel)
                            .productSpecificationShippingUiModel
                    val merchantPickupPointStockSection =
                        (stockMpp
                            .distinctPickupPoints?.size
                            .intOrZero() + stockMpp
                            .distinctFbbPickupPoints?.size
                            .intOrZero()).let {
                            StringBuilder().append(
                                capturedActivity.getString(
                                    R.string.stub_text_merchant_pickup_point_stock,
                                    it
                                )
                            ).append('\n').toString()
                        }
                    val priceStockSection = capturedActivity.getString(
                        R.string.stub_text_products_count,
                        "-"
                    ) + "\n"
                    capturedActivity.viewBinding.variantSection.summaryTitleText.setText(
                        capturedActivity.getString(
                            R.string.text_custom_stock_mpp
                        )
                    )
                    capturedActivity.viewBinding.variantSection.summaryText.setText(
                        "$priceStockSection$merchantPickupPointStockSection"
                    )
                } else {
                    capturedActivity.viewBinding.variantSection.singleItemContainer.show()
                    capturedActivity.viewBinding.variantSection.summaryContainer.hide()
                    // This looks up the entry whose buyable and displayable both equal the item's,
                    // and uses OFFLINE when none matches. The entry's code indexes the category
                    // label array, so every code must be a valid index into it.
                    val productBuyableDisplay: BuyableDisplayState =
                        BuyableDisplayState.values().find { state ->
                            state.buyable == it.buyable && state.displayable == it.displayable
                        } ?: BuyableDisplayState.OFFLINE
                    val categories =
                        capturedActivity.resources.getStringArray(R.array.addeditproduct_categories_labels)
                    capturedActivity.viewBinding.variantSection.buyableStatusText.text =
                        categories[productBuyableDisplay.code]

                    // Stock and price are both formatted with formatGroupedNumber, using the value
                    // from sellingPointLazy. The price is cut to a whole number by toLong first,
                    // so 15000.75 is formatted as 15000.
                    capturedActivity.viewBinding.variantSection.stockText.text =
                        formatGroupedNumber(
                            it.stock.toDouble(),
                            capturedActivity.sellingPointLazy.value
                        )
                    // The formatted-price label string is prepended directly to the number.
                    capturedActivity.viewBinding.variantSection.priceText.text =
                        capturedActivity.getString(
                            R.string.addeditproduct_label_formatted_price
                        ) + formatGroupedNumber(
                            it.sellingPrice.toLong().toDouble(), capturedActivity.sellingPointLazy.value
                        )
                }
            }
        }
    }
}
