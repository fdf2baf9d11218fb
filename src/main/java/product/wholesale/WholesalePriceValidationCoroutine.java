/*
 * Coroutine body that validates wholesale price rows in place. Each WholesalePriceUiModel either
 * gets the zero-price error code or has its error code cleared, based on its price. It returns a
 * list holding one Unit per row, so the validation results live only on the models themselves.
 */
package product.wholesale;

import kotlin.ResultKt;

import kotlin.collections.CollectionsKt;
import app.util4.AppUtils2;

import com.midarix.blibli.mta.shared.product.model.productcreation.PriceAndStockErrorCode;
import com.midarix.blibli.mta.shared.product.model.productcreation.WholesalePriceUiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WholesalePriceValidationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List prices;

    public WholesalePriceValidationCoroutine(
        List prices,
        Continuation completion) {
        super(2, completion);
        this.prices = prices;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        
        return new WholesalePriceValidationCoroutine(this.prices, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns whatever invokeSuspend returns, which is the Unit list.
        return ((WholesalePriceValidationCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable items = this.prices;
        // The result list is presized to the number of rows.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object item : items) {
            WholesalePriceUiModel model = (WholesalePriceUiModel) item;
            // Wholesale prices below 1 are flagged as zero prices
            if (AppUtils2.doubleOrZero(model.getPrice()) < ((double) 1)) {
                model.setPriceErrorCode(PriceAndStockErrorCode.WHOLESALE_PRICE_CANNOT_BE_ZERO);
            } else {
                model.setPriceErrorCode((PriceAndStockErrorCode) null);
            }
            destination.add(Unit.INSTANCE);
        }
        return destination;
    }
}
