// Stays out of the build: the kinds of DispatchTask that nothing in the build constructs (0-11, 13-28; 1 only by CallbackAdapter, which stays out; 23 only by ComposableAction, which stays out; the else branch and the (owner, target, kind) constructor): camera capture-session, app-events queue and SDK internals whose classes no file declares. Moved here unchanged.
package app.async

import android.graphics.SurfaceTexture
import android.hardware.camera2.TotalCaptureResult
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.util.LongSparseArray
import android.util.Size
import android.view.Surface
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.camera.view.PreviewView
import app.adapters.FunctionAdapter
import app.buttons.ButtonConfig
import app.camera.CameraLifecycleState
import app.camera.CameraStateSnapshot
import app.camera.DismissibleDialogOwner
import app.camera.ManagedSurface
import app.camera.StateObserverAdapter
import app.camera.UseCaseAttachInfo
import app.concurrent.FutureCompleter
import app.consumer.ConsumerWrapperId
import app.core.multi.TaggedHolder
import app.dispatch2.ChainedFuture
import app.dispatch2.CombinedFuture
import app.dispatch2.FutureChains
import app.dispatch2.TaskRunnable
import app.executors.ActivityResultHelper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import app.login.HashUtils
import app.main.MoreFragment
import app.messaging.MessageHandler
import app.oaid.ComposeBridge
import app.observe.LiveDataHolder
import app.operation.FeatureHandler
import app.preview.PreviewStreamState
import app.preview.StreamStepFunction
import app.preview.SurfaceViewController
import app.preview.TextureViewController
import app.product.ProductWrapperId
import app.requests.IndexRequestFactory
import app.resources.CacheFlusher
import app.resources.CacheOwner
import app.sdk.SdkContext
import app.selection.SelectionPresenter
import baseview.BaseView
import app.support.EventReporter
import app.support.IndexingTask
import app.support.ScreenIndexer
import app.textwatch.InputWatcher
import app.tracking.EventObserverRegistry
import com.facebook.appevents.InternalAppEventsLogger as EventLogger
import app.util4.AppUtils2
import app.viewfinder.PreviewHolder
import campaign.rtt.CampaignRepository
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Timer
import java.util.concurrent.TimeoutException
import androidx.lifecycle.MediatorLiveData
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
import java.util.concurrent.TimeUnit

/**
 * Runs one deferred action on target and payload, with kind choosing the branch. Each branch casts
 * target and payload to the types it needs, so a kind paired with the wrong arguments fails with a
 * ClassCastException when run. Any kind without its own branch, including 12 and negative values,
 * falls to the button branch. The branches cover camera surfaces and stream state, a pending
 * app-event queue, screen indexing, retry bookkeeping, coachmarks and observer dispatch. Many
 * branches first check whether CrashGuard has marked their class as crashing, and skip in that
 * case. Any throwable they raise is passed to handleThrowable and never leaves run.
 */
class DispatchTaskUnbuiltKinds(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : Runnable {
    /**
     * Every branch ends without a result. Only kind 16 returns early, and that return just ends
     * run after a threshold flush.
     */
    override fun run() {
        when (kind) {
            // Drops the callback from both registry collections so neither one keeps a stale
            // entry. A callback already missing from either collection is ignored.
            0 -> {
                val registry = (target as FeedbackConfigPresenter).callbackRegistry
                val callbacks = registry.callbacks as HashSet<Any?>
                val callback = payload as DismissibleDialogOwner
                callbacks.remove(callback)
                (registry.callbackExecutors as ArrayMap<Any?, Any?>).remove(callback)
            }

            // Each run draws a fresh request id from the holder. The future built from it is
            // propagated into the payload completer on the immediate executor.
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

            // Kinds 2 and 3 only pass the holder to the owner. The owner is the payload, as the
            // secondary constructor places it.
            2 -> {
                val holder = target as CampaignRepository
                val owner = payload as DismissibleDialogOwner
                owner.notifyCampaign(holder)
            }

            3 -> {
                val holder = target as FeatureHandler
                val owner = payload as DismissibleDialogOwner
                owner.notifyFeature(holder)
            }

            // Listeners whose onCaptureResult returns true are one-shot and are removed once they
            // have seen the result. They are gathered in a separate set first, because removing
            // them from pending while iterating would throw ConcurrentModificationException. For
            // example, with three pending listeners of which one returns true, two remain.
            4 -> {
                val holder = target as ProductPresenter
                val completions = HashSet<Any?>()
                val pending = holder.pendingListeners as HashSet<LoadNotificationsCoroutine>
                for (completion in pending) {
                    if (completion.onCaptureResult(payload as TotalCaptureResult)) {
                        completions.add(completion)
                    }
                }
                if (!completions.isEmpty()) {
                    pending.removeAll(completions)
                }
            }

            5 -> {
                val surface = target as Surface
                surface.release()
                val surfaceTexture = payload as SurfaceTexture
                surfaceTexture.release()
            }

            // Marks a use case inactive. Its entry is removed only if it is also not attached, so
            // an attached but inactive use case keeps its entry. An unknown ID only produces the
            // log line. The session config is updated in every case.
            6 -> {
                val holder = target as AddEditProductSuspendAction
                val useCaseID = payload as String
                holder.log("Use case $useCaseID INACTIVE", null)
                val activeUseCases =
                    holder.useCaseAttachState.attachedUseCases as LinkedHashMap<String, UseCaseAttachInfo>
                if (activeUseCases.containsKey(useCaseID)) {
                    val useCaseInfo = activeUseCases[useCaseID]
                    // The non-null assertion holds because containsKey was checked just above and
                    // the map's value type is non-null.
                    useCaseInfo!!.active = false
                    if (!useCaseInfo.attached) {
                        activeUseCases.remove(useCaseID)
                    }
                }
                holder.updateSessionConfig()
            }

            // The overlay is hidden before the optional callback runs. A null payload skips the
            // callback.
            7 -> {
                AppUtils2.hide(target as Overlay)
                val callback = payload as (() -> Unit)?
                callback?.invoke()
            }

            // get() blocks until the termination future completes. surfaceCount is decremented
            // only when it completes normally. If it failed or was cancelled, the payload stack
            // trace is logged and an IllegalArgumentException wrapping the cause is thrown out of
            // run.
            8 -> {
                val holder = target as ManagedSurface
                val stackTrace = payload as String
                try {
                    holder.terminationFuture.get()
                    holder.logCounts(
                        ManagedSurface.surfaceCount.decrementAndGet(),
                        ManagedSurface.usedCount.get(),
                        "Surface terminated"
                    )
                } catch (exception: Exception) {
                    BaseView.error(
                        "DeferrableSurface",
                        "Unexpected surface termination for $holder\nStack Trace:\n$stackTrace"
                    )
                    // closed and useCount are read under the holder's lock while the exception
                    // message is built.
                    synchronized(holder.lock) {
                        throw IllegalArgumentException(
                            String.format(
                                "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                holder,
                                holder.closed,
                                holder.useCount
                            ),
                            exception
                        )
                    }
                }
            }

            // Acts as a timeout. If the combined result is already done, nothing happens.
            // Otherwise the payload completer is failed with a TimeoutException first, and then
            // the combined future is cancelled with interruption allowed.
            9 -> {
                val combinedFuture = target as CombinedFuture
                if (!combinedFuture.result.isDone) {
                    val timeout = TimeoutException("Cannot complete surfaceList within 5000")
                    (payload as FutureCompleter).fail(timeout)
                    combinedFuture.cancel(true)
                }
            }

            10 -> {
                val liveDataHolder = target as LiveDataHolder
                (liveDataHolder.liveData as MediatorLiveData<*>)
                    .removeObserver(payload as StateObserverAdapter)
            }

            // Ignored unless the adapter is still active. Four states stop the stream flow:
            // CLOSING, CLOSED, RELEASING and RELEASED. OPENING, OPEN and PENDING_OPEN start the
            // flow, but only when none is running. Any other state does nothing. For example, an
            // OPEN snapshot arriving while flowActive is true builds no second chain.
            11 -> {
                val holder = target as StateObserverAdapter
                if (holder.active.get()) {
                    val snapshot = payload as CameraStateSnapshot
                    val streamObserver = holder.streamObserver
                    val state = snapshot.state
                    val idle = PreviewStreamState.IDLE
                    if (state != CameraLifecycleState.CLOSING &&
                        state != CameraLifecycleState.CLOSED &&
                        state != CameraLifecycleState.RELEASING &&
                        state != CameraLifecycleState.RELEASED
                    ) {
                        if ((state == CameraLifecycleState.OPENING ||
                                state == CameraLifecycleState.OPEN ||
                                state == CameraLifecycleState.PENDING_OPEN) &&
                            !streamObserver.flowActive
                        ) {
                            // The stream state is reset to IDLE before the new chain is built.
                            streamObserver.updateStreamState(idle)
                            val callbacks = ArrayList<Any?>()
                            val cameraInfo = streamObserver.cameraInfo as CameraInfoHandle
                            // The chain starts with an IndexedTask future and passes through a
                            // StreamStepFunction. It then passes through a FunctionAdapter
                            // wrapping a second StreamStepFunction. Every step runs on the
                            // immediate executor.
                            val startFuture = ChainedFuture.from(
                                ComposeBridge.createFuture(IndexedTask(streamObserver, cameraInfo, callbacks, 4))
                            )
                            val waitFuture = FutureChains.transform(
                                startFuture,
                                StreamStepFunction(streamObserver),
                                ActivityResultHelper.immediateExecutor()
                            )
                            val stepFunction = StreamStepFunction(streamObserver)
                            val timeoutHandler = ActivityResultHelper.immediateExecutor()
                            val flowFuture = FutureChains.transform(
                                waitFuture,
                                FunctionAdapter(stepFunction, 10),
                                timeoutHandler
                            )
                            // The future is stored so the closing branch can find it and cancel
                            // it.
                            streamObserver.flowFuture = flowFuture
                            val cleanup = TaggedHolder(4, streamObserver, callbacks, cameraInfo, false)
                            // The cleanup holder shares the same callbacks list and cameraInfo as
                            // the start task. Its listener runs however the chain ends: success,
                            // failure or cancellation.
                            flowFuture.addListener(
                                TaskRunnable(0, flowFuture, cleanup),
                                ActivityResultHelper.immediateExecutor()
                            )
                            // Set only after setup finishes. Later opening-state snapshots see it
                            // and skip building another chain.
                            streamObserver.flowActive = true
                        }
                    } else {
                        // Closing states always reset the stream to IDLE. A running flow is marked
                        // inactive and then cancelled without interruption. Its stored future is
                        // cleared so a later open starts fresh.
                        streamObserver.updateStreamState(idle)
                        if (streamObserver.flowActive) {
                            streamObserver.flowActive = false
                            val future = streamObserver.flowFuture as ChainedFuture?
                            if (future != null) {
                                future.cancel(false)
                                streamObserver.flowFuture = null
                            }
                        }
                    }
                }
            }

            13 -> {
                CacheFlusher.clearCache(target as CacheOwner, payload as LongSparseArray<*>)
            }

            // Kinds 14 and 15 both select the id carried by their wrapper. They differ only in the
            // wrapper type they cast the payload to.
            14 -> {
                val databindingId = (payload as ConsumerWrapperId).id
                (target as SelectionPresenter).select(databindingId)
            }

            15 -> {
                val databindingId = (payload as ProductWrapperId).id
                (target as SelectionPresenter).select(databindingId)
            }

            // Adds the event to its app's state under the store lock. If stateFor returns null,
            // the event is dropped without error. Unless the flush mode is EXPLICIT_ONLY, events
            // are then counted across all batches.
            16 -> {
                val accessTokenAppId = target as AppCheckToken
                val event = payload as LoggedEvent
                if (!CrashGuard.isObjectCrashing(PendingEventQueue::class.java)) {
                    try {
                        val eventStore = PendingEventQueue.eventStore
                        synchronized(eventStore) {
                            eventStore.stateFor(accessTokenAppId)?.add(event)
                        }
                        if (EventSettings.flushMode() != FlushMode.EXPLICIT_ONLY) {
                            val countedStore = PendingEventQueue.eventStore
                            var totalEvents = 0
                            // The store lock is held for the whole count, and each batch is locked
                            // in turn. A batch marked as crashing, or one whose size read throws,
                            // counts as zero.
                            synchronized(countedStore) {
                                for (batch in countedStore.states.values) {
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
                            // The threshold is strict. With 100 events in total nothing is flushed
                            // yet, while 101 triggers an immediate flush and skips the scheduling
                            // below.
                            if (totalEvents > 100) {
                                PendingEventQueue.flush(FlushTrigger.EVENT_THRESHOLD)
                                return
                            }
                        }
                        // A flush is scheduled 15 seconds ahead only when none is pending. Events
                        // added within that window share one scheduled flush.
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

            // Persists the batch for this app id. A failure goes to CrashGuard instead of
            // propagating.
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

            18 -> {
                val previewHolder = target as PreviewHolder
                (previewHolder.previewView as PreviewView).T.c(payload as androidx.camera.core.i0_2)
            }

            // Any previous request is cancelled before the new one is stored. surfaceProvided is
            // then reset so tryToComplete must provide a surface for this request.
            19 -> {
                val surfaceCallback = (target as SurfaceViewController).surfaceCallback
                surfaceCallback.cancelPreviousRequest()
                val surfaceRequest = payload as androidx.camera.core.i0_2
                surfaceCallback.surfaceRequest = surfaceRequest
                val size = surfaceRequest.c as Size
                surfaceCallback.targetSize = size
                surfaceCallback.surfaceProvided = false
                // If the surface cannot be provided yet, the holder is fixed to the requested
                // width and height. Completion then waits for the new surface, as the log line
                // states.
                if (!surfaceCallback.tryToComplete()) {
                    BaseView.debug("SurfaceViewImpl", "Wait for new Surface creation.")
                    surfaceCallback.owner.surfaceView.holder.setFixedSize(size.width, size.height)
                }
            }

            // The stored request and release future are cleared only when the stored request is
            // the same instance as the payload, compared with ===. A newer request stays in place.
            20 -> {
                val controller = target as TextureViewController
                val surfaceRequest = controller.surfaceRequest
                if (surfaceRequest != null && surfaceRequest === payload as androidx.camera.core.i0_2) {
                    controller.surfaceRequest = null
                    controller.surfaceReleaseFuture = null
                }
                // The pending task runs whether or not the request matched. It is cleared
                // afterwards, so it runs at most once.
                val pendingTask = controller.pendingTask
                if (pendingTask != null) {
                    pendingTask.execute()
                    controller.pendingTask = null
                }
            }

            // Only an EditText receives the watcher. Any other view is skipped without error.
            21 -> {
                val editText = target as View
                val watcher = payload as InputWatcher
                if (!CrashGuard.isObjectCrashing(InputWatcher::class.java)) {
                    try {
                        if (editText is EditText) {
                            watcher.attach(editText)
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(throwable, InputWatcher::class.java)
                    }
                }
            }

            22 -> {
                val handler = target as MessageHandler
                handler.onMessage(payload as String)
            }

            // The target code may be null. Retry handling applies only to codes that are not
            // ignored and are listed as retry codes.
            23 -> {
                val items = payload as List<Any?>
                val ignoredCodes = ResponseCodeTracker.ignoredCodes
                val code = target as Int?
                if (!ignoredCodes.contains(code) && ResponseCodeTracker.retryCodes.contains(code)) {
                    // This caps retries. With retryCount at 4, the items are prepended and the
                    // count becomes 5. The next matching code clears the pending items and resets
                    // the count to 0. So at most five prepends happen between clears.
                    if (ResponseCodeTracker.retryCount >= 5) {
                        ResponseCodeTracker.pendingItems().clear()
                        ResponseCodeTracker.retryCount = 0
                    } else {
                        // Failed items go to the front of the pending list, ahead of items already
                        // waiting.
                        ResponseCodeTracker.pendingItems().addAll(0, items)
                        ResponseCodeTracker.retryCount = ResponseCodeTracker.retryCount + 1
                    }
                }
            }

            // Each run creates a new logger from the SDK context to log the named event with its
            // parameters.
            24 -> {
                val appEventName = target as String
                val parameters = payload as Bundle
                if (!CrashGuard.isObjectCrashing(EventReporter::class.java)) {
                    try {
                        val context = SdkContext.getContext()
                        EventLogger(context, null).logEvent(appEventName, parameters)
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(throwable, EventReporter::class.java)
                    }
                }
            }

            // Cancels any running timer and clears previousDigest. This way, kind 26 cannot
            // suppress the first index request after rescheduling.
            25 -> {
                val indexer = target as ScreenIndexer
                val indexingTask = payload as IndexingTask
                if (!CrashGuard.isObjectCrashing(ScreenIndexer::class.java)) {
                    try {
                        try {
                            val indexingTimer = indexer.indexingTimer
                            indexingTimer?.cancel()
                            indexer.previousDigest = null
                            // The new timer runs the task right away and then every 1000 ms at a
                            // fixed rate. It is stored so the next run of this kind can cancel it.
                            val timer = Timer()
                            timer.scheduleAtFixedRate(indexingTask, 0L, 1000L)
                            indexer.indexingTimer = timer
                        } catch (exception: Exception) {
                            Log.e(ScreenIndexer.TAG, "Error scheduling indexing job", exception)
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(throwable, ScreenIndexer::class.java)
                    }
                }
            }

            // Hashes the UTF-8 bytes of the key with MD5. The request is sent unless the hash
            // equals previousDigest, and a null hash always sends.
            26 -> {
                val entryKey = target as String
                val indexer = payload as ScreenIndexer
                if (!CrashGuard.isObjectCrashing(ScreenIndexer::class.java)) {
                    try {
                        val bytes = entryKey.toByteArray(Charsets.UTF_8)
                        val hash = HashUtils.hash("MD5", bytes)
                        val sessionToken = HashUtils.currentSessionToken()
                        if (hash == null || hash != indexer.previousDigest) {
                            indexer.sendIndexRequest(
                                IndexRequestFactory.create(
                                    entryKey,
                                    sessionToken,
                                    SdkContext.getAppId()
                                ), hash
                            )
                        }
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(throwable, ScreenIndexer::class.java)
                    }
                }
            }

            // Only the two tags handled here act; any other tag does nothing. A hidden fragment,
            // or one that has already shown a coachmark, is skipped.
            27 -> {
                val tag = target as String
                val moreFragment = payload as MoreFragment
                try {
                    if (tag == "torviVia") {
                        // The "torviVia" coachmark also requires the ACCESS_MENU_MANAGE_REVIEW
                        // access.
                        if (!(moreFragment.isHidden || moreFragment.coachmarkShown)) {
                            val accessRepository = moreFragment.accessRepository
                            if (accessRepository.hasAccess("ACCESS_MENU_MANAGE_REVIEW")) {
                                // The flag is set before the context and menu view are looked up.
                                // If either is null, no coachmark appears and the flag stays true,
                                // so neither tag shows one later.
                                moreFragment.coachmarkShown = true
                                moreFragment.safeContext()?.let { context ->
                                    moreFragment.findMenuView(tag)?.let { view ->
                                        moreFragment.showTorviViaCoachmark(context, view)
                                    }
                                }
                            }
                        }
                    } else if (tag == "fbb" && !(moreFragment.isHidden || moreFragment.coachmarkShown) && moreFragment.isFbbEligible()) {
                        moreFragment.coachmarkShown = true
                        moreFragment.safeContext()?.let { context ->
                            moreFragment.findMenuView(tag)?.let { view ->
                                moreFragment.showFbbCoachmark(context, view)
                            }
                        }
                    }
                } catch (exception: Exception) {
                    moreFragment.appLogger.logError(exception.message, exception)
                }
            }

            28 -> {
                val registry = target as EventObserverRegistry
                val event = payload as PendingEvent
                if (!CrashGuard.isObjectCrashing(EventObserverRegistry::class.java)) {
                    try {
                        // Dispatch goes over a copy of the observers. Observers added or removed
                        // during dispatch therefore do not disturb this pass.
                        registry.dispatch(ArrayList(registry.observers), event)
                    } catch (throwable: Throwable) {
                        CrashGuard.handleThrowable(throwable, EventObserverRegistry::class.java)
                    }
                }
            }

            else -> {
                // Handles every kind not listed above, including 12, by applying the config state
                // to the button.
                val button = target as Button
                AppUtils2.setButtonState(button, (payload as ButtonConfig).state)
            }
        }
    }

    /**
     * Reorders its arguments: the owner becomes the payload and kind moves last. Kinds 0, 2 and 3
     * expect that payload, since they cast it to DismissibleDialogOwner.
     */
    constructor(owner: DismissibleDialogOwner, target: Any?, kind: Int) : this(kind, target, owner)
}
