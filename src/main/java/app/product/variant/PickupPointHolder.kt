/*
 * Binds one product's pickup-point entries into card rows. Each row has an online toggle, a second
 * toggle shown for CNC stores, a status dropdown, a stock field, a selling-price field, promo
 * labels, banners and copy buttons. The adapter creates only PickupPointViewHolder rows.
 * onBindViewHolder reads the item from currentList and two shared models: priceStockInfo for
 * product state and access flags, and editFlags for feature switches. Because rows are recycled,
 * each bind resets the controls, detaches text watchers before writing text, and applies access
 * flags last. Binding also writes back into the item, and pendingFocusPosition is a one-shot focus
 * request.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.product.view.adapter.model.PriceAndStockBasicInfoPickupPointAdapterModel
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint
import app.binding3.ProductCardBinding
import blue3.dropdown.DropdownAdapter
import app.startup2.ImageLoader
import category.BuyableDisplayState as PickupPointStatus
import textfield.setDisabledState
import textfield.setNormalState
import util.findDefaultDouble
import app.util4.onThrottledClick
import app.util4.orDash
import app.util4.setGone
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import app.product.variant.CopyToAllClickListener as CopyToAllAction

class PickupPointHolder(
    val priceStockInfo: PriceAndStockBasicInfoPickupPointAdapterModel,
    val editFlags: BasicInfoPickupPointAdapterModel
) : ListAdapter<ProductItemPickupPoint, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Holds RecyclerView.NO_POSITION until something outside this adapter sets it; no code in this
     * adapter reads it.
     */
    var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Adapter position whose field should take focus on its next bind; -1 means no request, and
     * onBindViewHolder resets it to -1 once the request is used.
     */
    var pendingFocusPosition: Int = -1

    companion object {
        /**
         * Kept in the companion so every adapter instance shares one diff callback object.
         */
        val DIFF_CALLBACK = MultiTypeDiffCallback(0) as androidx.recyclerview.widget.DiffUtil.ItemCallback<ProductItemPickupPoint>
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = PickupPointViewHolder(
        this,
        ProductCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    /**
     * Counts the same currentList that onBindViewHolder indexes, so position is always a valid
     * index into it.
     */
    override fun getItemCount() = currentList.size

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns PickupPointViewHolder.
        with((holder as PickupPointViewHolder).binding) {
            val item = currentList[position]
            titleText.text = item.pickupPointName
            // Recycled views keep state from their previous item, so the toggles, dropdown and
            // both fields are returned to enabled/normal before the checks below narrow them.
            toggleB.setToggleEnabled(true)
            dropdown.setState(1)
            toggleA.setToggleEnabled(true)
            nameField.setNormalState()
            priceField.setNormalState()
            val host = holder.adapter
            // Amphibian products show the status dropdown and hide noteText; others do the
            // opposite.
            val isAmphibian = host.priceStockInfo.isAmphibian()

            toggleB.setVisibilityOrGone(true)

            stockText.setVisibilityOrGone(true)
            noteText.setVisibilityOrGone(!isAmphibian)
            dropdown.setVisibilityOrGone(isAmphibian)
            val info = host.priceStockInfo
            val hasEndPromoDate = info.freeSampleActive
            // When price and stock are editable, a no-op throttled handler takes the actions area;
            // otherwise a tap explains the reason, but only when both the in-store-only toggle and
            // its feature flag are on, and the dropdown is locked with state 4.
            if (holder.canEditPriceAndStock()) {
                actionsLayout.onThrottledClick(1000L) { }
                dropdown.setState(1)
            } else {
                if (host.priceStockInfo.instoreOnlyToggle && host.priceStockInfo.featureFlagInStoreOn) {
                    actionsLayout.onThrottledClick(1000L) {
                        holder.reasonCannotEdit()
                    }
                }
                dropdown.setState(4)
            }

            // Writes into the model item, not only the view: an entry without delivery is stored
            // as neither buyable nor displayed, which also forces deliverIndex to 1 below.
            if (!item.delivery) {
                item.buyable = false
                item.display = false
            }

            // Cleared so that a listener left from this recycled view's previous item is not
            // attached while the selection is set below.
            dropdown.selectionListener = null
            // 0 means the delivery channel is active, which needs shipping enabled, delivery on
            // and at least one of buyable/display; anything else gives 1.
            val deliverIndex = if (host.editFlags.isShippingEnabled && item.delivery && (item.buyable
                    || item.display)
            ) {
                0
            } else {
                1
            }
            val flags = host.editFlags
            // Same 0/1 scheme for click-and-collect, which needs cncInL3Enabled, cncEnabled and
            // either cncBuyable or cncDisplayable.
            val cncIndex = if (flags.cncInL3Enabled && (item.cncBuyable
                    || item.cncDisplayable) && item.cncEnabled
            ) {
                0
            } else {
                1
            }
            // The dropdown status follows the buyable/display pair of the channel that is active
            val statusSelection = when {
                deliverIndex != 0 && cncIndex != 0 -> PickupPointStatus.OFFLINE.code
                // Both channels active uses the delivery pair. For example, buyable=true and
                // display=false selects the first entry with buyable true and displayable false.
                // If no entry matches, the result falls back to OFFLINE.
                deliverIndex == 0 && cncIndex == 0 -> PickupPointStatus.entries.firstOrNull {
                    it.buyable == item.buyable && it.displayable == item.display
                }?.code ?: PickupPointStatus.OFFLINE.code
                // Delivery inactive but CNC active, so the CNC pair picks the entry.
                deliverIndex != 0 -> PickupPointStatus.entries.firstOrNull {
                    it.buyable == item.cncBuyable && it.displayable == item.cncDisplayable
                }?.code ?: PickupPointStatus.OFFLINE.code
                // Delivery active and CNC inactive, so the delivery pair picks the entry.
                cncIndex != 0 -> PickupPointStatus.entries.firstOrNull {
                    it.buyable == item.buyable && it.displayable == item.display
                }?.code ?: PickupPointStatus.OFFLINE.code
                else -> PickupPointStatus.OFFLINE.code
            }
            dropdown.setSelection(statusSelection)
            // Dropdown items are the title/text pairs from getStatusDropdownUiModels.
            dropdown.adapter = DropdownAdapter(ArrayList<Any>(info.getStatusDropdownUiModels().map { it.title to it.text }))

            if (!hasEndPromoDate) {
                dropdown.setOnClickItemPositionListener { holder.stockFocusListener(dropdown, toggleB.isSwitchChecked()) }
            } else {
                dropdown.setState(4)
            }

            // The online toggle is interactive only when price and stock are editable and the item
            // has delivery. Otherwise it is dimmed, unchecked, and its click unchecks it again and
            // says why (reasonCannotEdit).
            val isToggleChecked =
                holder.canEditPriceAndStock() && item.delivery
            toggleB.resetState()
            // Used only when the toggle is interactive; it decides the checked state from the
            // item.
            val shouldTurnOnToggleForOnline = item.shouldTurnOnToggleForOnline()

            if (!isToggleChecked) {
                toggleB.apply {
                    alpha = 0.3f
                    setChecked(false)
                    setOnSwitchClickListener { toggleB.setChecked(false); holder.reasonCannotEdit() }
                }
            } else {
                toggleB.setChecked(shouldTurnOnToggleForOnline)
            }
            // Attached in both branches, alongside the click listener that the disabled branch
            // adds.
            toggleB.setOnSwitchListener(holder.priceFocusListener)
            val dataToset = root.context.getString(R.string.product_price_stock_delivery_method)

            stockText.text = dataToset
            subtitleText.setVisibilityOrGone(flags.isCurrentStoreCnc)
            toggleA.setVisibilityOrGone(flags.isCurrentStoreCnc)
            // host.getItem(position) is the same element as item, so this requires both
            // cncInL3Enabled and cncEnabled on the entry.
            val isCncChecked =
                flags.cncInL3Enabled &&
                    host.getItem(position).cncEnabled
            // Checked state for an interactive CNC toggle: on when the entry is CNC buyable or
            // displayable.
            val cncDataChecked =
                flags.cncInL3Enabled &&
                    (item.cncBuyable ||
                        item.cncDisplayable)
            toggleA.resetState()
            if (!isCncChecked) {
                toggleA.apply {
                    alpha = 0.3f
                    setChecked(false)
                    setOnSwitchClickListener { toggleA.setChecked(false); holder.reasonCannotEdit() }
                }
            } else {
                toggleA.setChecked(cncDataChecked)
            }
            toggleA.setOnSwitchListener(holder.cncSwitchListener)
            // The watcher is removed before setText and added back afterwards, so writing the
            // stored stock does not run stockWatcher as if the user typed; nameField follows the
            // same order with discountWatcher.
            priceField.removeTextChangeListener(holder.stockWatcher)
            priceField.setFocusListeners(
                { holder.onTextFieldFocused(priceField) },
                TextFieldResetAction(priceField, 1)
            )
            // priceField holds stock, not price. nameField, below, holds selling price.
            priceField.setText(item.stock.toString())
            holder.updateStockError()
            priceField.addTextChangeListener(holder.stockWatcher)
            if (!info.productEditPriceStockAccessFlag.stock)
                priceField.setDisabledState()
            // Price field configuration with promo info
            nameField.removeTextChangeListener(holder.discountWatcher)
            nameField.setFocusListeners(
                { holder.onTextFieldFocused(nameField) },
                TextFieldResetAction(nameField, 1)
            )
            // toLong drops any fraction, so a selling price of 15000.75 shows as "15000".
            nameField.setText(item.sellingPrice.toLong().toString())
            // Promo info
            val context = holder.context
            // Upcoming is tested first, so an item with both upcoming and ongoing discounts gets
            // the upcoming label.
            val promoLabelString = when {
                item.hasUpcomingPromoDiscount -> context.getString(R.string.product_edit_price_upcoming_promo)
                item.hasOngoingPromoDiscount -> context.getString(R.string.product_edit_price_ongoing_promo)
                else -> null
            }
            // The helper text stays hidden when a revision or update criteria exist, because the
            // top banner then carries the message.
            if (promoLabelString.isNullOrBlank() || item.priceNeedRevision || item.priceUpdateCriteria.isNotEmpty()) {
                nameField.hideHelperText()
            } else {
                nameField.showHelperText(promoLabelString.orDash())
            }
            nameField.addTextChangeListener(holder.discountWatcher)
            // The combined case is tested before the single ones, so the promo label gets 4, 3 or
            // 2 in that priority; null hides the label.
            val promoInfoSpec = when {
                item.hasUpcomingAndOngoingPromo -> 4
                item.hasOngoingPromo -> 3
                item.hasUpcomingPromo -> 2
                else -> null
            }

            promoInfoSpec?.let {
                promoLabel.setPromoType(it)
            }
            // A NOT_ALLOWED entry in priceUpdateCriteria disables the price field even when
            // priceEditEnabled is true.
            if (!item.priceEditEnabled || item.priceUpdateCriteria.contains("NOT_ALLOWED")) {
                nameField.setDisabledState()
            }
            promoLabel.setVisibilityOrGone(promoInfoSpec != null)
            promoLabel.setOnClickListener {
                holder.invokeForPosition(host.priceStockInfo.onPromoLabelClicked)
            }

            // campaignPrice goes through findDefaultDouble before formatting, so the text shown is
            // whatever that helper returns for the stored value.
            val price = holder.formatPrice(item.campaignPrice.findDefaultDouble())
            priceText.text = price
            // Runs once per request: the position is cleared before focusing, and focusing is
            // posted to the root so it happens after this bind finishes.
            if (holder.adapterPosition != RecyclerView.NO_POSITION && holder.adapterPosition == host.pendingFocusPosition) {
                host.pendingFocusPosition = -1
                root.post {
                    holder.focusPendingField(host, this)
                }
            }

            // Hidden first, so a recycled row never keeps a banner from its previous item.
            topBanner.setGone()
            // Banner priority: price revision first, then NOT_ALLOWED, then a positive minimum
            // campaign price. Any non-empty criteria hide the helper text even if no banner is
            // shown.
            if (item.priceNeedRevision) {
                topBanner.setVisible()
                topBanner.setLinkedDescription(
                    holder.context.getString(
                        R.string.product_edit_product_stock_store_dropdown_campaign,
                        holder.formatPrice(item.minimumCampaignPrice.findDefaultDouble()),
                        holder.formatPrice(item.maximumCampaignPrice.findDefaultDouble())
                    ),
                    holder.context.getString(R.string.product_summary_price_cta_edit_now)) {
                    host.priceStockInfo.goToUpdatePromoPrice()
                }
                topBanner.setTickerType(1)
                nameField.hideHelperText()
            } else if (item.priceUpdateCriteria.isNotEmpty()) {
                if (item.priceUpdateCriteria.contains("NOT_ALLOWED")) {
                    topBanner.setVisible()
                    topBanner.setLinkedDescription(
                        holder.context.getString(
                            R.string.product_edit_product_stock_store_dropdown_page_not_allowed
                        ),
                        holder.context.getString(R.string.product_edit_product_stock_store_dropdown_page_contact)) {
                        host.priceStockInfo.goToLiveCampaignInformation()
                    }
                    topBanner.setTickerType(0)
                } else if (item.minimumCampaignPrice.findDefaultDouble() > 0.0) {
                    topBanner.setVisible()
                    topBanner.setLinkedDescription(
                        holder.context.getString(
                            R.string.product_edit_product_stock_store_dropdown_campaign_info,
                            holder.formatPrice(item.minimumCampaignPrice.findDefaultDouble()),
                            holder.formatPrice(item.maximumCampaignPrice.findDefaultDouble())
                        ),
                        holder.context.getString(R.string.product_detail_view_btn)) {
                        host.priceStockInfo.goToLiveCampaignInformation()
                    }
                    topBanner.setTickerType(0)
                }
                nameField.hideHelperText()
            }
            bottomBanner.setGone()
            // Only new L5 entries with the FBB feature on (and legacy FBB off) get the bottom
            // banner. Here the stock field takes state 4 when fbbActive is set and FaaS is not
            // activated, and state 1 otherwise.
            if (!flags.legacyFbbEnabled && (item.isNewL5 && flags.isFbbFeatureOn)) {
                val isFaas = item.fbbActive && !info.isFaasActivated
                bottomBanner.setVisibilityOrGone(isFaas)
                bottomBanner.setDescription(holder.context.getString(R.string.product_pile_info))
                priceField.setState(if (isFaas) 4 else 1)
            }
            // Warehouse-stock controls need the warehouse flag plus either FBB variant, and apply
            // only to entries that are not new L5.
            val canShowWarehouse = flags.warehouseStockEnabled &&
                (flags.isFbbFeatureOn ||
                    flags.legacyFbbEnabled)

            checkbox.setGone()
            footerText.setGone()
            if (canShowWarehouse && !item.isNewL5) {
                val isAmphibian = info.isAmphibian()
                if (isAmphibian) {
                    checkbox.setVisibilityOrGone(
                        item.fbbActive && !info.isFaasActivated
                    )
                    if (item.fbbActive) {
                        // For example, fbbActive with synchronizeStock on and FaaS off gives state
                        // 4; the same entry with FaaS activated gives state 1.
                        if (item.synchronizeStock && !info.isFaasActivated) {
                            priceField.setState(4)
                        } else {
                            priceField.setState(1)
                        }
                        if (info.isFaasActivated) {
                            // This writes to the model; the field above stays editable, as stock is
                            // not synced under FaaS.
                            item.synchronizeStock = false
                        } else {
                            checkbox.setChecked(item.synchronizeStock)
                            // ClickHandler receives the item, adapter and holder, so toggling the
                            // checkbox can update synchronizeStock and the row.
                            checkbox.setOnCheckListener(ClickHandler(item,
                                host, holder, 0))
                            // The label switches between the synchronised and plain text according
                            // to synchronizeStock, and both include item.warehouseStock.
                            val dataToSet = holder.context.getString(
                                if (item.synchronizeStock)
                                R.string.product_edit_product_stock_store_desc_synchronised
                                         else R.string.product_edit_product_stock_store_desc,
                                item.warehouseStock
                            )
                            checkbox.setLabel(dataToSet)
                        }
                    }

                } else {
                    // Non-amphibian products show the warehouse text as plain footer text with no
                    // checkbox, so synchronizeStock cannot be changed from this row.
                    footerText.setVisibilityOrGone(item.fbbActive && !info.isFaasActivated)
                    if (item.fbbActive) {
                        val dataToSet = holder.context.getString(if (item.synchronizeStock) R.string.product_edit_product_stock_store_desc_synchronised else R.string.product_edit_product_stock_store_desc, item.warehouseStock)
                        footerText.text = dataToSet
                        priceField.setState(if (item.synchronizeStock) 4 else 1)
                    }
                }
            }

            holder.updateCopyButtons()

            // Both copy actions share item and holder and differ only in the last argument, 0 or
            // 1.
            tertiaryButton.clickAction = CopyToAllAction(host, item, holder, 0)
            secondaryButton.clickAction = CopyToAllAction(host, item, holder, 1)
            primaryButton.clickAction = {
                holder.invokeForPosition(host.priceStockInfo.onCopyToEmptyFields)
            }
            // fbbActive takes priority over CNC. -1 means no icon, and then the image is hidden.
            val iconResId = when {
                item.fbbActive -> R.drawable.ic_hqdx_60
                item.cncEnabled && (item.cncBuyable || item.cncDisplayable) -> R.drawable.ic_cnc_42
                else -> -1
            }
            if (iconResId != -1) {
                // The image is shown only after the drawable resolves to a non-null value.
                ContextCompat.getDrawable(holder.context, iconResId)?.let {
                    productImage.setVisible()
                    ImageLoader.load(productImage, it)
                }
            } else {
                productImage.setGone()
            }
            if (item.priceEditEnabled && !item.priceUpdateCriteria.contains("NOT_ALLOWED")) {
                holder.updatePriceError()
            }
            // Access flags are applied last so they override the states set above
            with(holder) {
                val priceStockBasicInfo = adapter.priceStockInfo
                val binding = this.binding
                if (!priceStockBasicInfo.productEditPriceStockAccessFlag.price) binding.nameField.setDisabledState()
                if (!priceStockBasicInfo.productEditPriceStockAccessFlag.stock) binding.priceField.setDisabledState()
            }
        }
    }

    /** Position of the variant row that holds this pickup-point list (set by PriceAndStockViewHolder). */
    var parentPosition: Int = -1

    /** The shared price/stock model, as the row holder and its handlers read it. */
    val model: PriceAndStockBasicInfoPickupPointAdapterModel get() = priceStockInfo

    /** Redraws the row that was the selected child before (ActionDispatcher's selection kinds 14/19). */
    fun selectChild(position: Int) = notifyItemChanged(position)
}
