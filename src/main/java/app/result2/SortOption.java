/*
 * Three shared Option instances with no fields of their own here, told apart only by reference.
 */
package app.result2;

public final class SortOption extends Option {

    public static final app.result2.SortOption TYPE_A = new app.result2.SortOption();

    public static final app.result2.SortOption TYPE_B = new app.result2.SortOption();

    public static final app.result2.SortOption TYPE_C = new app.result2.SortOption();
}
