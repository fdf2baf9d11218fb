/*
 * Handles the popup menu on the discount detail screen. Edit starts CreateDiscountEditActivity
 * with the promo id and status under request code 2. Share logs and tracks the click with fresh
 * session data, then hands the promo id to LevelRouter.share.
 */
package app.promo2

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import app.router.LevelRouter
import app.util4.NotificationHelper
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.CreateDiscountEditActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.discount.DiscountDetailActivity
import com.midarix.blibli.mta.R

class DiscountDetailMenuListener(private val activity: DiscountDetailActivity) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        val roles = DiscountDetailActivity.approvalStatuses

        when (item.itemId) {
            R.id.edit -> {
                activity.run {
                    val promoId = discountDetailUiModel.promoId
                    val status = discountDetailUiModel.status
                    val intent = Intent(this, CreateDiscountEditActivity::class.java)
                    intent.putExtra("promoId", promoId)
                    intent.putExtra("discountStatus", status)
                    // Request code 2 matches the code used by the discount list's edit action.
                    startActivityForResult(intent, 2)
                }
            }
            R.id.share_promo -> {
                activity.run {
                    logger.logEvent("Share Promo")
                    // The session is refreshed before its username and business partner code are
                    // read, so the tracked event carries current values.
                    trackerSessionInfo.refresh()
                    NotificationHelper.trackEvent(activity, trackerSessionInfo.userUsername, trackerSessionInfo.businessPartnerCode,
                        "Promo Discount Detail Page", "Menu", "Click", "Share Promo")
                    LevelRouter.share(activity, "DISCOUNT", discountDetailUiModel.promoId)
                }
            }
        }

        // Returns true for every item id, including ones no branch matches, so each click counts
        // as consumed.
        return true
    }
}
