/*
 * Callback for a product fetch in the recommendation detail view model. Type 0 stores the fetched
 * edit model and starts a RevisionFlagUpdate with true. Any other type starts one with false and
 * the Throwable it received.
 */
package app.product.creation;

import com.midarix.blibli.mta.product.model.dto.GetAddEditProductModel;

import app.util4.AppUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.ViewModelKt;

public final class ProductDetailCallback implements Function1 {
    public final int type;
    public final RecommendationDetailViewModel viewModel;

    public ProductDetailCallback(RecommendationDetailViewModel recommendationDetailViewModel, int i) {
        this.type = i;
        this.viewModel = recommendationDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                // The edit model is replaced before the coroutine is started, and a cast failure
                // here throws before anything is launched.
                this.viewModel.editModel = (GetAddEditProductModel) obj;
                AppUtils2.async(ViewModelKt.getViewModelScope(this.viewModel), null, null, null, (scope, continuation) -> new RevisionFlagUpdate(this.viewModel, true, null).invoke(continuation), 15);
                return Unit.INSTANCE;
            default:
                AppUtils2.async(ViewModelKt.getViewModelScope(this.viewModel), null, null, null, (scope, continuation) -> new RevisionFlagUpdate(this.viewModel, false, (Throwable) obj).invoke(continuation), 15);
                return Unit.INSTANCE;
        }
    }
}
