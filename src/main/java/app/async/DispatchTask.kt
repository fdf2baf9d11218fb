package app.async

import android.content.Context
import android.os.Build
import android.widget.LinearLayout
import app.bubble.TooltipBuilder
import app.bubble.TooltipContent
import app.bubble.TooltipPosition
import app.concurrent.FutureCompleter
import app.dispatch2.FutureChains
import app.executors.ActivityResultHelper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import app.oaid.ComposeBridge
import app.overlay.Overlay
import app.retry.ResponseCodeTracker
import app.settings.EventSettings
import app.ui.util.AppCheckToken
import app.ui.util.EventBatch
import app.ui.util.FlushMode
import app.ui.util.FlushTrigger
import app.ui.util.LoggedEvent
import app.ui.util.PendingEventQueue
import app.ui.util.UiHelpers
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.dls.widget.GdnSearchBar
import java.util.concurrent.TimeUnit

// Runs one of several small posted tasks, selected by `kind`.
class DispatchTask(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * The cast in each branch fixes the runtime types of target and payload for that kind; a
     * mismatched pair throws ClassCastException when the task runs, not when it is built.
     */
    override fun run() {
        when (kind) {
            1 -> {
                val holder = target as FeedbackConfigPresenter
                val requestId = holder.nextRequestId()
                FutureChains.propagate(
                    true,
                    ComposeBridge.createFuture(FutureTaskHolder(holder, requestId)),
                    payload as FutureCompleter,
                    ActivityResultHelper.immediateExecutor()
                )
            }

            7 -> {
                AppUtils2.hide(target as Overlay)
                val callback = payload as (() -> Unit)?
                callback?.invoke()
            }

            12 -> {
                val searchBar = target as GdnSearchBar
                val message = searchBar.tooltipMessage
                // A blank message, including one that is only whitespace, falls back to the
                // default tooltip text.
                val tooltipText = if (message.isBlank()) searchBar.defaultTooltipMessage else message
                // Centered arrows are used on API 30 and below.
                val shouldArrowCenter = Build.VERSION.SDK_INT <= 30
                val tooltipContent = TooltipContent(0)
                val builder = TooltipBuilder(payload as Context)
                val binding = searchBar.binding
                builder.anchorTo(binding.llSearchBox as LinearLayout)
                builder.dismissible = true
                // The tooltip is as wide as the search box, using its width at the moment this
                // runs; before layout that width is 0.
                builder.width = (binding.llSearchBox as LinearLayout).width
                builder.setText(tooltipText)
                builder.cornerRadius = 6
                builder.content = tooltipContent
                builder.arrowCentered = shouldArrowCenter
                val tooltip = builder.build()
                searchBar.tooltip = tooltip
                tooltip.show(binding.llSearchBox as LinearLayout, TooltipPosition.BOTTOM)
            }

            16 -> {
                val accessTokenAppId = target as AppCheckToken
                val event = payload as LoggedEvent
                // When CrashGuard has disabled the queue, events are dropped silently. Any
                // throwable is reported to CrashGuard rather than crashing the posting thread.
                if (!CrashGuard.isObjectCrashing(PendingEventQueue::class.java)) {
                    try {
                        val eventStore = PendingEventQueue.eventStore
                        synchronized(eventStore) {
                            // stateFor may return null, and in that case the event is discarded
                            // without error.
                            eventStore.stateFor(accessTokenAppId)?.add(event)
                        }
                        if (EventSettings.flushMode() != FlushMode.EXPLICIT_ONLY) {
                            val countedStore = PendingEventQueue.eventStore
                            var totalEvents = 0
                            synchronized(countedStore) {
                                for (batch in countedStore.states.values) {
                                    // A batch that is disabled, or whose size read throws, counts
                                    // as 0. One bad batch therefore lowers the total instead of
                                    // stopping the count.
                                    val eventQueueSize = synchronized(batch) {
                                        if (CrashGuard.isObjectCrashing(batch)) {
                                            0
                                        } else {
                                            try {
                                                batch.events.size
                                            } catch (throwable: Throwable) {
                                                CrashGuard.handleThrowable(throwable, batch)
                                                0
                                            }
                                        }
                                    }
                                    totalEvents += eventQueueSize
                                }
                            }
                            // Above 100 pending events across all batches, for example 101, the
                            // queue flushes at once and returns, so no timed flush is scheduled
                            // for this event.
                            if (totalEvents > 100) {
                                PendingEventQueue.flush(FlushTrigger.EVENT_THRESHOLD)
                                return
                            }
                        }
                        // At most one delayed flush is pending. Later events reuse it, so a burst
                        // flushes 15 seconds after its first event rather than its last.
                        if (PendingEventQueue.scheduledFlush == null) {
                            PendingEventQueue.scheduledFlush = PendingEventQueue.executor.schedule(
                                PendingEventQueue.flushTask,
                                15L,
                                TimeUnit.SECONDS
                            )
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(throwable, PendingEventQueue::class.java)
                    }
                }
            }

            17 -> {
                val accessTokenAppId = target as AppCheckToken
                val batch = payload as EventBatch
                if (!CrashGuard.isObjectCrashing(PendingEventQueue::class.java)) {
                    try {
                        UiHelpers.saveEvents(accessTokenAppId, batch)
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(throwable, PendingEventQueue::class.java)
                    }
                }
            }

            23 -> {
                val items = payload as List<Any?>
                val ignoredCodes = ResponseCodeTracker.ignoredCodes
                val code = target as Int?
                if (!ignoredCodes.contains(code) && ResponseCodeTracker.retryCodes.contains(code)) {
                    // After 5 requeues the whole pending list is dropped and the counter resets.
                    // The sixth failure therefore discards items instead of retrying them.
                    if (ResponseCodeTracker.retryCount >= 5) {
                        ResponseCodeTracker.pendingItems().clear()
                        ResponseCodeTracker.retryCount = 0
                    } else {
                        // Failed items are put back at the front, so they are sent before items
                        // queued later.
                        ResponseCodeTracker.pendingItems().addAll(0, items)
                        ResponseCodeTracker.retryCount = ResponseCodeTracker.retryCount + 1
                    }
                }
            }

        }
    }
}
