/*
 * The media-gallery screen's callback, with kind choosing the job. Kind 0 reacts to edits of the
 * YouTube URL field and kind 2 applies a validation result. Kind 1 shows a new image list, kind 3
 * saves, and any other kind starts batch image processing. Kinds 0 and 2 share the field's state
 * 3: kind 2 sets it on an invalid URL and kind 0 clears it on the next edit. They also share the
 * submit button, which kind 0 disables while a check is pending and kind 2 enables only for a
 * valid URL.
 */
package app.product.ui

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.startup2.ImageLoader
import app.product.edit.ProductImagesBatchProcessor
import app.product.creation.YoutubeUrlValidationCallback
import app.util.applyRetrySchedulers
import app.util.booleanOrTrue
import app.util.setGone
import app.util.setVisible
import app.validation.isYoutubeUrl
import app.widget.TextChangeEvent
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.product.model.YoutubeValidationUiModel
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity
import kotlinx.coroutines.launch

// kind selects which of the bundled callbacks this instance performs
class MediaGalleryHandler(
    val activity: AddEditProductMediaGalleryActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val event = o as TextChangeEvent
                val urlField = activity.getBinding().youtubeUrlField
                // The reset runs only when the field is in the invalid state and the edit was not
                // flagged by ignoreChange. It returns the field to state 1, shows helper text and
                // clears the stored video URL.
                if (urlField.getState() == 3 && !activity.ignoreChange) {
                    urlField.setState(1)
                    val string = activity.getString(2131955541)
                    urlField.showHelperText(string)
                    urlField.hideActionIcon()
                    activity.getViewModel().resetVideoUrl()
                }
                val url = event.value().toString()
                if (isYoutubeUrl(url)) {
                    val viewModel = activity.getViewModel()
                    // A URL that looks like YouTube is checked remotely with retry schedulers. The
                    // subscription is registered with the view model so it can be disposed along
                    // with it.
                    val callback = viewModel.productRepository.api.validateYoutubeUrl(url)
                        .applyRetrySchedulers(viewModel)
                        .subscribeWith(YoutubeUrlValidationCallback(viewModel, url))
                    viewModel.addDisposable(callback)
                    activity.setSubmitEnabled(false)
                } else {
                    // A URL that does not look like YouTube clears the stored video URL and hides
                    // the thumbnail without any remote check.
                    activity.getViewModel().resetVideoUrl()
                    setGone(activity.getBinding().youtubeThumbnail)
                }
                // Clearing ignoreChange after one event means it suppresses the reset for exactly
                // one text change.
                if (activity.ignoreChange) {
                    activity.ignoreChange = false
                }
                return Unit
            }
            1 -> {
                val list = o as List<*>?
                activity.getAdapter().submitImages(list)
                activity.getAdapter().refresh()
                val value = activity.getViewModel().youtubeValidation.value as YoutubeValidationUiModel?
                activity.setSubmitEnabled(booleanOrTrue(value?.valid))
                val viewModel = activity.getViewModel()
                val maxImages = viewModel.imageLimitProvider.maxImages()
                val size = list!!.size
                // Placeholders are built for size + 1 only when the product is editable, and they
                // are prepended ahead of the images. They are added only while size is below the
                // limit. For example, 3 images with a limit of 8 add placeholders built for 4,
                // placed before the 3 images.
                val empty = if (viewModel.getProductUiModel().productEditable) viewModel.buildPlaceholders(size + 1) else emptyList()
                if (size < maxImages) {
                    viewModel.addPlaceholderImages(empty + list)
                }
                return Unit
            }
            2 -> {
                val model = o as YoutubeValidationUiModel
                if (model.valid) {
                    val thumbnailUrl = model.thumbnailUrl
                    // A valid URL with a blank thumbnail changes no views but still enables submit
                    // below.
                    if (!thumbnailUrl.isBlank()) {
                        val binding = activity.getBinding()
                        setVisible(binding.youtubeThumbnail)
                        val thumbnail = binding.youtubeThumbnail
                        ImageLoader
                            .loadImage(activity, thumbnailUrl, R.drawable.ic_placeholder_product)
                            .into(thumbnail)
                        binding.youtubeUrlField.hideActionIcon()
                    }
                } else {
                    val bToUse = activity.getBinding()
                    // State 3 marks the field for the reset in kind 0. The remove icon's listener
                    // is an AddEditMediaGalleryLambda of kind 1.
                    bToUse.youtubeUrlField.setState(3)
                    val string = activity.getString(2131953276)
                    val urlField = bToUse.youtubeUrlField
                    urlField.showHelperText(string)
                    urlField.setRemoveIconClickListener(AddEditMediaGalleryLambda(activity, 1))
                    urlField.showActionIcon()
                    setGone(bToUse.youtubeThumbnail)
                }
                activity.setSubmitEnabled(model.valid)
                return Unit
            }
            3 -> {
                val view = o as View
                activity.tracker.trackEvent("saveChanges")
                // The finisher runs in the lifecycle scope only once the activity is at least
                // created.
                activity.lifecycleScope.launchWhenCreated {
                    MediaGalleryFinisher(activity).run()
                }
                return Unit
            }
            else -> {
                val list = o as List<*>
                // Submit is disabled before the batch processor starts on the list.
                activity.setSubmitEnabled(false)
                activity.lifecycleScope.launch {
                    ProductImagesBatchProcessor(list, activity).run()
                }
                return Unit
            }
        }
    }
}
