/*
 * Serves as an Rx callback for a search. Kind 0 takes the subscription's Disposable and puts the
 * view model into loading for the keyword; any other kind logs the Throwable as a search-history
 * error.
 */
package directreturn.viewmodel

import io.reactivex.disposables.Disposable
import app.state.LoadingState

internal class SearchHistoryAction(
    private val viewModel: ReturnSearchViewModelV2,
    private val keyword: String,
    private val kind: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                value as Disposable
                viewModel.setSearchState(LoadingState(keyword))
            }

            else -> {
                val e = value as Throwable
                viewModel.logger.e("Error on $keyword search history", e)
            }
        }
    }

}
