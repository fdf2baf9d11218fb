package app.product.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content lambda of the sales option info sheet's ComposeView (ProductSalesOptionInfoFragment wraps it with
 * composableLambdaInstance): kind 2, the only one built, hands on to the source-form composable SalesOptionInfoSection
 * in its JVM form (fragment, composer, changed flags).
 */
public final class SalesOptionInfoContent implements Function2<Composer, Integer, Unit> {
    private final ProductSalesOptionInfoFragment fragment;
    private final int kind;

    public SalesOptionInfoContent(ProductSalesOptionInfoFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Nothing changed and the composer may skip: the group is skipped as a whole.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SalesOptionInfoSectionKt.SalesOptionInfoSection(fragment, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
