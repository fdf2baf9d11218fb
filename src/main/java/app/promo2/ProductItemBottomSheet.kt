/*
 * Shows one promotion product in an expanded bottom sheet and fills its card from a
 * CreateDiscountBottomSheetUiModel read from the fragment arguments. onAttach picks up the parent
 * PromoProductDetailFragment. onViewCreated copies the model's fields into the sheet's state,
 * hands the included layout to PromoItemBinder, styles the card by eligibility and promo status,
 * then fills prices, discount, pickup point, stock quota and delivery icon. updateStockSection
 * reads the stored quota type and item, so it gives the right result only after onViewCreated has
 * copied them. Dismissing the sheet clears the parent's selected product.
 */
package app.promo2

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.bubble.TooltipBuilder
import app.bubble.TooltipContent
import app.bubble.TooltipPosition
import app.databinding.PromoProductItemSheetBinding as ProductCardBinding2
import app.util4.dpToPx
import eligibility.PromoEligibility
import app.startup2.loadUrl
import app.tooltip.ImageLoader
import app.util4.doubleOrZero
import util.formatDecimal
import app.util4.formatInteger
import app.util4.goneView
import app.util4.invisibleView
import app.util4.onThrottledClick
import app.util4.visibleIf
import app.util4.visibleView
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.root.module.promotion.model.discount.CreateDiscountBottomSheetUiModel
import com.midarix.blibli.mta.shared.promotion.model.product.ProductPromoItemUiModel
import java.lang.ref.WeakReference
import java.math.RoundingMode
import com.midarix.blibli.mta.R

class ProductItemBottomSheet : BaseDialogFragment(), ImageLoader {

    /**
     * Set in onAttach; stays null when the parent fragment is not a PromoProductDetailFragment,
     * and every use of it goes through a safe call.
     */
    var listener: PromoProductDetailFragment? = null
    private var binding16: ProductCardBinding2? = null
    /**
     * Non-null accessor that throws a NullPointerException if read before createContentView has
     * inflated the layout.
     */
    val binding: ProductCardBinding2
        get() = binding16!!
    var productItem: ProductPromoItemUiModel? = null
    private var promoQuotaType: String? = null
    /**
     * These fields keep their defaults (0.0, "id", false, null) when the arguments carry no model.
     */
    private var minimumProductPrice: Double = 0.0
    var position: Int = 0
    private var promoActive = false
    private var language: String = "id"

    override fun isExpandedByDefault(): Boolean = true

    override fun getLogName(): String = "com.midarix.blibli.mta.root.module.promotion.view.impl.discount.PromoCreateProductItemBottomSheetFragment"

    override fun createContentView(): View {
        binding16 = ProductCardBinding2.inflate(layoutInflater)
        return binding16!!.root
    }

    /**
     * The tooltip is at most 60% of the screen width, so a 1080 px wide display gives a 648 px
     * limit, and it closes on a touch inside or outside. It returns early once the fragment is
     * detached, because a context is needed.
     */
    override fun showTooltip(view: View, text: Int) {
        val ctx = context ?: return

        val tooltip = TooltipBuilder(ctx)
            .anchor(view, dpToPx(16), dpToPx(12))
            .maxWidth((ctx.resources.displayMetrics.widthPixels * 0.6).toInt())
            .text(text)
            .content(
                TooltipContent().apply {
                    setDismissible(true)
                    dismissOnInside()
                    dismissOnOutside()
                }.build()
            )
            .create()

        // The tooltip is anchored to the tapped view with 16 dp and 12 dp offsets, but it is shown
        // against the sheet root in the TOP position.
        val anchor = binding16!!.root
        tooltip.show(anchor, TooltipPosition.TOP)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = parentFragment as? PromoProductDetailFragment
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the parent's selection whenever the sheet closes, whether by the footer button or
        // any other dismissal.
        listener?.selectedProduct = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The model must be stored under this exact key; with no arguments or no model, the
        // defaults stay and the card below is not filled.
        val bundleHere = arguments
        if (bundleHere != null) {
            val modelHere =
                bundleHere.getParcelable<CreateDiscountBottomSheetUiModel>(
                    "CREATE_DISCOUNT_BOTTOM_SHEET_MODEL"
                )

            modelHere?.let {
                promoQuotaType = it.promoQuotaType
                minimumProductPrice = it.minimumProductPrice
                productItem = it.item
                language = it.language
                position = it.position
                promoActive = it.promoActive
            }
        }

        // Runs before the block below, so it always sees the values just copied from the
        // arguments. The parent fragment is passed as the view model and may be null.
        PromoItemBinder(
            minimumPrice = minimumProductPrice,
            language = language,
            contextRef = WeakReference(view.context),
            areListenersAttached = promoActive,
            binding = binding16!!.includedBinding,
            promoItem = productItem,
            fragment = this,
            listener = this,
            viewModel = listener
        ).bindItem()

        // An eligible item in an inactive promo gets the pink banner background and the visible
        // imageThree. Any other case gets the default banner and hides imageThree. Both need a
        // context, so neither runs once the fragment is detached.
        productItem?.let { model ->
            if (PromoEligibility.isEligible(model) && promoActive.not()) {
                context?.let { ctx ->
                    binding16!!.root.background = ContextCompat.getDrawable(ctx, R.drawable.bg_card_banner_pink_line1)
                    binding16!!.imageThree.visibleView()
                }
            } else {
                context?.let { ctx ->
                    val drawable = ContextCompat.getDrawable(ctx, R.drawable.bg_card_banner_default)
                    binding16!!.barrierStart.background = drawable
                    binding16!!.imageThree.goneView()
                }
            }

            binding16!!.run {
                iconImage.loadUrl(model.image, R.drawable.box_ebook)

                ratingText.text = model.itemSku
                discountText.text = model.name

                val normalPriceFormatted = formatPrice(model.normalPrice)

                badgeText.text = normalPriceFormatted

                val currentSellingPriceFormatted = formatPrice(model.currentSellingPrice)

                titleText.text = currentSellingPriceFormatted

                // The discount is formatted with FLOOR rounding, so it is never rounded up, and
                // then inserted into the localized discount string.
                val discount = String.format(
                    getString(R.string.pdp_discount_b2b),
                    formatDecimal(
                        model.discount.doubleOrZero(),
                        language,
                        RoundingMode.FLOOR
                    )
                )

                subtitleText.run {
                    text = discount
                    // A missing or zero discount hides the label.
                    visibleIf(model.discount.doubleOrZero() > 0.0)
                }

                // An active promo shows the stock status and hides the footer with its close
                // button; an inactive one does the reverse.
                binding16!!.includedBinding.stockStatus.visibleIf(promoActive)
                binding16!!.footerAction.visibleIf(promoActive.not())
                dividerTwo.visibleIf(promoActive)

                // A null or empty pickup point name hides both pickup labels and removes
                // dividerOne's margins. The layout params are set back on the view so the new
                // margins take effect.
                val shouldDisplayFulfillmentSource: Boolean = model.pickupPointName.isNullOrEmpty().not()
                stockText.visibleIf(shouldDisplayFulfillmentSource)

                noteText.visibleIf(shouldDisplayFulfillmentSource)
                if (shouldDisplayFulfillmentSource) {
                    noteText.text = model.pickupPointName
                } else {
                    dividerOne.layoutParams = (dividerOne.layoutParams as ConstraintLayout.LayoutParams).apply {
                        setMargins(0, 0, 0, 0)
                    }
                }

                // Called here because the quota type and item are only known after the arguments
                // have been read.
                updateStockSection()

                // Both info icons are throttled to 1000 ms between clicks.
                imageFour.onThrottledClick(1000) {
                    showTooltip(imageFour, R.string.promotional_price_product_tooltip_info)
                }

                imageThree.onThrottledClick(1000) {
                    showTooltip(imageThree, R.string.promo_create_product_promo_type_tooltip_info)
                }

                footerAction.setActionButtonOnClickListener { dismiss() }

                // The delivery icon takes priority over click-and-collect. Click-and-collect
                // applies when either its buyable or its discoverable flag is true, and if neither
                // service applies the whole row is hidden.
                val fbb = model.fbbActive
                val cnc = model.cncBuyable == true || model.cncDiscoverable == true

                imageTwo.run {
                    if(fbb) {
                        setImageResource(R.drawable.ic_delivery_supported)
                        linearRoot.run {
                            visibleView()
                        }
                    } else {
                        if(cnc) {
                            setImageResource(R.drawable.ic_cnc)
                            linearRoot.run {
                                visibleView()
                            }
                        } else {
                            linearRoot.run {
                                goneView()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * A null price is treated as 0 and formatted as an integer before being inserted into the
     * price template.
     */
    private fun formatPrice(price: Double?): String {
        val value = price.doubleOrZero()

        val formatted = formatInteger(amount = value, language = language)

        return String.format(getString(R.string.product_item_price_liput), formatted)
    }

    fun updateStockSection() {
        // Compares the quota type exactly with "PRODUCT_STOCK"; a null or different type takes the
        // branch that shows the stock quota input.
        val isPkq = promoQuotaType == "PRODUCT_STOCK"

        if (isPkq) {
            binding16!!.includedBinding.groupStockQuota.goneView()
            // Made invisible rather than gone, so the error message keeps its layout space.
            binding16!!.includedBinding.tvStockQuotaErrorMessage.invisibleView()
            binding16!!.includedBinding.vBgStockQuota.goneView()

            // With the stock input hidden, pin the remaining section to the bottom of the card
            val set = ConstraintSet()
            // The constraints are copied from the current layout, changed on one edge, and then
            // applied back to the same layout.
            set.clone(binding16!!.barrierStart)
            set.connect(
                binding16!!.includedBinding.vBgPromoPrice.id,
                ConstraintSet.BOTTOM,
                binding16!!.barrierStart.id,
                ConstraintSet.BOTTOM
            )
            set.applyTo(binding16!!.barrierStart)
        } else {
            binding16!!.includedBinding.groupStockQuota.visibleView()
            binding16!!.includedBinding.vBgStockQuota.visibleView()

            // A quota of 25 is shown as "25"; with no item or no quota the field is empty.
            val stockQuantity = productItem?.stockQuota?.toString().orEmpty()

            binding16!!.includedBinding.etStockQuotaText.setText(stockQuantity)
        }
    }
}
