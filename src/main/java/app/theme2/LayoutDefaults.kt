/*
 * Holds shared layout constants, each computed once when LayoutDefaults is first touched, from
 * DesignTokens, DlsAttributeStore text sizes and LookupUtils, plus fixed floats.
 */
package app.theme2

import analytics.ResultKt
import androidx.compose.foundation.layout.a_2
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.typography.TypographyKt
import app.ui.compose.LookupUtils
import padding.PaddingValues
import text.TextStyle2

object LayoutDefaults {
    val dlsTextSize = DesignTokens.backgroundColor(DlsAttributeStore.dlsAttribute)
    val dlsSmallSize =
        ResultKt.toFloatValue(DlsAttributeStore.getTextStyle().getSmallSize())
    val dlsMediumSize = LookupUtils.getScaledHeight()
    val dlsLargeSize = DesignTokens.getSpacing()
    val dlsBorderWidth = 6f
    val dlsIconPadding = a_2.a(
        ResultKt.toFloatValue(DlsAttributeStore.getTextStyle().getLargeSize()),
        0.0f,
        2
    )
    val dlsOffset = -216f
    /**
     * The first and third arguments take the spacing and the second and fourth the medium text
     * size.
     */
    val dlsContentPadding = run {
        val spacing = DesignTokens.getSpacing()
        val vertical = ResultKt.toFloatValue(DlsAttributeStore.getTextStyle().getMediumSize())
        PaddingValues(
            spacing,
            vertical,
            spacing,
            vertical
        )
    }
    val dlsMinWidth = 80f
    val dlsMinHeight = 50f

    /**
     * A function, not a val, so the typography and colour are read again on every call.
     */
    fun defaultTextStyle(): TextStyle2 =
        TypographyKt.getTypography().body1.copy(
            DesignTokens.textColor(DlsAttributeStore.dlsAttribute)
        )
}
