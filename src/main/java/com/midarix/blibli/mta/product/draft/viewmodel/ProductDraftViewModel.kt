/*
 * Loads the current merchant's product drafts page by page and exposes them as a read-only
 * StateFlow of UI models. As a lifecycle observer it reloads from the first page on every resume,
 * and on create only when a migration check returns true. Each load queries the DAO with an
 * offset, formats dates in the selected language, merges the rows into draftsState and then
 * advances pageIndex.
 */
package com.midarix.blibli.mta.product.draft.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.LoadingType
import com.midarix.blibli.mta.shared.product.model.ProductDraftUiModel

import converter.toMerchantId

import dispatcher.DispatcherProvider

import draftrepository.ProductDraftRepository

import draftrepositoryimpl.ProductDraftRepositoryImpl

import extensions.launchWithErrorAndNonBlockingLoader

import formatter.toFormattedDate

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import provider.ProductDraftTrackerProvider

import repository.LanguagePreferenceRepository
import repository.ScreenAnalyticsData
import repository.SessionRepository

import repositoryimpl.LanguagePreferenceRepositoryImpl
import repositoryimpl.SessionRepositoryImpl

import state.ViewState

class ProductDraftViewModel(
    val draftRepository: ScreenAnalyticsData,
    languagePreferenceRepository: LanguagePreferenceRepositoryImpl,
    productDraftApi: ProductDraftRepositoryImpl,
    sessionRepository: SessionRepositoryImpl,
    val contextProvider: DispatcherProvider
) : BaseViewModel(), DefaultLifecycleObserver {

    val languagePreferenceRepository: LanguagePreferenceRepository = languagePreferenceRepository
    val productDraftApi: ProductDraftRepository = productDraftApi
    val sessionRepository: SessionRepository = sessionRepository

    /**
     * Starts empty; in this class only loadDrafts writes it, and drafts exposes it without write
     * access.
     */
    val draftsState = MutableStateFlow<List<ProductDraftUiModel>>(listOf())
    val drafts = draftsState.asStateFlow()

    /**
     * Index of the next page to request; 0 means the next load replaces the list instead of
     * merging into it.
     */
    var pageIndex = 0

    val tracker = lazy(ProductDraftTrackerProvider(this))

    val migrationChecked = mutableStateOf(false)

    override fun onResume(owner: LifecycleOwner) {
        refreshDrafts()
    }

    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launchWithErrorAndNonBlockingLoader {
            // The migration check runs on the io dispatcher; a false result leaves loading to
            // onResume.
            val oldProductDraftMigrationExist = withContext(contextProvider.io()) {
                (productDraftApi as ProductDraftRepositoryImpl).isOldProductDraftMigrationExist()
            }
            if (oldProductDraftMigrationExist) refreshDrafts()
        }
    }

    fun loadDrafts() {
        // Only later pages show the load-more indicator; the first page relies on the
        // swipe-refresh state set by refreshDrafts.
        if (pageIndex > 0)
            viewState.setValue(ViewState.Loading(true, LoadingType.LOAD_MORE))

        // Copied before launching so the coroutine uses the index as it was when loadDrafts was
        // called.
        val page = pageIndex
        viewModelScope.launchWithErrorAndNonBlockingLoader {
            val merchantId = draftRepository.currentMerchant().toMerchantId()
            // The offset is the page times 10, so page 2 requests offset 20.
            val offsetRequest = page.times(10)
            val productDraftEntities = (productDraftApi as ProductDraftRepositoryImpl).productDraftDao
                .getProductDrafts(merchantId, offsetRequest)
            val selectedLanguage = languagePreferenceRepository.selectedLanguage
            val productDrafts = productDraftEntities.map {
                ProductDraftUiModel(
                    productName = it.productName,
                    productCode = it.productCode,
                    thumbnail = it.productDraftFileName,
                    createDate = it.createdDate.toFormattedDate(
                        "dd/MM/yyyy HH:mm",
                        selectedLanguage
                    ),
                    updated = it.modifiedDate.toFormattedDate(
                        "dd/MM/yyyy HH:mm",
                        selectedLanguage
                    ),
                )
            }

            // Later pages are merged with the drafts already shown, one entry per product code
            draftsState.update { currentDrafts ->
                val foregrounds = if (page == 0) {
                    productDrafts
                } else {
                    // New rows come first, so distinctBy, which keeps the first occurrence, lets a
                    // fresh copy of a product code replace the old one.
                    productDrafts + currentDrafts
                }
                foregrounds.distinctBy { it.productCode }
            }

            // Reached only after the merge, so a load that throws earlier leaves the same page to
            // be requested again.
            pageIndex = page + 1
            viewState.value = ViewState.Loaded
        }
    }

    fun refreshDrafts() {
        pageIndex = 0
        viewState.setValue(ViewState.Loading(true, LoadingType.SWIPE_REFRESH))
        loadDrafts()
    }

    override fun tag(): String {
        return "com.midarix.blibli.mta.product.draft.viewmodel.ProductDraftViewModel"
    }
}
