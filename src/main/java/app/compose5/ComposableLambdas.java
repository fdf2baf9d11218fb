/*
 * Static initialization wraps three lambdas in `ComposableContent`. `ContentLambdas.INSTANCE`
 * becomes `defaultLambda` and `ICON_NOTICE` becomes `selectedLambda`. The `ITEM_CARD` wrapper is
 * kept in no field.
 */
package app.compose5;

import app.composables.ComposableContent;

public abstract class ComposableLambdas {
    public static final ComposableContent defaultLambda;
    public static final ComposableContent selectedLambda;

    static {
        ContentLambdas contentLambda = ContentLambdas.INSTANCE;
        // Each wrapper gets its own fixed integer key and false as its second argument.
        defaultLambda = new ComposableContent(contentLambda, false, 1869584707);
        OrderScreenLambdas iconNoticeLambda = OrderScreenLambdas.ICON_NOTICE;
        selectedLambda = new ComposableContent(iconNoticeLambda, false, 575784893);
        OrderScreenLambdas itemCardLambda = OrderScreenLambdas.ITEM_CARD;
        // built but not kept in a field
        new ComposableContent(itemCardLambda, false, -1543211724);
    }
}
