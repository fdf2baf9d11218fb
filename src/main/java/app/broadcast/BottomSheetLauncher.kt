/*
 * Turns a one-argument callback into a coroutine launch. Each instance holds a scope, a
 * BannerController and a fixed branch number. Every invoke casts its argument to BannerContent and
 * starts one of four coroutine bodies in that scope, passing the controller and the content to it.
 * The launch uses the scope's own context and default start, and invoke returns Unit without
 * waiting for the coroutine.
 */
package app.broadcast

import app.banner.BannerContent
import app.banner.BannerController
import app.coroutines.scope.CoroutineContextHolder
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineStart
import kotlin.coroutines.EmptyCoroutineContext
import app.returns.screen.SaveAddressCoroutine
import com.midarix.blibli.mta.returns.view.list.ProductListLoadCoroutine
import com.midarix.blibli.mta.returns.view.list.RefreshReturnCacheSuspend

/** Launches the coroutine that handles the selected bottom sheet type. */
class BottomSheetLauncher(
    val scope: CoroutineContextHolder,
    val uiCallback: BannerController,
    val branch: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        // The cast fails on any argument that is not a BannerContent, including null, and no
        // coroutine is launched in that case.
        val bottomSheetType = p1 as BannerContent
        when (branch) {
            0 -> {
                scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, ClearReturnFilterSuspend(uiCallback, bottomSheetType, null))
                return Unit
            }

            1 -> {
                scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, SaveAddressCoroutine(uiCallback, bottomSheetType, null))
                return Unit
            }

            2 -> {
                scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, RefreshReturnCacheSuspend(uiCallback, bottomSheetType, null))
                return Unit
            }

            else -> {
                // Any branch other than 0, 1 or 2, including a negative one, falls through to the
                // product-list coroutine.
                scope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, ProductListLoadCoroutine(uiCallback, bottomSheetType, null))
                return Unit
            }
        }
    }
}
