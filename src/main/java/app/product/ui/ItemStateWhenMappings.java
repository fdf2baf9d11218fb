/*
 * Lookup table sized to ItemState's values, with entry 1 set to 1 and every other entry left at 0.
 */
package app.product.ui;

import app.ui.state.ItemState;

public abstract class ItemStateWhenMappings {
    public static final int[] $SwitchMap$app$ui$state$ItemState;

    static {
        int[] is = new int[ItemState.values().length];
        try {
            is[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$state$ItemState = is;
    }
}
