/*
 * Measures the placeables of a PageSelectRunnable. Mode 0 returns their total width including the
 * spacing between them. Any other mode returns the greatest height.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.Placeable;

import java.util.Iterator;

public final class SumOrMaxLambda implements Function0 {
    public final int mode;
    public final PageSelectRunnable source;

    public SumOrMaxLambda(PageSelectRunnable pageSelectRunnable, int i) {
        this.mode = i;
        this.source = pageSelectRunnable;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                PageSelectRunnable pageSelectRunnable = this.source;
                Iterator it = pageSelectRunnable.placeables.iterator();
                // Width sum of the placeables in this row.
                int i = 0;
                while (it.hasNext()) {
                    i += ((Placeable) it.next()).width;
                }
                // Adds one spacing for each gap. Widths 10, 20 and 30 with spacing 4 give 60 + 2 ×
                // 4 = 68. An empty list makes size() - 1 equal -1, so the result is -spacing.
                return ((pageSelectRunnable.placeables.size() - 1) * pageSelectRunnable.spacing) + i;
            default:
                // Starts from the first height and replaces it only with a strictly larger one, so
                // heights 12, 30, 30 and 8 give 30.
                Iterator it2 = this.source.placeables.iterator();
                Integer num = null;
                if (it2.hasNext()) {
                    num = Integer.valueOf(((Placeable) it2.next()).height);
                    while (it2.hasNext()) {
                        Integer valueOf = Integer.valueOf(((Placeable) it2.next()).height);
                        if (num.compareTo(valueOf) < 0) {
                            num = valueOf;
                        }
                    }
                }
                // An empty list has no first height, so the result falls back to 0. The result is
                // boxed.
                return Integer.valueOf(num != null ? num.intValue() : 0);
        }
    }
}
