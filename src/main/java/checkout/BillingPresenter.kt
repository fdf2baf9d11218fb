package checkout

import analytics.SessionPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.AppSessionRepository
import app.core.RepoClassNameSupplier
import app.inapp.CampaignMarshaller
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel

/**
 * The seller-care live-chat web view's view model (cylaria.GiftTarget; the view-model factories'
 * case 14 build it). Opening a chat records the seller's click time (CylaRiaClickHandler); a failed
 * update is posted to [viewState] as an ApiError (CylaRiaErrorHandler), which the web view tracks.
 */
class BillingPresenter(
    val cylaRiaRepository: RepoClassNameSupplier,
    /** The app session the error handler reads the HTTP status mapping from. */
    val statusContext: AppSessionRepository,
    val dispatchers: CampaignMarshaller,
    val sessionPreferences: SessionPreferences,
) : BaseViewModel() {

    /** What the web view is told (the error handler writes an ApiError here on the main thread). */
    val scope = MutableLiveData<Any?>()

    val viewState: LiveData<Any?>
        get() = scope

    /**
     * The switch the live chat's "open chat" checks before the click-time update
     * (CylaRiaLiveChatJsInterface.initialChat). The tree holds no flag for it, so it is on.
     */
    val featureToggle = Toggle(true)

    /** An on/off switch read through [isEnabled]. */
    class Toggle(private val enabled: Boolean) {
        fun isEnabled(): Boolean = enabled
    }
}
