/*
 * Shows promotion vouchers as cards, each bound from a VoucherListUiModel with a status label,
 * created and period dates, quota text and a badge driven by coveredByBlibli. Permission checks
 * live in VoucherListViewHolder and read the access map and login session from the adapter model,
 * which also carries the screen's callbacks and status filter. Taps on the menu button, the card
 * and the badge go to separate click action objects built with the holder and the voucher.
 */
package app.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.product.ui.ClickActionLambda
import app.ui.promotion.ProductPromoDiffCallback
import app.util4.LanguageManager
import app.util4.NotificationHelper
import app.util4.onThrottledClick
import app.util4.setInvisible
import app.util4.setVisible
import app.util4.setVisibilityOrGone
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.lib.ui.util.ViewUtils
import com.midarix.blibli.mta.returns.view.list.ReturnListClickAction
import com.midarix.blibli.mta.root.module.promotion.view.adapter.model.VoucherListAdapterModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel
import phonesetting.PhoneSettingSwitchFunction

class VoucherListAdapter(val adapterModel: VoucherListAdapterModel) : ListAdapter<Any, RecyclerView.ViewHolder>(diffCallback) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only VoucherListViewHolder holders and VoucherListUiModel items are expected here;
        // anything else fails the casts.
        holder as VoucherListViewHolder
        val voucher = getItem(position) as VoucherListUiModel
        val createdDate = NotificationHelper.formatDate(voucher.createdDate, "dd MMM yyyy, HH.mm ", LanguageManager.getLanguage())
        // The period is the start and end dates, each formatted with the same pattern as the
        // created date, joined by " - ".
        val periodDate = "${NotificationHelper.formatDate(voucher.startDate, "dd MMM yyyy, HH.mm ", LanguageManager.getLanguage())} - ${NotificationHelper.formatDate(voucher.endDate, "dd MMM yyyy, HH.mm ", LanguageManager.getLanguage())}"

        holder.binding?.let {
            voucher.voucherStatus.let { statusVoucher ->
                val tvVoucherStatus = it.tvVoucherStatus
                // Only the three known status codes set a label text and a tint, using the
                // red_medium, orange and green_send colours respectively.
                when (statusVoucher) {
                    "EXPIRED" -> {
                        tvVoucherStatus.text = holder.context.getString(R.string.expired_status)
                        ViewUtils.setBackgroundDrawableTint(tvVoucherStatus, ContextCompat.getColor(holder.context, R.color.red_medium))
                    }

                    "PENDING" -> {
                        tvVoucherStatus.text = holder.context.getString(R.string.pending_status)
                        ViewUtils.setBackgroundDrawableTint(tvVoucherStatus, ContextCompat.getColor(holder.context, R.color.orange))
                    }

                    "ACTIVE" -> {
                        tvVoucherStatus.text = holder.context.getString(R.string.active_status)
                        ViewUtils.setBackgroundDrawableTint(tvVoucherStatus, ContextCompat.getColor(holder.context, R.color.green_send))
                    }
                }
            }

            it.createdText.text = createdDate
            it.codeText.text = voucher.voucherCode
            it.nameText.text = voucher.voucherName
            it.periodText.text = periodDate

            val format = holder.context.getString(R.string.voucher_quota)
            // The quota text fills the voucher_quota format with the used quota first and the
            // total quota second.
            val voucherQuota = String.format(format, voucher.usedQuota, voucher.totalQuota)
            it.quotaText.text = voucherQuota
            val blibli = it.linearBinding.root
            // The badge row follows coveredByBlibli, the same flag that denies copy, edit and stop
            // in the holder's checks.
            blibli.setVisibilityOrGone(voucher.coveredByBlibli)
        }

        // Hide the menu button when no menu action is permitted
        val isEditableAccess = holder.canEdit(voucher)
        // History access is read straight from the access map, without the login or coverage
        // conditions the holder applies to the other three actions.
        if (!isEditableAccess && !holder.canCopy(voucher) && !holder.canStop(voucher) &&
                !holder.adapter.adapterModel.accessRepositoryMapModel["ACCESS_FUNCTION_SEE_PROMOTION_VOUCHER_HISTORY"].toBooleanOrFalse()) {
            holder.binding?.menuButton?.setInvisible()
        } else {
            holder.binding?.menuButton?.setVisible()
        }

        // Listeners are set again on every bind so each one holds this row's voucher and bound
        // position; 8, 7 and 21 are passed to the action classes as given.
        holder.binding?.menuButton?.onThrottledClick(1000L, ClickActionLambda(holder, voucher, position, 8))
        holder.binding?.cardView?.onThrottledClick(1000L, ReturnListClickAction(7, holder, voucher))
        holder.binding?.linearBinding?.root?.onThrottledClick(1000L, PhoneSettingSwitchFunction(holder.adapter, 21))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_promotion_voucher, viewGroup, false)
        return VoucherListViewHolder(this, view)
    }

    /**
     * Shows the presenter's voucher list. The presenter keeps appending to the same list on each loaded page, so after a
     * page the screen calls [refresh] instead of handing over a new list.
     */
    fun setItems(items: List<Any>) {
        submitList(items)
    }

    /** Redraws the rows after the shown list changed in place. */
    fun refresh() {
        // ListAdapter skips a submitList call that passes the same list instance, so in-place
        // changes show only through this full redraw.
        notifyDataSetChanged()
    }

    /** Redraws after the presenter emptied the shown list for a reload. */
    fun reset() {
        notifyDataSetChanged()
    }

    /** The voucher at the position, or null when the list no longer has it. */
    fun getItemData(position: Int): VoucherListUiModel? = currentList.getOrNull(position) as? VoucherListUiModel

    companion object {
        val diffCallback = ProductPromoDiffCallback<Any>(4)
    }
}
