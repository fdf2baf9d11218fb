@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productactive

import android.content.Context
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import databinding.ProductActiveItemLayoutBinding
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import app.util4.getPluralString
import app.util4.orZero
import app.util4.setGone
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import com.midarix.blibli.mta.product.list.model.ProductActiveL3UiModel
import recycler.BaseViewHolder
import tag.ActionWrapper
import com.midarix.blibli.mta.R

internal class ProductActiveViewHolder(
    private val adapter: ProductActiveAdapter,
    val binding: ProductActiveItemLayoutBinding
) : BaseViewHolder(binding.root) {

    val itemContext: Context
        get() = binding.root.context

    init {
        // Badge visibility is fixed for the adapter's lifetime, so it is set once per holder and
        // not on every bind.
        binding.optionRadio.setVisibilityOrGone(adapter.showBadges)
    }

    fun bindProduct(product: ProductActiveL3UiModel) {
        // Separator anchoring is reset on every bind, because recycled holders may keep an anchor
        // set for another row.
        binding.includeVariantLayout.root.setGone()
        anchorSeparatorTo(binding.labelStock.id)
        val variantText = getVariantText(product.totalVariants)
        binding.labelVariant.apply {
            text = variantText
            setVisibilityOrGone(product.isMultiVariant())
        }
        // A missing stock value shows as zero, and the stock is narrowed to Int for plural
        // formatting.
        val stockText = getStockText(product.stock.orZero().toInt(), product.isMultiVariant())
        binding.labelStock.apply {
            text = stockText
            setVisible()
        }
    }

    // Row clicks (the adapter sets them on every bind): each hands the row's current position to
    // one of the adapter's callbacks through ClickActionRunner; a row no longer bound (position -1)
    // drops the click. Kinds: 0 the product, 1 the archive button, 2 the price revision tag, 3-5 and
    // 7 the promo tags (ongoing, upcoming, ongoing and upcoming, plain promo), 6 the tag row.
    fun onProductClick() {
        ClickActionRunner(this, adapter, 0).invoke()
    }

    fun detailProductArchive(item: ProductActiveL3UiModel) {
        ClickActionRunner(this, adapter, 1).invoke()
    }

    fun onImagePriceWarningClick() {
        ClickActionRunner(this, adapter, 2).invoke()
    }

    fun onTagExpand() {
        ClickActionRunner(this, adapter, 6).invoke()
    }

    fun onTagClick(tag: ActionWrapper) {
        val kind = when (tag) {
            ActionWrapper.ONGOING_PROMO -> 3
            ActionWrapper.UPCOMING_PROMO -> 4
            ActionWrapper.ONGOING_AND_UPCOMING_PROMO -> 5
            else -> 7
        }
        ClickActionRunner(this, adapter, kind).invoke()
    }

    /** The three-dots menu: the adapter's first callback takes the position and the row's product. */
    fun onProductMoreActionClick() {
        val index = position()
        if (index != -1) {
            adapter.callbacks.invoke(index, adapter.items[index])
        }
    }

    fun bindImageOverlay() {
        binding.labelOutOfStockImage.setVisible()
        binding.labelOutOfStock.apply {
            setVisible()
            text = itemContext.getString(R.string.review_draft_product)
        }
    }

    fun hideProductTags() {
        binding.productTagLayout.apply {
            productImagePriceRevisionTag.setGone()
            productTagOne.setGone()
            productTagTwo.setGone()
            productTagThree.setGone()
            productTagFour.setGone()
            productTagMoreView.setGone()
            productTagSeven.setGone()
        }
        binding.groupProductTag.setGone()
    }

    // Anchors the quick edit separator to the view with the given id
    fun anchorSeparatorTo(viewId: Int) {
        binding.vProductQuickEditSeparator.updateLayoutParams<ViewGroup.LayoutParams> {
            (this as? ConstraintLayoutParams)?.topToBottom = viewId
        }
    }

    /**
     * One variant, and also zero or a negative count, uses the singular string with the count as
     * its format argument.
     */
    fun getVariantText(variantSize: Int) = if (variantSize > 1) {
        itemContext.getPluralString(R.plurals.total_variant, variantSize, null)
    } else {
        itemContext.getString(R.string.total_variant_single, variantSize)
    }

    /**
     * Multi-variant products show a prompt to set stock per variant instead of a single total.
     */
    fun getStockText(stockQuantity: Int, isMultiVariant: Boolean) = if (!isMultiVariant) {
        if (stockQuantity > 1) {
            itemContext.getPluralString(R.plurals.stock_number_pattern, stockQuantity, null)
        } else {
            itemContext.getString(R.string.stock_number_pattern_single, stockQuantity)
        }
    } else {
        itemContext.getString(R.string.set_stock_details_manually)
    }
}
