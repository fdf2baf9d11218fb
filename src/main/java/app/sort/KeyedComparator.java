/*
 * Wraps another comparator and, depending on sortMode, casts the compared objects to String or to
 * KeyedItem; the mode must match the element type, or the casts throw ClassCastException.
 */
package app.sort;

import items.KeyedItem;

import sorting.SortKey;

import java.util.Comparator;

public final class KeyedComparator implements Comparator {
    public final Comparator comparator;
    public final int sortMode;

    public KeyedComparator(Comparator comparator, int sortMode) {
        this.sortMode = sortMode;
        this.comparator = comparator;
    }

    // mode 0 compares strings; otherwise ties are broken by the items' keys
    @Override
    public final int compare(Object o1, Object o2) {
        int result;
        int mode = this.sortMode;
        Comparator comparator = this.comparator;
        switch (mode) {
            case 0:
                // Any element that is not a String throws ClassCastException here.
                String left = ((String) o1);
                String right = ((String) o2);
                return comparator.compare(left, right);
            default:
                // The wrapped comparator sees the raw objects first, and only a result of exactly
                // 0 consults the keys, so the SortKey order decides only among items the wrapped
                // comparator ranks equal.
                int compare = comparator.compare(o1, o2);
                if (compare != 0) {
                    result = compare;
                } else {
                    // The KeyedItem casts happen only on ties, so objects that are not KeyedItem
                    // pass without error as long as the wrapped comparator never ranks them equal.
                    SortKey sortKey1 = ((KeyedItem) o1).key;
                    SortKey sortKey2 = ((KeyedItem) o2).key;
                    result = SortKey.COMPARATOR.compare(sortKey1, sortKey2);
                }
                return result;
        }
    }
}
