/*
 * Processes the session lookup made after login for LoginPresenterImpl. Every failure path first
 * lets ViewErrorObserver handle the error and then logs the user out of the login activity. On
 * success it stores the display name and username, records a successful social login, and
 * classifies the account by its modes and stores. It then reports whether the user is internal as
 * an analytics user property.
 */
package app.session

import app.network.observer.ViewErrorObserver
import app.product.ui.ActivityRunnable
import app.model.status.ChannelTypes
import stringutils.StringUtils
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse
import com.midarix.blibli.mta.user.view.LoginActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.logging3.Logger2

class SessionRestCallback(private val presenter: LoginPresenterImpl, activity: LoginActivity, private val loginSource: String?) : ViewErrorObserver<Any>(activity) {

    override fun handleFailure(response: GdnRestCommonResponse, headers: Map<String, List<String>>, statusCode: Int, responseBody: String) {
        super.handleFailure(response, headers, statusCode, responseBody)
        val loginActivity = presenter.loginActivity
        loginActivity.logout()
    }

    override fun handleError(throwable: Throwable) {
        super.handleError(throwable)
        val loginActivity = presenter.loginActivity
        loginActivity.logout()
    }

    override fun onBusinessError(response: GdnRestCommonResponse, headers: Map<String, List<String>>, statusCode: Int, responseBody: String) {
        super.onBusinessError(response as GdnRestSingleResponse<String?>, headers, statusCode, responseBody)
        val loginActivity = presenter.loginActivity
        loginActivity.logout()
    }

    override fun onSuccess(response: GdnRestCommonResponse, headers: Map<String, List<String>>) {
        @Suppress("UNCHECKED_CAST")
        val sessionResponse = (response as GdnRestSingleResponse<SessionResponse?>).value
        val presenter = presenter
        // If there is no session body, or AppUtils2.isNotEmpty rejects the modes, login cannot
        // proceed, so a system error is shown and the user is logged out before anything is
        // stored.
        if (sessionResponse == null || !AppUtils2.isNotEmpty(sessionResponse.modes)) {
            presenter.loginActivity.showSystemError()
            presenter.loginActivity.logout()
            return
        }
        presenter.logger.info("updating login session repository by mode and store")
        val modes: List<Any?> = sessionResponse.modes.orEmpty()
        val name = sessionResponse.name
        val onlineSalesRepositoryInterface = presenter.userSession
        val userSessionRepository = onlineSalesRepositoryInterface.preferences
        userSessionRepository.edit().putString("userName", name).apply()
        val username = sessionResponse.username
        StringUtils.putString(userSessionRepository, "userUsername", username)

        val loginActivity = presenter.loginActivity
        val flag = presenter.socialLogin
        // Social logins are tracked here with the social account type, because
        // SignInResponseHandler tracks success only for non-social logins.
        if (flag) {
            // The social account type the login used (the presenter's social login model).
            val accountType = presenter.socialMediaLoginUiModel?.type.orEmpty()
            loginActivity.trackLogin(accountType, "success", loginSource)
        }

        val hasStores = AppUtils2.isNotEmpty(sessionResponse.stores)
        // External user means stores are present and the modes are exactly [STORE]. E.g. modes
        // [STORE] with one store saves that store's code and marks a single business partner; with
        // two stores no code is saved and single is set to false. The partner list is loaded
        // either way.
        if (hasStores && modes.size == 1 && modes[0] == "STORE") {
            presenter.logger.info("handling external user")
            userSessionRepository.edit().putInt("userType", 2).apply()
            val stores = sessionResponse.stores.orEmpty()
            if (stores.size == 1) {
                onlineSalesRepositoryInterface.saveBusinessPartnerCode(stores[0].code)
                onlineSalesRepositoryInterface.setSingleBp(true)
            } else {
                onlineSalesRepositoryInterface.setSingleBp(false)
            }
            presenter.loadBusinessPartners()
        } else if (modes.containsAll(ChannelTypes.VALUES)) {
            userSessionRepository.edit().putInt("userType", 3).apply()
            onlineSalesRepositoryInterface.setSingleBp(false)
            presenter.loadBusinessPartners()
        } else {
            loginActivity.binding.root.post(ActivityRunnable(loginActivity, 6, 2))
            loginActivity.logout()
        }
        // The type is read back from the activity's session preferences instead of being taken
        // from the branch above. The property is sent after every branch, including the logout
        // one, and only type 3 yields "true".
        val isInternalUser = loginActivity.sessionPreferences.userType == 3
        val userIsInternal = isInternalUser.toString()
        val eventDescription = "trackByUserProperty is_internal_user with value $userIsInternal"
        Logger2.delegate?.log("com.midarix.blibli.mta.base.root.core.util.TrackerUtils", eventDescription)
        FirebaseAnalytics.getInstance(loginActivity).setUserProperty("is_internal_user", userIsInternal)
    }
}
