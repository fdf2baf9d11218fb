// WorkManager's periodic work request builder (androidx.work.PeriodicWorkRequest.Builder) under the scrambled name that
// compiled-form code (app.main.ScheduleWorkersCoroutine) builds it by: (worker class, unit), repeating once per unit.
// It hands on to the real builder, only the members called.
package B4;

import androidx.work.ListenableWorker;
import androidx.work.PeriodicWorkRequest;
import java.util.concurrent.TimeUnit;

public final class y_2 {
    private final PeriodicWorkRequest.Builder builder;

    @SuppressWarnings("unchecked")
    public y_2(Class<?> workerClass, TimeUnit repeatIntervalUnit) {
        builder = new PeriodicWorkRequest.Builder((Class<? extends ListenableWorker>) workerClass, 1, repeatIntervalUnit);
    }

    /** The unit of the initial delay; no delay is set, so the first run is due at once. */
    public y_2 d(TimeUnit unit) {
        builder.setInitialDelay(0L, unit);
        return this;
    }

    /** The request's constraints. */
    public y_2 e(c_2 constraints) {
        builder.setConstraints(constraints.toConstraints());
        return this;
    }

    public PeriodicWorkRequest a() {
        return builder.build();
    }
}
