/*
 * Adapts a two-argument function call into a Compose content body. invoke treats its first
 * argument as the Composer and its second as a numeric flag word. Only variant 5 draws anything,
 * passing the constructor values to ExpandableSections.section; every other variant returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.product.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.midarix.blibli.mta.product.model.FilterPickupPointMppUiModel
import com.midarix.blibli.mta.syvilia.model.SyviLiaDetailAnswer
import com.midarix.blibli.mta.returns.view.list.model.ReturnTabModel
import app.oaid.ComposeBridge as ComposeOutlines
import dls.Dls
import app.async.DesignTokens as DlsOutlines
import app.async.DesignTokens as DlsConversions
import kotlin.jvm.internal.ExpandableSections
import layouts.Arrangements
import layout.BoxLayout as BoxPolicies
import layouts.ColumnPolicies
import layouts.RowPolicies
import layout.Spacers
import modifiers.Alignments
import modifiers.ModifierMaterializer
import resources.ResourceColors
import theme.TextStyles
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.Dp as DpBox
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.runtime.Updater
import androidx.compose.ui.materialize
import androidx.compose.ui.semantics.semantics

// Composable body shared by several screens; [variant] selects which one is drawn.
class ComposeScreenContent(
    val variant: Int,
    val primary: Any?,
    val secondary: Any?,
    val extra: Any?,
    val flag: Boolean
) : (Any?, Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            5 -> {
                // If p1 is not a Composer, this cast throws before anything is drawn.
                val composer = p1 as Composer
                // Only the two lowest bits of p2 are tested. For example, p2 = 6 gives 6 and 3 =
                // 2, so a skipping composer jumps to its group end, while p2 = 7 gives 3 and
                // always draws the section.
                if (((p2 as Number).toInt() and 3) == 2) {
                    val skipper = composer as Composer
                    if (skipper.skipping) {
                        skipper.skipToGroupEnd()
                        return Unit
                    }
                }
                // The unchecked casts need primary to be a String, secondary a no-argument
                // function and extra a three-argument function, or they throw here. flag is passed
                // through unchanged, and 0 is the last argument.
                ExpandableSections.section(
                    primary as String, this.flag, secondary as () -> Unit,
                    extra as Function3<Any?, Any?, Any?, Any?>, composer, 0
                )
                return Unit
            }
            // Variants 0-4, 6, 7 and the else branch: ComposeScreenContentUnbuiltKinds (nothing constructs them).
            else -> return Unit
        }
    }
}
