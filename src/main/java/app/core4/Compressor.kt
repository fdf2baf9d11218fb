/*
 * Holds one untyped value plus a kind code and implements many callback interfaces, so a single
 * object can act as a camera session callback, a Binder ID reader, a sorted entry list, a barcode
 * view, a canvas transform helper and more. Each method casts value to the type it needs, so the
 * value a constructor or factory stores must match the methods later called on the instance. Kind
 * changes behaviour only in the int constructor, onConfigureFailed, onSuccess, onConfirm and
 * toString. The entry-list methods addAll and insertSorted share value as one ArrayList, and kind
 * 5's toString prints that list.
 */
package app.core4

import android.graphics.Point
import android.graphics.Rect
import android.hardware.camera2.CameraAccessException
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Surface
import android.view.View

import androidx.camera.core.S_2
import androidx.camera.core.b0_2
import androidx.camera.core.impl.`DeferrableSurface$SurfaceClosedException` as SurfaceClosedException
import androidx.camera.core.u_2
import androidx.camera.core.y_2

import app.addendum.AddendumInitCallback
import app.addendum.FixedAddendum
import app.anim.AnimationStates
import app.anim.DecaySpec
import app.anim.FloatSpec
import app.anim.SpecProvider
import app.barcode.BarcodeData
import app.barcode.BarcodeDetails
import app.binding.RootBinding
import app.camera.Camera2Device
import app.camera.OptionVisitor
import app.camera.SelectionHelper
import app.camera.SurfaceClosedTask
import app.camerabase.ImmutableOptions
import app.camerabase.ListenerHolder
import app.camerabase.MutableOptions
import app.camerabase.OptionsConfig
import app.camerabase.SessionSetup
import app.camlog.CameraLog
import app.common.SizeFactory
import app.common.ValueHolder
import app.connection.DismissibleDialogOwner
import app.core.multi.TaggedHolder
import app.dialog2.ConfirmCallback
import app.entries.CoreEntry
import app.executors.CameraExecutors
import app.futures.ResultCallback
import app.geometry.PackedOffset
import app.geometry.PackedSize
import app.ipc3.OpenIdService
import app.ipc3.ServiceProxy
import app.loader.LoadTracker
import app.inapp.ConsentCompare
import app.measure.ConsumerWrapper
import app.measure.NetworkCallback
import app.measure.OffsetValue
import app.moduleinstall.ModuleAvailabilityRequest
import app.moduleinstall.ModuleInstallApi
import app.moduleinstall.ModuleInstallCallbackStub
import app.moduleinstall.ModuleInstallServiceProxy
import app.moduleinstall.RemoteHolder
import app.openid.OpenIdSource
import app.device.RemoteIdReader
import app.productedit.EditFlowFactory
import app.productedit.EditFlowModelBuilder
import app.pushlog.PushLogger
import app.registry.CompressorRegistry
import app.runtime.Addendum
import app.runtime.EqualityPolicy
import app.rx.ArrayFunction
import app.rx.Mapper2
import app.rxerror.ErrorValue
import app.rxevent.EventNotification
import app.rxutil.ObjectChecks
import app.scroll.ScrollHandle
import app.showcase.TargetClickListener
import app.snap.SettleAnimations
import app.snap.SettleBehavior
import app.snap.SettleCallback
import app.snap.SettleContinuation
import app.states.StateFactory
import app.task.TaskRunner
import app.tutorial.DismissListener

import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Chip
import com.midarix.blibli.mta.product.model.dto.EditFlowModel
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.google.android.gms.common.api.internal.G_2
import com.google.android.gms.common.api.internal.v_2
import com.google.android.gms.internal.base.zac
import com.google.android.gms.internal.mlkit_vision_barcode.zzyb
import com.google.android.gms.tasks.TaskCompletionSource
import com.moengage.pushbase.push.PushMessageListener

import java.io.IOException
import java.lang.reflect.Field
import java.security.MessageDigest
import java.util.Collections
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

// Shared adapter for many callbacks; [kind] selects which behaviour applies to [value].
class Compressor(@JvmField var value: Any?, @JvmField val kind: Int) : ResultCallback, u_2, v_2, ConfirmCallback,
    RemoteIdReader, DismissListener, TargetClickListener, NetworkCallback, SpecProvider, RootBinding, ArrayFunction,
    Mapper2, SettleBehavior, BarcodeData, BarcodeDetails, com.google.android.gms.common.internal.e_2 {

    /**
     * Only the request is kept as value; accept later writes it into the outgoing parcel.
     */
    constructor(api: ModuleInstallApi?, request: ModuleAvailabilityRequest?) : this(request, 7)

    /**
     * The uploader becomes value, and onFailure forwards results to it.
     */
    constructor(uploader: ConsumerWrapper?, tag: String?) : this(uploader, 18)

    /**
     * Kinds 2 and 5 start with a null value, which insertSorted or addAll fill lazily. Kind 6 gets
     * fresh mutable options for buildHelper. Any other kind gets a new PushMessageListener for
     * getPushListener.
     */
    constructor(kind: Int) : this(
        when (kind) {
            2, 5 -> null
            6 -> MutableOptions.create()
            else -> PushMessageListener()
        },
        kind
    )

    /**
     * Making the field accessible here lets later reflective use skip Java access checks.
     */
    constructor(field: Field) : this(field, 15) {
        field.isAccessible = true
    }

    companion object {
        /**
         * This is a global mutable slot; no method of this class writes it.
         */
        @JvmField
        var instance: Compressor? = null

        @JvmStatic
        fun obtain(): Compressor = CompressorRegistry.getDefault()

        @JvmStatic
        fun fromName(code: String?): Compressor {
            // Only a code of exactly one character is mapped through ConsentCompare.fromChar. A
            // null, empty or longer string such as "AB" gives UNINITIALIZED. describeState maps
            // the state back to a character.
            val state = if (!TextUtils.isEmpty(code) && code!!.length <= 1) ConsentCompare.fromChar(code[0]) else OffsetValue.UNINITIALIZED
            return Compressor(state, 17)
        }

        @JvmStatic
        fun fromListener(holder: ListenerHolder): Compressor {
            val compressor = Compressor(6)
            // The listener is registered before the compressor is returned, so the holder can
            // reach the new compressor and its options from the start.
            holder.addListener(OptionVisitor(2, compressor, holder))
            return compressor
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater): Compressor {
            // With a null parent and attachToRoot false, the view is returned unattached. A null
            // result throws with "rootView", and the cast requires the layout's root to be a
            // Blue3Chip.
            val view = inflater.inflate(2131558749, null, false) ?: throw NullPointerException("rootView")
            return Compressor(view as Blue3Chip, 21)
        }

        @JvmStatic
        fun isFromMoEngagePlatform2(pushPayload: Bundle): Boolean {
            return try {
                // Both the key and the exact value "moengage" are required. Because the literal is
                // on the left, a null value gives false, and any exception is logged and also
                // yields false.
                pushPayload.containsKey("push_from") && "moengage" == pushPayload.getString("push_from")
            } catch (e: Exception) {
                PushLogger.error("PushBase_5.3.00_MoEPushHelper isFromMoEngagePlatform() : ", e);
                false
            }
        }

        @JvmStatic
        fun isFromMoEngageMap(map: Map<*, *>): Boolean {
            return try {
                // A non-String value under the key fails the cast, and that exception is caught,
                // logged and turned into false.
                map.containsKey("push_from") && "moengage" == map["push_from"] as String?
            } catch (e: Exception) {
                PushLogger.error("PushBase_5.3.00_MoEPushHelper isFromMoEngagePlatform() : ", e);
                false
            }
        }
    }

    /**
     * Returns early when the other compressor has no list. When this one has none, a list sized to
     * the other's entry count is created. Every entry goes through insertSorted, so the result
     * stays ordered by meta.order whatever order the other list had.
     */
    fun addAll(other: Compressor) {
        (other.value as ArrayList<*>?) ?: return
        if (value as ArrayList<CoreEntry>? == null) {
            value = ArrayList<CoreEntry>((other.value as ArrayList<*>).size)
        }
        for (entry: CoreEntry in other.value as ArrayList<CoreEntry>) {
            insertSorted(entry);
        }
    }

    fun buildHelper(): SelectionHelper {
        // Value must be the MutableOptions that a kind 6 instance starts with.
        val options = ImmutableOptions.from(value as MutableOptions);
        return SelectionHelper(options, 6);
    }

    @Throws(RemoteException::class)
    override fun readId(binder: IBinder?): String? {
        val b = value as OpenIdSource
        val packageName = b.context.packageName
        // The fingerprint is cached on the source. If computing it fails, the field stays null,
        // this call throws "sign is empty", and the next call tries again.
        if (b.signature == null) {
            // SHA-1 fingerprint of the first signing certificate, computed once
            try {
                val bs = b.context.packageManager.getPackageInfo(packageName, 64).signatures!![0].toByteArray()
                val digest = MessageDigest.getInstance("SHA1").digest(bs)
                val builder = StringBuilder()
                for (b1 in digest) {
                    // Masking with 0xff gives 0..255, and OR-ing 0x100 forces three hex digits;
                    // substring(1, 3) then drops the leading 1. For example, byte -1 becomes
                    // 0x1ff, giving "ff", and byte 10 becomes 0x10a, giving "0a".
                    builder.append(Integer.toHexString((b1.toInt() and 0xff) or 0x100).substring(1, 3))
                }
                b.signature = builder.toString()
            } catch (e: Throwable) {
            }
        }
        val sign = b.signature ?: throw RuntimeException("sign is empty")
        val service: OpenIdService?
        if (binder == null) {
            service = null
        } else {
            // An implementation living in this process is used directly; otherwise the raw binder
            // is wrapped in a ServiceProxy.
            val localInterface = binder.queryLocalInterface("com.heytap.openid.IOpenID")
            if (localInterface != null && localInterface is OpenIdService) {
                service = localInterface
            } else {
                val created = ServiceProxy()
                created.remote = binder
                service = created
            }
        }
        // This can happen only when binder is null.
        if (service == null) {
            throw RuntimeException("getSerId null")
        }
        // A proxy supplies its stored remote; a local implementation falls back to the original
        // binder.
        val remote: IBinder = (service as? ServiceProxy)?.remote ?: binder!!
        val parcel = Parcel.obtain()
        val reply = Parcel.obtain()
        try {
            // The request is written in a fixed order: interface token, package name, hex
            // signature, then the literal "OUID". It is sent as transaction code 1.
            parcel.writeInterfaceToken("com.heytap.openid.IOpenID")
            parcel.writeString(packageName)
            parcel.writeString(sign)
            parcel.writeString("OUID")
            remote.transact(1, parcel, reply, 0)
            // readException rethrows any error the remote side reported before the result string
            // is read.
            reply.readException()
            return reply.readString()
        } finally {
            reply.recycle()
            parcel.recycle()
        }
    }

    /**
     * The first argument must be the client holder and the second the completion source. The
     * callback stub wraps the source and is written before the request, then the parcel is sent
     * with code 1.
     */
    override fun accept(o1: Any?, o2: Any?) {
        val client = o1 as RemoteHolder
        val source = o2 as TaskCompletionSource<*>

        val callback = ModuleInstallCallbackStub(0, source);
        val service = client.service as ModuleInstallServiceProxy;
        val parcel = service.zaa();
        zac.zad(parcel, callback);
        zac.zac(parcel, value as ModuleAvailabilityRequest);
        service.zac(1, parcel);
    }

    override fun apply(o1: Any?): Any? {
        val t = o1 as Array<Any?>
        // Exactly five arguments are required; for example, a four-element array throws "Array of
        // size 5 expected but got 4". Elements are passed to create in array order.
        if (t.size != 5) {
            throw IllegalArgumentException("Array of size 5 expected but got ${t.size}")
        }
        val builder = this.value as EditFlowModelBuilder
        return (builder.block as EditFlowFactory).create(t[0], t[1], t[2], t[3], t[4]) as EditFlowModel
    }

    /**
     * getView and getRoot return the same chip stored by inflate.
     */
    override fun getView(): View = value as Blue3Chip

    fun getRoot(): Blue3Chip = value as Blue3Chip

    override fun onError(o1: Any?) {
        val th = o1 as Throwable
        // A null error fails here with "error is null" before any notification is built. The
        // wrapped error is then forwarded to the Mapper2 held in value.
        ObjectChecks.requireNonNull(th, "error is null")
        val notification = EventNotification(ErrorValue(th))
        (value as Mapper2).onError(notification)
    }

    /**
     * Every index returns the same FloatSpec held in value.
     */
    override fun get(index: Int): FloatSpec = value as FloatSpec

    fun obtainAddendumResult(): Addendum {
        val tracker = LoadTracker.get()
        // When the load state is 1, a fixed true result is returned at once. Otherwise a state
        // starting at false is returned, and a callback holding that state and this compressor is
        // registered with the tracker.
        return if (tracker.getLoadState() == 1) {
            FixedAddendum(true)
        } else {
            val state = StateFactory.create(false, EqualityPolicy.DEFAULT)
            tracker.registerCallback(AddendumInitCallback(state, this))
            state
        }
    }

    /**
     * The four animation callbacks are deliberate no-ops.
     */
    override fun onAnimationComplete(code: Int) {}

    override fun onAnimationEnd() {}

    override fun onAnimationReset() {}

    override fun onAnimationStart() {}

    override fun onConfigureFailed(e: Throwable) {
        // Kind 1 handles camera configuration failures, kind 24 closes its S_2, and any other kind
        // only logs the error.
        when (kind) {
            1 -> {
                // For a closed surface, the first active session config containing that surface is
                // located, and its first error listener is posted to the main thread. If no config
                // matches or it has no listeners, the method returns without logging or changing
                // state.
                if (e is SurfaceClosedException) {
                    val camera = value as Camera2Device
                    val surface = e.a
                    var select: SessionSetup? = null
                    for (setup in camera.attachState.getActiveSessionConfigs() as Collection<SessionSetup>) {
                        if (Collections.unmodifiableList(setup.surfaces).contains(surface)) {
                            select = setup
                            break
                        }
                    }
                    if (select != null) {
                        val executor = CameraExecutors.mainThreadExecutor()
                        val listeners = select.errorListeners
                        if (!listeners.isEmpty()) {
                            val listener = listeners[0] as y_2
                            camera.debugLog("Posting surface closed", Throwable())
                            executor.execute(SurfaceClosedTask(listener, select))
                            return
                        }
                    }
                    return
                }
                // A cancellation is only logged; the camera state is left untouched.
                if (e is CancellationException) {
                    (value as Camera2Device).debugLog("Unable to configure camera cancelled", null)
                } else {
                    // The state is changed only when the current state is 4; otherwise only the
                    // logging below runs.
                    if ((value as Camera2Device).state == 4) {
                        (value as Camera2Device).setState(4, androidx.camera.core.e_2(4, e), true)
                    }
                    // Access and timeout errors are logged differently. Other exception types get
                    // no log beyond the possible state change.
                    if (e is CameraAccessException) {
                        (value as Camera2Device).debugLog("Unable to configure camera due to " + e.message, null)
                    } else if (e is TimeoutException) {
                        CameraLog.warn(
                            "Camera2CameraImpl",
                            "Unable to configure camera " + (value as Camera2Device).cameraInfo.cameraId + ", timeout!"
                        )
                    }
                }
            }
            24 -> (value as S_2).close()
            else -> CameraLog.error("ProcessingSurfaceTextur", "Failed to extract Listenable<Surface>.", e)
        }
    }

    override fun onConfirm() {
        when (kind) {
            // Kind 27 first dismisses the no-internet dialog, then retries only if a retry handler
            // exists.
            27 -> {
                val b = value as BaseMtaActivity
                b.dismissNoInternetConnectionDialog()
                b.getRetryHandler()?.retry()
            }
            else -> {
                val v = value as DismissibleDialogOwner
                val dialogView = v.getDialogView()
                // Retry runs only when a dialog view was present.
                if (dialogView != null) {
                    dialogView.dismissConnectionTimeoutDialog()
                    v.retry()
                }
                v.getDialogView()?.dismissConnectionTimeoutDialog()
            }
        }
    }

    override fun onTargetClick(view: View) {
        val activity = value as MainActivity
        val repository = activity.appTutorialRepository
        // Only the click path records the onboarding flag; apply writes it asynchronously. Both
        // paths then notify the activity and drop its onboarding reference.
        repository.preferences.edit().putBoolean("reorderMoreMenuOnboarding", true).apply()
        activity.onMoreMenuOnboardingFinished()
        activity.moreMenuOnboarding = null
    }

    override fun onDismiss() {
        val activity = value as MainActivity
        activity.onMoreMenuOnboardingFinished()
        activity.moreMenuOnboarding = null
    }

    override fun onSuccess(o1: Any?) {
        when (kind) {
            // Kinds 1 and 24 ignore success. Other kinds hand the surface on while holding the
            // lock object in value's k field.
            1, 24 -> {
            }
            else -> {
                val surface = o1 as Surface
                synchronized((value as b0_2).k) {
                    (value as b0_2).p.a(1, surface)
                }
            }
        }
    }

    /**
     * The animation starts from a fresh state built with 0 and the fling velocity, and decays
     * using the DecaySpec held in value.
     */
    override fun settle(
        handle: ScrollHandle,
        offset: Float,
        velocity: Float,
        callback: SettleCallback,
        continuation: SettleContinuation
    ): Any? = SettleAnimations.animate(
        handle, offset, AnimationStates.create(0.0f, velocity, 28), value as DecaySpec, callback, continuation
    )

    /**
     * The box spans the min and max of the corner coordinates. For example, points (2,5), (8,1)
     * and (4,9) give left 2, top 1, right 8, bottom 9. No points gives null.
     */
    override fun getBoundingBox(): Rect? {
        val points = (value as zzyb).zzo()
        if (points != null) {
            var right = Int.MIN_VALUE
            var left = Int.MAX_VALUE
            var top = Int.MAX_VALUE
            var bottom = Int.MIN_VALUE
            for (point in points) {
                left = Math.min(left, point.x)
                right = Math.max(right, point.x)
                top = Math.min(top, point.y)
                bottom = Math.max(bottom, point.y)
            }
            return Rect(left, top, right, bottom)
        }
        return null
    }

    override fun getCornerPoints(): Array<Point>? = (value as zzyb).zzo()

    override fun getDisplayValue(): String? = (value as zzyb).zzm()

    override fun getFormat(): Int = (value as zzyb).zza()

    override fun h(): OptionsConfig = throw NullPointerException()

    fun getPushListener(): PushMessageListener = value as PushMessageListener

    override fun getValueFormat(): Int = (value as zzyb).zzb()

    /**
     * Returns the inner value of the ValueHolder, not the holder itself.
     */
    override fun supply(): Any? = (value as ValueHolder).value

    /**
     * The work is deferred by posting a TaskRunner built from this and 20 through value's q.W.
     */
    fun refreshView() {
        (value as G_2).q.W.post(TaskRunner(this, 20))
    }

    /**
     * The saved packed size is shrunk by the left and right insets (f + f2) and the top and bottom
     * insets (f1 + f3), then the origin moves by (f, f1). For example, a saved size of 100x80 with
     * insets 10, 5, 20, 15 becomes 70x60 with a translation of (10, 5).
     */
    fun resizeBounds(f: Float, f1: Float, f2: Float, f3: Float) {
        val holder = value as TaggedHolder
        val canvas = holder.getRootLinear()
        val f5 = PackedSize.getWidth(holder.getSavedTimestamp());
        val f6 = PackedSize.getHeight(holder.getSavedTimestamp());
        val f7 = f2 + f;
        val f8 = f5 - f7;
        val f9 = f3 + f1;
        val f10 = f6 - f9;
        val size = SizeFactory.create(f8, f10)
        // The negated >= form also rejects NaN. The check runs before the size or canvas changes,
        // so a failure leaves both untouched.
        if (!(PackedSize.getWidth(size) >= 0f) || !(PackedSize.getHeight(size) >= 0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        holder.setTimestamp(size)
        canvas.translate(f, f1)
    }

    fun rotateView(f: Float, l: Long) {
        val holder = value as TaggedHolder
        val canvas = holder.getRootLinear()
        var f2 = PackedOffset.getX(l);
        var f3 = PackedOffset.getY(l)
        // Moving to the pivot, rotating, then moving back turns the content about the packed point
        // l rather than the origin. Reordering these steps would shift the result.
        canvas.translate(f2, f3);
        canvas.rotate(f)
        canvas.translate(-PackedOffset.getX(l), -PackedOffset.getY(l))
    }

    fun scaleView(f: Float, f1: Float, l: Long) {
        val holder = value as TaggedHolder
        val canvas = holder.getRootLinear();
        var f2 = PackedOffset.getX(l);
        var f3 = PackedOffset.getY(l)
        // This uses the same pivot pattern as rotateView, so scaling keeps point l fixed.
        canvas.translate(f2, f3);
        canvas.scale(f, f1)
        canvas.translate(-PackedOffset.getX(l), -PackedOffset.getY(l))
    }

    fun setRect(f: Float, f1: Float, f2: Float, f3: Float, i1: Int) {
        val holder = value as TaggedHolder
        val canvas = holder.getRootLinear()
        // The clip is applied directly to the holder's root canvas, with i1 passed as the clip
        // mode.
        canvas.clipRect(f, f1, f2, f3, i1)
    }

    fun translateView(f: Float, f1: Float) {
        val holder = value as TaggedHolder
        val canvas = holder.getRootLinear()
        canvas.translate(f, f1)
    }

    /**
     * This is the inverse of fromName and requires value to be an OffsetValue.
     */
    fun describeState(): String = ConsentCompare.toChar(value as OffsetValue).toString()

    /**
     * A missing list is created and stored on first insert.
     */
    fun insertSorted(entry: CoreEntry) {
        (value as ArrayList<CoreEntry>?) ?: ArrayList<CoreEntry>().also { value = it }
        val list = value as ArrayList<CoreEntry>
        var i = 0
        val size = list.size
        while (i < size) {
            val current = list[i]
            // The entry is inserted before the first strictly greater order, so equal orders keep
            // arrival order. For example, inserting order 3 into orders [1,3,3,5] places it at
            // index 3, before the 5.
            if (current.meta.order > entry.meta.order) {
                list.add(i, entry)
                return
            }
            i += 1
        }
        list.add(entry)
    }

    /**
     * The url and headers are not passed on. The result is forwarded with true alongside status,
     * error and body.
     */
    override fun onFailure(url: String?, status: Int, error: IOException?, body: ByteArray?, headers: Map<*, *>?) {
        (value as ConsumerWrapper).onResult(true, status, error, body)
    }

    override fun toString(): String {
        when (kind) {
            // Kind 5 prints each entry followed by a newline, and a null list gives an empty
            // string. Other kinds use the default Object text.
            5 -> {
                val list: ArrayList<CoreEntry> = value as ArrayList<CoreEntry>? ?: return ""
                val stringBuilder: StringBuilder = StringBuilder()
                val iterator: Iterator<CoreEntry> = list.iterator()
                while (iterator.hasNext()) {
                    val entry: CoreEntry = iterator.next()
                    stringBuilder.append(entry.toString()).append('\n')
                }
                return stringBuilder.toString()
            }
            else -> {
                return super.toString()
            }
        }
    }
}
