package app.pickup.filter;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * One reusable composable block per badge level, each with its own fixed key.
 */
public abstract class ChatBadgeStyles {
    public static final ComposableLambdaImpl lowBadgeStyle;
    public static final ComposableLambdaImpl mediumBadgeStyle;
    public static final ComposableLambdaImpl highBadgeStyle;
    public static final ComposableLambdaImpl urgentBadgeStyle;
    public static final ComposableLambdaImpl closedBadgeStyle;

    public ChatBadgeStyles() {
    }

    static {
        // Keys must stay distinct and unchanged so each block stays identifiable.
        lowBadgeStyle = new ComposableLambdaImpl(-155190877, false, LazyItemContent.TOOLBAR_PLACEHOLDER);
        mediumBadgeStyle = new ComposableLambdaImpl(-2088962530, false, LazyItemContent.INTRO_ITEM);
        highBadgeStyle = new ComposableLambdaImpl(-526458567, false, LazyItemContent.NOTICE_ITEM);
        urgentBadgeStyle = new ComposableLambdaImpl(2025519360, false, PackageSlotContent.DIVIDER_TITLE);
        closedBadgeStyle = new ComposableLambdaImpl(106204824, false, LazyItemContent.BUTTON_LABEL);
    }

}
