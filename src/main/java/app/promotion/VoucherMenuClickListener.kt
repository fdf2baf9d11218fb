/*
 * Handles taps on a voucher card's popup menu, working from the holder, adapter, voucher and
 * position it was built with. Each branch first logs its label through the holder's tracker. It
 * then starts a screen with the voucher's code or data, sends a tracking event and shares, or
 * hands the voucher to a callback held by the adapter model. Handled items return true so the
 * popup treats the tap as consumed; any other item returns false.
 */
package app.promotion

import android.content.Intent
import android.view.MenuItem
import android.widget.PopupMenu
import app.R
import app.fenralia.RateAppHelper
import app.logging.AppLogger
import app.util4.NotificationHelper
import app.util4.toLongOrZero
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarUiModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.VoucherHistoryListActivity
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherListUiModel

class VoucherMenuClickListener(val holder: VoucherListViewHolder, val adapter: VoucherListAdapter, val voucher: VoucherListUiModel, val position: Int) :
        PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val context = holder.context
        val tracker = holder.tracker
        return when (item.itemId) {

            R.id.calendar_setting_menu -> {
                tracker.log("Calendar setting")
                run {
                    val userId = adapter.adapterModel.loginSessionRepository.userId
                    val screenName = adapter.adapterModel.screenName
                    val SESSION_ID = adapter.adapterModel.loginSessionRepository.sessionId
                    val status = adapter.adapterModel.voucherStatus
                    // The adapter's status filter becomes the tracking label: ACTIVE, PENDING and
                    // ALL map to words, and any other value reports as Ended.
                    val promoStatus = when (status) {
                        "ACTIVE" -> "Active"
                        "PENDING" -> "Pending"
                        "ALL" -> "All"
                        else -> "Ended"
                    }
                    NotificationHelper.sendTrackerModel(context, TrackerModel("buttonIconClick", userId, SESSION_ID, screenName, null, null, "Calendar setting", voucher.voucherCode, null, null, promoStatus))

                    // Date.time is in milliseconds; a null start or end date passes null into
                    // toLongOrZero.
                    val promoCalendarModel = PromoCalendarUiModel("VOUCHER", voucher.voucherCode, voucher.voucherName, toLongOrZero(voucher.startDate?.time), toLongOrZero(voucher.endDate?.time))

                    // If the calendar screen fails to start, the error is logged and the tap still
                    // counts as handled.
                    try {
                        val intent = Intent(context, PromoCalendarSyncActivity::class.java)
                        intent.putExtra("promoCalendar", promoCalendarModel)
                        intent.putExtra("createVoucherShowSellerFenviVo", false)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        AppLogger.getLogger().error(e.message, e)
                    }
                    true
                }
            }

            R.id.share_voucher_menu -> {
                tracker.log("Share voucher")
                run {
                    val userId = adapter.adapterModel.loginSessionRepository.userId
                    val SESSION_ID = adapter.adapterModel.loginSessionRepository.sessionId
                    val screenName = adapter.adapterModel.screenName
                    NotificationHelper.sendTrackerModel(context, TrackerModel("trackEvent", userId, SESSION_ID, screenName, "Menu", "Click", "Share Voucher"))
                    RateAppHelper.openSharePromo(context, "VOUCHER", voucher.voucherCode)
                    true
                }
            }

            R.id.history_menu -> {
                tracker.log("History")
                run {
                    val code = voucher.voucherCode
                    // Unlike the calendar branch, this launch is not wrapped, so a launch error
                    // propagates out of the click.
                    val intent = Intent(context, VoucherHistoryListActivity::class.java)
                    intent.putExtra("voucherCode", code)
                    context.startActivity(intent)
                    true

                }
            }

            R.id.edit_menu -> {
                tracker.log("Edit voucher")
                run {
                    // Edit sends the code and current status to the screen's callback; the adapter
                    // does not change the row itself.
                    adapter.adapterModel.onEditVoucherClickListener.invoke(voucher.voucherCode, voucher.voucherStatus)
                    true
                }
            }

            R.id.stop_menu -> {
                tracker.log("Stop voucher")
                run {
                    // Stop is the only action that passes the bound position, so the callback
                    // receives which row was tapped.
                    adapter.adapterModel.onStopVoucherClickListener.invoke(voucher, position)
                    true
                }
            }

            R.id.copy_menu -> {
                tracker.log("Copy voucher")
                run {
                    adapter.adapterModel.onCopyVoucherClickListener.invoke(voucher.voucherCode)
                    true
                }
            }

            else -> false
        }
    }
}
