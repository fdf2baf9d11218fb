package app.blue3.listeners;

import coroutines.context.CoroutineContextElement;
import coroutines.context.CoroutineContextKey;
import coroutines.context.CoroutineContextValue;

import app.coroutines.scope.DispatcherContext;

/**
 * Coroutine exception handler; kind 0 prints a message, any other kind swallows the exception
 * silently.
 */
public final class ExceptionHandler extends CoroutineContextElement implements DispatcherContext {
    public final int kind;

    public ExceptionHandler(CoroutineContextKey context, int kind) {
        super(context);

        this.kind = kind;
    }

    private final void ignoreException(CoroutineContextValue context, Throwable exception) {}

    @Override
    public final void handleException(CoroutineContextValue context, Throwable exception) {
        // The exception itself is never rethrown or logged, only the fixed message for kind 0.
        switch (kind) {
            case 0:
                System.out.println((Object) "Handled exception in Blue3Button");
                break;
            default:
                break;
        }
    }
}
