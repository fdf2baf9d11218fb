/*
 * Two fixed composable bodies chosen by kind: kind 0 draws a resource painter through r0.O0_2.a,
 * and any other kind draws nothing. Both call only R on the composer when the low two bits of the
 * int equal 2 and E returns true.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconLambda implements Function2 {
    /**
     * Shared instances, wrapped by IconLambdaCache and IconOnlyLambdaCache.
     */
    public static final IconLambda iconContent = new IconLambda(0);
    public static final IconLambda previewContent = new IconLambda(1);
    public final int kind;

    public IconLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !((x0.o) composer).E()) {
                    r0.O0_2.a(
                            mu.a_2.O(2131233203, composer, 0),
                            null, null, R0.u_2.h, composer, 3120, 4);
                } else {
                    ((x0.o) composer).R();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) == 2) {
                    if (((x0.o) composer).E()) {
                        ((x0.o) composer).R();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
