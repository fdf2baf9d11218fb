/*
 * Presents the store-selection bottom sheet. loadStores asks for a page of 10 stores using the
 * current page and keyword from selectStoreUiModel, and SelectStoreCallback with status 0 writes
 * the results and the next page number back into that model. Between the two, the model holds the
 * paging state that drives later loads.
 */
package app.session

import analytics.SessionPreferences
import app.worker.SessionWorkerController
import api.SessionApi
import app.account.ui.SelectStoreBottomSheetFragment as SelectStoreBottomSheet
import app.chat.ChatOnlineStatusController
import app.core.AnalyticsRepoClassNameSupplier
import app.core.RepoClassNameSupplier
import app.remoteconfig2.RemoteConfigStore
import io.reactivex.schedulers.Schedulers
import app.session.store.SessionPresenter
import app.session4.AccessPresenter
import app.tracking.SessionTracker as SessionEventTracker
import app.settings.PreferenceStore as SettingsRepository
import app.telemetry.EnvironmentSettingsRepository
import app.util4.withViewProgress
import baseview.PageLifecycleListener
import com.midarix.blibli.mta.user.model.SelectStoreUiModel

class SelectStorePresenterImpl(
    val selectStoreView: SelectStoreBottomSheet,
    settingsRepository: SettingsRepository,
    userSession: SessionPreferences,
    sessionApi: SessionApi,
    repoClassNameSupplier: RepoClassNameSupplier,
    analyticsRepoClassNameSupplier: AnalyticsRepoClassNameSupplier,
    sessionUtil: AccessPresenter,
    tokenStore: EnvironmentSettingsRepository,
    chatOnlineStatusController: ChatOnlineStatusController,
    sessionWorkerController: SessionWorkerController,
    eventTracker: SessionEventTracker,
    remoteConfigStore: RemoteConfigStore
) : SessionPresenter(
    selectStoreView, settingsRepository, userSession, sessionApi, repoClassNameSupplier,
    analyticsRepoClassNameSupplier, sessionUtil, tokenStore, chatOnlineStatusController,
    sessionWorkerController, eventTracker, remoteConfigStore
), PageLifecycleListener {

    /**
     * Paging state that SelectStoreCallback changes: the current page, the total records and the
     * accumulated store list.
     */
    val selectStoreUiModel = SelectStoreUiModel()

    override fun getLogTag(): String =
        "com.midarix.blibli.mta.root.module.login.presenter.impl.SelectStorePresenterImpl"

    /**
     * load available stores
     */
    fun loadStores() {
        // Loading stops when the session update state starts with "SIGNED-OUT", ignoring case. A
        // null state still loads.
        val sessionState = sessionManager.sessionUpdateState
        if (sessionState?.startsWith("SIGNED-OUT", true) == true) {
            return
        }

        val contentSignature = sessionManager.partnersSignature
        val page = selectStoreUiModel.currentPage
        val keyword = selectStoreUiModel.currentKeyword

        // The page size is fixed at 10, and the request is subscribed on the IO scheduler.
        val upstream = sessionApi.getUserStores(contentSignature, page, 10, keyword)
            .subscribeOn(Schedulers.io())
        // The retry action is tied to the bottom sheet, and the callback runs with status 0 so
        // that results update selectStoreUiModel.
        addDisposable2(
            upstream.withViewProgress(view, createRetryActionFor(selectStoreView, true))
                .subscribeWith(SelectStoreCallback(this, selectStoreView, 0))
        )
    }
}
