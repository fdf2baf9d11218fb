/*
 * Four shared filter instances with no fields of their own here, so they can be told apart only by
 * object identity.
 */
package app.result2;

public final class FilterOption extends BaseFilterOption {

    public static final app.result2.FilterOption FILTER_A = new app.result2.FilterOption();

    public static final app.result2.FilterOption FILTER_B = new app.result2.FilterOption();

    public static final FilterOption FILTER_C = new FilterOption();

    public static final app.result2.FilterOption FILTER_D = new app.result2.FilterOption();
}
