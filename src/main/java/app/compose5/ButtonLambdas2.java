/*
 * Its static initializer wraps two `OrderScreenLambdas` entries in `ComposableContent`. Only the
 * `FOOTER` wrapper is exposed, as `primaryLambda`.
 */
package app.compose5;

import app.composables.ComposableContent;

public abstract class ButtonLambdas2 {
    public static final ComposableContent primaryLambda;

    static  {
        OrderScreenLambdas footerLambda = OrderScreenLambdas.FOOTER;
        // The integer key is passed through unchanged, and the second argument is false.
        primaryLambda = new ComposableContent(footerLambda, false, 1005637091);
        OrderScreenLambdas buttonsSuccessLambda = OrderScreenLambdas.BUTTONS_SUCCESS;
        // built but not kept in a field
        new ComposableContent(buttonsSuccessLambda, false, 251182712);
    }
}
