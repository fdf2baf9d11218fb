package app.dashboard3;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.FlowCollector;

import dashboardsection.StatusDelivered;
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

import kotlin.Unit;

/**
 * Order-support counterpart of the order-info collector, with the same success and failure
 * handling.
 */
public final class OrderSupportSectionCollector implements FlowCollector {
    public final DashboardWebViewViewModel this$0;

    public OrderSupportSectionCollector(DashboardWebViewViewModel dashboardWebViewViewModel) {
        this.this$0 = dashboardWebViewViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        FailureBase failureBase = (FailureBase) obj;
        if (failureBase instanceof SuccessState) {
            MutableStateFlow mutableStateFlow = this.this$0.urlState;
            Object value2 = mutableStateFlow.getValue();
            // Marks the order support section as loaded.
            ((List) value2).add(StatusDelivered.INSTANCE);
            mutableStateFlow.setValue(value2);
            SuccessState successState = (SuccessState) failureBase;
            OrderSupportModel orderSupportModel = (OrderSupportModel) successState.data;
            Long reviewReminderTotal = orderSupportModel.getReviewReminderQuota();
            // Null counts count as zero only in the total. Example: quota 3 and returns null give
            // a total of 3, while the returns field stays null.
            int reviewReminderOrZero = AppUtils2.intOrZero(reviewReminderTotal != null ? Integer.valueOf((int) reviewReminderTotal.longValue()) : null);
            Long returnTotal = orderSupportModel.getReturnCount();
            // The Long to int cast truncates, so the sum can overflow for very large counts.
            int intOrZero = AppUtils2.intOrZero(returnTotal != null ? Integer.valueOf((int) returnTotal.longValue()) : null) + reviewReminderOrZero;
            Long reviewReminderQuota = orderSupportModel.getReviewReminderQuota();
            Integer numValueOf = reviewReminderQuota != null ? Integer.valueOf((int) reviewReminderQuota.longValue()) : null;
            Long returnCount = orderSupportModel.getReturnCount();
            DashboardOrderSupportSectionUiModel dashboardOrderSupportSectionUiModel = new DashboardOrderSupportSectionUiModel(intOrZero, numValueOf, returnCount != null ? Integer.valueOf((int) returnCount.longValue()) : null, DashboardNativeSectionUiState.Success.INSTANCE);
            MutableStateFlow mutableStateFlow2 = this.this$0.orderSupportMutableState;
            mutableStateFlow2.setValue(dashboardOrderSupportSectionUiModel);
        } else {
            if (!(failureBase instanceof MultiFailure)) {
                throw new NoWhenBranchMatchedException();
            }
            Iterator<FailureResult> it = ((ArrayList<FailureResult>) ((MultiFailure) failureBase).errors).iterator();
            while (it.hasNext()) {
                FailureResult failureResult = it.next();
                this.this$0.errorLogger.logError("Error returned in dashboard order support with code : " + failureResult.error.code, failureResult.error.message);
            }
            MutableStateFlow mutableStateFlow3 = this.this$0.orderSupportMutableState;
            // Mask 7 leaves the three fields before the state to their defaults.
            DashboardOrderSupportSectionUiModel dashboardOrderSupportSectionUiModel2 = new DashboardOrderSupportSectionUiModel(0, null, null, new DashboardNativeSectionUiState.Failure(false));
            mutableStateFlow3.setValue(dashboardOrderSupportSectionUiModel2);
        }
        return Unit.INSTANCE;
    }
}
