/*
 * Click listener for CreateDiscountAddActivity, where actionType picks the effect. A value of 0
 * goes back. Any other value asks each BaseFragmentPage currently held by the activity's fragment
 * manager to refresh its data.
 */
package app.promo2

import android.view.View
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountAddActivity
import app.page.BaseFragmentPage

class CreateDiscountAddClickListener(
    private val activity: CreateDiscountAddActivity,
    private val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                activity.supportFragmentManager.run {
                    for (f in fragments) {
                        // Fragments of any other type are skipped.
                        if (f is BaseFragmentPage) {
                            f.onDataRefresh()
                        }
                    }
                }
            }
        }
    }
}
