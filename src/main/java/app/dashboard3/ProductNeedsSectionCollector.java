/*
 * Turns each product needs result into the product needs section's UI model for the dashboard view
 * model. A success adds StatusCancelled to urlState, then publishes through
 * productNeedsMutableState a DashboardProductNeedsSectionUiModel with a total of out-of-stock,
 * low-inventory and unanswered-discussion counts, each count on its own and the low-inventory
 * flag. A MultiFailure logs each error via errorLogger and publishes a zeroed model in the Failure
 * state; any other FailureBase throws NoWhenBranchMatchedException.
 */
package app.dashboard3;

import Bt.d_2;

import Zt.c0_2;
import Zt.h_2;

import app.dashboard.sections.StatusCancelled;
import app.failure.FailureBase;
import app.failure.FailureResult;
import app.failure.MultiFailure;
import app.failure.SuccessState;

import app.util4.AppUtils2;

import com.midarix.blibli.mta.kmp.dashboard.model.ProductNeedsModel;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardNativeSectionUiState;
import com.midarix.blibli.mta.root.module.dashboard.model.DashboardProductNeedsSectionUiModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import xt.A_2;

public final class ProductNeedsSectionCollector implements h_2 {
    public final DashboardWebViewViewModel this$0;

    public ProductNeedsSectionCollector(DashboardWebViewViewModel dashboardWebViewViewModel) {
        this.this$0 = dashboardWebViewViewModel;
    }

    @Override
    public final Object b(Object obj, d_2 continuation2) {
        FailureBase failureBase = (FailureBase) obj;
        if (failureBase instanceof SuccessState) {
            c0_2 mutableStateFlow = this.this$0.urlState;
            // A copy of the list is changed and written back, so the state flow sees a new value.
            List value2 = new ArrayList((List) mutableStateFlow.getValue());
            // Marks the product needs section as loaded.
            if (!value2.contains(StatusCancelled.INSTANCE)) {
                value2.add(StatusCancelled.INSTANCE);
            }
            mutableStateFlow.j(value2);
            SuccessState successState = (SuccessState) failureBase;
            // Unchecked cast: a success here must carry a ProductNeedsModel.
            ProductNeedsModel productNeedsModel = (ProductNeedsModel) successState.data;
            Long outOfStockTotal = productNeedsModel.getOutOfStockCount();
            // The total is built in three steps: out of stock, plus low inventory, plus unanswered
            // discussions. Each Long goes through an int cast that keeps only its low 32 bits,
            // then through intOrZero.
            int outOfStockOrZero = AppUtils2.intOrZero(outOfStockTotal != null ? Integer.valueOf((int) outOfStockTotal.longValue()) : null);
            Long lowInventoryTotal = productNeedsModel.getLowInventoryCount();
            int withLowInventory = AppUtils2.intOrZero(lowInventoryTotal != null ? Integer.valueOf((int) lowInventoryTotal.longValue()) : null) + outOfStockOrZero;
            Long unansweredTotal = productNeedsModel.getUnansweredDiscussion();
            int intOrZero = AppUtils2.intOrZero(unansweredTotal != null ? Integer.valueOf((int) unansweredTotal.longValue()) : null) + withLowInventory;
            Long outOfStockCount = productNeedsModel.getOutOfStockCount();
            // The three separate counts keep null when absent, whereas the total uses intOrZero's
            // result for each.
            Integer numValueOf = outOfStockCount != null ? Integer.valueOf((int) outOfStockCount.longValue()) : null;
            Long lowInventoryCount = productNeedsModel.getLowInventoryCount();
            Integer numValueOf2 = lowInventoryCount != null ? Integer.valueOf((int) lowInventoryCount.longValue()) : null;
            Long unansweredDiscussion = productNeedsModel.getUnansweredDiscussion();
            // Positional: total, out of stock, low inventory, unanswered discussions, the
            // showLowInventory flag passed through as read, then the Success state.
            DashboardProductNeedsSectionUiModel dashboardProductNeedsSectionUiModel = new DashboardProductNeedsSectionUiModel(intOrZero, numValueOf, numValueOf2, unansweredDiscussion != null ? Integer.valueOf((int) unansweredDiscussion.longValue()) : null, productNeedsModel.getShowLowInventory(), DashboardNativeSectionUiState.Success.INSTANCE);
            c0_2 mutableStateFlow2 = this.this$0.productNeedsMutableState;
            mutableStateFlow2.k(null, dashboardProductNeedsSectionUiModel);
        } else {
            if (!(failureBase instanceof MultiFailure)) {
                throw new NoWhenBranchMatchedException();
            }
            // Each error is logged with its code and message; an empty errors list still leads to
            // the failure model below.
            Iterator<FailureResult> it = ((ArrayList<FailureResult>) ((MultiFailure) failureBase).errors).iterator();
            while (it.hasNext()) {
                FailureResult failureResult = it.next();
                this.this$0.errorLogger.logError("Error returned in dashboard product needs with code : " + failureResult.error.code, failureResult.error.message);
            }
            c0_2 mutableStateFlow3 = this.this$0.productNeedsMutableState;
            // Mask 31 (binary 11111) covers the five placeholder arguments before the Failure
            // state, so under Kotlin's default-argument convention they take the constructor's
            // defaults.
            DashboardProductNeedsSectionUiModel dashboardProductNeedsSectionUiModel2 = new DashboardProductNeedsSectionUiModel(0, null, null, null, false, new DashboardNativeSectionUiState.Failure(false, 1, null), 31, null);
            mutableStateFlow3.k(null, dashboardProductNeedsSectionUiModel2);
        }
        return A_2.a;
    }
}
