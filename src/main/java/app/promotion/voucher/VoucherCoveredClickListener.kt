/*
 * Runs one of two actions for DiscountTab, chosen by kind. Kind 0 opens a title-and-description
 * bottom sheet and returns Unit. Any other kind returns the stored language as a String, which is
 * how DiscountTab's lazy voucherCode gets its value.
 */
package app.promotion.voucher

import app.promo.bottomsheet.BasicTitleAndDescriptionBottomSheet
import androidx.core.os.bundleOf
import android.content.Context

class VoucherCoveredClickListener(val fragment: DiscountTab, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val title = fragment.getString(2131952446)
                val description = fragment.getString(2131952447)
                // The title and description travel as arguments under TITLE_ARGUMENT and
                // DESCRIPTION_ARGUMENT, so the sheet can rebuild them after recreation.
                val sheet = BasicTitleAndDescriptionBottomSheet()
                sheet.setArguments(bundleOf("TITLE_ARGUMENT" to title, "DESCRIPTION_ARGUMENT" to description))
                // Shown on the parent fragment manager, with the tag
                // BasicTitleAndDescriptionBottomSheetFragment.
                sheet.show(fragment.getParentFragmentManager(), "BasicTitleAndDescriptionBottomSheetFragment")
                Unit
            }
            else -> {
                // Stored app language, English when none is saved
                fragment.getContext()?.getSharedPreferences("language", Context.MODE_PRIVATE)?.getString("language", "en") ?: "en"
            }
        }
    }
}
