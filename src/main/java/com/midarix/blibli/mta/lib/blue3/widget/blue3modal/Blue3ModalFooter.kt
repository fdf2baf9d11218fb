/*
 * Builds a modal footer from an inflated layout holding a primary button, a secondary button and a
 * custom-content container, then sizes the buttons from a styled orientation attribute. The
 * binding is created during construction, and every accessor and setter works through it. The
 * orientation setup casts the buttons' layout params to flexbox params, so both buttons must sit
 * inside a FlexboxLayout in the inflated layout.
 */
package com.midarix.blibli.mta.lib.blue3.widget.blue3modal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.midarix.blibli.mta.lib.blue3.R
import com.midarix.blibli.mta.lib.blue3.databinding.ViewModalFooterBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.google.android.flexbox.FlexboxLayout

class Blue3ModalFooter(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {

    /**
     * Declared before the init block so the views already exist when init calls setOrientation,
     * because Kotlin runs property initializers and init blocks in source order.
     */
    val binding: ViewModalFooterBinding = createBinding(context)

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Blue3ModalFooter)
        // Falls back to CHIP_ORIENTATION_HORIZONTAL when the attribute is absent; the array is
        // recycled right after, so no reads may follow that.
        setOrientation(
            typedArray.getInt(
                1,
                CHIP_ORIENTATION_HORIZONTAL
            )
        )
        typedArray.recycle()
    }

    /**
     * Sets all four margins to the same spaceGrid2 dimension, truncated to whole pixels, and
     * reassigns the params so the button requests a new layout.
     */
    private fun applyDefaultMargins(button: View) {
        with(button.layoutParams as FlexboxLayout.LayoutParams) {
            val top = context.resources.getDimension(R.dimen.spaceGrid2).toInt()
            val bottom = context.resources.getDimension(R.dimen.spaceGrid2).toInt()
            val left = context.resources.getDimension(R.dimen.spaceGrid2).toInt()
            val right = context.resources.getDimension(R.dimen.spaceGrid2).toInt()
            setMargins(left, top, right, bottom)
            button.layoutParams = this
        }
    }

    val footerParentLayout: View
        get() = binding.clModalFooter

    val primaryButtonView: Blue3Button
        get() = binding.buttonPrimary

    val secondaryButtonView: Blue3Button
        get() = binding.buttonSecondary

    fun setButtonPrimaryLabel(string: String) {
        binding.buttonPrimary.setText(string)
    }

    fun setButtonSecondaryLabel(string: String) {
        binding.buttonSecondary.setText(string)
    }

    /**
     * Each call appends another child without removing earlier ones, and nothing here makes the
     * buttons visible again.
     */
    fun setCustomLayout(view: View) {
        binding.customLayout.addView(view)
        binding.customLayout.visibility = VISIBLE
        binding.buttonPrimary.visibility = GONE
        binding.buttonSecondary.visibility = GONE
    }

    fun setOrientation(orientation: Int) {
        // Both recognised values give each button default margins and full width; any other value
        // leaves the buttons' layout params untouched.
        when (orientation) {
            CHIP_ORIENTATION_HORIZONTAL -> {
                applyDefaultMargins(binding.buttonPrimary)
                applyDefaultMargins(binding.buttonSecondary)

                with(binding.buttonPrimary.layoutParams as FlexboxLayout.LayoutParams) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.buttonPrimary.layoutParams = this
                }
                with(binding.buttonSecondary.layoutParams as FlexboxLayout.LayoutParams) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.buttonSecondary.layoutParams = this
                }
            }

            CHIP_ORIENTATION_VERTICAL -> {
                applyDefaultMargins(binding.buttonPrimary)
                applyDefaultMargins(binding.buttonSecondary)

                with(binding.buttonPrimary.layoutParams as FlexboxLayout.LayoutParams) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.buttonPrimary.layoutParams = this
                }
                with(binding.buttonSecondary.layoutParams as FlexboxLayout.LayoutParams) {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    binding.buttonSecondary.layoutParams = this
                }
            }
        }
    }

    private fun createBinding(context: Context): ViewModalFooterBinding {
        val inflater = LayoutInflater.from(context)
        // Passing this as root without attaching makes this ConstraintLayout generate the child's
        // layout params; addView then attaches it exactly once.
        val inflate = inflater.inflate(R.layout.view_modal_footer, this, false)
        addView(inflate)
        return ViewModalFooterBinding.bind(inflate)
    }

    companion object {
        const val CHIP_ORIENTATION_HORIZONTAL = 0x1
        const val CHIP_ORIENTATION_VERTICAL = 0x2
    }
}
