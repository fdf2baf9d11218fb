/*
 * Provides one shared default search field style for returns, passing text style, padding and
 * drawable margins up to ReturnSearchStyle.
 */
package app.returns.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.text.TextStyle
import analytics.toDp
import app.async.DesignTokens
import app.dls.DlsAttributeStore
import app.returns.ui.ReturnSearchStyle
import app.typography.typography

/**
 * Search field style built from the DLS attributes.
 */
class DlsTextStyle(
    textStyle: TextStyle,
    contentPadding: PaddingValues,
    leftDrawableMargin: Float,
    rightDrawableMargin: Float,
) : ReturnSearchStyle(textStyle, contentPadding, leftDrawableMargin, rightDrawableMargin) {

    companion object {
        /**
         * Built once with the companion: body typography recoloured from the DLS attribute, top
         * padding from the DLS text spacing converted to dp, default bottom spacing, and zero
         * margins for both drawables.
         */
        val defaultStyle: DlsTextStyle = DlsTextStyle(
            typography.bodyStyle.copy(
                color = DesignTokens.toColor(DlsAttributeStore.dlsAttribute),
            ),
            PaddingValues(
                top = DlsAttributeStore.textStyle.spacing.toDp(),
                bottom = DesignTokens.getDefaultSpacing(),
            ),
            DesignTokens.zeroSpacing(),
            DesignTokens.zeroSpacing(),
        )
    }
}
