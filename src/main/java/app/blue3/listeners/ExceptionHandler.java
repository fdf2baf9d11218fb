/*
 * Coroutine exception handler installed as a context element under the key passed in. With kind 0
 * it prints a fixed message to standard output for each exception it is handed; with any other
 * kind it does nothing. The exception itself is neither printed nor rethrown.
 */
package app.blue3.listeners;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int kind;

    public ExceptionHandler(CoroutineContext.Key context, int kind) {
        super(context);

        this.kind = kind;
    }

    private final void ignoreException(CoroutineContext context, Throwable exception) {}

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        switch (kind) {
            case 0:
                System.out.println((Object) "Handled exception in Blue3Button");
                break;
            default:
                break;
        }
    }
}
