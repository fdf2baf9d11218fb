// Stays out of the build: the kinds of app.dialog2.DispatchRunnable that nothing constructs (2-12, 14-28 and the else branch, with the private functions only they call; callers build 0 NoInternetConnectionDialog, 1 AppEventsHelper, 8 DialogCancelCallback (now staying out, so kind 8 moved here too), 13 RichTextEditorView): CameraX capture and analysis, ExoPlayer, Firebase Perf/Storage/Messaging, Facebook login and app-events internals and a coverage-instrumentation receiver, whose classes no file declares. Moved here unchanged.
package app.dialog2

import A.k0_2

import G.I_2
import G.t_2
import G.x_2

import T3.w_2

import W3.H_2

import Z2.f0_2

import android.content.IntentFilter
import android.graphics.SurfaceTexture
import android.media.AudioTrack
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.util.Size
import android.view.Surface
import android.widget.ImageView

import androidx.appcompat.widget.Toolbar
import androidx.camera.core.A_2
import androidx.camera.core.D_2
import androidx.camera.core.S_2
import androidx.camera.core.U_2
import androidx.camera.core.Y_2
import androidx.camera.core.c0_2
import androidx.camera.core.i0_2
import androidx.media3.exoplayer.ExoPlaybackException

import app.page.ToolbarDetailClickListener
import app.page.ToolbarDetailPage
import app.page.ToolbarHostClickListener
import app.page.ToolbarHostPage
import app.scanner.BarcodeScannerBinding

import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.instrumentation.EndEmmaBroadcast
import com.midarix.blibli.mta.instrumentation.InstrumentActivity
import com.midarix.blibli.mta.instrumentation.JacocoInstrumentation
import com.midarix.blibli.mta.scanner.view.BarcodeScannerActivity
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric

import f3.B_2
import f3.V_2
import f3.y_2

import h4.C_2

import java.util.Arrays
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService

import l3.v_2

import G.z_2
import androidx.camera.core.a0_2
import app.util.AppUtils
import com.facebook.internal.instrument.crashshield.CrashShieldHandler

class DispatchRunnableUnbuiltKinds(val kind: Int, val first: Any?, val second: Any?) : Runnable {

    /**
     * Builds the barcode screen's camera pipeline from first, whose get() yields a P.e_2 provider,
     * and second, the BarcodeScannerActivity. It creates a preview drawing into the binding's
     * previewView and an image analysis use case built from A_2(0) options, and hands analysis to
     * P.d_2 on the activity's camera executor. It then calls c() and a(...) on the provider with
     * the activity, m_2.c, the preview and the analysis.
     */
    private fun startCameraPreview() {
        val cameraProvider = (first as J.b_2).get() as P.e_2
        val preview = Zq.a_2(26).p()
        val activity = second as BarcodeScannerActivity
        preview.v((activity.bindingLazy.value as BarcodeScannerBinding).previewView.getSurfaceProvider())
        val builder = A_2(0)
        val resolutionOption = x_2.r
        val options = builder.b
        var aspectRatioValue: Any? = null
        var resolutionValue: Any? = null
        // options.k throws IllegalArgumentException when the option is absent, and the empty catch
        // turns that into a null value.
        try {
            resolutionValue = options.k(resolutionOption)
        } catch (e: IllegalArgumentException) {
        }
        // A config is rejected only when both values are present: resolution set with aspect ratio
        // absent proceeds, but both set throws before any use case is built.
        if (resolutionValue != null) {
            val aspectRatioOption = x_2.u
            try {
                aspectRatioValue = options.k(aspectRatioOption)
            } catch (e: IllegalArgumentException) {
            }
            if (aspectRatioValue != null) {
                throw IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.")
            }
        }
        val imageAnalysis = D_2(t_2(I_2.b(options)))
        val value = activity.cameraExecutorLazy.value
        val service = value as ExecutorService
        val analyzer = P.d_2(activity)
        // Locks are taken as imageAnalysis.k, then analysisState.a0. The wrapped analyzer and its
        // executor are stored together under the inner lock, so a reader holding a0 sees a
        // matching pair.
        synchronized(imageAnalysis.k) {
            val analysisState = imageAnalysis.j
            val wrapped = androidx.camera.core.x_2(analyzer, 0)
            synchronized(analysisState.a0) {
                analysisState.a_3 = wrapped
                analysisState.g = service
            }
            // c is set to 1 and j() is called only on the first registration, when l is still
            // null; a later registration only replaces l.
            if (imageAnalysis.l == null) {
                imageAnalysis.c = 1
                imageAnalysis.j()
            }
            imageAnalysis.l = analyzer
        }
        // Any failure here is logged through activity.logger.r and is not rethrown, so run()
        // returns normally without a bound camera.
        try {
            cameraProvider.c()
            cameraProvider.a(activity, androidx.camera.core.m_2.c, preview, imageAnalysis)
        } catch (e: Throwable) {
            activity.logger.r("failed to start camera", e)
        }
    }

    /**
     * first supplies the y_2 owner whose player's Z collector sends event 1013 with payload
     * g3.b_2(8), timed by collector.K over d.f. Nothing from counters is used beyond taking its
     * lock.
     */
    private fun reportPlayerEvent() {
        val listener = first as dr.k_2
        val counters = second as f3.f_2
        synchronized(counters) {  }
        val owner = listener.c as y_2
        val collector = owner.a.Z
        collector.N(collector.K(collector.d.f as l3.n_2), 1013, g3.b_2(8))
    }

    /**
     * The track is flushed and released in try, and the finally block always runs. It opens
     * condition through f(), then decrements the shared count h3.q_2.f0 under the h3.q_2.d0 lock.
     * With two tracks, f0 goes 2→1 and the executor e0 stays; on the next release it goes 1→0, and
     * e0 is shut down and set to null.
     */
    private fun releaseAudioTrack() {
        val track = first as AudioTrack
        val condition = second as C6.p_2
        try {
            track.flush()
            track.release()
        }
        finally {
            condition.f()
            synchronized(h3.q_2.d0) {
                val remaining = h3.q_2.f0 - 1
                h3.q_2.f0 = remaining
                if (remaining == 0) {
                    h3.q_2.e0.shutdown()
                    h3.q_2.e0 = null
                }
            }
        }
    }

    /**
     * Same route as reportPlayerEvent, but it sends event 1020, whose payload f.b_2 builds from
     * the event time and counters with 21.
     */
    private fun reportPlayerEventWithListener() {
        val listener = first as h5.e_2
        val counters = second as f3.f_2
        synchronized(counters) {  }
        val owner = listener.c as y_2
        val collector = owner.a.Z
        val eventTime = collector.K(collector.d.f as l3.n_2)
        collector.N(eventTime, 1020, f.b_2(eventTime, counters, 21))
    }

    /**
     * Each branch casts first and second to the types it expects, so a mismatched pairing fails
     * with ClassCastException here. Kinds with no branch of their own, among them 0, 1 and 13,
     * fall into else.
     */
    override fun run() {
        when (kind) {
            2 -> {
                val item = first as w_2
                (second as z_2).m(item)
            }
            // Reads pipeline.i under the pipeline.h lock. If the pipeline is not closed, the image
            // is wrapped with its size and the pending capture info, and is forwarded to
            // pipeline.b.b inside a bundle keyed by the capture id.
            3 -> {
                val pipeline = first as androidx.camera.core.t_2
                val image = second as S_2
                var closed: Boolean
                synchronized(pipeline.h) { closed = pipeline.i }
                if (!closed) {
                    val size = Size(image.getWidth(), image.getHeight())
                    // Only the first key is used: for a map {"c1" to 5}, captureId is "c1" and tag
                    // is 5.
                    val captureId = pipeline.g.a().a.keys.iterator().next() as String
                    val tag = pipeline.g.a().a.get(captureId) as Int
                    val settableImage = c0_2(image, size, pipeline.g)
                    // pipeline.g is cleared after being read, so it is consumed by this one image.
                    pipeline.g = null
                    val bundle = k0_2(Collections.singletonList(tag), captureId)
                    bundle.a(settableImage)
                    try {
                        pipeline.b.b(bundle)
                    } catch (e: Exception) {
                        S6.i_2.x("CaptureProcessorPipeline", "Post processing image failed! " + e.message)
                    }
                }
                // This runs whether or not the image was processed or the pipeline was closed, and
                // e() is always called afterwards.
                synchronized(pipeline.h) { pipeline.j = false }
                pipeline.e()
            }
            // f() is called on first, then on second only when second is non-null.
            4 -> {
                (first as Y3.d_2).f()
                val other = second as Y3.d_2?
                other?.f()
            }
            5 -> {
                val item = first as U_2
                (second as z_2).m(item)
            }
            6 -> {
                (first as Y_2).c(second as i0_2)
            }
            // The completer, if present, is completed with null only after a() returns.
            7 -> {
                (first as a0_2).a()
                val completer = second as J1.i_2?
                completer?.a(null)
            }
            8 -> {
                val item = (first as x5.c_2).b as a0_2
                (second as z_2).m(item)
            }
            9 -> {
                val eventName = first as String?
                val buttonText = second as String
                b7.a_2.j(eventName, buttonText, floatArrayOf())
            }
            10 -> {
                val value = (first as c3.k_2).e()
                (second as o3.f_2).a(value)
            }
            11 -> AppStartTrace.b(first as AppStartTrace, second as TraceMetric.Builder)
            // checkNotNull throws before the lock when the listener is null. Otherwise it is
            // removed from both the map and the queue and passed to Ep.c_2.c.a, all under the lock
            // of the storage i_2's a field.
            12 -> {
                val listeners = first as Dr.b_2
                val listener = second
                Preconditions.checkNotNull(listener)
                synchronized((listeners.d as com.google.firebase.storage.i_2).a) {
                    (listeners.c as HashMap<Any?, Any?>).remove(listener)
                    (listeners.b as ConcurrentLinkedQueue<Any?>).remove(listener)
                    Ep.c_2.c.a(listener)
                }
            }
            14 -> startCameraPreview()
            // update.b is subtracted from the pending count player.p0. The flags from c and e are
            // recorded on every update, but the timeline is applied only when the count reaches 0.
            // For example, p0 3 with b 1 leaves 2 and applies nothing, while p0 1 with b 1 gives 0
            // and applies.
            15 -> {
                val player = first as B_2
                val update = second as H_2
                val pending = player.p0 - update.b
                player.p0 = pending
                if (update.c) {
                    player.q0 = update.d
                    player.r0 = true
                }
                if (update.e) {
                    player.s0 = update.f
                }
                if (pending == 0) {
                    val timeline = (update.g as f3.S_2).a
                    // The position fields are reset (R0 to -1, S0 to 0) only when the old info
                    // Q0.a reports p() false and the new timeline reports p() true.
                    if (!player.Q0.a.p() && timeline.p()) {
                        player.R0 = -1
                        player.S0 = 0L
                    }
                    if (!timeline.p()) {
                        val list = Arrays.asList(*(timeline as V_2).p)
                        // c3.a_2.i checks that the timeline's list matches player.X in size before
                        // the entries are paired by index.
                        c3.a_2.i(list.size == player.X.size)
                        for (index in 0 until list.size) {
                            (player.X.get(index) as f3.A_2).b = list.get(index) as Z2.Y_2
                        }
                    }
                    // positionUs keeps this starting value unless r0 is set and a discontinuity is
                    // found.
                    var positionUs = -9223372036854775807L
                    val discontinuity: Int
                    if (player.r0) {
                        // The discontinuity is 1 when the new info's b differs from Q0.b, or its d
                        // differs from Q0.r.
                        discontinuity =
                            if ((update.g as f3.S_2).b != player.Q0.b || (update.g as f3.S_2).d != player.Q0.r) {
                                1
                            } else {
                                0
                            }
                        if (discontinuity != 0) {
                            // An empty timeline, or an id whose a() is true, uses d directly.
                            // Otherwise timeline.g fills player.W for the uid, and its e is added:
                            // d 5000 with e 200 gives 5200.
                            if (timeline.p() || (update.g as f3.S_2).b.a()) {
                                positionUs = (update.g as f3.S_2).d
                            } else {
                                val info = update.g as f3.S_2
                                val id = info.b
                                val requestedPositionUs = info.d
                                val uid = id.a
                                val period = player.W
                                timeline.g(uid, period)
                                positionUs = requestedPositionUs + period.e
                            }
                        }
                    } else {
                        positionUs = -9223372036854775807L
                        discontinuity = 0
                    }
                    // r0 is cleared before k0, so the next batch starts without a pending
                    // position.
                    player.r0 = false
                    player.k0(update.g as f3.S_2, 1, player.s0, false, discontinuity != 0, player.q0, positionUs, -1, false)
                }
            }
            // Delivers the message through message.a.c(d, e), and b(true) runs even when delivery
            // throws. An ExoPlaybackException is logged, then rethrown wrapped in a
            // RuntimeException.
            16 -> {
                val message = second as f3.U_2
                try {
                    synchronized(message) {  }
                    try {
                        message.a.c(message.d, message.e)
                    } finally {
                        message.b(true)
                    }
                } catch (e: ExoPlaybackException) {
                    c3.a_2.o("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e)
                    throw RuntimeException(e)
                }
            }
            17 -> reportPlayerEvent()
            18 -> releaseAudioTrack()
            // executor.a() runs in finally, so it runs even when the command throws, and the
            // exception still propagates.
            19 -> {
                val command = first as Runnable
                val executor = second as C_2
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            // The g0 field is set to the seek map itself when Z is null, otherwise to a new p_2.
            // unknownLength is true only when n0 is false and the duration equals
            // -9223372036854775807L; it chooses j0 as 7 rather than 1. The duration, seekability
            // and that flag go to g.r, and u() runs unless d0 is set.
            20 -> {
                val mediaPeriod = first as v_2
                val current = mediaPeriod.Z
                val seekMap = second as r3.z_2
                mediaPeriod.g0 = if (current == null) seekMap else r3.p_2(-9223372036854775807L)
                mediaPeriod.h0 = seekMap.getDurationUs()
                var unknownLength = false
                if (!mediaPeriod.n0 && seekMap.getDurationUs() == -9223372036854775807L) {
                    unknownLength = true
                }
                mediaPeriod.i0 = unknownLength
                mediaPeriod.j0 = if (unknownLength) 7 else 1
                val durationUs = mediaPeriod.h0
                val seekable = seekMap.d()
                val live = mediaPeriod.i0
                mediaPeriod.g.r(durationUs, seekable, live)
                if (!mediaPeriod.d0) {
                    mediaPeriod.u()
                }
            }
            // The heartbeat is skipped entirely while CrashShieldHandler marks the l7.w_2 class. A
            // throwable from q goes to handleThrowable and is not rethrown.
            21 -> {
                val logger = first as l7.w_2
                val bundle = second as Bundle
                if (!CrashShieldHandler.isObjectCrashing(l7.w_2::class.java)) {
                    try {
                        logger.b.q("fb_mobile_login_heartbeat", bundle)
                    } catch (e: Throwable) {
                        CrashShieldHandler.handleThrowable(e, l7.w_2::class.java)
                    }
                }
            }
            // The instrumentation is linked both to the activity and to the new receiver's
            // listener, then the receiver is registered for that one action. On SDK 33 and above
            // it is registered through A5.b_2.t with 2; below that, registerReceiver is used
            // without flags.
            22 -> {
                val broadcast = EndEmmaBroadcast()
                val activity = first as InstrumentActivity
                val instrumentation = second as JacocoInstrumentation
                activity.instrumentation = instrumentation
                (activity.loggerLazy.value as Tc.a_2).t("setInstrumentActivityListener " + instrumentation.toString())
                broadcast.listener = instrumentation
                Log.d("EndEmmaBroadcast", "setInstrumentActivityListener " + instrumentation.toString())
                val filter = IntentFilter("com.example.mta.EndEmmaBroadcast")
                if (Build.VERSION.SDK_INT >= 33) {
                    A5.b_2.t(activity, broadcast, filter, 2)
                }
                else {
                    activity.registerReceiver(broadcast, filter)
                }
            }
            // Same as kind 19 with the slots swapped: the executor is first and the command is
            // second.
            23 -> {
                val command = second as Runnable
                val executor = first as C_2
                try {
                    command.run()
                } finally {
                    executor.a()
                }
            }
            // The parameters are stored in player.O0 before event 25 is sent through player.U.f
            // with them.
            24 -> {
                val listenerHolder = first as h5.e_2
                val player = (listenerHolder.c as y_2).a
                val parameters = second as f0_2
                player.O0 = parameters
                val event = f3.x_2(parameters)
                player.U.f(25, event)
            }
            25 -> reportPlayerEventWithListener()
            // If the toolbar has no product_container_variant view, nothing is attached. Otherwise
            // the host page's listener with kind 1 is set through AppUtils.onThrottledClick with
            // 1000 ms.
            26 -> {
                val view = (first as Toolbar).findViewById<ImageView?>(R.id.product_container_variant)
                if (view != null) {
                    AppUtils.onThrottledClick(view, 1000L, ToolbarHostClickListener(second as ToolbarHostPage, 1))
                }
            }
            // Same as kind 26, but with the detail page's listener.
            27 -> {
                val view = (first as Toolbar).findViewById<ImageView?>(R.id.product_container_variant)
                if (view != null) {
                    AppUtils.onThrottledClick(view, 1000L, ToolbarDetailClickListener(second as ToolbarDetailPage, 1))
                }
            }
            // A Surface is created from the new texture and stored, and each listener's player
            // receives it through h0. Only after that are the previous texture and surface
            // released, each only when non-null.
            28 -> {
                val output = first as q3.k_2
                val oldTexture = output.g
                val oldSurface = output.p
                val texture = second as SurfaceTexture
                val surface = Surface(texture)
                output.g = texture
                output.p = surface
                for (listener in output.a as CopyOnWriteArrayList<y_2>) {
                    listener.a.h0(surface)
                }
                oldTexture?.release()
                oldSurface?.release()
            }
            else -> {
                // The completion gets messaging.a()'s result, or the exception it throws. An
                // exception is stored and never rethrown.
                val completion = second as TaskCompletionSource<Any?>
                val messaging = first as FirebaseMessaging
                try {
                    completion.setResult(messaging.a())
                } catch (e: Exception) {
                    completion.setException(e)
                }
            }
        }
    }
}
