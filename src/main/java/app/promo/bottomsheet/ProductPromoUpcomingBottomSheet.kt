/*
 * Upcoming promo sheet that passes false as the refresh flag of its visibility summary request and
 * builds no tabs.
 */
package app.promo.bottomsheet

import com.midarix.blibli.mta.R

class ProductPromoUpcomingBottomSheet: ProductPromoBottomSheet() {

  override fun getLogName(): String = "com.midarix.blibli.mta.shared.product.promo.view.ProductPromoListUpcomingBottomSheetFragment"
  override fun getTitle(): String = getString(R.string.title_upcoming_promotion)
  override fun initView() {
    shouldRefresh = false
  }
}
