/*
 * Handles the two steps of answering a product question from a notification. With callbackId 0 it
 * reads the question detail. If answers already exist, it logs and tracks a failed answer event.
 * Otherwise it sends the answer at once when the stored config is fresh, or fetches the "syviLia"
 * config and subscribes a new handler with id 1. That handler saves the fetched config and only
 * then sends the answer. Fetch errors go to the error handler with id 0.
 */
package app.notification.receiver

import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.lib.model.response.syvilia.SyviLiaDetailResponse
import com.midarix.blibli.mta.shared.notification.broadcastreceiver.AnswerProductQuestionBroadcastReceiver
import java.util.Calendar
import reactive.RxExtensions
import retrofit2.Response
import app.util4.ApiResponses

class AnswerQuestionResponseHandler(
    private val receiver: AnswerProductQuestionBroadcastReceiver,
    private val context: Context?,
    private val intent: Intent?,
    private val callbackId: Int
) : (Any?) -> Unit {

    override fun invoke(response: Any?) {
        when (callbackId) {
            0 -> {
                val response = (response as Response<*>)

                // A non-empty answers list means the question is already answered, so no new
                // answer is posted.
                val preference = (ApiResponses.unwrapValue(response, true) as SyviLiaDetailResponse).answers
                if (!preference.isNullOrEmpty()) {
                    receiver.logger.value.info("question had been answered")
                    receiver.trackAnswerEvent(context, false)
                } else {
                    // A missing timestamp reads as 0, which is older than any cutoff computed from
                    // the current clock, so the first run fetches the config.
                    val lastUpdatedTime = receiver.appConfigRepository.preferences
                        .getLong("syviLiaConfigUpdatedTime", 0L)

                    val cal = Calendar.getInstance()
                    // Example: at noon today the cutoff is noon yesterday; a config saved at 9
                    // a.m. today is newer, so it is reused.
                    cal.add(Calendar.DAY_OF_MONTH, -1)

                    // the stored config is reused when it was updated within the last day
                    if (cal.timeInMillis <= lastUpdatedTime) {
                        receiver.sendAnswer(context, receiver.getAnswerText(intent))
                    } else {
                        RxExtensions.applySchedulers(receiver.configRepo.fetchConfig("syviLia"))
                            .subscribe(
                                AnswerQuestionResponseHandler(
                                    receiver,
                                    context,
                                    intent,
                                    1
                                ),
                                AnswerQuestionErrorHandler(
                                    receiver,
                                    context,
                                    0
                                )
                            )
                    }
                }
            }
            else -> {
                val response = (response as Response<*>)

                // The unwrapped body must be a string map; it is saved before sendAnswer runs.
                val config = ApiResponses.unwrapValue(response, true) as Map<String, String>
                receiver.appConfigRepository.saveConfig(config)
                receiver.sendAnswer(context, receiver.getAnswerText(intent))
            }
        }
    }
}
