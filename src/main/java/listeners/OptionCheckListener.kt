package listeners

import fenvivo.FeedbackViewHolder

/**
 * Check listener of a survey option's checkbox row: the option follows the box
 * (FeedbackViewHolder.bindChecked stores it and shows or hides its feedback field). Kind 1 is the
 * only one the adapter builds.
 */
class OptionCheckListener(
    private val holder: FeedbackViewHolder,
    private val position: Int,
    private val kind: Int
) : (Boolean, Boolean) -> Unit {

    override fun invoke(checked: Boolean, valid: Boolean) {
        holder.bindChecked(position, checked)
    }
}
