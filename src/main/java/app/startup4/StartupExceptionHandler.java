package app.startup4;

import coroutines.context.CoroutineContextElement;
import coroutines.context.CoroutineContextValue;

import app.coroutines.scope.DispatcherContext;
import app.coroutines.scope.EmptyContext;
import app.logging3.Logger2;
import app.room.dao.AppRepository;

import core.LazyValue;

/**
 * Startup exception handler that logs any startup coroutine failure through the repository's lazy
 * logger instead of rethrowing it.
 */
public final class StartupExceptionHandler extends CoroutineContextElement implements DispatcherContext {
    public final AppRepository dependencies;

    public StartupExceptionHandler(AppRepository dependencies) {
        super(EmptyContext.instance);
        this.dependencies = dependencies;
    }

    @Override
    public final void handleException(CoroutineContextValue context, Throwable throwable) {
        ((Logger2) ((LazyValue) ((AppRepository) dependencies).logger).getValue()).error("Failed to startup", throwable);
    }
}
