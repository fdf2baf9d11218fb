/*
 * Sizes the pager to one chosen view: if wrappedView is set, it is measured at the pager's width
 * with unbounded height, and that height, floored at zero, is passed to the pager as an exact
 * height; otherwise measurement is unchanged.
 */
package com.midarix.blibli.mta.base.root.core.ui.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.viewpager.widget.ViewPager

class WrappingViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : ViewPager(context, attrs) {
    var wrappedView: View? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        wrappedView?.let { wrappedView ->
            wrappedView.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
            val measure = wrappedView.measuredHeight.let { if (it > 0) it else 0 }
            val heightSpec = MeasureSpec.makeMeasureSpec(measure, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, heightSpec)
        } ?: super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
