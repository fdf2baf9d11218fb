package forgotpassword

import analytics.SessionPreferences
import api.AuthApi
import api.ChangePasswordApi
import app.account.ui.ForgotPasswordFragment
import app.util4.withViewProgress
import baseview.BaseView
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.base.root.core.base.ErrorHandlingTransformer
import com.midarix.blibli.mta.lib.model.response.instagram.AccessTokenResponse
import repository.ErrorRepository
import retrofit2.Response
import javax.inject.Inject

/**
 * The forgot-password screen's presenter. The screen's submit (ForgotPasswordClickHandler kind 0) first
 * fetches a client-credentials token with [authRepository]; [onForgotPasswordResponse] then stores it as the
 * guest token (what the guest requests send) and asks for the reset of the entered user's password. The reply
 * goes to ForgotPasswordResetObserver: the "email sent" dialog, a business error through [errorLabel], or the
 * system error.
 */
class ForgotPasswordPresenter @Inject constructor(
    val fragment: ForgotPasswordFragment,
    val authRepository: AuthApi,
    val changePasswordApi: ChangePasswordApi,
    val clientCredentials: ClientCredentials,
    val errorLabel: ErrorRepository,
    val sessionPreferences: SessionPreferences
) : BasePresenter() {

    /** The screen this presenter serves (the reply callback reads its binding and activity). */
    val view: ForgotPasswordFragment get() = fragment

    override fun getLogTag(): String = "forgotpassword.ForgotPasswordPresenter"

    /** The error handling of the screen's requests: the error dialogs, with retry. */
    fun createErrorAction(view: BaseView): ErrorHandlingTransformer = createRetryActionFor(view, true)

    /**
     * The client-credentials token arrived: it is stored as the guest token and the reset of [username]'s
     * password is requested (the link goes to the user's email). Without a token the system error is shown.
     */
    fun onForgotPasswordResponse(response: Response<AccessTokenResponse>, username: String) {
        val accessToken = response.body()?.accessToken
        if (!response.isSuccessful || accessToken.isNullOrEmpty()) {
            view.showSystemError()
            return
        }
        sessionPreferences.setGuestToken(accessToken)
        @Suppress("UNCHECKED_CAST")
        val request = changePasswordApi.resetPassword(username, true) as io.reactivex.Observable<Any>
        addDisposable2(
            request
                .withViewProgress(view, createErrorAction(view))
                .subscribeWith(ForgotPasswordResetObserver(this))
        )
    }
}
