/*
 * Pages product suggestions for the current keyword and category codes. Results collect in
 * suggestions, and the whole list is emitted on suggestionFlow. Callers set keyword, categoryCodes
 * and page before each loadSuggestions call. canLoadMore compares the loaded count with totalItems
 * from the latest accepted reply.
 */
package com.midarix.blibli.mta.product.search.viewmodel

import androidx.lifecycle.viewModelScope
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.product.search.model.ProductSuggestionUiModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import rx.applySchedulers
import suggestiondata.ProductSuggestionRepository
import suggestionmapper.SuggestionMapper
import suggestionmapper.SuggestionMapperImpl

class ProductSuggestionViewModel(
    private val repository: ProductSuggestionRepository,
    mapper: SuggestionMapperImpl
) : BaseViewModel() {

    private val mapper: SuggestionMapper = mapper

    /**
     * replay = 1 hands the latest list to any collector that subscribes late.
     */
    val suggestionFlow = MutableSharedFlow<List<ProductSuggestionUiModel>>(replay = 1)
    /**
     * The same mutable list is emitted each time, so collectors holding it see later changes.
     */
    val suggestions = arrayListOf<ProductSuggestionUiModel>()

    var categoryCodes = listOf<String>()
    var keyword = ""

    var page = 0
    var totalItems: Long = 0

    /** True while fewer suggestions are loaded than the search reported in total. */
    val canLoadMore: Boolean
        get() = suggestions.size < totalItems

    fun loadSuggestions() {
        println("page : $page")
        // These values are captured at request time so that the reply can be checked against the
        // fields as they stand when it arrives.
        val requestKeyword = keyword
        val requestPage = page
        val requestCategoryCodes = categoryCodes
        // Always asks for 5 suggestions per page.
        val disposable = repository.getSuggestions(keyword, page, 5, categoryCodes)
            .applySchedulers()
            .subscribe({ listResponse ->
                if (requestKeyword != keyword || requestCategoryCodes != categoryCodes) return@subscribe
                // Missing metadata counts as 0 total items, which makes canLoadMore false.
                totalItems = (listResponse.metaData?.totalItems ?: 0).toLong()
                // Page 0 starts a new list; later pages append to it.
                if (requestPage == 0) suggestions.clear()
                val products = listResponse.content.orEmpty().map(mapper::invoke)
                suggestions.addAll(products.toList())
                // emit is a suspend function, so it runs in a coroutine tied to the view model.
                viewModelScope.launch {
                    suggestionFlow.emit(suggestions)
                }
            }, ::handleError)
        compositeDisposable.add(disposable)
    }

    override val logTag: String
        get() = "com.midarix.blibli.mta.product.search.viewmodel.ProductSuggestionViewModel"
}
