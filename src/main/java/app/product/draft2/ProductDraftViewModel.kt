/*
 * Loads a store's product drafts ten at a time into a StateFlow for the UI and reloads them on
 * lifecycle events. On create it runs a migration of old drafts in the coroutine context from
 * draftUpdates and refreshes only when the migration returns true. Every resume refreshes as well.
 * A refresh resets the page index and shows swipe-refresh loading. loadNextPage then fetches a
 * page, maps each entity to a UI model with dates formatted in the selected language, and either
 * replaces or extends the list. Deletion acts on selectedDraftId, so the caller sets that first.
 */
package app.product.draft2

import analytics.SessionPreferences
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.core.LanguageRepository
import app.core.MoEngageFileManager
import app.delegate.SdkRegistry
import app.model.status.Loading
import app.model.status.UnknownState
import app.product.draft.ProductDraftRepositoryImpl
import app.room.dao.ObjectTriple
import app.util.AppUtils
import util.launchTask
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.LoadingMode
import com.midarix.blibli.mta.shared.product.model.ProductDraftUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

class ProductDraftViewModel(
  private val repository: SessionPreferences, val languageProvider: LanguageRepository,
  val draftStore: ProductDraftRepositoryImpl, val settingsProvider: MoEngageFileManager,
  val draftUpdates: ObjectTriple
) : BaseViewModel(), DefaultLifecycleObserver {

  override fun getTag(): String = "com.midarix.blibli.mta.product.draft.viewmodel.ProductDraftViewModel"

  /**
   * Holds the next page to fetch. refreshDrafts resets it to 0, and it becomes page + 1 only after
   * a load has updated the list.
   */
  private var pageIndex = 0
  private val draftListState = MutableStateFlow(listOf<ProductDraftUiModel>())

  val draftList = draftListState.asStateFlow()

  /**
   * Set to true once a delete finishes, before the reload starts.
   */
  val isSyncComplete = mutableStateOf(false)
  var selectedDraftId = ""

  override fun onCreate(owner: LifecycleOwner) {
    viewModelScope.launchTask {
      // The migration runs off the caller's context, and the list is refreshed only when it
      // reports true.
      if (withContext(draftUpdates.getSecondaryValue()) {
          draftStore.migrateOldProductDraft()
        }) {
        refreshDrafts()
      }
    }
  }

  override fun onResume(owner: LifecycleOwner) {
    refreshDrafts()
  }

  // Deletes the selected draft off the main context, then reloads the first page.
  val deleteSelectedDraft: () -> Unit by lazy {
    {
      viewModelScope.launchTask {
        withContext(draftUpdates.getSecondaryValue()) {
          draftStore.deleteProductDraft(selectedDraftId)
          isSyncComplete.value = true
        }
        refreshDrafts()
      }
    }
  }

  fun loadNextPage() {
    // Page 0 keeps the swipe-refresh message set by refreshDrafts. Later pages switch to load-more
    // loading.
    if (pageIndex > 0) {
      messages.value = Loading(true, LoadingMode.LOAD_MORE)
    }
    // Captures the index before launching, so this call's coroutine uses it even if pageIndex
    // changes while it runs.
    val page = pageIndex
    viewModelScope.launchTask {
      val storeCode = SdkRegistry.orEmpty(repository.getStoreCode())
      // Pages hold 10 drafts at offset page * 10. For example, page 2 reads drafts 20 to 29.
      draftStore.getProductDrafts(
        storeCode, 10, page * 10
      ).let { entities ->
        val language = languageProvider.getSelectedLanguage()
        entities.map { entity ->
          ProductDraftUiModel(
            entity.productName,
            entity.productCode,
            entity.productDraftFileName,
            AppUtils.formatDate(entity.createdDate, "dd/MM/yyyy HH:mm", language),
            AppUtils.formatDate(entity.modifiedDate, "dd/MM/yyyy HH:mm", language)
          )
        }
      }.let {
        // Page 0 replaces the list and later pages append to it. Duplicate product codes are then
        // dropped, keeping the first one. For example, existing A, B plus new B, C gives A, B, C.
        draftListState.update { resultList ->
          when (page) {
            0 -> it
            else -> resultList + it
          }.distinctBy { draft -> draft.productCode }
        }
        pageIndex = page + 1
      }
      // Clears the loading message once the list has been updated.
      messages.value = UnknownState.INSTANCE
    }
  }

  fun refreshDrafts() {
    // The reset has to come before loadNextPage, so that it reads page 0 and replaces the list
    // instead of appending to it.
    pageIndex = 0
    messages.value = Loading(true, LoadingMode.SWIPE_REFRESH)
    loadNextPage()
  }
}
