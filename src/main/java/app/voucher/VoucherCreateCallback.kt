/*
 * Receives the result of creating or updating a voucher. Two known server error messages get their
 * own screen handling, and every other error falls back to the base observer. On success, it reads
 * the voucher code and clears the stored product selection in the background. It then tracks the
 * event and picks one of three exits: sync to the calendar automatically and then go back, open
 * the calendar sync screen, or go straight back.
 */
package app.voucher

import android.content.Intent
import app.di.AnalyticsTracker
import app.network.observer.ApiResponseObserver
import app.util4.orFalse
import calendarsync.addPromoToCalendar
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarModel
import com.midarix.blibli.mta.lib.model.calendar.PromoCalendarUiModel
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.promo.CreateVoucherResponse
import com.midarix.blibli.mta.root.module.promotion.view.impl.PromoCalendarSyncActivity
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherInformationUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging3.Logger2 as AppLogger
import contract.CreateOrEditVoucherView as VoucherCreateView
import views.VoucherNavigation

class VoucherCreateCallback(
        private val presenter: CreateOrEditVoucherPresenter,
        private val voucherModel: VoucherInformationUiModel,
        private val promoCalendarAllowed: Boolean,
        view: VoucherCreateView,
) : ApiResponseObserver<Any>(view) {

    /**
     * Matching is exact string equality, so any change in the server's wording falls through to
     * the default handling. The same two messages are checked again in onApiFailure, so both error
     * paths behave alike.
     */
    override fun handleErrorResponse(responseCode: Int, errorCode: String?, errorMessage: String?, trackerId: String?) {
        when {
            errorMessage == "maxLimitExceed" -> (presenter.activityView as CreateOrEditVoucherActivity).showErrorDialog()
            errorMessage == "Can not process invalid input data :Invalid merchant voucher start date" -> (presenter.activityView as CreateOrEditVoucherActivity).markStartPeriodError()
            else -> super.handleErrorResponse(responseCode, errorCode, errorMessage, trackerId)
        }
    }

    /**
     * This is the second error path; it keeps the same mapping as handleErrorResponse: the limit
     * message shows the error dialog and the start date message marks the start period field.
     */
    override fun onApiFailure(response: GdnRestCommonResponse) {
        when {
            response.errorMessage == "maxLimitExceed" -> (presenter.activityView as CreateOrEditVoucherActivity).showErrorDialog()
            response.errorMessage == "Can not process invalid input data :Invalid merchant voucher start date" -> (presenter.activityView as CreateOrEditVoucherActivity).markStartPeriodError()
            else -> super.onApiFailure(response)
        }
    }

    override fun onApiSuccess(response: GdnRestCommonResponse) {
        // An update answers no voucher, so the edited voucher's code is taken; a missing code becomes
        // an empty string for the calendar entries below.
        val voucherCode = ((response as? GdnRestSingleResponse<*>)?.value as? CreateVoucherResponse)?.voucherCode
                ?: voucherModel.voucherCode.orEmpty()
        val dispatchers = presenter.dispatchers
        // The stored product selection is reset once the voucher exists.
        CoroutineScope(dispatchers.io()).launch {
            // This runs on the io dispatcher and is not awaited, so navigation below can happen
            // before the reset finishes.
            presenter.selectedProductStore.updateSelectedProducts(emptySet(), true)
        }
        (presenter.analyticsTracker as AnalyticsTracker).trackEvent("merchant_voucher_successfully_created", null)
        // The calendar branches run only when this feature state is on and the caller allowed
        // calendar sync; otherwise the screen simply goes back.
        val featureState = presenter.mtaUtil.getFeatureState("promoCalendarSync", true)
        val view = presenter.activityView
        if (featureState && promoCalendarAllowed) {
            val preferences = presenter.promoPreferences
            // Auto-sync on adds the calendar entry in the background. Auto-sync off goes back. No
            // auto-sync setting at all opens the sync screen. For example, a null
            // getPromoCalendarAutoSync() result reaches the sync activity branch.
            if (preferences.getPromoCalendarAutoSync()?.on == true) {
                CoroutineScope(dispatchers.default()).launch {
                    val syncPreferences = presenter.promoPreferences
                    // Each flag is read through a fresh preference call, so the three reads may
                    // see different settings if they change meanwhile.
                    val startEnd = syncPreferences.getPromoCalendarAutoSync()?.startEnd.orFalse()
                    val oneDayBeforeEnd = syncPreferences.getPromoCalendarAutoSync()?.oneDayBeforeEnd.orFalse()
                    val twoDayBeforeEnd = syncPreferences.getPromoCalendarAutoSync()?.twoDayBeforeEnd.orFalse()
                    val calendarModel = PromoCalendarModel("VOUCHER", voucherCode, voucherModel.voucherName ?: "",
                            voucherModel.startPeriodInMillis, voucherModel.endPeriodInMillis,
                            startEnd, oneDayBeforeEnd, twoDayBeforeEnd)
                    presenter.promoCalendarManager.addPromoToCalendar(calendarModel)
                    // Navigation is UI work, so it is switched to the main dispatcher, and only
                    // after addPromoToCalendar has returned.
                    withContext(presenter.dispatchers.main()) {
                        VoucherNavigation.navigateBack(presenter.activityView)
                    }
                }
            } else {
                val autoSync = preferences.getPromoCalendarAutoSync()
                if (autoSync != null && !autoSync.on) {
                    VoucherNavigation.navigateBack(view)
                } else {
                    val syncModel = PromoCalendarUiModel("VOUCHER", voucherCode, voucherModel.voucherName ?: "",
                            voucherModel.startPeriodInMillis, voucherModel.endPeriodInMillis, edit = false)
                    val activity = view as CreateOrEditVoucherActivity
                    // The success message uses a string from the activity's resources, filled in
                    // with the sync model's title, and goes to the sync screen as an extra.
                    val message = String.format(activity.getString(2131954448), syncModel.title)
                    try {
                        val intent = Intent(activity, PromoCalendarSyncActivity::class.java)
                        intent.putExtra("promoCalendar", syncModel)
                        intent.putExtra("promoCreationSuccessMessage", message)
                        // The sync screen's result returns to the activity under request code
                        // 1122.
                        activity.startActivityForResult(intent, 1122)
                    } catch (e: Exception) {
                        // If starting the sync screen throws, the error is only logged and the
                        // screen neither navigates back nor shows anything.
                        AppLogger.getInstance(VoucherCreateCallback::class.java).logError(e.message, e)
                    }
                }
            }
        } else {
            VoucherNavigation.navigateBack(view)
        }
    }
}
