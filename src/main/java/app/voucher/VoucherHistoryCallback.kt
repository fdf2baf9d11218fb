/*
 * Receives the voucher detail for the create or edit form. A failure replaces the screen with the
 * error page. A success maps the first detail entry into the form's model and then always starts
 * the granular voucher setup.
 */
package app.voucher

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.promo.MerchantVoucherDetailResponse
import com.midarix.blibli.mta.shared.promotion.model.voucher.VoucherInformationUiModel
import com.midarix.blibli.mta.root.module.promotion.view.impl.voucher.CreateOrEditVoucherActivity
import app.network.observer.ViewErrorObserver
import contract.CreateOrEditVoucherView as VoucherCreateView

class VoucherHistoryCallback(
        private val presenter: CreateOrEditVoucherPresenter,
        view: VoucherCreateView,
) : ViewErrorObserver<Any>(view) {

    /** The presenter's detail loads pass the shared callback's kind (3), which this callback does not need. */
    constructor(presenter: CreateOrEditVoucherPresenter, view: VoucherCreateView, @Suppress("UNUSED_PARAMETER") kind: Int) : this(presenter, view)

    /**
     * Every failure, whatever the throwable, ends on the error page; nothing is retried here.
     */
    override fun handleError(throwable: Throwable) {
        (presenter.activityView as CreateOrEditVoucherActivity).showErrorPage()
    }

    /**
     * The detail loads (edit and copy) answer the voucher, which becomes the form's model; then the
     * granular config is loaded (the system parameters alone answer a new voucher's start).
     */
    override fun onSuccess(response: GdnRestCommonResponse, responseCodeMapKey: Map<String, List<String>>) {
        // The cast throws for any non-list response; only the first content entry is used, and
        // others are ignored.
        response as GdnRestListResponse<*>
        val activity = presenter.activityView as CreateOrEditVoucherActivity
        (response.content?.firstOrNull() as? MerchantVoucherDetailResponse)?.let { detail ->
            val reward = detail.rewardCombinations?.firstOrNull()
            // The first reward decides the form. For "DISCOUNT", the reward value goes to
            // percentageOff. For any other type, or no reward at all, it goes to nominalDiscount,
            // with an empty rewardType when none exists.
            val discount = reward?.rewardType == "DISCOUNT"
            // A missing budget percentage becomes 0.0, and coveredByBlibli is true only above 0.0.
            // Missing start or end dates become 0L originals, while the old end date mirrors the
            // current one.
            activity.showVoucherInformation(VoucherInformationUiModel(
                voucherCode = detail.voucherCode,
                voucherStatus = detail.voucherStatus,
                voucherName = detail.voucherName,
                voucherPeriodStartDate = detail.startDate,
                voucherPeriodEndDate = detail.endDate,
                oldVoucherPeriodEndDate = detail.endDate,
                rewardType = reward?.rewardType.orEmpty(),
                percentageOff = if (discount) reward?.value else null,
                nominalDiscount = if (discount) null else reward?.value,
                minimumTransaction = reward?.minValue,
                maxDiscount = reward?.maxDiscount,
                quota = detail.quota?.total,
                allStore = detail.allStore,
                minimumTransactionType = detail.minimumTransactionType,
                channelType = detail.channelType,
                voucherType = detail.voucherType,
                blibliBudgetPercentage = detail.blibliBudgetPercentage ?: 0.0,
                coveredByBlibli = (detail.blibliBudgetPercentage ?: 0.0) > 0.0,
                originalStartDate = detail.startDate?.time ?: 0L,
                originalEndDate = detail.endDate?.time ?: 0L,
            ))
        }
        // This runs even when the content is empty or not a detail response, so the config still
        // loads with the form left unfilled.
        activity.setupGranularVoucher()
    }
}
