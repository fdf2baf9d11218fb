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

import app.product.draft.ProductDraftRepositoryImpl

import extensions.launchWithErrorAndNonBlockingLoader

import dates.formatDate
import java.util.Date

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

import provider.ProductDraftTrackerProvider

import repository.LanguagePreferenceRepository
import repository.ScreenAnalyticsData
import repository.SessionRepository

import repositoryimpl.SessionRepositoryImpl

import app.model.status.ContentLoadedState
import app.model.status.Loading

class ProductDraftViewModel(
    val draftRepository: ScreenAnalyticsData,
    languagePreferenceRepository: LanguagePreferenceRepository,
    productDraftApi: ProductDraftRepositoryImpl,
    sessionRepository: SessionRepositoryImpl,
    val contextProvider: DispatcherProvider
) : BaseViewModel(), DefaultLifecycleObserver {

    val languagePreferenceRepository: LanguagePreferenceRepository = languagePreferenceRepository
    val productDraftApi: ProductDraftRepositoryImpl = productDraftApi
    val sessionRepository: SessionRepository = sessionRepository

    val draftsState = MutableStateFlow<List<ProductDraftUiModel>>(listOf())
    val drafts = draftsState.asStateFlow()

    var pageIndex = 0

    val tracker = lazy(ProductDraftTrackerProvider(this))

    val migrationChecked = mutableStateOf(false)

    override fun onResume(owner: LifecycleOwner) {
        // Drafts are reloaded from page zero on every resume, so changes made on other screens
        // appear.
        refreshDrafts()
    }

    override fun onCreate(owner: LifecycleOwner) {
        viewModelScope.launchWithErrorAndNonBlockingLoader {
            // The old draft migration runs on the IO dispatcher, and the list is refreshed only if an
            // old draft was migrated.
            val oldProductDraftMigrationExist = withContext(contextProvider.io()) {
                productDraftApi.migrateOldProductDraft()
            }
            if (oldProductDraftMigrationExist) refreshDrafts()
        }
    }

    fun loadDrafts() {
        // Only later pages show the load-more loader, because the first page gets its
        // swipe-refresh loader from refreshDrafts.
        if (pageIndex > 0)
            messages.setValue(Loading(true, LoadingType.LOAD_MORE))

        viewModelScope.launchWithErrorAndNonBlockingLoader {
            val merchantId = draftRepository.currentMerchant().toMerchantId()
            // Pages are ten items each, so page 2 asks for offset 20.
            val offsetRequest = pageIndex.times(10)
            val productDraftEntities = productDraftApi.draftDao
                .getProductDrafts(merchantId, offsetRequest)
            val selectedLanguage = languagePreferenceRepository.selectedLanguage
            val productDrafts = productDraftEntities.map {
                ProductDraftUiModel(
                    productName = it.productName,
                    productCode = it.productCode,
                    productDraftFileName = it.productDraftFileName,
                    createdDateString = Date(it.createdDate).formatDate(
                        "dd/MM/yyyy HH:mm",
                        selectedLanguage
                    ),
                    modifiedDateString = Date(it.modifiedDate).formatDate(
                        "dd/MM/yyyy HH:mm",
                        selectedLanguage
                    ),
                )
            }

            // Later pages are merged with the drafts already shown, one entry per product code
            draftsState.update { currentDrafts ->
                val foregrounds = if (pageIndex == 0) {
                    // Page zero replaces the whole list, dropping drafts that no longer exist.
                    productDrafts
                } else {
                    // New items are placed before the current ones, so distinctBy keeps the newer
                    // copy of a repeated product code.
                    productDrafts + currentDrafts
                }
                foregrounds.distinctBy { it.productCode }
            }

            // This advances only after a page loads, so a failed load retries the same offset.
            pageIndex++
            messages.value = ContentLoadedState
        }
    }

    fun refreshDrafts() {
        // Resetting to zero makes the next load replace the list instead of merging into it.
        pageIndex = 0
        messages.setValue(Loading(true, LoadingType.SWIPE_REFRESH))
        loadDrafts()
    }

    override fun getTag(): String {
        return "com.midarix.blibli.mta.product.draft.viewmodel.ProductDraftViewModel"
    }
}
