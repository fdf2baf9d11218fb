/*
 * Performs one of many unrelated actions on a single Runnable, chosen by kind and applied to
 * target, which each branch casts to its own type, so target must match the kind before run is
 * called. Three secondary constructors fix the kind: a null target gets 16, an upload trigger gets
 * 12 and a measurement service gets 15. Two helpers hold the longer branches: kind 22 re-shows an
 * in-app campaign and kind 5 drains a serial queue. Kind 25 reposts itself on every animation
 * frame while a drag still needs scrolling. Any kind without its own branch, such as 1, 4 or 20,
 * falls to the unbind branch at the end.
 */
package app.task

/*
 * The kinds of TaskRunner that nothing of the program builds, moved unchanged out of TaskRunner.kt:
 * library internals copied into the tree -- Play services measurement (service startup, uploads, trigger
 * registration, controller disconnect), RPC and remote connections, the binding registry's unbind, MoEngage in-app
 * (configuration change, task manager, dismiss), WorkManager's constraint-tracking worker and serial executor, Rx
 * relays, a wake lock, a date-range picker, a fast scrollbar, item-drag auto-scroll, StaggeredGridLayoutManager,
 * and kinds 19/21 of the Play services client connection -- whose classes are declared nowhere in the tree. The only
 * TaskRunner that the program builds is kind 20 (app.core4.Compressor.refreshView); TaskRunner keeps it and the kinds
 * that compile as they stand (1, 4). This file stays out of the build.
 */

import actionhandlers.ActionHandler
import actions.InAppAction
import actiontypes.ActionType
import auth.SignOutListener
import concurrent.CancellableFuture
import constraints.ConstraintsTracker
import diagnostics.LogHelper
import dispatch.DispatchRunnable
import dispatch.ReferenceHolder
import dragdrop.DragHelper
import executor.ScheduledRunnable
import executor.SerialExecutor
import helpers.ServiceCallbacks
import inapp.ConfigurationChangeHandler
import inapp.OrientationUtils
import inapp.ScreenUtils
import ipc.RpcConnection
import jobs.PendingTask
import layout.ScreenSpec
import logging.InAppLogger
import measurement.ControllerHolder
import measurement.EventProcessor
import measurement.MeasurementContext
import measurement.MeasurementDatabase
import measurement.MeasurementFlags
import measurement.MeasurementService
import measurement.NetworkMonitor
import measurement.PersistedState
import measurement.RegistrationRunnable
import measurement.ResettableState
import measurement.UploadScheduler
import measurement.UploadTrigger
import remote.RemoteConnection
import rx.DisposingTask
import rx.ObserverRelay
import scheduling.HandlerTask
import service.BindingRegistry
import service.UnbindTask
import status.ConnectionStatus
import support.ConnectionCloser
import support.PendingViewRemoval
import support.ServiceSetup
import tasks.DeferredAction
import wakelock.TimedWakeLock
import work.RetryResult
import work.WorkLogger
import androidx.work.ListenableWorker.Result
import work.WorkerCreator
import workcore.WorkManagerCore
import workmodel.WorkRecord

import android.app.Activity
import android.database.sqlite.SQLiteDatabase
import android.graphics.Rect
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.ViewGroup

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.work.impl.workers.ConstraintTrackingWorker

import com.borax12.materialdaterangepicker.time.RadialPickerLayout
import com.google.android.gms.common.api.internal.G_2
import com.google.android.gms.common.api.internal.V_2
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.moengage.inapp.internal.InAppController

import java.io.IOException
import java.util.Collections

/**
 * Runs one of several actions on [target], selected by [kind].
 */
class TaskRunnerLibraryKinds(var target: Any?, val kind: Int) : java.lang.Runnable {

    /**
     * Kind 16 with no target: run casts target to MeasurementContext, so target has to be assigned
     * before this runnable is run.
     */
    constructor() : this(null, 16)

    /**
     * Kind 12: run calls startUploads on the trigger's service; the flag is not kept.
     */
    constructor(uploadTrigger: UploadTrigger, flag: Boolean) : this(uploadTrigger, 12)

    /**
     * Kind 15: run performs the startup sequence of the given service; setup is not kept.
     */
    constructor(service: MeasurementService, setup: ServiceSetup) : this(service, 15)

    /**
     * Helper for kind 22, which needs an Activity as target. It re-shows the last shown campaign
     * if the current orientation supports it; otherwise it forgets that campaign.
     */
    private fun showInAppOnConfigurationChange() {
        // The handler singleton is read without a lock first, then read again inside the class
        // lock before one is created, so two threads racing here end up sharing one instance.
        val configurationChangeHandler = ConfigurationChangeHandler.instance
            ?: synchronized(ConfigurationChangeHandler::class.java) {
                val current = ConfigurationChangeHandler.instance ?: ConfigurationChangeHandler()
                ConfigurationChangeHandler.instance = current
                current
            }
        val activity: Activity = this.target as Activity
        InAppLogger.verbose("InApp_5.2.2_ConfigurationChangeHandler showInAppOnConfigurationChange() : will try showing in-app campaign: " + configurationChangeHandler.lastShownCampaign)
        // Any exception while re-showing is logged and swallowed, so run still returns normally
        // for kind 22.
        try {
            val campaign = configurationChangeHandler.lastShownCampaign
            // With no last shown campaign there is nothing to re-show and the method only logs.
            if (campaign != null) {
                val controller = InAppController.f()
                val campaignId: String? = configurationChangeHandler.lastShownCampaign?.campaignId
                InAppLogger.verbose("InApp_5.2.3_InAppController removeAutoDismissRunnable() : campaignId: " + campaignId)
                controller.f.removeCallbacks(controller.j)
                // On an unsupported orientation the campaign is dropped and the flag is set, so a
                // later call finds no campaign and returns at the null check above.
                if (!OrientationUtils.isSupportedOrientation(
                        configurationChangeHandler.currentOrientation,
                        campaign.supportedOrientations
                    )
                ) {
                    InAppLogger.warn(
                        "InApp_5.2.2_ConfigurationChangeHandler showInAppOnConfigurationChange() : " + campaign.campaignId + " is not supported in current orientation."
                    )
                    InAppController.f().e = false
                    configurationChangeHandler.lastShownCampaign = null
                    configurationChangeHandler.unsupportedOrientation = true
                } else {
                    val layoutHelper = ScreenSpec(
                        ScreenUtils.getScreenDimensions(activity),
                        ScreenUtils.getStatusBarHeight(
                            activity
                        ),
                        6
                    )
                    val viewCreationMeta =
                        InAppController.f().c(campaign, layoutHelper)
                    // The view is shown again only when view data could be built and the
                    // activity's class name equals the name the controller returns; otherwise the
                    // reset below runs.
                    if (viewCreationMeta != null && activity.javaClass.name == InAppController.f()
                            .e()
                    ) {
                        InAppController.f().a(
                            activity,
                            viewCreationMeta,
                            configurationChangeHandler.lastShownCampaign,
                            true
                        )
                        // The return skips the reset below, so the campaign stays remembered for
                        // the next configuration change.
                        return
                    }
                    // Same reset as the unsupported-orientation case, but unsupportedOrientation
                    // is left as it was.
                    InAppController.f().e = false
                    configurationChangeHandler.lastShownCampaign = null
                }
            }
        } catch (e: Exception) {
            InAppLogger.error(
                "InApp_5.2.2_ConfigurationChangeHandler showInAppOnConfigurationChange() : ",
                e
            )
        }
    }

    /**
     * Runs the executor's queued runnables one after another on the calling thread until the queue
     * is empty. State 4 marks a drain in progress: the first pass sets it and counts the run, and
     * a drain that finds 4 already set returns at once. The lock is held only while polling, so
     * producers can enqueue while a runnable runs.
     */
    fun drainQueue() {
        var hasStarted = false
        var interruptedDuringTask = false
        try {
            while (true) {
                val executor = this.target as SerialExecutor
                val runnable: Runnable = synchronized(executor.queue) {
                    if (!hasStarted) {
                        if (executor.state == 4) {
                            // Another thread is draining, so this call leaves the queue to it.
                            return
                        }
                        executor.runCount++
                        executor.state = 4
                        hasStarted = true
                    }
                    val next = executor.queue.poll() as Runnable?
                    if (next == null) {
                        // An empty queue ends the drain and clears the in-progress mark, so the
                        // next enqueue can start a new drain.
                        executor.state = 1
                        return
                    }
                    next
                }
                // Thread.interrupted clears the flag before each runnable, so one task's interrupt
                // does not leak into the next. The flags are ORed together and restored in the
                // finally block for the caller.
                interruptedDuringTask = interruptedDuringTask or Thread.interrupted()
                try {
                    runnable.run()
                } catch (e: RuntimeException) {
                    LogHelper.error(
                        "SequentialExecutor",
                        "Exception while executing runnable " + runnable,
                        e
                    )
                }
            }
        } finally {
            if (interruptedDuringTask) {
                Thread.currentThread().interrupt()
            }
        }
    }

    override fun run() {
        when (this.kind) {
            // Kind 0 runs the pending action first. It then reports the task name finished to the
            // TaskManager singleton, which is created lazily with the same lock-and-recheck
            // pattern as above.
            0 -> {
                ((this.target as PendingTask).action as Runnable).run()
                val taskManager = TaskManager.instance
                    ?: synchronized(TaskManager::class.java) {
                        val current = TaskManager.instance ?: TaskManager(0)
                        TaskManager.instance = current
                        current
                    }
                taskManager.onTaskFinished("INAPP_UPDATE_CAMPAIGN_STATE_TASK")
                return
            }

            2 -> {
                (this.target as RpcConnection).fail(2, "Service disconnected")
                return
            }

            3 -> {
                val handlerTask = this.target as HandlerTask
                // getAndSet(null) makes the removal happen at most once: if another path already
                // took the pending task, the callbacks are left alone.
                if ((handlerTask.task as ScheduledRunnable).pendingTask.getAndSet(null) != null) {
                    (handlerTask.handler as Handler).removeCallbacks(handlerTask.task as ScheduledRunnable)
                }
                return
            }

            5 -> {
                try {
                    drainQueue()
                    return
                } catch (e: Error) {
                    synchronized((this.target as SerialExecutor).queue) {
                        (this.target as SerialExecutor).state = 1
                    }
                    throw e
                }
            }

            6 -> {
                (this.target as CancellableFuture<*>).cancel(true)
                return
            }

            7 -> {
                val holder = this.target as ReferenceHolder
                // Kind 7 drops both references held by the holder.
                holder.owner = null
                holder.callback = null
                return
            }

            8 -> {
                // Removal is best effort: any throwable, including a failed cast of the parent, is
                // swallowed.
                try {
                    val removal = this.target as PendingViewRemoval
                    (removal.parent as ViewGroup).removeView(removal.child)
                } catch (e: Throwable) {
                }
                return
            }

            9 -> {
                // Kind 9 delegates a WorkManager ConstraintTrackingWorker to the worker class
                // named in its input. A failure result is set when the name is empty, when no
                // delegate can be created or when no work record is found. If the record's
                // constraints are met the delegate is started; otherwise a retry result is set.
                val androidWorker: ConstraintTrackingWorker = this.target as ConstraintTrackingWorker
                val className: String? =
                    androidWorker.b.b.b("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME")
                if (TextUtils.isEmpty(className)) {
                    WorkLogger.get()
                        .error(ConstraintTrackingWorker.T, "No worker to delegate to.")
                    androidWorker.x.j(Result.failure())
                    return
                }
                androidWorker.y =
                    WorkerCreator.create(androidWorker.a, className, androidWorker.f)
                if (androidWorker.y == null) {
                    WorkLogger.get()
                        .debug(ConstraintTrackingWorker.T, "No worker to delegate to.")
                    androidWorker.x.j(Result.failure())
                    return
                }
                val workRecord: WorkRecord? =
                    WorkManagerCore.getInstance(androidWorker.a).database.workSpecDao()
                        .getWorkSpec(androidWorker.b.a.toString())
                if (workRecord == null) {
                    androidWorker.x.j(Result.failure())
                    return
                }
                val constraintsTracker = ConstraintsTracker(
                    androidWorker.a,
                    WorkManagerCore.getInstance(androidWorker.a).taskExecutor,
                    androidWorker
                )
                constraintsTracker.setWorkRecords(Collections.singletonList(workRecord))
                if (constraintsTracker.areConstraintsMet(androidWorker.b.a.toString())) {
                    WorkLogger.get()
                        .debug(
                            ConstraintTrackingWorker.T,
                            "Constraints met for delegate " + className
                        )
                    try {
                        // The delegate's start future gets a DispatchRunnable of kind 15 as its
                        // listener. If starting throws, the flag read under the worker's lock
                        // chooses between a retry result and failure.
                        val startWorkFuture = androidWorker.y.f()
                        startWorkFuture.d(DispatchRunnable(androidWorker, startWorkFuture, false, 15), androidWorker.b.d)
                    } catch (e3: Throwable) {
                        WorkLogger.get().debugWithCause(
                            ConstraintTrackingWorker.T,
                            "Delegated worker " + className + " threw exception in startWork.",
                            e3
                        )
                        synchronized(androidWorker.g) {
                            if (androidWorker.p) {
                                WorkLogger.get().debug(
                                    ConstraintTrackingWorker.T,
                                    "Constraints were unmet, Retrying."
                                )
                                androidWorker.x.j(RetryResult())
                            } else {
                                androidWorker.x.j(Result.failure())
                            }
                        }
                    }
                    return
                }
                WorkLogger.get().debug(
                    ConstraintTrackingWorker.T,
                    "Constraints not met for delegate " + className + ". Requesting retry."
                )
                androidWorker.x.j(RetryResult())
                return
            }

            10 -> {
                val closer = this.target as ConnectionCloser
                // The "closed" line is logged only when the logger reports it is loggable; cleanup
                // runs either way.
                if ((closer.connection as RemoteConnection).logger.isLoggable()) {
                    (closer.connection as RemoteConnection).logger.log("closed", arrayOf<Any>(), null)
                }
                RemoteConnection.cleanup(closer.connection as RemoteConnection)
                return
            }

            11 -> {
                (this.target as DeferredAction).execute()
                return
            }

            12 -> {
                (this.target as UploadTrigger).service.startUploads()
                return
            }

            13 -> {
                val state = this.target as ResettableState
                // Kind 13 puts the state back to its default value.
                state.current = state.defaultValue
                return
            }

            14 -> {
                val controller = (this.target as ControllerHolder).controller
                // The connection is cleared before handleDisconnect runs, so the handler already
                // sees the controller as disconnected.
                controller.connection = null
                controller.handleDisconnect()
                return
            }

            15 -> {
                // Kind 15 builds the service's parts in a fixed order, and each part is
                // initialized before it is stored on the service. The config store must be
                // non-null, because Preconditions.checkNotNull throws otherwise. A mismatch
                // between the expected and the initialized component counts is logged, and startup
                // continues.
                val service = this.target as MeasurementService
                service.scheduler.checkOnWorkerThread()
                service.callbacks = ServiceCallbacks(service)
                val newDatabase = MeasurementDatabase(service)
                newDatabase.initialize()
                service.database = newDatabase
                val configHolder = service.configHolder
                val configStore = service.configStore
                Preconditions.checkNotNull(configStore)
                configHolder.configStore = configStore
                val persistedState = PersistedState(service)
                persistedState.initialize()
                service.persistedState = persistedState
                val uploadScheduler = UploadScheduler(service)
                uploadScheduler.initialize()
                service.uploadScheduler = uploadScheduler
                val networkMonitor = NetworkMonitor(service)
                networkMonitor.initialize()
                service.networkMonitor = networkMonitor
                val eventProcessor = EventProcessor(service)
                eventProcessor.initialize()
                service.eventProcessor = eventProcessor
                service.uploadTrigger = UploadTrigger(service)
                if (service.expectedComponentCount !== service.initializedComponentCount) {
                    service.log.error.logWithValues(
                        service.expectedComponentCount,
                        "Not all upload components initialized",
                        service.initializedComponentCount
                    )
                }
                // From here on the service counts as initialized; the database steps below assume
                // the worker thread, which is checked again.
                service.initialized = true
                service.scheduler.checkOnWorkerThread()
                val startupDatabase = service.database
                MeasurementService.ensureInitialized(startupDatabase)
                startupDatabase.prepare()
                val cleanupDatabase = service.database
                MeasurementService.ensureInitialized(cleanupDatabase)
                cleanupDatabase.checkOnWorkerThread()
                cleanupDatabase.checkInitialized()
                // Stale trigger URIs are pruned only when the database exists and the age flag is
                // non-zero, so 0 turns pruning off. Rows whose timestamp differs from now by more
                // than the flag's value are deleted, in either direction. For example, with now at
                // 10,000 and the flag at 3,000, a row at 6,000 is deleted and one at 8,000 is
                // kept.
                if (cleanupDatabase.hasDatabase()) {
                    val staleAgeFlag = MeasurementFlags.staleTriggerUriAge
                    if ((staleAgeFlag.get(null) as Long) != 0L) {
                        val sqLiteDatabase: SQLiteDatabase = cleanupDatabase.database
                        val rowsDeleted = sqLiteDatabase.delete(
                            "trigger_uris",
                            "abs(timestamp_millis - ?) > cast(? as integer)",
                            arrayOf(System.currentTimeMillis().toString(), "${staleAgeFlag.get(null)}")
                        )
                        if (rowsDeleted > 0) {
                            cleanupDatabase.log.verbose.logWithValue("Deleted stale trigger uris. rowsDeleted", rowsDeleted)
                        }
                    }
                }
                // The first-seen time is written only while it still reads 0, so later startups
                // keep the first value.
                if (service.persistedState.firstSeenTime.get() == 0L) {
                    val firstSeenTime = service.persistedState.firstSeenTime
                    firstSeenTime.set(System.currentTimeMillis())
                }
                service.startUploads()
                return
            }

            16 -> {
                val measurementContext = this.target as MeasurementContext
                val eligibility = measurementContext.eligibility
                MeasurementContext.ensureEligibilityReady(eligibility)
                eligibility.checkOnWorkerThread()
                // Registration runs on a new thread only when the eligibility status equals 1;
                // otherwise a warning is logged and nothing is registered.
                if (eligibility.eligibilityStatus == 1L) {
                    val registrar = measurementContext.triggerRegistrar
                    MeasurementContext.ensureRegistrarReady(registrar)
                    val registrationRunnable = RegistrationRunnable()
                    registrationRunnable.registrar = registrar
                    Thread(registrationRunnable).start()
                } else {
                    val log = measurementContext.log
                    MeasurementContext.ensureLogReady(log)
                    log.warn.log("registerTrigger called but app not eligible")
                }
                return
            }

            17 -> {
                val picker = this.target as RadialPickerLayout
                picker.V.setAmOrPmPressed(picker.g0)
                picker.V.invalidate()
                return
            }

            18 -> {
                val wakeLock = this.target as TimedWakeLock
                // The held check is repeated after clearReferences; only if the lock is still held
                // is the count set to 1 and release called.
                synchronized(wakeLock.lock) {
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", "${wakeLock.tag} ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.clearReferences()
                        if (wakeLock.isHeld()) {
                            wakeLock.refCount = 1
                            wakeLock.release()
                        }
                    }
                }
                return
            }

            19 -> {
                (this.target as G_2).g()
                return
            }

            21 -> {
                (this.target as V_2).k.a(ConnectionStatus(4))
                return
            }

            22 -> {
                showInAppOnConfigurationChange()
                return
            }

            23 -> {
                (this.target as ActionHandler).dismissCampaign(InAppAction(ActionType.DISMISS, 0))
                return
            }

            24 -> {
                val scrollbar = this.target as FastScrollbar
                val state = scrollbar.animationState
                val animator = scrollbar.showHideAnimator
                // State 1 cancels the running animator first, state 2 goes on directly and any
                // other state returns unchanged. Both handled states end in state 3, animating
                // from the current value down to 0 over 500 ms; at 0.6 that is 0.6 to 0.
                if (state != 1) {
                    if (state != 2) {
                        return
                    }
                } else {
                    animator.cancel()
                }
                scrollbar.animationState = 3
                animator.setFloatValues(animator.animatedValue as Float, 0.0f)
                animator.duration = 500
                animator.start()
                return
            }

            25 -> {
                val dragHelper = this.target as DragHelper
                // Auto-scroll runs only while an item is being dragged. A start time of
                // Long.MIN_VALUE means no scroll is under way, so the elapsed time counts as 0.
                if (dragHelper.selected != null) {
                    val currentTimeMillis = System.currentTimeMillis()
                    var elapsed = 0L
                    val scrollStartTime = dragHelper.scrollStartTime
                    if (scrollStartTime != Long.MIN_VALUE) {
                        elapsed = currentTimeMillis - scrollStartTime
                    }
                    val layoutManager = dragHelper.recyclerView.layoutManager
                    if (dragHelper.itemRect == null) {
                        dragHelper.itemRect = Rect()
                    }
                    layoutManager.n(dragHelper.selected.itemView, dragHelper.itemRect)
                    var scrollX: Int
                    if (layoutManager.o()) {
                        // The dragged item's left edge is its start plus the offset. For example,
                        // a start of 100 and an offset of -80 give 20; with a rect left of 0 and a
                        // left padding of 40, scrollX is -20 and is kept, because the drag moves
                        // left past the padding. A rightward drag uses the overshoot past the
                        // right edge, clamped to at least 0; anything else gives 0.
                        val left = (dragHelper.dragStartX + dragHelper.offsetX).toInt()
                        scrollX = left - dragHelper.itemRect.left - dragHelper.recyclerView.paddingLeft
                        val offsetX = dragHelper.offsetX
                        if (!(offsetX < 0.0f) || scrollX >= 0) {
                            if (!(offsetX > 0.0f)) {
                                scrollX = 0
                            } else {
                                scrollX = dragHelper.selected.itemView.width + left + dragHelper.itemRect.right -
                                        (dragHelper.recyclerView.width - dragHelper.recyclerView.paddingRight)
                                if (scrollX <= 0) {
                                    scrollX = 0
                                }
                            }
                        }
                    } else {
                        scrollX = 0
                    }
                    var scrollY: Int
                    if (layoutManager.p()) {
                        // Same rule as the horizontal case, applied to the top and bottom edges,
                        // the vertical offset and the vertical padding.
                        val top = (dragHelper.dragStartY + dragHelper.offsetY).toInt()
                        scrollY = top - dragHelper.itemRect.top - dragHelper.recyclerView.paddingTop
                        val offsetY = dragHelper.offsetY
                        if (!(offsetY < 0.0f) || scrollY >= 0) {
                            if (offsetY > 0.0f) {
                                scrollY = dragHelper.selected.itemView.height + top + dragHelper.itemRect.bottom -
                                        (dragHelper.recyclerView.height - dragHelper.recyclerView.paddingBottom)
                                if (scrollY <= 0) {
                                    scrollY = 0
                                }
                            } else {
                                scrollY = 0
                            }
                        }
                    } else {
                        scrollY = 0
                    }
                    // The raw overshoot is passed through the callback together with the item size
                    // and the elapsed time, which yields the scroll applied this frame.
                    if (scrollX != 0) {
                        val recyclerView = dragHelper.recyclerView
                        val width = dragHelper.selected.itemView.width
                        dragHelper.recyclerView.width
                        scrollX = dragHelper.callback.computeScrollAmount(recyclerView, width, scrollX, elapsed)
                    }
                    if (scrollY != 0) {
                        val recyclerView = dragHelper.recyclerView
                        val height = dragHelper.selected.itemView.height
                        dragHelper.recyclerView.height
                        scrollY = dragHelper.callback.computeScrollAmount(recyclerView, height, scrollY, elapsed)
                    }
                    // With nothing to scroll the start time is reset, so the next scroll measures
                    // its elapsed time from 0. Otherwise the list scrolls, the dragged item may
                    // move, and this runnable replaces the scroll runnable on the next animation
                    // frame, repeating until no scroll is needed.
                    if (scrollX == 0 && scrollY == 0) {
                        dragHelper.scrollStartTime = Long.MIN_VALUE
                    } else {
                        if (dragHelper.scrollStartTime == Long.MIN_VALUE) {
                            dragHelper.scrollStartTime = currentTimeMillis
                        }
                        dragHelper.recyclerView.scrollBy(scrollX, scrollY)
                        val selected = dragHelper.selected
                        if (selected != null) {
                            dragHelper.moveIfNeeded(selected)
                        }
                        dragHelper.recyclerView.removeCallbacks(dragHelper.scrollRunnable)
                        dragHelper.recyclerView.postOnAnimation(this)
                    }
                }
                return
            }

            26 -> {
                (this.target as StaggeredGridLayoutManager).N0()
                return
            }

            27 -> {
                val relay = this.target as ObserverRelay<*>
                // The finally block disposes the upstream even when the downstream's onComplete
                // throws.
                try {
                    relay.downstream.onComplete()
                } finally {
                    relay.upstream.dispose()
                }
                return
            }

            28 -> {
                (this.target as DisposingTask<*, *>).resource.dispose()
                return
            }

            else -> {
                // For any other kind, the binding is unbound only if its generation still equals
                // the expected one. The compare-and-set also marks it Long.MIN_VALUE, so a second
                // task with the same generation does nothing. For example, with 5 expected and 5
                // stored, the service is unbound; with 6 stored after a rebind, nothing is unbound
                // and nothing is cleared.
                val unbindTask = this.target as UnbindTask
                val binding = unbindTask.binding
                val expectedGeneration = unbindTask.expectedGeneration
                val generation = binding.generation
                var clearBinding = true
                if (generation.compareAndSet(expectedGeneration, Long.MIN_VALUE)) {
                    binding.context.unbindService(binding.connection)
                } else {
                    // When the compare-and-set fails, a negative generation still clears the
                    // binding from the registry, while a newer non-negative generation keeps it.
                    clearBinding = generation.get() < 0L
                }
                if (clearBinding) {
                    val activeBinding = BindingRegistry.activeBinding
                    // The registry entry is cleared only while it still refers to this binding:
                    // the loop retries the compare-and-set and stops once it succeeds or another
                    // binding has taken its place.
                    while (!activeBinding.compareAndSet(binding, null) && activeBinding.get() === binding) {
                    }
                }
                return
            }
        }
    }
}
