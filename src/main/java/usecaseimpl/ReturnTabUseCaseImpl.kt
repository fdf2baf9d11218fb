/*
 * Starts one return filter request on the io scheduler for each call and reports the outcome
 * through LiveData.
 */
package usecaseimpl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.midarix.blibli.mta.lib.model.request.returns.ReturnFilterRequest
import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder
import io.reactivex.schedulers.Schedulers
import usecase.ReturnTabUseCase

/** Asks the return API for the first page (10 returns, no filter) on each request. */
class ReturnTabUseCaseImpl(private val apiHolder: ReturnApiHolder) : ReturnTabUseCase {

    /**
     * Each call returns a new LiveData that stays unset until the request ends. postValue is used
     * because the result arrives off the main thread, and it delivers the body, or null on any
     * error.
     */
    override fun invoke(shouldRefresh: Boolean): LiveData<*> {
        val result = MutableLiveData<Any?>()
        apiHolder.value.filterReturns(ReturnFilterRequest(), 0, 10)
            .subscribeOn(Schedulers.io())
            .subscribe({ response -> result.postValue(response.body()) }, { result.postValue(null) })
        return result
    }
}
