/*
 * Builds a modal header from an inflated layout with an icon, a label, an action group and a
 * custom-content container, and arranges the icon and label by a gravity value read from styled
 * attributes. Construction stores the gravity, re-wires the icon and label constraints for it, and
 * only then styles the label, whose margins and text appearance depend on the stored gravity, so
 * setIconGravity has to run before setHeaderLabel. Later calls swap in custom content, toggle the
 * text action, change the label text or attach a close handler to the icon.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.lib.blue3.widget.blue3modal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.midarix.blibli.mta.lib.blue3.R
import com.midarix.blibli.mta.lib.blue3.databinding.ViewModalHeaderBinding
import com.midarix.blibli.mta.lib.blue3.model.ActionButton
import app.util4.visibleIf as handleVisibility
import com.google.android.material.shape.MaterialShapeDrawable as CornerShapeDrawable

class Blue3ModalHeader(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs) {
    /**
     * Has no initializer; init assigns it before setIconGravity and setHeaderLabel read the views.
     */
    val binding: ViewModalHeaderBinding
    /**
     * Holds the last value passed to setIconGravity; setHeaderLabel reads it to choose margins and
     * text appearance.
     */
    private var iconGravity: Int = ICON_GRAVITY_CENTER

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.Blue3ModalHeader)
        binding = createBinding(context)
        // A missing attribute falls back to ICON_GRAVITY_CENTER.
        iconGravity = array.getInt(
            2,
            ICON_GRAVITY_CENTER
        )
        setIconGravity(iconGravity)
        // A missing attribute yields null, which leaves the label's text, margins and style as
        // inflated.
        setHeaderLabel(array.getString(3))
        array.recycle()
    }

    private fun createBinding(context: Context): ViewModalHeaderBinding {
        val inflater = LayoutInflater.from(context)
        val inflate = inflater.inflate(R.layout.view_modal_header, this, false)
        addView(inflate)
        return ViewModalHeaderBinding.bind(inflate)
    }
    /**
     * With ICON_GRAVITY_CENTER the label gets a start margin of spaceGrid2_5, an end margin of
     * spaceGrid2 and Body2Bold text; any other stored gravity swaps those two side margins and
     * uses Body1Bold, with spaceGrid2 top and bottom in both cases.
     */
    private fun setHeaderLabel(headerLabel: String?) {
        if (headerLabel != null) {
            binding.label.text = headerLabel
            with(binding.label.layoutParams as ConstraintLayout.LayoutParams) {
                val top = binding.label.context.resources.getDimension(R.dimen.spaceGrid2).toInt()
                val bottom = binding.label.context.resources.getDimension(R.dimen.spaceGrid2).toInt()
                if (iconGravity == ICON_GRAVITY_CENTER) {
                    val left = binding.label.context.resources.getDimension(R.dimen.spaceGrid2_5)
                        .toInt()
                    val right =
                        binding.label.context.resources.getDimension(R.dimen.spaceGrid2).toInt()
                    setMargins(left, top, right, bottom)
                } else {
                    val left = binding.label.context.resources.getDimension(R.dimen.spaceGrid2)
                        .toInt()
                    val right = binding.label.context.resources.getDimension(R.dimen.spaceGrid2_5)
                        .toInt()
                    setMargins(left, top, right, bottom)
                }
                binding.label.layoutParams = this
            }

            binding.label.setTextAppearance(
                if (iconGravity == ICON_GRAVITY_CENTER)
                    R.style.Blue3Theme_Body2Bold
                else
                    R.style.Blue3Theme_Body1Bold
            )
        }
    }

    private fun setAction(actionList: List<ActionButton>?) {
        binding.groupActionHeader.visibility = GONE
    }

    /**
     * Replaces the inflated root's background with the given shape drawable.
     */
    fun setCornerRadiusForBottomSheet(shape: CornerShapeDrawable) {
        binding.root.background = shape
    }
    /**
     * Each call appends another child without removing earlier ones; the label stays hidden until
     * setLabel shows it again.
     */
    fun setCustomLayout(view: View) {
        binding.customLayout.addView(view)
        binding.customLayout.visibility = VISIBLE
        binding.label.visibility = GONE
        binding.groupActionHeader.visibility = GONE
    }

    fun setIconGravity(iconGravity: Int) {
        this.iconGravity = iconGravity
        // Only the two known values re-wire constraints; any other value is still stored but
        // leaves the layout as it was.
        when (iconGravity) {
            // Icon pinned to the parent's start, label placed between icon and action group
            ICON_GRAVITY_CENTER -> {
                with(binding.icon.layoutParams as ConstraintLayout.LayoutParams) {
                    endToEnd = ConstraintSet.UNSET
                    startToEnd = ConstraintSet.UNSET
                    startToStart = ConstraintSet.PARENT_ID
                    binding.icon.layoutParams = this
                }

                with(binding.label.layoutParams as ConstraintLayout.LayoutParams) {
                    startToStart = ConstraintSet.UNSET
                    endToStart =
                        binding.groupActionHeader.id
                    startToEnd = binding.icon.id
                    binding.label.layoutParams = this
                }
            }

            // Icon pinned to the parent's end, label placed before the icon
            ICON_GRAVITY_CENTRE_VERTICAL -> {
                with(binding.icon.layoutParams as ConstraintLayout.LayoutParams) {
                    startToStart = ConstraintSet.UNSET
                    // The icon starts at the label's end while the label ends at the icon's start,
                    // so the two are constrained to each other in both directions.
                    startToEnd = binding.label.id
                    endToStart = ConstraintSet.UNSET
                    endToEnd = ConstraintSet.PARENT_ID
                    binding.icon.layoutParams = this
                }

                with(binding.label.layoutParams as ConstraintLayout.LayoutParams) {
                    startToEnd = ConstraintSet.UNSET
                    startToStart = ConstraintSet.PARENT_ID
                    endToEnd = ConstraintSet.UNSET
                    endToStart = binding.icon.id
                    binding.label.layoutParams = this
                }
            }
        }
    }

    fun setTextActionVisibility(isVisible: Boolean) {
        // Applies the same flag to the action group and to the text action view through the
        // aliased helper.
        binding.groupActionHeader.handleVisibility(isVisible)
        binding.tvTextAction.handleVisibility(isVisible)
    }

    fun setLabel(newLabel: String) {
        // Makes the label visible first, undoing the GONE set by setCustomLayout.
        binding.label.visibility = VISIBLE
        binding.label.text = newLabel
    }

    fun setOnCloseIconClickListener(action: () -> Unit) {
        // Wraps the lambda so each click calls it; a later call replaces the earlier listener.
        binding.icon.setOnClickListener { action() }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        private const val ICON_GRAVITY_CENTER = 0x1
        private const val ICON_GRAVITY_CENTRE_VERTICAL = 0x2
    }
}
