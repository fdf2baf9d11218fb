/*
 * Signs a user in with a social-media token and, for one specific error code, sends the embedded
 * web view to the registration page instead. signIn packs the token and sign-in type into a
 * SocialMediaLoginUiModel, sends a token-only request to the interactor for that type, and
 * subscribes a SocialLoginResponseHandler that holds the presenter, the model and the view.
 * handleSignInResult is static and takes the presenter as an argument. It reads the presenter's
 * web config and view, so on the registration path the view must be a RegisterWebViewFragment.
 */
package auth

import analytics.ConfigRepository
import analytics.SessionPreferences
import api.SessionApi
import app.device.ApiClient
import app.events3.ConfigUpdateListener
import app.onboarding.RegisterWebViewFragment
import app.remoteconfig.RemoteConfigStore
import app.remoteconfig.UrlConfigProvider
import app.util4.withViewProgress
import app.api.callback.VeltaZaWebViewPresenter
import app.veltaza.presenter.VeltaZaWebViewPresenterImpl
import app.session4.AccessPresenter
import app.telemetry.EnvironmentSettingsRepository
import android.webkit.CookieManager
import com.midarix.blibli.mta.lib.model.request.main.AuthenticationSignInRequest
import com.midarix.blibli.mta.user.model.SocialMediaLoginUiModel
import java.util.Locale

class SocialSignInPresenter(
    val interactor: SessionApi,
    view: ConfigUpdateListener,
    val loginRepository: SessionPreferences,
    environmentSettingsRepository: EnvironmentSettingsRepository,
    val webConfig: UrlConfigProvider,
    val sessionUtil: AccessPresenter,
    remoteConfigStore: RemoteConfigStore,
    configRepository: ConfigRepository,
    apiClient: ApiClient
) : VeltaZaWebViewPresenterImpl(
    view, interactor, loginRepository,
    remoteConfigStore, configRepository, apiClient, sessionUtil
), VeltaZaWebViewPresenter {

    override fun getLogTag(): String = "com.midarix.blibli.mta.root.module.register.presenter.impl.RegisterWebViewPresenterImpl"

    fun signIn(
        token: String?,
        type: String
    ) {
        // A null token stops here after logging. No request is sent and no handler is created.
        if (token == null) {
            logger.log("can't sign in with null token with type $type")
            return
        }

        // The model keeps both token and type because handleSignInResult needs them again later,
        // to build the registration URL and the cookie.
        val model = SocialMediaLoginUiModel(token, type)

        val request = AuthenticationSignInRequest(
            token = token
        )

        addDisposable(
            interactor.signInWithSsoType(type, request)
                .withViewProgress(view, progressHandler(view))
                .subscribeWith(SocialLoginResponseHandler(this, model, view as ConfigUpdateListener))
        )
    }

    companion object {

        @JvmStatic
        fun handleSignInResult(
            presenter: SocialSignInPresenter,
            errorCode: String?,
            model: SocialMediaLoginUiModel,
            callback: () -> Unit
        ) {
            // Only "ERR-PE401014" takes the registration path. Any other code, including null,
            // runs the callback instead.
            when (errorCode) {
                "ERR-PE401014" -> {
                    val socialType = model.type
                    val registrationUrl = presenter.webConfig.config.registrationUrl
                    // For example, type "google" gives "<registrationUrl>?social_type=GOOGLE",
                    // uppercased with the device's default locale.
                    val url = "%s?social_type=%s".format(registrationUrl, socialType.uppercase(Locale.getDefault()))
                    val token = model.token
                    // This cast throws a ClassCastException if the presenter's view is not a
                    // RegisterWebViewFragment.
                    val fragment = (presenter.view as RegisterWebViewFragment)
                    val cm = CookieManager.getInstance()
                    val cookie = "Seller-Social-Token=$token"
                    // The cookie "Seller-Social-Token=<token>" is set on the environment's base
                    // URL before the page loads, so requests to that host can carry the token.
                    cm.setCookie((fragment.environmentSettingsRepository as EnvironmentSettingsRepository).baseUrl, cookie)
                    // If webView is null, nothing loads, but the cookie set above stays.
                    fragment.webView?.loadUrl(url)
                }
                else -> {
                    callback()
                }
            }
        }
    }
}
