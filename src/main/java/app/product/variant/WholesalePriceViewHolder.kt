/*
 * Binds one product item's price row. It shows either three editable price fields or, when
 * multiple pickup points apply, a nested list of per-pickup-point rows. bind picks the branch and
 * fills the fields with their text watchers detached, then sets the campaign banner, copy buttons,
 * price error and access flags in that order. The delegate's adapterModel is shared by every row
 * and carries callbacks and selected positions into the nested VariantFieldsAdapter.
 * showPriceErrorMessage and updateNewItemBackground read the item back from delegate.currentList
 * at bindingAdapterPosition, so the row must be bound when they run.
 */
package app.product.variant

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.product.variant.SelectedPositionRecorder as ProviderLambda
import app.ui.action.ActionDispatcher as ProductActionDispatcher
import app.ui.action.ActionDispatcher2 as ProductFunctionAdapter
import app.product.variant.ActionClickListener as WholesaleRowAction
import app.factory.ProviderLambda as ActionDispatcher
import app.ui.binding2.WholesalePriceRowBinding as DashboardScreenBinding
import app.util4.doublePriceFormatter
import app.util4.gone
import app.util4.onThrottledClick
import app.util4.setDebouncedClick
import app.util4.setVisibilityByFlag
import app.util4.setVisibilityOrGone
import app.util4.toBooleanOrFalse
import app.util4.toDoubleOrZero
import app.util4.visible
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import pagination.ProductViewHolder
import pagination.ProductFieldHolder.Companion.setDisabledState
import pagination.ProductFieldHolder.Companion.setErrorState
import pagination.ProductFieldHolder.Companion.setNormalState
import product.wholesale.PriceCriteriaChecker

class WholesalePriceViewHolder(val delegate: WholesalePriceDelegate, val binding: DashboardScreenBinding) :
    ProductViewHolder(delegate, binding.rootView as LinearLayout) {

    var isPriceChanged = false
    /**
     * Read during bind: when true, the price error is recomputed before the selling-price watcher
     * is reattached.
     */
    var shouldRecalculatePrice = false
    /**
     * Each field has one watcher instance, so bind can remove exactly the one it added before
     * reattaching it, and no field ever holds two.
     */
    val priceWatcher = WholesaleRowAction(this, delegate, 2)
    val discountWatcher = WholesaleRowAction(this, delegate, 3)
    val sellingPriceWatcher = WholesaleRowAction(this, delegate, 4)

    init {
        // Installs the copy click handlers before the first bind. bind repeats this call because
        // applyAccessFlags may have turned them off for a recycled row.
        setCopyActionsEnabled(true)
        binding.primaryButton.onClick = { WholesaleRowAction(delegate, this, 0)(null) }
        binding.headerView.onClick = { WholesaleRowAction(delegate, this, 1)(null) }
        binding.secondImageView.onThrottledClick(1000L, ActionDispatcher(delegate, 18))
    }

    val selectedPositionListener = ProviderLambda(delegate, 4)

    override val context: Context
        get() = (binding.rootView as LinearLayout).context

    override val recyclerView: RecyclerView
        get() = binding.scrollContainer

    override fun bind(item: ProductItemUiModel) {
        binding.run {
            // Clears any error or disabled state left by the previous item this recycled row
            // showed.
            setNormalState(discountField)
            setNormalState(normalPriceField)
            setNormalState(sellingPriceField)

            setCopyActionsEnabled(true)

            val adapterModel = delegate.adapterModel
            // Multi-variant rows show the product name above the variant name. Single-variant rows
            // show only the product name, placed in the variant slot.
            if (delegate.adapterModel.isMultiVariant()) {
                productNameText.visible()
                productNameText.text = adapterModel.productInformationUiModel.productName
                variantNameText.text =
                    item.getVariantName(adapterModel.productInformationUiModel.oldProductName.orEmpty())
            } else {
                productNameText.gone()
                variantNameText.text = adapterModel.productInformationUiModel.productName
            }
            // The nested list is used only when MPP is enabled and the item has at least one
            // pickup point. MPP enabled with an empty list still uses the plain fields.
            val isMppWorkflow = delegate.adapterModel.isMPPEnabled && item.productItemPickupPoints.isNotEmpty()

            when {
                // With multiple pickup points the prices are edited per pickup point in a nested list
                isMppWorkflow -> {
                    shimmerContainer.gone()
                    scrollContainer.visible()
                    scrollContainer.layoutManager = LinearLayoutManager(context)
                    // These are written to the shared adapterModel before the nested adapter is
                    // built from it, so the nested rows see this row's callbacks and the selection
                    // kept in the delegate.
                    adapterModel.setSelectedItemPosition = selectedPositionListener
                    adapterModel.notifyOtherParentsItemChanged = ::notifyItemsOtherThan
                    adapterModel.parentSelectedItemPosition = delegate.parentSelectedItemPosition
                    adapterModel.childSelectedItemPosition = delegate.childSelectedItemPosition
                    scrollContainer.adapter = VariantFieldsAdapter(adapterModel).apply {
                        context = item
                        // itemWidth receives this row's adapter position, which
                        // PickupPointActionListener passes on to copyPickupPointAction.
                        itemWidth = this@WholesalePriceViewHolder.bindingAdapterPosition
                        submitList(item.productItemPickupPoints as List<Any>)
                    }
                }

                else -> {
                    shimmerContainer.visible()
                    scrollContainer.gone()
                    // Badge label order: free sample comes first. Next, an active wholesale price
                    // shows the active label with color 4. Otherwise the row shows the free-sample
                    // text with color 2.
                    if (adapterModel.freeSample) {
                        secondaryButton.setLabel(context.getString(R.string.product_detail_free_sample_txt))
                        secondaryButton.setBackgroundResource(R.drawable.shape_pill_badge_blue_plus_shade)
                    } else if (item.wholesalePriceActivated.toBooleanOrFalse()) {
                        secondaryButton.setLabel(context.getString(R.string.zone_label_active))
                        secondaryButton.setColor(4)
                    } else {
                        secondaryButton.setLabel(context.getString(R.string.product_detail_free_sample_txt))
                        secondaryButton.setColor(2)
                    }
                    // Each field detaches its watcher before setText so that filling in the bound
                    // value is not reported as an edit, then reattaches it with a 200 ms limit.
                    normalPriceField.removeTextChangeListener(priceWatcher)
                    normalPriceField.setFocusListeners(
                        ProductFunctionAdapter(this@WholesalePriceViewHolder, item, normalPriceField, 5),
                        TextFieldResetAction(normalPriceField, 3)
                    )
                    // toInt drops the fraction, so a normal price of 15000.75 is shown as 15000.
                    normalPriceField.setText(localize(item.normalPrice.toInt().toString()))
                    normalPriceField.addTextChangeListenerWithLimit(200L, priceWatcher)
                    discountField.removeTextChangeListener(discountWatcher)
                    discountField.setFocusListeners(
                        ProductFunctionAdapter(this@WholesalePriceViewHolder, item, discountField, 5),
                        TextFieldResetAction(discountField, 3)
                    )
                    // %.0f rounds instead, so a discount of 12.6 is shown as 13.
                    discountField.setText(String.format("%.0f", item.discount.toDoubleOrZero()))
                    discountField.addTextChangeListenerWithLimit(200L, discountWatcher)
                    sellingPriceField.removeTextChangeListener(sellingPriceWatcher)
                    sellingPriceField.setFocusListeners(
                        ProductFunctionAdapter(this@WholesalePriceViewHolder, item, sellingPriceField, 5),
                        TextFieldResetAction(sellingPriceField, 3)
                    )
                    sellingPriceField.setText(localize(item.sellingPrice.toInt().toString()))
                    if (shouldRecalculatePrice) showPriceErrorMessage()
                    sellingPriceField.addTextChangeListenerWithLimit(200L, sellingPriceWatcher)
                    updateWholesalePriceVisibility(item)
                    // Fields stay editable only when price editing is enabled and the criteria do
                    // not contain NOT_ALLOWED; the same test gates the price error check further
                    // down.
                    setEditableFields(item.priceEditEnabled && !item.priceUpdateCriteria.contains("NOT_ALLOWED"))
                }
            }
            // Items not marked new get no background, since a recycled row may still hold the
            // marker.
            shapeImageView.background = if (item.shouldMarkAsNewItem) {
                ContextCompat.getDrawable(context, R.drawable.ic_vector_rectangle)
            } else {
                null
            }
            applyAccessFlags(item)

            val bannerView = bannerView
            // The banner starts hidden, and the first matching case shows it. A needed price
            // revision uses ticker type 1. Otherwise, with update criteria present, NOT_ALLOWED or
            // a positive minimum campaign price uses ticker type 0. Criteria without NOT_ALLOWED
            // and a minimum campaign price of 0 leave it hidden.
            bannerView.gone()
            when {
                item.priceNeedRevision -> {
                    bannerView.visible()
                    val responseMessage = context.getString(
                        R.string.product_edit_price_need_revision_phrase,
                        item.minimumCampaignPrice.toDoubleOrZero().formatPrice(),
                        item.maximumCampaignPrice.toDoubleOrZero().formatPrice()
                    )
                    val linkText = context.getString(R.string.product_campaign_check_campaign_phrase)
                    bannerView.setLinkedDescription(responseMessage, linkText, CampaignClickListener(delegate, 2))
                    bannerView.setTickerType(1)
                }

                item.priceUpdateCriteria.isNotEmpty() -> {
                    when {
                        item.priceUpdateCriteria.contains("NOT_ALLOWED") -> {
                            bannerView.visible()
                            val linktext = context.getString(R.string.product_edit_price_under_campaign_not_allowed_phrase)
                            val linkBannerText = context.getString(R.string.product_edit_price_under_campaign_how_to_phrase)
                            bannerView.setLinkedDescription(linktext, linkBannerText, CampaignClickListener(delegate, 0))
                            bannerView.setTickerType(0)
                        }
                        item.minimumCampaignPrice.toDoubleOrZero() > 0.0 -> {
                            bannerView.visible()
                            val linktext = context.getString(
                                R.string.product_edit_price_under_campaign_phrase,
                                item.minimumCampaignPrice.toDoubleOrZero().formatPrice(),
                                item.maximumCampaignPrice.toDoubleOrZero().formatPrice()
                            )
                            val linkBannerText = context.getString(R.string.product_campaign_see_other_campaigns_phrase)
                            bannerView.setLinkedDescription(linktext, linkBannerText, CampaignClickListener(delegate, 1))
                            bannerView.setTickerType(0)
                        }
                    }
                }
            }
            // These read the buttons' visibility before updateCopyButtons below recomputes it for
            // this item.
            if (primaryButton.visibility == View.VISIBLE) {
                adapterModel.sendTrackerComponentImpression("Copy to all variants")
            }
            if (headerView.visibility == View.VISIBLE) {
                adapterModel.sendTrackerComponentImpression("Copy to empty fields")
            }
            updateCopyButtons(item)
            if (item.priceEditEnabled && !item.priceUpdateCriteria.contains("NOT_ALLOWED")) {
                showPriceErrorMessage()
            }
            // Applied again at the end, so an item without price or wholesale access ends with
            // disabled fields and copy actions off after the steps above.
            applyAccessFlags(item)
        }
    }

    /**
     * Recomputes the item's price error code against the adapter's minimum price, stores it on the
     * item, and shows the matching message on the selling-price field.
     */
    fun showPriceErrorMessage() {
        val sellingPriceField = binding.sellingPriceField
        val position = bindingAdapterPosition
        // Needs a valid bound position; a null entry at that position throws.
        val item = (delegate.currentList[position] as ProductItemUiModel?)!!
        val sellingPrice = item.sellingPrice
        val normalPrice = item.normalPrice
        val originalSellingPrice = item.originalSellingPrice
        val adapterModel = delegate.adapterModel
        item.priceErrorCode = PriceCriteriaChecker.getPriceErrorCode(
            item,
            sellingPrice, normalPrice, originalSellingPrice,
            adapterModel.minimumPrice
        )

        val context = context
        setErrorState(
            sellingPriceField,
            when (item.priceErrorCode) {
                PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_PRICE -> context.getString(
                    R.string.variant_price_inline_invalid,
                    adapterModel.minimumPrice.formatPrice()
                )

                // Both discount-criteria codes share one message with the campaign minimum and
                // maximum; every other code passes null to setErrorState.
                PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_DISCOUNT_CRITERIA,
                PriceAndStockErrorCode.SELLING_PRICE_SHOULD_NOT_EXCEED_MAXIMUM_DISCOUNT_CRITERIA,
                -> context.getString(
                    R.string.variant_price_inline_valid_campaign,
                    item.minimumCampaignPrice.toDoubleOrZero().formatPrice(),
                    item.maximumCampaignPrice.toDoubleOrZero().formatPrice()
                )

                else -> null
            }
        )
    }

    fun updateWholesalePriceVisibility(item: ProductItemUiModel) {
        // Without wholesale prices, the subtitle keeps whatever visibility the row already had.
        if (item.wholesalePrices == null) return
        // Syncs the item's wholesale tiers against the current selling price and shows the
        // subtitle only when that check reports an error.
        val hasWholesaleError = item.syncWholesalePriceUiModelAndCheckError(
            item.sellingPrice,
            delegate.adapterModel.productVariantUiModel
        )
        if (hasWholesaleError) {
            binding.subtitleText.visible()
        } else {
            binding.subtitleText.gone()
        }
    }

    fun setCopyActionsEnabled(enabled: Boolean) {
        listOf(binding.imageView, binding.secondaryButton).forEach {
            // Both controls get the same handler: ProductActionDispatcher with 17 when enabled and
            // not a free sample, otherwise ActionDispatcher with 19.
            if (enabled && !delegate.adapterModel.freeSample) {
                it.setDebouncedClick(ProductActionDispatcher(17, delegate, this))
            } else {
                it.setDebouncedClick { ActionDispatcher(this, 19)() }
            }
        }
        // Disabling hides imageView, but enabling does not show it again; setEditableFields sets
        // its visibility.
        if (!enabled) {
            binding.imageView.gone()
        }
    }

    fun Double.formatPrice(): String {
        return doublePriceFormatter(this, delegate.adapterModel.decimalFormat)
    }

    /**
     * Clears the new-item flag on the stored item, so its marker background is removed and later
     * binds draw none.
     */
    fun updateNewItemBackground() {
        val item = delegate.currentList[bindingAdapterPosition] as ProductItemUiModel
        item.shouldMarkAsNewItem = false
        binding.shapeImageView.background = if (item.shouldMarkAsNewItem) {
            ContextCompat.getDrawable(context, R.drawable.ic_vector_rectangle)
        } else {
            null
        }
    }

    fun updateCopyButtons(item: ProductItemUiModel): Unit = with(binding) {
        val adapterModel = delegate.adapterModel
        // Both buttons show only for a selected multi-variant row that uses the plain fields,
        // meaning MPP is off or the item has no pickup points; otherwise they are gone.
        primaryButton.setVisibilityOrGone(
            adapterModel.isMultiVariant() &&
                (!adapterModel.isMPPEnabled || item.productItemPickupPoints.isEmpty()) && isSelected()
        )
        headerView.setVisibilityOrGone(
            adapterModel.isMultiVariant() &&
                (!adapterModel.isMPPEnabled || item.productItemPickupPoints.isEmpty()) && isSelected()
        )
    }

    /**
     * Disabling puts all three fields into the disabled state and hides imageView. Enabling only
     * shows imageView and leaves the field states to bind's earlier reset.
     */
    fun setEditableFields(enabled: Boolean) {
        binding.run {
            imageView.setVisibilityByFlag(enabled)
            if (enabled) return
            setDisabledState(sellingPriceField)
            setDisabledState(normalPriceField)
            setDisabledState(discountField)
        }
    }

    fun applyAccessFlags(item: ProductItemUiModel?) {
        // A null item or a missing flag leaves everything unchanged.
        val flag = item?.productEditPriceStockAccessFlag ?: return
        // Without wholesale access, the copy actions switch to ActionDispatcher 19 and imageView
        // is hidden. Without price access, the fields are disabled.
        if (!flag.wholesalePrice) {
            setCopyActionsEnabled(false)
        }
        if (!flag.price) {
            setEditableFields(false)
        }
    }
}
