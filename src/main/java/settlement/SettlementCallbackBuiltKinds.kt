/*
 * Renders a settlement detail response on the settlement detail screen, when the callback was
 * built with type 0. The response is cast to a single response of SettlementDetailResponse, and
 * its body becomes a SettlementDetailUiModel. The amounts, the period title, the report path and
 * the adjustments list fill SettlementDetailActivity's views, and the status picks the badge,
 * banner and icon. The same pass writes the presenter's trackingValue. That is done before the
 * final step reads the tracking value back through the activity's presenter and sends the tracking
 * event, so the two steps must stay in that order.
 */
package settlement

import app.settlement.adapter.AdjustmentListAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import baseview.BaseView
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BasePresenter
import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestSingleResponse
import com.midarix.blibli.mta.lib.model.response.settlements.SettlementDetailResponse
import com.midarix.blibli.mta.settlement.model.AdjustmentListItemUiModel
import com.midarix.blibli.mta.settlement.model.SettlementDetailUiModel
import com.midarix.blibli.mta.settlement.view.impl.SettlementDetailActivity
import app.network.observer.ViewErrorObserver
import app.util4.DateFormatUtils
import app.util4.NotificationHelper
import app.util4.booleanOrTrue
import app.util4.onThrottledClick
import app.util4.setGone
import app.util4.setVisible
import util.toLong
import java.util.Date

// The kind of settlement.SettlementCallback that live code builds (type 0: SettlementDetailPresenter's settlement
// detail), copied unchanged from settlement/SettlementCallback.kt, which stays out whole: its types 1 (forgot password),
// 2 (the web view's session refresh) and else (the notification settings' submit) are joined by observers written from
// the same behaviour (ForgotPasswordResetObserver, RefreshSessionObserver, NotificationSettingPresenter). Only this
// header, the dropped imports and overrides of those types, the imports pointed at the app's util4 helpers and the
// non-null headers of ViewErrorObserver.onSuccess are new; the activity members it calls by other names
// (setIconDrawable, trackerModel, getPresenter) are in SettlementDetailPresenter.kt.

// type selects which presenter this callback serves and how the result is handled
class SettlementCallback(private val presenter: BasePresenter, baseView: BaseView, private val type: Int) :
    ViewErrorObserver<GdnRestCommonResponse>(baseView) {

    /**
     * Any type other than 0 falls through the when below, so this override renders nothing and
     * tracks nothing for it.
     */
    override fun onSuccess(
        response: GdnRestCommonResponse,
        headers: Map<String, List<String>>
    ) {
        when (type) {
            0 -> {
                // This cast throws a ClassCastException if the response is not a
                // GdnRestSingleResponse; its type argument is not checked at runtime.
                response as GdnRestSingleResponse<SettlementDetailResponse>
                super.onSuccess(response, headers)
                val body = response.value
                val presenter = this.presenter as SettlementDetailPresenter
                // A null body shows the system error. The tracking at the end still runs, with
                // whatever tracking value the presenter held before.
                if (body != null) {
                    // A null status becomes "", which matches no status branch below. The period
                    // text is "start - end", and each date falls back to "" when formatDate gives
                    // null.
                    val model = SettlementDetailUiModel(
                        body.status ?: "",
                        "${DateFormatUtils.formatDate("dd MMM yyyy", Date(toLong(body.periodStartDate))) ?: ""} - ${DateFormatUtils.formatDate("dd MMM yyyy", Date(toLong(body.periodEndDate))) ?: ""}",
                        body.beginningBalance,
                        body.totalSales,
                        body.totalTransactionFee,
                        body.totalMerchantShipping,
                        body.totalCommission,
                        body.totalPph23,
                        body.totalMerchantPromo,
                        body.totalPayment,
                        body.paymentDate,
                        body.paymentFeeBySeller,
                        body.reportPath,
                        body.carryOver,
                        body.paymentHold
                    )
                    // This cast assumes the presenter's view is SettlementDetailActivity; any
                    // other view type throws here.
                    val view = presenter.view as SettlementDetailActivity
                    view.viewBinding.shimmerLayout.setGone()
                    view.viewBinding.scrollView.setVisible()
                    view.viewBinding.ivStatus.setVisible()
                    view.viewBinding.toolbar.title = model.settlementPeriod
                    // The action button is only ever made visible here, never hidden, so it keeps
                    // whatever visibility the layout gave it for the other statuses.
                    if (model.status == "REJECTED" || model.status == "NO_SETTLEMENT") {
                        view.viewBinding.actionButton.setVisible()
                    }
                    view.setAmountText(view.viewBinding.tvBeginningBalance, model.beginningBalance)
                    view.setAmountText(view.viewBinding.tvTotalSales, model.totalSales)
                    view.setAmountText(view.viewBinding.tvTransactionFee, model.transactionFee)
                    // A null report path leaves the activity's reportPath unchanged.
                    // invalidateOptionsMenu has the menu rebuilt so it can reflect the new path.
                    model.reportPath?.run {
                        view.reportPath = this
                        view.invalidateOptionsMenu()
                    }
                    view.setAmountText(view.viewBinding.tvCommission, model.commission)
                    view.setAmountText(view.viewBinding.tvPph23, model.pph23)
                    view.setAmountText(view.viewBinding.tvSellerPromo, model.sellerPromo)
                    view.setAmountText(view.viewBinding.tvTotalSettlement, model.totalSettlement)
                    // The back icon finishes the activity; 1000L is the interval handed to
                    // onThrottledClick.
                    view.viewBinding.ivBack.onThrottledClick(1000L) {
                        view.finish()
                    }
                    // A null adjustments list gives null here, and an adjustment with a null type
                    // is shown with "".
                    val adjustmentList = body.adjustments?.map {
                        AdjustmentListItemUiModel(it.type ?: "", it.amount)
                    }
                    val _view = presenter.view
                    // The check is false for both a null list and an empty one, so the adjustments
                    // card and list are set up only when at least one adjustment exists.
                    if (adjustmentList?.isNotEmpty() == true) {
                        val activity = _view as SettlementDetailActivity
                        activity.viewBinding.cvAdjustments.setVisible()
                        val adapter = AdjustmentListAdapter(activity)
                        activity.viewBinding.rvAdjustments.adapter = adapter
                        activity.viewBinding.rvAdjustments.layoutManager =
                            LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
                        // toList hands submitList its own list instance rather than adjustmentList
                        // itself.
                        adapter.submitList(adjustmentList.toList())
                    }

                    // Any status not listed, including "", leaves the badge, banner and icon as
                    // they were.
                    when (model.status) {
                        "CREATED", "IN_PROGRESS" -> {
                            val activity = _view as SettlementDetailActivity
                            activity.viewBinding.statusBadge.run {
                                setColor(0)
                                setLabel(activity.getString(R.string.text_status_in_progress_label))
                                this.setVisible()
                            }
                            activity.setIconDrawable(R.drawable.ic_checkmark_circle_active)
                        }
                        "NO_SETTLEMENT" -> {
                            // This branch reads paymentHold through booleanOrTrue. The tracking
                            // label below tests paymentHold == true instead, so with a null hold
                            // the label is "No settlement", whatever badge this branch shows.
                            if (model.paymentHold.booleanOrTrue()) {
                                val activity = _view as SettlementDetailActivity
                                activity.viewBinding.statusBadge.run {
                                    setColor(1)
                                    setLabel(activity.getString(R.string.text_on_hold))
                                    this.setVisible()
                                }
                                activity.viewBinding.statusBanner.run {
                                    setTickerType(0)
                                    setDescription(activity.getString(R.string.error_settlement))
                                    this.setVisible()
                                }
                                activity.setIconDrawable(R.drawable.ic_alert_circle_error)
                            } else {
                                val activity = _view as SettlementDetailActivity
                                activity.viewBinding.statusBadge.run {
                                    setColor(5)
                                    setLabel(activity.getString(R.string.label_status_no_settlement))
                                    this.setVisible()
                                }
                                activity.viewBinding.statusBanner.run {
                                    setTickerType(0)
                                    setDescription(activity.getString(R.string.error_no_transaction_amount))
                                    setVisible()
                                }
                                activity.setIconDrawable(R.drawable.ic_alert_circle_error)
                            }
                        }
                        "REJECTED" -> {
                            val activity = _view as SettlementDetailActivity
                            activity.viewBinding.statusBadge.run {
                                setColor(2)
                                setLabel(activity.getString(R.string.text_status_rejected))
                                this.setVisible()
                            }
                            activity.viewBinding.statusBanner.run {
                                setTickerType(2)
                                setDescription(activity.getString(R.string.error_settlement_card))
                                this.setVisible()
                            }
                            activity.setIconDrawable(R.drawable.ic_alert_circle_error)
                        }
                        "PAID" -> {
                            val paymentDate = model.paymentDate
                            val activity = _view as SettlementDetailActivity
                            activity.viewBinding.statusBadge.run {
                                setColor(4)
                                // The badge label is the transfer string formatted with the
                                // payment date as "dd MMM yyyy".
                                setLabel(activity.getString(R.string.transfered_on_card, DateFormatUtils.formatDate("dd MMM yyyy", paymentDate)))
                                this.setVisible()
                            }

                            activity.setIconDrawable(R.drawable.ic_checkmark_circle_active)
                        }
                        else -> {
                        }
                    }
                    // The first matching case wins. For example, "NO_SETTLEMENT" with paymentHold
                    // false skips the first case and ends in the else, giving "No settlement";
                    // "CREATED" gives "In process".
                    val paymentStatus = when {
                        model.status == "NO_SETTLEMENT" && model.paymentHold == true -> "On hold"
                        model.status == "REJECTED" -> "Rejected"
                        model.status == "IN_PROGRESS" || model.status == "CREATED" -> "In process"
                        model.status == "PAID" -> "Paid"
                        else -> "No settlement"
                    }
                    // The tracking value joins the period and the label with "£", for example
                    // "<period>£Paid". It is only set when the body is non-null.
                    presenter.trackingValue = "${model.settlementPeriod}£$paymentStatus"
                } else presenter.view.showSystemError()
                // This runs for both a null and a non-null body and repeats the activity cast.
                val view = presenter.view as SettlementDetailActivity
                // The tracker model takes the tracking value from the activity's presenter before
                // NotificationHelper sends the event.
                view.trackerModel().let { tracker ->
                    tracker.value = view.getPresenter().getTrackingValue()
                    NotificationHelper.trackEvent(view, tracker)
                }
            }
        }
    }
}
