/*
 * Lists either a voucher's orders or its change history, fixed by the mode given at construction.
 * Mode 0 binds order rows through one layout, and mode 1 splits history rows by whether an entry
 * has an old value. getItemViewType, onCreateViewHolder and onBindViewHolder must agree on these
 * codes, because the bind step casts the holder to the class that onCreateViewHolder made for the
 * same mode and view type.
 */
package app.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.helper.NumberFormatHelper
import app.product.ui.ClickActionDispatcher
import app.ui.promotion.ProductPromoDiffCallback
import app.util3.EnumHelpers
import app.util4.LanguageManager
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherDetailOrderUiModel
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherHistoryListUiModel

class VoucherDetailHistoryAdapter(val mode: Int) :
        ListAdapter<Any, RecyclerView.ViewHolder>(if (mode == 1) historyDiffCallback else orderDetailDiffCallback) {

    // History entries without an old value use the single-value layout
    override fun getItemViewType(position: Int): Int = when (mode) {
        // In history mode any non-null oldValue, even an empty one, gives type 2 and the two-value
        // layout; a null oldValue gives type 1.
        1 -> {
            (getItem(position) as VoucherHistoryListUiModel).oldValue?.let {
                2
            } ?: 1
        }

        else -> super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (mode) {
            0 -> {
                holder as LazyViewHolder
                val data = getItem(position) as VoucherDetailOrderUiModel
                holder.binding?.let {
                    it.secondText.text = data.orderId
                    val context = holder.context
                    val rp = context.getString(R.string.rp)
                    val numberFormat = holder.lazyValue.value
                    // Each amount is the rp string, a space and the value formatted with the
                    // holder's number format; revenue, discount and amount to be received go to
                    // fifthText, fourthText and firstText respectively.
                    val revenue = "$rp ${NumberFormatHelper.formatDouble(data.totalRevenue, numberFormat)}"
                    it.fifthText.text = revenue
                    val discount = "$rp ${NumberFormatHelper.formatDouble(data.totalDiscountPerOrder, numberFormat)}"
                    it.fourthText.text = discount
                    val amountBeReceived = "$rp ${NumberFormatHelper.formatDouble(data.amountToBeReceived, numberFormat)}"
                    it.firstText.text = amountBeReceived
                    val quantity = "" + data.quantity
                    it.thirdText.text = quantity
                }
            }

            else -> {
                when (holder.itemViewType) {
                    1 -> {
                        holder as OneValueViewHolder
                        val data = getItem(position) as VoucherHistoryListUiModel
                        holder.binding?.let {
                            val language = LanguageManager.getLanguage()
                            // A missing created date shows as an empty string; otherwise the
                            // pattern gives day, short month and year, then hours and minutes
                            // joined by a dot, ending in a trailing space.
                            val date = data.createdDate?.run {
                                EnumHelpers.formatDate(this, "dd MMM yyyy, HH.mm ", language)
                            } ?: ""
                            // The one-value layout reuses generic view names: date in priceText,
                            // author in totalText, activity in quantityText and the new value in
                            // nameText.
                            it.priceText.text = date
                            it.totalText.text = data.createdBy
                            it.quantityText.text = data.activity
                            it.nameText.text = data.newValue
                            // The image tap goes to a ClickActionDispatcher holding this holder
                            // and binding; the two-value layout passes 18 where this one passes
                            // 17.
                            val clickListener = ClickActionDispatcher(17, holder, it)
                            it.imageView.setOnClickListener(clickListener)
                        }
                    }

                    else -> {
                        holder as OneValueAltViewHolder
                        val data = getItem(position) as VoucherHistoryListUiModel
                        holder.binding?.let {
                            val language = LanguageManager.getLanguage()
                            val date = data.createdDate?.run {
                                EnumHelpers.formatDate(this, "dd MMM yyyy, HH.mm ", language)
                            } ?: ""
                            // The two-value layout maps differently: date in nameText, activity in
                            // priceText, new value in quantityText and old value in discountText.
                            it.nameText.text = date
                            it.totalText.text = data.createdBy
                            it.priceText.text = data.activity
                            it.quantityText.text = data.newValue
                            it.discountText.text = data.oldValue
                            val clickListener = ClickActionDispatcher(18, holder, it)
                            it.imageView.setOnClickListener(clickListener)
                        }
                    }
                }

            }
        }

    }

    /**
     * Mode 0 always builds the order holder; other modes build the one-value holder for type 1 and
     * the two-value holder for any other type.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (mode) {
        0 -> {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_promotion_voucher_detail_order, viewGroup, false)
            LazyViewHolder(view)
        }

        else -> {
            if (viewType == 1) {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_history_one_value,
                        viewGroup, false)
                OneValueViewHolder(view)
            } else {
                val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.item_history,
                        viewGroup, false)
                OneValueAltViewHolder(view)
            }
        }
    }

    companion object {
        val orderDetailDiffCallback = ProductPromoDiffCallback<Any>(2)
        val historyDiffCallback = ProductPromoDiffCallback<Any>(3)
    }
}
