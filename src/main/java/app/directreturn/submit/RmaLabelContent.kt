package app.directreturn.submit

import app.ui.action.StateUpdateAction
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import app.ui.compose4.ToolBarInput
import app.ui.compose4.ToolBarTheme
import androidx.compose.material.Typography
import strings.StringUtils
import theme.AppColors
import app.style.AppTypography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle

/**
 * case 0 builds the toolbar titled with string 2131954561, and any other value builds it with
 * 2131953077. Both embed the RMA number.
 */
class RmaLabelContent(
    val returnDetailState: MutableState<ReturnDetailUiModelV2>,
    val dialogState: MutableState<*>,
    val case: Int
) : (Composer, Int) -> Unit {
    /**
     * Both branches are identical apart from the title string resource, group key and
     * StateUpdateAction selector.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (case) {
            0 -> {
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val background = AppColors.appChromeBackground
                    val foreground = AppColors.appChromeForeground
                    val typography: Typography = AppTypography.typography
                    val warnings = ToolBarInput(
                        background, 0, foreground, foreground,
                        TextStyle.a(AppTypography.titleStyle(typography), AppColors.appChromeTitle, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                        AppTypography.subtitleStyle(typography)
                    )
                    val title = ToolBarTheme(
                        StringUtils.textFor(2131954561, arrayOf<Any?>(returnDetailState.value.rmaNumber), composer),
                        null,
                        6
                    )
                    val leftIcon: Int = 2131232969
                    val onBackButtonClick = composer as Composer
                    // The group key must differ between the two branches so their remembered
                    // back-click actions occupy separate slots.
                    onBackButtonClick.startReplaceGroup(-1551528780)
                    var remembered = onBackButtonClick.rememberedValue()
                    // The back handler is remembered with no keys. It keeps the dialogState
                    // captured on first composition.
                    if (remembered === Composer.Empty) {
                        remembered = StateUpdateAction(dialogState, 16)
                        onBackButtonClick.updateRememberedValue(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    onBackButtonClick.endReplaceGroup()
                    kotlin.jvm.internal.m_2.o(
                        null, title, warnings, leftIcon, null, onClick, onBackButtonClick, 0x30040, 0x11
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val background = AppColors.appChromeBackground
                    val foreground = AppColors.appChromeForeground
                    val typography: Typography = AppTypography.typography
                    val titleColor = ToolBarInput(
                        background, 0, foreground, foreground,
                        TextStyle.a(AppTypography.titleStyle(typography), AppColors.appChromeTitle, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                        AppTypography.subtitleStyle(typography)
                    )
                    val title = ToolBarTheme(
                        StringUtils.textFor(2131953077, arrayOf<Any?>(returnDetailState.value.rmaNumber), composer),
                        null,
                        6
                    )
                    val leftIcon: Int = 2131232969
                    val onBackButtonClick = composer as Composer
                    onBackButtonClick.startReplaceGroup(-1551373190)
                    var resolverData = onBackButtonClick.rememberedValue()
                    if (resolverData === Composer.Empty) {
                        // Selector 19 differs from the first branch's 16, so the two toolbars
                        // update dialogState differently on back press.
                        resolverData = StateUpdateAction(dialogState, 19)
                        onBackButtonClick.updateRememberedValue(resolverData)
                    }
                    val onClick = resolverData as () -> Unit
                    onBackButtonClick.endReplaceGroup()
                    kotlin.jvm.internal.m_2.o(
                        null, title, titleColor, leftIcon, null, onClick, onBackButtonClick, 0x30040, 0x11
                    )
                }
            }
        }
    }
}
