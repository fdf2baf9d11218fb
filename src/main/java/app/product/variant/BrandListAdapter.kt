/*
 * Binds brand rows for a paged list whose items are BrandLoadMoreUiModel wrappers; a wrapper with
 * loader set to true stands for the loading row that createLoadingItem builds and isLoadingItem
 * recognises. Each bind copies the brand's name, active flag, approval status and disabled flag
 * onto the row binding. For enabled brands it also wires a throttled click that hands the brand to
 * loadMoreListener through the holder's parentAdapter.
 */
package app.product.variant

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.product.ui.BrandActionHandler
import app.util.AppUtils
import base.AdapterExtensions
import com.midarix.blibli.mta.product.model.BrandLoadMoreUiModel

class BrandListAdapter(
    val brands: ArrayList<Any?>,
    val loadMoreListener: BrandActionHandler
) : AdapterExtensions<Any, RecyclerView.ViewHolder>(brands) {

    override fun onCreateViewHolder(viewGroup: ViewGroup): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(2131558751, viewGroup, false)
        // The holder keeps this adapter as parentAdapter, which is how the click wired in bindItem
        // reaches loadMoreListener.
        return ParentBindingViewHolder(this, view)
    }

    override fun bindItem(baseViewHolder: RecyclerView.ViewHolder, item: Any, position: Int) {
        val holder = baseViewHolder as ParentBindingViewHolder
        val brand = (item as BrandLoadMoreUiModel).brandUiModel
        holder.binding.run {
            brandNameView.text = brand.brandName
            AppUtils.setVisibilityOrGone(container, brand.active)
            // The badge is shown while the brand is not yet approved
            if (brand.brandApprovalStatus != "APPROVED") {
                AppUtils.setVisible(approvedBadge)
            } else {
                AppUtils.setGone(approvedBadge)
            }
            if (brand.disabled) {
                // Rows are recycled, so a listener left by an earlier enabled bind must be removed
                // here; for the same reason the else branch hides disabledLabel again.
                rootLayout.setOnClickListener(null)
                brandNameView.setTextAppearance(2132018095)
                AppUtils.setVisible(disabledLabel)
            } else {
                // Repeated taps are throttled with a 1000 ms window, and the brand captured by
                // this bind is the one passed on.
                AppUtils.setThrottledClick(rootLayout, 1000L) {
                    holder.parentAdapter.loadMoreListener.invoke(brand)
                }
                brandNameView.setTextAppearance(2132018096)
                AppUtils.setGone(disabledLabel)
            }
        }
    }

    override fun createLoadingItem(): Any {
        return BrandLoadMoreUiModel().apply { loader = true }
    }

    override fun isLoadingItem(position: Int): Boolean {
        return (brands[position] as BrandLoadMoreUiModel).loader
    }
}
