/*
 * Handles dashboard clicks, with kind choosing how the untyped target and argument are cast and
 * used. One class serves the info ticker, a config-change click, a store pick and a clear button
 * on a text field. A kind paired with the wrong target or argument type fails with a
 * ClassCastException at click time.
 */
package app.dashboard

import android.view.View
import app.account.ui.StoreSearchListener
import app.listeners.ConfigChangeListener
import com.midarix.blibli.mta.base.root.core.model.sharedpreference.DashboardInfoTicker
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.user.model.StoreUiModel
import app.dashboard.infosheet.DashboardInfoBottomSheetFragment as DashboardInfoSheets

class DashboardClickListener(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : View.OnClickListener {


    override fun onClick(it: View) {
        val handler = target
        val action = argument
        when (kind) {
            0 -> {
                val page = handler as DashboardWebViewFragment
                val infoTicker = action as DashboardInfoTicker
                // A ticker either opens the info bottom sheet or, otherwise, opens its link in any
                // app that handles ACTION_VIEW.
                if (infoTicker.shouldOpenBottomSheet()) {
                    // The sheet is shown only when a fragment transaction is allowed, so a click
                    // while state is being saved does nothing.
                    if (page.isSafeToDoFragmentTransaction()) {
                        DashboardInfoSheets.newInstance().show(
                            page.parentFragmentManager,
                            "DashboardInfoBottomSheetFragment"
                        )
                    }
                } else {
                    val context = page.context
                    if (context != null) {
                        context.startActivity(
                            android.content.Intent(
                                "android.intent.action.VIEW",
                                android.net.Uri.parse(infoTicker.link ?: "")
                            )
                        )
                    }
                }
            }
            1 -> {
                val dispatcher = handler as ConfigChangeListener
                dispatcher.handleClick(action as () -> Unit)
            }
            2 -> {
                // A null listener makes the click a no-op.
                val listener = handler as StoreSearchListener?
                if (listener != null) {
                    listener.invoke(action as StoreUiModel)
                }
            }
            else -> {
                // The field is cleared before the callback runs, so the callback sees the cleared
                // field.
                val field = handler as Blue3TextField
                field.clearText()
                (action as () -> Unit).invoke()
            }
        }
    }
}
