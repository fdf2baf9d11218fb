/*
 * Binds one product-variant row of a price-and-stock form: it fills the title, photo tile, stock,
 * SKU, status control and price from a ProductItemUiModel and the shared model reached through
 * parent.model, and wires listeners that report edits back to parent. bind runs top to bottom on
 * every rebind, detaching each text watcher before writing its field and reattaching it
 * afterwards. The helpers updateStockError and refreshPriceError write error codes onto the item
 * and show the matching messages on the fields. With the MPP flag on, the row hosts a nested
 * pickup-point list whose callbacks go to the shared model and to the delegate's selectionInfo,
 * which also decides which field regains focus after a rebind.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.variant

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding3.ProductFormBinding
import app.product.variant.WholesaleActionHandler as BasicInfoListener
import app.product.variant.TextFieldResetAction as FieldBlurListener
import app.startup2.ImageLoader
import app.ui.action.ActionDispatcher
import app.ui.action.ActionDispatcher2
import app.util4.AppUtils2
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockBasicInfoPickupPointAdapterModel
import app.product.variant.BasicInfoPickupPointAdapterModel as PickupPointHolderAdapterModel
import app.product.variant.PickupPointHolder as PriceAndStockBasicInfoPickupPointAdapter
import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel
import dimens.DimensionUtils
import pagination.ProductFieldHolder
import pagination.ProductViewHolder
import androidx.core.content.ContextCompat as Drawables
import strings.StringUtils
import product.wholesale.PriceCriteriaChecker as PriceValidator
import app.util4.doublePriceFormatter
import app.product.variant.VariantStatusBinder as StatusStateBinder
import com.midarix.blibli.mta.R

class PriceAndStockViewHolder(
    val parent: BasicInfoDelegate,
    val binding: ProductFormBinding,
) : ProductViewHolder(parent, binding.root) {

    var flagChanged = false

    /**
     * The watchers and check listeners are created once per holder, so bind can remove and re-add
     * the same instance on every rebind instead of stacking new ones.
     */
    val stockTextWatcher = BasicInfoListener(this, parent, 2)

    val skuTextWatcher = BasicInfoListener(this, parent, 3)

    val pickupPointSkuTextWatcher = BasicInfoListener(this, parent, 4)

    val checkListener = ToggleChangeListener(this, parent, 0)

    val priceTextWatcher = BasicInfoListener(this, parent, 5)

    val extraWatcher = BasicInfoListener(this, parent, 6)

    val extraListener = ToggleChangeListener(this, parent, 1)

    override val context: Context
        get() = binding.root.context

    override val recyclerView: RecyclerView
        get() = binding.itemList

    override fun bind(model: ProductItemUiModel) {
        val m = parent.model
        // The status controls are reset to enabled only when the in-store-only toggle and its
        // feature flag are not both on; otherwise they keep whatever state an earlier bind left.
        val instoreOnlyToggle = m.isInstoreOnlyToggle && m.featureFlagInstore
        if (!instoreOnlyToggle) {
            binding.toggle.setToggleEnabled(true)
            binding.dropdown.setState(1)
        }

        ProductFieldHolder.setNormalState(binding.priceField)
        val stockField = binding.stockField
        ProductFieldHolder.setNormalState(stockField)

        binding.secondaryButton.onClickListener = BasicInfoListener(this, parent, 0)
        binding.primaryButton.onClickListener = BasicInfoListener(this, parent, 1)

        binding.promoLabel.setOnClickListener(ActionDispatcher(12, this, parent))

        // Both impressions use the same condition that updateCopyButtons uses for the two copy
        // buttons, so an impression is sent only for a button that is shown.
        if (shouldShowCopyButton(model) && isSelected()) {
            m.sendTrackerComponentImpression("Copy to all variants")
        }
        if (shouldShowCopyButton(model) && isSelected()) {
            m.sendTrackerComponentImpression("Copy to empty fields")
        }

        // A multivariant product shows the product name above the variant name; a single product
        // hides that line and shows the product name as the note.
        if (m.isMultivariant()) {
            AppUtils2.visible(binding.priceText)
            binding.priceText.text = m.productInformationUiModel.productName
            binding.noteText.text =
                model.getVariantName(m.productInformationUiModel.oldProductName.orEmpty())
        } else {
            AppUtils2.gone(binding.priceText)
            binding.noteText.text = m.productInformationUiModel.productName
        }

        val addPhotoBinding = binding.externalBinding
        val photoBinding = binding.promoBinding
        // With at least one image, the photo tile replaces the add-photo tile and shows the image
        // count; the hidden tile's click listener is cleared so only the visible tile reacts.
        if (model.images.isNotEmpty()) {
            AppUtils2.gone(addPhotoBinding.getRoot())
            addPhotoBinding.getRoot().setOnClickListener(null)
            AppUtils2.visible(photoBinding.rootView)
            AppUtils2.onThrottledClick(photoBinding.rootView, 1000L, VariantPhotoClickAction(parent, model, 1))
            photoBinding.titleView.text = model.images.size.toString()
            // Only the image flagged as default is loaded; if none is flagged, no image is loaded
            // and the border is left as an earlier bind set it.
            val imageUri = model.images.firstOrNull { it.isDefaultImage }?.imageUri
            if (imageUri != null) {
                ImageLoader.loadUrl(photoBinding.extraView.getBackgroundImageView(), imageUri, null)

                // An image needing revision gets an error border, a 2 dp footer stroke and
                // listView; otherwise a success border, no stroke and actionView.
                val needRevision = m.isImageErrorNeedRevision(model.generatedItemName)
                photoBinding.run {
                    if (needRevision) {
                        contentView.background = Drawables.getDrawable(context, R.drawable.border_rectangle_error)
                        footerView.strokeWidth = DimensionUtils.dpToPx(2)
                        AppUtils2.visible(listView)
                        AppUtils2.gone(actionView)
                    } else {
                        contentView.background = Drawables.getDrawable(context, R.drawable.border_rectangle_success)
                        footerView.strokeWidth = 0
                        AppUtils2.gone(listView)
                        AppUtils2.visible(actionView)
                    }
                }
            }
        } else {
            AppUtils2.gone(photoBinding.rootView)
            photoBinding.rootView.setOnClickListener(null)
            val addPhotoRoot = addPhotoBinding.getRoot()
            AppUtils2.visible(addPhotoRoot)
            AppUtils2.onThrottledClick(addPhotoRoot, 1000L, VariantPhotoClickAction(parent, model, 0))
        }

        // The watcher is detached before setText and reattached at the end of this block, so the
        // text written by bind is not seen by the watcher.
        stockField.removeTextChangeListener(stockTextWatcher)
        stockField.setFocusListeners(
            ActionDispatcher2(this, model, stockField, 4),
            FieldBlurListener(stockField, 0),
        )

        // The shown stock comes from the warehouse only when warehouse stock is usable, FaaS is
        // off and the item syncs with it; otherwise the online stock is used, and the choice is
        // written back to the model before the field is filled.
        if (m.canUseWarehouseStock && model.synchronizeStock && !m.isFaasActivated) {
            model.stock = model.warehouseStock
        } else {
            model.stock = model.onlineStock
        }

        stockField.setText(model.stock.toString())
        updateStockError(model)
        stockField.addTextChangeListener(stockTextWatcher)

        // The checkbox appears only when warehouse stock is usable and FaaS is off. A synced item
        // puts the stock field in state 4; otherwise it uses state 1.
        if (m.canUseWarehouseStock) {
            val checkbox = binding.checkbox

            AppUtils2.setVisibilityOrGone(checkbox, m.canUseWarehouseStock && !m.isFaasActivated)

            if (model.synchronizeStock && !m.isFaasActivated) {
                stockField.setState(4)
            } else {
                stockField.setState(1)
            }

            // With FaaS on, synchronizeStock is cleared on the item after the stock was already
            // chosen above, so later binds take the online stock.
            if (m.isFaasActivated) {
                model.synchronizeStock = false
            } else {
                checkbox.setLabel(
                    context.getString(R.string.estimation_detail_stock_estimation_help, model.warehouseStock),
                )

                checkbox.refreshLabel()
                checkbox.setChecked(model.synchronizeStock)
                checkbox.setOnCheckListener(checkListener)
            }
        }

        // Amphibian mode shows the dropdown; otherwise the toggle is shown. The status label is
        // anchored to that same control.
        val amphibianMode = m.isAmphibian()
        val referenceId = if (!amphibianMode) binding.toggle.id else binding.dropdown.id
        // The status label is anchored to whichever status control is shown.
        binding.subtitleText.apply {
            val params = layoutParams as ConstraintLayout.LayoutParams
            params.topToTop = referenceId
            params.bottomToBottom = referenceId
            params.endToStart = referenceId
            layoutParams = params
        }

        AppUtils2.setVisibilityOrGone(binding.toggle, !amphibianMode)
        AppUtils2.setVisibilityOrGone(binding.dropdown, amphibianMode)

        // Offline is disallowed when a free sample is active, or when the in-store-only toggle and
        // its feature flag are both on. For example, freeSampleActive=false with
        // isInstoreOnlyToggle=true and featureFlagInstore=false gives true.
        val offlineAllowed = !m.freeSampleActive && (!m.isInstoreOnlyToggle || !m.featureFlagInstore)

        // The amphibian binder receives offlineAllowed alone; the toggle binder receives it
        // combined with shipping validity, so invalid shipping turns the toggle's active flag off.
        if (amphibianMode) {
            withValidPosition(StatusStateBinder(this, model, parent, offlineAllowed) as (Int) -> Unit)
            binding.subtitleText.text = binding.root.context.getString(R.string.action_offline)
        } else {
            val active = offlineAllowed && m.isShippingValid
            withValidPosition(StatusStateBinder(this, model, active, parent) as (Int) -> Unit)
            binding.subtitleText.text = binding.root.context.getString(R.string.common_status)
        }

        // A blank merchant SKU is shown as "-" in both the MPP and the non-MPP branch.
        val emptyValue = "-"
        if (m.isMppEnabled) {
            binding.skuField.apply {
                removeTextChangeListener(pickupPointSkuTextWatcher)
                val merchantSku = model.merchantSku
                setText(if (!StringUtils.isBlank(merchantSku)) merchantSku else emptyValue)
                addTextChangeListener(pickupPointSkuTextWatcher)
            }

            // The pickup point list's callbacks hand its events up to this variant row and the basic-info
            // model: a pickup point change is a change of this variant, copies and promo clicks name the
            // pickup point at the child position, and the selection is kept on the delegate.
            val pickupPoints = model.productItemPickupPoints
            val adapterModel = PriceAndStockBasicInfoPickupPointAdapterModel(
                m.decimalFormat,
                m.productMinimumPrice,
                m.freeSampleActive,
                m.isMppEnabled,
                m.isMultivariant,
                m.isAmphibian,
                AppUtils2.intOrMinusOne(parent.selectionInfo?.first),
                AppUtils2.intOrMinusOne(parent.selectionInfo?.second),
                m.getStatusDropdownUiModels,
                model.productEditPriceStockAccessFlag,
                m.isFaasActivated,
                { child, pickupPoint ->
                    if (pickupPoint != null && child in pickupPoints.indices) pickupPoints[child] = pickupPoint
                    m.onVariantBasicInfoChanged(model)
                },
                { parentPosition, child -> m.onCopyToAllVariantPickupPointClick(pickupPoints[child], false, parentPosition) },
                { parentPosition, child, _ -> m.onApplyToPickupPointOnlyClick(model, false, parentPosition, child) },
                { child -> m.onCopyToEmptyFieldsPickupPoint(pickupPoints[child]) },
                { child -> m.onViewProductPromoClickPickupPoint(model, pickupPoints[child]) },
                { child -> pickupPoints[child].priceErrorCode?.let(m.onSellingPriceCampaignRangeErrorAction) },
                m.sendTrackerSwitch,
                m.sendTrackerButtonClick,
                m.sendTrackerComponentImpression,
                // Nothing reads the pickup point list's onboarding callback (the onboarding is the variant row's).
                { _, _ -> },
                m.goToUpdatePromoPrice,
                m.goToLiveCampaignInformation,
                m.showFbbSyncStockDialog,
                { parentPosition, _ -> if (parentPosition >= 0) parent.notifyItemChanged(parentPosition) },
                { parentPosition, child -> parent.selectionInfo = Pair(parentPosition, child) },
                this::notifyItemsOtherThan,
                m.isInstoreOnlyToggle,
                m.featureFlagInstore,
            )

            // This second adapter model copies the store, shipping, edit-flow, FBB and warehouse
            // flags from m for the pickup-point list.
            val l5AdapterModel = PickupPointHolderAdapterModel()
            l5AdapterModel.isCurrentStoreCnc = m.isCurrentStoreCnc
            l5AdapterModel.cncInL3Enabled = m.isCnCActive
            l5AdapterModel.isShippingEnabled = m.isShippingActive
            l5AdapterModel.isEditFlow = m.isEditFlow
            l5AdapterModel.isFbbFeatureOn = m.isFbbFeatureOn
            l5AdapterModel.isMerchantTdOrTc = m.isMerchantTdOrTc
            l5AdapterModel.isShippingValid = m.isShippingValid
            l5AdapterModel.isShippingSelectedBopis = m.isShippingSelectedBopis
            l5AdapterModel.warehouseStockEnabled = m.canUseWarehouseStock

            val pickupPointsAdapter = PriceAndStockBasicInfoPickupPointAdapter(adapterModel, l5AdapterModel)

            // A pending focus is passed to the nested list only when the stored selection points
            // at this row and names a child. For example, a selection of (3, 1) on adapterPosition
            // 3 focuses pickup point 1.
            if (parent.bound && m.isMppEnabled && adapterPosition != RecyclerView.NO_POSITION) {
                if (AppUtils2.intOrMinusOne(parent.selectionInfo?.first) == adapterPosition) {
                    if (AppUtils2.intOrMinusOne(parent.selectionInfo?.second) != -1) {
                        pickupPointsAdapter.pendingFocusPosition = AppUtils2.intOrMinusOne(parent.selectionInfo?.second)
                    }
                }
            }

            // parentPosition is the row index that the adapter's callbacks receive, for example in
            // notifyItemChanged and in the selection update.
            pickupPointsAdapter.parentPosition = adapterPosition

            val recyclerView = binding.itemList
            if (m.isMppEnabled) {
                recyclerView.adapter = pickupPointsAdapter
                recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
                pickupPointsAdapter.submitList(model.productItemPickupPoints)
                AppUtils2.visible(recyclerView)
            }
        } else {
            binding.skuField.apply {
                removeTextChangeListener(skuTextWatcher)

                setFocusListeners(
                    ActionDispatcher2(this@PriceAndStockViewHolder, model, this, 4),
                    FieldBlurListener(this, 0),
                )

                val merchantSku = model.merchantSku
                setText(if (!StringUtils.isBlank(merchantSku)) merchantSku else emptyValue)

                addTextChangeListener(skuTextWatcher)
            }
        }

        val priceField = binding.priceField
        priceField.removeTextChangeListener(priceTextWatcher)
        priceField.setFocusListeners(
            ActionDispatcher2(this, model, priceField, 4),
            FieldBlurListener(priceField, 0),
        )

        // The selling price is truncated to a whole number before it is shown, so 1500.75 is
        // written from "1500".
        priceField.setText(localize(model.sellingPrice.toLong().toString()))

        val viewContext = context
        // An upcoming promo discount takes precedence over an ongoing one. The message appears
        // only when no price revision is needed and there are no update criteria; the text is set
        // even when the view stays hidden.
        val priceChangeMessage = when {
            model.hasUpcomingPromoDiscount -> viewContext.getString(R.string.item_price_need_to_revision_promo_incoming)
            model.hasOngoingPromoDiscount -> viewContext.getString(R.string.item_price_need_to_revision_promo_ongoing)
            else -> null
        }

        val showMessage = priceChangeMessage != null && !StringUtils.isBlank(priceChangeMessage) &&
            !model.priceNeedRevision && model.priceUpdateCriteria.isEmpty()
        AppUtils2.setVisibilityOrGone(binding.stockText, showMessage)
        binding.stockText.text = priceChangeMessage

        // The message is built from the item's current priceErrorCode; it is recomputed later by
        // refreshPriceError when the price is editable.
        val priceErrorMessage = getPriceErrorMessage(binding.root.context, model)
        getPriceErrorAction(model.priceErrorCode)
        ProductFieldHolder.setErrorState(priceField, priceErrorMessage)

        priceField.addTextChangeListener(priceTextWatcher)

        // Only items marked as new get the highlighted background; any other item gets none, which
        // clears a background left by a previously bound item.
        binding.contentLayout.background =
            if (model.shouldMarkAsNewItem) {
                Drawables.getDrawable(context, R.drawable.bg_new_item)
            } else {
                null
            }
        // A disabled price, or criteria containing "NOT_ALLOWED", puts the price field in state 4
        // with no helper text; refreshPriceError is skipped under the same conditions.
        if (!model.priceEditEnabled || model.priceUpdateCriteria.contains("NOT_ALLOWED")) {
            binding.priceField.setState(4)
            binding.priceField.hideHelperText()
        }

        // Order matters: an item with both upcoming and ongoing promos must match the combined
        // case first to get type 4 rather than 3.
        val promoType = when {
            model.hasUpcomingAndOngoingPromo -> 4
            model.hasOngoingPromo -> 3
            model.hasUpcomingPromo -> 2
            else -> null
        }

        // The promo details group shows only outside MPP and only when some promo type applies.
        AppUtils2.setVisibilityOrGone(binding.detailsGroup, !m.isMppEnabled && promoType != null)

        promoType?.let { type -> binding.promoLabel.setPromoType(type) }

        AppUtils2.setVisibilityOrGone(
            binding.sectionGroup,
            model.hasOngoingBlibliPromo && model.productEditPriceStockAccessFlag.price,
        )

        // A missing campaign price is formatted as 0.
        val price = formatPrice(AppUtils2.doubleOrZero(model.campaignPrice))
        binding.titleText.text = price

        // Outside MPP, a stored selection for this row is consumed here: it is cleared and the
        // price field is focused in a posted runnable, after the current bind has finished.
        if (parent.bound && !m.isMppEnabled && adapterPosition != RecyclerView.NO_POSITION) {
            if (AppUtils2.intOrMinusOne(parent.selectionInfo?.first) != -1) {
                if (adapterPosition == AppUtils2.intOrMinusOne(parent.selectionInfo?.first)) {
                    parent.selectionInfo = null
                    binding.root.post { binding.priceField.requestFocus() }
                }
            }
        }

        // The banner is hidden first, so it stays hidden unless one of the cases below shows it.
        AppUtils2.gone(binding.promoBanner)

        // Banner priority: a needed revision first, then "NOT_ALLOWED" criteria, then other
        // criteria with a minimum campaign price above 0. Non-empty criteria matching neither
        // leave the banner hidden but still hide stockText.
        if (model.priceNeedRevision) {
            AppUtils2.visible(binding.promoBanner)

            val m1 = formatPrice(AppUtils2.doubleOrZero(model.minimumCampaignPrice))
            val m2 = formatPrice(AppUtils2.doubleOrZero(model.maximumCampaignPrice))

            binding.promoBanner.setLinkedDescription(
                context.getString(R.string.item_promo_need_revision, m1, m2),
                context.getString(R.string.item_promo_need_revision_desc),
                PromoClickListener(parent, 0),
            )

            binding.promoBanner.setTickerType(1)
            AppUtils2.gone(binding.stockText)
        } else if (model.priceUpdateCriteria.isNotEmpty()) {
            if (model.priceUpdateCriteria.contains("NOT_ALLOWED")) {
                AppUtils2.visible(binding.promoBanner)

                binding.promoBanner.setLinkedDescription(
                    context.getString(R.string.item_promo_cannot_revision),
                    context.getString(R.string.item_promo_cannot_revision_desc),
                    PromoClickListener(parent, 1),
                )

                binding.promoBanner.setTickerType(0)
            } else if (AppUtils2.doubleOrZero(model.minimumCampaignPrice) > 0.0) {
                AppUtils2.visible(binding.promoBanner)

                val m1 = formatPrice(AppUtils2.doubleOrZero(model.minimumCampaignPrice))
                val m2 = formatPrice(AppUtils2.doubleOrZero(model.maximumCampaignPrice))

                binding.promoBanner.setLinkedDescription(
                    context.getString(R.string.item_promo_on_revision, m1, m2),
                    context.getString(R.string.item_promo_status),
                    PromoClickListener(parent, 2),
                )

                binding.promoBanner.setTickerType(0)
            }

            AppUtils2.gone(binding.stockText)
        }

        updateCopyButtons(model)

        // Re-validates the price from the item at this row's adapter position, after the field and
        // banners were set from the stored code.
        if (model.priceEditEnabled && !model.priceUpdateCriteria.contains("NOT_ALLOWED")) {
            refreshPriceError()
        }

        // MPP rows show actionsGroup and hide the footer; non-MPP rows do the opposite.
        val mppEnabled = parent.model.isMppEnabled
        if (mppEnabled) {
            AppUtils2.gone(binding.footerLayout)
            AppUtils2.visible(binding.actionsGroup)
        } else {
            AppUtils2.visible(binding.footerLayout)
            AppUtils2.gone(binding.actionsGroup)
        }

        // The access flags are applied last, so a missing permission overrides the editable states
        // set earlier in bind, such as the normal state given to both fields at the start.
        if (model.productEditPriceStockAccessFlag != null) {
            if (!model.priceEditEnabled || !model.productEditPriceStockAccessFlag.price) {
                ProductFieldHolder.setDisabledState(binding.priceField)
            }

            if (!model.productEditPriceStockAccessFlag.stock) {
                ProductFieldHolder.setDisabledState(binding.stockField)
            }

            if (!model.productEditPriceStockAccessFlag.status) {
                binding.dropdown.setState(4)
                binding.toggle.setToggleEnabled(false)
            }
        }
    }

    /**
     * Stores the stock error code on the item and shows its message on the stock field. For
     * example, reservedStock 200 allows at most 9,999,800, so a stock of 9,999,801 sets the error;
     * any other stock leaves the code and message null.
     */
    fun updateStockError(model: ProductItemUiModel) {
        val f = binding.stockField
        // Stock may not exceed 10,000,000 minus the reserved stock.
        val maxValue = 10_000_000 - model.reservedStock
        model.stockErrorCode = if (model.stock > maxValue) {
            PriceAndStockErrorCode.STOCK_SHOULD_NOT_EXCEED_MAXIMUM_STOCK
        } else {
            null
        }

        val context = context
        val message = when (model.stockErrorCode) {
            PriceAndStockErrorCode.STOCK_SHOULD_NOT_EXCEED_MAXIMUM_STOCK ->
                context.getString(R.string.pr_var_stock_error, maxValue)
            else -> null
        }

        ProductFieldHolder.setErrorState(f, message)
    }

    /**
     * Formats with the decimal format of the shared model, so every price on the row uses the same
     * format.
     */
    fun formatPrice(value: Double): String {
        return doublePriceFormatter(value, parent.model.decimalFormat)
    }

    /**
     * Reads the item from the delegate at the current adapter position rather than from bind's
     * argument, and recomputes priceErrorCode from the selling, normal and original selling prices
     * and the product minimum price.
     */
    fun refreshPriceError() {
        val f = binding.priceField
        val pos = adapterPosition
        val model = parent.getItem(pos) as ProductItemUiModel
        model.priceErrorCode = PriceValidator.getPriceErrorCode(
            model,
            model.sellingPrice,
            model.normalPrice,
            model.originalSellingPrice,
            parent.model.productMinimumPrice,
        )

        val message = getPriceErrorMessage(context, model)

        getPriceErrorAction(model.priceErrorCode)

        ProductFieldHolder.setErrorState(f, message)
    }

    /**
     * Only the two campaign-revision codes map to an action; every other code, and null, gives
     * null.
     */
    fun getPriceErrorAction(
        e: PriceAndStockErrorCode?,
    ): ActionDispatcher? {
        return when (e) {
            PriceAndStockErrorCode.CAMPAIGN_PRICE_NEED_REVISION,
            PriceAndStockErrorCode.CAMPAIGN_PRICE_NEED_REVISION_BEFORE_BEING_REVISED,
                -> ActionDispatcher(11, parent, e)

            else -> null
        }
    }

    /**
     * A price below the minimum names the product minimum price. Either campaign-revision code
     * names the minimum and maximum campaign prices, with a missing price shown as 0. Any other
     * code gives no message.
     */
    fun getPriceErrorMessage(
        context: Context,
        model: ProductItemUiModel,
    ): String? {
        return when (model.priceErrorCode) {
            PriceAndStockErrorCode.SELLING_PRICE_SHOULD_MORE_THAN_MINIMUM_PRICE,
                -> context.getString(
                R.string.pr_price_below_minimum_price_v2,
                formatPrice(parent.model.productMinimumPrice),
            )

            PriceAndStockErrorCode.CAMPAIGN_PRICE_NEED_REVISION,
            PriceAndStockErrorCode.CAMPAIGN_PRICE_NEED_REVISION_BEFORE_BEING_REVISED,
                -> context.getString(
                R.string.item_price_need_revision,
                formatPrice(AppUtils2.doubleOrZero(model.minimumCampaignPrice)),
                formatPrice(AppUtils2.doubleOrZero(model.maximumCampaignPrice)),
            )

            else -> null
        }
    }

    /**
     * Returns early when no item exists at the current position. The flag is cleared before the
     * background rule is reapplied, so the background always ends up null.
     */
    fun clearNewItemMark() {
        val model = parent.currentList.getOrNull(adapterPosition) as ProductItemUiModel? ?: return
        model.shouldMarkAsNewItem = false
        binding.contentLayout.background =
            if (model.shouldMarkAsNewItem) {
                Drawables.getDrawable(context, R.drawable.bg_new_item)
            } else {
                null
            }
    }

    /**
     * True only for multivariant products without MPP, or with MPP but no pickup points. For
     * example, MPP on with two pickup points gives false.
     */
    fun shouldShowCopyButton(
        model: ProductItemUiModel,
    ): Boolean {
        val m = parent.model
        return m.isMultivariant() && (!m.isMppEnabled || model.productItemPickupPoints.isEmpty())
    }

    /**
     * Both copy buttons share one visibility: shown only when copying applies to the item and the
     * row is selected.
     */
    fun updateCopyButtons(
        model: ProductItemUiModel,
    ) {
        AppUtils2.setVisibilityOrGone(
            binding.secondaryButton,
            shouldShowCopyButton(model) && isSelected(),
        )

        AppUtils2.setVisibilityOrGone(
            binding.primaryButton,
            shouldShowCopyButton(model) && isSelected(),
        )
    }
}
