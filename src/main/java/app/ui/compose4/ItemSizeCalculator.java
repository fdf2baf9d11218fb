/*
 * Computes one of two totals over a LazyItemSizes list, picked by kind: 0 sums field a of each
 * h1.U_2 plus the spacing between neighbours, and any other kind returns the largest field b, or 0
 * for an empty list.
 */
package app.ui.compose4;

import kotlin.jvm.functions.Function0;
import java.util.Iterator;

public final class ItemSizeCalculator implements Function0 {
    public final LazyItemSizes body;
    public final int kind;

    public ItemSizeCalculator(LazyItemSizes obj, int i) {
        this.kind = i;
        this.body = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LazyItemSizes list = this.body;
                Iterator iterator = list.items.iterator();

                int sum = 0;

                while(iterator.hasNext()) {
                    int element = ((h1.U_2)iterator.next()).a;
                    sum += element;
                }

                // There is one gap fewer than items: values 10, 20 and 30 with spacing 8 give 60 +
                // 2 × 8 = 76.
                int height = sum + list.spacing * (list.items.size() - 1);
                return height;
            default:
                list = this.body;
                Object maxValue = null;

                Iterator iterator2 = list.items.iterator();

                // Each b is compared through Comparable and the winner is cast to Integer, so each
                // must be an Integer; values 5, 12 and 7 give 12.
                if (iterator2.hasNext()) {
                    maxValue = ((h1.U_2)iterator2.next()).b;

                    while(iterator2.hasNext()) {
                        Object maxWidth = ((h1.U_2)iterator2.next()).b;
                        Comparable comparable = (Comparable)maxValue;
                        if (comparable.compareTo(maxWidth) < 0) {
                            maxValue = maxWidth;
                        }
                    }
                }

                Integer max = (Integer)maxValue;
                return max != null ? max : 0;

        }
    }
}
