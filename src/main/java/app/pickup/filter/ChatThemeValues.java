/*
 * Reads a default spacing and a ShapeSpec once at class initialization and keeps both fixed.
 */
package app.pickup.filter;

import analytics.CommonUtils;
import app.async.DesignTokens;
import app.dls.DlsAttributeStore;
import app.shape.ColorFactory;
import app.shape.ShapeSpec;

public abstract class ChatThemeValues {
    public static final ShapeSpec primaryBrush;
    public static final float defaultSpacing;

    static {
        DlsAttributeStore tokens = DlsAttributeStore.INSTANCE;
        defaultSpacing =  DesignTokens.getSpacing();
        // The brush is made by ColorFactory.create from the DLS text style size after
        // CommonUtils.toDp, so it follows that size only as read at initialization.
        primaryBrush = ColorFactory.create(CommonUtils.toDp(DlsAttributeStore.getTextStyle().getSize()));
    }

    public ChatThemeValues() {
    }
}
