/*
 * Fetches category suggestions for a keyword and publishes them through categorySuggestions. Each
 * successful reply replaces the whole list. withLoading wraps the call in the non-blocking dialog
 * mode, errors go to handleError, and the subscription is registered with addDisposable.
 */
package com.midarix.blibli.mta.product.search.viewmodel

import androidx.lifecycle.MutableLiveData
import app.util4.withLoading
import categorydata.CategorySuggestionRepository
import categorydata.CategorySuggestionRepositoryImpl
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.shared.product.model.CategorySuggestionUiModel

class CategorySuggestionViewModel(
    repository: CategorySuggestionRepositoryImpl
) : BaseViewModel() {

    /**
     * The constructor receives the implementation, but the class only uses it through the
     * interface type.
     */
    private val repository: CategorySuggestionRepository = repository

    val categorySuggestions = MutableLiveData<List<CategorySuggestionUiModel>>()

    /** Loads the categories suggested for [keyword] into categorySuggestions. */
    fun fetchCategorySuggestions(keyword: String) {
        val disposable = repository.getCategorySuggestions(keyword)
            .withLoading(this, ErrorDisplayMode.NON_BLOCKING_DIALOG)
            .subscribe({ categorySuggestions.value = it }, ::handleError)
        addDisposable(disposable)
    }

    override val logTag: String
        get() = "com.midarix.blibli.mta.product.search.viewmodel.CategorySuggestionViewModel"
}
