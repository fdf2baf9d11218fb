/*
 * Shows a promo label whose two text views are toggled by an integer promo type. The type comes
 * from the pp_promoType XML attribute at construction, or from a later setPromoType call. Clicks
 * are handled on the inflated root.
 */
package com.midarix.blibli.mta.shared.product.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.productform.ProductPromoInfoLabelBinding
import app.util4.onThrottledClick
import app.util4.setVisibilityOrGone
import resources.R

class ProductPromoInfoLabelView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

  companion object {
    const val DEFAULT_PROMO_TYPE = 0
  }

  /**
   * Inflated on first access and attached to this view; the first access happens in init through
   * setPromoType.
   */
  private val viewBinding by lazy { ProductPromoInfoLabelBinding.inflate(LayoutInflater.from(context), this, true) }

  init {
    val attributes = context.obtainStyledAttributes(attrs, R.styleable.ProductPromoInfoLabelView)
    // Without the attribute the type falls back to 1, which shows tvPromoInfo.
    val promoType = attributes.getInt(R.styleable.ProductPromoInfoLabelView_pp_promoType, 1)
    setPromoType(promoType)
    attributes.recycle()
  }

  /**
   * Takes a Kotlin lambda and passes a 1000 ms window to onThrottledClick on the binding root.
   */
  fun setOnClickListener(onClickListener: () -> Unit) {
    viewBinding.root.onThrottledClick(1000L) { onClickListener.invoke() }
  }

  fun setPromoType(type: Int) {
    viewBinding.tvPromoInfo.setVisibilityOrGone(type == 1)
    val isBigSaleDateShown = type == 2
    val isGWSDateShown = type == 3
    val isGWPDateShown = type == 4
    // For example, type 3 passes false for tvPromoInfo and true here, while type 0 passes false to
    // both.
    viewBinding.tvOtherPromo.setVisibilityOrGone(isBigSaleDateShown || isGWSDateShown || isGWPDateShown)
  }
}
