// Stays out of the build: nothing constructs these ScannerCallbacks kinds, and they need more than small fixes.
package scanner

import app.order.ui2.PermissionCallback
import app.permission.callback.PermissionResultCallback
import app.syvilia.DetailResultHandler
import app.screen.flow.SettingsCallbackAdapter
import app.settings.callback.SettingsResultCallback
import io.reactivex.Flowable
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

// Kind 8 (Function) and kinds 11, 13, 17-19 (Consumer) of ScannerCallbacks, moved here unchanged (kind 26, which
// app/core/multi/TaggedHolderBuiltKinds.kt builds, is back in ScannerCallbacks).
class ScannerCallbacksUnbuiltKinds(private val delegate: Any, private val kind: Int) {
    @Suppress("UNCHECKED_CAST")
    fun apply(p0: Any): Any? = when (kind) {
        // Kind 8 expects a Flowable and flat-maps each element through a kind 9 wrapper around a
        // SettingsCallbackAdapter built from the delegate.
        8 -> (p0 as Flowable<Any>).flatMap(
            ScannerCallbacks(SettingsCallbackAdapter(delegate as PermissionCallback, 3), 9)
                as Function<Any, Publisher<Any>>
        )
        else -> null
    }

    fun accept(t: Any?) {
        when (kind) {
            11 -> (delegate as SettingsResultCallback).invoke(t)
            13 -> (delegate as PermissionResultCallback).invoke(t)
            17, 18, 19 -> (delegate as DetailResultHandler).invoke(t)
        }
    }
}
