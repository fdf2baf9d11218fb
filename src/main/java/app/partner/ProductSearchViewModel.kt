package app.partner

import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import com.midarix.blibli.mta.base.root.core.model.entity.SearchHistory
import app.chat.SearchHistoryDaoImpl
import app.paging.PagedListConfig
import app.pagedlist.PagedListLiveDataBuilder
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ProductSearchViewModel(val repository: SearchHistoryDaoImpl) : BaseViewModel()   {
    public override fun getViewModelName(): String  = "com.midarix.blibli.mta.root.module.list.viewmodel.ProductSearchViewModel"

    fun createPagedList(): LiveData<PagedList<SearchHistory>> {
        // Only history entries of this type are paged.
        val dataSourceFactory = repository.pagingByType("Product List Page")
        val configBuilder = PagedListConfig()
        configBuilder.applyDefaults()
        val config = configBuilder.build()
        // The defaults are applied before build, so the config uses PagedListConfig's standard
        // settings. The false and 11 arguments are passed through unchanged.
        return PagedListLiveDataBuilder(dataSourceFactory, config, false, 11).build()
    }

    /** Deletes the keyword's history entries off the main thread; the caller keeps the disposable. */
    fun removeSearchHistory(keyword: String): Disposable =
        repository.deleteByKeyword(keyword).subscribeOn(Schedulers.io()).subscribe({}, {})
}
