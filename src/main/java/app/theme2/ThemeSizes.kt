package app.theme2

import analytics.ResultKt
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.ui.compose.LookupUtils
import androidx.compose.foundation.layout.PaddingValues

object ThemeSizes {
    val dlsStrokeWidth = ResultKt.toLongValue(
        DlsAttributeStore.dlsAttribute.getAliasToken().getStrokeToken().getGlobalToken().getValue()
    )
    /**
     * The same spacing value is used on all four sides.
     */
    val dlsPadding = DesignTokens.getSpacing().let { spacing ->
        PaddingValues(
            spacing,
            spacing,
            spacing,
            spacing
        )
    }
    val dlsInsets = PaddingValues(horizontal = ResultKt.toFloatValue(DlsAttributeStore.getTextStyle().getLargeSize()))
    /**
     * Evaluated once when the object initialises, so later token changes are not reflected.
     */
    val scaledHeight = LookupUtils.getScaledHeight()
    val scaledWidth = DesignTokens.getScaledWidth()
    /**
     * Horizontal padding uses the medium text size and vertical padding uses the scaled height.
     */
    val dlsSmallPadding = run {
        val height = LookupUtils.getScaledHeight()
        val width = ResultKt.toFloatValue(DlsAttributeStore.getTextStyle().getMediumSize())
        PaddingValues(
            width,
            height,
            width,
            height
        )
    }
}
