package app.order.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Fixed composable slots built from shared singleton lambdas; each has its own key, so the
 * identity of each slot stays stable.
 */
public abstract class DialogContentSlots {
    public static final ComposableLambda first;
    public static final ComposableLambda second;
    public static final ComposableLambda fifth;
    public static final ComposableLambda fourth;
    public static final ComposableLambda seventh;
    public static final ComposableLambda sixth;
    public static final ComposableLambda third;

    static {
        first = ComposableLambdaKt.composableLambdaInstance(1744230227, false, DialogContentLambdas.contentB);
        second = ComposableLambdaKt.composableLambdaInstance(-1506828221, false, DialogContentLambdas.contentC);
        third = ComposableLambdaKt.composableLambdaInstance(-161880477, false, DialogContentLambdas.contentD);
        fourth = ComposableLambdaKt.composableLambdaInstance(-395064640, false, DialogSlotLambdas.lambdaB);
        fifth = ComposableLambdaKt.composableLambdaInstance(682479722, false, DialogActionLambdas.actionB);
        sixth = ComposableLambdaKt.composableLambdaInstance(1768134055, false, DialogActionLambdas.actionC);
        seventh = ComposableLambdaKt.composableLambdaInstance(1533381551, false, DialogSlotLambdas.lambdaC);
    }
}
