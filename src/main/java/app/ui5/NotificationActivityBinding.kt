/*
 * Holds one of several unrelated roles in five untyped slots, with the kind field recording which
 * constructor filled them. Each method casts the slots to the types that its own constructor
 * stored, so calling a method on an instance of another kind ends in a cast failure. Some kinds
 * are view bindings built by the companion inflaters and read back through getRootView. Kind 7
 * wraps an Android Layout and caches paragraph ends and per-paragraph Bidi data for the cursor
 * methods, and kind 5 splits annotated text into measured paragraphs. Other kinds hold asset
 * lookup state, a string triple that toString prints, a single crypto object, or the collaborators
 * that sendTextMessage and getRecaptchaTask read after they are assigned through the public
 * fields.
 */
package app.ui5

import android.graphics.drawable.Drawable
import android.security.identity.IdentityCredential
import android.security.identity.PresentationSession
import android.text.Layout
import android.text.TextUtils
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.chat2.ChatSendCallback
import app.chat2.CylaRiaRepository
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChatSession
import com.midarix.blibli.mta.base.firebase.model.cylaria.SessionChat
import com.midarix.blibli.mta.base.firebase.model.cylaria.Text
import com.midarix.blibli.mta.base.ui.image.SquareFrameLayout
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Banner
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.dls.widget.GdnFilePicker
import com.midarix.blibli.mta.shared.notification.push.model.MessageData
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.tabs.TabLayout
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
import app.login.PromoProductAdapter
import font.FontResolver
import holder.FutureTaskHolder
import java.security.Signature
import java.text.Bidi
import javax.crypto.Cipher
import javax.crypto.Mac
import logging.Logger
import platform.ParagraphMeasurer
import snapshot.SnapshotWrapper
import store.ProductError
import store.ProductListConsumer
import store.ProductPresenter
import style.Direction
import text.AnnotatedText
import text.CompletionListener
import text.ParagraphAttributes
import text.Part
import text.SpanUtils
import text.TextSpan
import text.TextStyle2
import text.WidthInitializer
import textlayout.BidiRun
import textlayout.LayoutUtils
import app.delegate.ActivityTracker
import unit.ScreenDensity
import app.util4.AppUtils2
import viewroot.RootViewProvider

/**
 * The overrides are only meaningful for the kinds that fill the slots they read: getRootView for
 * the binding kinds, hasAnyFlag and the min and max getters for kind 5.
 */
class NotificationActivityBinding : RootViewProvider, CompletionListener, ProductPresenter {
    // Selects which role the stored values play.
    @JvmField
    val kind: Int
    /**
     * First slot: the root view for binding kinds, the Layout for kind 7, the AnnotatedText for
     * kind 5, and the provider string for kind 2.
     */
    @JvmField
    var first: Any? = null
    /**
     * Second slot: paragraph end offsets for kind 7, placeholder spans for kind 5, and the Cipher
     * for kind 12.
     */
    @JvmField
    var second: Any? = null
    /**
     * Third slot: the cached Bidi per paragraph for kind 7 and the lazy min value for kind 5.
     */
    @JvmField
    var third: Any? = null
    /**
     * Fourth slot: the reusable char buffer for kind 7, the measured paragraph list for kind 5,
     * the joined id for kind 2, and the file suffix for kind 6.
     */
    @JvmField
    var fourth: Any? = null
    /**
     * Fifth slot: the computed-flag array for kind 7, the lazy max value for kind 5, and the
     * certificate lists for kind 2.
     */
    @JvmField
    var fifth: Any? = null

    /**
     * Leaves every slot null, so callers must assign the public fields before using any method
     * that reads them.
     */
    public constructor() {
        kind = 8
    }

    /**
     * Used by the inflaters with kinds 10, 11 and 13, where the first argument is the root view
     * that getRootView returns.
     */
    public constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fifth = fourth
        this.fourth = fifth
    }

    /**
     * Only valid when the first slot holds a view. Kind 13 and any other unlisted kind fall to the
     * last branch, which expects a LinearLayout root.
     */
    public override fun getRootView(): View {
        when (this@NotificationActivityBinding.kind) {
            0 -> return first as MaterialCardView
            1 -> return first as ConstraintLayout
            3 -> return first as SquareFrameLayout
            4 -> return first as ConstraintLayout
            10 -> return first as LinearLayout
            11 -> return first as ConstraintLayout
            else -> return first as LinearLayout
        }

    }

    /**
     * Splits the layout text into paragraphs and keeps each paragraph's exclusive end offset in
     * second. For "ab\ncd" (length 5) the list is [3, 5]. For "ab\n" it is [3], so no empty
     * trailing paragraph is added. Empty text gives [0], a single empty paragraph.
     */
    public constructor(first: Layout) {
        kind = 7
        this.first = first
        var tempParagraphs: ArrayList<Int> = ArrayList()
        var offset: Int = 0
        do {
            // The search starts at the end of the previous paragraph, so each newline is found
            // once.
            var breakIndex: Int = first.getText().indexOf('\n', offset)
            if (breakIndex < 0) {
                breakIndex = first.getText().length
            } else {
                // Stepping past the newline makes it part of the paragraph it ends, and also moves
                // the next search beyond it.
                breakIndex += 1
            }

            tempParagraphs.add(breakIndex)
            offset = breakIndex
        } while (breakIndex < first.getText().length)
        this.second = tempParagraphs
        var paragraphCount: Int = (this.second as ArrayList<*>).size
        // Pre-filled with one null per paragraph so that getBidiForRun can set an entry by index
        // without growing the list.
        this.third = ArrayList<Bidi?>(paragraphCount)
        var i: Int = 0
        while (i < paragraphCount) {
            (this.third as? ArrayList<Any?>)!!.add(null)
            i++
        }

        // One flag per paragraph marks whether its Bidi entry has been computed, because a
        // computed result may itself be null. The fourth slot stays null until getBidiForRun
        // stores a scratch buffer there.
        this.fifth = BooleanArray((this.second as ArrayList<*>).size)
        (this.second as ArrayList<*>).size
    }

    /**
     * Builds the asset lookup state: two empty maps, a ".ttf" suffix that setSuffix can replace,
     * and the context's AssetManager in fifth.
     */
    public constructor(callback: Drawable.Callback) {
        kind = 6
        this.first = FutureTaskHolder(21, false)
        this.second = HashMap<Any?, Any?>()
        this.third = HashMap<Any?, Any?>()
        this.fourth = ".ttf"
        // Only a View callback gives a context to reach the assets from; any other callback logs a
        // warning and leaves fifth null.
        if (callback !is View) {
            Logger.warning("LottieDrawable must be inside of a view for images to work.")
            this.fifth = null
        } else {
            this.fifth = callback.getContext().getAssets()
        }

    }

    /**
     * Binding produced by inflateSessionItem: the root is stored twice, the icon goes to fifth,
     * the name to third and the last message to fourth.
     */
    public constructor(first: ConstraintLayout, second: ConstraintLayout, third: ImageView, fourth: TextView, fifth: TextView) {
        kind = 1
        this.first = first
        this.second = second
        this.fifth = third
        this.third = fourth
        this.fourth = fifth
    }

    /**
     * Kind 3 binding: each view goes into the slot that its parameter name gives.
     */
    public constructor(first: SquareFrameLayout, fifth: ImageView, fourth: ImageView, second: ShapeableImageView, third: View) {
        kind = 3
        this.first = first
        this.fifth = fifth
        this.fourth = fourth
        this.second = second
        this.third = third
    }

    /**
     * Kind 4 binding, rooted at a ConstraintLayout, with the RecyclerView in second.
     */
    public constructor(first: ConstraintLayout, fifth: ImageView, second: RecyclerView, third: TextView, fourth: View) {
        kind = 4
        this.first = first
        this.fifth = fifth
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Splits styled text into paragraphs and builds one ParagraphMeasurer per paragraph, kept in
     * fourth as Part objects with global offsets. The lazy min and max values are computed on
     * first read without locking, because LazyThreadSafetyMode.NONE is not safe to share across
     * threads.
     */
    public constructor(text: AnnotatedText, style: TextStyle2, placeholders: List<*>, density: ScreenDensity, fontResolver: FontResolver) {
        kind = 5
        this.first = text
        this.second = placeholders
        val mode = LazyThreadSafetyMode.NONE
        this.third = lazy(mode, WidthInitializer(this, 1))
        this.fifth = lazy(mode, WidthInitializer(this, 0))
        val emptyText = SpanUtils.EMPTY_TEXT
        val length: Int = text.text.length
        // Missing paragraph styles are treated as an empty list, which leaves the whole text as
        // one default paragraph.
        var paragraphStyles: List<*>? = text.paragraphStyles
        if (paragraphStyles == null) {
            paragraphStyles = emptyList<Any?>()
        }

        // Fill the gaps between styled paragraphs with the default paragraph attributes.
        val ranges: ArrayList<TextSpan<*>> = ArrayList()
        // Styled spans are taken in list order. For length 10 and one span [3,6), the ranges come
        // out as [0,3) default, [3,6) merged and [6,10) default.
        val styleCount: Int = paragraphStyles.size
        var i: Int = 0
        var lastEnd: Int = 0
        var defaultAttributes: ParagraphAttributes
        while (true) {
            // Assigned at the top of every pass, before the exit check, so it is set when the code
            // after the loop uses it.
            defaultAttributes = style.paragraphAttributes
            if (i >= styleCount) {
                break
            }

            val span = paragraphStyles.get(i) as TextSpan<*>
            val attributes = span.item as ParagraphAttributes
            val start: Int = span.start
            if (start != lastEnd) {
                ranges.add(TextSpan(defaultAttributes, lastEnd, start))
            }

            // The style's own attributes are the base, and the span's attributes are merged on
            // top.
            val merged = defaultAttributes.merge(attributes)
            lastEnd = span.end
            ranges.add(TextSpan(merged, start, lastEnd))
            i++
        }

        // Covers the unstyled tail after the last span, or the whole text when no spans exist.
        if (lastEnd != length) {
            ranges.add(TextSpan(defaultAttributes, lastEnd, length))
        }

        // Empty text with no styles produces no ranges, so a single [0,0) paragraph is added to
        // keep at least one measurer.
        if (ranges.isEmpty()) {
            ranges.add(TextSpan(defaultAttributes, 0, 0))
        }

        val paragraphs: ArrayList<Part> = ArrayList(ranges.size)
        val rangeCount: Int = ranges.size
        var j: Int = 0
        while (j < rangeCount) {
            val range = ranges.get(j)
            val start: Int = range.start
            val end: Int = range.end
            // An empty range uses the empty string directly instead of calling substring.
            val paragraphText: String = if (start != end) text.text.substring(start, end) else ""
            val spans = SpanUtils.spansInRange(text, start, end)
            val paragraph = AnnotatedText(paragraphText, spans, null, null)
            var attributes = range.item as ParagraphAttributes
            // When the paragraph's direction compares equal to Int.MIN_VALUE, the default
            // direction from the text style is copied in, and every other attribute is kept.
            if (Direction.isSame(attributes.direction, Int.MIN_VALUE)) {
                attributes = ParagraphAttributes(
                    attributes.alignment,
                    defaultAttributes.direction,
                    attributes.lineHeight,
                    attributes.indent,
                    attributes.platformStyle,
                    attributes.lineHeightStyle,
                    attributes.lineBreak,
                    attributes.hyphenation,
                    attributes.motion
                )
            }

            val defaultStyle = TextStyle2.DEFAULT
            // Merging with the defaults again fills any attribute that the per-paragraph value
            // leaves open.
            val mergedAttributes = defaultAttributes.merge(attributes)
            val paragraphStyle = TextStyle2(style.spanAttributes, mergedAttributes)
            val paragraphSpans = paragraph.spanStyles()
            val allPlaceholders = this.second as List<*>
            // First keeps only the placeholders whose range intersects this paragraph's range.
            val overlapping: ArrayList<Any?> = ArrayList(allPlaceholders.size)
            val placeholderCount: Int = allPlaceholders.size
            var k: Int = 0
            while (k < placeholderCount) {
                val placeholder = allPlaceholders.get(k)
                val placeholderSpan = placeholder as TextSpan<*>
                if (SpanUtils.intersects(start, end, placeholderSpan.start, placeholderSpan.end)) {
                    overlapping.add(placeholder)
                }

                k++
            }

            // Placeholders are moved into the paragraph's own offsets.
            val localPlaceholders: ArrayList<TextSpan<*>> = ArrayList(overlapping.size)
            val overlapCount: Int = overlapping.size
            var m: Int = 0
            while (m < overlapCount) {
                val placeholderSpan = overlapping.get(m) as TextSpan<*>
                // An intersecting placeholder must lie fully inside the paragraph. For paragraph
                // [5,12), the placeholder [7,9) becomes [2,4). A placeholder that only partly
                // overlaps throws instead.
                if (start <= placeholderSpan.start && placeholderSpan.end <= end) {
                    localPlaceholders.add(TextSpan(placeholderSpan.item, placeholderSpan.start - start, placeholderSpan.end - start))
                    m++
                    continue
                }

                throw IllegalArgumentException("placeholder can not overlap with paragraph.")
            }

            // The measurer sees only the paragraph's own text, spans and local placeholders, while
            // the Part keeps the global start and end.
            val measurer = ParagraphMeasurer(paragraphText, paragraphStyle, paragraphSpans, localPlaceholders, fontResolver, density)
            paragraphs.add(Part(measurer, start, end))
            j++
        }

        this.fourth = paragraphs
    }

    /**
     * Keeps the provider strings and certificate lists, and joins the three strings with dashes
     * into fourth. For "a", "b" and a null third value, fourth becomes "a-b-null".
     */
    public constructor(first: String, second: String, third: String?, fifth: List<*>) {
        this@NotificationActivityBinding.kind = 2
        this@NotificationActivityBinding.first = first
        this@NotificationActivityBinding.second = second
        this@NotificationActivityBinding.third = third
        this@NotificationActivityBinding.fifth = fifth
        this@NotificationActivityBinding.fourth = first + "-" + second + "-" + third
    }

    /**
     * Each kind 12 constructor stores its one object in its own slot and nulls the rest, so the
     * slot that is non-null shows which object was supplied.
     */
    public constructor(first: Signature) {
        this@NotificationActivityBinding.kind = 12
        this@NotificationActivityBinding.first = first
        this@NotificationActivityBinding.second = null
        this@NotificationActivityBinding.third = null
        this@NotificationActivityBinding.fifth = null
        this@NotificationActivityBinding.fourth = null
    }

    /**
     * The Cipher goes in second, which is the slot getCipher reads.
     */
    public constructor(first: Cipher) {
        this@NotificationActivityBinding.kind = 12
        this@NotificationActivityBinding.first = null
        this@NotificationActivityBinding.second = first
        this@NotificationActivityBinding.third = null
        this@NotificationActivityBinding.fifth = null
        this@NotificationActivityBinding.fourth = null
    }

    public constructor(first: Mac) {
        this@NotificationActivityBinding.kind = 12
        this@NotificationActivityBinding.first = null
        this@NotificationActivityBinding.second = null
        this@NotificationActivityBinding.third = first
        this@NotificationActivityBinding.fifth = null
        this@NotificationActivityBinding.fourth = null
    }

    public constructor(first: IdentityCredential) {
        this@NotificationActivityBinding.kind = 12
        this@NotificationActivityBinding.first = null
        this@NotificationActivityBinding.second = null
        this@NotificationActivityBinding.third = null
        this@NotificationActivityBinding.fifth = first
        this@NotificationActivityBinding.fourth = null
    }

    public constructor(first: PresentationSession) {
        this@NotificationActivityBinding.kind = 12
        this@NotificationActivityBinding.first = null
        this@NotificationActivityBinding.second = null
        this@NotificationActivityBinding.third = null
        this@NotificationActivityBinding.fifth = null
        this@NotificationActivityBinding.fourth = first
    }

    companion object {
        @JvmStatic
        public fun inflateSessionItem(inflater: LayoutInflater): NotificationActivityBinding {
            // Inflated without a parent, so layout parameters from a container are not applied.
            var view = inflater.inflate(2131558915, null, false)
            var rootView = view as ConstraintLayout
            // Holds the id of the view currently being looked up, so that a failed lookup reports
            // the first missing child.
            var missingViewId: Int = 2131363188
            var contactIconVariable = ViewBindings.findChildViewById(view, 2131363188) as ImageView?
            if (contactIconVariable != null) {
                missingViewId = 2131364617
                var contactNameVariable = ViewBindings.findChildViewById(view, 2131364617) as TextView?
                if (contactNameVariable != null) {
                    missingViewId = 2131364622
                    var lastMessageVariable = ViewBindings.findChildViewById(view, 2131364622) as TextView?
                    if (lastMessageVariable != null) {
                        return NotificationActivityBinding(rootView, rootView, contactIconVariable, contactNameVariable, lastMessageVariable)
                    }

                }

            }

            // Reached when any required child is absent. It throws a NullPointerException that
            // names the resource of the missing view.
            var missingId = view.getResources().getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        @JvmStatic
        public fun inflateFormView(inflater: LayoutInflater): NotificationActivityBinding {
            // Inflated without a parent; the four children are looked up in order and the first
            // missing one stops the build.
            var view = inflater.inflate(2131558633, null, false)
            var missingViewId: Int = 2131362056
            var submitButtonVariable = ViewBindings.findChildViewById(view, 2131362056) as Blue3Button?
            if (submitButtonVariable != null) {
                missingViewId = 2131362088
                var closeButtonVariable = ViewBindings.findChildViewById(view, 2131362088) as Blue3Button?
                if (closeButtonVariable != null) {
                    missingViewId = 2131362218
                    var feedbackFieldVariable = ViewBindings.findChildViewById(view, 2131362218) as Blue3TextField?
                    if (feedbackFieldVariable != null) {
                        missingViewId = 2131364505
                        var titleVariable = ViewBindings.findChildViewById(view, 2131364505) as TextView?
                        if (titleVariable != null) {
                            // Kind 10 binding, whose root must be a LinearLayout.
                            return NotificationActivityBinding(view as LinearLayout, submitButtonVariable, closeButtonVariable, feedbackFieldVariable, titleVariable, 10)
                        }

                    }

                }

            }

            var missingId = view.getResources().getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        @JvmStatic
        public fun inflatePickerView(inflater: LayoutInflater): NotificationActivityBinding {
            // Inflated without a parent. Five children are required, and the first missing one is
            // reported.
            var view = inflater.inflate(2131558645, null, false)
            var missingViewId: Int = 2131362057
            var submitButtonVariable = ViewBindings.findChildViewById(view, 2131362057) as Blue3Button?
            if (submitButtonVariable != null) {
                missingViewId = 2131362080
                var pickerWarningVariable = ViewBindings.findChildViewById(view, 2131362080) as Blue3Banner?
                if (pickerWarningVariable != null) {
                    missingViewId = 2131362099
                    var closeButtonVariable = ViewBindings.findChildViewById(view, 2131362099) as Blue3Button?
                    if (closeButtonVariable != null) {
                        missingViewId = 2131362219
                        var feedbackFieldVariable = ViewBindings.findChildViewById(view, 2131362219) as Blue3TextField?
                        if (feedbackFieldVariable != null) {
                            missingViewId = 2131362811
                            var descriptionVariable = ViewBindings.findChildViewById(view, 2131362811) as GdnFilePicker?
                            if (descriptionVariable != null) {
                                // Kind 11 binding, whose root must be a ConstraintLayout.
                                return NotificationActivityBinding(view as ConstraintLayout, submitButtonVariable, closeButtonVariable, feedbackFieldVariable, descriptionVariable, 11)
                            }

                        }

                    }

                }

            }

            var missingId = view.getResources().getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }

        @JvmStatic
        public fun inflateTabsView(inflater: LayoutInflater): NotificationActivityBinding {
            // Inflated without a parent. Banner, toolbar, tabs and pager must all be present.
            var view = inflater.inflate(2131558466, null, false)
            var missingViewId: Int = 2131362068
            var layoutAccreditationMarketplaceBannerVariable = ViewBindings.findChildViewById(view, 2131362068) as Blue3Banner?
            if (layoutAccreditationMarketplaceBannerVariable != null) {
                missingViewId = 2131364247
                var layoutAppToolbarMarketplaceMainVariable = ViewBindings.findChildViewById(view, 2131364247) as Toolbar?
                if (layoutAppToolbarMarketplaceMainVariable != null) {
                    missingViewId = 2131364306
                    var veltaZaTabsVariable = ViewBindings.findChildViewById(view, 2131364306) as TabLayout?
                    if (veltaZaTabsVariable != null) {
                        missingViewId = 2131365404
                        var veltaZaViewpagerVariable = ViewBindings.findChildViewById(view, 2131365404) as ViewPager?
                        if (veltaZaViewpagerVariable != null) {
                            // Kind 13 binding. Its LinearLayout root is what the last branch of
                            // getRootView expects.
                            return NotificationActivityBinding(view as LinearLayout, layoutAccreditationMarketplaceBannerVariable, layoutAppToolbarMarketplaceMainVariable, veltaZaTabsVariable, veltaZaViewpagerVariable, 13)
                        }

                    }

                }

            }

            var missingId = view.getResources().getResourceName(missingViewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }

    /**
     * Kind 5 only: returns true as soon as any paragraph's intrinsics report true, and false when
     * none do.
     */
    public override fun hasAnyFlag(): Boolean {
        var flags: ArrayList<Part> = fourth as ArrayList<Part>
        var size: Int = flags.size
        var i: Int = 0
        while (i < size) {
            if (flags.get(i).intrinsics.hasAnyFlag()) {
                return true
            }

            i++
        }

        return false
    }

    /**
     * Errors are dropped without any logging or state change.
     */
    public override fun onError(error: ProductError) {
        // Errors are ignored.
    }

    /**
     * The first call runs the lazy initializer in third, and later calls return the cached number
     * as a Float.
     */
    public override fun getMinValue(): Float {
        return ((this@NotificationActivityBinding.third as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Same as getMinValue, but reads the lazy value in fifth.
     */
    public override fun getMaxValue(): Float {
        return ((this@NotificationActivityBinding.fifth as Lazy<*>).value as Number).toFloat()
    }

    /**
     * Treats line as a character offset. Off a boundary, or inside a line, or at the very start or
     * end of the text, the plain horizontal offset is used. At a line edge inside the text, the x
     * position comes from the visual order of the line's bidi runs or, for a single-direction
     * line, from the line's left or right edge.
     */
    public fun getCursorX(line: Int, isRtl: Boolean, isBoundary: Boolean): Float {
        if (!isBoundary) {
            return getHorizontalOffset(line, isRtl)
        }

        var layout: Layout = first as Layout
        var lineNumber: Int = LayoutUtils.lineForOffset(layout, line, isBoundary)
        var lineStart: Int = layout.getLineStart(lineNumber)
        var lineEnd: Int = layout.getLineEnd(lineNumber)
        if (line != lineStart && line != lineEnd) {
            return getHorizontalOffset(line, isRtl)
        }

        if (line != 0 && line != layout.getText().length) {
            var paragraphIndex: Int = findParagraphIndex(line, isBoundary)
            // Layout returns -1 for a right-to-left paragraph, so this flag is true for RTL
            // paragraphs.
            var isParaRtl: Boolean = layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1
            // Trailing whitespace is cut off so that the line bidi covers only the visible text.
            var visibleEnd: Int = skipTrailingSpaces(lineEnd, lineStart)
            var paragraphStart: Int = getParagraphStart(paragraphIndex)
            var lineStartInParagraph: Int = lineStart - paragraphStart
            var lineEndInParagraph: Int = visibleEnd - paragraphStart
            var paragraphBidi: Bidi? = getBidiForRun(paragraphIndex)
            // A null paragraph Bidi means getBidiForRun found no mixed directions, so the
            // single-run branch below is used.
            var lineBidi: Bidi? = if (paragraphBidi != null) paragraphBidi.createLineBidi(lineStartInParagraph, lineEndInParagraph) else null
            if (lineBidi != null && lineBidi.runCount != 1) {
                var runCount: Int = lineBidi.runCount
                var runs: Array<BidiRun?> = arrayOfNulls(runCount)
                var r: Int = 0
                while (r < runCount) {
                    // Run bounds are relative to the line, so lineStart is added to make them text
                    // offsets. An odd embedding level marks a right-to-left run.
                    runs[r] = BidiRun(lineBidi.getRunStart(r) + lineStart, lineBidi.getRunLimit(r) + lineStart, lineBidi.getRunLevel(r) % 2 == 1)
                    r++
                }

                var levelCount: Int = lineBidi.runCount
                var levels: ByteArray = ByteArray(levelCount)
                r = 0
                while (r < levelCount) {
                    levels[r] = lineBidi.getRunLevel(r).toByte()
                    r++
                }

                // Puts the runs array into visual left-to-right order using the run levels, so
                // neighbouring entries are neighbours on screen.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (line == lineStart) {
                    // Find the run that starts at the offset in visual order.
                    var runIndex: Int = 0
                    while (true) {
                        if (runIndex >= runCount) {
                            runIndex = -1
                            break
                        }

                        if (runs[runIndex]!!.start == line) {
                            break
                        }

                        runIndex++
                    }

                    var run: BidiRun = runs[runIndex]!!
                    if (isRtl || isParaRtl == run.isRtl) {
                        isParaRtl = !isParaRtl
                    }

                    // At the leftmost or rightmost visual run the answer is the line edge.
                    // Otherwise it is the x of the visually adjacent run's start, chosen by the
                    // flag.
                    if (runIndex == 0 && isParaRtl) {
                        return layout.getLineLeft(lineNumber)
                    }

                    if (runIndex == runCount - 1 && !isParaRtl) {
                        return layout.getLineRight(lineNumber)
                    }

                    if (isParaRtl) {
                        return layout.getPrimaryHorizontal(runs[runIndex - 1]!!.start)
                    }

                    return layout.getPrimaryHorizontal(runs[runIndex + 1]!!.start)
                }

                // Runs end at the visible end, so an offset inside the trailing whitespace is
                // pulled back to match a run end.
                var endOffset: Int = line
                if (line > visibleEnd) {
                    endOffset = skipTrailingSpaces(line, lineStart)
                }

                // Find the run that ends at the offset in visual order.
                var runIndex: Int = 0
                while (true) {
                    if (runIndex >= runCount) {
                        runIndex = -1
                        break
                    }

                    if (runs[runIndex]!!.end == endOffset) {
                        break
                    }

                    runIndex++
                }

                var run: BidiRun = runs[runIndex]!!
                if (!isRtl && isParaRtl != run.isRtl) {
                    isParaRtl = !isParaRtl
                }

                // Mirrors the start case, but uses the end of the adjacent run.
                if (runIndex == 0 && isParaRtl) {
                    return layout.getLineLeft(lineNumber)
                }

                if (runIndex == runCount - 1 && !isParaRtl) {
                    return layout.getLineRight(lineNumber)
                }

                if (isParaRtl) {
                    return layout.getPrimaryHorizontal(runs[runIndex - 1]!!.end)
                }

                return layout.getPrimaryHorizontal(runs[runIndex + 1]!!.end)
            }

            // With one run or no bidi data, the direction of the first character on the line
            // stands for the whole line.
            var rtlCharAt: Boolean = layout.isRtlCharAt(lineStart)
            if (isRtl || isParaRtl == rtlCharAt) {
                isParaRtl = !isParaRtl
            }

            // At the line start a true flag picks the left edge, and at the line end the choice is
            // reversed.
            return if (if (line == lineStart) isParaRtl else !isParaRtl) layout.getLineLeft(lineNumber) else layout.getLineRight(lineNumber)
        }

        // Offsets at text position 0 or at the text length skip the edge logic.
        return getHorizontalOffset(line, isRtl)
    }

    /**
     * The counter from the snapshot is parsed as an Int. A non-numeric or null value becomes 0
     * through NumberFormatException, so "41" sends 42 and "x" sends 1. The session is built from
     * the text in third and the sender in second, keyed by store code, and handed to the consumer
     * in fifth with a callback bound to the completion source in fourth.
     */
    public override fun sendTextMessage(interactor: ActivityTracker) {
        var time: Int = try {
            (interactor.payload as SnapshotWrapper).snapshot.getValue().toString().toInt()
        } catch (e: NumberFormatException) {
            0
        }

        var repository: CylaRiaRepository = first as CylaRiaRepository
        var chatContent: SessionChat = SessionChat(third as Text?, "TEXT")
        var senderInfo: MessageData? = second as MessageData?
        var senderId: String? = senderInfo?.senderId
        // A sender id such as "123" becomes 123L. A missing or non-numeric id becomes null before
        // being passed to AppUtils2.longOrZero.
        var userId: Long? = if (senderInfo != null && senderId != null) senderId.toLongOrNull() else null
        var session: CustomerChatSession = CustomerChatSession(chatContent, AppUtils2.longOrZero(userId), false, repository.logger.getSenderName(), repository.getSenderType(), time + 1, System.currentTimeMillis())
        // The map has one entry, and its key is null when no sender info is present.
        var sessionMap: Map<String?, CustomerChatSession> = mapOf(senderInfo?.storeCode to session)
        var callback: ChatSendCallback = ChatSendCallback(repository, (fourth as TaskCompletionSource<Void?>), 1)
        (fifth as ProductListConsumer).update(sessionMap, callback)
    }

    /**
     * Returns the paragraph containing offset, using the sorted end list. With ends [3,5], offset
     * 1 gives 0 and offset 4 gives 1. Offset 3 gives 1, the paragraph starting there, unless
     * wantsStart is true, in which case it gives 0, the paragraph ending there.
     */
    public fun findParagraphIndex(offset: Int, wantsStart: Boolean): Int {
        var paragraphs: ArrayList<Int> = second as ArrayList<Int>
        var result: Int = paragraphs.binarySearch(offset)
        var index: Int
        if (result < 0) {
            // A negative result encodes -(insertion point) - 1, so this recovers the insertion
            // point, which is the index of the first end beyond offset.
            var insertionPoint: Int = result + 1
            index = -insertionPoint
        } else {
            // An exact match is a paragraph end, so the offset belongs to the next paragraph.
            index = result + 1
        }

        if (wantsStart && index > 0 && offset == paragraphs.get(index - 1)) {
            return index - 1
        }

        return index
    }

    /**
     * Clamps the offset to the end of its own line before asking the Layout, so the position is
     * measured on that line. primary selects getPrimaryHorizontal over getSecondaryHorizontal.
     */
    public fun getHorizontalOffset(offset: Int, primary: Boolean): Float {
        var layout: Layout = first as Layout
        var lineBoundary: Int = layout.getLineEnd(layout.getLineForOffset(offset))
        var safeOffset: Int = if (offset > lineBoundary) lineBoundary else offset
        return if (primary) layout.getPrimaryHorizontal(safeOffset) else layout.getSecondaryHorizontal(safeOffset)
    }

    /**
     * Returns null for kind 12 instances built from a Signature, Mac or identity object.
     */
    public fun getCipher(): Cipher? {
        return second as Cipher?
    }

    public fun getConstraintRoot(): ConstraintLayout {
        return first as ConstraintLayout
    }

    /**
     * A paragraph starts where the previous one ends. With ends [3,5], index 1 starts at 3 and
     * index 0 at 0.
     */
    public fun getParagraphStart(paraIndex: Int): Int {
        return if (paraIndex == 0) 0 else (second as ArrayList<Int>).get(paraIndex - 1)
    }

    /**
     * Computes the Bidi for a paragraph once and caches it, null included. The result is null when
     * the text needs no bidi handling or forms a single run. The char buffer in fourth is reused
     * and replaced by a new array when too small, for example a 10-char buffer for a 25-char
     * paragraph.
     */
    public fun getBidiForRun(paragraphIndex: Int): Bidi? {
        var bidiAvailable: BooleanArray = fifth as BooleanArray
        var alreadyComputed: Boolean = bidiAvailable.get(paragraphIndex)
        var bidiList: ArrayList<Bidi?> = third as ArrayList<Bidi?>
        if (alreadyComputed) {
            return bidiList.get(paragraphIndex)
        }

        var paraBoundaries: ArrayList<Int> = second as ArrayList<Int>
        var paraStart: Int = if (paragraphIndex == 0) 0 else paraBoundaries.get(paragraphIndex - 1)
        var paraEnd: Int = paraBoundaries.get(paragraphIndex)
        var runLength: Int = paraEnd - paraStart
        var tempBuffer: CharArray? = fourth as CharArray?
        var characterBuffer: CharArray? = if (tempBuffer == null || tempBuffer.size < runLength) CharArray(runLength) else tempBuffer
        var layout: Layout = first as Layout
        TextUtils.getChars(layout.getText(), paraStart, paraEnd, characterBuffer, 0)
        var bidiInfo: Bidi? = if (Bidi.requiresBidi(characterBuffer, 0, runLength)) {
            // Bidi flag 1 requests a right-to-left base direction, and 0 a left-to-right one,
            // matching the paragraph direction from the Layout.
            var paragraphFlags: Int = if (layout.getParagraphDirection(layout.getLineForOffset(getParagraphStart(paragraphIndex))) == -1) 1 else 0
            var bidiResult: Bidi = Bidi(characterBuffer, 0, null, 0, runLength, paragraphFlags)
            if (bidiResult.runCount == 1) {
                null
            } else {
                bidiResult
            }

        } else {
            null
        }

        bidiList.set(paragraphIndex, bidiInfo)
        bidiAvailable.set(paragraphIndex, true)
        if (bidiInfo != null) {
            // The shared buffer is kept for reuse only when it was not used here.
            var sharedBuffer: CharArray? = fourth as CharArray?
            characterBuffer = if (characterBuffer === sharedBuffer) null else sharedBuffer
        }

        // When no Bidi was kept, the buffer just used, possibly the newly allocated larger one,
        // becomes the shared buffer.
        fourth = characterBuffer
        return bidiInfo
    }

    /**
     * Moves back from pos past trailing space, newline and the listed Unicode space characters,
     * never going below min. U+2007 is excluded from the set. For "ab  " with pos 4 and min 0 the
     * result is 2.
     */
    public fun skipTrailingSpaces(pos: Int, min: Int): Int {
        var currentPosition: Int = pos
        while (currentPosition > min) {
            var currentChar: Char = (first as Layout).getText().get(currentPosition - 1)
            var isSpace: Boolean = currentChar == ' ' || currentChar == '\n' || currentChar == 0x1680.toChar() || (currentChar >= 0x2000.toChar() && currentChar <= 0x200a.toChar() && currentChar != 0x2007.toChar()) || currentChar == 0x205f.toChar() || currentChar == 0x3000.toChar()
            if (!isSpace) {
                break
            }

            currentPosition--
        }

        return currentPosition
    }

    public fun getLinearRoot(): LinearLayout {
        return first as LinearLayout
    }

    /**
     * In kind 6 this replaces the default ".ttf" suffix.
     */
    public fun setSuffix(text: String) {
        fourth = text
    }

    /**
     * Looks up a cached task by name, using "*" as the key when zzah.zzc accepts the name. A null
     * IS_USAGE_ENABLED throws at the !! check. When the flag is true or nothing is cached, a new
     * task is chained from the FirebaseAuth in fifth. Either way the result continues through
     * PromoProductAdapter with the action.
     */
    public fun getRecaptchaTask(name: String?, IS_USAGE_ENABLED: Boolean?, action: RecaptchaAction): Task<String?> {
        var cacheKey: String? = name
        if (zzah.zzc(name)) {
            cacheKey = "*"
        }

        var taskCache: HashMap<String?, Task<String?>> = (first as HashMap<String?, Task<String?>>)
        var task: Task<String?>? = (taskCache).get(cacheKey)
        if (IS_USAGE_ENABLED!! || task == null) {
            var recaptchaKey: String? = if (zzah.zzc(cacheKey)) "*" else cacheKey
            // The second lookup also assigns task, so a hit under the normalised key skips
            // creating a new one.
            if (IS_USAGE_ENABLED || (taskCache).get(recaptchaKey).also { task = it } == null) {
                var firebaseAuth: FirebaseAuth = (fifth as FirebaseAuth)
                task = firebaseAuth.e.zza(firebaseAuth.i, "RECAPTCHA_ENTERPRISE").continueWithTask(FutureTaskHolder(23, this@NotificationActivityBinding, recaptchaKey))
            }

        }

        return task!!.continueWithTask(PromoProductAdapter(action))
    }

    /**
     * Only kind 2 gets the custom text; every other kind uses the default toString.
     */
    public override fun toString(): String {
        if (this@NotificationActivityBinding.kind != 2) {
            return super.toString()
        }

        var str: StringBuilder = StringBuilder()
        // With strings "a", "b" and "q", the output begins "FontRequest {mProviderAuthority: a,
        // mProviderPackage: b, mQuery: q, mCertificates:".
        str.append("FontRequest {mProviderAuthority: ".plus(first as String?).plus(", mProviderPackage: ").plus(second as String?).plus(", mQuery: ").plus(third as String?).plus(", mCertificates:"))
        var i: Int = 0
        // Each certificate set prints as " [" followed by its Base64 strings in quotes and then "
        // ]". Flag 0 is Base64.DEFAULT.
        while (i < (fifth as List<List<ByteArray>>).size) {
            str.append(" [")
            var set: List<ByteArray> = (fifth as List<List<ByteArray>>).get(i)
            var j: Int = 0
            while (j < set.size) {
                str.append(" \"")
                str.append(Base64.encodeToString(set.get(j), 0))
                str.append("\"")
                j++
            }

            str.append(" ]")
            i++
        }

        str.append("}mCertificatesArray: 0")
        return str.toString()
    }

}
