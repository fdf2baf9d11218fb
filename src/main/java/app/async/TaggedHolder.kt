/*
 * Adapts one stored object, `target`, to many callback interfaces. Each method casts `target` to
 * the type it needs and delegates to it, so an instance only works through the methods that match
 * what it was built with. Secondary constructors set `kind` and, for audio attributes, springs and
 * the device quirk, compute `target` first. `kind` changes behavior only in onConfirm. Several
 * interface methods are empty no-ops.
 */
package app.async

import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.graphics.Rect
import android.media.AudioAttributes
import android.os.Bundle
import android.os.Parcel
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.camera.core.J_2
import com.midarix.blibli.mta.base.root.core.base.BaseFragment2
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Chip
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.google.android.gms.common.api.internal.v_2
import com.google.android.gms.internal.base.zaa
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.mlkit_vision_barcode.zzu
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.Charsets
import animation.AnimationStates
import animation.AnimationVector
import animation.DecaySpec
import animation.FloatSpring
import animation.VectorizedSpec
import barcode.BarcodeSource
import app.binding4.BindingHolder
import callback.ResultCallback
import checks.ValueChecks
import collect.ReadOnlyList
import core.ListHolder
import core.Source
import core.SourceProvider
import app.device.IdListener
import app.device.OaidServiceConnection
import app.device.OaidSource
import app.dialog2.RetryCallback
import factory.InstanceFactory
import fling.FlingAnimations
import fling.FlingCallback
import fling.FlingContinuation
import fling.FlingHandler
import fling.FlingResult
import format.AudioSettings
import format.FormatApi29
import format.FormatApi32
import format.TrackFormat
import format.TrackFormatBuilder
import gesture.MotionScope
import app.inapp.AppComponent
import app.inapp.EventBus
import inapp.EventLogListener
import inject.InstanceProvider
import main.MainViewModel
import media.CardBinding
import moduleinstall.AvailabilityRequest
import moduleinstall.InstallCallbackStub
import moduleinstall.InstallClient
import moduleinstall.InstallGmsClient
import moduleinstall.InstallServiceProxy
import parsers.ServiceResultHandler
import playcore.ContextHolder
import playcore.ContextService
import pm.PackageWrappers
import presenter.ErrorPresenter
import quirks.DeviceQuirk
import quirks.QuirkRegistry
import result.Holder
import result.ResultSource
import rx.ArrayFunction
import rx.SixArgFunction
import rx.ValueConsumer
import screen.ScreenListener
import spring.UniformSpring
import survey.QuestionRepository
import tasks.EventTask
import app.telemetry.EnvironmentSettingsRepository
import util.ByteReader
import util.ResultCodes
import viewbinding.RootBinding
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * `target` is mutable, so setBounds and the computing constructors can replace it after the
 * primary constructor stores it. A wrong cast in any method throws ClassCastException.
 */
open class TaggedHolder(@JvmField var target: Any?, @JvmField val kind: Int) :
    SourceProvider, v_2, BarcodeSource, OaidSource, InstanceProvider, RetryCallback, EventLogListener,
    VectorizedSpec, RootBinding, ArrayFunction, ValueConsumer, ResultCallback, FlingHandler, ScreenListener {

    /**
     * Builds an axis-aligned box over every corner point by tracking the running min and max of x
     * and y. For example, points (2,5), (8,1) and (4,9) give Rect(2,1,8,9). With no point array
     * the result is null. With an empty array the sentinels stay in place, giving left
     * Int.MAX_VALUE and right Int.MIN_VALUE.
     */
    override fun getBoundingRect(): Rect? {
        val b = target as zzu
        return if (b.zze != null) {
            var minX = Int.MAX_VALUE
            var minY = Int.MAX_VALUE
            var maxX = Int.MIN_VALUE
            var maxY = Int.MIN_VALUE
            for (i in b.zze.indices) {
                val point = b.zze[i]
                minX = Math.min(minX, point.x)
                maxX = Math.max(maxX, point.x)
                minY = Math.min(minY, point.y)
                maxY = Math.max(maxY, point.y)
            }
            Rect(minX, minY, maxX, maxY)
        } else {
            null
        }
    }

    /**
     * These getters read fields of the wrapped object directly, with no conversion.
     */
    override fun getRawValue(): String = (target as zzu).zzb

    override fun getFormat(): Int = (target as zzu).zzd

    override fun getFormatType(): Int = (target as zzu).zza

    override fun getCornerPoints(): Array<Point>? = (target as zzu).zze

    /**
     * The first argument must be the InstallGmsClient and the second its TaskCompletionSource. The
     * source is wrapped in an InstallCallbackStub with tag 1. A parcel from the client's service
     * is then filled with the callback, the stored AvailabilityRequest and a null, in that order,
     * and sent with code 2.
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(object1: Any?, object2: Any?) {
        val client = object1 as InstallGmsClient
        val taskCompletionSource = object2 as TaskCompletionSource<Void>
        val callback: InstallCallbackStub = InstallCallbackStub(1, taskCompletionSource)
        val service: zaa = client.service as InstallServiceProxy
        val request = target as AvailabilityRequest
        val parcel: Parcel = service.zaa()
        zac.zad(parcel, callback)
        zac.zac(parcel, request)
        zac.zad(parcel, null)
        service.zac(2, parcel)
    }

    override fun getView(): View = target as Blue3Chip

    /**
     * Spreads a six-element array into the six-argument function held in target. Any other length
     * throws IllegalArgumentException, and the message reports the actual size.
     */
    override fun apply(`object`: Any?): Any? {
        val args = `object` as Array<*>
        if (args.size != 6) {
            throw IllegalArgumentException("Array of size " + 6 + " expected but got " + args.size)
        }
        return (target as SixArgFunction).apply(args[0], args[1], args[2], args[3], args[4], args[5])
    }

    override fun onSuccess(`object`: Any?) {
        @Suppress("UNUSED_VARIABLE")
        val result = `object` as Void?
    }

    override fun setState(i: Int) {}

    override fun release() {}

    override fun reset() {}

    /**
     * The value is checked for null before it is wrapped in a Holder and forwarded to the consumer
     * in target.
     */
    override fun submitValue(value: Any?) {
        ValueChecks.requireNonNull(value, "value is null")
        val holder = Holder(value)
        (target as ValueConsumer).submitValue(holder)
    }

    /**
     * Creates a new ContextService on each call. It uses the context of the ContextHolder that the
     * stored factory returns.
     */
    override fun provide(): Any {
        val context = ((target as InstanceFactory).instance as ContextHolder).context
        return ContextService(context)
    }

    /**
     * target must be a DecaySpec.
     */
    override fun fling(
        h: MotionScope,
        initialPosition: Float,
        startVelocity: Float,
        callback: FlingCallback,
        continuation: FlingContinuation
    ): Any? {
        // Starting state: value 0, velocity startVelocity.
        val state = AnimationStates.create(0.0f, startVelocity, 28)
        val abs = Math.abs(initialPosition)
        // The second argument takes its magnitude from initialPosition and its sign from
        // startVelocity. For example, initialPosition -50 with velocity 300 gives 50, and zero
        // velocity gives 0.
        val result = FlingAnimations.animate(
            h,
            Math.signum(startVelocity) * abs,
            initialPosition,
            state,
            target as DecaySpec,
            callback,
            continuation
        )
        // COROUTINE_SUSPENDED is passed through unchanged so that the suspending caller can
        // suspend. Any other result is returned as a FlingResult.
        return if (result !== COROUTINE_SUSPENDED) result as FlingResult else result
    }

    override fun onDismiss() {}

    override fun getSource(): Source = target as Source

    override fun onReset() {}

    /**
     * Joins the repository prefix, the environment name and str, treating a null str as empty. For
     * example, prefix "p_", environment "dev" and str "k" give "p_devk".
     */
    fun buildKey(str: String?): String {
        val repository = target as EnvironmentSettingsRepository
        return "${repository.getPrefix()}${repository.getEnvironmentName()}${str ?: ""}"
    }

    /**
     * This method and the other spec methods forward to the BindingHolder that the spring
     * constructor stores in target.
     */
    override fun getValueFromNanos(
        durationNanos: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector = (target as BindingHolder).getValueFromNanos(durationNanos, initialValue, targetValue, initialVelocity)

    override fun evaluateAt(
        nanoTime: Long,
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector = (target as BindingHolder).evaluateAt(nanoTime, initialValue, targetValue, initialVelocity)

    /**
     * Retry action of an error dialog. The branch depends on kind.
     */
    override fun onConfirm() {
        when (kind) {
            // Fragment case: closes the fragment's error dialog, then retries through its view
            // model if it has one.
            27 -> {
                val fragment: BaseFragment2 = target as BaseFragment2
                fragment.dismissErrorSystemDialog()
                val model: BaseViewModel? = fragment.getViewModel()
                if (model != null) {
                    model.retry()
                }
                return
            }
            else -> {
                val presenter = target as ErrorPresenter
                val errorView = presenter.getErrorView()
                if (errorView != null) {
                    errorView.dismissErrorSystemDialog()
                }
                presenter.reload()
                return
            }
        }
    }

    override fun evaluateIn(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): AnimationVector = (target as BindingHolder).evaluateIn(initialValue, targetValue, initialVelocity)

    override fun evaluate(
        initialValue: AnimationVector,
        targetValue: AnimationVector,
        initialVelocity: AnimationVector
    ): Long = (target as BindingHolder).evaluate(initialValue, targetValue, initialVelocity)

    /**
     * The spec always reports a finite duration.
     */
    override fun isInfinite(): Boolean {
        return false
    }

    /**
     * Walks a run of descriptors in the card's data, each a tag byte and a length byte followed by
     * its body. It returns the caption tracks from a descriptor tagged 134. If no such descriptor
     * appears, the list in target is returned unchanged. If several appear, only the last one's
     * tracks are kept, because each replaces the list.
     */
    fun parseCaptionTracks(captionCard: CardBinding): List<*> {
        val parsableByteArray = ByteReader(captionCard.data as ByteArray)
        var list: List<*> = target as ReadOnlyList<*>
        while (parsableByteArray.bytesLeft() > 0) {
            val readBits8: Int = parsableByteArray.readUnsignedByte()
            val readBits82: Int = parsableByteArray.readUnsignedByte()
            // End of this descriptor's body. The offset is already past the length byte, so
            // seek(position) always lands on the next descriptor, however much of the body was
            // read.
            val position: Int = parsableByteArray.offset + readBits82
            if (readBits8 == 134) {
                val tracks = ArrayList<TrackFormat>()
                list = tracks
                // Only the low 5 bits give the track count. For example, 0xE1 gives 1.
                val readBits83: Int = parsableByteArray.readUnsignedByte() and 31
                for (i in 0 until readBits83) {
                    // Each entry starts with a 3-byte UTF-8 language code.
                    val readBitsToString: String = parsableByteArray.readString(3, Charsets.UTF_8)
                    val readBits84: Int = parsableByteArray.readUnsignedByte()
                    // The high bit picks the caption type. For example, 0x85 has it set: CEA-708
                    // on channel 0x85 and 63 = 5. A byte of 0x05 would give CEA-608, always on
                    // channel 1.
                    val isCea708 = (readBits84 and 128) != 0
                    val channel: Int
                    val str: String
                    if (isCea708) {
                        channel = readBits84 and 63
                        str = "application/cea-708"
                    } else {
                        str = "application/cea-608"
                        channel = 1
                    }
                    // Bit 64 of this byte becomes the single initialization byte of a CEA-708
                    // track: 0x40 gives [1] and 0x00 gives [0]. The byte after it is skipped, so
                    // each entry takes 6 bytes.
                    val readBits85: Byte = parsableByteArray.readUnsignedByte().toByte()
                    parsableByteArray.skip(1)
                    // CEA-708 tracks carry a single flag byte as initialization data
                    val list2: List<ByteArray>? = if (isCea708) {
                        Collections.singletonList(if ((readBits85.toInt() and 64) != 0) byteArrayOf(1) else byteArrayOf(0))
                    } else {
                        null
                    }
                    val builder: TrackFormatBuilder = TrackFormatBuilder()
                    builder.mimeType = str
                    builder.language = readBitsToString
                    builder.channel = channel
                    builder.initData = list2
                    tracks.add(TrackFormat(builder))
                }
            }
            parsableByteArray.seek(position)
        }
        return list
    }

    override fun closeCamera(e: Throwable) {
        (target as J_2).close()
    }

    /**
     * True only when the package manager finds the fixed service package. getPackageInfo throws
     * NameNotFoundException when the package is missing, and that, like any other throwable,
     * yields false.
     */
    override fun isAvailable(): Boolean {
        return try {
            (target as Context).packageManager.getPackageInfo(
                "com.samsung.android.deviceidservice",
                0
            ) != null
        } catch (e: Throwable) {
            false
        }
    }

    /**
     * Binds to the service by explicit component name, so the intent reaches only that class.
     * Results go through a ServiceResultHandler with tag 12 and then to the listener z.
     */
    override fun requestIds(z: IdListener) {
        val intent: Intent = Intent()
        intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService")
        val handler = ServiceResultHandler(12)
        OaidServiceConnection.bind(target as Context, intent, z, handler)
    }

    fun getChip(): Blue3Chip {
        return target as Blue3Chip
    }

    /**
     * False, with a warning logged, when no package manager wrapper can be had or when the lookup
     * throws. Otherwise the check compares the store package's versionCode against a fixed
     * minimum. The logger is checked for initialization before each warning.
     */
    val isPlayStoreCompatible: Boolean
    get() {
        return try {
            val packageManagerWrapper = PackageWrappers.wrap((target as AppComponent).context)
            if (packageManagerWrapper == null) {
                AppComponent.checkInitialized((target as AppComponent).logger)
                (target as AppComponent).logger.warning.log("Failed to get PackageManager for Install Referrer Play Store compatibility check")
                return false
            }
            (packageManagerWrapper.getPackageInfo(128, "com.android.vending").versionCode >= 80837300)
        } catch (e: Exception) {
            AppComponent.checkInitialized((target as AppComponent).logger)
            (target as AppComponent).logger.warning.logWith("Failed to retrieve Play Store version for Install Referrer", e)
            return false
        }
    }

    /**
     * Marks the tutorial as shown before hiding it, so the preference records it even though the
     * view goes away.
     */
    override fun showProductTutorial(view: View) {
        val mainActivity = target as MainActivity
        (mainActivity.mainViewModel.value as MainViewModel).tutorialPreferences.markShown("addProductTutorial")
        mainActivity.hideTutorial()
    }

    /**
     * An empty or null appId is not sent. It is logged as an error together with the event name,
     * and only when the bus has a component to log through.
     */
    override fun logEvent(appId: String?, name: String?, params: Bundle?) {
        val empty = TextUtils.isEmpty(appId)
        val eventBus = target as EventBus
        if (empty) {
            val component = eventBus.component
            if (component != null) {
                val logger = component.logger
                AppComponent.checkInitialized(logger)
                logger.error.logWith("AppId not known when logging event", name)
                return
            }
        } else {
            // The event is posted to the bus scheduler as an EventTask with tag 6, which carries
            // this holder along with the ids and params.
            eventBus.getScheduler().post(EventTask(this, appId, name, params, 6))
        }
    }

    fun getQuestion(questionCode: String): ResultSource {
        return (target as QuestionRepository).findQuestion(questionCode)
    }

    /**
     * Replaces whatever target held with a rectangle anchored at the origin.
     */
    fun setBounds(width: Float, height: Float) {
        target = RectBounds(0.0f, 0.0f, width, height)
    }

    /**
     * Kind 21. Builds AudioAttributes from the settings. Capture policy is applied only on SDK 29
     * and above, and spatialization only on SDK 32 and above, so older platforms skip those
     * builder calls.
     */
    constructor(audioSettings: AudioSettings) : this(null, 21) {
        val builder: AudioAttributes.Builder = AudioAttributes.Builder()
            .setContentType(audioSettings.contentType)
            .setFlags(audioSettings.flags)
            .setUsage(audioSettings.usage)

        val sdkInt = ResultCodes.sdkInt
        if (sdkInt >= 29) {
            FormatApi29.setCapturePolicy(builder, audioSettings.capturePolicy)
        }

        if (sdkInt >= 32) {
            FormatApi32.setSpatialization(builder, audioSettings.spatialization)
        }

        target = builder.build()
    }

    /**
     * Kind 7. Only the request is stored, which is what accept later casts target to. The client
     * argument is not kept.
     */
    constructor(client: InstallClient, request: AvailabilityRequest) : this(request, 7)
    /**
     * Kind 18. Stores the bus's component, not the bus itself.
     */
    constructor(eventBus: EventBus) : this(eventBus.component, 18)

    /**
     * target starts as null from the primary constructor. Only kind 5 replaces it, with the
     * DeviceQuirk looked up in QuirkRegistry, which may be null.
     */
    constructor(kind: Int) : this(null, kind) {
        when (kind) {
            5 -> {
                target = QuirkRegistry.instance.get(DeviceQuirk::class.java) as DeviceQuirk?
            }
            12 -> {
            }
            else -> {
                target = null
            }
        }
    }

    /**
     * Kind 20. With a vector, the springs are per component and held in a ListHolder. Without one,
     * a single UniformSpring covers all components.
     */
    constructor(tx: Float, ty: Float, composed: AnimationVector?) : this(null, 20) {
        val springs: Any
        if (composed != null) {
            val holder = ListHolder(0)
            springs = holder
            // one spring per vector component
            holder.items = (0 until composed.size()).map { FloatSpring(tx, ty, composed.get(it)) }
        } else {
            springs = UniformSpring(tx, ty)
        }
        // The spring source is wrapped in a BindingHolder with tag 2, which the spec methods
        // delegate to.
        target = BindingHolder(springs, 2)
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): TaggedHolder {
            // Inflates the chip layout without a parent and without attaching it. A null view
            // throws NullPointerException("rootView"). The result is wrapped as kind 22.
            val view = inflater.inflate(2131558750, null, false) ?: throw NullPointerException("rootView")
            return TaggedHolder(view as Blue3Chip, 22)
        }
    }
}
