package main

import analytics.ConfigRepository
import analytics.CylaRiaRepository
import analytics.AppTutorialStore
import analytics.SessionPreferences
import app.core.NotificationRepo
import app.core.OrderConfigPrefs
import app.core.RepoClassNameSupplier
import app.cylaria.mapping.ChatMessageMapper
import app.remoteconfig.ConfigSection
import app.remoteconfig3.RemoteConfigStore
import com.google.gson.Gson
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import counter.Counter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import repository.FirebaseTokenRepository

/**
 * View model of the main screen (first key of the app's view-model map). It holds the order,
 * config, chat and session sources the main screen reads; each instance gets its own [counter].
 */
class MainViewModel(
    val orderDao: NotificationRepo,
    val configRepository: ConfigRepository,
    val repoClassNameSupplier: RepoClassNameSupplier,
    val gson: Gson,
    val cylaRiaRepository: CylaRiaRepository,
    val sessionPreferences: SessionPreferences,
    val configSection: ConfigSection,
    val orderConfigPrefs: OrderConfigPrefs,
    val chatMessageMapper: ChatMessageMapper,
    val counter: Counter,
    val remoteConfigStore: RemoteConfigStore,
) : BaseViewModel() {

    /** Set by the dependency-injection glue, as [BaseViewModel.appSessionRepository] is. */
    lateinit var firebaseRepository: FirebaseTokenRepository
    lateinit var tutorialPreferences: AppTutorialStore

    private val _viewState = MutableStateFlow(MainViewState())

    /** What the main screen shows; the activity binds each new value while it is started. */
    val viewState: StateFlow<MainViewState> = _viewState.asStateFlow()

    override val logTag: String
        get() = "com.midarix.blibli.mta.root.module.main.viewmodel.MainViewModel"

    /** Firebase already has a user: chat can start without fetching a custom token. */
    fun onFirebaseUserSignedIn() {
        _viewState.value = _viewState.value.copy(firebaseSignedIn = true)
    }
}

/** State of the main screen: whether the seller is signed in to Firebase (chat and presence). */
data class MainViewState(val firebaseSignedIn: Boolean = false)
