/*
 * Draws the toolbar for an RMA screen using the app chrome colors and typography. The title is a
 * string resource formatted with the current rmaNumber, and the back icon's click runs a
 * StateUpdateAction on dialogState. Case 0 and every other case differ only in the title resource,
 * the integer passed to X, and the StateUpdateAction code (16 versus 19).
 */
package app.directreturn.submit

import app.ui.action.StateUpdateAction
import com.midarix.blibli.mta.directreturn.model.ReturnDetailUiModelV2
import app.ui.compose4.ToolBarInput
import app.ui.compose4.ToolBarTheme
import r0.W2_2
import strings.StringUtils
import theme.AppColors
import app.style.AppTypography

/**
 * case selects the branch: 0 picks the first, and any other value picks the second.
 */
class RmaLabelContent(
    val returnDetailState: x0.W_2<ReturnDetailUiModelV2>,
    val dialogState: x0.W_2<*>,
    val case: Int
) : (x0.l_2, Int) -> Unit {
    override fun invoke(composer: x0.l_2, changed: Int) {
        when (case) {
            0 -> {
                // When the low two bits of changed equal 2 and E() returns true, only R() is
                // called and no toolbar is drawn.
                if ((changed and 3) == 2 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val background = AppColors.appChromeBackground
                    val foreground = AppColors.appChromeForeground
                    val typography: W2_2 = AppTypography.typography
                    // The title style is the theme title style recolored with appChromeTitle
                    // through s1.I_2.a. The remaining arguments of that call are zeros, nulls and
                    // a fixed integer.
                    val warnings = ToolBarInput(
                        background, 0, foreground, foreground,
                        s1.I_2.a(AppTypography.titleStyle(typography), AppColors.appChromeTitle, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                        AppTypography.subtitleStyle(typography)
                    )
                    // The title text is resolved with rmaNumber as its single format argument each
                    // time this branch runs, so a new rmaNumber appears on the next run.
                    val title = ToolBarTheme(
                        StringUtils.textFor(2131954561, arrayOf<Any?>(returnDetailState.value.rmaNumber), composer),
                        null,
                        6
                    )
                    val leftIcon: Int = 2131232969
                    val onBackButtonClick = composer as x0.o
                    onBackButtonClick.X(-1551528780)
                    // The click action is built only when N() returns the x0.k_2.a object. After
                    // that it is reused, so it keeps the dialogState from its first creation.
                    var remembered = onBackButtonClick.N()
                    if (remembered === x0.k_2.a) {
                        remembered = StateUpdateAction(dialogState, 16)
                        onBackButtonClick.h0(remembered)
                    }
                    val onClick = remembered as () -> Unit
                    onBackButtonClick.q(false)
                    // The toolbar call gets null in its first and fifth positions, and receives
                    // 0x30040 and 0x11 unchanged.
                    kotlin.jvm.internal.m_2.o(
                        null, title, warnings, leftIcon, null, onClick, onBackButtonClick, 0x30040, 0x11
                    )
                }
            }

            else -> {
                if ((changed and 3) == 2 && (composer as x0.o).E()) {
                    (composer as x0.o).R()
                } else {
                    val background = AppColors.appChromeBackground
                    val foreground = AppColors.appChromeForeground
                    val typography: W2_2 = AppTypography.typography
                    val titleColor = ToolBarInput(
                        background, 0, foreground, foreground,
                        s1.I_2.a(AppTypography.titleStyle(typography), AppColors.appChromeTitle, 0L, null, null, 0L, 0, 0L, null, null, 16777214),
                        AppTypography.subtitleStyle(typography)
                    )
                    // This matches case 0 except for the title resource, so the two toolbars show
                    // different titles for the same rmaNumber.
                    val title = ToolBarTheme(
                        StringUtils.textFor(2131953077, arrayOf<Any?>(returnDetailState.value.rmaNumber), composer),
                        null,
                        6
                    )
                    val leftIcon: Int = 2131232969
                    val onBackButtonClick = composer as x0.o
                    onBackButtonClick.X(-1551373190)
                    var resolverData = onBackButtonClick.N()
                    if (resolverData === x0.k_2.a) {
                        // Code 19 here, versus 16 in case 0, gives the back button a different
                        // StateUpdateAction on the same dialogState.
                        resolverData = StateUpdateAction(dialogState, 19)
                        onBackButtonClick.h0(resolverData)
                    }
                    val onClick = resolverData as () -> Unit
                    onBackButtonClick.q(false)
                    kotlin.jvm.internal.m_2.o(
                        null, title, titleColor, leftIcon, null, onClick, onBackButtonClick, 0x30040, 0x11
                    )
                }
            }
        }
    }
}
