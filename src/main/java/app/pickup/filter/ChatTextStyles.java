/*
 * Builds two shared button ComposableBlocks once at class initialization. The primary one wraps a
 * PackageSlotContent slot and the secondary one wraps a LazyItemContent item, and a third block is
 * also made there.
 */
package app.pickup.filter;

import app.compose.ComposableBlock;

public abstract class ChatTextStyles {
    public static final ComposableBlock primaryButtonStyle;
    public static final ComposableBlock secondaryButtonStyle;

    public ChatTextStyles() {
    }

    static {

        primaryButtonStyle = new ComposableBlock(PackageSlotContent.slotZero, false, -492738147);
        secondaryButtonStyle = new ComposableBlock(LazyItemContent.itemZero, false, 1878465443);
        // Created without being stored.
        new ComposableBlock(PackageSlotContent.slotOne, false, 1665520061);
    }


}
