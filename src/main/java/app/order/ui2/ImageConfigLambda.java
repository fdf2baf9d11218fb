/*
 * Captures the arguments for one of two composable calls and replays them, with the Composer that
 * Compose passes in, each time it is invoked. The second constructor sets mode 0 and fills the
 * fields with a string list, an ImageConfig and two Function1 callbacks for b_2.k. The first
 * constructor sets mode 1 and fills them with an o and three strings for Analytics.DetailRow. The
 * double in value is passed in both modes.
 */
package app.order.ui2;

import K0.o;

import androidx.compose.runtime.Composer;

import com.midarix.blibli.mta.lib.model.config.ImageConfig;

import java.util.List;

import app.analytics.Analytics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ImageConfigLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final double value;
    public final int $$changed;
    public final int mode;

    public ImageConfigLambda(o first, String second, String third, String fourth, double value, int changedBits) {
        this.mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.value = value;
        this.$$changed = changedBits;
    }

    public ImageConfigLambda(List<String> submission, double painter, ImageConfig submitArgs, Function1 presentation, Function1 afterTextChanged, int changedBits) {
        this.mode = 0;
        this.first = submission;
        this.value = painter;
        this.second = submitArgs;
        this.third = presentation;
        this.fourth = afterTextChanged;
        this.$$changed = changedBits;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // As in the other branch, the Integer argument is unboxed but unused, and the
                // stored changed bits get bit 0 set before x0.d_2.X.
                int i = x0.d_2.X(this.$$changed | 1);
                android.support.v4.media.session.b_2.k((List<String>) this.first, this.value, (ImageConfig) this.second, (Function1) this.third, (Function1) this.fourth, composer, i);
                return Unit.INSTANCE;
            // Only the first constructor reaches here, so the casts to o and String match what it
            // stored.
            default:
                Composer composer2 = (Composer) p0;
                ((Integer) p1).intValue();
                int i2 = x0.d_2.X(this.$$changed | 1);
                Analytics.DetailRow((o) this.first, (String) this.second, (String) this.third, (String) this.fourth, this.value, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
