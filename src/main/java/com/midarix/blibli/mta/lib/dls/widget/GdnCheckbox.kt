package com.midarix.blibli.mta.lib.dls.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.midarix.blibli.mta.lib.dls.databinding.LayoutGdnCheckboxBinding as ReturnItemHolder
import com.midarix.blibli.mta.lib.dls.R
import app.util4.gone
import app.util4.setDebounceClickListener
import app.util4.visible
class GdnCheckbox : FrameLayout {

    private var enabledTextAppearance = R.style.AppTextAppearance_Body_2_Regular
    private var disabledTextAppearance = 2132017733

    private var indeterminate = false

    private lateinit var viewBinding: ReturnItemHolder

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.GdnCheckbox)

        val inflater = getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewBinding = ReturnItemHolder.inflate(inflater, this, true)

        // Runs before the enabled flag is read from attrs, so the drawable reflects the default
        // enabled state; the later setEnabled call refreshes it for the final one.
        setChecked(ta.getBoolean(R.styleable.GdnCheckbox_is_checked, false))
        isEnabled = ta.getBoolean(R.styleable.GdnCheckbox_android_enabled, true)

        enabledTextAppearance = ta.getResourceId(
            R.styleable.GdnCheckbox_enabledTextAppearance,
            R.style.AppTextAppearance_Body_2_Regular
        )

        if (isEnabled) {
            viewBinding.title.setTextAppearance(enabledTextAppearance)
        }

        // Both the fallback id and the attribute index differ from the field initializer, so a
        // view built from XML with no override can get a different disabled appearance than the
        // initial value.
        disabledTextAppearance = ta.getResourceId(
            R.styleable.GdnCheckbox_android_disabledAlpha,
            2132017600
        )

        if (!isEnabled) {
            viewBinding.title.setTextAppearance(disabledTextAppearance)
        }

        // Applied after checked and enabled are set, so the indeterminate drawable is only chosen
        // when the box is unchecked and enabled.
        setIndeterminate(ta.getBoolean(R.styleable.GdnCheckbox_is_indeterminate, false))

        val label = ta.getString(R.styleable.GdnCheckbox_android_text)
        if (label != null) {
            setLabel(label = label)
        } else {
            viewBinding.title.gone()
        }

        ta.recycle()
    }

    /**
     * To update drawable button
     */
    fun updateButtonDrawable(checked: Boolean, enabled: Boolean) {
        val buttonView = viewBinding.checkBox
        when {
            checked && enabled -> {
                buttonView.setButtonDrawable(R.drawable.btn_checkbox_checked_enabled)
            }
            checked && !enabled -> {
                buttonView.setButtonDrawable(R.drawable.btn_checkbox_checked_disabled)
            }
            // Order matters: checked wins over indeterminate, and a disabled indeterminate box
            // falls through to the unchecked disabled drawable.
            !checked && indeterminate && enabled -> {
                buttonView.setButtonDrawable(R.drawable.btn_checkbox_indeterminate_enabled)
            }
            !checked && !enabled -> {
                buttonView.setButtonDrawable(R.drawable.btn_checkbox_unchecked_disabled)
            }
            else -> {
                buttonView.setButtonDrawable(R.drawable.btn_checkbox_unchecked_enabled)
            }
        }

    }

    /**
     * to set is indeteminate value
     * @param value - boolean value to set indeterminate
     */
    fun setIndeterminate(value: Boolean) {
        indeterminate = value
        updateButtonDrawable(isChecked, isEnabled)
    }

    /**
     * to set label text
     * @param label - string value to set label text
     */
    fun setLabel(label: String) {
        viewBinding.title.apply {
            visible()
            setText(label)
        }
    }

    /**
     * to get checking state
     * @return - true for checked, false for unchecked
     */
    val isChecked
        get() = viewBinding.checkBox.isChecked

    /**
     * Enabled state lives on the inner checkbox, not on this FrameLayout, so the frame's own flag
     * is never consulted.
     */
    override fun isEnabled(): Boolean = viewBinding.checkBox.isEnabled

    fun clearOnCheckListener() {
        viewBinding.checkBox.setOnCheckedChangeListener(null)
    }

    /**
     * to make this widget enable or disable
     * @param value to active or disable
     */
    override fun setEnabled(value: Boolean) {
        viewBinding.checkBox.isEnabled = value
        updateButtonDrawable(isChecked, value)
        if (value) {
            viewBinding.title.setTextAppearance(enabledTextAppearance)
        } else {
            viewBinding.title.setTextAppearance(disabledTextAppearance)
        }
    }

    /**
     * to set checked change listener
     * @param onCheckListener return checkbox checked value
     */
    fun setOnCheckListener(onCheckListener: (cbValue: Boolean, isFromUser: Boolean) -> Unit) {
        viewBinding.checkBox.setOnCheckedChangeListener { buttonView, checked ->
            updateButtonDrawable(checked, isEnabled)
            // isPressed tells a tap apart from a programmatic setChecked, which fires this
            // listener too with isFromUser false.
            onCheckListener(checked, buttonView.isPressed)
        }
    }

    /**
     * to set click listener on the checkbox and its label
     * @param clickListener invoked on click
     */
    fun setClickListener(clickListener: () -> Unit) {
        // The title is included so tapping the label gives the same debounced callback as tapping
        // the box.
        arrayOf(viewBinding.checkBox, viewBinding.title).forEach { view ->
            view.setDebounceClickListener(1000L) { clickListener() }
        }
    }

    /**
     * To set checkbox state
     */
    fun setChecked(value: Boolean) {
        // Fires any listener set via setOnCheckListener, which also refreshes the drawable before
        // this line does it again.
        viewBinding.checkBox.isChecked = value
        updateButtonDrawable(value, isEnabled)
    }

    /**
     * To set helper label
     */
    fun setLabelHelper(label: String) {
        viewBinding.subtitle.apply {
            visible()
            setText(label)
        }
    }
}
