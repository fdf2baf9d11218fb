/*
 * Routes each step of the chat reply flow by kind. Kinds 0 and 1 handle the masked-text request, 2
 * and 3 the Firebase token, 4 a failed reply send, 5 and 6 the seller chat config, and any other
 * kind a masked-text send failure. Kinds 1, 3, 5 and the last pass their error to
 * handleReplyError, and a null error throws NullPointerException.
 */
package app.notification.receiver

import android.content.Context
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.main.SessionResponse
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.ReplyCylaRiaBroadcastReceiver
import firebase.FirebaseRealTimeDatabaseController
import listener.CompleteListener
import retrofit2.Response

class ReplyCylaRiaCallback(
  private val receiver: ReplyCylaRiaBroadcastReceiver,
  private val context: Context?,
  private val kind: Int
) : Function1<Any?, Unit> {
  override fun invoke(it: Any?) {
    when (this.kind) {
      0 -> {
        val response = it as Response<*>
        if (response.isSuccessful) {
          receiver.logger.info("Success get storeNameAlias")
          (response.body() as GdnRestSingleResponse<SessionResponse>?)?.let {
            it.value?.let {
              receiver.loginSessionRepository.preferences.edit()
                .putString("storeNameAlias",
                  it.customFields?.get("storeNameAlias")?.toString() ?: "").apply()
              receiver.finishSending(context)
            }
          }
        } else {
          receiver.checkExistingChat(context, false)
        }
      }
      1 -> {
        val e = it as Throwable?
        receiver.logger.info("Failed get session")
        receiver.handleReplyError(context, e!!)
      }
      2 -> {
        // Retrofit returns a null body for an unsuccessful response, so that case and a null token
        // both reach checkExistingChat.
        val response = it as Response<*>
        (response.body() as GdnRestSingleResponse<String>?)?.value?.let {
          receiver.logger.info("Success get firebase token")
          receiver.firebaseRealTimeDatabaseController.firebaseAuth.signInWithCustomToken(it)
            .addOnCompleteListener(CompleteListener(1, receiver, context))
        } ?: receiver.checkExistingChat(context, false)
      }
      3 -> {
        val e = it as Throwable?
        receiver.logger.info("Failed get firebase token")
        receiver.handleReplyError(context, e!!)
      }
      4 -> {
        val exception = it as Exception
        // Unlike the other failure kinds, this one skips handleReplyError and calls
        // sendReplyMessage with false.
        receiver.checkExistingChat(context, false)
        receiver.logger.error("Failed send reply chat: ${exception.message}", exception)
        receiver.sendReplyMessage(context, false)
      }
      5 -> {
        val e = it as Throwable?
        receiver.logger.info("Failed to get seller chat config")
        receiver.handleReplyError(context, e!!)
      }
      6 -> {
        val response = it as Response<*>
        if (response.isSuccessful) {
          (response.body() as GdnRestSingleResponse<String>?)?.value?.let {
            // The reply text is stored first. Then a listener is created, kept on the receiver and
            // registered, and Firebase calls it with the current auth state.
            receiver.replyMessage = it
            val authListener = ReplyCylaRiaAuthListener(receiver, context)
            receiver.authListener = authListener
            FirebaseRealTimeDatabaseController.firebaseAuth.addAuthStateListener(authListener)
          }
        } else {
          receiver.checkExistingChat(context, false)
        }
      }
      else -> {
        val e = it as Throwable?
        receiver.logger.info("Failed to send masked text message")
        receiver.handleReplyError(context, e!!)
      }
    }
  }
}
