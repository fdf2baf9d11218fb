// WorkManager (androidx.work.WorkManager) under the scrambled name that compiled-form code (app.main.ScheduleWorkersCoroutine)
// calls it by: l0 is getInstance, k0 enqueues unique periodic work, keeping work of that name that is already queued.
// It hands on to the real WorkManager, only the members called.
package C4;

import android.content.Context;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.Operation;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

public final class n_2 {
    private final WorkManager workManager;

    private n_2(WorkManager workManager) {
        this.workManager = workManager;
    }

    public static n_2 l0(Context context) {
        return new n_2(WorkManager.getInstance(context));
    }

    public Operation k0(String uniqueWorkName, PeriodicWorkRequest request) {
        return workManager.enqueueUniquePeriodicWork(uniqueWorkName, ExistingPeriodicWorkPolicy.KEEP, request);
    }
}
