/*
 * Keeps a list of h1.U_2 with a spacing and derives its totalHeight and maxWidth through two
 * ItemSizeCalculator objects handed to Do.x0_2.o.
 */
package app.ui.compose4;

import kotlin.LazyThreadSafetyMode;
import java.util.ArrayList;

public final class LazyItemSizes {
    public final ArrayList items;
    public final int spacing;
    public final Object maxWidth;
    public final Object totalHeight;

    public LazyItemSizes(int spacing, ArrayList list) {
        this.items = list;
        this.spacing = spacing;
        // items and spacing are set before the calculators, which read both through this; NONE is
        // the Kotlin mode without synchronization.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.totalHeight = Do.x0_2.o(mode, new ItemSizeCalculator(this, 0));
        this.maxWidth = Do.x0_2.o(mode, new ItemSizeCalculator(this, 1));
    }
}
