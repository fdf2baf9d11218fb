/*
 * Coroutine body that checks whether a product's prices are usable and returns the answer as a
 * Boolean. The view model's multiple pickup point flag picks the check: with it off, each item's
 * own prices are checked, and with it on, each item's pickup points are. It never suspends, so
 * invoke hands back the result directly.
 */
package app.product.creation;

import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemPickupPoint;
import com.midarix.blibli.mta.shared.product.model.productcreation.ProductItemUiModel;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ValidationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AddEditProductUiModel product;
    public final AddEditProductViewModel viewModel;

    public ValidationCoroutine(AddEditProductViewModel addEditProductViewModel, AddEditProductUiModel addEditProductUiModel, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = addEditProductViewModel;
        this.product = addEditProductUiModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ValidationCoroutine(this.viewModel, this.product, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the launch-style bodies, invoke returns what invokeSuspend gives, so the caller
        // receives the Boolean.
        return ((ValidationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any checking starts.
        ResultKt.throwOnFailure(obj);
        AddEditProductViewModel viewModel = this.viewModel;
        boolean mppEnabled = viewModel.isMppEnabled();
        AddEditProductUiModel product = this.product;
        // Without multiple pickup points every item needs a positive normal and selling price
        boolean itemPricesValid = false;
        // An empty item list leaves this false, and the same holds for the other check, so a
        // product with no items never passes.
        if (!mppEnabled && !product.getProductVariantUiModel().getProductItems().isEmpty()) {
            itemPricesValid = true;
            for (ProductItemUiModel item : product.getProductVariantUiModel().getProductItems()) {
                // Both prices must be strictly above zero, so 0.0, a negative value or NaN fails,
                // and the first failing item ends the loop. For example, items priced (100, 90)
                // and (50, 0) give false.
                if (!(item.getNormalPrice() > 0.0 && item.getSellingPrice() > 0.0)) {
                    itemPricesValid = false;
                    break;
                }
            }
        }
        // With multiple pickup points every item needs pickup points, each with a positive normal and selling price
        boolean pickupPointPricesValid = false;
        if (viewModel.isMppEnabled() && !product.getProductVariantUiModel().getProductItems().isEmpty()) {
            pickupPointPricesValid = true;
            for (ProductItemUiModel item : product.getProductVariantUiModel().getProductItems()) {
                // In the first pass, any item with no pickup points fails the whole check before
                // any price is looked at.
                if (item.getProductItemPickupPoints().isEmpty()) {
                    pickupPointPricesValid = false;
                    break;
                }
            }
            if (pickupPointPricesValid) {
                pointCheck:
                for (ProductItemUiModel item : product.getProductVariantUiModel().getProductItems()) {
                    for (ProductItemPickupPoint point : item.getProductItemPickupPoints()) {
                        // The labelled break leaves both loops at the first pickup point with a
                        // price that is not above zero.
                        if (!(point.getNormalPrice() > 0.0 && point.getSellingPrice() > 0.0)) {
                            pickupPointPricesValid = false;
                            break pointCheck;
                        }
                    }
                }
            }
        }
        // True when either check passed. For example, with the flag off, two items at (100, 90)
        // and (80, 70) give true.
        return Boolean.valueOf(itemPricesValid || pickupPointPricesValid);
    }
}
