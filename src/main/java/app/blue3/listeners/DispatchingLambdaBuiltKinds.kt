// The kinds of app.blue3.listeners.DispatchingLambda that the program builds (9 CylaRiaListRepository, 14 TooltipPopup,
// 25 AddProductFragment), moved here unchanged; DispatchingLambda.kt, with the kinds nothing builds
// (each of them has errors), stays out whole.
package app.blue3.listeners

import android.view.animation.Animation
import app.bubble.position.TooltipPopup
import app.cylaria.CylaRiaListRepository
import app.order.cancel.toUiModel
import app.promo2.AddProductFragment
import com.midarix.blibli.mta.base.firebase.model.cylaria.CustomerChat

/**
 * One [Function1] shared by many call sites; [kind] selects the behaviour and
 * [target] holds the captured receiver of that call site.
 */
class DispatchingLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    /**
     * Every branch casts p1 and target to the types its call site passes; a kind paired with the
     * wrong argument types fails with ClassCastException, not a silent no-op.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            9 -> {
                val chat = p1 as CustomerChat
                val caller = target as CylaRiaListRepository
                // The cutoff is now minus the configured maximum display age; with a 7-day
                // maximum, chats older than 7 days fall before it.
                val now = System.currentTimeMillis()
                return toUiModel(
                    chat,
                    now - caller.cylaRiaListConfig.getMaxChatDateDisplayedInMillis(),
                    caller.cylaRiaListConfig.highlightedTextLabel,
                    caller.dateFormatter.formatTimestamp(chat.updatedDate)
                )
            }
            14 -> {
                val animation = p1 as Animation
                val popup = target as TooltipPopup
                // The flag is cleared before the callbacks are removed and the popup is dismissed,
                // once the exit animation ends.
                popup.dismissing = false
                popup.removeCallbacks()
                popup.dismiss()
                return Unit
            }
            25 -> {
                val query = p1 as String
                val fragment = target as AddProductFragment
                // The query is ignored; the old results are cleared and the adapter refreshed
                // before a new search runs.
                fragment.products.clear()
                val adapter = fragment.adapter
                if (adapter != null) {
                    adapter.refresh()
                }
                fragment.searchProducts(true)
                return Unit
            }
            // No other kind is built (the rest are in DispatchingLambda.kt, which stays out).
            else -> return Unit
        }
    }
}
