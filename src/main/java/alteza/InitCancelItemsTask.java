/*
 * Coroutine body that fills the cancel-items screen's list with one cancel entry per product of
 * the current package. It reads the package value from the held state and treats a missing value
 * or a missing product list as empty. For each product it appends an OrderCancelModel keyed by the
 * order item id. Entries already in the screen's list are not cleared here, so running it twice
 * adds each item twice.
 */
package alteza;

import cncscreen.CancelItemsScreen;
import com.midarix.blibli.mta.base.model.AlteZaDetailCreatePackageUiModel;
import com.midarix.blibli.mta.base.model.OrderItemUiModel;
import com.midarix.blibli.mta.shared.order.model.ui.OrderCancelModel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import x0.W_2;

public final class InitCancelItemsTask extends SuspendLambda implements Function2 {
    public final CancelItemsScreen screen;
    public final W_2 packageState;

    public InitCancelItemsTask(CancelItemsScreen screen, W_2 packageState, Continuation completion) {
        super(2, completion);
        this.screen = screen;
        this.packageState = packageState;
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        W_2 packageState = this.packageState;
        return new InitCancelItemsTask(screen, packageState, completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        InitCancelItemsTask task = (InitCancelItemsTask) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        ResultKt.throwOnFailure(o);
        AlteZaDetailCreatePackageUiModel value = (AlteZaDetailCreatePackageUiModel) packageState.getValue();
        List orderProductList;
        if (value != null) {
            orderProductList = value.getOrderProductList();
        } else {
            orderProductList = null;
        }
        // A null package value and a null product list both end up as the empty list, so the loop
        // below is skipped instead of throwing.
        if (orderProductList == null) {
            orderProductList = EmptyList.INSTANCE;
        }
        CancelItemsScreen screen = this.screen;
        if (!orderProductList.isEmpty()) {
            // items that were not edited start out selected
            for (OrderItemUiModel model : (List<OrderItemUiModel>) orderProductList) {
                // The order item id and the negated edited flag are the only values taken from the
                // product; all other constructor arguments are fixed.
                OrderCancelModel cancelModel = new OrderCancelModel(model.getOrderItemId(), !model.getEdited(), false, null,
                        false, 28, null);
                screen.cancelItems.add(cancelModel);
            }
        }
        return Unit.INSTANCE;
    }
}
