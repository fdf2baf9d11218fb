/*
 * Shows a tooltip anchored to the clicked view, with a text picked by kind. DiscountTab assigns
 * kinds 0 to 7 from the order of its icon list. Kinds 0 to 6 each map to their own string
 * resource, and any other value uses the last one.
 */
package app.promotion.voucher

import android.view.View

class VoucherDetailClickListener(val fragment: DiscountTab, val kind: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val string = fragment.getString(2131953565)
                fragment.showTooltip(v, string)
            }
            1 -> {
                val string = fragment.getString(2131953501)
                fragment.showTooltip(v, string)
            }
            2 -> {
                val string = fragment.getString(2131955243)
                fragment.showTooltip(v, string)
            }
            3 -> {
                val string = fragment.getString(2131955244)
                fragment.showTooltip(v, string)
            }
            4 -> {
                val string = fragment.getString(2131955242)
                fragment.showTooltip(v, string)
            }
            5 -> {
                val string = fragment.getString(2131955241)
                fragment.showTooltip(v, string)
            }
            6 -> {
                val string = fragment.getString(2131955246)
                fragment.showTooltip(v, string)
            }
            else -> {
                val string = fragment.getString(2131955245)
                fragment.showTooltip(v, string)
            }
        }
    }
}
