package com.midarix.blibli.mta.base.root.core.ui.gridview

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

class WrappingGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet?) :
    GridView(context, attrs, 0) {

    // Measures with the largest AT_MOST height so every row is laid out
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(
                Int.MAX_VALUE shr 2,
                MeasureSpec.AT_MOST
            )
        )
    }
}
