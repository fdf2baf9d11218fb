/*
 * Compound view that inflates a toggle-with-label layout into itself and exposes the switch and
 * icon through small wrappers. Construction reads two styleable attributes: index 1 is the switch
 * label, applied only when present, and index 0 sets icon visibility, visible by default.
 */
package com.midarix.blibli.mta.base.root.core.ui.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import binding.ToggleWithLabelBinding
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.lib.dls.widget.GdnToggleSwitch
import app.util4.setVisibleOrGone as setVisible
import app.util4.onThrottledClick as throttleClick

class ToggleWithLabelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val viewBinding: ToggleWithLabelBinding

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.ToggleWithLabelView)
        // Inflated with attachToRoot false and then added explicitly, so the inflated root becomes
        // this FrameLayout's child.
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_toggle_with_label, this, false)
            .also { addView(it) }

        viewBinding = ToggleWithLabelBinding.bind(view).also {
            array.getString(1)?.let { label ->
                it.gtsSwitch.setLabel(label)
            }
            it.ivIcon.setVisible(
                array.getBoolean(0, true)
            )
            // Recycled only after both attribute reads; the array must not be read after this.
            array.recycle()
        }
    }

    /**
     * Fades the switch to 70% opacity and disables toggling; nothing in this class restores
     * either.
     */
    fun disableWithFade() {
        viewBinding.gtsSwitch.animate().alpha(0.7f).start()
        viewBinding.gtsSwitch.setToggleEnabled(false)
    }

    fun getGdnToggleSwitch(): GdnToggleSwitch {
        return viewBinding.gtsSwitch
    }

    fun getSwitchState(): Boolean = viewBinding.gtsSwitch.isChecked()

    fun setSwitchState(state: Boolean) {
        viewBinding.gtsSwitch.setChecked(state)
    }

    fun setLabel(label: String) {
        viewBinding.gtsSwitch.setLabel(label)
    }

    fun setOnClickIcon(onClickIcon: () -> Unit) {
        with(viewBinding.ivIcon) {
            throttleClick(1000L) {
                onClickIcon()
            }
        }
    }
}
