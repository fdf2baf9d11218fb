/*
 * Callback contract pairing an apply operation with a match test, both keyed by a filter key and
 * an applied flag.
 */
package app.filter.callback;

public interface FilterCallback {
    void applyFilter(String filterKey, boolean isApplied);

    boolean matchesFilter(String filterKey, boolean isApplied);
}
