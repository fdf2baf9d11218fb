// WorkManager's constraints (androidx.work.Constraints) as compiled-form code (app.main.ScheduleWorkersCoroutine) fills
// them in, field by field, under a scrambled name; the int argument is that form's unused constructor marker. a: the
// required network type numbered from 1 (1 not required, 2 connected, ...); b: requires charging; c: device idle;
// d: battery not low; e: storage not low; f, g: the content-trigger update and max delays in ms (-1: none); h: the
// content-URI triggers. toConstraints hands them on to WorkManager's builder. WorkManager's own Constraints
// holds these as private values, so the field-by-field form keeps this stand-in.
package B4;

import android.os.Build;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class c_2 {
    public int a = 1;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public long f = -1L;
    public long g = -1L;
    public Set<Constraints.ContentUriTrigger> h = new LinkedHashSet<>();

    public c_2(int marker) {
    }

    public Constraints toConstraints() {
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.values()[a - 1])
                .setRequiresCharging(b)
                .setRequiresBatteryNotLow(d)
                .setRequiresStorageNotLow(e);
        if (Build.VERSION.SDK_INT >= 23) {
            builder.setRequiresDeviceIdle(c);
        }
        if (Build.VERSION.SDK_INT >= 24) {
            for (Constraints.ContentUriTrigger trigger : h) {
                builder.addContentUriTrigger(trigger.getUri(), trigger.isTriggeredForDescendants());
            }
            if (f >= 0) builder.setTriggerContentUpdateDelay(f, TimeUnit.MILLISECONDS);
            if (g >= 0) builder.setTriggerContentMaxDelay(g, TimeUnit.MILLISECONDS);
        }
        return builder.build();
    }
}
