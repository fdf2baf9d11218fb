package com.midarix.blibli.mta.product.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.imageview.ShapeableImageView

/**
 * Square view whose height always follows the width it is given; the height spec from the parent
 * is ignored.
 */
class SquareImageView(context: Context, attrs: AttributeSet?) : ShapeableImageView(context, attrs) {


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width spec is used for both sides so the view stays square.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
