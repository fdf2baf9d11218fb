/*
 * Runs search-history lookups, deletes and paging for the history type that a subclass supplies
 * through historyType. Lookups and deletes run on the io scheduler, and each subscription is
 * passed to addDisposable. Results and failures go to callback objects, and failures are logged
 * through HistoryErrorHandler or TypeCallback. buildPagedHistory picks a data source according to
 * isTypeFilterEnabled and wraps it in a paged LiveData, which historyLiveData then maps through
 * HistoryMapper.
 */
package app.history

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.LiveData
import adapter.FunctionAdapter
import app.async.TypeKeywordSlot as EmptySlot
import app.async.TypeKeywordSlot
import app.callbacks.ConsumerWrapper
import app.chat.SearchHistoryDaoImpl
import app.callbacks.ConsumerWrapper as ActionLambda
import app.mapper.HistoryMapper
import directreturn.viewmodel.LambdaAdapter
import app.search.SearchHistoryViewModel
import app.search.TypeCallback
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import io.reactivex.schedulers.Schedulers
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory
import androidx.lifecycle.map

abstract class HistoryViewModel(
    val repository: SearchHistoryDaoImpl
) : BaseViewModel() {

    val pageSize: Int = 10
    abstract val historyType: String
    open val maxItems: Int = 10
    /**
     * When false, buildPagedHistory pages through all history rather than only historyType.
     */
    open val isTypeFilterEnabled: Boolean = true

    fun searchByKeyword(keyword: String) {
        // A blank keyword starts no request, so none of the callbacks runs.
        if (keyword.isBlank()) return

        val request = repository.getSearchHistory(historyType, keyword).subscribeOn(Schedulers.io())
        val observer = MaybeCallbackObserver(
            LambdaAdapter(ConsumerWrapper(17, this, keyword), 24),
            LambdaAdapter(HistoryErrorHandler(this, 2), 25),
            EmptySlot(8, this, keyword)
        )
        request.subscribe(observer)
        addDisposable(observer)
    }

    fun searchByTypeAndKeyword(type: String, keyword: String) {
        if (keyword.isBlank() || type.isBlank()) return

        val request = repository.getSearchHistory(type, keyword).subscribeOn(Schedulers.io())
        // The cast throws ClassCastException unless this instance is a SearchHistoryViewModel, so
        // this method only works on that subclass.
        val viewModel = this as SearchHistoryViewModel
        val observer = MaybeCallbackObserver(
            LambdaAdapter(ActionLambda(viewModel, keyword, type, 14), 22),
            LambdaAdapter(TypeCallback(viewModel, type, 1), 23),
            TypeKeywordSlot(viewModel, type, keyword, 7)
        )
        request.subscribe(observer)
        addDisposable(observer)
    }

    fun deleteByKeyword(keyword: String) {
        val request = repository.deleteByKeyword(keyword).subscribeOn(Schedulers.io())
        // A successful delete is ignored, and a failed one is logged through mode 0 of
        // HistoryErrorHandler.
        addDisposable(
            request.subscribe(
                {},
                LambdaAdapter(HistoryErrorHandler(this, 0), 18)
            )
        )
    }

    fun buildPagedHistory(): LiveData<PagedList<SearchHistory>> {
        val dataSource = if (isTypeFilterEnabled) {
            repository.pagingByType(historyType)
        } else {
            repository.history.allHistoryPaged()
        }

        val pageSize = this.pageSize
        if (pageSize < 1) {
            throw IllegalArgumentException("Page size must be a positive number")
        }
        // With pageSize 10 this gives pages of 10 items, a load triggered when 10 items remain
        // before the loaded edge, and a first load of 30.
        val config = PagedList.Config.Builder().setPageSize(pageSize).setPrefetchDistance(pageSize).setInitialLoadSizeHint(pageSize * 3).build()
        return LivePagedListBuilder(dataSource, config).build()
    }

    val historyLiveData: LiveData<Any?>
        get() {
            // Each read of this property builds a new data source and LiveData, so a caller keeps
            // one returned instance instead of reading the property repeatedly.
            val pagedHistory = buildPagedHistory()
            val mapper = HistoryMapper(13)
            return try {
                pagedHistory.map(FunctionAdapter(mapper, 1))
            } catch (e: Exception) {
                MediatorLiveData()
            }
        }
}
