/*
 * Supplies two composable bodies for the multi-factor screen as one two-argument function picked
 * by caseIndex; the first argument is the Composer and the second an integer flag value. Case 0
 * shows a dialog titled from need_another_opt whose back action is activity::finish, remembered
 * and rebuilt only when the activity instance changes. The other case creates a
 * GlobalUiStateHolder once and lays out SaScaffold. Its top bar is this class's case 0, and its
 * body is MultiFactorPagerContent case 0, which calls the activity's showContent. Both cases skip
 * rendering when the composer is skipping and the low two flag bits equal 2.
 */
package app.account.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import ui.tooltip.CoachMark
import app.dls.DlsDialog
import app.dls.SaScaffold
import app.dls.ThemeTokens
import app.ui.compose.StringResources
import app.ui.compose.rememberContentLambda
import app.ui.compose5.VisibilityJob
import app.ui.state.GlobalUiStateHolder
import app.ui.state.rememberDialogState
import app.ui.state.rememberScopedHolder
import app.ui.state.rememberSheetState
import com.midarix.blibli.mta.user.view.MultiFactorAuthenticationActivity

class MultiFactorContent(private val activity: MultiFactorAuthenticationActivity, private val caseIndex: Int) : Function2<Any?, Any?, Unit> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?) {
        when (caseIndex) {
            0 -> {
                val composer = p1 as Composer
                // Example: flags 2 gives 2 and 3 = 2, so a skipping composer jumps to the group
                // end; flags 0 or 3 give 0 or 3 and always render.
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val title = StringResources.get(composer, R.string.need_another_opt)
                    // Each start has a matching end; the remembered value read between them
                    // belongs to this group.
                    composer.startReplaceableGroup(-1303861506)
                    val changed = composer.changedInstance(activity)
                    var onBack = composer.rememberedValue()
                    // Composer.Empty means nothing is stored yet; changed means a different
                    // activity instance, so the old finish reference is replaced.
                    if (changed || onBack == Composer.Empty) {
                        onBack = activity::finish
                        composer.updateRememberedValue(onBack)
                    }
                    composer.endReplaceableGroup()
                    @Suppress("UNCHECKED_CAST")
                    DlsDialog.show(title, onBack as () -> Unit, null, false, null, composer, 0, 28)
                }
            }

            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.startReplaceableGroup(-1003004905)
                    val context = composer.consume(LocalContext)
                    val dialogState = rememberDialogState(composer)
                    val sheetState = rememberSheetState(composer)
                    val scopedHolder = rememberScopedHolder(composer)

                    composer.startReplaceableGroup(1071007104)
                    var holder = composer.rememberedValue()
                    // The holder is created only when the slot is empty, with no change check. It
                    // therefore keeps the first dialog state, sheet state, scoped holder and
                    // context it received, even if later ones differ.
                    if (holder == Composer.Empty) {
                        holder = GlobalUiStateHolder(dialogState, sheetState, scopedHolder, context)
                        composer.updateRememberedValue(holder)
                    }
                    val uiState = holder as GlobalUiStateHolder
                    composer.endReplaceableGroup()
                    // The two end calls close the holder group and then the outer group opened
                    // before LocalContext was read.
                    composer.endReplaceableGroup()

                    val stateDialog = uiState.dialogState
                    val scaffoldStyle = VisibilityJob(ThemeTokens.scaffoldBackground, 6)

                    composer.startReplaceableGroup(1174756119)
                    var onEvent = composer.rememberedValue()
                    // The no-op handler is stored once, so CoachMark receives the same lambda
                    // instance on every recomposition.
                    if (onEvent == Composer.Empty) {
                        onEvent = { _: Any? -> }
                        composer.updateRememberedValue(onEvent)
                    }
                    composer.endReplaceableGroup()

                    @Suppress("UNCHECKED_CAST")
                    val coachMark = CoachMark(true, scaffoldStyle, onEvent as (Any?) -> Unit)

                    val topBar = rememberContentLambda(-948179258, MultiFactorContent(activity, 0), composer)
                    val staticContent = MultiFactorComposableSingletons.staticContent
                    // The body receives this same uiState, so showContent works on the holder
                    // whose dialog and sheet states SaScaffold also gets.
                    val content = rememberContentLambda(-24632553, MultiFactorPagerContent(0, activity, uiState), composer)

                    SaScaffold(
                        null, topBar, null, stateDialog, uiState.sheetState, uiState.scopedHolder, null, 0,
                        coachMark, null, staticContent, content, null, composer, 134516784, 54, 4805
                    )
                }
            }
        }
    }
}
