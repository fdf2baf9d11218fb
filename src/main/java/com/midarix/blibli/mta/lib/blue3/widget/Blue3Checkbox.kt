/*
 * A LinearLayout that wraps a CheckBox, a title and a helper subtitle, taking its starting style,
 * error, enabled, checked, indeterminate and label values from StyleAttributes.DIALOG_ATTRS. Every
 * state setter stores its value and calls updateButtonStyle, which picks the box drawable and the
 * title text style from those values. Checked and enabled state live on the inner CheckBox, which
 * the overridden isEnabled and setEnabled read and write. setOnCheckListener forwards CheckBox
 * changes, redraws, and makes a title tap toggle the box.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.bubble.attrs.StyleAttributes
import com.midarix.blibli.mta.lib.blue3.R as Blue3R
import com.midarix.blibli.mta.lib.blue3.databinding.ViewCheckboxBinding

@SuppressLint("CustomViewStyleable")
class Blue3Checkbox(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    private val views: ViewCheckboxBinding
    /**
     * 0 selects the primary drawables and text styles; any other value selects the success set.
     */
    private var style: Int = 1
    /**
     * Changes the box only when it is enabled, unchecked and not indeterminate, and changes the
     * title style only when it is enabled and unchecked.
     */
    private var error: Boolean = false
    /**
     * Draws the indeterminate box only while unchecked, because the checked branches are tested
     * first.
     */
    private var indeterminate: Boolean = false

    init {
        val styleAttributes: TypedArray =
            context.obtainStyledAttributes(attrs, StyleAttributes.DIALOG_ATTRS)
        // Inflated before any setter because each of them touches the bound views.
        views = ViewCheckboxBinding.inflate(LayoutInflater.from(context), this, true)
        style = styleAttributes.getInt(
            5, 1
        )
        error = styleAttributes.getBoolean(2, false)
        // This calls the overridden setEnabled, so the style and error values read just above
        // already shape the first redraw.
        isEnabled = styleAttributes.getBoolean(1, true)
        setChecked(styleAttributes.getBoolean(0, false))
        // Read after setChecked, so setChecked's redraw still sees indeterminate as false; this
        // call redraws again.
        setIndeterminate(styleAttributes.getBoolean(3, false))
        // With no label, the title is hidden.
        styleAttributes.getString(4)?.let {
            setLabel(it)
        } ?: with(views.title) {
            visibility = GONE
        }
        styleAttributes.recycle()
    }

    /**
     * Branches run in order: for the box, checked beats indeterminate, indeterminate beats
     * disabled, and disabled beats error. The title style checks disabled first, then error on an
     * unchecked box. Example: unchecked, indeterminate, enabled and with error set gives the
     * indeterminate_default box but the error title style.
     */
    fun updateButtonStyle(status: Boolean, isEnabled: Boolean) {
        val button: Int
        val label: Int
        when {
            status && isEnabled -> {
                button = if (style == 0)
                    Blue3R.drawable.tba_ic_checkbox_primary_fill
                else Blue3R.drawable.tba_ic_checkbox_success_fill
            }

            status -> {
                button = if (style == 0)
                    Blue3R.drawable.tba_ic_checkbox_primary_disabled
                else Blue3R.drawable.tba_ic_checkbox_success_disabled
            }

            indeterminate && isEnabled -> {
                button = if (style == 0)
                    Blue3R.drawable.tba_ic_checkbox_primary_indeterminate_default
                else Blue3R.drawable.tba_ic_checkbox_success_indeterminate_default
            }

            indeterminate -> {
                button = if (style == 0)
                    Blue3R.drawable.tba_ic_checkbox_primary_indeterminate_disabled
                else Blue3R.drawable.tba_ic_checkbox_success_indeterminate_disabled
            }

            !isEnabled -> {
                button = if (style == 0)
                    Blue3R.drawable.tba_ic_checkbox_primary_disabled_default
                else Blue3R.drawable.tba_ic_checkbox_success_disabled_default
            }

            error -> {
                button = if (style == 0) Blue3R.drawable.tba_ic_checkbox_primary_error_default
                else Blue3R.drawable.tba_ic_checkbox_success_error_default
            }

            else -> {
                button = if (style == 0) Blue3R.drawable.tba_ic_checkbox_primary_default_default
                else Blue3R.drawable.tba_ic_checkbox_success_default_default
            }
        }
        label = when {
            !isEnabled -> if (style == 0) Blue3R.style.Blue3TextStyle_DL_Medium_Disabled
            else 2132018142

            error && !status -> if (style == 0) Blue3R.style.Blue3TextStyle_DL_Medium_Error_Red
            else 2132018144

            else -> if (style == 0) Blue3R.style.Blue3TextStyle_DL_Medium_Default_Mid
            else Blue3R.style.Blue3TextStyle_DL_Medium_Default_Primary
        }
        views.checkBox.setButtonDrawable(button)
        views.title.setTextAppearance(label)
    }

    fun isChecked(): Boolean = views.checkBox.isChecked

    /**
     * Removes only the CheckBox listener; a title click listener set by setOnCheckListener stays
     * and still toggles the box.
     */
    fun clearCheckListener() {
        views.checkBox.setOnCheckedChangeListener(null)
    }

    /**
     * Reads the inner CheckBox, so the layout's own enabled flag is not consulted.
     */
    override fun isEnabled(): Boolean = views.checkBox.isEnabled

    /**
     * Setting isChecked fires the CheckBox's change listener when the value changes, so a listener
     * from setOnCheckListener also runs for calls made here.
     */
    fun setChecked(checked: Boolean) {
        views.checkBox.isChecked = checked
        updateButtonStyle(checked, isEnabled)
    }

    /**
     * Does not call super, so only the CheckBox is enabled or disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        views.checkBox.isEnabled = enabled
        updateButtonStyle(isChecked(), enabled)
    }

    /** Redraws the box for its current checked and enabled state (as each setter does). */
    fun refreshState() = updateButtonStyle(isChecked(), isEnabled)

    fun setError(error: Boolean) {
        this.error = error
        updateButtonStyle(isChecked(), isEnabled)
    }

    fun setIndeterminate(indeterminate: Boolean) {
        this.indeterminate = indeterminate
        updateButtonStyle(isChecked(), isEnabled)
    }

    fun setLabel(label: String) {
        with(views.title) {
            visibility = VISIBLE
            text = label
        }
    }

    /** Lays the label out again after its text changed (the price-and-stock rows set it per bind). */
    fun refreshLabel() {
        views.title.requestLayout()
    }

    fun setLabelHelper(label: String) {
        with(views.subtitle) {
            visibility = VISIBLE
            text = label
        }
    }

    /** Hides the helper label that setLabelHelper shows. */
    fun hideLabelHelper() {
        views.subtitle.visibility = GONE
    }

    /** The same listener for callers that take only the checked state. */
    fun setOnCheckListener(onCheckListener: (Boolean) -> Unit) = setOnCheckListener { checked, _ -> onCheckListener(checked) }

    /**
     * The second argument is true only when the box is checked with no error; checked with error
     * set gives (true, false). The title click listener is added only if the box is enabled at
     * this call, and each tap checks enabled again before toggling.
     */
    fun setOnCheckListener(onCheckListener: (Boolean, Boolean) -> Unit?) {
        views.checkBox.setOnCheckedChangeListener { _, checked ->
            onCheckListener(checked, checked && !error)
            updateButtonStyle(checked, isEnabled)
        }
        if (isEnabled) {
            views.title.setOnClickListener {
                if (isEnabled) setChecked(!isChecked())
            }
        }
    }

    companion object {
        const val DEFAULT_STYLE = 0
    }
}
