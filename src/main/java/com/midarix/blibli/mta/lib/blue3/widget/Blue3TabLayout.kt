/*
 * Material TabLayout that sets padding, ripple, indicator colour and tab mode from XML attributes.
 * Every tab added through the two addTab overrides gets a custom view from blue3_tab_layout. That
 * view is built by bindTabView, which reads the style, tabSize, tabVariant, showIcon and showBadge
 * fields set in init. onMeasure replaces the height spec with dp_56 or dp_72, as picked by
 * getBlue3TabLayoutHeight, which also forces tabSize to 0 for style 1.
 */
package com.midarix.blibli.mta.lib.blue3.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.tabs.TabLayout
import app.bubble.attrs.StyleAttributes as Blue3StyleAttributes
import com.midarix.blibli.mta.lib.blue3.R

class Blue3TabLayout(context: Context, attrs: AttributeSet) :
    TabLayout(context, attrs, R.style.Blue3TabLayout) {
    private var tabSize = 1
    private val style: Int
    private val tabVariant: Int
    private val showIcon: Boolean
    private val showBadge: Boolean

    init {
        // Values come from RATING_ATTRS indices: 2 is style, 4 tabVariant, 1 showIcon, 0 showBadge
        // and 3 tabSize. tabStyle and TabLayoutStyle serve as the default attribute and default
        // style.
        val styledAttributes =
            context.obtainStyledAttributes(
                attrs,
                Blue3StyleAttributes.RATING_ATTRS,
                R.attr.tabStyle,
                R.style.TabLayoutStyle
            )

        style = styledAttributes.getInt(2, 0)
        tabVariant = styledAttributes.getInt(4, 0)
        showIcon = styledAttributes.getBoolean(1, false)
        showBadge = styledAttributes.getBoolean(0, false)

        tabSize = styledAttributes.getInt(3, 1)
        val padding = context.resources.getDimension(R.dimen.dp_16).toInt()

        this@Blue3TabLayout.setPadding(padding, padding, padding, padding)

        tabRippleColor = ContextCompat.getColorStateList(context, android.R.color.transparent)
        // Only variant 0 gets a full-width indicator. Style 0 uses Primary1500 for the indicator
        // colour, and any other style uses Primary1000.
        isTabIndicatorFullWidth = tabVariant == 0

        if (style == 0) {
            setSelectedTabIndicatorColor(
                ContextCompat.getColor(context, R.color.Blue3ColorPrimary1500)
            )
        } else {
            setSelectedTabIndicatorColor(
                ContextCompat.getColor(context, R.color.Blue3ColorPrimary1000)
            )
        }

        setTabVariant(tabVariant)
        invalidate()
        styledAttributes.recycle()
    }

    /**
     * Each tab is bound right after the base class adds it, so its text and icon must already be
     * set on the Tab.
     */
    override fun addTab(item: TabLayout.Tab) {
        super.addTab(item)
        bindTabView(this, item)
    }

    override fun addTab(item: TabLayout.Tab, position: Int, isTextSelected: Boolean) {
        super.addTab(item, position, isTextSelected)
        bindTabView(this, item)
    }

    /**
     * Values other than 0 and 1 leave tabMode unchanged.
     */
    fun setTabVariant(variant: Int) {
        when (variant) {
            0 -> {
                this.tabMode = TabLayout.MODE_FIXED
            }

            1 -> {
                this.tabMode = TabLayout.MODE_SCROLLABLE
            }
        }
    }

    /**
     * Does nothing for tabs without an icon; otherwise the tint list is applied to the tab's own
     * drawable.
     */
    fun setTabIconTint(@ColorRes colorResource: Int, item: TabLayout.Tab) {
        item.icon?.let {
            DrawableCompat.setTintList(
                it,
                this@Blue3TabLayout.context.getColorStateList(colorResource)
            )
        }
    }

    /**
     * Style 1 sets tabSize to 0 for good, so style 1 always gets dp_56. Style 0 gets dp_56 only
     * when tabSize is 0, and dp_72 otherwise.
     */
    private fun getBlue3TabLayoutHeight(): Int {
        if (style == 1) tabSize = 0
        val minHeight = context.resources.getDimension(R.dimen.dp_56).toInt()
        val maxHeight = context.resources.getDimension(R.dimen.dp_72).toInt()
        val currentHeight = if (tabSize == 0) minHeight else maxHeight
        return currentHeight
    }

    /**
     * The final measure pass uses the rewritten spec. AT_MOST keeps the smaller of the offered
     * size and the tab height: for example, 60 px offered against a 72 px height gives AT_MOST 60.
     * EXACTLY is forced to the tab height, and UNSPECIFIED passes through unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var heightMeasureSpec: Int = heightMeasureSpec
        val specMode: Int = MeasureSpec.getMode(heightMeasureSpec)
        val specSize: Int = MeasureSpec.getSize(heightMeasureSpec)
        when (specMode) {
            MeasureSpec.AT_MOST -> {
                val tabLayoutHeight = getBlue3TabLayoutHeight()
                val actualHeight = if (specSize > tabLayoutHeight) tabLayoutHeight else specSize
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(actualHeight, MeasureSpec.AT_MOST)
            }

            MeasureSpec.EXACTLY -> {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(getBlue3TabLayoutHeight(), MeasureSpec.EXACTLY)
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object {
        private fun bindTabView(tabLayout: Blue3TabLayout, item: TabLayout.Tab) {
            val view = LayoutInflater.from(tabLayout.context)
                .inflate(R.layout.blue3_tab_layout, tabLayout, false)

            // id follows the lookup chain, so the exception names the first missing view. For
            // example, if the badge is found but the icon is missing, blue3TabItemIcon is
            // reported.
            var id = R.id.blue3TabItemBadge
            val badge: Blue3Badge? = view.findViewById(R.id.blue3TabItemBadge)
            val icon: ImageView? = if (badge != null) {
                id = R.id.blue3TabItemIcon
                view.findViewById(R.id.blue3TabItemIcon)
            } else {
                null
            }
            val title: TextView? = if (icon != null) {
                id = R.id.blue3TabItemTitle
                view.findViewById(R.id.blue3TabItemTitle)
            } else {
                null
            }

            if (badge == null || icon == null || title == null) {
                val missingId = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $missingId")
            }

            val blue3TabItemContainer = view as ConstraintLayout

            // Runs on every tab added, setting the whole tab layout's background to Grayscale1
            // each time.
            tabLayout.setBackgroundColor(
                ContextCompat.getColor(tabLayout.context, R.color.Blue3ColorGrayscale1)
            )

            // Badge and icon are only ever switched on here. When the flags are false, they keep
            // whatever visibility the layout file gives them.
            if (tabLayout.showBadge) {
                badge.visibility = View.VISIBLE
            }

            if (tabLayout.showIcon) {
                icon.visibility = View.VISIBLE
            }

            title.text = item.text

            when (tabLayout.style) {
                0 -> {
                    val itemTextAppearanceId =
                        if (tabLayout.tabSize == 0) R.style.Blue3TextAppearanceLabelMedium
                        else R.style.Blue3TextAppearanceLabelSmall

                    title.setTextAppearance(itemTextAppearanceId)

                    tabLayout.setTabIconTint(R.color.selector_blue3_colorGrayscale300Primary1500, item)

                    // Style 0 padding, in left, top, right, bottom order, is dp_8, then dp_8 or
                    // dp_4 for top and bottom (dp_8 when tabSize is 0), and dp_8 on the right. For
                    // example, tabSize 1 gives 8, 4, 8, 4 in dp.
                    val start = tabLayout.context.resources.getDimension(R.dimen.dp_8).toInt()

                    val padding =
                        if (tabLayout.tabSize == 0) tabLayout.context.resources.getDimension(R.dimen.dp_8)
                            .toInt() else tabLayout.context.resources.getDimension(R.dimen.dp_4).toInt()

                    val bottom =
                        if (tabLayout.tabSize == 0) tabLayout.context.resources.getDimension(R.dimen.dp_8)
                            .toInt() else tabLayout.context.resources.getDimension(R.dimen.dp_4).toInt()

                    blue3TabItemContainer.setPadding(
                        tabLayout.context.resources.getDimension(R.dimen.dp_8).toInt(),
                        padding,
                        start,
                        bottom
                    )

                    // Scrollable variant 1 replaces that padding with dp_16, dp_8, dp_4, dp_8,
                    // whatever tabSize is.
                    if (tabLayout.tabVariant == 1) {
                        val space = tabLayout.context.resources.getDimension(R.dimen.dp_16).toInt()
                        val marginEnd = tabLayout.context.resources.getDimension(R.dimen.dp_4).toInt()
                        val alternativeBottom = tabLayout.context.resources.getDimension(R.dimen.dp_8).toInt()

                        blue3TabItemContainer.setPadding(
                            space,
                            tabLayout.context.resources.getDimension(R.dimen.dp_8).toInt(),
                            marginEnd,
                            alternativeBottom
                        )
                    }
                }

                else -> {
                    title.setTextAppearance(R.style.Blue3TextAppearanceSubTitleRegular)

                    tabLayout.setTabIconTint(R.color.selector_blue3_colorGrayscale1_colorPrimary1000, item)

                    // Every other style also changes the layout itself on each bind: it sets a
                    // line indicator stretched across the tab and a full-width indicator,
                    // overriding the tabVariant choice made in init.
                    tabLayout.setSelectedTabIndicator(R.drawable.blue3_selector_tab_line_indicator)
                    tabLayout.setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_STRETCH)

                    val padding = tabLayout.context.resources.getDimension(R.dimen.dp_8).toInt()
                    blue3TabItemContainer.setPadding(
                        padding,
                        padding,
                        padding,
                        padding
                    )

                    tabLayout.isTabIndicatorFullWidth = true
                }
            }

            // The tab's icon drawable is set even when showIcon is false, so only the view's
            // visibility hides it.
            icon.setImageDrawable(item.icon)

            item.setCustomView(blue3TabItemContainer)

        }
    }
}
