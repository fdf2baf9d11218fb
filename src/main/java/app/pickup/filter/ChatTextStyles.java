package app.pickup.filter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Reusable composable blocks, each built once with a fixed key.
 */
public abstract class ChatTextStyles {
    public static final ComposableLambdaImpl primaryButtonStyle;
    public static final ComposableLambdaImpl secondaryButtonStyle;

    public ChatTextStyles() {
    }

    static {

        // The integer is a fixed key for this block; keep it unchanged.
        primaryButtonStyle = new ComposableLambdaImpl(-492738147, false, PackageSlotContent.PLACEHOLDER_PRIMARY);
        secondaryButtonStyle = new ComposableLambdaImpl(1878465443, false, LazyItemContent.SUMMARY_COLUMN);
        // Created without being stored.
        new ComposableLambdaImpl(1665520061, false, PackageSlotContent.PLACEHOLDER_SECONDARY);
    }


}
