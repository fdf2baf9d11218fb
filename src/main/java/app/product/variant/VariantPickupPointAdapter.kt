/*
 * Shows variants and their pickup points in pages of 50. variants keeps the full list, and
 * pageItems holds one page copied from it, plus a trailing pagination item when needed. The
 * constructor and submitList build the first page, loadPage builds any other page, and each forces
 * a full refresh. Rows wire their pickup point field and warning banner to handlers that receive
 * the row's absolute variant index. updatePickupPoint maps such an index back to its place in the
 * page.
 */
package app.product.variant

import app.product.ui.StoreFulfillmentListener
import app.product.ui.BrandDescriptionWatcher
import app.product.ui.ClickActionLambda

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.action.DispatchLambda
import app.product.variant.VariantPickupPointRowBinding as LayoutBinding
import app.util4.AppUtils2
import app.util4.gone
import app.util4.orDash
import app.util4.setVisible
import app.pagination.PageMetaData
import campaign.rtt.PaginationRowBinding as CampaignRepository
import app.product.variant.FrameHolder as ProductRecommendationHolder

import com.midarix.blibli.mta.product.model.ui.MultiVariantStoreUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.PickupPointUiModel

import java.util.ArrayList
import com.midarix.blibli.mta.R

class VariantPickupPointAdapter(
    listOfVariant: List<MultiVariantStoreUiModel>,
    val onVariantClick: StoreFulfillmentListener,
    val onPickupPointClick: StoreFulfillmentListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val variants = listOfVariant
    /**
     * Holds at most 50 variants; the extra item with isPagination set, when present, is always the
     * last one.
     */
    var pageItems: ArrayList<MultiVariantStoreUiModel>
    /**
     * One-based; both realPosition and the pagination control read it.
     */
    var page: Int = 1

    init {
        // Pages hold 50 variants; a trailing item renders the pagination control
        if (listOfVariant.size > 50) {
            pageItems = AppUtils2.copyList(listOfVariant.subList(0, 50))
            pageItems.add(MultiVariantStoreUiModel(isPagination = true))
        } else {
            pageItems = AppUtils2.copyList(listOfVariant)
        }
    }

    override fun getItemCount(): Int {
        return pageItems.size
    }

    override fun getItemViewType(i: Int): Int {
        // View type 2 marks the pagination item and maps to the pagination holder in
        // onCreateViewHolder; type 1 is a variant row.
        return if (pageItems[i].isPagination) {
            2
        } else {
            1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        when (holder) {
            is ConstraintCheckHolder -> {
                val model = pageItems[i]
                holder.binding.tvPriceStockVariantName.text = model.variantName
                holder.binding.variantDetailMpp.text =
                    model.pickupPointUiModel.addressName.orDash()

                val context = holder.binding.pickupPoint.context
                if (context != null) {
                    // Absolute index into variants: page 3, row 4 gives 2 * 50 + 4 = 104, the
                    // index that the pickup point handlers and updatePickupPoint work with.
                    val realPosition = ((holder.owner.page - 1) * 50)
                        .plus(holder.adapterPosition)

                    holder.binding.pickupPoint.editText.setText(model.pickupPointUiModel.pickupPointName)
                    holder.binding.pickupPoint.setEditTextForDropdown(
                        ClickActionLambda(holder.owner, holder.binding.pickupPoint, realPosition, 2)
                    )

                    holder.binding.pickupPoint.setActionIconOnClickListener(
                        BrandDescriptionWatcher(holder.owner, holder.binding.pickupPoint, realPosition)
                    )

                    holder.binding.pickupPoint.showActionIcon()
                }

                val hasGeoLocation = model.pickupPointUiModel.hasGeoLocation
                // The warning shows only for a chosen pickup point that lacks geolocation; an
                // empty name or a located point hides it.
                if (hasGeoLocation
                    || model.pickupPointUiModel.pickupPointName.isEmpty()
                ) {
                    holder.binding.fulfillmentErrorBanner.gone()
                } else {
                    holder.binding.fulfillmentErrorBanner.setVisible()
                    holder.binding.fulfillmentErrorBanner.setDescription(
                        holder.binding.fulfillmentErrorBanner.context.getString(
                            R.string.pp_unavailable_on_tokopedia_message
                        )
                    )
                    holder.binding.fulfillmentErrorBanner
                        .setHyperlink(
                            holder.binding.fulfillmentErrorBanner.context.getString(R.string.address_details),
                            ClickActionListener(model, holder.owner, holder, 0),
                        )
                }

                // Rows alternate backgrounds by position parity, with even rows white.
                when (holder.adapterPosition % 2) {
                    0 -> holder.binding.root.setBackgroundResource(R.color.white)
                    else -> holder.binding.root.setBackgroundResource(R.color.gdn_n0)
                }
            }

            else -> {
                val paginationHolder = holder as ProductRecommendationHolder
                // The control is told the current page and the full variant count, not just the
                // count on this page.
                paginationHolder.binding.pageErrorPagination.setPageMetaData(
                    PageMetaData(
                        page = paginationHolder.owner.page,
                        size = 50,
                        totalItems = paginationHolder.owner.variants.size
                    )
                )

                paginationHolder.binding.pageErrorPagination.onPageChanged = (
                    DispatchLambda(paginationHolder.owner, 18) as (Int) -> Boolean
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        i: Int
    ): RecyclerView.ViewHolder {
        return when (i) {
            1 -> {
                ConstraintCheckHolder(
                    this, LayoutBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }

            else -> {
                ProductRecommendationHolder(
                    this, CampaignRepository.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    )
                )
            }
        }
    }

    fun submitList(newList: List<MultiVariantStoreUiModel>) {
        // Returns to page one and builds it from newList with the same 50-item rule the
        // constructor uses.
        page = 1
        if (newList.size > 50) {
            pageItems = AppUtils2.copyList(newList.subList(0, 50))
            pageItems.add(MultiVariantStoreUiModel(isPagination = true))
        } else {
            pageItems = AppUtils2.copyList(newList)
        }

        notifyDataSetChanged()
    }

    fun loadPage(i: Int) {
        // When page i reaches past the last variant, the slice starts at the last multiple of 50.
        // For 120 variants lastIndex is 119, so loadPage(3) finds 119 < 150 and shows items 100 to
        // 119. loadPage(2) finds 119 >= 100 and shows items 50 to 99. Every page built here gets
        // the pagination item.
        if (variants.lastIndex < (i * 50)) {
            pageItems =
                AppUtils2.copyList(
                    variants.subList(
                        variants.lastIndex - (variants.lastIndex % 50),
                        variants.lastIndex + 1
                    )
                )
            pageItems.add(MultiVariantStoreUiModel(isPagination = true))
        } else {
            pageItems =
                AppUtils2.copyList(
                    variants.subList(
                        ((i * 50) - 50),
                        (i * 50)
                    )
                )

            pageItems.add(MultiVariantStoreUiModel(isPagination = true))
        }
        notifyDataSetChanged()
    }

    fun updatePickupPoint(i: Int, pickupPointUiModel: PickupPointUiModel) {
        // i is an absolute index and i % 50 is its row on the page, so 104 updates row 4; i must
        // lie on the page now shown. Both lists get the model so the row and later page loads
        // agree.
        val index = i % 50
        variants[i].pickupPointUiModel = pickupPointUiModel
        pageItems[index].pickupPointUiModel = pickupPointUiModel
        notifyItemChanged(index)
    }
}
