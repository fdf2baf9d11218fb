/*
 * Binds the product list rows for one tab of the product list. Each ProductActiveL3UiModel becomes
 * a card with name, SKU, image, prices, tags, stock and archive state. The fragment-facing
 * constructor derives the list-wide flags once, from the fragment's access checks and its TYPE
 * argument. bindItem reads those flags on every row to pick the single-product binding or the
 * variant/location summary, and to decide the out-of-stock overlay and the archive button.
 * Rendering details and click dispatch go through ProductActiveViewHolder, which receives this
 * adapter and the inflated binding. Every click is throttled to one per second.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.productactive

import tag.ActionWrapper
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import base.AdapterExtensions
import com.midarix.blibli.mta.product.list.model.ProductActiveL3UiModel
import databinding.ProductActiveItemLayoutBinding
import app.util4.dpToPx
import app.util4.getPluralString
import app.util4.gone
import app.util4.intOrZero
import app.util4.longOrZero
import app.util4.onThrottledClick
import app.util4.orFalse
import app.util4.setVisibilityOrGone
import app.util4.visible
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.startup2.loadUrl
import callbacks.ComposeState
import app.productlist.DelegatingFunction
import app.productlist.FragmentClickHandler
import app.product.ui.SwitchedFunctionReference
import app.productlist.ProductActiveFragment
import app.productlist.contract.ProductListContract
import com.midarix.blibli.mta.R

/**
 * Holds the list-wide flags that bindItem reads. multiVariant sends multi-variant rows to the
 * variant summary and suppresses their out-of-stock labels. A stockStatus of OUT_OF_STOCK forces
 * the image overlay on every row, and hideArchived hides the archive button on archived rows. The
 * function and handler parameters are stored for the view holder; bindItem itself does not invoke
 * them.
 */
internal class ProductActiveAdapter(
  val items: ArrayList<ProductActiveL3UiModel>,
  val multiVariant: Boolean,
  val stockStatus: String,
  val hideArchived: Boolean,
  val showBadges: Boolean,
  val callbacks: (Any?, Any?) -> Any?,
  val onItemClick: ComposeState,
  val onVariantClick: ComposeState,
  val itemPresenter: FragmentClickHandler,
  val statePresenter: DelegatingFunction,
  val tagPresenter: FragmentClickHandler,
  val onCallback: ComposeState
) : AdapterExtensions<ProductActiveL3UiModel, ViewHolder>(items) {

  /**
   * The fragment's own adapter (ProductActiveFragment passes itself as the fragment and as the list contract): the
   * list-wide flags and the row callbacks as FragmentCallbackFactory kind 2 wires them (FBB access, the TYPE argument,
   * archive without the activate and history accesses, quick edit with both edit accesses outside the archive).
   */
  constructor(fragment: ProductActiveFragment, contract: ProductListContract) : this(
    ArrayList(),
    fragment.accessMappingManager.hasAccess("ACCESS_MENU_FBB"),
    fragment.getTypeArgument(),
    fragment.getTypeArgument() == "ARCHIVE" &&
      !fragment.accessMappingManager.hasAccess("ACCESS_FUNCTION_ACTIVATE_PRODUCT") &&
      !fragment.accessMappingManager.hasAccess("ACCESS_FUNCTION_SEE_PRODUCT_HISTORY"),
    fragment.getTypeArgument() != "ARCHIVE" &&
      fragment.accessMappingManager.hasAccess("ACCESS_FUNCTION_QUICK_EDIT_PRODUCT") &&
      fragment.accessMappingManager.hasAccess("ACCESS_FUNCTION_EDIT_PRODUCT"),
    { index, _ -> fragment.onMoreActionClick((index as Number).toInt()) },
    ComposeState(fragment::onItemClick),
    ComposeState(fragment::onProductTagClick),
    FragmentClickHandler(fragment, 0),
    DelegatingFunction(fragment, 0),
    FragmentClickHandler(fragment, 1),
    ComposeState(fragment::onQuickEditClick)
  )

  /** The row whose quick-edit option was chosen last (the bottom bar's product sheet reads it); -1 before any. */
  var lastSelectedProductIndex: Int = -1

  /**
   * Inflates without attaching to the parent, because RecyclerView attaches the row itself; every
   * row gets a ProductActiveViewHolder tied to this adapter.
   */
  override fun onCreateViewHolder(viewGroup: ViewGroup): ViewHolder {
    val binding = ProductActiveItemLayoutBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
    return ProductActiveViewHolder(this, binding)
  }

  /**
   * A default model whose only change is loader = true, which is exactly what isLoadingItem
   * checks.
   */
  override fun createLoadingItem(): ProductActiveL3UiModel =
    ProductActiveL3UiModel().apply {
      loader = true
    }

  /**
   * A position past the end yields null from getOrNull, and orFalse turns that into false, so
   * out-of-range positions count as ordinary rows.
   */
  override fun isLoadingItem(position: Int): Boolean = items.getOrNull(position)?.loader.orFalse()

  /**
   * Holders of any other type are skipped, because the as? cast yields null and nothing inside let
   * runs.
   */
  override fun bindItem(holder: ViewHolder, item: ProductActiveL3UiModel, position: Int) {
    val productActiveViewHolder = holder as? ProductActiveViewHolder
    productActiveViewHolder?.let { viewHolder ->

      val binding = viewHolder.binding

      binding.apply {

        productName.text = item.name

        productVariantId.text = item.productSku
        viewHolder.itemContext
        productImage.loadUrl(item.imageUrl, R.drawable.ic_product_placeholder)
        productPrice.text = item.sellingPrice

        // Archived rows show the archived date in place of tags and push the SKU down by 4dp;
        // non-archived rows reset that top padding to 0, so a recycled row loses the offset.
        val isArchived = item.archived
        with(archivedDate) {
          if (isArchived) {
            viewHolder.hideProductTags()
            val archivedDate = context.getString(R.string.archived_date, item.archivedDate)
            text = archivedDate
            visible()
            productVariantId.setPadding(productVariantId.paddingLeft, 4.dpToPx(), productVariantId.paddingRight, productVariantId.paddingBottom)
          } else {
            // Only the first two tags are rendered; hideProductTags first clears whatever tag
            // views a recycled row was showing.
            val productTags = item.tags.take(2)
            gone()
            productVariantId.setPadding(productVariantId.paddingLeft, 0.dpToPx(), productVariantId.paddingRight, productVariantId.paddingBottom)
            viewHolder.hideProductTags()
            if (productTags.isNotEmpty()) {
              groupProductTag.visible()
              var productTagView: View = productTagLayout.productTagOne
              // Each tag selects its slot view: both wholesale kinds share slot two and all four
              // promo kinds share slot one, so two promo tags light a single view.
              productTags.forEach { tag ->
                productTagView = when (tag) {
                  ActionWrapper.WHOLESALE    -> productTagLayout.productTagTwo
                  ActionWrapper.WHOLESALE_PRICE    -> productTagLayout.productTagTwo
                  ActionWrapper.PRE_ORDER ->
                    productTagLayout.productTagThree
                  ActionWrapper.FREE_SAMPLE ->
                    productTagLayout.productTagSeven
                  ActionWrapper.IN_STORE   ->
                    productTagLayout.productTagFour
                  ActionWrapper.PROMO             -> productTagLayout.productTagOne
                  ActionWrapper.ONGOING_PROMO             -> productTagLayout.productTagOne
                  ActionWrapper.UPCOMING_PROMO          -> productTagLayout.productTagOne
                  ActionWrapper.ONGOING_AND_UPCOMING_PROMO         -> productTagLayout.productTagOne
                }
                productTagView.visible()
              }
              // Second pass configures the shared promo slot: setPromoType gets 1 to 4 for PROMO,
              // ONGOING, UPCOMING and ONGOING_AND_UPCOMING, and the click reports that kind. When
              // both shown tags are promos, the later one overwrites the earlier, e.g. [PROMO,
              // UPCOMING_PROMO] ends with type 3.
              productTags.forEach { tag ->
                when (tag) {
                  ActionWrapper.PROMO             -> {
                    productTagLayout.productTagOne.setPromoType(1)
                    productTagLayout.productTagOne.onThrottledClick(1000L, onClick = { viewHolder.onTagClick(ActionWrapper.PROMO) })
                  }
                  ActionWrapper.ONGOING_PROMO             -> {
                    productTagLayout.productTagOne.setPromoType(2)
                    productTagLayout.productTagOne.onThrottledClick(1000L, onClick = { viewHolder.onTagClick(ActionWrapper.ONGOING_PROMO) })
                  }
                  ActionWrapper.UPCOMING_PROMO          -> {
                    productTagLayout.productTagOne.setPromoType(3)
                    productTagLayout.productTagOne.onThrottledClick(1000L, onClick = { viewHolder.onTagClick(ActionWrapper.UPCOMING_PROMO) })
                  }
                  ActionWrapper.ONGOING_AND_UPCOMING_PROMO         -> {
                    productTagLayout.productTagOne.setPromoType(4)
                    productTagLayout.productTagOne.onThrottledClick(1000L, onClick = { viewHolder.onTagClick(ActionWrapper.ONGOING_AND_UPCOMING_PROMO) })
                  }
                  else                                          -> Unit
                }
              }
              // The price-revision marker sits inside the tag layout, so it is only updated when
              // the item has at least one tag; its click is wired only when it is shown.
              val priceNeedRevision = item.priceNeedRevision
              val imagePriceRevisionTag = productTagLayout.productImagePriceRevisionTag
              imagePriceRevisionTag.setVisibilityOrGone(priceNeedRevision)
              if (priceNeedRevision) {
                imagePriceRevisionTag.onThrottledClick(1000L, onClick = { viewHolder.onImagePriceWarningClick() })
              }

              val tagCount = 2

              // Counts the tags beyond the two shown: 5 tags give remainingExtra 3 and a "more"
              // label built from 3; with 2 or fewer tags this block leaves the more view alone.
              val remainingExtra = item.tags.size - tagCount
              val expandTags = productTagLayout.root
              if (remainingExtra > 0) {
                productTagLayout.productTagMoreView.visible()
                val enableMore = expandTags.context.getString(R.string.label_more, remainingExtra)
                productTagLayout.labelProductTagMoreView.text = enableMore
              }
              expandTags.onThrottledClick(1000L, onClick = { viewHolder.onTagExpand() })
            }
          }
        }

        callIcon.setVisibilityOrGone(item.cncActivated)
        addressListIcon.setVisibilityOrGone(item.fbbActivated)

        // The strikethrough price and discount are hidden for any multi-variant or
        // multi-pickup-point item; for a single variant they appear only when normalPrice differs
        // from sellingPrice.
        if (item.isMultiVariantOrMultiPickupPoint() || item.isMultiVariant()) {
          productOriginalPrice.gone()
          productDiscountPercentage.gone()
        } else if (item.isSingleVariant()) {
          if (item.normalPrice == item.sellingPrice) {
            productOriginalPrice.gone()
            productDiscountPercentage.gone()
          } else {
            val context = viewHolder.itemContext
            val priceOriginal = item.normalPrice
            val productOriginalPrice = productOriginalPrice
            productOriginalPrice.text = priceOriginal
            productOriginalPrice.paintFlags = productOriginalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            productOriginalPrice.visible()
            val productDiscountPercentage = context.getString(R.string.text_string_percentage)
            // %.0f rounds to a whole number in the default locale, so a discountPercentage of 24.6
            // shows as 25 followed by the percentage suffix string.
            val discountResult = String.format("%.0f", item.discountPercentage)
            val text = discountResult + productDiscountPercentage
            val productDiscountPercentageView = binding.productDiscountPercentage
            productDiscountPercentageView.text = text
            productDiscountPercentageView.visible()
          }
        }

        // Multi-variant or multi-pickup-point items use the variant summary unless the FBB access
        // flag is off and the item has at most one location; in that case they fall back to
        // bindProduct like any other item.
        if (item.isMultiVariantOrMultiPickupPoint()) {
          if (!multiVariant && item.totalLocation <= 1) {
            viewHolder.bindProduct(item)
          } else {

            // hide view if product contain multi variant or multi pickup point
            labelVariant.gone()
            labelStock.gone()
            with(binding.includeVariantLayout) {
              root.visible()
              viewHolder.anchorSeparatorTo(root.id)
              // For more than one location the plural resource is used, e.g. 3 gives the plural
              // form for 3; otherwise the plain location string. The third right-side block shows
              // only for more than one location.
              val labelQuantity = if (item.totalLocation > 1) {
                val textIfMore = viewHolder.itemContext.getPluralString(R.plurals.text_location, item.totalLocation, null)
                textIfMore
              } else {
                val textIfLess = viewHolder.itemContext.getString(R.string.location, item.totalLocation)
                textIfLess
              }
              labelQuantityMultiVariant.text = labelQuantity
              productDetailRightLayoutThree.setVisibilityOrGone(item.totalLocation > 1)

              val textVariant = viewHolder.getVariantText(item.totalVariants)
              totalVariant.text = textVariant
              includeProductRightDetailDivider.visible()
              // set default visibility
              productDetailRightLayoutOne.setVisibilityOrGone(item.isMultiVariant())
              // set stock info
              val stockInfo: String =
                if (item.fbb) {
                  // FBB items report warehouse stock and others their plain stock; a null count
                  // becomes 0 through longOrZero before narrowing to Int.
                  viewHolder.getStockText(item.warehouseStock.longOrZero().toInt(), item.isMultiVariant())
                } else {
                  viewHolder.getStockText(item.stock.longOrZero().toInt(), item.isMultiVariant())
                }
              totalStock.text = stockInfo

              // Every summary row forces the price total visible and hides the distance and the
              // second right-side block.
              totalPrice.visible()
              totalPriceDistance.setVisibilityOrGone(false)
              productDetailRightLayoutTwo.setVisibilityOrGone(false)

              val totalAmountInStock = viewHolder.itemContext.getString(R.string.text_total_item_warehouse, item.warehouseStock?.toInt().intOrZero())
              totalItemWarehouseTv.text = totalAmountInStock
            }
          }
        } else {
          viewHolder.bindProduct(item)
        }

        // Overlay precedence: the OUT_OF_STOCK tab overlays every row. Otherwise multi-variant
        // rows with FBB access never show out-of-stock labels, even when outOfStock is set, and
        // remaining rows follow their own outOfStock flag.
        if (stockStatus == "OUT_OF_STOCK") {
          viewHolder.bindImageOverlay()
        } else if (item.isMultiVariantOrMultiPickupPoint() && multiVariant) {
          labelOutOfStock.gone()
          labelOutOfStockImage.gone()
        } else if (item.outOfStock) {
          viewHolder.bindImageOverlay()
        } else {
          labelOutOfStock.gone()
          labelOutOfStockImage.gone()
        }

        // The archive button is hidden only for an archived item when hideArchived is true, that
        // is on the archive tab for users lacking both the activate and the history accesses.
        val isArchivedProduct = item.archived
        if (isArchivedProduct) {
          if (hideArchived) {
            productArchive.gone()
          } else {
            productArchive.visible()
          }
        } else {
          productArchive.visible()
        }
        // The archive handler captures this row's item directly, while the row and more-option
        // clicks resolve their target through the view holder.
        clProduct.onThrottledClick(1000L, onClick = { viewHolder.onProductClick() })
        productArchive.onThrottledClick(1000L, onClick = { viewHolder.detailProductArchive(item) })
        moreOption.onThrottledClick(1000L, onClick = { viewHolder.onProductMoreActionClick() })
      }
    }
  }
}
