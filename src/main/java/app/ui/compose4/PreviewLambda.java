/*
 * Draws the captured painter through r0.O0_2.a: kind 0 also passes R0.u_2.h with 3120 and 4, and
 * any other kind passes 0L with 48 and 12. Both call only R when the low two bits of the int equal
 * 2 and E returns true.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    public final int kind;
    public final W0.c_2 resId;

    /**
     * Parameter order is painter, then kind.
     */
    public PreviewLambda(W0.c_2 painter, int i) {
        this.kind = i;
        this.resId = painter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((x0.o) composer).E()) {
                    r0.O0_2.a(this.resId, null, null, R0.u_2.h, composer, 3120, 4);
                } else {
                    ((x0.o) composer).R();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) != 2 || !((x0.o) composer).E()) {
                    r0.O0_2.a(this.resId, null, null, 0L, composer, 48, 12);
                    return Unit.INSTANCE;
                }
                ((x0.o) composer).R();
                return Unit.INSTANCE;
            }
        }
    }
}
