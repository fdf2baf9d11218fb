/*
 * Defines the sort choices, each a direction, a timestamp field name and a display label handed to
 * SelectableItem. NEWEST_ORDER and OLDEST_ORDER sort the same field in opposite directions.
 */
package app.order.filter;

public final class SortOption
extends SelectableItem {
    public static final SortOption NEAREST_RESPONSE = new SortOption("asc", "fastFulfillmentTimestamp", "Nearest response recommendation");
    public static final SortOption NEWEST_ORDER = new SortOption("desc", "statusFPUpdatedTimestamp", "Newest order");
    public static final SortOption OLDEST_ORDER = new SortOption("asc", "statusFPUpdatedTimestamp", "Oldest order");
    public static final SortOption WILL_BE_CANCELED = new SortOption("asc", "autoCancelTimestamp", "Will be canceled");

    public SortOption(String direction, String field, String label) {
        super(direction, field, label);
    }
}
