/*
 * Observer for the survey sheet. Index 0 replaces the adapter's items with the emitted list, and
 * any other index sets listView's enabled state from the emitted Boolean.
 */
package app.ui3

class ReturnSurveyObserver(
    private val fragment: ClosedReturnSurveyBottomSheet,
    private val index: Int
) : Function1<Any?, Unit> {

    override fun invoke(it: Any?) {
        when (index) {
            0 -> {
                fragment.adapter.setItems(it as List<*>)
            }

            else -> {
                val binding = fragment.binding20!!
                binding.listView.isEnabled = it as Boolean
            }
        }
    }

}
