// Stays out of the build: kinds 0, 1, 2, 6, 10, 11, 13 and 16 of app.ui.callbacks.UiEventHandler and its Logger constructor,
// which nothing constructs (the one construction is UiEventHandler(20), SellerSessionController): a drawn circle, a
// MainActivity restart, semantics setters, navigation popUpTo builders. Moved here unchanged.
package app.ui.callbacks

import Gf.SemanticsDefaults
import L5.StyleTokens
import L8.Logger
import V5.DialogAction
import q1.SemanticsModifiers
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import android.app.Activity
import android.content.Intent
import com.midarix.blibli.mta.root.module.main.view.MainActivity
import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment
import app.ui.dialog.ModalDialogHelper as DismissibleDialog
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * Runs one of several UI actions chosen by the selector, on an argument cast without a check to
 * the type that action needs: drawing a circle, restarting MainActivity, setting semantics,
 * dismissing a dialog, returning a dismiss action, or setting navigation options. A wrong argument
 * type therefore throws ClassCastException. Selectors without a case do nothing, and every case
 * but 6 and 10 returns Unit.
 */
class UiEventHandlerUnbuiltKinds(val selector: Int) : Function1<Any?, Any?> {

    /**
     * The logger is not used; the instance acts as selector 1.
     */
    constructor(logger: Logger) : this(1)


    override fun invoke(p1: Any?): Any? {
        when (selector) {
            0 -> {
                p1 as DrawScope
                // The outline is drawn first and the fill second at the same radius, so the fill
                // covers the inner half of the stroke.
                val spacing = p1.toPx(StyleTokens.circleRadius)
                val height = p1.toPx(0.5f)

                // Outlined circle
                p1.drawCircle(
                    color = StyleTokens.circleStrokeColor,
                    radius = spacing,
                    style = Stroke(width = height)
                )
                // Filled circle
                p1.drawCircle(
                    color = StyleTokens.circleFillColor,
                    radius = p1.toPx(StyleTokens.circleRadius)
                )
            }
            1 -> {
                p1 as Activity
                // Any failure while building or starting the intent is logged and not rethrown, so
                // the callback still returns Unit.
                try {
                    val intent = Intent(p1, MainActivity::class.java)
                    intent.putExtra("newIntent", true)
                    intent.putExtra("activeMenu", 4)
                    p1.startActivity(intent)
                } catch (exception: Exception) {
                    Logger.getInstance().error(exception.message, exception)
                }
            }
            2 -> {
                p1 as SemanticsPropertyReceiver
                SemanticsModifiers.setProperty(p1, SemanticsDefaults.defaultValue)
            }
            // This case and case 10 return a value of their own instead of Unit.
            6 -> return SellerWalletWebViewFragment.dismissBiometricDialog((p1 as DismissibleDialog))
            10 -> return DialogAction.DismissAll
            11 -> {
                val builder = p1 as NavOptionsBuilder
                // The inclusive flag also pops the "cncAcceptOrder" entry itself, and
                // launchSingleTop keeps a second copy of the destination off the top of the stack.
                builder.popUpTo("cncAcceptOrder") { p: PopUpToBuilder -> p.inclusive = true }
                builder.launchSingleTop = true
            }
            13 -> {
                val builder = p1 as NavOptionsBuilder
                // Same as case 11, for "cncCompleteOrder".
                builder.popUpTo("cncCompleteOrder") { p: PopUpToBuilder -> p.inclusive = true }
                builder.launchSingleTop = true
            }
            16 -> SemanticsProperties.flagKey.setValue(p1 as SemanticsPropertyReceiver, true)
        }
        return Unit
    }
}
