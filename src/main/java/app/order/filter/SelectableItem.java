package app.order.filter;

/**
 * Base of the order list's sort options: the sort direction, the field sorted on and the label
 * shown for it.
 */
public abstract class SelectableItem {
    public final String direction;
    public final String field;
    public final String label;

    public SelectableItem(String direction, String field, String label) {
        this.direction = direction;
        this.field = field;
        this.label = label;
    }

    public final String displayValue() {
        return this.label;
    }
}
