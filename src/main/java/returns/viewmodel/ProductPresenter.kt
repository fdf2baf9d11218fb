package returns.viewmodel

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.midarix.blibli.mta.lib.model.response.returns.ReturnResponse
import io.reactivex.observers.DisposableObserver
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The return list screen's retry request observer (ReturnListViewModel.onRetry, the first page of
 * returns): an answer shows the empty state when it holds no return (as [ReturnListCallback] branch
 * 0 reads a list answer), a failure is logged and shows the empty state too (branch 2).
 */
class ProductPresenter(private val viewModel: ReturnListViewModel) :
    DisposableObserver<Response<PartnersRestListResponse<ReturnResponse>>>() {

    override fun onNext(response: Response<PartnersRestListResponse<ReturnResponse>>) {
        // A missing body or null content counts as empty.
        val returns = response.body()?.content.orEmpty()
        viewModel.viewModelScope.launch { viewModel.emptyStateFlow.emit(returns.isEmpty()) }
    }

    override fun onError(error: Throwable) {
        ReturnListCallback(viewModel, 2).invoke(error)
    }

    override fun onComplete() {}
}
