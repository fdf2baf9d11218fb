package app.startup4;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;
import app.logging3.Logger2;
import app.room.dao.AppRepository;

import kotlin.Lazy;

/**
 * Startup exception handler that logs any startup coroutine failure through the repository's lazy
 * logger instead of rethrowing it.
 */
public final class StartupExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final AppRepository dependencies;

    public StartupExceptionHandler(AppRepository dependencies) {
        super(CoroutineExceptionHandler.Key);
        this.dependencies = dependencies;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        // The repository keeps no logger of its own: the failure goes to the logger named after it.
        Logger2.getInstance(AppRepository.class).error("Failed to startup", throwable);
    }
}
