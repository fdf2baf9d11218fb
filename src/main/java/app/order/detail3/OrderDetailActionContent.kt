/*
 * Renders either the package action button or the screen name, chosen by the fixed kind given at
 * construction. For kind 0, the button label comes from the presenter's current packageDetail, so
 * it follows whichever action the package allows.
 */
package app.order.detail3

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import app.coroutines2.PackageActionSheet
import app.accessibility.OrderComposablesKt

class OrderDetailActionContent(
    private val presenter: PackageActionSheet,
    private val kind: Int
) {

    @Composable
    operator fun invoke(scope: Any) {
        if (kind == 0) {
            // With no keys, the semantics properties are created once and reused across
            // recompositions.
            val properties = remember { RegisterAfVariant(11) }
            val modifier = Modifier.semantics(
                mergeDescendants = false,
                properties = properties
            )
            val model = presenter.packageDetail
            // Confirm wins when both predicates hold; with neither, the button gets an empty
            // label.
            val label = when {
                model.shouldConfirmPackage() ->
                    presenter.context.getString(2131952376)
                model.shouldReadyToShipPackage() ->
                    presenter.context.getString(2131954522)
                else -> ""
            }
            OrderComposablesKt.OrderActionButton(label, modifier = modifier)
        } else {
            Text(presenter.getScreenName())
        }
    }
}
