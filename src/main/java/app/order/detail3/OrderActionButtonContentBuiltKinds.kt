/*
 * Builds the label of the order detail's contained action button as the content of a row. It reads
 * the package detail from the sheet state it holds and picks one string resource by the first
 * package action that applies. It then draws that label in the theme's button style and onPrimary
 * colour.
 */
package app.order.detail3

// The mode of OrderActionButtonContent that the program uses (0: the order detail's action button label, from
// components/PackageDetailScreen.kt), copied unchanged; mode 1 (the top bar action icon) stays in
// OrderActionButtonContent.kt, which stays out.

import androidx.compose.foundation.layout.RowScope
import dls.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.coroutines2.ExternalPackageSheet
import app.ui.compose.LookupUtils as GroupedStrings
import theme.AppColors
import theme.AppTypography
import theme.ColorLocals.LocalAppColors
import theme.TypographyLocals.LocalAppTypography

class OrderActionButtonContent(
    private val orderDetailState: ExternalPackageSheet,
    // 0: label of the contained action button, otherwise the top bar action
    private val mode: Int
) : Function3<RowScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        // Any mode other than 0 matches no branch, so nothing is drawn.
        when (mode) {
            0 -> {
                // When the changed flags show no new input and the composer allows skipping, the
                // whole group is skipped and the earlier label stays on screen.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = orderDetailState
                    composer.startReplaceableGroup(-1221862771)
                    val uiModel = state.packageDetail
                    val actionText: String
                    // The checks run in a fixed order and the first true one wins. For example, a
                    // package for which both shouldCheckPackage and shouldReadyToShipPackage are
                    // true gets the check label.
                    if (uiModel.shouldCreatePackage()) {
                        actionText = GroupedStrings.groupedStringResource(composer, 1010488183, 2131952457, composer, false)
                    } else if (uiModel.shouldCheckPackage()) {
                        actionText = GroupedStrings.groupedStringResource(composer, 1010491318, 2131952259, composer, false)
                    } else if (uiModel.shouldReadyToShipPackage()) {
                        actionText = GroupedStrings.groupedStringResource(composer, 1010494390, 2131954521, composer, false)
                    } else if (state.needsCustomerConfirmation()) {
                        actionText = GroupedStrings.groupedStringResource(composer, 1010497592, 2131953917, composer, false)
                    } else if (uiModel.shouldConfirmPackage()) {
                        actionText = GroupedStrings.groupedStringResource(composer, 1010500758, 2131952374, composer, false)
                    } else {
                        // With no matching action the label is an empty string, so the button
                        // shows no text.
                        composer.startReplaceableGroup(1260818704)
                        composer.endReplaceableGroup()
                        actionText = ""
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-495144425)
                    // The typography and the colours are each read from their composition local
                    // inside their own group.
                    val typography: AppTypography = composer.consume(LocalAppTypography)
                    composer.endReplaceableGroup()
                    val textStyle: TextStyle = typography.button
                    composer.startReplaceableGroup(-1513136368)
                    val colors: AppColors = composer.consume(LocalAppColors)
                    composer.endReplaceableGroup()
                    Text(actionText, null, colors.onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
                }
            }
        }
    }
}
