/*
 * Composable body that passes a captured list and index to c_2.k, unless the incoming flag int and
 * the composer send it down the other branch.
 */
package app.ui.compose4;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final List items;
    public final int index;

    public ContentLambda(List list, int index) {

        this.items = list;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        x0.l_2 composer = (x0.l_2) obj;
        x0.o composerImpl;
        // Skip when nothing changed and the composer allows skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (x0.o) composer).E()) {
            composerImpl.R();
        } else {
            androidx.camera.core.c_2.k(this.items, this.index, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
