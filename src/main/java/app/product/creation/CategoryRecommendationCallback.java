/*
 * Callback that reports whether a category recommendation call went through. Type 0 takes the
 * response and any other type takes a Throwable. Each posts the recommendation model paired with
 * true or false to the view model's category event.
 */
package app.product.creation;

import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import retrofit2.Response;

public final class CategoryRecommendationCallback implements Function1 {
    public final int type;
    public final AddEditProductViewModel viewModel;
    public final CategoryRecommendationUiModel model;

    public CategoryRecommendationCallback(AddEditProductViewModel addEditProductViewModel, CategoryRecommendationUiModel categoryRecommendationUiModel, int i) {
        this.type = i;
        this.viewModel = addEditProductViewModel;
        this.model = categoryRecommendationUiModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Response response = (Response) obj;
                // The response object is not inspected, so any response that reaches this branch
                // posts true for the model.
                this.viewModel.getCategoryEvent().setValue(new Pair(this.model, true));
                return Unit.INSTANCE;
            default:
                Throwable th = (Throwable) obj;
                this.viewModel.getCategoryEvent().setValue(new Pair(this.model, false));
                return Unit.INSTANCE;
        }
    }
}
