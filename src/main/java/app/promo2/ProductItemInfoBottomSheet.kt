/*
 * Shows the details of one ProductItemUiModel, passed as a parcelable under the PRODUCT_ITEM
 * argument the way PromoItemActions does. createContentView inflates the binding, and onDestroy
 * drops it. onViewCreated reads the item, fills the image, name, SKU, prices, discounts and stock,
 * and wires three info icons to tooltips from buildTooltip. It also shows or hides the
 * pickup-point row and picks at most one badge.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.promo2

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PromoProductInfoSheetBinding as ContentLayoutBinding
import app.bubble.SearchSuggestions
import app.bubble.TooltipBuilder
import app.bubble.TooltipContent
import app.bubble.TooltipPosition
import app.core.LanguageRepository
import app.startup2.loadUrl
import util.formatDecimal
import app.util4.formatIdNumber
import androidx.core.view.isVisible
import app.util4.onThrottledClick
import app.util4.setGone
import app.util4.setVisible
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.shared.promotion.model.product.ProductItemUiModel
import java.math.RoundingMode
import javax.inject.Inject
import com.midarix.blibli.mta.R

class ProductItemInfoBottomSheet : BaseDialogFragment() {

    /**
     * Assigned only when the argument is a ProductItemUiModel; otherwise it stays unset and the
     * first read below throws.
     */
    private lateinit var productItem: ProductItemUiModel
    var binding: ContentLayoutBinding? = null
    var fulfillmentTooltip: SearchSuggestions? = null
    var cncTooltip: SearchSuggestions? = null
    var promoTooltip: SearchSuggestions? = null

    @Inject
    lateinit var languagePreferenceRepository: LanguageRepository

    override fun getLogName() = "com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DetailProductItemInfoBottomSheetFragment"

    override fun createContentView(): View {
        return ContentLayoutBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arg = arguments?.get(PRODUCT_ITEM)
        if (arg is ProductItemUiModel) {
            productItem = arg
        }

        // Relies on createContentView having run first, which is the only place the binding is
        // set.
        binding!!.apply {
            // Texts are filled only while a context is present, since the string formats need it.
            context?.let {
                productImage.loadUrl(productItem.imagePath, R.drawable.image_placeholder)
                productNameText.text = productItem.itemName
                skuText.text = productItem.itemSku
                varianNamePriceText.text = it.getString(R.string.price_format, productItem.normalPrice.formatIdNumber())
                normalPriceText.text = it.getString(R.string.price_format, productItem.sellingPrice.formatIdNumber())
                // Rounds down, so a positive discount is never shown above its actual value.
                sellingDiscountText.text = it.getString(R.string.percentage_discount, productItem.sellingDiscount.formatDecimal(languagePreferenceRepository.getSelectedLanguage(), RoundingMode.FLOOR))
                // Hidden for zero or negative selling discounts; the promo discount text has no
                // such check.
                sellingDiscountText.isVisible = productItem.sellingDiscount > 0.0
                promoDiscountText.text = it.getString(R.string.promo2_products_item_promo_discount_full, productItem.promoDiscount.formatDecimal(languagePreferenceRepository.getSelectedLanguage(), RoundingMode.FLOOR))
                sellingPriceText.text = it.getString(R.string.price_format, productItem.promoPrice.formatIdNumber())
                stockText.text = productItem.stock
            }
            // Each tap that gets through the 1000 ms throttle builds a new tooltip and shows it
            // below the icon against the sheet root. Nothing is shown when buildTooltip returns
            // null.
            normalPriceInfoImage.onThrottledClick(1000L) {
                val tooltip = buildTooltip(normalPriceInfoImage, R.string.promo_item_normal_price_text_info)
                tooltip?.show(root, TooltipPosition.BOTTOM)
            }
            sellingPriceInfoImage.onThrottledClick(1000L) {
                val tooltip = buildTooltip(sellingPriceInfoImage, R.string.promo_item_selling_price_text_info)
                tooltip?.show(root, TooltipPosition.BOTTOM)
            }
            promoDiscountInfoImage.onThrottledClick(1000L) {
                val tooltip = buildTooltip(promoDiscountInfoImage, R.string.promo_item_promo_discount_text_info)
                tooltip?.show(root, TooltipPosition.BOTTOM)
            }

            // With an empty name the row is hidden and infoContainer loses all four margins; any
            // other name is shown in the row.
            val hasPickupPoint = productItem.pickupPointName.isNotEmpty()
            pickupPointLayout.isVisible = hasPickupPoint
            if (hasPickupPoint) {
                pickupPointText.text = productItem.pickupPointName
            } else {
                val layoutParams = infoContainer.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.setMargins(0, 0, 0, 0)
                infoContainer.layoutParams = layoutParams
            }

            // The first badge wins: an item with fbbActive gets that badge even if it is also
            // click-and-collect discoverable or buyable.
            if (productItem.fbbActive) {
                badgeImage.setImageResource(R.drawable.max_red_max_rectangle)
                badgeLayout.setVisible()
            } else if (productItem.cncDiscoverable || productItem.cncBuyable) {
                badgeImage.setImageResource(R.drawable.ic_badge_cc)
                badgeLayout.setVisible()
            } else {
                badgeLayout.setGone()
            }
        }
    }

    /**
     * Returns null when the fragment has no context. Otherwise it builds a non-clickable,
     * auto-hiding tooltip with the given string, attached to v and animated over 600.
     */
    fun buildTooltip(v: View, text: Int): SearchSuggestions? {
        return context?.let {
            val tooltipContent = TooltipContent().apply {
                isClickable = false
                setAutoHide()
                applyDefaultStyle()
            }.build()
            TooltipBuilder(it)
                .attachTo(v)
                .setText(getString(text))
                .setContent(tooltipContent)
                .setAnimation(duration = 600)
                .build()
        }
    }

    companion object {
        /**
         * The argument key that PromoItemActions uses when it opens this sheet.
         */
        const val PRODUCT_ITEM = "PRODUCT_ITEM"
    }
}
