package app.pickup.filter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Holds a single reusable footer block built once on class load.
 */
public abstract class ChatFooterStyles {
    public static final ComposableLambdaImpl footerStyle;

    public ChatFooterStyles() {
    }

    static {

        footerStyle = new ComposableLambdaImpl(-2126375294, false, PackageSlotContent.CLOSE_ICON);
    }
}
