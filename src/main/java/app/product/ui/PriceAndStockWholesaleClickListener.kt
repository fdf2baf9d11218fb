/*
 * Click listener whose action is fixed by viewId at construction, not by the clicked view: 0 runs
 * the activity's back handling, and any other value shows the wholesale threshold tip bottom
 * sheet.
 */
package app.product.ui

import android.view.View
import com.midarix.blibli.mta.product.view.PriceAndStockDiscountWholesaleSetupActivity

internal class PriceAndStockWholesaleClickListener(
    private val activity: PriceAndStockDiscountWholesaleSetupActivity,
    private val viewId: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (viewId) {
            0 -> activity.onBackPressed()
            else -> {
                WholesaleThresholdTipBottomSheetFragment().show(
                    activity.supportFragmentManager, "WholesaleThresholdTipBottomSheetFragment"
                )
            }
        }
    }
}
