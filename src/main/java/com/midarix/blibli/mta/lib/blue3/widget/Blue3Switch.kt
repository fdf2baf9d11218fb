/*
 * ConstraintLayout holding a Switch and a label, whose thumb, track and label text style depend on
 * the checked state, the enabled state and the variant. Construction reads the variant first,
 * because setChecked and setToggleEnabled look it up. It then applies the checked, enabled and
 * label attributes in that order, so a disabled attribute replaces the drawables setChecked chose.
 * Listeners from setOnSwitchListener keep the drawables and label style in step with user toggles,
 * while setOnSwitchClickListener only forwards clicks.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ReturnSwitchHolder
import app.bubble.attrs.StyleAttributes as Blue3StyleAttributes
import com.midarix.blibli.mta.lib.blue3.R

class Blue3Switch @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : ConstraintLayout(context, attrs) {

    val binding: ReturnSwitchHolder

    private var variant: Int

    init {
        val styledAttributes =
            context.obtainStyledAttributes(attrs, Blue3StyleAttributes.SWITCH_ATTRS)
        binding = LayoutInflater.from(context).inflate(R.layout.blue3_switch, this, false)
            .also {
                addView(it)
            }.let(
                ::bind
            )
        // Variant 0 picks the plain drawables and styles; any other value, including the default
        // 1, picks the selected ones.
        variant = styledAttributes.getInt(2, 1)

        setChecked(
            styledAttributes.getBoolean(0, false)
        )
        setToggleEnabled(
            styledAttributes.getBoolean(1, true)
        )
        styledAttributes.getString(3)?.let {
            binding.label.visibility = View.VISIBLE
            binding.label.text = it
        } ?: run {
            binding.label.visibility = View.GONE
        }
        styledAttributes.recycle()

    }
    companion object {
        const val DEFAULT_VALUE = 0

        private fun bind(rootView: View): ReturnSwitchHolder {
            // id tracks the view being looked up, so the exception names the first missing one.
            // For example, if the toggle is found but the label is missing, R.id.label is
            // reported.
            var id = R.id.toggle

            val toggle = rootView.findViewById<Switch>(R.id.toggle)
            val label: TextView? = if (toggle != null) {
                id = R.id.label
                rootView.findViewById(R.id.label)
            } else {
                null
            }

            if (toggle == null || label == null) {
                val missingId =
                    rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            return ReturnSwitchHolder(
                rootView as ConstraintLayout,
                toggle,
                label,
                1
            )
        }

        /**
         * Disabled wins over checked: checked=true with enabled=false gives the off-disable track.
         * Only a switch that is both enabled and checked gets the on-enable track.
         */
        private fun Blue3Switch.trackResourceFor(
            checked: Boolean,
            enabled: Boolean
        ): Int {
            val resolvedChecked = checked && enabled
            return when {
                !enabled -> {
                    if (variant == 0) R.drawable.selector_blue3_switch_off_disable else R.drawable.selector_blue3_switch_off_disable_selected
                }
                resolvedChecked -> {
                    if (variant == 0) R.drawable.selector_blue3_switch_on_enable else R.drawable.selector_blue3_switch_on_enable_selected
                }
                else -> {
                    if (variant == 0) R.drawable.selector_blue3_switch_off_enable else R.drawable.selector_blue3_switch_off_enable_selected
                }
            }
        }
    }

    /**
     * Only the toggle's checked listener is removed. A label click handler from
     * setOnSwitchListener or setOnSwitchClickListener stays in place.
     */
    fun clearCheckedChangeListener() {
        binding.toggle.setOnCheckedChangeListener(null)
    }

    /** Takes off the listener [setOnSwitchListener] set (the add/edit product screen, while it applies a bound value). */
    fun removeOnSwitchListener() = setOnSwitchListener(null)

    fun isSwitchChecked(): Boolean {
        return binding.toggle.isChecked
    }

    /**
     * Checked with variant 0 gives Bold, checked with 1 gives Medium, and unchecked with 0 gives
     * Regular. Every other case, for example unchecked with variant 1, gives MediumInverse.
     */
    private fun setSwitchTextStyle(checked: Boolean) {
        binding.label.setTextAppearance(
            when {
                checked && variant == 0 -> R.style.Blue3TextAppearanceParagraphXSmallBold
                checked && variant == 1 -> R.style.Blue3TextAppearanceParagraphXSmallMedium
                !checked && variant == 0 -> R.style.Blue3TextAppearanceParagraphXSmallRegular
                else -> R.style.Blue3TextAppearanceParagraphXSmallMediumInverse
            }
        )
    }

    /**
     * Setting isChecked runs the listener from setOnSwitchListener whenever the value actually
     * changes, so its callback fires for changes made in code too.
     */
    fun setChecked(checked: Boolean) {
        updateThumbAndTrack(checked)
        binding.toggle.isChecked = checked
    }

    /**
     * Enabling only flips isEnabled and the label style. Thumb and track stay as last set,
     * including any disabled drawables, until setChecked or updateThumbAndTrack runs.
     */
    fun setToggleEnabled(enabled: Boolean) {
        val switch = binding.toggle
        switch.isEnabled = enabled
        setSwitchTextStyle(!enabled)

        if (!enabled) {
            switch.setThumbResource(
                if (variant == 0) R.drawable.selector_blue3_switch_off_disable_thumb else R.drawable.selector_blue3_switch_off_disable_selected_thumb
            )
            switch.setTrackResource(
                trackResourceFor(checked = false, enabled = false)
            )
        }
    }

    /**
     * Undoes what a locked row sets on a recycled switch (PickupPointHolder): full opacity again and
     * no click handler from setOnSwitchClickListener.
     */
    fun resetState() {
        alpha = 1f
        binding.toggle.setOnClickListener(null)
        binding.label.setOnClickListener(null)
    }

    /**
     * Tapping the toggle also flips its checked state, so a listener from setOnSwitchListener
     * fires as well. The label handler set by that method is replaced here.
     */
    fun setOnSwitchClickListener(clickEvent: () -> Unit) {
        binding.toggle.setOnClickListener { clickEvent() }
        binding.label.setOnClickListener { clickEvent() }
    }

    /**
     * A label tap reports the current state without toggling the switch. With a null clickEvent
     * the listeners stay installed, so toggles still update the style and drawables but notify no
     * one.
     */
    fun setOnSwitchListener(clickEvent: ((Blue3Switch, Boolean) -> Unit)?) {
        binding.label.setOnClickListener {
            clickEvent?.invoke(this, binding.toggle.isChecked)
        }

        binding.toggle.setOnCheckedChangeListener { _, checkedSwitch ->
            setSwitchTextStyle(checked = checkedSwitch)
            updateThumbAndTrack(checked = checkedSwitch)
            clickEvent?.invoke(this, checkedSwitch)
        }
    }

    /**
     * Thumb and track are always chosen for the enabled state, and the label takes the unchecked
     * style whatever checked is.
     */
    fun updateThumbAndTrack(checked: Boolean) {
        val switch = binding.toggle
        switch.setThumbResource(
            if (variant == 0) R.drawable.selector_blue3_switch_thumb else R.drawable.selector_blue3_switch_selected_thumb
        )

        setSwitchTextStyle(checked = false)

        switch.setTrackResource(
            trackResourceFor(checked = checked, enabled = true)
        )
    }

}
