/*
 * Provides one shared footer ComposableBlock, created once at class initialization around
 * PackageSlotContent.slotTwo.
 */
package app.pickup.filter;

import app.compose.ComposableBlock;

public abstract class ChatFooterStyles {
    public static final ComposableBlock footerStyle;

    public ChatFooterStyles() {
    }

    static {

        footerStyle = new ComposableBlock(PackageSlotContent.slotTwo, false, -2126375294);
    }
}
