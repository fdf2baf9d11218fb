package app.product.ui

// The kinds of app.product.ui.MediaGalleryHandler that live code builds (copied from MediaGalleryHandler.kt, which
// stays out): all of them, built by AddEditProductMediaGalleryActivity (0 its video URL's typed text, 1 its image
// lists, 2 the URL's check result, 3 its save button, else the picked images). Only this comment, the imports and
// the names of the activity's members are new (and the remove icon's listener called in a lambda): its image adapter (imageAdapter.submitList / notifyDataSetChanged),
// its binding's fields (the video URL field searchBar, the thumbnail avatarImage), viewModel for getViewModel(),
// the product API's checkYoutubeUrl with rx's applySchedulers for the repository's validateYoutubeUrl and
// applyRetrySchedulers, trackButtonClick for tracker.trackEvent, and kind 0 takes the typed text itself.

import androidx.lifecycle.lifecycleScope
import app.product.edit.ProductImagesBatchProcessor
import app.util4.booleanOrTrue
import com.midarix.blibli.mta.product.model.YoutubeValidationUiModel
import com.midarix.blibli.mta.product.view.AddEditProductMediaGalleryActivity
import kotlinx.coroutines.launch
import app.product.creation.YoutubeUrlValidationCallback
import app.startup2.ImageLoader
import app.util4.setGone
import app.util4.setVisible
import app.validation.isYoutubeUrl
import com.midarix.blibli.mta.R
import rx.applySchedulers

// kind selects which of the bundled callbacks this instance performs
class MediaGalleryHandler(
    val activity: AddEditProductMediaGalleryActivity,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (kind) {
            0 -> {
                val url = o.toString()
                val urlField = activity.binding.searchBar
                // A field in state 3 is reset to state 1 on user typing; when ignoreChange is set
                // the error state is kept.
                if (urlField.getState() == 3 && !activity.ignoreChange) {
                    urlField.setState(1)
                    val string = activity.getString(2131955541)
                    urlField.showHelperText(string)
                    urlField.hideActionIcon()
                    activity.viewModel.resetVideoUrl()
                }
                // Only URLs that pass isYoutubeUrl go to the server; submit stays disabled until
                // the validation result arrives through kind 2.
                if (isYoutubeUrl(url)) {
                    val viewModel = activity.viewModel
                    val callback = viewModel.productRepository.productApi.checkYoutubeUrl(url)
                        .applySchedulers()
                        .subscribeWith(YoutubeUrlValidationCallback(viewModel, url))
                    // The subscription is registered with the view model so it is disposed along
                    // with it.
                    viewModel.addDisposable(callback)
                    activity.setSubmitEnabled(false)
                } else {
                    activity.viewModel.resetVideoUrl()
                    setGone(activity.binding.avatarImage)
                }
                // ignoreChange suppresses the reset for one text change only and is cleared after
                // it.
                if (activity.ignoreChange) {
                    activity.ignoreChange = false
                }
                return Unit
            }
            2 -> {
                val model = o as YoutubeValidationUiModel
                if (model.valid) {
                    val thumbnailUrl = model.thumbnailUrl
                    // A valid result with a blank thumbnail URL leaves the thumbnail unchanged.
                    if (!thumbnailUrl.isBlank()) {
                        val binding = activity.binding
                        setVisible(binding.avatarImage)
                        val thumbnail = binding.avatarImage
                        ImageLoader
                            .loadImage(activity, thumbnailUrl, R.drawable.ic_placeholder_product)
                            .into(thumbnail)
                        binding.searchBar.hideActionIcon()
                    }
                } else {
                    val bToUse = activity.binding
                    // State 3 is the error state that kind 0 clears when the user edits the URL.
                    bToUse.searchBar.setState(3)
                    val string = activity.getString(2131953276)
                    val urlField = bToUse.searchBar
                    urlField.showHelperText(string)
                    urlField.setRemoveIconClickListener { AddEditMediaGalleryLambda(activity, 1)() }
                    urlField.showActionIcon()
                    setGone(bToUse.avatarImage)
                }
                activity.setSubmitEnabled(model.valid)
                return Unit
            }
            3 -> {
                activity.trackButtonClick("saveChanges")
                // The finisher runs only once the lifecycle has reached at least CREATED.
                activity.lifecycleScope.launchWhenCreated {
                    MediaGalleryFinisher(activity).invoke()
                }
                return Unit
            }
            1 -> {
                val list = o as List<com.midarix.blibli.mta.shared.product.model.ProductImageUiModel>?
                activity.imageAdapter.submitList(list)
                activity.imageAdapter.notifyDataSetChanged()
                val value = activity.viewModel.youtubeValidation.value as YoutubeValidationUiModel?
                activity.setSubmitEnabled(booleanOrTrue(value?.valid))
                val viewModel = activity.viewModel
                val maxImages = viewModel.remoteConfigHandler.getMaxProductImages()
                // Throws if the submitted list is null, even though the adapter already accepted
                // it.
                val size = list!!.size
                // Placeholders are built only for editable products; for example 3 images give 4
                // placeholders, which are then put before the images.
                val empty = if (viewModel.getProductUiModel().productEditable) viewModel.createPlaceholderImages(size + 1) else emptyList()
                // Placeholders are added only while the image count is below the limit.
                if (size < maxImages) {
                    viewModel.addPlaceholderImages(empty + list)
                }
                return Unit
            }
            else -> {
                val list = o as List<*>
                // Submit is disabled before batch processing so a second save cannot start
                // meanwhile.
                activity.setSubmitEnabled(false)
                activity.lifecycleScope.launch {
                    @Suppress("UNCHECKED_CAST")
                    activity.ProductImagesBatchProcessor(list as List<String>)
                }
                return Unit
            }
        }
    }
}
