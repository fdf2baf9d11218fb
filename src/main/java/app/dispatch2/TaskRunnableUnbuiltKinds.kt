// Stays out of the build: the kinds of app.dispatch2.TaskRunnable that nothing live constructs (1-8, 10-28 and the else branch, with the two secondary constructors; callers build 0 CardBinding and 9 SettingsDao; 14 is built only by app.support3.TaskGuard and 18 only by async.LiveDataUpdater, which nothing names): Firebase measurement, ML Kit barcode, install-referrer, WorkManager and GalbeNia SDK internals whose classes no file declares. Moved here unchanged.
package app.dispatch2

import worker.DeferredResult

import app.telemetry.EventDispatcher

import sync.LogSyncRequest

import app.device.RaphaelRegistry
import app.device.AppUtils
import app.device.ClientStore
import app.device.ApiClient

import app.support3.TaskGuard
import concurrent.WeakRefEntry

import messaging.MessageProcessor
import messaging.MessageEnvelope
import messaging.MessageTypes

import app.coroutines.scope.PendingEvent
import app.coroutines.scope.EventSink

import app.inapp.ServiceConnection2
import app.inapp.ProxyTask
import app.inapp.ConnectionGuard
import app.inapp.AppComponent
import app.inapp.SessionHandler
import app.inapp.SampleRecord
import app.inapp.ConsentCompare
import app.inapp.EventBus
import app.inapp.AppContext
import app.inapp.ConsentSettings
import app.inapp.ActionRequest

import app.returns.TaskHandle

import app.inapp.data.ValueSource

import app.push.ValueMapper

import app.task.BackgroundWorker
import app.task.TaskManager

import app.ui.util.ListFactory

import app.ui.dispatch.DispatchHolder

import androidx.lifecycle.ViewModelLazy

import app.sdk.SdkRegistry
import config.SdkConfig
import logging.Logger2
import barcode.BarcodeDetector
import barcode.BarcodeUtils
import calls.CallTarget
import calls.PendingCall
import calls.CallArgs
import referrer.ReferrerTask
import async.LiveDataUpdater
import websocket.SocketConnection
import chat.ChatCommandHandler
import app.constraints.ListenerEntry
import app.util.wrapper.TaggedWrapper as TaggedHolder
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.measurement.zzbz
import com.google.android.gms.internal.measurement.zzdg
import com.google.android.gms.internal.mlkit_common.zzrr
import com.google.android.gms.internal.mlkit_vision_barcode.zzra
import com.google.android.gms.internal.mlkit_vision_barcode.zzrc
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd
import com.google.android.gms.internal.mlkit_vision_barcode.zzrp
import com.google.android.gms.internal.mlkit_vision_barcode.zzws
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.database.tubesock.WebSocketException
import com.google.mlkit.common.MlKitException
import com.galbenia.vangogh.face.DVTokenClient
import androidx.work.impl.workers.ConstraintTrackingWorker
import android.content.ComponentName
import android.content.Context
import android.opengl.GLSurfaceView
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.ViewGroup
import java.io.EOFException
import java.lang.ref.ReferenceQueue
import java.util.concurrent.Callable
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference

import java.util.concurrent.ExecutionException

/**
 * Runnable whose behavior is picked by kind; the two untyped arguments first and second are cast
 * inside the chosen branch, so passing values of the wrong type for a kind fails with
 * ClassCastException only when run() executes, not at construction.
 */
class TaskRunnableUnbuiltKinds(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    override fun run() {
        // Any kind value without its own branch falls through to else, which treats second as a
        // PendingCall and first as its CallArgs.
        when (kind) {
            28 -> {
                val bus = first as EventBus
                bus.verifyInitialized()
                bus.zzl().checkOnWorkerThread()
                // The pending list is created lazily, so the first task queued on a fresh bus
                // still has a list to go into.
                if (bus.pendingTasks == null) {
                    bus.pendingTasks = ArrayList()
                }
                checkNotNull(bus.pendingTasks)
                    .add(second as Runnable)
                // The runnable is only appended here; it executes when runPendingTasks drains the
                // list, in queue order behind any tasks already waiting.
                bus.runPendingTasks()
            }
            21 -> {
                val manager = first as AppContext
                manager.checkOnWorkerThread()
                // On API levels below 30 the branch does nothing: the samples are neither queued
                // nor flushed.
                if (Build.VERSION.SDK_INT >= 30) {
                    @Suppress("DEPRECATION")
                    val ext = manager.preferences().getSampleTimes()
                    @Suppress("UNCHECKED_CAST")
                    val samples = second as List<SampleRecord>
                    for (sample in samples) {
                        // A sample is queued when its key has no stored time, or the stored time
                        // is strictly older; e.g. stored 100 and sample 150 queues it, while
                        // stored 150 or 200 against sample 150 skips it.
                        if (!ext.contains(sample.key) || (ext[sample.key] as Long) < sample.timestamp) {
                            manager.pendingSamples().add(sample)
                        }
                    }
                    // Flush runs once after the loop, even when no sample was queued.
                    manager.flushSamples()
                }
            }
            23 -> {
                val component = (first as AppContext).owner as AppComponent
                @Suppress("DEPRECATION")
                val prefs = component.configPrefs()
                val oldValue = prefs.storedValue
                val newValue = second as String
                // Only a real change counts: a first value (old null) or the same value again
                // leaves changed false, so the prefs are cleared only for e.g. old "a" replaced by
                // new "b".
                val changed = oldValue != null && oldValue != newValue
                prefs.storedValue = newValue
                if (changed) {
                    @Suppress("DEPRECATION")
                    component.configPrefs().clear()
                }
            }
            24 -> {
                val manager = second as AppContext
                @Suppress("DEPRECATION")
                val prefs = manager.preferences()
                prefs.checkOnWorkerThread()
                prefs.checkOnWorkerThread()
                @Suppress("DEPRECATION")
                val oldConsent = ConsentSettings.parse(prefs.getSharedPreferences().getString("dma_consent_settings", null))
                val newConsent = first as ConsentSettings
                val newState = newConsent.source
                if (ConsentCompare.hasPrecedence(newState, oldConsent.source)) {
                    @Suppress("DEPRECATION")
                    val editor = prefs.getSharedPreferences().edit()
                    @Suppress("DEPRECATION")
                    editor.putString("dma_consent_settings", newConsent.serialized)
                    @Suppress("DEPRECATION")
                    editor.apply()
                    @Suppress("DEPRECATION")
                    manager.zzj().verbose.log("Setting DMA consent(FE)", newConsent)
                    val component = manager.owner as AppComponent
                    val remote = component.policyManager()
                    remote.checkOnWorkerThread()
                    remote.checkInitialized()
                    // The proxy path is taken when the remote is unavailable or when its service
                    // version is at or above the fixed threshold; otherwise the policy manager is
                    // only told updateState(false).
                    val useProxy = !remote.isRemoteAvailable() || remote.utils().getServiceVersion() >= 241200
                    @Suppress("DEPRECATION")
                    if (useProxy) {
                        @Suppress("DEPRECATION")
                        val m = component.policyManager()
                        m.checkOnWorkerThread()
                        m.checkInitialized()
                        // The ProxyTask receives its policy manager before runTask, so the manager
                        // is already attached when the task runs.
                        val proxyRunnable = ProxyTask()
                        proxyRunnable.policyManager = m
                        m.runTask(proxyRunnable)
                    } else {
                        @Suppress("DEPRECATION")
                        component.policyManager().updateState(false)
                    }
                } else {
                    // A lower-ranked source leaves the stored consent untouched and is only logged
                    // with the proposed source.
                    @Suppress("DEPRECATION")
                    manager.zzj().info.log("Lower precedence consent source ignored, proposed source", newState)
                }
            }
            26 -> {
                val manager = second as ConnectionGuard
                // Holding the guard's lock makes clearing connecting and installing the service
                // one step for any other code that locks the same guard.
                synchronized(manager) {
                    manager.connecting = false
                    @Suppress("DEPRECATION")
                    if (!manager.policyManager.isClosed()) {
                        @Suppress("DEPRECATION")
                        manager.policyManager.zzj().verbose.log("Connected to service")
                        val policy = manager.policyManager
                        val service = first as ServiceConnection2
                        policy.checkOnWorkerThread()
                        // The service must be assigned before processQueue, so queued work has a
                        // connection to go to; the timer starts only after the queue is processed.
                        policy.service = service
                        policy.processQueue()
                        policy.startTimer()
                    }
                }
            }
            27 -> {
                val policy = (second as ConnectionGuard).policyManager
                policy.checkOnWorkerThread()
                // Only a known connection is torn down; a second disconnect with service already
                // null does nothing and does not trigger reconnect.
                if (policy.service != null) {
                    @Suppress("DEPRECATION")
                    policy.service = null
                    policy.zzj().verbose.log("Disconnected from device MeasurementService", first as ComponentName)
                    @Suppress("DEPRECATION")
                    policy.checkOnWorkerThread()
                    // Reconnect runs after service is nulled, so work arriving meanwhile sees no
                    // connection.
                    policy.reconnect()
                }
            }
            1 -> {
                try {
                    @Suppress("DEPRECATION")
                    (second as BackgroundWorker).runWork()
                } catch (ex: Exception) {
                    @Suppress("DEPRECATION")
                    val dispatcher = first as TaskManager
                    @Suppress("DEPRECATION")
                    Logger2.error("Core_AsyncHandler runWork() : ", ex)
                }
            }
            2 -> {
                @Suppress("DEPRECATION")
                EventDispatcher.applyConfig(second as EventDispatcher, first as SdkConfig)
            }
            8 -> {
                val handler = second as ChatCommandHandler
                @Suppress("DEPRECATION")
                val processor = handler.processor as MessageProcessor
                val envelope = first as MessageEnvelope
                @Suppress("DEPRECATION")
                val msgType = envelope.message().content.getType()
                val msgs =
                    if (MessageTypes.DEFAULT == msgType) {
                        @Suppress("DEPRECATION")
                        val r = processor.primaryRouter
                        @Suppress("DEPRECATION")
                        r.route(envelope.message(), envelope, null)
                    } else {
                        @Suppress("DEPRECATION")
                        val r = processor.secondaryRouter
                        @Suppress("DEPRECATION")
                        r.route(envelope.message(), envelope, null)
                    }
                @Suppress("DEPRECATION")
                processor.handleMessages(msgs)
            }
            14 -> {
                val g = first as TaskGuard
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                val latch = g.runningThread as AtomicReference<Thread?>
                @Suppress("DEPRECATION")
                val prev = latch.getAndSet(Thread.currentThread())
                Preconditions.m(prev == null)
                @Suppress("DEPRECATION")
                val work = second as Runnable
                try {
                    @Suppress("DEPRECATION")
                    work.run()
                } catch (t: Throwable) {
                    try {
                        latch.set(null)
                        g.onTaskFinished()
                    } catch (t2: Throwable) {
                        t.addSuppressed(t2)
                    }
                    throw t
                }
                // The normal path performs the same clean-up, so the slot is null again after
                // every run.
                latch.set(null)
                g.onTaskFinished()
            }
            11 -> {
                val queue = first as ReferenceQueue<*>
                val set = second as Set<*>
                // Loops until the set is empty; queue.remove() blocks until a reference is
                // enqueued, and an entry is cleared only when removing it from its owners
                // succeeds. Interrupts are swallowed, so the loop keeps waiting rather than
                // exiting.
                while (!set.isEmpty()) {
                    try {
                        val entry = queue.remove() as WeakRefEntry<*>
                        if (entry.owners.remove(entry)) {
                            entry.clear()
                        }
                    } catch (ignore: InterruptedException) {
                    }
                }
            }
            22 -> {
                val manager = second as AppMeasurementDynamiteService
                @Suppress("DEPRECATION")
                val bus = manager.a.appContext
                AppComponent.ensureContext(bus)
                val holder = first as DispatchHolder
                @Suppress("DEPRECATION")
                bus.checkOnWorkerThread()
                @Suppress("DEPRECATION")
                bus.checkInitialized()
                // Setting the same holder again skips the check below; a different holder is
                // checked against eventInterceptor == null with the message "EventInterceptor
                // already set.".
                if (holder !== bus.eventInterceptor) {
                    @Suppress("DEPRECATION")
                    Preconditions.l("EventInterceptor already set.", bus.eventInterceptor == null)
                }
                @Suppress("DEPRECATION")
                bus.eventInterceptor = holder
            }
            12 -> {
                val callable = first as Callable<*>
                @Suppress("UNCHECKED_CAST")
                val source = second as TaskCompletionSource<Any?>
                // An MlKitException is passed to the source unchanged, any other Exception is
                // wrapped in a generic MlKitException; the early returns keep setResult from
                // running, so the task is completed once either way.
                val result = try {
                    callable.call()
                } catch (ex: MlKitException) {
                    source.setException(ex)
                    return
                } catch (ex: Exception) {
                    source.setException(
                        MlKitException(
                            "Internal error has occurred when executing ML Kit tasks",
                            ex
                        )
                    )
                    return
                }
                source.setResult(result)
            }
            13 -> {
                val detector = first as BarcodeDetector
                @Suppress("UNCHECKED_CAST")
                val source = second as TaskCompletionSource<Void?>
                // Each close decrements refCount; only the call that reaches zero releases the
                // engine, logs the close event and clears isLoaded. E.g. with two users, the first
                // close leaves 1 and just completes the task.
                val remaining = detector.refCount.decrementAndGet()
                Preconditions.m(remaining >= 0)
                if (remaining == 0) {
                    // Release and close logging run while holding the detector's lock.
                    synchronized(detector) {
                        detector.engine.zzb()
                        BarcodeDetector.wasClosed = true
                        val data = zzrd()
                        data.zze(
                            if (detector.isThickModel) zzra.TYPE_THICK else zzra.TYPE_THIN
                        )
                        val s = zzrp()
                        s.zzi(BarcodeUtils.toFormatOptions(detector.options))
                        data.zzg(s.zzj())
                        detector.eventLogger.zzd(zzws.zzf(data), zzrc.ON_DEVICE_BARCODE_CLOSE)
                    }
                    detector.isLoaded.set(false)
                }
                zzrr.zza()
                // The task completes with null on every path that gets here, whether or not the
                // engine was released.
                source.setResult(null)
            }
            20 -> {
                val handler = second as SessionHandler
                @Suppress("DEPRECATION")
                val bus = handler.eventBus
                @Suppress("DEPRECATION")
                bus.verifyInitialized()
                val req = first as ActionRequest
                // Whether source.zza() returns null chooses handleAbsent or handlePresent; both
                // paths look up the entry by package name and do nothing when no entry is found.
                val token = req.source.zza()
                if (token == null) {
                    @Suppress("DEPRECATION")
                    val pkg = req.packageName
                    Preconditions.j(pkg)
                    @Suppress("DEPRECATION")
                    val entry = bus.findEntry(pkg)
                    if (entry != null) {
                        bus.handleAbsent(req, entry)
                    }
                } else {
                    @Suppress("DEPRECATION")
                    val pkg = req.packageName
                    Preconditions.j(pkg)
                    @Suppress("DEPRECATION")
                    val entry = bus.findEntry(pkg)
                    if (entry != null) {
                        bus.handlePresent(req, entry)
                    }
                }
            }
            15 -> {
                val manager = second as ConstraintTrackingWorker
                // The flag check and the result update both happen while holding the worker's lock
                // object, so they form one step against other holders of that lock.
                synchronized(manager.g) {
                    if (manager.p) {
                        manager.x.j(DeferredResult())
                    } else {
                        @Suppress("DEPRECATION")
                        manager.x.l(first as TaskHandle)
                    }
                }
            }
            19 -> {
                val comp = second as ReferrerTask
                val holder = comp.owner as TaggedHolder
                val component = holder.target as AppComponent
                @Suppress("DEPRECATION")
                val bus = component.scheduler
                AppComponent.ensureInitialized(bus)
                @Suppress("DEPRECATION")
                bus.checkOnWorkerThread()
                val referrerResult = first as zzbz
                val logger = component.logger
                // The install-referrer call receives a Bundle holding only the task's package name
                // under "package_name".
                val bundleRef = Bundle()
                @Suppress("DEPRECATION")
                bundleRef.putString("package_name", comp.packageName as String)
                try {
                    val response = referrerResult.zza(bundleRef)
                    // A null response or any Exception from the call is logged as a warning and
                    // not rethrown.
                    if (response == null) {
                        AppComponent.ensureInitialized(logger)
                        @Suppress("DEPRECATION")
                        logger.warning.log("Install Referrer Service returned a null response")
                    }
                } catch (ex: Exception) {
                    AppComponent.ensureInitialized(logger)
                    @Suppress("DEPRECATION")
                    logger.warning.log("Exception occurred while retrieving the Install Referrer", ex.message)
                }
                @Suppress("DEPRECATION")
                val busOff = (holder.value as AppComponent).scheduler
                AppComponent.ensureInitialized(busOff)
                @Suppress("DEPRECATION")
                busOff.checkOnWorkerThread()
                throw IllegalStateException("Unexpected call on client side")
            }
            17 -> {
                val pending = first as PendingEvent
                val sink = second as EventSink
                sink.handle(pending)
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val updater = second as LiveDataUpdater<Any?>
                val value = first
                // A cancelled updater only matters if it is the holder's cancellingTask: that slot
                // is cleared and the next pending task is started.
                if (updater.cancelled.get()) {
                    val holder = updater.holder
                    if (holder.cancellingTask === updater) {
                        SystemClock.uptimeMillis()
                        holder.cancellingTask = null
                        holder.executePendingTask()
                    }
                } else {
                    val holder = updater.holder
                    // The value is delivered only when this updater is still the holder's current
                    // task and the holder is not abandoned; a stale updater delivers nothing.
                    if (holder.task === updater) {
                        if (!holder.abandoned) {
                            SystemClock.uptimeMillis()
                            holder.task = null
                            val ld = holder.liveData
                            if (ld != null) {
                                // LiveData.setValue is allowed only on the main thread, so other
                                // threads use postValue, which delivers the value later on the
                                // main thread.
                                if (Looper.myLooper() == Looper.getMainLooper()) {
                                    ld.setValue(value)
                                } else {
                                    ld.postValue(value)
                                }
                            }
                        }
                    } else if (holder.cancellingTask === updater) {
                        SystemClock.uptimeMillis()
                        holder.cancellingTask = null
                        holder.executePendingTask()
                    }
                }
                // state is set to 3 on every path, whether or not a value was delivered.
                updater.state = 3
            }
            10 -> {
                try {
                    val parent = first as ViewGroup
                    val surface = second as GLSurfaceView
                    // Index 0 puts the surface first among the children, so it is drawn beneath
                    // views already in the parent; any Throwable, including a failed cast, is
                    // ignored.
                    parent.addView(surface, 0)
                } catch (ignore: Throwable) {
                }
            }
            3 -> {
                val callback = second as DVTokenClient
                val token = first as String
                try {
                    // The token is stored in the registry before the client store refreshes; a
                    // failure in either is logged under "getRaphaelInfo" with the callback's
                    // context and not rethrown.
                    RaphaelRegistry.instance.update(token)
                    ClientStore.getInstance(callback.mContext).refresh()
                } catch (e: Throwable) {
                    AppUtils.logOverallException("getRaphaelInfo", e, callback.mContext)
                }
            }
            4 -> {
                try {
                    val context = first as Context
                    val config = SdkConfig.getConfig()
                    val registry = SdkRegistry.getRepository(context, config)
                    val logs = second as ArrayList<*>
                    try {
                        // With the account inactive, the API call is skipped and only logged;
                        // otherwise device data is built from the context held by registry.binding
                        // and sent together with the logs.
                        if (!registry.isAccountActive()) {
                            @Suppress("DEPRECATION")
                            Logger2.info("Core_CoreRepository syncLogs() : Account blocked will not make api call.")
                        } else {
                            @Suppress("DEPRECATION")
                            val accountCtx = (registry.binding as ViewModelLazy).context as Context
                            @Suppress("DEPRECATION")
                            val device = ListFactory.create(accountCtx)
                            registry.syncLogs(LogSyncRequest(device, logs))
                        }
                    } catch (e: Exception) {
                        @Suppress("DEPRECATION")
                        Logger2.error("Core_CoreRepository syncLogs() : ", e)
                    }
                } catch (ignore: Exception) {
                }
            }
            25 -> {
                @Suppress("DEPRECATION")
                val dispatcher = (second as AppMeasurementDynamiteService).a
                @Suppress("DEPRECATION")
                val bus = dispatcher.analyticsStore
                AppComponent.ensureStore(bus)
                val flag = dispatcher.enabled
                // A null enabled flag is treated as false.
                val on = flag != null && flag
                @Suppress("DEPRECATION")
                bus.handleBundle(first as zzdg, on)
            }
            16 -> {
                val err = first as WebSocketException
                @Suppress("DEPRECATION")
                val cause = err.cause
                val api = second as ApiClient
                @Suppress("DEPRECATION")
                val conn = api.socket as SocketConnection
                // An EOF cause is logged without the exception, any other error with it; both
                // cases then close the connection through handleClose.
                if (cause != null && err.cause is EOFException) {
                    @Suppress("DEPRECATION")
                    conn.logger.debug("WebSocket reached EOF.", arrayOf<Any>(), null)
                } else {
                    @Suppress("DEPRECATION")
                    conn.logger.debug("WebSocket error.", arrayOf<Any>(), err)
                }
                @Suppress("DEPRECATION")
                SocketConnection.handleClose(conn)
            }
            5 -> {
                @Suppress("UNCHECKED_CAST")
                val listeners = first as ArrayList<ListenerEntry<Any?>>
                @Suppress("UNCHECKED_CAST")
                val source = second as ValueSource<Any?>
                // source.value is read again for each listener, stored in the entry and then
                // reported together with the entry's key.
                for (entry in listeners) {
                    @Suppress("DEPRECATION")
                    val current = source.value
                    @Suppress("DEPRECATION")
                    entry.value = current
                    @Suppress("DEPRECATION")
                    entry.onValueChanged(entry.key, current)
                }
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val mapping = second as ValueMapper<Any?, Any?>
                @Suppress("DEPRECATION")
                val lock = mapping.lock
                synchronized(lock) {
                    // The mapper runs under the lock. With nothing current, only a non-null result
                    // is stored and posted; afterwards any differing result is. E.g. current null,
                    // mapped "x" posts "x"; current "x", mapped "x" posts nothing; current "x",
                    // mapped null posts null.
                    val mapped = mapping.mapper.apply(first)
                    @Suppress("DEPRECATION")
                    val cur = mapping.current
                    if (cur == null && mapped != null) {
                        @Suppress("DEPRECATION")
                        mapping.current = mapped
                        mapping.liveData.postValue(mapped)
                    } else if (cur != null && cur != mapped) {
                        @Suppress("UNCHECKED_CAST")
                        val other = second as ValueMapper<Any?, Any?>
                        @Suppress("DEPRECATION")
                        other.current = mapped
                        other.liveData.postValue(mapped)
                    }
                }
            }
            6 -> {
                try {
                    val resp = first as TaskHandle
                    @Suppress("UNCHECKED_CAST")
                    val tw2 = second as FutureTask<Any?>
                    // The handle's result is read without reacting to interrupts; on success it is
                    // passed to the completer, which may be null.
                    val value = BaseActivity.getResultUninterruptibly(resp)
                    @Suppress("DEPRECATION")
                    val handler = tw2.completer
                    handler?.set(value)
                } catch (ignore: CancellationException) {
                    @Suppress("UNCHECKED_CAST")
                    val tw = second as FutureTask<Any?>
                    // A cancelled handle cancels the FutureTask without interrupting it.
                    tw.cancel(false)
                } catch (e: ExecutionException) {
                    @Suppress("UNCHECKED_CAST", "DEPRECATION")
                    val handler = second as FutureTask<Any?>
                    @Suppress("DEPRECATION")
                    val h2 = handler.completer
                    // An ExecutionException is unwrapped and its cause forwarded to the completer.
                    h2?.setException(e.cause)
                } finally {
                    @Suppress("UNCHECKED_CAST", "DEPRECATION")
                    val handler = second as FutureTask<Any?>
                    @Suppress("DEPRECATION")
                    handler.pendingFuture = null
                }
            }
            else -> {
                val caller = second as PendingCall
                @Suppress("DEPRECATION")
                val target = caller.target as CallTarget
                @Suppress("DEPRECATION")
                target.onCall(caller.callId, first as CallArgs)
            }
        }
    }

    /**
     * Takes second before first plus a marker that is not stored, and reorders them into the
     * primary constructor.
     */
    constructor(second: Any?, first: Any?, marker: Boolean, kind: Int) : this(kind, first, second)

    /**
     * Builds kind 19 with the referrer service as first and the task as second.
     */
    constructor(task: ReferrerTask, service: zzbz, other: ReferrerTask) : this(19, service, task)
}
