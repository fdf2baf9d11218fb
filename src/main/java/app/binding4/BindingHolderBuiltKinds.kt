package app.binding4

// The kinds of app.binding4.BindingHolder that live code builds and reads (copied unchanged from
// BindingHolder.kt, which stays out: its other roles are library copies nothing live names): the
// five-slot view binding built by the adapters and sheets, its getRoot, and the shimmer frame
// binding ProductCallbacks inflates. Only the class header and these imports are new.

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Shared holder whose slots are interpreted according to [kind]: view bindings,
 * animation specs, view type lookups, action mode callbacks and builders.
 */
class BindingHolder : ViewBinding {

    @JvmField
    var kind: Int

    @JvmField
    var quaternary: Any? = null

    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    @JvmField
    var tertiary: Any? = null

    /** Row slots of the developer-menu debug row (kind 21) and the survey option row (kind 8): input, label, extra view. */
    val inputView: Any? get() = secondary
    val textView: Any? get() = tertiary
    val extraView: Any? get() = quaternary

    constructor(root: ViewGroup, rootGroup: ViewGroup, content: Any?, label: TextView, kind: Int) {
        this.kind = kind
        primary = root
        secondary = rootGroup
        quaternary = content
        tertiary = label
    }


    companion object {

        @JvmStatic
        fun inflateShimmerFrame(inflater: LayoutInflater): BindingHolder {
            val view = inflater.inflate(2131558712, null, false)
            var id = 2131362748
            val frame = ViewBindings.findChildViewById<View>(view, 2131362748) as FrameLayout?
            if (frame != null) {
                id = 2131363478
                val content = ViewBindings.findChildViewById<View>(view, 2131363478) as LinearLayout?
                if (content != null) {
                    id = 2131364113
                    val shimmer = ViewBindings.findChildViewById<View>(view, 2131364113) as ShimmerFrameLayout?
                    if (shimmer != null) {
                        // This overload assigns kind 22 and stores the outer frame in secondary.
                        // The inner content goes in primary, and getRoot reads secondary for kind
                        // 22.
                        return BindingHolder(view as FrameLayout, frame, content, shimmer)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    override fun getRoot(): View {
        // Kinds 14 and 22 store their root in secondary. Every other kind, including any kind not
        // listed, reads primary.
        return when (kind) {
            0 -> primary as LinearLayout
            1 -> primary as LinearLayout
            5 -> primary as CardView
            6 -> primary as LinearLayout
            7 -> primary as LinearLayout
            8 -> primary as ConstraintLayout
            9 -> primary as ConstraintLayout
            10 -> primary as ConstraintLayout
            11 -> primary as ConstraintLayout
            12 -> primary as ConstraintLayout
            13 -> primary as ConstraintLayout
            14 -> secondary as NestedScrollView
            16 -> primary as LinearLayout
            17 -> primary as ConstraintLayout
            18 -> primary as ConstraintLayout
            20 -> primary as ConstraintLayout
            21 -> primary as LinearLayout
            22 -> secondary as FrameLayout
            25 -> primary as LinearLayout
            26 -> primary as ConstraintLayout
            27 -> primary as LinearLayout
            else -> primary as ConstraintLayout
        }
    }


    constructor(value: Any?, kind: Int) {
        this.kind = kind
        primary = value
    }

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    constructor(root: FrameLayout, frame: FrameLayout, content: LinearLayout, shimmer: ShimmerFrameLayout) {
        kind = 22
        secondary = root
        tertiary = frame
        primary = content
        quaternary = shimmer
    }
}
