/*
 * Function0 that launches one coroutine on `$scope` with an empty extra context and default start,
 * then returns `Unit` without waiting. Type 0 runs an `AppCallbackTask` for the navigator; any
 * other type runs a `SessionRefreshContinuation`.
 */
package app.compose5;

import app.coroutines.context.CoroutineContextHolder;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.navigation.Navigator;
import app.session.coroutine.SessionRefreshContinuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LaunchAction implements Function0 {
    public final int $type;
    public final CoroutineContextHolder $scope;
    public final Navigator $state;

    public LaunchAction(CoroutineContextHolder $scope, Navigator $state, int type) {
        this.$type = type;
        this.$scope = $scope;
        this.$state = $state;
    }

    @Override
    public final Object invoke() {
        switch (this.$type) {
            case 0:
                CoroutineContextHolder scope = this.$scope;
                AppCallbackTask callbackTask = new AppCallbackTask(this.$state, null);
                // `launch` returns at once, so this invoke completes before the task body runs to
                // its end.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, callbackTask);
                break;
            // Every type other than 0, including negatives, takes this branch.
            default:
                CoroutineContextHolder refreshScope = this.$scope;
                SessionRefreshContinuation refreshTask = new SessionRefreshContinuation(this.$state, null);
                BuildersKt.launch(refreshScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refreshTask);
        }

        return Unit.INSTANCE;
    }

}
