/*
 * Search variant of Blue3TextField. It styles the action button as type 1 and keeps the last
 * action icon, so setState can grey that icon out in state 4 and restore it in any other state. It
 * also refreshes the button layout and the underline when the text, icon or prominence change.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.midarix.blibli.mta.lib.blue3.R

class Blue3SearchTextField(context: Context, attrs: AttributeSet) :
    Blue3TextField(context, attrs) {

    init {
        applyStyledAttributes()
    }

    override fun applyStyledAttributes() {
        binding.btnAction.setupButtonStyleType(1)
        super.applyStyledAttributes()

    }

    override fun setButtonText(text: String) {
        super.setButtonText(text)
        binding.btnAction.updateLayoutParams()
    }

    /**
     * Holds the untinted icon from either setActionIcon overload. setState reads it and does
     * nothing extra while it is null.
     */
    private var actionIcon: Drawable? = null
    fun setActionIcon(icon: Drawable) {
        this.actionIcon = icon
        binding.ivAction.setImageDrawable(icon)
        showActionIcon()
    }

    fun setButtonIcon(icon: Drawable) {
        showActionButton()
        binding.btnAction.setImage(icon)
        binding.btnAction.updateLayoutParams()
    }

    override fun setProminence(prominence: Int) {
        super.setProminence(prominence)
        this.updateUnderlineBackground()
    }

    /**
     * Any state other than 4 re-applies the stored icon through setActionIcon, which also shows
     * the icon again.
     */
    override fun setState(state: Int) {
        super.setState(state)
        actionIcon?.let { icon ->
            // state 4 is the disabled state: the icon is tinted grey
            if (state == 4) {
                // Mutating a copy keeps the tint from spreading to other users of the same drawable
                // and to the stored icon, so leaving state 4 later restores the untinted icon.
                val tinted = (icon.constantState?.newDrawable(context.resources) ?: icon).mutate()
                val color = ContextCompat.getColor(context, R.color.Blue3ColorAlphaGrayscale500)
                DrawableCompat.setTint(tinted, color)
                binding.ivAction.setImageDrawable(tinted)
                showActionIcon()
            } else {
                setActionIcon(icon)
            }
        }
    }

    /**
     * The drawable is loaded again from the resource after the base call, so setState has an icon
     * to tint or restore.
     */
    override fun setActionIcon(resId: Int) {
        super.setActionIcon(resId)
        actionIcon = ContextCompat.getDrawable(context, resId)
    }

}
