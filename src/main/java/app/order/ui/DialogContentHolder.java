package app.order.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Wraps contentA so that it can be passed as a composable slot.
 */
public abstract class DialogContentHolder {
    public static final ComposableLambda content;

    static {
        DialogContentLambdas dialogContentLambdas = DialogContentLambdas.contentA;
        // The key is fixed so the slot keeps the same identity from one composition to the next.
        content = ComposableLambdaKt.composableLambdaInstance(-609411986, false, dialogContentLambdas);
    }
}
