/*
 * Holds size and padding values computed once on first access of ThemeSizes, from the same token
 * sources LayoutDefaults uses.
 */
package app.theme2

import analytics.ResultKt
import androidx.compose.foundation.layout.a_2
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.ui.compose.LookupUtils
import padding.PaddingValues

object ThemeSizes {
    /**
     * Read through the alias, stroke and global tokens and kept as a long.
     */
    val dlsStrokeWidth = ResultKt.toLongValue(
        DlsAttributeStore.dlsAttribute.getAliasToken().getStrokeToken().getGlobalToken().getValue()
    )
    /**
     * One spacing value is reused for all four sides.
     */
    val dlsPadding = DesignTokens.getSpacing().let { spacing ->
        PaddingValues(
            spacing,
            spacing,
            spacing,
            spacing
        )
    }
    val dlsInsets = a_2.a(
        ResultKt.toFloatValue(DlsAttributeStore.getTextStyle().getLargeSize()),
        0.0f,
        2
    )
    val scaledHeight = LookupUtils.getScaledHeight()
    val scaledWidth = DesignTokens.getScaledWidth()
    /**
     * Scaled height goes in the second and fourth arguments and the medium text size in the first
     * and third.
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
