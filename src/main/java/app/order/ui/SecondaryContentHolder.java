package app.order.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds a slot built from lambdaD.
 */
public abstract class SecondaryContentHolder {
    public static final ComposableLambda content;

    static {
        DialogSlotLambdas dialogSlotLambdas = DialogSlotLambdas.lambdaD;
        content = ComposableLambdaKt.composableLambdaInstance(-2110942199, false, dialogSlotLambdas);
        // This second lambda is created, but nothing keeps a reference to it.
        ComposableLambdaKt.composableLambdaInstance(-919021291, false, DialogSlotLambdas.lambdaE);
    }
}
