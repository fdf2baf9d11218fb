/*
 * Holds one shared composable lambda wrapping DialogContentLambdas.contentA, created once when the
 * class loads.
 */
package app.order.ui;

import composable.ComposableLambda;

public abstract class DialogContentHolder {
    public static final ComposableLambda content;

    static {
        DialogContentLambdas dialogContentLambdas = DialogContentLambdas.contentA;
        content = new ComposableLambda(dialogContentLambdas, false, -609411986);
    }
}
