/*
 * Builds seven shared composable lambdas once at class load, each wrapping a body from
 * DialogContentLambdas, DialogSlotLambdas or DialogActionLambdas under its own key.
 */
package app.order.ui;

import composable.ComposableLambda;

public abstract class DialogContentSlots {
    public static final ComposableLambda first;
    public static final ComposableLambda second;
    public static final ComposableLambda fifth;
    public static final ComposableLambda fourth;
    public static final ComposableLambda seventh;
    public static final ComposableLambda sixth;
    public static final ComposableLambda third;

    static {
        // first, second and third wrap the DialogContentLambdas instances for modes 1 to 3, which
        // draw nothing.
        first = new ComposableLambda(DialogContentLambdas.contentB, false, 1744230227);
        second = new ComposableLambda(DialogContentLambdas.contentC, false, -1506828221);
        third = new ComposableLambda(DialogContentLambdas.contentD, false, -161880477);
        // The other four wrap bodies from DialogSlotLambdas and DialogActionLambdas and are
        // assigned in name order, not declaration order.
        fourth = new ComposableLambda(DialogSlotLambdas.lambdaB, false, -395064640);
        fifth = new ComposableLambda(DialogActionLambdas.actionB, false, 682479722);
        sixth = new ComposableLambda(DialogActionLambdas.actionC, false, 1768134055);
        seventh = new ComposableLambda(DialogSlotLambdas.lambdaC, false, 1533381551);
    }
}
