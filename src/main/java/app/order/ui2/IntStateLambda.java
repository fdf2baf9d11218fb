/*
 * Wraps one string and a changed value so that a composable taking only that string can be
 * replayed by Compose. The caller picks the target through mode: 0 for ActivityResultHelper.Label,
 * 1 for b_2.n, 2 for Analytics.TextLabel, and any other value for ButtonSection.Content.
 */
package app.order.ui2;

import androidx.compose.runtime.Composer;

import app.analytics.Analytics;
import app.order.ui3.ButtonSection;
import app.result.ActivityResultHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IntStateLambda implements Function2 {
    public final int $$changed;
    public final int mode;
    public final String text;

    public IntStateLambda(String hierarchical, int changed, int mode) {
        this.mode = mode;
        this.text = hierarchical;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The cast happens before the switch, so every mode needs a Composer as the first
        // argument; any other type throws ClassCastException.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        switch (this.mode) {
            case 0:
                int i = this.$$changed | 1;
                ActivityResultHelper.Label(this.text, composer, x0.d_2.X(i));
                return Unit.INSTANCE;
            case 1:
                int i2 = this.$$changed | 1;
                android.support.v4.media.session.b_2.n(this.text, composer, x0.d_2.X(i2));
                return Unit.INSTANCE;
            case 2:
                int i3 = this.$$changed | 1;
                Analytics.TextLabel(this.text, composer, x0.d_2.X(i3));
                return Unit.INSTANCE;
            default:
                int i4 = this.$$changed | 1;
                ButtonSection.Content(this.text, composer, x0.d_2.X(i4));
                return Unit.INSTANCE;
        }
    }
}
