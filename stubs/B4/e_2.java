// WorkManager's content-URI triggers of a constraint set, under the scrambled name that compiled-form code
// (app.main.ScheduleWorkersCoroutine) creates them by: an empty set of androidx.work.Constraints.ContentUriTrigger.
package B4;

import androidx.work.Constraints;
import java.util.LinkedHashSet;

public final class e_2 extends LinkedHashSet<Constraints.ContentUriTrigger> {
}
