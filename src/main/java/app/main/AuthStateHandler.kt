/*
 * Reacts to Firebase Auth state changes in one of two ways picked by the variant number, with
 * target cast to match. Variant 0 treats target as MainActivity: when the app session is logged
 * in, a missing Firebase user triggers a custom-token request through the main view model,
 * otherwise the view model is told the user signed in. Any other variant treats target as
 * FirebaseAuthStateManager and, when SessionPreferences reports a login, either starts presence
 * observation and sets the Firebase flag, or fetches a token and clears the flag. Both paths do
 * nothing but log when the app session is logged out.
 */
package app.main

import analytics.SessionPreferences
import announcement.FirebaseAuthStateManager
import announcement.fetchFirebaseToken
import announcement.setFirebaseFlagFalse
import announcement.setFirebaseFlagTrue
import app.connection.PresenceManager
import app.main.viewmodel.AuthSignInObserver
import app.util4.launchSafely
import app.util4.withRequestState
import com.midarix.blibli.mta.base.root.core.base.RetryHandler
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.google.firebase.auth.FirebaseAuth

class AuthStateHandler(
  private val target: Any?,
  private val variant: Int,
) : FirebaseAuth.AuthStateListener {
  /**
   * The cast of target is unchecked, so a variant paired with the wrong target type throws
   * ClassCastException on the first auth event.
   */
  override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
    when (variant) {
      0 -> {
        val activity = target as MainActivity
        if (activity.loginSessionRepository.isLoggedIn()) {
          val user = firebaseAuth.currentUser
          activity.logger.info("on change Firebase Auth state")
          if (user == null) {
            val viewModel = activity.mainViewModel
            val observer = AuthSignInObserver(viewModel)
            // The subscription is added to the view model so its lifetime follows the view model;
            // AuthSignInObserver receives the custom token result.
            val disposable = viewModel.firebaseRepository.getCustomToken()
              .withRequestState(RetryHandler(true, viewModel, 0))
              .subscribeWith(observer)
            viewModel.addDisposable(disposable)
          } else {
            activity.mainViewModel.onFirebaseUserSignedIn()
          }
        }
      }
      else -> {
        val manager = target as FirebaseAuthStateManager
        manager.logger.info("firebase auth changed")
        // A null SessionPreferences instance compares unequal to true, so it takes the same branch
        // as a logged-out session.
        if (SessionPreferences.instance?.isLoggedIn() == true) {
          val user = firebaseAuth.currentUser
          val scope = manager.scope
          if (user != null) {
            manager.logger.info("user logged in, start observing online state and RTDB connection")
            // The controller is cast to PresenceManager, and both observers start before the
            // coroutine that sets the flag is launched.
            val presenceManager = manager.chatOnlineStatusController as PresenceManager
            presenceManager.observeOnlineState()
            presenceManager.observeConnection()
            scope.launchSafely { setFirebaseFlagTrue(manager) }
          } else {
            manager.logger.info("get firebase due to not logged in to firebase auth")
            // The token fetch and the flag reset are two separate launches, so this code enforces
            // no order between them.
            scope.launchSafely { fetchFirebaseToken(manager) }
            scope.launchSafely { setFirebaseFlagFalse(manager) }
          }
        } else {
          manager.logger.info("firebase auth changed cancelled due to in logged out state")
        }
      }
    }
  }
}
