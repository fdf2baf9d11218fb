/*
 * Holds one voucher card's views and decides which menu actions a voucher allows, reading access
 * flags and login state from the owning adapter's model.
 */
package app.promotion

import android.view.View
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.VoucherListBinding
import app.logging3.Logger2
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel

class VoucherListViewHolder(val adapter: VoucherListAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * The binding is nullable, so every caller reaches the views through safe calls.
     */
    val binding: VoucherListBinding? = DataBindingUtil.bind(itemView)
    val tracker = Logger2("com.midarix.blibli.mta.root.module.promotion.view.adapter.voucher.VoucherListAdapter.ViewHolder")
    val context = itemView.context

    /**
     * Copy and edit need their access flag, a logged-in session and coveredByBlibli false; stop
     * needs only its flag and coveredByBlibli false.
     */
    fun canCopy(voucher: VoucherListUiModel) = adapter.adapterModel.accessRepositoryMapModel["ACCESS_FUNCTION_COPY_PROMOTION_VOUCHER"].toBooleanOrFalse() && adapter.adapterModel.loginSessionRepository.isLoggedIn() && !voucher.coveredByBlibli

    fun canEdit(voucher: VoucherListUiModel) = adapter.adapterModel.accessRepositoryMapModel["ACCESS_FUNCTION_EDIT_PROMOTION_VOUCHER"].toBooleanOrFalse() && !voucher.coveredByBlibli && adapter.adapterModel.loginSessionRepository.isLoggedIn()
    fun canStop(voucher: VoucherListUiModel) = adapter.adapterModel.accessRepositoryMapModel["ACCESS_FUNCTION_STOP_PROMOTION_VOUCHER"].toBooleanOrFalse() && !voucher.coveredByBlibli

    companion object {
        /**
         * The menu passed in must contain both edit_menu and stop_menu, because the findItem
         * results are used without a null check.
         */
        fun hideEditAndStopItems(it: PopupMenu) {
            it.menu.findItem(R.id.edit_menu).isVisible = false
            it.menu.findItem(R.id.stop_menu).isVisible = false
        }
    }

}
