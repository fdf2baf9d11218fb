package app.partner

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory
import app.chat.SearchHistoryDaoImpl
import androidx.paging.PagedList.Config.Builder as PagedListConfig
import androidx.paging.LivePagedListBuilder as PagedListLiveDataBuilder
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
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

    /** Deletes the keyword's history entries off the main thread; the caller keeps the disposable. */
    fun removeSearchHistory(keyword: String): Disposable =
        repository.deleteByKeyword(keyword).subscribeOn(Schedulers.io()).subscribe({}, {})
}
