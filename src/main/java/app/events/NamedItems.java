/*
 * Pairs a fixed label with a replaceable raw ArrayList of items; the list is stored by reference,
 * not copied.
 */
package app.events;

import java.util.ArrayList;

public final class NamedItems {
    public final String label;
    public ArrayList items;

    public NamedItems(String label, ArrayList items) {
        this.label = label;
        this.items = items;
    }

    public final void setItems(ArrayList items) {
        this.items = items;
    }
}
