/*
 * Tab bar that claims every touch event before its tab children see it, so touches go to the
 * layout's own handling.
 */
package com.midarix.blibli.mta.base.root.core.ui.tab

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import com.google.android.material.tabs.TabLayout

class DisabledTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : TabLayout(context, attrs) {

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return true
    }

}
