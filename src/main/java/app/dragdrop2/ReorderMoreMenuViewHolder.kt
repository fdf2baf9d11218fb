/*
 * View holder for a more-menu row that keeps its adapter, the row binding and a logger.
 * showItemContent swaps the shimmer placeholder for the logo image, and the adapter calls it
 * before setting a resource-name logo.
 */
package app.dragdrop2

import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.logging3.Logger2
import app.util4.AppUtils2
import bindings.AttributeItemBinding
import com.facebook.shimmer.ShimmerFrameLayout
import recycler.BaseViewHolder

class ReorderMoreMenuViewHolder(
    val adapter: ReorderMoreMenuAdapter,
    val binding: AttributeItemBinding
) : BaseViewHolder(binding.root as ConstraintLayout) {
    /**
     * One logger per holder, used by the adapter to report failed logo loads with the url.
     */
    val logger = Logger2("com.midarix.blibli.mta.moremenu.adapter.ReorderMoreMenuAdapter.ViewHolder")

    fun showItemContent() {
        val sflMenuItem = binding.sflMenuItem as ShimmerFrameLayout
        AppUtils2.setGone(sflMenuItem)
        val ivMenuLogo = binding.ivMenuLogo as ImageView
        AppUtils2.setVisible(ivMenuLogo)
    }
}
