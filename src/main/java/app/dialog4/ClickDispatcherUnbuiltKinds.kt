// Stays out of the build: kinds 0, 2 and 4 of app.dialog4.ClickDispatcher, which nothing constructs (callers build 1 SimpleMessageDialog, 8 DebugActionBottomSheet, 10 SettlementCallbacks); DismissibleDialog and webview.RecreateWebViewCoroutine are declared nowhere and OrderListFragment has no clearSearch. Moved here unchanged.
package app.dialog4

import android.view.View
import androidx.appcompat.widget.Toolbar
import app.order2.OrderListFragment
import app.util4.AppUtils2
import webview.RecreateWebViewCoroutine

class ClickDispatcherUnbuiltKinds(val target: View.OnCreateContextMenuListener?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val listener = target
        when (kind) {
            0 -> (listener as DismissibleDialog).dismiss()
            2 -> (listener as RecreateWebViewCoroutine).recreate()
            4 -> {
                val fragment: OrderListFragment = listener as OrderListFragment
                fragment.setSearchBarVisible(false)
                // The search bar is hidden first in every case; only when searchVisible is false
                // are the extra and footer toolbars swapped back.
                if (fragment.searchVisible) {
                    fragment.clearSearch()
                } else {
                    // binding is nullable, so clicks arriving after the view is destroyed throw
                    // here.
                    val d = fragment.binding!!
                    AppUtils2.setVisible(d.extraView as Toolbar)
                    AppUtils2.setGone(d.footerView as Toolbar)
                }
            }
        }
    }
}
