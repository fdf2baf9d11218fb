package usecase

import androidx.lifecycle.LiveData

/**
 * The return list's returns for a refresh request (ReturnListViewModel.returnsLiveData): the first page of the
 * seller's returns, as the response body, or null when the request failed.
 */
interface ReturnTabUseCase {

    operator fun invoke(shouldRefresh: Boolean): LiveData<*>
}
