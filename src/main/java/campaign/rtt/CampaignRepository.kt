package campaign.rtt

import anchors.ChainStyle
import anchors.ConstrainBlock
import anchors.HorizontalAnchor
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Surface
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import anim.AnimValue
import checks.ValueChecker
import com.midarix.blibli.mta.base.root.core.ui.image.OverlayImageView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import androidx.viewbinding.ViewBinding as RemoteConfig
import database.DataPath
import database.SyncRepo
import database.WriteTarget
import dispatch.BundleContinuation
import dispatch.DirectExecutor
import dispatch.MessengerRpc
import dispatch.TaskRunnable
import events.ListenerRegistry
import app.featureflags.FeatureFlags
import frames.FrameInfo
import kotlin.jvm.functions.Function2
import futures.Completer
import com.google.common.util.concurrent.FutureCallback as FutureListener
import listeners.RequestResultListener
import mapping.ValueMapper
import app.login.EnumEntriesKt
import androidx.constraintlayout.core.parser.CLArray as ArrayNode
import androidx.constraintlayout.core.parser.CLContainer as ContainerNode
import androidx.constraintlayout.core.parser.CLElement as ElementNode
import androidx.constraintlayout.core.parser.CLNumber as NumberNode
import androidx.constraintlayout.core.parser.CLObject as ObjectNode
import parser.StringNode
import reactive.Stream
import reflection.PropertyHandle
import scope.ActionScope
import scope.ScopedAction
import snapshot.OptionsProvider
import validation.Completions
import validation.Validation
import app.storeinfo.ui.TextWatcherAdapter
import java.util.Collections
import java.util.concurrent.ScheduledFuture

public open class CampaignRepository : RemoteConfig, Continuation<Any?, Any?>, ScopedAction,
    FutureListener<Any?>, RequestResultListener {

    // selects which role this instance plays
    public val variant: Int
    public var first: Any? = null
    public var second: Any? = null

    public constructor(variant: Int, first: Any?, second: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    public constructor(second: Any?, first: Any?, flag: Boolean, variant: Int) {
        this.variant = variant
        this.second = second
        this.first = first
    }

    public constructor(editText: EditText) {
        variant = 19
        first = editText
        // Registers the watcher from getTextWatcher, which also stores it in second as a side
        // effect.
        editText.addTextChangedListener(getTextWatcher())
    }

    /**
     * Variant 6 gets a fresh FrameInfo and 18 leaves both fields null. Every other variant gets an
     * empty ListenerRegistry and an empty insertion-ordered set.
     */
    public constructor(variant: Int) {
        this.variant = variant
        when (variant) {
            6 -> {
                first = FrameInfo()
                second = null
            }
            18 -> {
            }
            else -> {
                first = ListenerRegistry(0)
                second = LinkedHashSet<Any?>()
            }
        }
    }

    public constructor(value: AnimValue) {
        variant = 6
        first = FrameInfo()
        second = value
    }

    /**
     * Index -1 maps to "end", 0 to "left" and 1 to "right". Index -2 keeps "start", and any other
     * index also keeps "start" after logging an error.
     */
    public constructor(index: Int, container: ObjectNode) {
        variant = 22
        first = container
        var name = "start"
        when (index) {
            -2 -> {
            }
            -1 -> name = "end"
            0 -> name = "left"
            1 -> name = "right"
            else -> Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
        }
        second = name
    }

    public constructor(handler: Handler) {
        variant = 5
        first = HashMap<Any?, Any?>()
        second = handler
    }

    public open fun afterTextChanged(editable: Editable?) {}

    public fun getShareToSocialResponse(): Stream<*> {
        val response: Stream<*>
        // With the feature flag off, a successful empty partner response is returned without any
        // network call.
        if (!(second as FeatureFlags).isEnabled("featureFlagProductShareToSocialMedia", true)) {
            val emptyResponse: GdnRestCommonResponse = PartnersRestListResponse<Any?>()
            emptyResponse.setSuccess(true)
            response = Stream.just(emptyResponse)
        } else {
            response = (first as ShareRepository).service.fetchPartners()
        }
        return response
    }

    /**
     * The path and value are validated and converted to plain types before the write is scheduled.
     * A rejected value is never queued.
     */
    public fun writeValue(value: Any?) {
        val priority = OptionsProvider.DEFAULT
        val path = second as DataPath
        Validation.validateWritablePath(path)
        ValueChecker(path).check(value)
        val plainValue = ValueMapper.toPlainTypes(value)
        Validation.validateWritableObject(plainValue)
        val node = EnumEntriesKt.nodeFromValue(plainValue, priority)
        val pair = Completions.wrap(null)
        val runnable = TaskRunnable(4, this, node, pair, false)
        (first as SyncRepo).scheduleNow(runnable)
        // The completion task is obtained but not returned, so callers cannot observe the write
        // result.
        val task = pair.task as Task<*>
    }

    public fun setValue(thisRef: Any?, property: PropertyHandle, value: Any?) {
        val oldValue = first
        // The new dimension replaces the stored one before it is serialized into the container
        // under the property name.
        first = value
        oldValue as ChainStyle?
        val dimension = value as ChainStyle
        val container = (second as ConstrainBlock).container
        val name = (property as kotlin.jvm.internal.d_2).getName()
        val min = dimension.min
        val noMin = min.fixed == null && min.token == null
        val current = dimension.value
        val max = dimension.max
        val element: ElementNode
        // When neither min nor max has a fixed value or token, only the bare value is written.
        // Otherwise an object is written with "value" plus whichever of "min" and "max" are set.
        // Min 10 and no max gives {"min":10,"value":…}.
        if (noMin && max.fixed == null && max.token == null) {
            element = current.toElement()
        } else {
            val node: ContainerNode = ObjectNode(CharArray(0))
            if (min.fixed != null || min.token != null) {
                node.put("min", min.toElement())
            }
            if (max.fixed != null || max.token != null) {
                node.put("max", max.toElement())
            }
            node.put("value", current.toElement())
            element = node
        }
        container.put(name, element)
    }

    /**
     * The error code is converted first so both the warning and the listener receive the same
     * error for the write path.
     */
    public override fun onRequestResult(errorCode: String?, errorMessage: String?) {
        val error = SyncRepo.errorFromCode(errorCode, errorMessage)
        val target = first as WriteTarget
        val path = target.path
        val repo = second as SyncRepo
        SyncRepo.warnIfWriteFailed(repo, "Persisted write", path, error)
        SyncRepo.callOnComplete(repo, target.listener, target.path, error)
    }

    public override fun apply(scope: ActionScope, value: Any?): Any? {
        return (first as Function2<Any?, Any?, Any?>).invoke(scope, value)
    }

    public override fun getRoot(): View {
        return when (variant) {
            11 -> first as ImageView
            12 -> first as LinearLayout
            13 -> first as Blue3Checkbox
            14 -> first as ConstraintLayout
            15 -> first as ComposeView
            16 -> first as FrameLayout
            else -> first as LinearLayout
        }
    }

    public override fun onFailure(t: Throwable) {
        when (variant) {
            // For variant 3 a failure is treated as impossible and rethrown. Other variants
            // complete the Completer with an empty unmodifiable list and cancel the scheduled
            // future.
            3 -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
            else -> {
                val list = Collections.unmodifiableList(Collections.emptyList<Any?>())
                (first as Completer).set(list)
                (second as ScheduledFuture<*>).cancel(true)
            }
        }
    }

    public override fun onSuccess(result: Any?) {
        when (variant) {
            3 -> {
                (first as Surface).release()
                (second as SurfaceTexture).release()
            }
            else -> {
                // The result list is copied before it is handed to the Completer.
                val copy = ArrayList<Any?>(result as List<*>)
                (first as Completer).set(copy)
                (second as ScheduledFuture<*>).cancel(true)
            }
        }
    }

    public override fun then(task: Task<Any?>): Any? {
        val rpc = first as MessengerRpc
        var current: Task<*> = task
        // A successful task whose bundle has "google.messenger" triggers a second send of the
        // stored bundle. Every other task is returned unchanged.
        if (task.isSuccessful) {
            val result = task.result as Bundle?
            if (result != null && result.containsKey("google.messenger")) {
                current = rpc.send(second as Bundle).onSuccessTask(DirectExecutor.INSTANCE, BundleContinuation.INSTANCE)
            }
        }
        return current
    }

    public override fun toString(): String {
        return when (variant) {
            21 -> "ObservableProperty(value=" + first + ")"
            else -> super.toString()
        }
    }

    public fun getRootLayout(): LinearLayout {
        return first as LinearLayout
    }

    public fun getComposeView(): ComposeView {
        return first as ComposeView
    }

    public fun getTextWatcher(): TextWatcher {
        // The watcher is created on first use and then reused. The EditText constructor calls this
        // before second is set, so the first call always creates it.
        if ((second as TextWatcherAdapter?) == null) {
            second = TextWatcherAdapter(this, 2)
        }
        return second as TextWatcherAdapter
    }

    /**
     * The frame data is ignored. The stored AnimValue is returned as is.
     */
    public fun getValue(frameInfo: FrameInfo): Any? {
        return second as AnimValue
    }

    /**
     * Writes all frame parameters into the single shared FrameInfo before reading, so calls on one
     * instance must not overlap.
     */
    public fun getValueInternal(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float,
    ): Any? {
        val frameInfo = first as FrameInfo
        frameInfo.startFrame = startFrame
        frameInfo.endFrame = endFrame
        frameInfo.startValue = startValue
        frameInfo.endValue = endValue
        frameInfo.linearProgress = linearProgress
        frameInfo.interpolatedProgress = interpolatedProgress
        frameInfo.overallProgress = overallProgress
        return getValue(frameInfo)
    }

    public companion object {
        @JvmField
        public var instance: CampaignRepository? = null

        @JvmStatic
        public fun inflate(inflater: LayoutInflater): CampaignRepository {
            // Fails fast with the resource name if the required child view is absent.
            val view = inflater.inflate(2131558695, null, false)
            val list = com.bumptech.glide.c_2.g(view, 2131363951) as RecyclerView?
            if (list == null) {
                val resourceName = view.resources.getResourceName(2131363951)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return CampaignRepository(12, view as LinearLayout, list)
        }

        // bit 2 of the mask selects the default margin
        @JvmStatic
        public fun linkTo(scope: CampaignRepository, anchor: HorizontalAnchor, margin: Float, mask: Int) {
            var marginValue = margin
            if ((mask and 2) != 0) {
                marginValue = 0f
            }
            // The gone margin is always written as 0 whatever the mask says.
            val goneMargin = 0f
            val index = anchor.index
            var side = "start"
            // Only -1 and 1 change the side here. Every other index keeps "start", and values
            // other than -2, -1 and 1 also log an error.
            when (index) {
                -2 -> {
                }
                -1 -> side = "end"
                1 -> side = "right"
                else -> Log.e("CCL", "verticalAnchorIndexToAnchorName: Unknown vertical index")
            }
            // The array order is target id, side, margin, gone margin. Readers of this node depend
            // on that position order.
            val array: ContainerNode = ArrayNode(CharArray(0))
            array.add(StringNode.of(anchor.id.toString()))
            array.add(StringNode.of(side))
            array.add(NumberNode(marginValue))
            array.add(NumberNode(goneMargin))
            (scope.first as ObjectNode).put(scope.second as String, array)
        }

        @JvmStatic
        public fun bind(view: View): CampaignRepository {
            // Fails fast with the resource name if the required image view is absent.
            val image = com.bumptech.glide.c_2.g(view, 2131363732) as OverlayImageView?
            if (image == null) {
                val resourceName = view.resources.getResourceName(2131363732)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            return CampaignRepository(20, view as LinearLayout, image)
        }

        @JvmStatic
        public fun getInstance(): CampaignRepository {
            // Double-checked lazy creation of the shared instance, using variant 0.
            var current = instance
            if (current == null) {
                synchronized(CampaignRepository::class.java) {
                    current = instance
                    if (current == null) {
                        current = CampaignRepository(0)
                    }
                    instance = current
                }
            }
            return current!!
        }

    }
}
