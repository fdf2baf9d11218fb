@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.compat.util

import android.widget.RatingBar
import app.util4.AppUtils2

// kind 0 serves the feedback sheet, 1 the survey sheet, anything else a plain Float callback
class RatingChangeListener(val target: Any, val kind: Int) : RatingBar.OnRatingBarChangeListener {
    /** A plain Float callback (the kind that hands the rating on). */
    constructor(callback: (Float) -> Unit) : this(callback, 2)

    override fun onRatingChanged(ratingBar: RatingBar?, rating: Float, ratingUpdated: Boolean) {
        when (kind) {
            0 -> {
                val sheet = target as SellerFeedbackSheet
                // Only whole-star values 1 to 5 change the picture and text; any other rating,
                // such as 0 or a half step, leaves the previous feedback shown.
                when (rating) {
                    1f -> sheet.showRatingFeedback(2131233190, 2131953141)
                    2f -> sheet.showRatingFeedback(2131233191, 2131953141)
                    3f -> sheet.showRatingFeedback(2131233192, 2131953141)
                    4f -> sheet.showRatingFeedback(2131233193, 2131955238)
                    5f -> sheet.showRatingFeedback(2131233194, 2131955239)
                }

                val binding = sheet.binding!!
                AppUtils2.setVisible(binding.gtfSurveyFeedback)
                // Submit is re-checked on every rating change, because dropping below 5 stars
                // makes a comment of at least 3 characters required again.
                binding.btSubmit.isEnabled = sheet.isValidFeedback(binding.gtfSurveyFeedback.getText())

                // The same listener instance is re-added on each change, so only one copy stays
                // attached; onDestroyView removes it by that reference.
                binding.root.viewTreeObserver.removeOnGlobalLayoutListener(sheet.layoutListener)
                binding.root.viewTreeObserver.addOnGlobalLayoutListener(sheet.layoutListener)
            }
            1 -> {
                val fragment = target as SellerFenviVoBottomSheetDialogFragment
                // The survey fragment is only told of the change while it still has a context.
                fragment.context?.let { fragment.onRatingChanged(it, rating) }
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                (target as Function1<Float, Unit>).invoke(rating)
            }
        }
    }
}
