/*
 * Turns each order info result into the order info section's UI model for the dashboard view
 * model. On success it adds the StatusShipped marker to the view model's urlState list, then
 * builds a DashboardOrderInfoSectionUiModel from the OrderInfoDashboardModel, including an ordered
 * list of tab keys, and passes it to orderInfoMutableState. On a MultiFailure it logs each error
 * through errorLogger and publishes an empty model in the Failure state. Any other FailureBase
 * subtype throws NoWhenBranchMatchedException.
 */
package app.dashboard3;

import Bt.d_2;

import Zt.c0_2;
import Zt.h_2;

import app.dashboard.sections.StatusShipped;
import app.failure.FailureBase;
import app.failure.FailureResult;
import app.failure.MultiFailure;
import app.failure.SuccessState;

import com.midarix.blibli.mta.kmp.dashboard.model.OrderInfoDashboardModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderInfoSectionUiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import xt.A_2;

import yt.o;

public final class OrderInfoSectionCollector implements h_2 {
    /**
     * Owning view model; its urlState, orderInfoMutableState and errorLogger are the state this
     * collector writes to.
     */
    public final DashboardWebViewViewModel this$0;

    public OrderInfoSectionCollector(DashboardWebViewViewModel dashboardWebViewViewModel) {
        this.this$0 = dashboardWebViewViewModel;
    }

    @Override
    public final Object b(Object obj, d_2 continuation2) {
        FailureBase failureBase = (FailureBase) obj;
        if (failureBase instanceof SuccessState) {
            // urlState is the same list that the order support and product needs collectors extend
            // with their own markers; the contains check keeps a repeated success from adding
            // StatusShipped twice.
            c0_2 mutableStateFlow = this.this$0.urlState;
            // A copy of the list is changed and written back, so the state flow sees a new value.
            List value = new ArrayList((List) mutableStateFlow.getValue());
            // Marks the order info section as loaded.
            if (!value.contains(StatusShipped.INSTANCE)) {
                value.add(StatusShipped.INSTANCE);
            }
            mutableStateFlow.j(value);
            SuccessState successState = (SuccessState) failureBase;
            // Unchecked cast: a success here must carry an OrderInfoDashboardModel.
            OrderInfoDashboardModel orderInfoDashboardModel = (OrderInfoDashboardModel) successState.data;
            boolean twoHdEligibility = orderInfoDashboardModel.getTwoHdEligibility();
            boolean showNewOfflineOrder = orderInfoDashboardModel.getNewOfflineOrder().getShow();
            boolean showNewFbbOrder = orderInfoDashboardModel.getNewFbbOrder().getShow();
            // The base order is near_time_limit, newOnlineOrder, and the list must accept add.
            // With twoHD eligibility and both offline and FBB shown it ends as near_time_limit,
            // twoHD, newOnlineOrder, newOfflineOrder, newFbb; with none of them only the two base
            // keys remain.
            List list = o.D(new String[]{"near_time_limit", "newOnlineOrder"});
            if (twoHdEligibility) {
                // Index 1 places twoHD right after near_time_limit.
                list.add(1, "twoHD");
            }
            if (showNewOfflineOrder) {
                list.add("newOfflineOrder");
            }
            if (showNewFbbOrder) {
                list.add("newFbb");
            }
            Long pendingTwoHdCount = orderInfoDashboardModel.getPendingTwoHdCount();
            // Counts arrive as Long but the UI model takes Integer: a null count stays null, and
            // the int cast keeps only the low 32 bits, so a count above Integer.MAX_VALUE wraps.
            Integer numValueOf = pendingTwoHdCount != null ? Integer.valueOf((int) pendingTwoHdCount.longValue()) : null;
            // toString is called with no null check, so getTwoHdLabel must not return null here.
            String twoHdLabel = orderInfoDashboardModel.getTwoHdLabel().toString();
            boolean fbbShow = orderInfoDashboardModel.getNewFbbOrder().getShow();
            Long fbbCount = orderInfoDashboardModel.getNewFbbOrder().getFbbCount();
            Integer numValueOf2 = fbbCount != null ? Integer.valueOf((int) fbbCount.longValue()) : null;
            Long slaBreachingCount = orderInfoDashboardModel.getSlaBreachingCount();
            Integer numValueOf3 = slaBreachingCount != null ? Integer.valueOf((int) slaBreachingCount.longValue()) : null;
            boolean offlineShow = orderInfoDashboardModel.getNewOfflineOrder().getShow();
            Long newOfflineOrder = orderInfoDashboardModel.getNewOfflineOrder().getNewOfflineOrder();
            Integer numValueOf4 = newOfflineOrder != null ? Integer.valueOf((int) newOfflineOrder.longValue()) : null;
            Long newOnlineOrder = orderInfoDashboardModel.getNewOnlineOrder();
            Integer numValueOf5 = newOnlineOrder != null ? Integer.valueOf((int) newOnlineOrder.longValue()) : null;
            // Same getter as newOfflineOrder above, read a second time for a separate slot of the
            // UI model.
            Long newOfflineOrder2 = orderInfoDashboardModel.getNewOfflineOrder().getNewOfflineOrder();
            Integer numValueOf6 = newOfflineOrder2 != null ? Integer.valueOf((int) newOfflineOrder2.longValue()) : null;
            Long pendingOfflineCount = orderInfoDashboardModel.getNewOfflineOrder().getPendingOfflineCount();
            Integer numValueOf7 = pendingOfflineCount != null ? Integer.valueOf((int) pendingOfflineCount.longValue()) : null;
            boolean showNeedAcceptance = orderInfoDashboardModel.getNewOfflineOrder().getShowNeedAcceptance();
            // Arguments are positional; the tab list goes twelfth, just before the Success state.
            DashboardOrderInfoSectionUiModel dashboardOrderInfoSectionUiModel = new DashboardOrderInfoSectionUiModel(numValueOf, twoHdLabel, fbbShow, numValueOf2, numValueOf3, offlineShow, numValueOf4, numValueOf5, numValueOf6, numValueOf7, showNeedAcceptance, list, DashboardNativeSectionUiState.Success.INSTANCE);
            c0_2 mutableStateFlow2 = this.this$0.orderInfoMutableState;
            mutableStateFlow2.k(null, dashboardOrderInfoSectionUiModel);
        } else {
            if (!(failureBase instanceof MultiFailure)) {
                throw new NoWhenBranchMatchedException();
            }
            // errors is cast to an ArrayList of FailureResult; an empty list logs nothing, but the
            // failure model below is still published.
            Iterator<FailureResult> it = ((ArrayList<FailureResult>) ((MultiFailure) failureBase).errors).iterator();
            while (it.hasNext()) {
                FailureResult failureResult = it.next();
                // One log entry per error, with the code in the message text and the error's own
                // message as the second argument.
                this.this$0.errorLogger.logError("Error returned in dashboard order info with code : " + failureResult.error.code, failureResult.error.message);
            }
            c0_2 mutableStateFlow3 = this.this$0.orderInfoMutableState;
            // 4095 is 2^12 − 1, one bit for each of the twelve placeholder arguments before the
            // Failure state; under Kotlin's default-argument convention that mask makes those
            // twelve take their declared defaults. Failure(false, 1, null) follows the same
            // scheme, with mask 1 marking its first argument.
            DashboardOrderInfoSectionUiModel dashboardOrderInfoSectionUiModel2 = new DashboardOrderInfoSectionUiModel(null, null, false, null, null, false, null, null, null, null, false, null, new DashboardNativeSectionUiState.Failure(false, 1, null), 4095, null);
            mutableStateFlow3.k(null, dashboardOrderInfoSectionUiModel2);
        }
        return A_2.a;
    }
}
