// Stays out of the build: nothing constructs these PhoneSettingSwitchFunction kinds, and they need more than small fixes.
package phonesetting

import android.content.SharedPreferences
import scanner.barcode.BarcodeScannerController
import app.bottomsheet.BaseBottomSheetFragment
import com.google.android.gms.internal.mlkit_vision_barcode.zzxa
import java.util.concurrent.ExecutorService
import Np.g_2
import Pp.b_2
import app.state.NavControllerHolder
import app.cache2.ContextProvider

// Kinds 8, 12, 25 and 28 of PhoneSettingSwitchFunction, moved here unchanged.
class PhoneSettingSwitchFunctionUnbuiltKinds(@JvmField val target: Any, @JvmField val kind: Int) : () -> Any? {
    /**
     * Dispatches on kind: each branch casts target to the type its kind expects, so a target of
     * another type throws ClassCastException, and any other kind returns null.
     */
    override fun invoke(): Any? {
        return when (kind) {
            8 -> (target as BarcodeScannerController).let { controller ->
				val executor = controller.executor.value as ExecutorService
				// The fold ORs the listed values into one int, starting from 0, and passes it to
				// b_2 together with the controller's executor.
				b_2(intArrayOf(1, 2, 4, 8, 64, 32, 256, 512, 1024, 2048).fold(0) { acc, c -> acc or c }, executor).let { options ->
					g_2.c().a(Tp.c_2::class.java).let { factory ->
						((factory as Tp.c_2).a.get(options) as Tp.h_2).let { detector ->
							factory.b
							zzxa.zzb(if (Tp.a_2.c()) "barcode-scanning" else "play-services-mlkit-barcode-scanning").let { service ->
								Tp.d_2(options, detector, executor, service)
							}
						}
					}
				}
			}
            12 -> (target as NavControllerHolder).let { holder ->
				holder.navController.j()
				// Returns Unit explicitly, so this branch's value does not depend on what the
				// navigation call returns.
				Unit
			}
            25 -> (target as BaseBottomSheetFragment).let { fragment ->
				val closeAction = fragment.closeAction
				// A set close action replaces dismissal; the sheet dismisses itself only when
				// closeAction is null.
				if (closeAction != null) closeAction.invoke() else fragment.dismiss()
				Unit
}
            // Hands back a new editor and writes nothing; the caller must apply or commit its
            // changes.
            28 -> ((target as ContextProvider).sharedPreferences as SharedPreferences).edit()
            else -> null
        }
    }
}
