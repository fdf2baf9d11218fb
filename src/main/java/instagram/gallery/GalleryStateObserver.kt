/*
 * Passes each emission of the view model's images flow to CallbackDispatcher kind 22 while the
 * activity is at least STARTED, restarting collection whenever it becomes STARTED again; the call
 * suspends until the flow completes or the coroutine is cancelled.
 */
package instagram.gallery

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import app.product.ui.CallbackDispatcher
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity

/** Collects the gallery images while the activity is at least started. */
suspend fun observeStartedState(activity: InstagramGalleryActivity) {
    val startedFlow = activity.viewModel.images.flowWithLifecycle(
        activity.lifecycle,
        Lifecycle.State.STARTED,
    )
    val stateObserverLambda = CallbackDispatcher(activity, 22)
    startedFlow.collect(stateObserverLambda)
}
