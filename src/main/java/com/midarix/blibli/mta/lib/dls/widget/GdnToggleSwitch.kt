/*
 * Combines a Switch and a text label inside this ConstraintLayout, configured from XML attributes.
 * The constructor inflates the layout, checks that the switch and label exist and wraps them in
 * ReturnSwitchHolder. It then applies checked state, enabled state and label text before recycling
 * the attributes. The track drawable depends on both checked and enabled state, so the order of
 * setChecked and setToggleEnabled calls decides which track is shown.
 */
package com.midarix.blibli.mta.lib.dls.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.Switch
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.midarix.blibli.mta.lib.dls.R
import app.util4.hide
import app.util4.show
import app.binding2.ReturnSwitchHolder

class GdnToggleSwitch(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {

    val binding: ReturnSwitchHolder

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.GdnToggleSwitch)

        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated against this layout for its layout params but attached by the
        // explicit addView below.
        val view = layoutInflater.inflate(R.layout.layout_gdn_toggle_switch, this, false)

        addView(view)

        // Fails the same way generated view binding code does when a required child view is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val toggle = ViewBindings.findChildViewById<Switch>(view, R.id.toggleSwitch)
            ?: missingView(R.id.toggleSwitch)
        val label = ViewBindings.findChildViewById<TextView>(view, R.id.tvTag)
            ?: missingView(R.id.tvTag)

        binding = ReturnSwitchHolder(
            view as ConstraintLayout,
            toggle,
            label,
            0
        )

        // Checked state is applied before enabled state, so a disabled switch ends with the
        // disabled track that setToggleEnabled picks from the checked state just set.
        setChecked(a.getBoolean(0, false))
        setToggleEnabled(a.getBoolean(1, true))
        // Without a label attribute the label stays hidden; setLabel shows it.
        a.getString(2)?.let {
            setLabel(it)
        } ?: binding.label.hide()
        a.recycle()
    }

    /**
     * Makes the label visible even when the text is null.
     */
    fun setLabel(label: String?) {
        binding.label.show()
        binding.label.text = label
    }

    /**
     * Sets the enabled-look track, so calling this on a disabled switch replaces its disabled
     * track. Assigning isChecked also fires any listener from setOnSwitchListener when the state
     * changes.
     */
    fun setChecked(isChecked: Boolean) {
        if (isChecked) {
            binding.toggle.setTrackResource(2131233695)
        } else {
            binding.toggle.setTrackResource(2131233701)
        }
        binding.toggle.isChecked = isChecked
    }

    /** Whether the switch is on. */
    fun isChecked(): Boolean = binding.toggle.isChecked

    fun setOnSwitchClickListener(clickEvent: () -> Unit) {
        binding.toggle.setOnClickListener {
            clickEvent.invoke()
        }
    }

    /**
     * Replaces any earlier checked-change listener; passing null still installs a listener that
     * does nothing.
     */
    fun setOnSwitchListener(listener: ((CompoundButton, Boolean) -> Unit)?) {
        binding.toggle.setOnCheckedChangeListener { buttonView, isChecked ->
            listener?.invoke(buttonView, isChecked)
        }
    }

    /**
     * Disabling picks the disabled track that matches the current checked state and changes the
     * label's text appearance; enabling only re-enables the switch.
     */
    fun setToggleEnabled(isEnabled: Boolean) {
        binding.toggle.isEnabled = isEnabled
        if (isEnabled.not()) {
            if (binding.toggle.isChecked) {
                binding.toggle.setTrackResource(2131233696)
            } else {
                binding.toggle.setTrackResource(2131233702)
            }
            binding.label.setTextAppearance(2132017604)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
