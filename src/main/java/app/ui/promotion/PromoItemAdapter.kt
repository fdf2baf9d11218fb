/*
 * Binds one of three row kinds into a RecyclerView: discount entries, selectable product-promo
 * rows, or product rows with pickup point and error details. The constructor chosen fixes mode and
 * the diff callback, and stores its arguments in the untyped fields feedbackTool, featureFlags and
 * presenter, whose meaning therefore depends on mode. onCreateViewHolder and onBindViewHolder
 * branch on mode, not on viewType, so one adapter instance never mixes kinds. Holders are built
 * with this adapter, and bind code reads those fields back through it with casts. Lists arrive
 * through setItems and are diffed by ListAdapter.
 */
package app.ui.promotion

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.product.ui.ActionDispatcher
import app.product.ui.ClickActionDispatcher
import app.product.ui.ClickActionListener
import app.product.variant.VariantCallbackFunction
import app.product.variant.MultiTypeDiffCallback
import app.registration.dialog.ButtonClickDispatcher
import app.startup2.ImageLoader
import app.util4.AppUtils2 as AppUtils
import app.util4.NumberFormatUtils
import app.ui.binding6.ItemDetailPromoBinding
import app.promo2.PromoItemActions
import featureflag.FeatureFlagRepository
import analytics.SessionPreferences
import com.midarix.blibli.mta.lib.dls.widget.GdnTicker
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.promotion.model.product.ProductPromoUiModel
import com.midarix.blibli.mta.shared.promotion.model.discount.DiscountListItemUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductItemUiModel

/**
 * One adapter class serving three item kinds; [mode] selects which one and
 * decides how the shared fields are interpreted.
 */
class PromoItemAdapter : ListAdapter<Any, RecyclerView.ViewHolder> {

    /**
     * Set once by the constructor to TYPE_DISCOUNT, TYPE_PRODUCT_PROMO or TYPE_PRODUCT; it selects
     * both the layout inflated and the bind branch.
     */
    val mode: Int
    /**
     * Untyped slots whose contents follow mode: discount mode holds VariantCallbackFunction, flag
     * map and FeatureFlagRepository; product-promo mode holds Context, SessionPreferences and
     * ActionDispatcher; product mode holds clock and the two PromoItemActions.
     */
    val feedbackTool: Any?
    val featureFlags: Any?
    val presenter: Any?

    constructor(
        feedbackTool: VariantCallbackFunction?,
        featureFlags: Map<String, @JvmSuppressWildcards Boolean>?,
        featureFlagRepository: FeatureFlagRepository
    ) : super(DISCOUNT_DIFF) {
        // The flag map stored in featureFlags is read at bind time for the edit and share
        // permissions.
        mode = TYPE_DISCOUNT
        this.feedbackTool = feedbackTool
        this.featureFlags = featureFlags
        this.presenter = featureFlagRepository
    }

    constructor(context: Context?, session: SessionPreferences?, actionDispatcher: ActionDispatcher?) : super(PRODUCT_PROMO_DIFF) {
        // None of these three slots is read by the product-promo bind branch shown here.
        mode = TYPE_PRODUCT_PROMO
        this.feedbackTool = context
        this.featureFlags = session
        this.presenter = actionDispatcher
    }

    constructor(clock: String?, currency: String?, productClickActionDispatcher: PromoItemActions?, discountClickActionDispatcher: PromoItemActions?) : super(ITEM_DIFF) {
        // Product rows cast feedbackTool to String and pass it to NumberFormatUtils.formatInteger
        // when formatting prices.
        mode = TYPE_PRODUCT
        this.feedbackTool = clock
        this.featureFlags = productClickActionDispatcher
        this.presenter = discountClickActionDispatcher
    }

    /**
     * viewType is ignored; the else branch covers TYPE_PRODUCT with a view-binding holder, while
     * the other two inflate plain layouts.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (mode) {
            TYPE_DISCOUNT -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_promotion_discount, viewGroup, false)
                DiscountViewHolder(this, view)
            }
            TYPE_PRODUCT_PROMO -> {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_promotion_product, viewGroup, false)
                ProductViewHolder(this, view)
            }
            else -> ChannelViewHolder(this, ItemDetailPromoBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false))
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            TYPE_DISCOUNT -> {
                // In this mode every list item must be a DiscountListItemUiModel; any other type
                // throws ClassCastException here.
                val discountHolder = holder as DiscountViewHolder
                val item = getItem(position) as DiscountListItemUiModel
                val binding = discountHolder.binding
                val context = discountHolder.context
                // binding is nullable on this holder, so view writes go through let or safe calls.
                // A status other than EXPIRED, ACTIVE or PENDING sets neither label text nor tint.
                binding?.let { b ->
                    when (item.status) {
                        "EXPIRED" -> {
                            b.tvDiscountStatus.text = context.getString(R.string.label_expired)
                            ViewUtils.setBackgroundDrawableTint(b.tvDiscountStatus, ContextCompat.getColor(context, R.color.label_status_expired))
                        }
                        "ACTIVE" -> {
                            b.tvDiscountStatus.text = context.getString(R.string.label_active)
                            ViewUtils.setBackgroundDrawableTint(b.tvDiscountStatus, ContextCompat.getColor(context, R.color.label_status_active))
                        }
                        "PENDING" -> {
                            b.tvDiscountStatus.text = context.getString(R.string.label_pending)
                            ViewUtils.setBackgroundDrawableTint(b.tvDiscountStatus, ContextCompat.getColor(context, R.color.label_status_pending))
                        }
                    }
                    b.tvCreatedDate.text = item.createdDateString
                    b.tvId.text = item.id
                    b.tvName.text = item.name
                    b.tvPeriod.text = item.period
                    // label_quota is a format pattern filled with quota; sold is filled from
                    // label_sold the same way.
                    b.tvQuota.text = String.format(context.getString(R.string.label_quota), item.quota)
                    b.tvSold.text = String.format(context.getString(R.string.label_sold), item.sold)
                }

                // Expired discounts never show the action icon
                val isEditAvailable = item.status != "EXPIRED" && (
                    AppUtils.toBooleanOrFalse((discountHolder.adapter.featureFlags as Map<*, *>)["ACCESS_FUNCTION_EDIT_PROMOTION_DISCOUNT"] as Boolean?)
                        || AppUtils.toBooleanOrFalse((discountHolder.adapter.featureFlags as Map<*, *>)["ACCESS_FUNCTION_SHARE_PROMO_DISCOUNT"] as Boolean?))

                // Either flag alone is enough: an ACTIVE item with edit false and share true still
                // shows the icon with listener code 0. featureFlags must be non-null, as the cast
                // to Map fails on null; a missing key gives null, which goes to toBooleanOrFalse.
                if (isEditAvailable) {
                    binding?.ivEdit?.let { iv -> AppUtils.setVisible(iv) }
                    binding?.ivEdit?.setOnClickListener(DiscountItemClickListener(discountHolder, item, 0))
                } else {
                    // The icon's old listener stays attached, but a view set to gone receives no
                    // taps.
                    binding?.ivEdit?.let { iv -> AppUtils.setGone(iv) }
                }
                // The row listener is set for every status, expired included; code 1 sets it apart
                // from the edit icon's 0.
                binding?.root?.setOnClickListener(DiscountItemClickListener(discountHolder, item, 1))
            }
            TYPE_PRODUCT_PROMO -> {
                val productHolder = holder as ProductViewHolder
                // Items in this mode must be ProductPromoUiModel.
                val model = getItem(position) as ProductPromoUiModel
                productHolder.binding?.let {
                    ImageLoader.loadUrl(it.ivProductImage, model.imageUrl, R.drawable.ic_image_place_holder)
                    it.tvProductName.text = model.productName
                    it.tvCategory.text = model.categoryName
                    it.tvSku.text = model.productSku
                    // Shows a range: minPrice and maxPrice are each formatted with the holder's
                    // currency and joined by " - ".
                    it.tvPrice.text = NumberFormatUtils.formatInteger(model.minPrice, productHolder.currency) +
                        " - " + NumberFormatUtils.formatInteger(model.maxPrice, productHolder.currency)
                    // The previous listener is removed and the new one attached after isChecked is
                    // set, so restoring the state on bind does not fire a listener for this row.
                    val isSelected: Boolean = model.selected
                    it.checkBox.apply {
                        setOnCheckedChangeListener(null)
                        isChecked = isSelected
                        setOnCheckedChangeListener(CheckChangeListener(productHolder, 0))
                    }
                    // groupDisabled is visible only when the product is out of stock.
                    AppUtils.setVisibilityOrGone(it.groupDisabled, !model.inStock)
                    // Rebound on every bind; the 2 is passed unchanged to ClickActionListener.
                    it.btnAction.setOnClickListener(ClickActionListener(2))
                }
            }
            else -> {
                val channelHolder = holder as ChannelViewHolder
                // Reached for TYPE_PRODUCT; items must be ProductItemUiModel, and each binding
                // field is cast to its concrete view type.
                val model = getItem(position) as ProductItemUiModel
                val binding = channelHolder.binding
                val context = channelHolder.context
                val adapter = channelHolder.adapter

                (binding.itemName as TextView).text = model.itemName
                (binding.itemSku as TextView).text = model.itemSku
                val pickupPoint = binding.pickupPoint as TextView
                pickupPoint.text = model.pickupPointName
                // The promo price is formatted with feedbackTool's string, then inserted into the
                // format_price template.
                binding.priceText.let { (it as TextView).text = context.getString(R.string.format_price, NumberFormatUtils.formatInteger(model.promoPrice, adapter.feedbackTool as String?)) }
                ImageLoader.loadUrl(binding.productImage as ImageView, model.imagePath, R.drawable.ic_image_place_holder)
                val layout = binding.layout as ConstraintLayout
                // First visibility pass on the pickup block, using isBlank; a later call with
                // isNotEmpty on the same layout overrides it.
                AppUtils.setVisibilityOrGone(layout, !model.pickupPointName.isBlank())

                // The ticker message is set only when the item is unavailable or has a non-blank
                // failedReason; otherwise its group is hidden further down.
                if (model.itemNotAvailable || !model.failedReason.isBlank()) {

                    // Availability wins over any reason: itemNotAvailable true with failedReason
                    // "Invalid Quota" still shows product_not_available. Known reasons match
                    // exactly, two match by prefix, and any other reason is shown as received.
                    val errorMessage = when {
                        model.itemNotAvailable -> context.getString(R.string.product_not_available)
                        model.failedReason == "Discount price cannot be less than Rp1.000" -> context.getString(R.string.err_ms_minimum_price)
                        model.failedReason == "Stock can not be zero or less" -> context.getString(R.string.err_ms_minimum_stock)
                        model.failedReason == "Invalid Quota" -> context.getString(R.string.err_ms_minimum_quota)
                        model.failedReason == "The product is registered to blibli promo during the same period" -> context.getString(R.string.err_ms_invalid_format)
                        model.failedReason == "Required stock not present in inventory" -> context.getString(R.string.err_ms_in_stock)
                        model.failedReason == "Sku is part of campaign for given start date and end date" -> context.getString(R.string.err_ms_in_campaign)
                        model.failedReason == "Pickup point code updated" -> context.getString(R.string.err_ms_updated_pickup)
                        // Case-sensitive prefix match; the message is filled with this item's own
                        // promo price, not with a value parsed from the reason text.
                        model.failedReason.startsWith("Must be greater than Blibli promo price. Min. price", false) -> context.getString(R.string.err_ms_greater_than_blibli_promo_price, NumberFormatUtils.formatInteger(model.promoPrice, adapter.feedbackTool as String?))
                        model.failedReason.startsWith("is present in another promo for given start date and end date", false) -> context.getString(R.string.err_ms_product_in_promo)
                        else -> model.failedReason
                    }

                    (binding.ticker as GdnTicker).setMessage(errorMessage)
                }

                val imageView = binding.imageView as ImageView
                // Image taps go to ButtonClickDispatcher with code 20, and row taps go to
                // ClickActionDispatcher with code 15 and the model; both are cleared below for
                // unavailable items.
                imageView.setOnClickListener(ButtonClickDispatcher(adapter, 20))
                val root = binding.root as ConstraintLayout
                root.setOnClickListener(ClickActionDispatcher(15, adapter, model))
                val hasPickupPoint = model.pickupPointName.isNotEmpty()
                // This overrides the earlier isBlank pass: a pickup point name of only spaces is
                // hidden there and shown here. The divider follows the same flag.
                AppUtils.setVisibilityOrGone(layout, hasPickupPoint)
                AppUtils.setVisibilityOrGone(binding.divider, hasPickupPoint)
                // With no pickup point, the content layout's margins are zeroed, and the params
                // are assigned back so the change is applied.
                if (hasPickupPoint) pickupPoint.text = model.pickupPointName else {
                    val contentLayout = binding.contentLayout as ConstraintLayout
                    val params = contentLayout.layoutParams as ConstraintLayout.LayoutParams
                    params.setMargins(0, 0, 0, 0)
                    contentLayout.layoutParams = params
                }
                // The error group uses the same condition that decided whether the ticker message
                // was set.
                AppUtils.setVisibilityOrGone(binding.group as Group, model.itemNotAvailable || !model.failedReason.isBlank())

                // Unavailable items lose both listeners set just above, so neither the image nor
                // the row reacts to taps.
                if (model.itemNotAvailable) {
                    imageView.setOnClickListener(null)
                    root.setOnClickListener(null)
                }

                val shapeImageView = binding.shapeImageView as ImageView
                val scrollContainer = binding.scrollContainer as LinearLayout
                // fbbActive takes precedence over the two cnc flags. The non-short-circuit or
                // evaluates both, and with no flag set the tag container is hidden.
                if (model.fbbActive) {
                    shapeImageView.setImageResource(R.drawable.ic_blibli_promo_module)
                    AppUtils.setVisible(scrollContainer)
                } else if (model.cncDiscoverable or model.cncBuyable) {
                    shapeImageView.setImageResource(R.drawable.ic_cnc_tag)
                    AppUtils.setVisible(scrollContainer)
                } else {
                    AppUtils.setGone(scrollContainer)
                }
            }
        }
    }

    /**
     * Shows [items]: the list itself is handed on, so what its owner adds to it later shows after
     * [refresh].
     */
    fun setItems(items: List<Any>) {
        // ListAdapter diffs the new list against the current one with the callback the constructor
        // passed to super.
        submitList(items)
    }

    /** Redraws the rows after the shown list changed in place. */
    fun refresh() {
        notifyDataSetChanged()
    }

    companion object {
        /**
         * Mode values assigned by the constructors; both adapter callbacks branch on them.
         */
        const val TYPE_DISCOUNT = 0
        const val TYPE_PRODUCT_PROMO = 1
        const val TYPE_PRODUCT = 2

        @JvmField
        val DISCOUNT_DIFF = MultiTypeDiffCallback(27)

        @JvmField
        val PRODUCT_PROMO_DIFF = MultiTypeDiffCallback(28)

        @JvmField
        val ITEM_DIFF = ProductPromoDiffCallback<Any>(0)
    }
}
