/*
 * FrameLayout that inflates a card holding a badge, a Blue3Switch and two icons, then exposes the
 * inner switch's state, label and enabled flag through simple delegates. The label text and both
 * icon flags come from IMAGE_ATTRS at construction. The flags are fixed there, and they also
 * decide which icons setOnClickIcon wires up.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.material.card.MaterialCardView
import extensions.setOnClick
import app.util4.visible
import com.midarix.blibli.mta.lib.blue3.databinding.Blue3ToggleWithLabelBinding as NotificationActivityBinding
import app.bubble.attrs.StyleAttributes as Blue3StyleAttributes
import com.midarix.blibli.mta.lib.blue3.R

class Blue3ToggleWithLabelView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : FrameLayout(context, attrs) {

    val binding: NotificationActivityBinding

    private val leadingIconVisible: Boolean
    private val trailingIconVisible: Boolean

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, Blue3StyleAttributes.IMAGE_ATTRS)

        binding = LayoutInflater.from(context).inflate(R.layout.blue3_toggle_with_label, this, false)
            .also(::addView)
            .let(::bind)

        // A missing label attribute leaves the label as the inner switch set it from its own
        // attributes.
        styledAttributes.getString(2)
            ?.also(::setLabel)
        leadingIconVisible =
            styledAttributes.getBoolean(0, false)
        trailingIconVisible =
            styledAttributes.getBoolean(1, false)

        binding.leadingIcon.visible(leadingIconVisible)
        binding.trailingIcon.visible(trailingIconVisible)

        styledAttributes.recycle()
    }

    companion object {

        private fun bind(rootView: View): NotificationActivityBinding {
            // id tracks the current lookup, so the exception names the first missing view. For
            // example, if the badge is found but the switch is missing, bsSwitch is reported.
            var id = R.id.badge

            val badge = rootView.findViewById<Blue3Badge>(R.id.badge)
            val bsSwitch: Blue3Switch? = if (badge != null) {
                id = R.id.bsSwitch
                rootView.findViewById(R.id.bsSwitch)
            } else {
                null
            }
            val leadingIcon: ImageView? = if (bsSwitch != null) {
                id = R.id.leadingIcon
                rootView.findViewById(R.id.leadingIcon)
            } else {
                null
            }
            val trailingIcon: ImageView? = if (leadingIcon != null) {
                id = R.id.trailingIcon
                rootView.findViewById(R.id.trailingIcon)
            } else {
                null
            }

            if (badge == null || bsSwitch == null || leadingIcon == null || trailingIcon == null) {
                val missingId =
                    rootView.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }
            return NotificationActivityBinding(
                rootView as MaterialCardView,
                badge,
                bsSwitch,
                leadingIcon,
                trailingIcon
            )
        }
    }

    /**
     * Reads the inner Switch's checked flag directly rather than a cached value.
     */
    val switchState: Boolean get() {
        return binding.bsSwitch.isSwitchChecked()
    }

    /**
     * Goes through Blue3Switch.setChecked, so a listener set on toggleSwitch with
     * setOnSwitchListener fires when the value changes.
     */
    fun setSwitchState(checked: Boolean) {
        binding.bsSwitch.setChecked(checked)
    }

    fun setLabel(label: String) {
        with(binding.bsSwitch.binding.label) {
            visibility = View.VISIBLE
            text = label
        }
    }

    val toggleSwitch: Blue3Switch get() {
        return binding.bsSwitch
    }

    fun setToggleEnable(enabled: Boolean) {
        binding.bsSwitch.setToggleEnabled(enabled)
    }

    /**
     * Fades the switch to 0.7 alpha and disables it. setToggleEnable(true) does not restore the
     * alpha, whereas Blue3Switch.resetState sets it back to 1.
     */
    fun disableToggle() {
        with(binding.bsSwitch) {
            animate().alpha(0.7f).start()
            setToggleEnabled(enabled = false)
        }
    }

    /**
     * Both visible icons get the same callback. An icon hidden by its attribute gets none, even if
     * it is shown later.
     */
    fun setOnClickIcon(onClickIcon: () -> Unit) {
        if (leadingIconVisible) {
            binding.leadingIcon.setOnClick { onClickIcon() }
        }

        if (trailingIconVisible) {
            binding.trailingIcon.setOnClick { onClickIcon() }
        }
    }
}
