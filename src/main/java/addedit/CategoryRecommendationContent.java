package addedit;

import androidx.compose.runtime.Composer;

import com.midarix.blibli.mta.product.view.AddEditProductActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content lambda of the add/edit product screen's category recommendation ComposeView (the activity wraps it
 * with composableLambdaInstance): kind 0, the only one built, hands on to the source-form composable
 * CategoryRecommendationSection in its JVM form (activity, composer, changed flags).
 */
public final class CategoryRecommendationContent implements Function2<Composer, Integer, Unit> {
    private final AddEditProductActivity activity;
    private final int kind;

    public CategoryRecommendationContent(AddEditProductActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Nothing changed and the composer may skip: the group is skipped as a whole.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            CategoryRecommendationSectionKt.CategoryRecommendationSection(activity, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
