package app.ui.compose;

import analytics.ResultKt;
import app.dls.DlsAttributeStore;

/**
 * Stays out: LookupUtils.getScaledHeight, moved unchanged. It reads SizeAlias.getLineHeight(),
 * declared nowhere (SizeAlias holds token names only), and its callers (ui/theme2/ThemeDefaults, app/theme2/ThemeSizes,
 * app/theme2/LayoutDefaults, app/pickup/filter/PickupPointContent) are all outside the core's reach.
 */
final class LookupUtilsUnbuilt {
    public static float getScaledHeight() {
        return ResultKt.toFloatValue(DlsAttributeStore.INSTANCE.getTextStyle().getLineHeight());
    }
}
