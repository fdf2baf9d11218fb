/*
 * Draws the content of two buttons for an external package screen, picked by mode. Mode 0 fills a
 * button with a label chosen from the package's next step, styled with the theme's button
 * typography and onPrimary color. Other modes draw a top bar icon button with a test tag and a
 * remembered click action. That button appears only for a created package whose status is outside
 * a fixed set. Both modes read everything from the shared ExternalPackageSheet at composition
 * time.
 */
package app.order.detail3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import app.coroutines2.ExternalPackageSheet
import composehelpers.GroupedStrings
import designsystem.AppColors
import designsystem.AppTypography
import designsystem.LocalAppColors
import designsystem.LocalAppTypography

class OrderActionButtonContent(
    private val orderDetailState: ExternalPackageSheet,
    // 0: label of the contained action button, otherwise the top bar action
    private val mode: Int
) : Function3<RowScope, Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(rowScope: RowScope, composer: Composer, changed: Int) {
        when (mode) {
            0 -> {
                // Skips only when bit 4 of changed is set, bit 0 is clear and the composer allows
                // skipping; otherwise the label is rebuilt.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = orderDetailState
                    composer.startReplaceableGroup(-1221862771)
                    val uiModel = state.packageDetail
                    val actionText: String
                    // The checks run in a fixed order and the first true one wins, so a package
                    // that needs both creating and checking shows only the create label. The ship
                    // check is asked of the sheet state rather than the UI model. If none apply,
                    // the label is empty.
                    if (uiModel.shouldCreatePackage()) {
                        actionText = GroupedStrings.stringResourceInGroup(composer, 1010488183, 2131952457, composer, false)
                    } else if (uiModel.shouldCheckPackage()) {
                        actionText = GroupedStrings.stringResourceInGroup(composer, 1010491318, 2131952259, composer, false)
                    } else if (uiModel.shouldReadyToShipPackage()) {
                        actionText = GroupedStrings.stringResourceInGroup(composer, 1010494390, 2131954521, composer, false)
                    } else if (state.shouldShipPackage()) {
                        actionText = GroupedStrings.stringResourceInGroup(composer, 1010497592, 2131953917, composer, false)
                    } else if (uiModel.shouldConfirmPackage()) {
                        actionText = GroupedStrings.stringResourceInGroup(composer, 1010500758, 2131952374, composer, false)
                    } else {
                        // Opens and closes an empty group so this branch also emits a group before
                        // falling back to the empty label.
                        composer.startReplaceableGroup(1260818704)
                        composer.endReplaceableGroup()
                        actionText = ""
                    }
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-495144425)
                    val typography: AppTypography = composer.consume(LocalAppTypography)
                    composer.endReplaceableGroup()
                    val textStyle: TextStyle = typography.button
                    composer.startReplaceableGroup(-1513136368)
                    val colors: AppColors = composer.consume(LocalAppColors)
                    composer.endReplaceableGroup()
                    Text(actionText, null, colors.onPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = orderDetailState
                    val packageInfo = state.packageInfo
                    // The button is shown only when the package is created and its status is none
                    // of these three codes; otherwise this slot draws nothing.
                    if (packageInfo.packageCreated && packageInfo.status != "X"
                        && packageInfo.status != "DF"
                        && packageInfo.status != "D"
                    ) {
                        val modifier = Modifier
                        composer.startReplaceableGroup(-1691034747)
                        // Remembered without keys, so the mode 9 tag lambda is built on first
                        // composition and reused after that.
                        var semanticsValue = composer.rememberedValue()
                        val empty = Composer.Empty
                        if (semanticsValue === empty) {
                            semanticsValue = SemanticsActionLambda(9)
                            composer.updateRememberedValue(semanticsValue)
                        }
                        val properties = semanticsValue as SemanticsPropertyReceiver.() -> Unit
                        composer.endReplaceableGroup()
                        val semanticsModifier = modifier.semantics(false, properties)
                        composer.startReplaceableGroup(-1691032864)
                        // The click action is keyed on the sheet state and rebuilt when
                        // composer.changed reports a different sheet.
                        val stateChanged = composer.changed(state)
                        var clickValue = composer.rememberedValue()
                        if (stateChanged || clickValue === empty) {
                            clickValue = OrderStateAction(state, 1)
                            composer.updateRememberedValue(clickValue)
                        }
                        val onClick = clickValue as () -> Unit
                        composer.endReplaceableGroup()
                        IconButton(onClick, semanticsModifier, false, null, OrderDetailIcons.topBarActionIcon, composer, 24576, 12)
                    }
                }
            }
        }
    }
}
