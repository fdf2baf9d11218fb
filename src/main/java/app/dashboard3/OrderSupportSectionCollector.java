/*
 * Turns each order support result into the order support section's UI model for the dashboard view
 * model. A success adds StatusDelivered to urlState, then publishes through
 * orderSupportMutableState a DashboardOrderSupportSectionUiModel holding a total of returns plus
 * review reminders, along with both counts. A MultiFailure logs each error via errorLogger and
 * publishes a zeroed model in the Failure state; any other FailureBase throws
 * NoWhenBranchMatchedException.
 */
package app.dashboard3;

import Bt.d_2;

import Zt.c0_2;
import Zt.h_2;

import app.dashboard.sections.StatusDelivered;
import app.failure.FailureBase;
import app.failure.FailureResult;
import app.failure.MultiFailure;
import app.failure.SuccessState;

import app.util4.AppUtils2;

import com.midarix.blibli.mta.kmp.dashboard.model.OrderSupportModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardOrderSupportSectionUiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import xt.A_2;

public final class OrderSupportSectionCollector implements h_2 {
    public final DashboardWebViewViewModel this$0;

    public OrderSupportSectionCollector(DashboardWebViewViewModel dashboardWebViewViewModel) {
        this.this$0 = dashboardWebViewViewModel;
    }

    @Override
    public final Object b(Object obj, d_2 continuation2) {
        FailureBase failureBase = (FailureBase) obj;
        if (failureBase instanceof SuccessState) {
            c0_2 mutableStateFlow = this.this$0.urlState;
            // A copy of the list is changed and written back, so the state flow sees a new value.
            List value2 = new ArrayList((List) mutableStateFlow.getValue());
            // Marks the order support section as loaded.
            if (!value2.contains(StatusDelivered.INSTANCE)) {
                value2.add(StatusDelivered.INSTANCE);
            }
            mutableStateFlow.j(value2);
            SuccessState successState = (SuccessState) failureBase;
            // Unchecked cast: a success here must carry an OrderSupportModel.
            OrderSupportModel orderSupportModel = (OrderSupportModel) successState.data;
            Long reviewReminderTotal = orderSupportModel.getReviewReminderQuota();
            // The quota is read first. The total is intOrZero of the return count plus intOrZero
            // of the quota, each Long narrowed by an int cast that keeps only its low 32 bits.
            int reviewReminderOrZero = AppUtils2.intOrZero(reviewReminderTotal != null ? Integer.valueOf((int) reviewReminderTotal.longValue()) : null);
            Long returnTotal = orderSupportModel.getReturnCount();
            int intOrZero = AppUtils2.intOrZero(returnTotal != null ? Integer.valueOf((int) returnTotal.longValue()) : null) + reviewReminderOrZero;
            Long reviewReminderQuota = orderSupportModel.getReviewReminderQuota();
            // The two separate fields keep null when a count is absent, while the total takes
            // intOrZero's result.
            Integer numValueOf = reviewReminderQuota != null ? Integer.valueOf((int) reviewReminderQuota.longValue()) : null;
            Long returnCount = orderSupportModel.getReturnCount();
            // Positional: total, review reminder quota, return count, then the Success state.
            DashboardOrderSupportSectionUiModel dashboardOrderSupportSectionUiModel = new DashboardOrderSupportSectionUiModel(intOrZero, numValueOf, returnCount != null ? Integer.valueOf((int) returnCount.longValue()) : null, DashboardNativeSectionUiState.Success.INSTANCE);
            c0_2 mutableStateFlow2 = this.this$0.orderSupportMutableState;
            mutableStateFlow2.k(null, dashboardOrderSupportSectionUiModel);
        } else {
            if (!(failureBase instanceof MultiFailure)) {
                throw new NoWhenBranchMatchedException();
            }
            // Each error is logged with its code; an empty errors list logs nothing but still
            // publishes the failure model.
            Iterator<FailureResult> it = ((ArrayList<FailureResult>) ((MultiFailure) failureBase).errors).iterator();
            while (it.hasNext()) {
                FailureResult failureResult = it.next();
                this.this$0.errorLogger.logError("Error returned in dashboard order support with code : " + failureResult.error.code, failureResult.error.message);
            }
            c0_2 mutableStateFlow3 = this.this$0.orderSupportMutableState;
            // Mask 7 (binary 111) covers the three placeholder arguments before the Failure state,
            // so under Kotlin's default-argument convention they take the constructor's defaults.
            DashboardOrderSupportSectionUiModel dashboardOrderSupportSectionUiModel2 = new DashboardOrderSupportSectionUiModel(0, null, null, new DashboardNativeSectionUiState.Failure(false, 1, null), 7, null);
            mutableStateFlow3.k(null, dashboardOrderSupportSectionUiModel2);
        }
        return A_2.a;
    }
}
