/*
 * Startup entry coroutine that, when run in a coroutine scope, launches five independent startup
 * coroutines in that scope. It returns at once and does not wait for them. create stores its first
 * argument in input, and invokeSuspend later reads it as the scope, so a run must pass through
 * create (as invoke does) for input to be set. The owner and repository captured here are shared
 * with the launched tasks.
 */
package app.startup4;

import coroutines.context.Continuation2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import analytics.ResultChecks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import app.room.dao.AppRepository;

import core.Unit;

public final class StartupCoroutine extends SuspendLambda implements Function2 {
    public final AppComponent owner;

    public final AppRepository dependencies;

    public Object input;

    public StartupCoroutine(AppComponent appComponent, AppRepository appRepository, Continuation2 completion) {
        super(2, completion);

        this.owner = appComponent;
        this.dependencies = appRepository;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 completion) {
        StartupCoroutine startupCoroutine = new StartupCoroutine(owner, dependencies, completion);
        // This holds the scope handed to create. invokeSuspend casts it to CoroutineScope, so an
        // argument that is not a scope fails there rather than here.
        startupCoroutine.input = obj;

        return startupCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        Continuation2 completionObj;

        completionObj = (Continuation2) continuation;
        StartupCoroutine startupCoroutine = (StartupCoroutine) create((CoroutineScope) coroutineScope, completionObj);
        Unit instance = Unit.instance;
        startupCoroutine.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultChecks.checkFailure(result);

        // each startup task runs in its own coroutine of the given scope
        coroutineScope = (CoroutineScope) input;
        // EmptyCoroutineContext adds nothing to the scope's context, and CoroutineStart.DEFAULT
        // schedules each task right away on the scope's dispatcher. The five are therefore
        // dispatched in this order but may run concurrently, and nothing here orders their
        // completion. Each task is built with a null completion, and the launch receives it as the
        // block to run.
        ComponentStartupCoroutine componentStartupCoroutine = new ComponentStartupCoroutine(owner, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, componentStartupCoroutine);
        ComponentRepositoryStartupCoroutine componentRepositoryStartupCoroutine = new ComponentRepositoryStartupCoroutine(owner, dependencies, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, componentRepositoryStartupCoroutine);
        SessionInitCoroutine sessionInitCoroutine = new SessionInitCoroutine(owner, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sessionInitCoroutine);
        // The performance task captures nothing, so it is built directly with the fixed arity 2.
        PerformanceEnableCoroutine performanceEnableCoroutine = new PerformanceEnableCoroutine(2, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, performanceEnableCoroutine);
        RepositoryStartupCoroutine repositoryStartupCoroutine = new RepositoryStartupCoroutine(dependencies, null);
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, repositoryStartupCoroutine);
        return Unit.instance;
    }
}
