/*
 * One class plays many unrelated roles, and the integer variant decides how the two untyped slots
 * first and second are read. As a view binding, getRoot casts first by variant, and the inflate
 * and bind factories build such instances. As a future callback, it either completes a Completer
 * and cancels a ScheduledFuture, or releases a Surface and SurfaceTexture. Other paths return a
 * share list stream gated by a feature flag, attach a text watcher, and fill a reused FrameInfo
 * for animation values. Every method casts the slots blindly, so calling one under the wrong
 * variant throws ClassCastException.
 */
package campaign.rtt

import android.graphics.SurfaceTexture
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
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
import com.midarix.blibli.mta.base.root.core.ui.image.OverlayImageView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Checkbox
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.PartnersRestListResponse
import androidx.viewbinding.ViewBinding as RemoteConfig
import featureflag.FeatureFlagRepository as FeatureFlags
import frames.FrameInfo
import futures.Completer
import com.google.common.util.concurrent.FutureCallback as FutureListener
import io.reactivex.Observable as Stream
import app.storeinfo.ui.TextWatcherAdapter
import app.base.ShareRepository
import java.util.Collections
import java.util.concurrent.ScheduledFuture

public open class CampaignRepository : RemoteConfig,
    FutureListener<Any?> {

    // selects which role this instance plays
    public val variant: Int
    /**
     * Holds a root view, Completer, Surface, FrameInfo, EditText, HashMap or ShareRepository,
     * depending on variant.
     */
    public var first: Any? = null
    /**
     * Holds a child view, ScheduledFuture, SurfaceTexture, AnimValue, Handler, feature flag
     * repository or the lazily created TextWatcherAdapter.
     */
    public var second: Any? = null

    public constructor(variant: Int, first: Any?, second: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Takes second before first, the reverse of the three-argument constructor; flag is not
     * stored.
     */
    public constructor(second: Any?, first: Any?, flag: Boolean, variant: Int) {
        this.variant = variant
        this.second = second
        this.first = first
    }

    public constructor(editText: EditText) {
        variant = 19
        first = editText
        // At this point second is still null, so getTextWatcher creates the adapter, caches it in
        // second and registers that same instance with the EditText.
        editText.addTextChangedListener(getTextWatcher())
    }

    public constructor(value: AnimValue) {
        variant = 6
        // Only this one FrameInfo is allocated, and getValueInternal reuses it on every call.
        first = FrameInfo()
        second = value
    }

    public constructor(handler: Handler) {
        variant = 5
        first = HashMap<Any?, Any?>()
        second = handler
    }

    public open fun afterTextChanged(editable: Editable?) {}

    public fun getShareToSocialResponse(): Stream<*> {
        val response: Stream<*>
        // If isEnabled returns false, the stream emits a single new PartnersRestListResponse
        // marked successful, so subscribers see success and the service is not called.
        if (!(second as FeatureFlags).isEnabled("featureFlagProductShareToSocialMedia", true)) {
            val emptyResponse: GdnRestCommonResponse = PartnersRestListResponse<Any?>()
            emptyResponse.setSuccess(true)
            response = Stream.just(emptyResponse)
        } else {
            response = (first as ShareRepository).service.getProductShareList()
        }
        return response
    }

    public override fun getRoot(): View {
        // The cast depends on variant; 20 from bind and any other unlisted variant fall through to
        // the LinearLayout branch.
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
            // Under variant 3, a failure is treated as unreachable and rethrown with t kept as the
            // cause.
            3 -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", t)
            else -> {
                // Other variants complete the Completer with an empty read-only list, then cancel
                // the scheduled future and allow it to be interrupted if it is running.
                val list = Collections.unmodifiableList(Collections.emptyList<Any?>())
                (first as Completer).set(list)
                (second as ScheduledFuture<*>).cancel(true)
            }
        }
    }

    public override fun onSuccess(result: Any?) {
        when (variant) {
            // Variant 3 releases both the Surface and the SurfaceTexture once the future succeeds.
            3 -> {
                (first as Surface).release()
                (second as SurfaceTexture).release()
            }
            else -> {
                // The result is copied into a new ArrayList, so the Completer holds its own list;
                // a non-List result throws here, before anything is cancelled.
                val copy = ArrayList<Any?>(result as List<*>)
                (first as Completer).set(copy)
                (second as ScheduledFuture<*>).cancel(true)
            }
        }
    }

    public override fun toString(): String {
        return when (variant) {
            // With variant 21 and first = 5, this gives "ObservableProperty(value=5)".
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
        // The adapter is created once and reused; if second holds another type, the cast throws
        // instead.
        if ((second as TextWatcherAdapter?) == null) {
            second = TextWatcherAdapter(this, 2)
        }
        return second as TextWatcherAdapter
    }

    public fun getValue(frameInfo: FrameInfo): Any? {
        return second as AnimValue
    }

    public fun getValueInternal(
        startFrame: Float,
        endFrame: Float,
        startValue: Any?,
        endValue: Any?,
        linearProgress: Float,
        interpolatedProgress: Float,
        overallProgress: Float,
    ): Any? {
        // The fields are overwritten in place, and the same FrameInfo object is handed to getValue
        // on each call.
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
        @JvmStatic
        public fun inflate(inflater: LayoutInflater): CampaignRepository {
            // Inflated without a parent, and the root must be a LinearLayout or the cast below
            // throws.
            val view = inflater.inflate(2131558695, null, false)
            val list = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131363951) as RecyclerView?
            if (list == null) {
                val resourceName = view.resources.getResourceName(2131363951)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Variant 12 makes getRoot cast first to LinearLayout; second holds the RecyclerView.
            return CampaignRepository(12, view as LinearLayout, list)
        }

        @JvmStatic
        public fun bind(view: View): CampaignRepository {
            val image = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, 2131363732) as OverlayImageView?
            if (image == null) {
                val resourceName = view.resources.getResourceName(2131363732)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Variant 20 takes the LinearLayout branch of getRoot; second holds the overlay image
            // view.
            return CampaignRepository(20, view as LinearLayout, image)
        }

    }
}
