/*
 * Builds a card-shaped badge from XML attributes. The constructor inflates the layout, checks each
 * required child view, and reads type, style, colour and label; it then shows a label, a
 * notification or a dot. The private resource pickers branch on the type, style and color fields.
 * applyStyle reads those pickers to colour the card, stroke, text and close icon, so it must run
 * again after any of them changes. setLabel and updateMinimumWidth share the label field.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.viewbinding.ViewBindings

import com.midarix.blibli.mta.lib.blue3.databinding.ViewBlue3BadgeBinding as LayoutBinding
import com.midarix.blibli.mta.lib.blue3.R
import com.google.android.material.card.MaterialCardView
import app.util4.show

class Blue3Badge : CardView {
    private val binding: LayoutBinding

    /**
     * Colour index read from attribute index 1 (default 0) and changed by setColor. Values 0 to 5
     * select their own resources in the pickers; any other value falls to each picker's else
     * branch.
     */
    private var color: Int

    /**
     * Current label. A null or blank value makes updateMinimumWidth set the minimum width to 0.
     */
    private var label: String?

    val type: Int

    /**
     * A non-zero style switches the pickers to their styled resources. With style 0, the text
     * appearance and icon tint are the same for every colour.
     */
    val style: Int

    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        val typedArray = context.obtainStyledAttributes(attr, R.styleable.Badge)

        val view = LayoutInflater.from(context).inflate(R.layout.view_blue3_badge, this, false)

        addView(view)

        val closeGuideline: ImageView? = ViewBindings.findChildViewById<ImageView>(view, R.id.closeGuideline)

        val closeIcon: ImageView? = ViewBindings.findChildViewById<ImageView>(view, R.id.closeIcon)

        val badgeBackground: LinearLayout? = ViewBindings.findChildViewById<LinearLayout>(view, R.id.badgeBackground)

        val badgeText: TextView? = ViewBindings.findChildViewById<TextView>(view, R.id.badgeText)

        val badgePadding: View? = ViewBindings.findChildViewById<View>(view, R.id.badgePadding)

        // Each required child is checked in turn, and a missing one throws NullPointerException
        // naming its resource ID. The inflated root card fills both the root slot and the
        // badgeBackground slot, so later code can cast badgeBackground to MaterialCardView.
        val binding = if (closeGuideline != null) {
            if (closeIcon != null) {
                if (badgeBackground != null) {
                    val badgeCard = view as MaterialCardView
                    if (badgeText != null) {
                        if (badgePadding != null) {
                            LayoutBinding(badgeCard, closeGuideline, closeIcon, badgeCard, badgeText, badgePadding)
                        } else {
                            throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.badgePadding)}")
                        }
                    } else {
                        throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.badgeText)}")
                    }
                } else {
                    throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.badgeBackground)}")
                }
            } else {
                throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.closeIcon)}")
            }
        } else {
            throw NullPointerException("Missing required view with ID: ${view.getResources().getResourceName(R.id.closeGuideline)}")
        }

        // binding must be assigned before applyStyle runs, because applyStyle reads it.
        this.binding = binding

        // Attributes are read by index into R.styleable.Badge. type, style and color must all be
        // set before applyStyle picks resources from them.
        type = typedArray.getInt(3, 0)
        style = typedArray.getInt(5, 0)
        color = typedArray.getInt(1, 0)
        label = typedArray.getString(4)
        applyStyle()

        closeGuideline.visibility = if (typedArray.getBoolean(0, false)) View.VISIBLE else View.GONE

        // A custom close drawable replaces the current one. applyStyle then runs again because it
        // tints whatever drawable closeIcon holds at call time.
        val drawable = typedArray.getDrawable(2)
        if (drawable != null) {
            closeIcon.setImageDrawable(drawable)
            applyStyle()
            closeIcon.show()
        }

        // Type 0 shows a label, 1 a notification (dot when the label is blank), 2 a dot
        when (type) {
            // Example: the label "" is not null, so setLabel shows an empty text view. The blank
            // check below hides it again and shows badgePadding filled with the notification
            // colour.
            1 -> {
                label?.let {
                    setLabel(it)
                } ?: run {
                    badgeText.visibility = View.GONE
                    updateMinimumWidth()
                }

                if (label.isNullOrBlank()) {
                    badgeText.visibility = View.GONE
                    updateMinimumWidth()

                    badgePadding.visibility = View.VISIBLE
                    badgePadding.setBackgroundColor(ContextCompat.getColor(badgePadding.context, getBadgeBackgroundColorRes()))
                }
            }
            // The label attribute is ignored here. Only the padding view is shown, coloured by the
            // label-or-dot background for the current color and style.
            2 -> {
                badgeText.visibility = View.GONE
                updateMinimumWidth()

                badgePadding.visibility = View.VISIBLE
                badgePadding.setBackgroundColor(ContextCompat.getColor(badgePadding.context, getBadgeBackgroundColorRes()))
            }
            // No dot is drawn; a null label only hides the text and clears the minimum width. A
            // type other than 0, 1 or 2 skips all three branches.
            0 -> {
                label?.let {
                    setLabel(it)
                } ?: run {
                    badgeText.visibility = View.GONE
                    updateMinimumWidth()
                }
            }
        }

        typedArray.recycle()
    }

    /**
     * One colour serves as both the card fill and the stroke. The corner radius follows type,
     * while the text appearance and icon tint follow style and color.
     */
    fun applyStyle() {
        val backgroundColor = context.getColorStateList(getBadgeBackgroundColorRes())

        (binding.badgeBackground as MaterialCardView).setCardBackgroundColor(backgroundColor)
        val badgeBackground = binding.badgeBackground as MaterialCardView
        badgeBackground.setStrokeColor(backgroundColor)

        badgeBackground.radius = context.resources.getDimension(getBadgeBorderRadiusRes())

        (binding.badgeText as TextView).setTextAppearance(getBadgeLabelTextStyle())

        DrawableCompat.setTint(
            (binding.closeIcon as ImageView).drawable,
            ContextCompat.getColor(context, getBadgeLabelIconStyle())
        )

        invalidate()
    }

    /**
     * Reads the label field, so callers must store a new label first. A blank or null label gives
     * 0; any other label gives the minimum width from a fixed dimension.
     */
    fun updateMinimumWidth() {
        (binding.badgeBackground as MaterialCardView).minimumWidth = if (label.isNullOrBlank()) {
            0
        } else {
            context.resources.getDimension(2131165400).toInt()
        }
    }

    @ColorRes
    private fun getBadgeLabelIconStyle(): Int {
        // Style 0 returns the default tint for every colour. Otherwise colours 0 to 5 each map to
        // their own tint, and any other colour falls back to the default.
        return if (style != 0) {
            when (color) {
                0 -> 2131099790
                1 -> 2131099719
                2 -> 2131099754
                3 -> 2131099870
                4 -> 2131099900
                5 -> 2131099847
                else -> 2131099844
            }
        } else {
            2131099844
        }
    }

    @ColorRes
    private fun getBadgeBackgroundColorRes(): Int {
        // Notification badges (type 1) use one fixed colour whatever color or style is set. Every
        // other type goes through the label-or-dot table.
        return if (type == 1) {
            getBadgeNotificationBackgroundColorRes()
        } else {
            getBadgeLabelOrDotBackgroundColorRes()
        }
    }

    @ColorRes
    private fun getBadgeLabelOrDotBackgroundColorRes(): Int {
        // Each known colour passes its default and styled pair to selectByStyle. An unknown colour
        // returns colour 0's styled resource whatever the style.
        return when (color) {
            0 -> selectByStyle(2131099787, 2131099784)
            1 -> selectByStyle(2131099861, 2131099865)
            2 -> selectByStyle(2131099751, 2131099748)
            3 -> selectByStyle(2131099872, 2131099877)
            4 -> selectByStyle(2131099897, 2131099894)
            5 -> selectByStyle(2131099833, 2131099835)
            else -> 2131099784
        }
    }

    @ColorRes
    private fun getBadgeNotificationBackgroundColorRes(): Int {
        return 2131099751
    }

    @DimenRes
    private fun getBadgeBorderRadiusRes(): Int {
        // Type 0 gets one corner radius; every other type gets the other.
        return if (type == 0) {
            2131165324
        } else {
            2131165322
        }
    }

    @StyleRes
    private fun getBadgeLabelTextStyle(): Int {
        // Follows the same pattern as getBadgeLabelIconStyle: style 0 or an unknown colour gives
        // the default text appearance.
        return if (style != 0) {
            when (color) {
                0 -> 2132018071
                1 -> 2132018077
                2 -> 2132018076
                3 -> 2132018075
                4 -> 2132018073
                5 -> 2132018072
                else -> 2132018069
            }
        } else {
            2132018069
        }
    }

    /** Returns [styledRes] when a non-default style is set, otherwise [defaultRes]. */
    fun selectByStyle(defaultRes: Int, styledRes: Int): Int {
        return if (style != 0) styledRes else defaultRes
    }

    /**
     * Reapplies the card, stroke, text and icon colours. badgePadding keeps the colour it was
     * given in the constructor.
     */
    fun setColor(color: Int) {
        this@Blue3Badge.color = color
        applyStyle()
    }

    /**
     * Shows the text view even for a blank label, while updateMinimumWidth still sets the minimum
     * width to 0 for it.
     */
    fun setLabel(label: String) {
        this@Blue3Badge.label = label

        updateMinimumWidth()

        val badgeText = binding.badgeText as TextView
        badgeText.visibility = View.VISIBLE
        badgeText.text = label
    }

    fun setOnLabelCloseClickListener(onClickListener: () -> Unit) {
        (binding.closeIcon as ImageView).setOnClickListener {
            onClickListener.invoke()
        }
    }

    companion object {
        /** The default of the badge's attributes, as the other Blue3 widgets have it (read by compiled-form Java). */
        const val DEFAULT_VALUE = 0
    }
}
