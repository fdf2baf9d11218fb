/*
 * A radio button whose look comes from styled attributes and whose colors come from a small state
 * table. The style attribute picks the button drawable, padding and text appearance. The error and
 * enabled flags combine into states, with disabled taking priority over error and error over
 * normal. setState applies a button tint, a label color and the enabled flag for each state.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import com.midarix.blibli.mta.lib.blue3.R
import app.ui.CheckedChangeListener
import androidx.appcompat.widget.AppCompatRadioButton as BaseRadioButton

class Blue3RadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) :
    BaseRadioButton(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField var errorState = false
    @JvmField var enabledState = true

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.Blue3RadioButton)
        // 1 selects the first layout and any other value selects the second.
        val styleAttr = styledAttributes.getInt(4, 1)
        errorState = styledAttributes.getBoolean(2, false)
        enabledState = styledAttributes.getBoolean(1, true)
        val checked: Boolean = styledAttributes.getBoolean(0, false)
        text = styledAttributes.getString(3)
        setState(1)
        // The pixel minimum height is cleared so that the padding and text set below decide the
        // height.
        minimumHeight = DEFAULT_VALUE
        when(styleAttr == 1) {
            true -> {
                this.setButtonDrawable(2131233446)
                this.setPadding(
                    context.resources.getDimension(2131165404).toInt(),
                    context.resources.getDimension(2131165422).toInt(),
                    context.resources.getDimension(2131165422).toInt(),
                    context.resources.getDimension(2131165422).toInt()
                )
                this.setTextAppearance(2132018169)
            }
            false -> {

                this.setButtonDrawable(2131233448)

                this.setPadding(
                    context.resources.getDimension(2131165404).toInt(),
                    context.resources.getDimension(2131165380).toInt() *-1,
                    context.resources.getDimension(2131165422).toInt(),
                    context.resources.getDimension(2131165422).toInt()
                )

                this.setTextAppearance(2132018170)

            }
        }
        // Both flags are already stored above, so setError sees the final enabledState, and a
        // disabled button with an error ends in state 4.
        setError(styledAttributes.getBoolean(2, false))
        setEnable(styledAttributes.getBoolean(1, true))
        styledAttributes.recycle()
        // A no-op platform listener replaces any earlier one before the checked state is applied,
        // so nothing reacts to the initial check.
        setOnCheckedChangeListener { _, _ ->
        }
        isChecked = checked
        gravity  = Gravity.TOP
    }
    private fun setLabelColor(state: Int) {
        this.setTextColor(resources.getColor(state))
    }
    fun applyStateColors(buttonColor: Int, labelColor: Int, isEnabled: Boolean) {
        this.setEnabled(isEnabled)
        // The tint is a single color for every button state, built from a color resource ID.
        this.buttonTintList = ColorStateList.valueOf(resources.getColor(buttonColor))
        setLabelColor(labelColor)
    }
    fun setEnable(enable: Boolean) {
        enabledState = enable
        if (!enable) {
            setState(4)
        } else {
            if (errorState) {
                setState(3)
            } else {
                setState(1)
            }
        }
    }
    fun setError(error: Boolean) {
        this.errorState = error
        if (!enabledState) {
            setState(4)
        } else {
            if (error) {
                setState(3)
            } else {
                setState(1)
            }
        }
    }
    fun setOnCheckedChangeListener(onCheckedChangeListener: (Boolean) -> Unit) {
        // The lambda is wrapped in CheckedChangeListener together with this button and the
        // constant 4.
        setOnCheckedChangeListener(CheckedChangeListener(4, onCheckedChangeListener, this))
    }
    fun setState(state: Int) {
        // Values outside 1 to 4 change nothing. State 2 is never chosen by setEnable or setError
        // and is only reached by calling this method directly.
        when (state) {
            1 -> applyStateColors(2131099836, 2131099853, true)

            2 -> applyStateColors(2131099787, 2131099853, true)

            3 -> applyStateColors(2131099751, 2131099755, true)

            4 -> applyStateColors(2131099832, 2131099848, false)

        }
    }
}
