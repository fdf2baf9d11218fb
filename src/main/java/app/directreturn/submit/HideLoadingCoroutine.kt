/*
 * Reacts to a result pair once its success flag is non-null by hiding the banner and then showing
 * a snackbar: a fixed message on success, or the pair's text on failure.
 */
package app.directreturn.submit

import android.content.Context
import androidx.compose.runtime.MutableState
import app.banner.BannerController
import app.banner.model.Visibility
import app.util4.launchSafely
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.SnackbarHostState
fun hideLoadingCoroutine(scope: CoroutineScope, resultState: MutableState<Pair<Boolean?, String?>?>, bannerController: BannerController, hostState: SnackbarHostState, context: Context) {
    resultState.value?.let {
        it.first?.let { isSuccess ->
            bannerController.setState(Visibility.HIDE)
            // A null state or null flag leaves the banner untouched, while a false flag with null
            // text hides the banner but shows no snackbar.
            if (isSuccess == true) launchSafely(scope,
                    { showMessageCoroutine(hostState, context) })
            else it.second?.let { text ->
                launchSafely(scope, { showTextCoroutine(hostState, text) })
            }
        }
    }
}
