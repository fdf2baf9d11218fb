/*
 * Holds one shared composable lambda wrapping DialogSlotLambdas.lambdaD, created once when the
 * class loads.
 */
package app.order.ui;

import composable.ComposableLambda;

public abstract class SecondaryContentHolder {
    public static final ComposableLambda content;

    static {
        DialogSlotLambdas dialogSlotLambdas = DialogSlotLambdas.lambdaD;
        content = new ComposableLambda(dialogSlotLambdas, false, -2110942199);
        new ComposableLambda(DialogSlotLambdas.lambdaE, false, -919021291);
    }
}
