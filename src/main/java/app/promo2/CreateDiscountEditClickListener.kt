/*
 * Click listener for CreateDiscountEditActivity, where actionType picks the effect. A value of 0
 * goes back. Any other value asks each BaseFragmentPage held by the activity's fragment manager to
 * refresh, then logs the fragment list.
 */
package app.promo2

import android.view.View
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity
import app.page.BaseFragmentPage

class CreateDiscountEditClickListener(
    private val activity: CreateDiscountEditActivity,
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
                        if (f is BaseFragmentPage) {
                            f.onDataRefresh()
                        }
                    }
                }
                // Runs after the refresh loop and writes the manager's whole fragment list to the
                // activity's logger as one string.
                activity.supportFragmentManager.run {
                    activity.logger.log("$fragments")
                }
            }
        }
    }
}
