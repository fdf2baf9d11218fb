/*
 * Makes the FrameLayout square by using the width spec for both axes, so an exact 300px width also
 * measures 300px tall.
 */
package com.midarix.blibli.mta.base.ui.image

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class SquareFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
