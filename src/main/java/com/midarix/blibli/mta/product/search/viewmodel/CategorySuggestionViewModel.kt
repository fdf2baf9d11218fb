package com.midarix.blibli.mta.product.search.viewmodel

import androidx.lifecycle.MutableLiveData
import categorydata.CategorySuggestionRepository
import categorydata.CategorySuggestionRepositoryImpl
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.shared.product.model.CategorySuggestionUiModel

class CategorySuggestionViewModel(
    repository: CategorySuggestionRepositoryImpl
) : BaseViewModel() {

    /**
     * Exposed only through the interface type, while the constructor takes the concrete
     * implementation.
     */
    private val repository: CategorySuggestionRepository = repository

    val categorySuggestions = MutableLiveData<List<CategorySuggestionUiModel>>()

    override val tagName: String
        get() = "com.midarix.blibli.mta.product.search.viewmodel.CategorySuggestionViewModel"
}
