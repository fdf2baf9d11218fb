/*
 * Holds five shared badge ComposableBlock constants, one for each level from low through urgent to
 * closed. Each is built once when the class is initialized, with false and its own fixed integer.
 */
package app.pickup.filter;

import app.compose.ComposableBlock;

public abstract class ChatBadgeStyles {
    public static final ComposableBlock lowBadgeStyle;
    public static final ComposableBlock mediumBadgeStyle;
    public static final ComposableBlock highBadgeStyle;
    public static final ComposableBlock urgentBadgeStyle;
    public static final ComposableBlock closedBadgeStyle;

    public ChatBadgeStyles() {
    }

    static {
        lowBadgeStyle = new ComposableBlock(LazyItemContent.itemOne, false,  -155190877);
        mediumBadgeStyle = new ComposableBlock(LazyItemContent.itemTwo, false, -2088962530);
        highBadgeStyle = new ComposableBlock(LazyItemContent.itemThree, false, -526458567);
        // Unlike the other four, the urgent style wraps a PackageSlotContent slot rather than a
        // LazyItemContent item.
        urgentBadgeStyle = new ComposableBlock(PackageSlotContent.slotThree, false, 2025519360);
        closedBadgeStyle = new ComposableBlock(LazyItemContent.itemFour, false, 106204824);
    }

}
