/*
 * Captures an Android Context and, by the integer kind, either builds a value from that context or
 * performs an action that needs it. The argument is cast to a different type in each branch
 * without a check, so an argument of the wrong type throws ClassCastException. Branches that only
 * act return Unit.
 */
package app.dashboard.infosheet

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import app.router.LevelRouter
import app.ui.ConfirmDialog
import com.midarix.blibli.mta.root.module.common.view.impl.GeneralFragmentPageActivity

// Callbacks that capture a context; [kind] selects the behaviour.
class ContextActionLambda(val context: Context, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        return when (kind) {
            0 -> {
                // Creates a WebView on the captured context with JavaScript enabled and returns
                // the view itself as the result.
                val view = WebView(context)
                with(view.settings) {
                    javaScriptEnabled = true
                }
                view
            }
            // Maps a delivery type code to a localized label; any other code is returned
            // unchanged, so "X" yields "X".
            1 -> when (val type = p as String) {
                "CUSTOMER_SELF_PICKUP" -> context.getString(2131954886)
                "COURIER" -> context.getString(2131952443)
                else -> type
            }
            // The dialog is dismissed before the contact page starts, which is opened with
            // generalPageMode set to contactUs.
            2 -> {
                (p as ConfirmDialog).dismiss()
                val intent = Intent(context, GeneralFragmentPageActivity::class.java)
                intent.putExtra("generalPageMode", "contactUs")
                context.startActivity(intent)
                Unit
            }
            3 -> {
                val storeLink = p as String
                LevelRouter.openUrl(
                    context,
                    if (!storeLink.startsWith("http", ignoreCase = true)) "https://$storeLink" else storeLink
                )
                Unit
            }
            4 -> {
                // Handles a social media link with the same scheme rule as the store link.
                val socMedLink = p as String
                LevelRouter.openUrl(
                    context,
                    if (!socMedLink.startsWith("http", ignoreCase = true)) "https://$socMedLink" else socMedLink
                )
                Unit
            }
            // Dismisses the dialog, then routes to the dashboard.
            5 -> {
                (p as ConfirmDialog).dismiss()
                LevelRouter.openDashboard(context)
                Unit
            }
            else -> context.getString(p as Int)
        }
    }
}
