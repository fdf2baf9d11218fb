/*
 * Exposes three spacing and size floats. They are read once from the design token sources when the
 * class is initialized and never change after that.
 */
package app.pickup.filter;

import analytics.CommonUtils;
import app.async.DesignTokens;
import app.dls.DlsAttributeStore;

public abstract class ChatDimens {
    public static final float iconSize;

    public static final float smallSpacing;

    public static final float largeSpacing;

    static {
        DlsAttributeStore tokens = DlsAttributeStore.INSTANCE;
        smallSpacing =  DesignTokens.getSpacing();
        largeSpacing = DesignTokens.getLargeSpacing();
        // The icon size comes from the DLS text style and goes through CommonUtils.toDp. Both
        // spacings are used exactly as DesignTokens returns them.
        iconSize = CommonUtils.toDp(DlsAttributeStore.getTextStyle()
                .getIconSize());
    }

    public ChatDimens() {
    }
}
