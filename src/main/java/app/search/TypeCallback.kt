package app.search

/** The error callback of the history search by type and keyword: the error goes to the view model's log. */
class TypeCallback(
    private val viewModel: SearchHistoryViewModel,
    private val type: String,
    private val kind: Int,
) : (Throwable) -> Any {

    override fun invoke(throwable: Throwable): Any {
        viewModel.logger.e("Error on $type search history", throwable)
        return Unit
    }
}
