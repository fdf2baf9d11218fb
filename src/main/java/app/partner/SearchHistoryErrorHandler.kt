/*
 * Logs a throwable through the search view model's logger, picking the message and level by
 * actionIndex. The two deletion cases return true and the fallback returns Unit, so callers get a
 * Boolean only for deletions.
 */
package app.partner

// Indexes 0 and 1 report failed history deletions, any other index a search history error.
class SearchHistoryErrorHandler(val searchViewModel: ProductSearchViewModel, val actionIndex: Int) : (Throwable) -> Any {
    override fun invoke(error: Throwable): Any {
        return when (actionIndex) {
            0 -> {
                searchViewModel.logger.warn("delete history by keyword", error)
                true
            }
            1 -> {
                searchViewModel.logger.warn("delete all history", error)
                true
            }
            else -> {
                searchViewModel.logger.error("Error product search history ", error)
                Unit
            }
        }
    }
}
