/*
 * Builds one shared ComposableLambda at class load, wrapping DividerLazyItem.INSTANCE with the
 * flag false and a fixed key.
 */
package app.compose.lazy;

import composable.ComposableLambda;

public abstract class DefaultValues {
    public static final ComposableLambda DEFAULT_PARAMS;

    static {
        DividerLazyItem item = DividerLazyItem.INSTANCE;
        DEFAULT_PARAMS = new ComposableLambda(item, false, -816789910);
    }
}
