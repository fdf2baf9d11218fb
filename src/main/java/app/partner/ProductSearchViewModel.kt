package app.partner

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory
import app.chat.SearchHistoryDaoImpl
import androidx.paging.PagedList.Config.Builder as PagedListConfig
import androidx.paging.LivePagedListBuilder as PagedListLiveDataBuilder
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import io.reactivex.Completable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProductSearchViewModel(val repository: SearchHistoryDaoImpl) : BaseViewModel()   {
    public override fun getViewModelName(): String  = "com.midarix.blibli.mta.root.module.list.viewmodel.ProductSearchViewModel"

    fun createPagedList(): LiveData<PagedList<SearchHistory>> {
        // Only history entries of this type are paged.
        val dataSourceFactory = repository.pagingByType("Product List Page")
        val configBuilder = PagedListConfig()
        configBuilder.setPageSize(10)
        val config = configBuilder.build()
        // Ten a page (the history screen's page size); the paging library's other defaults apply.
        return PagedListLiveDataBuilder(dataSourceFactory, config).build()
    }

    /**
     * Saves [keyword] as this screen's newest history entry off the main thread (DispatchLambda2 kind 21's
     * save): an entry with the same keyword gets the new time, else a new entry is added.
     */
    fun saveSearchKeywordIntoHistory(keyword: String) {
        val save = Completable.fromAction {
            val history = repository.getSearchHistory("Product List Page", keyword).blockingGet()
                ?: SearchHistory("Product List Page", keyword)
            history.timestamp = System.currentTimeMillis()
            repository.save(history)
        }
        addDisposable(save.subscribeOn(Schedulers.io()).subscribe({}, {}))
    }

    /** Deletes this screen's history entries off the main thread. */
    fun clearSearchHistory() {
        addDisposable(repository.deleteByType("Product List Page").subscribeOn(Schedulers.io()).subscribe({}, {}))
    }

    /** Deletes the keyword's history entries off the main thread; the caller keeps the disposable. */
    fun removeSearchHistory(keyword: String): Disposable =
        repository.deleteByKeyword(keyword).subscribeOn(Schedulers.io()).subscribe({}, {})
}
