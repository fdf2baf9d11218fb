package app.compat.util

/**
 * The seller-feedback sheet's callbacks, by kind: 0 receives the view model's surveyResult (a sent feedback closes the
 * sheet, as the survey sheets do with their completed flag), 1 each debounced text of the feedback field (submit is
 * enabled while the text and rating pass [SellerFeedbackSheet.isValidFeedback], as the rating listener checks it).
 */
class FeedbackSheetCallback(private val sheet: SellerFeedbackSheet, private val kind: Int) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value == true) sheet.dismiss()
            else -> {
                val binding = sheet.binding ?: return
                binding.btSubmit.isEnabled = sheet.isValidFeedback(value as CharSequence)
            }
        }
    }
}
