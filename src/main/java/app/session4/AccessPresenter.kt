package app.session4

import analytics.AccessMappingManager
import analytics.ConfigRepository
import analytics.SessionPreferences
import api.SessionApi
import app.tracking.SessionTracker
import app.util4.observeAndRetry
import baseview.BaseView
import com.google.gson.Gson
import com.midarix.blibli.mta.base.root.core.base.BasePresenter

/**
 * The session helper that the session presenters share (their `sessionUtil`): it loads the
 * signed-in user's session, saves it with its store ids, then loads the store's accessibility
 * config and applies it to the access mapping (SessionCallback, then AccessibilityCallback).
 */
class AccessPresenter(
    val sessionApi: SessionApi,
    val configRepository: ConfigRepository,
    val accessChangeNotifier: AccessChangeNotifier,
    val storeIdsRepository: StoreIdsRepository,
    val gson: Gson,
    val view: BaseView,
    val sessionTracker: SessionTracker,
    val accessMappingManager: AccessMappingManager,
    val sessionPreferences: SessionPreferences
) : BasePresenter() {

    /** Set by the session presenter that holds this helper. */
    var active = false

    /** Whether the session and accessibility calls show the loading dialog while they run. */
    var showLoading = true

    /** The access mappings of the last accessibility config. */
    var accessibilities: List<*> = emptyList<Any>()

    /** The accessibility codes of the last saved session. */
    var accessibilityCodes: Set<String> = emptySet()

    override fun getLogTag(): String = "AccessPresenter"

    /**
     * Loads the session; [addDisposable] takes each subscription (the caller owns it). On success
     * the accessibility config is loaded too, and [onSuccess] runs when it is applied.
     */
    fun getSession(onSuccess: (() -> Unit)?, onError: ((Throwable) -> Unit)?, addDisposable: (Any?) -> Any?) {
        val source = sessionApi.getSession(sessionPreferences.getPartnersSignature())
        val subscription = source.observeAndRetry(createRetryActionFor(view, false))
            .doOnSubscribe { ShowLoadingCallback(this, 0).invoke(it) }
            .doFinally(DismissLoadingRunnable(this, 0))
            .subscribeWith(SessionCallback(this, onSuccess, onError, { addDisposable(it) }, view))
        addDisposable(subscription)
    }
}
