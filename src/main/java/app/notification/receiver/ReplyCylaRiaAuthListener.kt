/*
 * Reacts to Firebase auth state during a chat reply. With no signed-in user, it fetches a custom
 * token, and ReplyCylaRiaCallback kinds 2 and 3 handle the result; kind 2 signs in. With a user,
 * it finishes sending at once when a business partner code is present. Otherwise it requests
 * masked text for the user id, which kinds 0 and 1 handle.
 */
package app.notification.receiver

import android.content.Context
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.ReplyCylaRiaBroadcastReceiver
import com.google.firebase.auth.FirebaseAuth
import rx.applySchedulers

class ReplyCylaRiaAuthListener(
  private val receiver: ReplyCylaRiaBroadcastReceiver,
  private val context: Context?
) : FirebaseAuth.AuthStateListener {

  override fun onAuthStateChanged(firebaseAuth: FirebaseAuth) {
    if (firebaseAuth.currentUser == null) {
      receiver.logger.info("get new Firebase Token")
      receiver.userRepo.getFirebaseToken().applySchedulers().subscribe(
        ReplyCylaRiaCallback(receiver, context, 2)::invoke,
        ReplyCylaRiaCallback(receiver, context, 3)::invoke)
    } else {
      receiver.logger.info("send masked text to Firebase db")
      if (receiver.loginSessionRepository.getBusinessPartnerCode().isNullOrBlank().not()) {
        receiver.finishSending(context)
      } else {
        receiver.mainService.maskText(receiver.loginSessionRepository.getUserId())
          .applySchedulers().subscribe(
            ReplyCylaRiaCallback(receiver, context, 0)::invoke,
            ReplyCylaRiaCallback(receiver, context, 1)::invoke)
      }
    }
  }
}
