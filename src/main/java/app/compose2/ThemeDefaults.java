/*
 * Holds two theme defaults that are computed once when the class loads: a padding taken from
 * DesignTokens and a modifier derived from the DLS store's text-style font size.
 */
package app.compose2;

import E8.x_2;

import app.async.DesignTokens;

import app.dls.DlsAttributeStore;

import e0.j0_2;

public abstract class ThemeDefaults {
    public static final float defaultPadding;
    public static final j0_2 defaultModifier;

    static {
        DlsAttributeStore store = DlsAttributeStore.INSTANCE;
        defaultPadding = DesignTokens.defaultSpacing();
        defaultModifier = androidx.compose.foundation.layout.a_2.a(x_2.q(DlsAttributeStore.getTextStyle().getFontSize()), 0.0f, 2);
    }
}
