/*
 * Hides the banner and launches a follow-up coroutine once the result state holds a non-null
 * success flag; a null state or flag does nothing. A true flag launches
 * MultiPickupSelectionViewModel with the host state, context and currentState. Otherwise a
 * non-null message launches BrandLoadMoreViewHolder with that text, and a null message launches
 * nothing.
 */
package app.directreturn.submit

import android.content.Context
import androidx.compose.runtime.MutableState
import app.banner.BannerController
import app.banner.state.Visibility
import app.util4.AppUtils2
import kotlinx.coroutines.CoroutineScope
import r0.X1_2

fun resultHandlerCoroutine(scope: CoroutineScope, resultState: MutableState<Pair<Boolean?, String?>?>, bannerController: BannerController, hostState: X1_2, context: Context, currentState: MutableState<*>) {
    resultState.value?.let {
        it.first?.let { isSuccess ->
            bannerController.setState(Visibility.HIDE)
            if (isSuccess == true) AppUtils2.launchSafely(scope, null, null, null,
                    MultiPickupSelectionViewModel(hostState, context, currentState, null), 15)
            else
                it.second?.let { text ->
                    AppUtils2.launchSafely(scope, null, null, null,
                        BrandLoadMoreViewHolder(hostState, text, null), 15)
                }
        }
    }
}
