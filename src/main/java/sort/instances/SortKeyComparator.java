/*
 * Three shared instances, byWeight, byMainImage and byDefaultImage. Each one is created once when
 * the class initialises, with the same no-argument construction.
 */
package sort.instances;

public final class SortKeyComparator extends SortKeyBase {
    public static final SortKeyComparator byDefaultImage;
    public static final SortKeyComparator byMainImage;
    public static final SortKeyComparator byWeight;

    static {
        byWeight = new SortKeyComparator();
        byMainImage = new SortKeyComparator();
        byDefaultImage = new SortKeyComparator();
    }
}
