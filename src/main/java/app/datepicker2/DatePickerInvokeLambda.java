/*
 * Captures the arguments for Collections2.UploaderInfo so the call can be replayed with a new
 * Composer taken from invoke's first argument; the second argument is ignored.
 */
package app.datepicker2;

import K0.o;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uploader.Collections2;

import x0.d_2;

// Restartable composable lambda for the uploader info row.
public final class DatePickerInvokeLambda implements Function2 {
    public final o context;
    public final int flags;
    public final long timeMillis;
    public final Function0 onDone;
    public final int flags2;
    public final int flags3;

    public DatePickerInvokeLambda(o context, int flags, long timeMillis, Function0 onDone, int flags2, int flags3) {
        this.context = context;
        this.flags = flags;
        this.timeMillis = timeMillis;
        this.onDone = onDone;
        this.flags2 = flags2;
        this.flags3 = flags3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Only flags2 gets bit 0 set and goes through d_2.X; for example, 2 becomes 3 before X.
        // flags is passed as a plain argument and flags3 unchanged.
        int changedFlags = d_2.X(this.flags2 | 1);
        int statusFlags = this.flags3;
        Collections2.UploaderInfo(this.context, this.flags, this.timeMillis, this.onDone, composer, changedFlags, statusFlags);
        return Unit.INSTANCE;
    }
}
