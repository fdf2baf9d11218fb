package layouts;

import java.util.HashMap;

/** Layout ids of the store-info module's data binding layouts by root tag; the module has none. */
public abstract class LayoutIds {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<>(0);
}
