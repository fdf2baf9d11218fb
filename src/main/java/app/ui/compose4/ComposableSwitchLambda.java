/*
 * Packs the arguments of one of four composable calls into a single two-argument function object,
 * then replays them when invoked with a Composer and an int. Each constructor fixes kind from 0 to
 * 3 and spreads its eight arguments over the shared slots first to sixth, enabled and flags, each
 * in its own order. invoke switches on kind, casts the slots back and forwards them, adding the
 * Composer and the result of x0.d_2.X applied to flags with its lowest bit set.
 */
package app.ui.compose4;

import com.midarix.blibli.mta.base.model.OrderItemUiModel;
import com.midarix.blibli.mta.lib.model.config.ImageConfig;
import com.midarix.blibli.mta.shared.order.model.ui.OrderCancelModel;
import about.AboutUsNavigator;
import app.filter.ui.FilterScreens;
import androidx.compose.material3.ButtonColors;
import app.order.style.DividerState;
import app.order.ui3.ProductUiScreens;
import app.returns.ReturnComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

public final class ComposableSwitchLambda implements Function2 {
    /**
     * enabled, first to sixth and flags are reused by every kind; which argument a slot holds
     * depends on the constructor that filled it, so the slot names carry no fixed meaning.
     */
    public final boolean enabled;
    public final Object fifth;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object sixth;
    public final Object third;
    public final int flags;
    public final int kind;

    public ComposableSwitchLambda(K0.o composableLambda, String obj, s1.I_2 obj3, boolean obj4, xt.k_2 obj5, D1.j_2 obj6, Function1 obj7, int i) {
        this.kind = 0;
        this.first = composableLambda;
        this.second = obj;
        this.third = obj3;
        this.enabled = obj4;
        this.fourth = obj5;
        this.fifth = obj6;
        this.sixth = obj7;
        this.flags = i;
    }

    /**
     * Kind 1 places onDismiss in fifth and event in sixth; case 1 of invoke reads sixth before
     * fifth, so both reach orderCancelItem in their constructor order.
     */
    public ComposableSwitchLambda(OrderItemUiModel orderItem, OrderCancelModel item, boolean value, ImageConfig processIntent, Function0 function, Function1 event, Function0 onDismiss, int changed) {
        this.kind = 1;
        this.first = orderItem;
        this.second = item;
        this.enabled = value;
        this.third = processIntent;
        this.fourth = function;
        this.sixth = event;
        this.fifth = onDismiss;
        this.flags = changed;
    }

    /**
     * Kind 2 puts routerCommand in sixth and onDeeplinkClick in third; case 2 passes sixth then
     * third, restoring the parameter order.
     */
    public ComposableSwitchLambda(boolean enabled, ArrayList messages, ImageConfig queueManager, Function1 routerCommand,
                                  Function1 onDeeplinkClick, Function0 messageRequest, F0.e_2 navigationCommands,
                                  int changed) {
        this.kind = 2;
        this.enabled = enabled;
        this.first = messages;
        this.second = queueManager;
        this.sixth = routerCommand;
        this.third = onDeeplinkClick;
        this.fourth = messageRequest;
        this.fifth = navigationCommands;
        this.flags = changed;
    }

    /**
     * Kind 3 stores snackbarMessage in sixth and onSnackbarShown in enabled, which the default
     * branch of invoke reads back for showSelectableList.
     */
    public ComposableSwitchLambda(K0.o composableLambda, ArrayList obj, Function2 functionViewModel, ButtonColors uiState, Integer onDetailsClick, boolean onSnackbarShown, DividerState snackbarMessage, int i) {
        this.kind = 3;
        this.first = composableLambda;
        this.second = obj;
        this.third = functionViewModel;
        this.fourth = uiState;
        this.fifth = onDetailsClick;
        this.enabled = onSnackbarShown;
        this.sixth = snackbarMessage;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Object c;
        // Cases 0 and 1 unbox the second argument with intValue, and cases 2 and 3 check it with
        // getClass; either way a null or non-Integer value throws before any call, and the number
        // itself is not used.
        switch (this.kind) {
            case 0: {
                c = a;
                ((Integer) b).intValue();
                ReturnComposeUtils.MessageBanner((K0.o) first, (String) second,
                        (s1.I_2) third, enabled, (xt.k_2) fourth, (D1.j_2) fifth,
                        (Function1) sixth, (Composer) c, x0.d_2.X(flags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                c = a;
                ((Integer) b).intValue();
                AboutUsNavigator.orderCancelItem((OrderItemUiModel) first, (OrderCancelModel) second, enabled,
                        (ImageConfig) third, (Function0) fourth, (Function1) sixth,
                        (Function0) fifth,(Composer) c, x0.d_2.X(flags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                c = a;
                ((Integer) b).getClass();
                ProductUiScreens.renderBroadcastMenu(enabled, (ArrayList) first,
                        (ImageConfig) second, (Function1) sixth, (Function1) third,
                        (Function0) fourth, (F0.e_2) fifth, (Composer) c,
                        x0.d_2.X(flags | 1));
                return Unit.INSTANCE;
            }
            // Reached by kind 3, the only other value the constructors set.
            default: {
                c = a;
                ((Integer) b).getClass();
                FilterScreens.showSelectableList((K0.o) first, (ArrayList) second,
                        (Function2) third, (ButtonColors) fourth, (Integer) fifth, enabled,
                        (DividerState) sixth, (Composer) c, x0.d_2.X(flags | 1));

                return Unit.INSTANCE;
            }
        }
    }
}
