/*
 * A compound button view that inflates ViewButtonBinding, reads its style type, size, enabled
 * flag, text, icon, tint flag and clickability from styled attributes in init, and then restyles
 * itself through setState. The click properties all read and write buttonOnClickListener. The
 * container's click handler calls it either directly or, when the clickable attribute is true,
 * through debounceClick on the main dispatcher. setState shows the enabled (1), disabled (2) or
 * loading (3) look, and it runs setImage again so the icon is tinted again. setEnable and setSize
 * both call setState. setText and setImage both end with updateLayoutParams, which sizes llButton
 * from the shared size, text and icon fields.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.toBitmap
import app.bubble.attrs.StyleAttributes
import com.midarix.blibli.mta.lib.blue3.R as Blue3R
import com.midarix.blibli.mta.lib.blue3.databinding.ViewButtonBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The constructor needs a non-null AttributeSet because init takes every starting setting from it,
 * so the view is built from layout XML.
 */
@SuppressLint("CustomViewStyleable")
class Blue3Button(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * The setter is renamed on the JVM because this property's setter and the
     * setButtonOnClickListener function below would otherwise both compile to
     * setButtonOnClickListener taking a function, which is a platform declaration clash.
     */
    @set:JvmName("assignButtonOnClickListener")
    var buttonOnClickListener: () -> Unit = {}

    /** Sets [buttonOnClickListener] as a call (button.setButtonOnClickListener { ... }), as several screens write it. */
    fun setButtonOnClickListener(listener: () -> Unit) {
        buttonOnClickListener = listener
    }

    /** The same click action, under the name the screens set it by (button.onClick = { ... }). */
    var onClick: () -> Unit
        get() = buttonOnClickListener
        set(value) {
            buttonOnClickListener = value
        }

    /** The same click action again, under the name other screens set it by (button.onButtonClick = { ... }). */
    var onButtonClick: () -> Unit
        get() = buttonOnClickListener
        set(value) {
            buttonOnClickListener = value
        }

    /** The same click action, under the name the store info sheets set it by (button.onButtonClickListener = { ... }). */
    var onButtonClickListener: () -> Unit
        get() = buttonOnClickListener
        set(value) {
            buttonOnClickListener = value
        }

    /** The same click action, set with the button as the clicked view (button.onClickListener = { view -> ... }). */
    var onClickListener: (View) -> Any?
        get() = { _: View -> buttonOnClickListener() }
        set(value) {
            // The setter wraps the lambda so it receives this Blue3Button, not the inner
            // container, and its return value is dropped. The getter builds a new wrapper on each
            // read, so it never hands back the lambda that was set.
            buttonOnClickListener = { value(this) }
        }

    /** [onClickListener] under the name the pickup-point rows set it by (button.clickAction = CopyToAllAction(...)). */
    var clickAction: (View) -> Any?
        get() = onClickListener
        set(value) {
            // Reads and writes go through onClickListener, so a clickAction also ends up in
            // buttonOnClickListener and replaces whatever any other click setter stored.
            onClickListener = value
        }
    /**
     * Assigned in init before any setter runs; every styling method reaches the child views
     * through it.
     */
    private val views: ViewButtonBinding

    /** The button's views (Blue3TextField trims the padding of its inline action button). */
    val binding: ViewButtonBinding
        get() = views
    /**
     * Holds the pending debounced click. debounceClick cancels it before launching the next one,
     * so only the last tap inside the delay runs the action.
     */
    private var job: Job? = null
    /**
     * Last value passed to setText; it stays null until then, and updateLayoutParams uses null to
     * choose the square, icon-only sizing.
     */
    private var text: String? = null
    /**
     * The drawable last passed to setImage; setState and setSize pass it back to setImage so it is
     * scaled and tinted again.
     */
    private var icon: Drawable? = null
    /**
     * Read only inside init and recycled at its end; a TypedArray must not be read after recycle.
     */
    private val styleAttributes: TypedArray
    /**
     * Holds only the XML text. setText never changes it, so the icon padding in setImage depends
     * on whether the layout gave text, not on text set later.
     */
    private val attrText: String?
    private var size: Int = 1
    /**
     * Rewritten by setupButtonStyleType, which turns any value outside 2 to 9 into 1;
     * getButtonIconStyle and setState read it.
     */
    private var styleType: Int = 1
    /**
     * setSize passes it back to setEnable, so the current state is drawn again at the new size.
     */
    private var enabled: Boolean = true
    /**
     * When true, setImage leaves the scaled icon untinted; when false, it tints it with the color
     * from getButtonIconStyle.
     */
    private val tintIcon: Boolean
    /**
     * The getter runs on every access, so each use gets a new Job and a handler that logs
     * every exception thrown by the click action.
     */
    private val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job() + CoroutineExceptionHandler { _, throwable ->
            Log.e("Blue3Button", "Click action failed", throwable)
        }

    init {
        // The text attribute at index 2 is kept so setImage can check it after the TypedArray
        // is recycled at the end of init.
        styleAttributes = context.obtainStyledAttributes(attrs, StyleAttributes.CARD_ATTRS)
        attrText = styleAttributes.getString(2)
        // Attached to this layout at once. This must come before setState and the setters below,
        // which all touch the bound views.
        views = ViewButtonBinding.inflate(LayoutInflater.from(context), this, true)
        // The numbers are positions in StyleAttributes.CARD_ATTRS. Missing attributes give size 1,
        // style type 1, enabled true and a false tint flag.
        size = styleAttributes.getInt(5, 1)
        styleType = styleAttributes.getInt(0, 1)
        enabled = styleAttributes.getBoolean(3, true)
        tintIcon = styleAttributes.getBoolean(4, false)
        // Read now because the TypedArray is recycled before the click handler is chosen.
        val clickable = styleAttributes.getBoolean(6, true)
        // Applies the style resources and shows the button before any text or icon exists; icon is
        // still null, so no image is drawn yet.
        setState(1)
        styleAttributes.getString(2)?.let {
            setText(it)
        }
        // attrText is already set, so an XML icon gets its padding when the XML also gives text.
        styleAttributes.getDrawable(1)?.let {
            setImage(it)
        }
        // Runs setState again, switching to the disabled look (state 2) when the attribute is
        // false.
        setEnable(styleAttributes.getBoolean(3, true))
        styleAttributes.recycle()
        // A clickable button debounces taps by 100 ms. For example, a tap at 0 ms and another at
        // 60 ms cancel the first job, and the action runs once at 160 ms.
        if (clickable) {
            with(views) {
                val clickAction: (View) -> Unit = { buttonOnClickListener() }
                btnContainer.setOnClickListener {
                    debounceClick(100L, clickAction, btnContainer)
                }
            }
        } else {
            // Otherwise each tap calls the current listener at once, with no delay or cancelling.
            views.btnContainer.setOnClickListener {
                buttonOnClickListener()
            }
        }
        // Final sizing; with neither text nor icon set, it changes nothing.
        updateLayoutParams()
    }

    /**
     * Returns a color resource for the icon tint. The disabled color wins over every style type,
     * and style types 1, 9 and any unlisted value fall to the else branch. Example: enabled with
     * style type 4 gives Primary_100_Main, while disabled with style type 4 gives Mid_70.
     */
    private fun getButtonIconStyle() =
        when {
            !enabled -> Blue3R.color.Colours_Blue3_Mid_70
            styleType == 2 -> Blue3R.color.Colours_Blue3_Danger_100_Main
            styleType == 3 || styleType == 4 -> Blue3R.color.Colours_Blue3_Primary_100_Main
            styleType == 5 -> Blue3R.color.Colours_Blue3_Surface_Primary_30
            styleType == 6 -> Blue3R.color.Colours_Blue3_Danger_100_Main
            styleType == 7 -> Blue3R.color.Colours_Blue3_Primary_100_Main
            styleType == 8 -> Blue3R.color.Colours_Blue3_Surface_Primary_30
            else -> Blue3R.color.Colours_Blue3_Danger_100_Main
        }

    /**
     * Sets the same background pair on the button and the loading view, then picks the text style
     * by size: size 0 takes the third argument and any other size the fourth. In
     * setupButtonStyleType the third is a DM style and the fourth a DL style, except for style
     * types 7 and 9, where both are DM styles.
     */
    fun applyStyleResources(
        backgroundRes: Int, loadingRes: Int, stateEnabledRes: Int, stateDisabledRes: Int
    ) {
        with(views) {
            llButton.setBackgroundResource(backgroundRes)
            lavLoading.setBackgroundResource(loadingRes)
            val textAppearance = if (size == 0) {
                stateEnabledRes
            } else {
                stateDisabledRes
            }
            tvText.setTextAppearance(textAppearance)
        }
    }

    /**
     * Two cases change llButton. An icon with no text makes it a square of side S (size 0) or M.
     * Any text gives it a fixed height of S or M plus padding, leaving the width alone. With
     * neither icon nor text, nothing changes.
     */
    fun updateLayoutParams() {
        when {
            icon != null && text == null -> {
                with(views.llButton) {
                    val layoutParams = this.layoutParams as LayoutParams
                    layoutParams.height = context.resources.getDimension(
                        if (size == 0) {
                            Blue3R.dimen.Spacings_Blue3_S
                        } else {
                            Blue3R.dimen.Spacings_Blue3_M
                        }
                    ).toInt()
                    layoutParams.width = context.resources.getDimension(
                        if (size == 0) {
                            Blue3R.dimen.Spacings_Blue3_S
                        } else {
                            Blue3R.dimen.Spacings_Blue3_M
                        }
                    ).toInt()
                    // Assigning the params back makes the view request a new layout; changing the
                    // object alone would not.
                    this.layoutParams = layoutParams
                }
            }

            text != null -> {
                with(views.llButton) {
                    // The left and right padding come from size-dependent dimensions, and the top
                    // and bottom padding from Spacings_Blue3_XS.
                    setPadding(
                        context.resources.getDimension(
                            if (size == 0) {
                                2131165417
                            } else {
                                2131165420
                            }
                        ).toInt(),

                        context.resources.getDimension(
                            Blue3R.dimen.Spacings_Blue3_XS
                        ).toInt(),

                        context.resources.getDimension(
                            if (size == 0) {
                                2131165417
                            } else {
                                2131165420
                            }
                        ).toInt(),
                        context.resources.getDimension(
                            Blue3R.dimen.Spacings_Blue3_XS
                        ).toInt()
                    )
                    val layoutParams = this.layoutParams as LayoutParams
                    layoutParams.height = context.resources.getDimension(
                        if (size == 0) {
                            Blue3R.dimen.Spacings_Blue3_S
                        } else {
                            Blue3R.dimen.Spacings_Blue3_M
                        }
                    ).toInt()
                    this.layoutParams = layoutParams
                }
            }
        }
    }

    /**
     * The field is stored before setState, which runs setImage again, so the icon tint already
     * reflects the new enabled value.
     */
    fun setEnable(enabled: Boolean) {
        this.enabled = enabled
        if (!enabled) {
            setState(2)
        } else
            setState(1)
    }

    /**
     * A resource that resolves to no drawable leaves the current icon unchanged.
     */
    fun setImage(resId: Int) {
        val drawable = ContextCompat.getDrawable(context, resId)

        drawable?.let {
            setImage(it)
        }
    }

    /**
     * Normalizes to 0 or 1, then rescales the icon and resizes for the text. It redraws the
     * enabled or disabled state last, so that state's text appearance for the new size is what
     * remains. Example: setSize(5) stores 1.
     */
    fun setSize(status: Int) {
        this.size = if (status == 0) {
            0
        } else {
            1
        }
        icon?.let {
            setImage(it)
        }
        text?.let {
            setText(it)
        }
        setEnable(enabled)
    }

    /**
     * Any status other than 1, 2 or 3 does nothing. States 1 and 2 both hide the loading view, so
     * calling them is how the loading state ends.
     */
    fun setState(status: Int) {
        when (status) {
            1 -> {
                // Applies the current style type's resources again, which replaces the text
                // appearance that state 2 sets.
                setupButtonStyleType(styleType)
                views.llButton.visibility = VISIBLE
                views.lavLoading.visibility = GONE
                views.btnContainer.isEnabled = true
                views.llButton.isEnabled = true
                icon?.let {
                    setImage(it)
                }
            }

            2 -> {
                setupButtonStyleType(styleType)
                // After the style resources are applied, the text style is replaced by a Primary
                // style chosen by size. The icon is then tinted with the color getButtonIconStyle
                // gives for the current enabled flag.
                views.tvText.setTextAppearance(
                    if (size == 0) {
                        Blue3R.style.Blue3TextStyle_DM_Medium_Primary
                    } else {
                        Blue3R.style.Blue3TextStyle_DL_Medium_Primary
                    }
                )
                icon?.let {
                    setImage(it)
                }
                views.llButton.visibility = VISIBLE
                views.lavLoading.visibility = GONE
                views.btnContainer.isEnabled = false
                views.llButton.isEnabled = false
            }

            // Loading hides the button content and shows the animation, sized the same as a text
            // button. It disables the container, so taps do not reach the listener.
            3 -> {
                with(views.lavLoading) {
                    setPadding(
                        context.resources.getDimension(
                            if (size == 0) {
                                2131165417
                            } else {
                                2131165420
                            }
                        ).toInt(),
                        context.resources.getDimension(
                            Blue3R.dimen.Spacings_Blue3_XS
                        ).toInt(),
                        context.resources.getDimension(
                            if (size == 0) {
                                2131165417
                            } else {
                                2131165420
                            }
                        ).toInt(),
                        context.resources.getDimension(
                            Blue3R.dimen.Spacings_Blue3_XS
                        ).toInt()
                    )
                    val layoutParams = this.layoutParams as LayoutParams
                    layoutParams.height = context.resources.getDimension(
                        if (size == 0) {
                            Blue3R.dimen.Spacings_Blue3_S
                        } else {
                            Blue3R.dimen.Spacings_Blue3_M
                        }
                    ).toInt()
                    this.layoutParams = layoutParams
                    visibility = VISIBLE
                }
                views.llButton.visibility = GONE
                views.btnContainer.isEnabled = false
                views.llButton.isEnabled = true
            }

            else -> {}
        }
    }

    /**
     * Stores the text before updateLayoutParams, which switches to text sizing for any non-null
     * text.
     */
    fun setText(text: String) {
        views.tvText.text = text
        this.text = text
        updateLayoutParams()
    }

    /**
     * Applies the resources for a style type and stores it in styleType. Values 2 to 9 have their
     * own drawable and text styles; any other value uses the primary set and stores 1. Example:
     * setupButtonStyleType(12) draws the primary style and leaves styleType at 1. It does not tint
     * the icon again; setState does that afterwards.
     */
    fun setupButtonStyleType(styleType: Int) = when (styleType) {
        2 -> {
            applyStyleResources(
                Blue3R.drawable.tba_secondary_button_animation,
                Blue3R.drawable.tba_secondary_button_animation,
                Blue3R.style.Blue3TextStyle_DM_Medium_Secondary,
                Blue3R.style.Blue3TextStyle_DL_Medium_Secondary
            )
            this.styleType = 2
        }

        3 -> {
            applyStyleResources(
                Blue3R.drawable.tba_tertiary_button_animation,
                Blue3R.drawable.tba_tertiary_button_animation,
                Blue3R.style.Blue3TextStyle_DM_Medium_Tertiary,
                Blue3R.style.Blue3TextStyle_DL_Medium_Tertiary
            )
            this.styleType = 3
        }

        4 -> {
            applyStyleResources(
                Blue3R.drawable.tba_quaternary_button_animation,
                Blue3R.drawable.tba_quaternary_button_animation,
                Blue3R.style.Blue3TextStyle_DM_Medium_Quaternary_Primary,
                Blue3R.style.Blue3TextStyle_DL_Medium_Quaternary
            )
            this.styleType = 4
        }

        5 -> {
            applyStyleResources(
                Blue3R.drawable.tba_quinary_button_animation,
                Blue3R.drawable.tba_quinary_button_animation,
                Blue3R.style.Blue3TextStyle_DM_Medium_Quinary_Primary,
                Blue3R.style.Blue3TextStyle_DL_Medium_Quinary
            )
            this.styleType = 5
        }

        6 -> {
            applyStyleResources(
                Blue3R.drawable.tba_senary_button_animation,
                Blue3R.drawable.tba_senary_button_animation,
                Blue3R.style.Blue3TextStyle_DM_Medium_Senary_Primary,
                Blue3R.style.Blue3TextStyle_DL_Medium_Senary_Primary
            )
            this.styleType = 6
        }

        7 -> {
            // Both text styles here are DM styles, so size 0 takes the When_Error style and every
            // other size takes the Success style.
            applyStyleResources(
                Blue3R.drawable.tba_septenary_button_animation,
                Blue3R.drawable.tba_septenary_button_animation,
                Blue3R.style.Blue3TextStyle_DM_Medium_Septenary_When_Error,
                Blue3R.style.Blue3TextStyle_DM_Medium_Septenary_Success
            )
            this.styleType = 7
        }

        8 -> {
            applyStyleResources(
                Blue3R.drawable.tba_octonary_button_animation,
                Blue3R.drawable.tba_octonary_button_animation,
                Blue3R.style.Blue3TextStyle_DM_Medium_Octonary_When_Error,
                Blue3R.style.Blue3TextStyle_DL_Medium_Octonary
            )
            this.styleType = 8
        }

        9 -> {
            applyStyleResources(
                Blue3R.drawable.tba_nonary_button_animation,
                Blue3R.drawable.tba_nonary_button_animation,
                Blue3R.style.Blue3TextStyle_DM_Medium_Nonary_Error,
                Blue3R.style.Blue3TextStyle_DM_Medium_Nonary_Warning
            )
            this.styleType = 9
        }

        else -> {
            applyStyleResources(
                Blue3R.drawable.tba_primary_button_animation,
                Blue3R.drawable.tba_primary_button_animation,
                Blue3R.style.Blue3TextStyle_DM_Medium_Inverted,
                Blue3R.style.Blue3TextStyle_DL_Medium_Inverted
            )
            this.styleType = 1
        }
    }

    /**
     * Calls mutate on the given drawable, renders it to a bitmap and scales that to a square. The
     * side is Spacings_Blue3_L, or a separate dimension when size is 0. The result is wrapped in a
     * new BitmapDrawable, which is what ivIcon shows and what gets tinted.
     */
    fun setImage(drawableId: Drawable) {
        val bitmap = drawableId.mutate().toBitmap()
        val resource = resources
        val dr =
            BitmapDrawable(
                resource,
                Bitmap.createScaledBitmap(
                    bitmap,
                    context.resources.getDimension(
                        if (size == 0) {
                            2131165386
                        } else {
                            Blue3R.dimen.Spacings_Blue3_L
                        }
                    ).toInt(),
                    context.resources.getDimension(
                        if (size == 0) {
                            2131165386
                        } else {
                            Blue3R.dimen.Spacings_Blue3_L
                        }
                    ).toInt(),
                    true
                )
            )

        // The color depends on enabled and styleType at call time, which is why setState calls
        // setImage again after each change.
        if (!tintIcon) {
            DrawableCompat.setTint(dr, ContextCompat.getColor(context, getButtonIconStyle()))
        }
        views.ivIcon.setImageDrawable(dr)
        // Storing drawableId rather than dr means every later rescale starts from the source, not
        // from an already scaled bitmap.
        this.icon = drawableId
        // Icon padding is set only when the layout XML gave text, and it is never cleared here.
        if (attrText != null) {
            with(views.ivIcon) {
                setPadding(
                    context.resources.getDimension(
                        Blue3R.dimen.Spacings_Blue3_XS
                    ).toInt(),
                    context.resources.getDimension(
                        Blue3R.dimen.Spacings_Blue3_XS
                    ).toInt(),
                    context.resources.getDimension(
                        2131165419
                    ).toInt(),
                    context.resources.getDimension(
                        Blue3R.dimen.Spacings_Blue3_XS
                    ).toInt()
                )
            }
        }
        // Resizes llButton, making it square while there is still no text.
        updateLayoutParams()
    }

    companion object {
        const val DEFAULT_STYLE = 0

        // Cancels the pending click job and schedules the action again after the delay.
        fun Blue3Button.debounceClick(
            debounceTime: Long = 100,
            action: (View) -> Unit,
            view: View
        ) {
            job?.cancel()
            // Each call builds a new scope from the coroutineContext getter, so each click gets
            // its own Job and logging handler; only the stored job links one call to the next. The
            // action runs on the main thread after the delay.
            job = CoroutineScope(coroutineContext).launch {
                delay(debounceTime)
                action(view)
            }
        }
    }
}
