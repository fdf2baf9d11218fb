/*
 * Copies a row's typed text into the option at the captured position and reports the full item
 * list through the adapter's onFeedbackChanged; both case indices do the same.
 */
package fenvivo

import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

class FeedbackTextListener(private val adapter: FeedbackOptionAdapter, private val position: Int,
                                    private val caseIndex: Int) : Function1<Blue3TextField, Unit> {
    override fun invoke(textField: Blue3TextField) {
        when (caseIndex) {
            0 -> {
                adapter.items[position].feedbackText = textField.getText()
                adapter.onFeedbackChanged.invoke(adapter.items)
            }
            else -> {
                adapter.items[position].feedbackText = textField.getText()
                adapter.onFeedbackChanged.invoke(adapter.items)
            }
        }
    }
}
