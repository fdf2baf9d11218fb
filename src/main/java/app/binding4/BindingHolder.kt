/*
 * BindingHolder packs many unrelated roles into four untyped slots (primary, secondary, tertiary,
 * quaternary) plus an integer kind. Each constructor or factory fills the slots in its own order,
 * and each method casts them back to the types its role expects. The companion factories inflate
 * or bind a layout, check its required children in a fixed order, and build a holder whose kind
 * tells getRoot where the root view sits. The animation methods loop over vector dimensions,
 * delegate each index to a per-dimension spec, and return result vectors that are created on first
 * use and then reused. The view-type, action-mode and loader methods keep their maps, lists and
 * registries in the slots set by their constructors. Calling a method on a holder built for
 * another role fails at the first slot cast.
 */
package app.binding4

import actionmode.SupportActionMode
import actionmode.SupportActionModeWrapper
import adapters.AdapterItem
import adapters.FilterFragment
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.SparseArray
import android.util.SparseIntArray
import android.view.ActionMode
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentContainerView
import animation.AppConfig
import animation.CompletionListener
import animation.FloatAnimationSpec
import animation.MultiPickupSelectionViewModel
import app.binding3.ProductItemBinding
import app.binding3.ShimmerContentBinding
import arraymap.SimpleMap
import callbacks.IndexedCallback
import colorcompat.DefaultLambda
import androidx.viewbinding.ViewBindings
import com.facebook.shimmer.ShimmerFrameLayout
import com.midarix.blibli.mta.lib.blue3.widget.Blue3SpannableTextView
import com.yalantis.ucrop.UCropActivity
import decay.DecaySpec
import emptylist.ConsumerAdapter
import entries.Entry
import entrylist.EntryListHolder
import fling.FlingDefaults
import fling.FlingSpline
import flingcalc.FlingCalculator
import kotlin.LazyKt
import loader.BuilderInitializer
import loader.ComponentRegistry
import loader.DefaultInitializer
import loader.VerificationDialogFragment
import loaderconfig.LoaderDefaults
import loaderconfig.LoaderOptions
import menuitem.SupportMenuItem
import menuwrap.MenuItemWrapper
import menuwrap.MenuWrapper
import menuwrap.SupportMenu
import presenter.BasePresenter
import rangeutil.RangeUtils
import requestoptions.RequestDefaults
import textutil.TextBuilders
import viewroot.RootHolder
import viewtypes.ViewTypeStorage

/**
 * Shared holder whose slots are interpreted according to [kind]: view bindings,
 * animation specs, view type lookups, action mode callbacks and builders.
 */
class BindingHolder : RootHolder, MultiPickupSelectionViewModel, FilterFragment {

    /**
     * Role tag set by every constructor and read only by getRoot and the root getters. For
     * example, bindIconLabel uses 12, inflateTextPair 1, inflateRating 14 and inflateShimmerFrame
     * 22.
     */
    @JvmField
    var kind: Int

    /**
     * Mutable slot. getEndVelocity and getDecayTargetValue cache their result vectors here,
     * buildToast stores the Toast it builds, and onCreateActionMode keeps its menu map here.
     */
    @JvmField
    var quaternary: Any? = null

    /**
     * The only slot fixed after construction. Depending on kind it holds the root view, content
     * view, context, callback, spec or per-dimension delegate.
     */
    @JvmField
    val primary: Any?

    @JvmField
    var secondary: Any? = null

    /**
     * getVelocityFromNanos and getDecayVelocityFromNanos both cache their result vector here.
     * Other roles keep a label, an adapter item or the action mode wrapper list in this slot.
     */
    @JvmField
    var tertiary: Any? = null

    /**
     * Arguments are not stored in parameter order: content goes to quaternary and label to
     * tertiary. bindIconLabel therefore ends up with the icon in quaternary and the label in
     * tertiary.
     */
    constructor(root: ViewGroup, rootGroup: ViewGroup, content: Any?, label: TextView, kind: Int) {
        this.kind = kind
        primary = root
        secondary = rootGroup
        quaternary = content
        tertiary = label
    }

    /**
     * Each factory tracks the id it is checking in a local variable, so the exception names the
     * first required child that is missing.
     */
    companion object {
        @JvmStatic
        fun bindIconLabel(view: View): BindingHolder {
            // The cast runs before any child lookup, so a root that is not a ConstraintLayout
            // fails here instead of reporting a missing id.
            val layout = view as ConstraintLayout
            // If the icon is found but the label is not, id has moved on to 2131364565 by the time
            // of the throw, so the message names the label.
            var id = 2131363175
            val icon = ViewBindings.findChildViewById(view, 2131363175) as ImageView?
            if (icon != null) {
                id = 2131364565
                val label = ViewBindings.findChildViewById(view, 2131364565) as TextView?
                if (label != null) {
                    // The layout is passed as both root and rootGroup. With kind 12, getRoot
                    // returns primary as a ConstraintLayout.
                    return BindingHolder(layout, layout, icon, label, 12)
                }
            }
            // The resource name is looked up only to build the message. The failure itself is
            // always a NullPointerException.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        @JvmStatic
        fun inflateSpannableText(inflater: LayoutInflater): BindingHolder {
            // The view is inflated with no parent and is not attached, so the caller decides where
            // the returned root is added.
            val view = inflater.inflate(2131558607, null, false)
            var id = 2131363521
            // Several children are only checked for presence and then dropped. The holder keeps
            // just the root, the spannable text and two of the TextViews.
            if ((ViewBindings.findChildViewById(view, 2131363521) as LinearLayout?) != null) {
                id = 2131364214
                val spannableText = ViewBindings.findChildViewById(view, 2131364214) as Blue3SpannableTextView?
                if (spannableText != null) {
                    id = 2131364833
                    if ((ViewBindings.findChildViewById(view, 2131364833) as TextView?) != null) {
                        id = 2131364834
                        val secondText = ViewBindings.findChildViewById(view, 2131364834) as TextView?
                        if (secondText != null) {
                            id = 2131365108
                            if ((ViewBindings.findChildViewById(view, 2131365108) as TextView?) != null) {
                                id = 2131365109
                                if ((ViewBindings.findChildViewById(view, 2131365109) as TextView?) != null) {
                                    id = 2131365110
                                    val thirdText = ViewBindings.findChildViewById(view, 2131365110) as TextView?
                                    if (thirdText != null) {
                                        // Kind 0 is read by getRoot and getLinearRoot as a
                                        // LinearLayout in primary.
                                        return BindingHolder(view as LinearLayout, spannableText, secondText, thirdText, 0)
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        @JvmStatic
        fun inflateTextPair(inflater: LayoutInflater): BindingHolder {
            // Lookups run in order: first text, second text, then a divider of any View type.
            val view = inflater.inflate(2131558694, null, false)
            var id = 2131364462
            val firstText = ViewBindings.findChildViewById(view, 2131364462) as TextView?
            if (firstText != null) {
                id = 2131364602
                val secondText = ViewBindings.findChildViewById(view, 2131364602) as TextView?
                if (secondText != null) {
                    id = 2131365267
                    val divider = ViewBindings.findChildViewById(view, 2131365267)
                    if (divider != null) {
                        // Resolves to the four-argument LinearLayout constructor, which sets kind
                        // 1 and stores the divider in secondary and the texts in tertiary and
                        // quaternary.
                        return BindingHolder(view as LinearLayout, firstText, secondText, divider)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        @JvmStatic
        fun inflateItemTriple(inflater: LayoutInflater): BindingHolder {
            val view = inflater.inflate(2131558664, null, false)
            var id = 2131363073
            // Each included item is checked by id first and then bound as its own
            // ProductItemBinding, so a problem inside an item comes from that bind call.
            val firstItem = ViewBindings.findChildViewById(view, 2131363073)
            if (firstItem != null) {
                val firstBinding = ProductItemBinding.bind(firstItem)
                id = 2131363074
                val secondItem = ViewBindings.findChildViewById(view, 2131363074)
                if (secondItem != null) {
                    val secondBinding = ProductItemBinding.bind(secondItem)
                    id = 2131363076
                    val thirdItem = ViewBindings.findChildViewById(view, 2131363076)
                    if (thirdItem != null) {
                        val thirdBinding = ProductItemBinding.bind(thirdItem)
                        // The holder keeps the three item bindings instead of their views, with
                        // kind 6.
                        return BindingHolder(view as LinearLayout, firstBinding, secondBinding, thirdBinding, 6)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        @JvmStatic
        fun inflateWebContent(inflater: LayoutInflater): BindingHolder {
            val view = inflater.inflate(2131558739, null, false)
            var id = 2131363064
            val webViewPlaceholder = ViewBindings.findChildViewById(view, 2131363064)
            if (webViewPlaceholder != null) {
                // The placeholder child is itself the shimmer root, so its binding is constructed
                // directly from it instead of being looked up through a bind call.
                val webViewPlaceholderBinding = ShimmerContentBinding(webViewPlaceholder as ShimmerFrameLayout, 2)
                id = 2131364584
                val errorMessage = ViewBindings.findChildViewById(view, 2131364584) as TextView?
                if (errorMessage != null) {
                    id = 2131365439
                    val webView = ViewBindings.findChildViewById(view, 2131365439) as WebView?
                    if (webView != null) {
                        // Kind 7 holds the placeholder binding, the error text and the WebView
                        // beside the LinearLayout root.
                        return BindingHolder(view as LinearLayout, webViewPlaceholderBinding, errorMessage, webView, 7)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        @JvmStatic
        fun inflateToolbarScreen(inflater: LayoutInflater): BindingHolder {
            val view = inflater.inflate(2131558964, null, false)
            var id = 2131361988
            // The button is required and kept. The ImageView and two TextViews checked below are
            // required but not kept.
            val button = ViewBindings.findChildViewById(view, 2131361988) as Button?
            if (button != null) {
                id = 2131363181
                if ((ViewBindings.findChildViewById(view, 2131363181) as ImageView?) != null) {
                    id = 2131364247
                    val toolbar = ViewBindings.findChildViewById(view, 2131364247) as Toolbar?
                    if (toolbar != null) {
                        id = 2131364665
                        if ((ViewBindings.findChildViewById(view, 2131364665) as TextView?) != null) {
                            id = 2131365085
                            if ((ViewBindings.findChildViewById(view, 2131365085) as TextView?) != null) {
                                id = 2131365245
                                val divider = ViewBindings.findChildViewById(view, 2131365245)
                                if (divider != null) {
                                    // Button and the divider are not ViewGroups, so this goes to
                                    // the positional constructor: button in secondary, toolbar in
                                    // tertiary, divider in quaternary, kind 13.
                                    return BindingHolder(view as ConstraintLayout, button, toolbar, divider, 13)
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        @JvmStatic
        fun inflateRating(inflater: LayoutInflater): BindingHolder {
            val view = inflater.inflate(2131559010, null, false)
            var id = 2131363462
            val layout = ViewBindings.findChildViewById(view, 2131363462) as LinearLayout?
            if (layout != null) {
                id = 2131363881
                val ratingBar = ViewBindings.findChildViewById(view, 2131363881) as RatingBar?
                if (ratingBar != null) {
                    id = 2131365077
                    val label = ViewBindings.findChildViewById(view, 2131365077) as TextView?
                    if (label != null) {
                        // Resolves to the NestedScrollView constructor, which puts the scroll root
                        // in secondary and sets kind 14. That is why getRoot and getScrollRoot
                        // read secondary for this kind.
                        return BindingHolder(view as NestedScrollView, layout, ratingBar, label)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        @JvmStatic
        fun inflateTwoButtons(inflater: LayoutInflater): BindingHolder {
            val view = inflater.inflate(2131558494, null, false)
            var id = 2131362014
            val primaryButton = ViewBindings.findChildViewById(view, 2131362014) as Button?
            if (primaryButton != null) {
                id = 2131362015
                val secondaryButton = ViewBindings.findChildViewById(view, 2131362015) as Button?
                if (secondaryButton != null) {
                    id = 2131362684
                    val layoutContainer = ViewBindings.findChildViewById(view, 2131362684) as FragmentContainerView?
                    if (layoutContainer != null) {
                        // Positional constructor with kind 20: the two buttons go in secondary and
                        // tertiary, the fragment container in quaternary.
                        return BindingHolder(view as ConstraintLayout, primaryButton, secondaryButton, layoutContainer, 20)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        @JvmStatic
        fun inflateShimmerFrame(inflater: LayoutInflater): BindingHolder {
            val view = inflater.inflate(2131558712, null, false)
            var id = 2131362748
            val frame = ViewBindings.findChildViewById(view, 2131362748) as FrameLayout?
            if (frame != null) {
                id = 2131363478
                val content = ViewBindings.findChildViewById(view, 2131363478) as LinearLayout?
                if (content != null) {
                    id = 2131364113
                    val shimmer = ViewBindings.findChildViewById(view, 2131364113) as ShimmerFrameLayout?
                    if (shimmer != null) {
                        // Resolves to the FrameLayout constructor (kind 22), which puts the outer
                        // frame root in secondary and the inner content LinearLayout in primary.
                        return BindingHolder(view as FrameLayout, frame, content, shimmer)
                    }
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }

    /**
     * Removes from the primary list holder's entries every element that equals an element of the
     * secondary list, so duplicates go too. It then always calls update with tertiary and
     * quaternary, even when entries is null.
     */
    fun applyRemoval() {
        val holder = primary as EntryListHolder
        val entries = holder.entries
        if (entries != null) {
            entries.removeAll(secondary as ArrayList<*>)
        }
        holder.update(tertiary as Entry?, quaternary as String?)
    }

    /**
     * Builds a custom Toast from the activity, message and type stored by the kind 15 constructor,
     * and leaves it in quaternary. It does not show the Toast.
     */
    fun buildToast() {
        val context: Context = primary as UCropActivity
        // The Toast is first made with the activity context. Its visible content comes from the
        // custom view attached below.
        quaternary = Toast.makeText(context, "", 0)
        val view = (context.getSystemService("layout_inflater") as LayoutInflater).inflate(2131559201, null)
        val messageView = view.findViewById<View>(2131365089) as TextView
        val container: View = view.findViewById<View>(2131363445) as LinearLayout
        // The container's background must be a GradientDrawable in the layout, or this cast fails.
        val background = container.background as GradientDrawable
        messageView.setText(secondary as String?)
        val toastType = tertiary as Int
        // Type 3 gets one text appearance; every other type, including 2, gets the other.
        messageView.setTextAppearance(if (toastType == 3) 2132018540 else 2132018541)
        // mutate() lets the color change below apply to this drawable only, not to other views
        // sharing the same drawable state.
        val drawable = background.mutate() as GradientDrawable
        val typeValue: Int = toastType
        // Type 2 picks one color and type 3 another. Any other value, for example 1 or 0, falls
        // through to the third color.
        drawable.setColor(
            DefaultLambda.getColor(
                context,
                if (typeValue != 2) (if (typeValue != 3) 2131100781 else 2131100799) else 2131100802
            )
        )
        container.setBackground(drawable)
        (quaternary as Toast).setView(view)
        (quaternary as Toast).setGravity(87, 0, 0)
        (quaternary as Toast).setDuration(Toast.LENGTH_LONG)
    }

    /**
     * For each dimension i, forwards to the i-th spec taken from the primary delegate. Results are
     * written into one vector that is created on the first call and returned on every call, so the
     * next call overwrites earlier results.
     */
    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: AppConfig,
        targetValue: AppConfig,
        initialVelocity: AppConfig,
    ): AppConfig {
        // The cache is shaped from initialVelocity, and its size sets the loop bound. The inputs
        // need at least that many dimensions.
        if ((tertiary as AppConfig?) == null) {
            tertiary = initialVelocity.newVector()
        }
        val size = (tertiary as AppConfig).size()
        for (i in 0 until size) {
            (tertiary as AppConfig).set(
                (primary as CompletionListener).get(i).getVelocityFromNanos(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ),
                i
            )
        }
        return tertiary as AppConfig
    }

    /**
     * Looks up the local type in the secondary map, which localToGlobal fills in step with
     * primary. An unknown global type throws IllegalStateException, with a message naming the type
     * and the tertiary item's adapter.
     */
    override fun globalToLocal(globalViewType: Int): Int {
        val globalToLocal = secondary as SparseIntArray
        val index = globalToLocal.indexOfKey(globalViewType)
        if (index < 0) {
            throw IllegalStateException(
                TextBuilders.around(globalViewType, "requested global type ", " does not belong to the adapter:")
                    .append((tertiary as AdapterItem).adapter).toString()
            )
        }
        return globalToLocal.valueAt(index)
    }

    /**
     * Returns the cached global type or allocates a new one from the shared storage counter.
     * Example: with nextViewType at 5 and local type 0 unseen, it returns 5, moves the counter to
     * 6 and records 0→5 and 5→0. A second call with 0 returns 5 without allocating.
     */
    override fun localToGlobal(localViewType: Int): Int {
        val localToGlobal = primary as SparseIntArray
        val index = localToGlobal.indexOfKey(localViewType)
        if (index > -1) {
            return localToGlobal.valueAt(index)
        }
        val storage = quaternary as ViewTypeStorage
        val globalViewType = storage.nextViewType
        storage.nextViewType = globalViewType + 1
        @Suppress("UNCHECKED_CAST")
        (storage.wrappers as SparseArray<Any?>).put(globalViewType, tertiary as AdapterItem?)
        // Both directions are stored so globalToLocal can reverse this allocation.
        localToGlobal.put(localViewType, globalViewType)
        (secondary as SparseIntArray).put(globalViewType, localViewType)
        return globalViewType
    }

    /**
     * Removes every storage entry whose value is this holder's adapter item, compared by identity.
     * The local maps and the counter are left unchanged.
     */
    override fun dispose() {
        val wrappers = (quaternary as ViewTypeStorage).wrappers as SparseArray<*>
        // Iterating from the end keeps removeAt from shifting entries that have not been visited
        // yet.
        for (i in wrappers.size() - 1 downTo 0) {
            if ((wrappers.valueAt(i) as AdapterItem?) === (tertiary as AdapterItem?)) {
                wrappers.removeAt(i)
            }
        }
    }

    /**
     * Assembles the loader from the kind 4 slots: context in primary, request defaults in
     * secondary, optional registry in tertiary, options in quaternary.
     */
    fun build(): VerificationDialogFragment {
        // Memory and disk caches are created lazily through BuilderInitializer with this holder
        // and an index. Nothing is built until the lazy values are first read.
        val memoryCache = LazyKt.lazy(BuilderInitializer(this, 0))
        val diskCache = LazyKt.lazy(BuilderInitializer(this, 1))
        val callFactory = LazyKt.lazy(DefaultInitializer.INSTANCE)
        // The kind 4 constructor leaves tertiary null, so unless it is set later, a registry
        // filled with five ConsumerAdapter instances is used.
        var components = tertiary as ComponentRegistry?
        if (components == null) {
            val empty = ConsumerAdapter.INSTANCE
            components = ComponentRegistry(empty, empty, empty, empty, empty)
        }
        val options = quaternary as LoaderOptions?
        val context = primary as Context?
        val defaults = secondary as RequestDefaults?
        return VerificationDialogFragment(context, defaults, memoryCache, diskCache, callFactory, components, options)
    }

    /**
     * Kinds 14 and 22 keep their root in secondary, matching their constructors. Every other
     * listed kind casts primary, and unlisted kinds such as 2, 4, 15 or 29 reach the else cast to
     * ConstraintLayout.
     */
    override fun getRoot(): View {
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

    /**
     * Returns the cached wrapper whose wrapped mode is this exact instance (identity, not equals).
     * Otherwise it creates one with the context from secondary and appends it, so later callbacks
     * for the same mode reuse it.
     */
    fun getActionModeWrapper(mode: SupportActionMode): SupportActionModeWrapper {
        @Suppress("UNCHECKED_CAST")
        val wrappers = tertiary as ArrayList<SupportActionModeWrapper?>
        val size = wrappers.size
        for (i in 0 until size) {
            val wrapper = wrappers[i]
            if (wrapper != null && wrapper.wrappedMode === mode) {
                return wrapper
            }
        }
        val wrapper = SupportActionModeWrapper(secondary as Context?, mode)
        wrappers.add(wrapper)
        return wrapper
    }

    /**
     * Matches the kind 22 layout, whose outer FrameLayout root is stored in secondary.
     */
    fun getFrameRoot(): FrameLayout {
        return secondary as FrameLayout
    }

    /**
     * Every branch performs the same cast, so the result does not depend on kind.
     */
    fun getLinearRoot(): LinearLayout {
        return when (kind) {
            0 -> primary as LinearLayout
            1 -> primary as LinearLayout
            6 -> primary as LinearLayout
            else -> primary as LinearLayout
        }
    }

    fun getConstraintRoot(): ConstraintLayout {
        return when (kind) {
            13 -> primary as ConstraintLayout
            else -> primary as ConstraintLayout
        }
    }

    /**
     * Matches the kind 14 layout, whose scroll root is in secondary.
     */
    fun getScrollRoot(): NestedScrollView {
        return secondary as NestedScrollView
    }

    /**
     * For each dimension the target is the start value plus the fling distance signed by the
     * velocity. With velocity 0, signum is 0 and the target equals the start value. With start
     * 100, a negative velocity and a distance of 40, the target is 60.
     */
    fun getDecayTargetValue(initialValue: AppConfig, initialVelocity: AppConfig): AppConfig {
        if ((quaternary as AppConfig?) == null) {
            quaternary = initialValue.newVector()
        }
        val size = (quaternary as AppConfig).size()
        for (i in 0 until size) {
            val value = initialValue.get(i)
            val velocity = initialVelocity.get(i)
            val calculator = (primary as DecaySpec).delegate as FlingCalculator
            val splineDeceleration = calculator.getSplineDeceleration(velocity)
            val decelerationRate = FlingDefaults.decelerationRate
            // The distance is exp(r / (r - 1) × spline deceleration) scaled by friction times
            // physical coefficient, where r is the shared deceleration rate.
            val distanceScale = calculator.friction * calculator.physicalCoefficient
            // Fling distance derived from the spline deceleration curve.
            val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * distanceScale).toFloat()
            (quaternary as AppConfig).set(Math.signum(velocity) * distance + value, i)
        }
        return quaternary as AppConfig
    }

    /**
     * Maps play time to a fraction of each dimension's fling duration and reads the velocity
     * coefficient at that point on the fling spline.
     */
    fun getDecayVelocityFromNanos(playTimeNanos: Long, initialValue: AppConfig, initialVelocity: AppConfig): AppConfig {
        if ((tertiary as AppConfig?) == null) {
            tertiary = initialValue.newVector()
        }
        val size = (tertiary as AppConfig).size()
        for (i in 0 until size) {
            val velocity = initialVelocity.get(i)
            val spec = primary as DecaySpec
            // Integer division truncates, so 1,999,999 ns counts as 1 ms.
            val playTimeMillis = playTimeNanos / 1000000L
            val info = (spec.delegate as FlingCalculator).flingInfo(velocity)
            val duration = info.duration
            // A 500 ms fling sampled at 250 ms gives 0.5. A non-positive duration samples the end
            // of the spline at 1.0.
            val result = FlingSpline.flingPosition(if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f)
            (tertiary as AppConfig).set(
                Math.signum(info.initialVelocity) * result.velocityCoefficient * info.distance / duration * 1000.0f,
                i
            )
        }
        return tertiary as AppConfig
    }

    /**
     * The overall duration is the longest of the per-dimension durations. An empty initialValue
     * leaves it at 0.
     */
    override fun getDurationNanos(initialValue: AppConfig, targetValue: AppConfig, initialVelocity: AppConfig): Long {
        val iterator = RangeUtils.until(0, initialValue.size()).iterator()
        var duration = 0L
        while (iterator.hasMore) {
            val index = iterator.nextInt()
            duration = Math.max(
                duration,
                (primary as CompletionListener).get(index).getDurationNanos(
                    initialValue.get(index),
                    targetValue.get(index),
                    initialVelocity.get(index)
                )
            )
        }
        return duration
    }

    /**
     * Same per-dimension delegation as getVelocityFromNanos, but the cached result vector lives in
     * quaternary.
     */
    override fun getEndVelocity(initialValue: AppConfig, targetValue: AppConfig, initialVelocity: AppConfig): AppConfig {
        if ((quaternary as AppConfig?) == null) {
            quaternary = initialVelocity.newVector()
        }
        val size = (quaternary as AppConfig).size()
        for (i in 0 until size) {
            (quaternary as AppConfig).set(
                (primary as CompletionListener).get(i).getEndVelocity(
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ),
                i
            )
        }
        return quaternary as AppConfig
    }

    /**
     * The value vector is cached in secondary, separate from the velocity and end-velocity caches.
     * A value result therefore survives a following velocity call on the same holder.
     */
    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: AppConfig,
        targetValue: AppConfig,
        initialVelocity: AppConfig,
    ): AppConfig {
        if ((secondary as AppConfig?) == null) {
            secondary = initialValue.newVector()
        }
        val size = (secondary as AppConfig).size()
        for (i in 0 until size) {
            (secondary as AppConfig).set(
                (primary as CompletionListener).get(i).getValueFromNanos(
                    playTimeNanos,
                    initialValue.get(i),
                    targetValue.get(i),
                    initialVelocity.get(i)
                ),
                i
            )
        }
        return secondary as AppConfig
    }

    /**
     * The action mode wrapper is reused through getActionModeWrapper, but a new item wrapper is
     * made on every click before forwarding to the platform callback in primary.
     */
    fun onActionItemClicked(mode: SupportActionMode, item: MenuItem): Boolean {
        val wrapper = getActionModeWrapper(mode)
        val itemWrapper = MenuItemWrapper(secondary as Context?, item as SupportMenuItem)
        return (primary as ActionMode.Callback).onActionItemClicked(wrapper, itemWrapper)
    }

    /**
     * Menu wrappers are cached in the quaternary map keyed by the support menu, so repeated
     * creation for one menu passes the callback the same wrapper.
     */
    fun onCreateActionMode(mode: SupportActionMode, menu: SupportMenu): Boolean {
        val wrapper = getActionModeWrapper(mode)
        @Suppress("UNCHECKED_CAST")
        val menus = quaternary as SimpleMap<Any?, Any?>
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(secondary as Context?, menu)
            menus.put(menu, wrappedMenu)
        }
        return (primary as ActionMode.Callback).onCreateActionMode(wrapper, wrappedMenu)
    }

    /**
     * Only primary is set; the other three slots start null.
     */
    constructor(value: Any?, kind: Int) {
        this.kind = kind
        primary = value
    }

    /**
     * Stores the arguments in slot order, unlike the first constructor, which swaps the third and
     * fourth.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        this.kind = kind
        primary = first
        secondary = second
        tertiary = third
        quaternary = fourth
    }

    /**
     * Kind 1: the divider goes in secondary, the texts in tertiary and quaternary.
     */
    constructor(root: LinearLayout, firstText: TextView, secondText: TextView, divider: View) {
        kind = 1
        primary = root
        tertiary = firstText
        quaternary = secondText
        secondary = divider
    }

    /**
     * Kind 22: the outer root goes in secondary, and the inner content LinearLayout in primary.
     */
    constructor(root: FrameLayout, frame: FrameLayout, content: LinearLayout, shimmer: ShimmerFrameLayout) {
        kind = 22
        secondary = root
        tertiary = frame
        primary = content
        quaternary = shimmer
    }

    /**
     * Kind 14: the scroll root goes in secondary, which getRoot and getScrollRoot rely on.
     */
    constructor(root: NestedScrollView, content: LinearLayout, ratingBar: RatingBar, label: TextView) {
        kind = 14
        secondary = root
        primary = content
        quaternary = ratingBar
        tertiary = label
    }

    /**
     * Kind 15 slots read by buildToast: the activity, the message text and the Int type that picks
     * the style and color.
     */
    constructor(activity: UCropActivity, message: String, type: Int) {
        kind = 15
        primary = activity
        secondary = message
        tertiary = type
    }

    /**
     * Kind 4, used by build. The holder keeps the application context instead of the passed
     * context. Tertiary stays null so build falls back to its default registry.
     */
    constructor(context: Context) {
        kind = 4
        primary = context.applicationContext
        secondary = LoaderDefaults.DEFAULT_REQUEST
        tertiary = null
        quaternary = LoaderOptions()
    }

    /**
     * Kind 29 starts with an empty wrapper list in tertiary and an empty menu map in quaternary.
     * Both grow as action mode callbacks arrive.
     */
    constructor(context: Context, callback: ActionMode.Callback) {
        kind = 29
        secondary = context
        primary = callback
        tertiary = ArrayList<Any?>()
        quaternary = SimpleMap<Any?, Any?>(0)
    }

    /**
     * Kind 19: primary maps local to global types and secondary maps global to local. Both start
     * empty with capacity 1 and grow as localToGlobal allocates.
     */
    constructor(storage: ViewTypeStorage, wrapper: AdapterItem) {
        kind = 19
        quaternary = storage
        primary = SparseIntArray(1)
        secondary = SparseIntArray(1)
        tertiary = wrapper
    }

    /**
     * Wraps the single spec in an IndexedCallback stored in primary, with kind 2.
     */
    constructor(spec: FloatAnimationSpec) : this(IndexedCallback(spec, 19), 2)

    /**
     * Kind 23 keeps the given flags and two new all-false arrays sized to the presenter's count at
     * construction time.
     */
    constructor(presenter: BasePresenter, flags: BooleanArray) {
        kind = 23
        primary = presenter
        secondary = flags
        val count = presenter.count
        tertiary = BooleanArray(count)
        quaternary = BooleanArray(count)
    }
}
