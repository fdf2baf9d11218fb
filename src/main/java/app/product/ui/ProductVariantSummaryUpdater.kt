package app.product.ui

import app.product.mapper.distinctAttributeValues
import app.product.mapper.joinWithBreaks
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

/**
 * Fills the variant summary section of the product dashboard from the given model; suspends
 * because it may wait for a save.
 */
internal class ProductVariantSummaryUpdater(
    private val productModel: AddEditProductUiModel,
    private val capturedActivity: AddEditProductActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val product = productModel
        val productVariantModel = product.productVariantUiModel
        val capturedActivity = this.capturedActivity
        val variantContainer = capturedActivity.viewBinding.dashboardBinding
        val variants = productVariantModel.productItems
        // With MPP every pickup point of every item has to pass the minimum price and UPC checks
        variantContainer.shimmerContainer.setVisibilityOrGone(
            variants.isNotEmpty() &&
                    if (capturedActivity.viewModel.isMppEnabled()) {
                        // An item with no pickup points fails the check, so one such item hides
                        // the container.
                        variants.all { item ->
                            item.productItemPickupPoints.isNotEmpty() &&
                                    item.productItemPickupPoints.all {
                                        capturedActivity.viewModel.attributeConfig.remoteConfigStore.minimumProductPrice <=
                                                it.sellingPrice && PriceCriteriaChecker.isUpcCodeValid(
                                            it.upcCode,
                                            true
                                        )
                                    }
                        }
                    } else {
                        variants.all {
                            (!(it.sellingPrice < capturedActivity.viewModel.attributeConfig.remoteConfigStore.minimumProductPrice) &&
                                    PriceCriteriaChecker.isUpcCodeValid(it.upcCode, true))
                        }
                    }
        )
        variantContainer.guidelineView.setVisibilityOrGone(productVariantModel.hasLabels())
        variantContainer.primaryButton.setVisibilityOrGone(productVariantModel.hasPromoLabel)
        variantContainer.secondaryButton.setVisibilityOrGone(
            productVariantModel.hasWholesaleLabel &&
                    product.productInformationUiModel.freeSample.not()
        )
        if (variants.isNotEmpty()) {
            // Without a scroll target the save is skipped and the flag stays false; otherwise the
            // product is saved and the flag is true when the save reports false.
            val isNeverSaved =
                (if (!capturedActivity.hasScrollTarget) false else !capturedActivity.viewModel.saveProductAsync(
                    product
                ).await())
            variantContainer.shapeImageView.setVisibilityOrGone(
                isNeverSaved
            )
            variantContainer.imageView.setVisibilityOrGone(
                isNeverSaved
            )
        }
        // No variants: show the empty-state texts asking for at least one variation.
        if (variants.size == 0) {
            capturedActivity.viewBinding.dashboardBinding.badgeView.show()
            capturedActivity.viewBinding.dashboardBinding.tickerView.hide()
            capturedActivity.viewBinding.dashboardBinding.scrollContainer.setText(
                capturedActivity.getString(
                    R.string.addeditproduct_text_no_variations
                )
            )
            capturedActivity.viewBinding.dashboardBinding.secondImageView.setText(
                capturedActivity.getString(
                    R.string.addeditproduct_text_add_minimum_one
                )
            )
        } else if (product.isMultiVariant() || AppUtils2.orElse<ProductItemUiModel>(
                variants.firstOrNull(),
                BaseActivity(2)
            ).attributeMap.isNotEmpty()
        ) {
            // Nothing is updated when there are no defining attributes, leaving earlier texts in
            // place.
            if (productVariantModel.definingAttributes.isNotEmpty() && productVariantModel.productItems.isNotEmpty()) {
                if (capturedActivity.viewModel.isMppEnabled()) {
                    capturedActivity.viewBinding.dashboardBinding.badgeView.show()
                    capturedActivity.viewBinding.dashboardBinding.tickerView.hide()
                    capturedActivity.viewBinding.dashboardBinding.scrollContainer.setText(
                        capturedActivity.getString(
                            R.string.text_custom_stock_mpp
                        )
                    )
                    // Pickup point counts are read from the view model's current state, not from
                    // productModel.
                    val stockMpp =
                        (capturedActivity.viewModel.addEditState.value as AddEditProductUiModel)
                            .productSpecificationShippingUiModel
                    // Missing pickup point lists count as zero, e.g. 3 regular plus null FBB gives
                    // 3.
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
                    // Attributes with no distinct values are dropped so no header line appears
                    // without values.
                    val definingAttributeSection =
                        productVariantModel.definingAttributes.mapNotNull { attr ->
                            val distinctValues =
                                attr.attributeValues.distinctAttributeValues()
                            val joinedValues = distinctValues.joinWithBreaks()

                            if (distinctValues.isEmpty()) null
                            else attr.attributeName + " " + capturedActivity.getString(
                                R.string.stub_text_variants_count_and_values,
                                distinctValues.size
                            ) + ": " + joinedValues
                        }.joinToString(separator = "\n")
                    // Text order is item count, pickup point count, then one line per attribute.
                    capturedActivity.viewBinding.dashboardBinding.secondImageView.setText("$priceStockSection$merchantPickupPointStockSection$definingAttributeSection")
                } else {
                    capturedActivity.viewBinding.dashboardBinding.badgeView.show()
                    capturedActivity.viewBinding.dashboardBinding.tickerView.hide()
                    capturedActivity.viewBinding.dashboardBinding.scrollContainer.setText(
                        capturedActivity.getString(
                            R.string.addeditproduct_text_no_variations
                        )
                    )
                    val priceStockSection = capturedActivity.getString(
                        R.string.stub_text_products_count,
                        productVariantModel.productItems.size.toString()
                    ) + "\n"
                    val definingAttributeSection =
                        productVariantModel.definingAttributes.mapNotNull { attribute ->
                            val distinctValues =
                                attribute.attributeValues.distinctAttributeValues()
                            val joinedValues = distinctValues.joinWithBreaks()

                            if (distinctValues.isEmpty()) null
                            else attribute.attributeName + " " + capturedActivity.getString(
                                R.string.stub_text_variants_count_and_values,
                                distinctValues.size
                            ) + ": " + joinedValues
                        }.joinToString(separator = "\n")
                    capturedActivity.viewBinding.dashboardBinding.secondImageView.setText("$priceStockSection$definingAttributeSection")
                }
            }
        } else {
            // Single item without attributes: MPP shows pickup point counts, otherwise stock,
            // price and buyable status of that item.
            variants.firstOrNull()?.let {
                if (capturedActivity.viewModel.isMppEnabled()) {
                    capturedActivity.viewBinding.dashboardBinding.badgeView.show()
                    capturedActivity.viewBinding.dashboardBinding.tickerView.hide()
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
                    // With one item and MPP the item count is shown as "-" rather than a number.
                    val priceStockSection = capturedActivity.getString(
                        R.string.stub_text_products_count,
                        "-"
                    ) + "\n"
                    capturedActivity.viewBinding.dashboardBinding.scrollContainer.setText(
                        capturedActivity.getString(
                            R.string.text_custom_stock_mpp
                        )
                    )
                    capturedActivity.viewBinding.dashboardBinding.secondImageView.setText(
                        "$priceStockSection$merchantPickupPointStockSection"
                    )
                } else {
                    capturedActivity.viewBinding.dashboardBinding.tickerView.show()
                    capturedActivity.viewBinding.dashboardBinding.badgeView.hide()
                    // A buyable and displayable pair that matches no state falls back to OFFLINE.
                    val productBuyableDisplay: BuyableDisplayState =
                        BuyableDisplayState.values().find { state ->
                            state.buyable == it.buyable && state.displayable == it.displayable
                        } ?: BuyableDisplayState.OFFLINE
                    val categories =
                        capturedActivity.resources.getStringArray(R.array.addeditproduct_categories_labels)
                    capturedActivity.viewBinding.dashboardBinding.titleText.text =
                        categories[productBuyableDisplay.labelIndex]

                    capturedActivity.viewBinding.dashboardBinding.subtitleText.text =
                        formatGroupedNumber(
                            it.stock,
                            capturedActivity.sellingPointLazy.value
                        )
                    capturedActivity.viewBinding.dashboardBinding.recyclerView.text =
                        capturedActivity.getString(
                            R.string.addeditproduct_label_formatted_price
                        ) + formatGroupedNumber(
                            it.sellingPrice.toLong(), capturedActivity.sellingPointLazy.value
                        )
                }
            }
        }
    }
}
