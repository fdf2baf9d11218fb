/*
 * A single Runnable runs one of four unrelated jobs, chosen by kind, and its three other fields
 * carry differently typed inputs for each job. The secondary constructors set kind to 3 and 0, and
 * kinds 1 and 2 go through the primary constructor. In kind 1, each run is the listener for one
 * input of a combined future: it stores that input's result at its index and counts down
 * remaining. When the count reaches zero, it completes the combined callback with a copy of the
 * list. The campaign job looks up a campaign, builds its next state and writes it back, logging
 * rather than throwing on failure.
 */
package app.tasks

import android.app.Notification
import android.content.Context
import android.content.Intent
import androidx.work.impl.foreground.SystemForegroundService
import app.config.SdkConfig
import app.core3.CoreUtils
import app.dispatch2.FutureCombiner
import app.dispatch2.FutureResults
import app.inapp.model.CampaignEntity
import app.inapp.model.CampaignState
import app.inapp.tasks.ContextUtils
import app.logging.Logger2
import app.preferences.PreferenceStore
import app.repository.LocalRepository
import app.returns.TaskHandle
import app.state.ContextStateHelper
import app.util.EnumOrdinals
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException

// kind selects the task: 0 hands an intent over, 1 stores one result of a combined future,
// 2 posts a notification, anything else updates the state of an in-app campaign
class TaskRunner(val second: Any?, val value: Int, val first: Any?, val kind: Int) : Runnable {

    /**
     * The arguments are passed as second, value, first, so the context ends up in first and the
     * campaign id in second.
     */
    constructor(value: Int, first: Context, second: String) : this(second, value, first, 3)

    constructor(value: Int, first: DefaultLambda, second: Intent) : this(second, value, first, 0)

    override fun run() {
        when (kind) {
            0 -> {
                val intent = second as Intent
                val id = value
                (first as DefaultLambda).handle(intent, id)
            }
            1 -> {
                val index = value
                val input = first as TaskHandle
                val combiner = second as FutureCombiner
                val remaining = combiner.remaining
                val values = combiner.values
                val future = combiner.future
                val done = future.isDone
                val allMustSucceed = combiner.allMustSucceed
                // Stores a value only while the combined future is pending and the values list
                // exists. Otherwise nothing is stored or counted down, and the check below passes
                // only when allMustSucceed is true.
                if (!done && values != null) {
                    try {
                        ContextStateHelper.check("Tried to set value from future which is not done", input.isDone)
                        // Slots follow the index given at construction, not the order in which
                        // inputs finish; with three inputs, the one built with index 1 always
                        // fills slot 1.
                        values.set(index, FutureResults.getResult(input))
                    } catch (e: CancellationException) {
                        if (allMustSucceed) {
                            combiner.cancel(false)
                        }
                    } catch (e: ExecutionException) {
                        if (allMustSucceed) {
                            val callback = combiner.callback
                            callback.setException(e.cause)
                        }
                    } catch (e: RuntimeException) {
                        if (allMustSucceed) {
                            val callback = combiner.callback
                            callback.setException(e)
                        }
                    } catch (e: Error) {
                        // An Error is forwarded whatever allMustSucceed says, while cancellation
                        // and exceptions are dropped silently when it is false.
                        val callback = combiner.callback
                        callback.setException(e)
                    } finally {
                        // Runs on every path, so failed inputs still count. If remaining starts at
                        // 3, the third run brings it to 0 and publishes the result.
                        val left = remaining.decrementAndGet()
                        ContextStateHelper.check("Less than 0 remaining futures", left >= 0)
                        if (left == 0) {
                            val list = combiner.values
                            if (list != null) {
                                // Copies the list, so later writes into values cannot change the
                                // published result.
                                combiner.callback.set(ArrayList(list))
                            } else {
                                ContextStateHelper.check(null, future.isDone)
                            }
                        }
                    }
                } else {
                    ContextStateHelper.check("Future was done before all dependencies completed", allMustSucceed)
                }
            }
            2 -> (second as SystemForegroundService).mNotificationManager.notify(value, first as Notification)
            else -> {
                val context = first as Context
                val updateType = value
                val campaignId = second as String
                try {
                    Logger2.debug("InApp_5.2.2_UpdateCampaignState update() : Will log updated in-app state: ${when (updateType) {
                        1 -> "SHOWN"
                        2 -> "CLICKED"
                        else -> "null"
                    }} for campaign id: $campaignId")
                    val currentTime: Long = CoreUtils.getCurrentTimeSeconds()
                    val application: SdkConfig = SdkConfig.getConfig()
                    val components = ContextUtils.getInAppComponents(context, application)

                    val campaignById2: CampaignEntity? = components.getCampaignById2(campaignId)
                    // An unknown campaign id is skipped silently, without the second log line.
                    if (campaignById2 != null) {
                        val campaignMeta = campaignById2.campaignMeta
                        val state = campaignById2.state
                        // Branch 0 records the current time as last shown, raises count by one and
                        // keeps clicked. Branch 1 only marks the campaign as clicked and keeps
                        // count and timestamp.
                        val campaignState = when (EnumOrdinals.ordinal(updateType)) {
                            0 -> {
                                val repository = components.repository as LocalRepository
                                PreferenceStore.getInstance(repository.context as Context, repository.config as SdkConfig)
                                    .saveLastShownTime(currentTime)
                                CampaignState(state.count + 1, currentTime, state.clicked)
                            }
                            1 -> CampaignState(state.count, state.timestamp, clicked = true)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val updated: Int = components.updateStateForCampaign2(campaignState, campaignMeta.campaignId)
                        components.updateCache2()
                        Logger2.debug("InApp_5.2.2_UpdateCampaignState update() : Updated in-app state for campaign id: $campaignId updated campaign: $updated")
                    }
                } catch (e: Exception) {
                    Logger2.error("InApp_5.2.2_UpdateCampaignState update() : ", e)
                }
            }
        }
    }
}
