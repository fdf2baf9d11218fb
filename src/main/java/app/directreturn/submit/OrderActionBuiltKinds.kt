package app.directreturn.submit

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.midarix.blibli.mta.order.detail.view.AlteZaDetailActivity

// The kind of OrderAction that the program builds (1: app/settlement/ui/CallTarget.kt); the secondary constructors
// and the other kinds stay in OrderAction.kt, which stays out (nothing live builds them).
/**
 * Click action shared by several order and return screens. [kind] selects the action;
 * the captured values are interpreted per action.
 */
class OrderAction(
    @JvmField val receiver: Any?,
    @JvmField val subject: Any?,
    @JvmField val detail: Any?,
    @JvmField val extra: Any?,
    @JvmField val callback: Any?,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : () -> Unit {

    /**
     * Each branch casts the captured values to the types its own constructor stored, so a value
     * built for one kind and run under another fails with a ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // Kind 3 comes from the seller chat constructor, kind 4 from the discussion answer
        // constructor and kind 2 from the call permission constructor. Kinds 0, 1 and every other
        // value rely on the primary constructor.
        when (kind) {
            1 -> {
                // Launching AlteZaDetailActivity from here needs an Activity, not just any
                // Context.
                val activity: Context = receiver as Activity
                val intent = Intent(activity, AlteZaDetailActivity::class.java)
                // Each extra is cast as nullable, so a missing value is put as a null extra
                // instead of failing the cast.
                intent.putExtra("packageId", subject as String?)
                intent.putExtra("orderNo", detail as String?)
                intent.putExtra("orderItemNo", extra as String?)
                intent.putExtra("orderStatus", callback as String?)
                intent.putExtra("settlementCode", state as String?)
                activity.startActivity(intent)
            }
        }
    }
}
