/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate. test passes its argument to the
 * wrapped function and unboxes the Boolean that comes back, and the type code says which concrete
 * class the function is cast to.
 */
package app.product.creation;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;
import app.ui.callbacks.UiEventHandler;
import app.activity.MultiActionHandler;
import app.ui.callback2.ActionDispatcher;
import app.ui.compose7.SemanticsLambda;

public final class ProductPredicate implements Predicate {
    public final int type;
    public final Function1 function;

    public ProductPredicate(int i, Function1 function1) {
        this.type = i;
        this.function = function1;
    }

    @Override
    public final boolean test(Object obj) {
        // Codes 0 to 3 each cast to a different class, while 4 and any other code cast to
        // SemanticsLambda. A code that does not match the wrapped object's class, or a result that
        // is not a Boolean, throws ClassCastException. A null result throws NullPointerException
        // on unboxing.
        switch (this.type) {
            case 0:
                return ((Boolean) ((UiEventHandler) this.function).invoke(obj)).booleanValue();
            case 1:
                return ((Boolean) ((MultiActionHandler) this.function).invoke(obj)).booleanValue();
            case 2:
                return ((Boolean) ((ResponseMapper) this.function).invoke(obj)).booleanValue();
            case 3:
                return ((Boolean) ((ActionDispatcher) this.function).invoke(obj)).booleanValue();
            case 4:
                return ((Boolean) ((SemanticsLambda) this.function).invoke(obj)).booleanValue();
            default:
                return ((Boolean) ((SemanticsLambda) this.function).invoke(obj)).booleanValue();
        }
    }
}
