/*
 * Turns a receiver-bound function reference into a two-argument function, the branch chosen by
 * kind. Kind 0 treats the receiver as the gallery activity and decides whether an image URL may be
 * selected, returning true or false. Any other kind treats it as a pull-to-refresh state: it
 * starts a refresh when pulled past the threshold, animates the indicator back to zero and returns
 * how much fling velocity it consumed.
 */
package instagram.gallery

import app.imagepicker.ui.ImageSlotAdapter
import com.midarix.blibli.mta.imagepicker.instagramgallery.view.InstagramGalleryActivity
import kotlinx.coroutines.launch
import pullrefresh.IndicatorAnimation
import pullrefresh.PullRefreshState

/**
 * Function reference bound to a receiver: [kind] 0 handles an image selection in the gallery,
 * any other value releases a pull-to-refresh gesture and returns the consumed velocity.
 */
final class GallerySelectionFunction(
    arity: Int,
    receiver: Any,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.a_2(arity, flags, owner, receiver, name, signature), Function2<Any?, Any?, Any?> {

    override fun invoke(p0: Any?, p1: Any?): Any? {
        val bound = this.a
        return when (kind) {
            0 -> {
                val url = p0 as String
                val type = p1 as Int?
                val activity = bound as InstagramGalleryActivity
                // accepted turns false only when type 2 finds the selection full; every other path
                // returns true.
                var accepted = true
                if (type != null) {
                    // Only type 2 checks the maximum here; a null or any other type goes straight
                    // to the activity's addSelectedImage.
                    if (type == 2) {
                        val viewModel = activity.viewModel
                        val selected = viewModel.selectedImages.value as Set<String>?
                        if ((selected ?: emptySet()).size >= viewModel.maxSelection) {
                            val message = activity.getString(2131953159, activity.viewModel.maxSelection)
                            accepted = false
                            val text = message.format()
                            val height = activity.binding.container.height
                            // The message appears for 2000 ms, positioned using the container's
                            // height, and only while the activity is not destroyed.
                            if (!activity.isActivityDestroyed()) {
                                val toast = activity.showSuccessSnackbar(text, 2000L)
                                if (toast != null) {
                                    toast.show(height, null)
                                }
                            }
                        } else {
                            (activity.selectedAdapter.value as ImageSlotAdapter).addImage(url)
                            val viewModel2 = activity.viewModel
                            val selectedImages = viewModel2.selectedImages
                            val current = selectedImages.value as Set<String>?
                            if ((current ?: emptySet()).size < viewModel2.maxSelection) {
                                val latest = selectedImages.value as Set<String>?
                                selectedImages.value = (latest ?: emptySet()) + url
                            }
                        }
                    } else {
                        activity.addSelectedImage(url)
                    }
                } else {
                    activity.addSelectedImage(url)
                }
                accepted
            }
            else -> {
                // Velocity may arrive as any Number and is converted to Float.
                val velocity = (p0 as Number).toFloat()
                val state = bound as PullRefreshState
                var consumed = 0.0f
                // While a refresh is running nothing changes and 0 is consumed.
                if (!state.isRefreshing()) {
                    if (state.getPullDistance() > state.threshold.floatValue) {
                        (state.onRefresh.value as Function0<*>).invoke()
                    }
                    state.scope.launch(block = IndicatorAnimation(state, 0.0f, null))
                    val distance = state.distance
                    // Velocity is consumed only when the indicator had been pulled and the fling
                    // is not negative; e.g. distance 40 with velocity 300 returns 300, while
                    // distance 0 or velocity -300 returns 0.
                    consumed = if (distance.floatValue == 0.0f || velocity < 0.0f) 0.0f else velocity
                    // Reset after it is read, so the next gesture starts from zero.
                    distance.floatValue = 0.0f
                }
                consumed
            }
        }
    }
}
