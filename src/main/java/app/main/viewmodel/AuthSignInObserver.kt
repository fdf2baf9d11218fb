package app.main.viewmodel

import app.startup2.FirebaseAuthHelper
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import io.reactivex.observers.DisposableObserver
import main.MainViewModel
import retrofit2.Response

/**
 * Receives the custom token that the main screen fetches when Firebase has no user, and signs in
 * to Firebase with it; the auth state listener then sees the user. A failed call or an empty token
 * is only logged.
 */
class AuthSignInObserver(private val viewModel: MainViewModel) :
    DisposableObserver<Response<GdnRestSingleResponse<String>>>() {

    override fun onNext(response: Response<GdnRestSingleResponse<String>>) {
        val token = if (response.isSuccessful) response.body()?.value else null
        if (token.isNullOrEmpty()) {
            viewModel.logger.info("failed fetch firebase token")
            return
        }
        viewModel.logger.info("success fetch firebase token")
        FirebaseAuthHelper.getFirebaseAuth().signInWithCustomToken(token)
    }

    override fun onError(e: Throwable) {
        viewModel.showError(e)
    }

    override fun onComplete() = Unit
}
