/*
 * Logs a failed history request for the view model's historyType: mode 0 reports a keyword delete
 * and mode 1 a delete of all history, both through logger.report and returning true, while any
 * other mode logs a search error through logger.e and returns Unit.
 */
package app.history

// Error callbacks shared by the history requests; mode selects the message and result.
class HistoryErrorHandler(
    private val viewModel: HistoryViewModel,
    private val mode: Int
) : (Throwable) -> Any {

    override fun invoke(throwable: Throwable): Any {
        when (mode) {
            0 -> {
                viewModel.logger.report("Delete history by keyword of ${viewModel.historyType}", throwable)
                return true
            }
            1 -> {
                viewModel.logger.report("Delete all history of ${viewModel.historyType}", throwable)
                return true
            }
            else -> {
                viewModel.logger.e("Error on ${viewModel.historyType} search history", throwable)
                return Unit
            }
        }
    }
}
