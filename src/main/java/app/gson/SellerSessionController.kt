package app.gson

import io.reactivex.Observable
import analytics.AccessMappingManager
import analytics.CloudMessagingRepository
import analytics.ConfigRepository
import analytics.SessionPreferences
import announcement.DashboardSectionsKt
import api.SessionApi
import app.di.MoEngageUtil
import app.product.defaults.DefaultValueFactory
import app.ui.callbacks.UiEventHandler
import chatstatus.updateChatOnlineStatus
import com.midarix.blibli.mta.lib.model.UpdateSessionResult
import com.midarix.blibli.mta.lib.model.UpdateSessionStoreStateEnum
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.midarix.blibli.mta.lib.model.AccessMapModel
import com.midarix.blibli.mta.lib.model.exception.ApiErrorException
import com.midarix.blibli.mta.lib.model.exception.GenerateAccessErrorException
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse
import app.util4.NotificationHelper.scheduleFcmTokenUpdate
import javax.inject.Inject
import retrofit2.Response
import chat.ChatOnlineStatusController

class SellerSessionController @Inject constructor(
    private val apiService: SessionApi,
    private val cylaRiaOnlineStatusController: ChatOnlineStatusController,
    private val updateTokenController: DashboardSectionsKt,
    private val accessRepository: AccessMappingManager,
    private val sessionStore: SessionPreferences,
    private val sessionEventHandler: CloudMessagingRepository,
    private val featureFlags: ConfigRepository,
    private val moEngageUtil: MoEngageUtil,
    val gson: Gson,
) {

    /**
     * Each value is created lazily on first access from the factory with its argument.
     */
    private val retryPolicyTwo = lazy(DefaultValueFactory(2))
    private val retryPolicyThree = lazy(DefaultValueFactory(3))
    private val retryPolicyFour = lazy(DefaultValueFactory(4))
    /**
     * Empty string means no earlier state, and the final comparison treats it as unchanged.
     */
    private var storedSessionKey: String? = ""

    /** The session's accessibility codes, kept from the session step for the access steps. */
    private var sessionAccessibilityCodes: Set<String> = emptySet()

    /** The "accessibility" config's mappings, kept for an inactive partner's step, which adds its own list to them. */
    private var activeAccessMappings: List<AccessMapModel> = emptyList()

    fun syncSession(): Observable<UpdateSessionResult> {
        // Captured before any request so the final step can detect a partner state change caused
        // by this sync.
        storedSessionKey = sessionStore.getBusinessPartnerState()
        val currentSignature = sessionStore.getPartnersSignature()

        // The refresh saves the new signature from the response headers, and getSession then reads
        // it back, so these steps must stay in this order.
        return apiService.refreshSession(currentSignature)
            .map(UiEventHandler(20)::invoke)
            .doOnNext { response -> sessionStore.savePartnersSignatureFromHeaders((response as Response<*>).headers()) }
            .doOnNext {
                // An FCM token update is scheduled only when the token controller's status equals
                // 2.
                if (updateTokenController.state.getStatus() == 2) {
                    scheduleFcmTokenUpdate(null, null, updateTokenController.listener)
                }
            }
            .doOnNext {
                // Runs on every successful refresh.
                sessionStore.saveTwoMonthsUpdateInterval()
            }
            .flatMap {
                apiService.getSession(sessionStore.getPartnersSignature())
            }
            .map(::handleGetSessionResponse)
            .flatMap {
                // Accessibility config is always fetched.
                featureFlags.fetchConfig("accessibility")
            }
            .map(::handleAccessibilityResponse)
            .flatMap {
                // An active partner skips the inactive-accessibility fetch and passes an empty
                // successful response to the next handler.
                if (sessionStore.isBusinessPartnerActive()) {
                    Observable.just(Response.success(GdnRestSingleResponse()))
                } else {
                    featureFlags.fetchConfig("inActiveAccessibility")
                }
            }
            .map(::handleInActiveAccessibilityResponse)
            .doOnNext {
                // Without seller chat access, the chat online status is updated.
                if (!accessRepository.hasAccess("ACCESS_MENU_SELLER_CHAT")) {
                    updateChatOnlineStatus(cylaRiaOnlineStatusController, true, 2)
                }
            }
            // Compares the partner state captured at the start with the one after the refresh.
            .map {
                when {
                    // A changed state reports active or inactive based on the new state. No
                    // change, or an empty starting state, reports NO_STATE_CHANGED.
                    storedSessionKey != sessionStore.getBusinessPartnerState() && storedSessionKey != "" -> {
                        when {
                            sessionStore.isBusinessPartnerActive() -> UpdateSessionResult(sessionStore.getBusinessPartnerCode(), UpdateSessionStoreStateEnum.STATE_CHANGED_TO_ACTIVE)
                            else -> UpdateSessionResult(sessionStore.getBusinessPartnerCode(), UpdateSessionStoreStateEnum.STATE_CHANGED_TO_INACTIVE)
                        }
                    }
                    else -> UpdateSessionResult(sessionStore.getBusinessPartnerCode(), UpdateSessionStoreStateEnum.NO_STATE_CHANGED)
                }
            }
    }

    /**
     * The session step (as the session authenticator's refresh and SessionManager do): a failed reply ends the sync with
     * its error; else the session is saved and its accessibility codes kept for the access steps.
     */
    private fun handleGetSessionResponse(response: Response<GdnRestSingleResponse<SessionResponse>>) {
        val body = response.body()
        if (!response.isSuccessful || body == null || !body.isSuccess()) {
            throw ApiErrorException(body?.errorMessage, body?.errorCode, response.code())
        }
        sessionStore.saveSession(body.value)
        sessionAccessibilityCodes = body.value?.accessibilities?.map { it.code ?: "" }?.toSet() ?: emptySet()
    }

    /**
     * The "accessibility" config: its "access" list is the partner's access mappings; an active partner gets them now,
     * with the session's codes (an inactive one waits for the inactive list). A failed reply ends the sync as a failed
     * access generation.
     */
    private fun handleAccessibilityResponse(response: Response<GdnRestSingleResponse<Map<String, Any>>>) {
        val body = response.body()
        if (!response.isSuccessful || body == null || !body.isSuccess()) {
            throw GenerateAccessErrorException("on api error get accessibility")
        }
        activeAccessMappings = gson.fromJson<List<AccessMapModel>>(
            gson.toJson(body.value?.get("access")), object : TypeToken<List<AccessMapModel>>() {}.type
        ) ?: emptyList()
        if (sessionStore.isBusinessPartnerActive()) {
            accessRepository.generateAccessMappings(activeAccessMappings, sessionAccessibilityCodes, null)
        }
    }

    /**
     * The "inActiveAccessibility" config, fetched only for an inactive partner (an active one gets an empty reply here):
     * its "access" list joins the active mappings and the session's codes.
     */
    private fun handleInActiveAccessibilityResponse(response: Response<GdnRestSingleResponse<Map<String, Any>>>) {
        if (sessionStore.isBusinessPartnerActive()) return
        val body = response.body()
        if (!response.isSuccessful || body == null || !body.isSuccess()) {
            throw GenerateAccessErrorException("on api error get inactive accessibility")
        }
        val inactiveAccess: List<String> = gson.fromJson<List<String>>(
            gson.toJson(body.value?.get("access")), object : TypeToken<List<String>>() {}.type
        ) ?: emptyList()
        accessRepository.generateAccessMappings(activeAccessMappings, sessionAccessibilityCodes, inactiveAccess.toSet())
    }
}
