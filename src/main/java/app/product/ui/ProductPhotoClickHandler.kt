/*
 * Runs one of several actions on the product photo editing screen, chosen by the integer given at
 * construction, and takes a single untyped argument. Each branch casts that argument to the type
 * it expects, so an argument of the wrong type throws a cast exception. Branches read and write
 * the host activity's view model, adapters and binding. Some push image lists into the adapters
 * and refresh the empty state and submit button, one lays out the preview and footer for a
 * selection, and others save, delete, set the main image, request media permissions or process a
 * list of strings.
 */
package app.product.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.product.edit.ProductImagesBatchProcessor
import app.product.variant.ProductImageAdapter
import app.startup2.ImageLoader
import app.ui.dialog.ModalDialogHelper
import app.util4.AppUtils2
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.product.view.ProductEditCommonPhotoActivity
import com.midarix.blibli.mta.shared.product.model.ProductImageUiModel
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R
import android.view.ViewGroup

/**
 * Any strategyId outside 0 to 8 falls to the else branch, which treats the argument as the
 * secondary image list.
 */
class ProductPhotoClickHandler(
	private val host: ProductEditCommonPhotoActivity,
	private val strategyId: Int
) : (Any?) -> Unit {

	// strategyId selects which screen action this callback performs.
	override fun invoke(param: Any?) {
		when (strategyId) {
			0 -> {
				val jobName = param as View
				host.logger.logEvent("saveChanges")
				// Saving runs in the host's lifecycle scope, so it is cancelled when that scope
				// ends.
				host.lifecycleScope.launch { SaveImagesCoroutine(host).run() }
			}

			1 -> {
				val list = param as List<ProductImageUiModel>
				val photoAdapter = host.photoAdapterLazy.value as ProductImageAdapter
				photoAdapter.submitList(list)
				val adapter = host.photoAdapterLazy.value as ProductImageAdapter
				val size = list.size
				// Marks every position from 0 up to list.size as changed, so rows rebind on top of
				// whatever submitList dispatches; an empty list gives a count of 0.
				adapter.notifyItemRangeChanged(0, size, null)
				val editorViewModel = host.viewModel
				val flag =
					editorViewModel.hasProductCode() && !editorViewModel.copySelectedImages().isEmpty()
				// Submit is disabled only when there are no images at all and either the product
				// has no code or nothing is selected; for example, no images with a product code
				// and 2 selected images still enables it.
				host.setSubmitEnabled(if (editorViewModel.copyAllImages().isEmpty() && !flag) false else true)

			}

			2 -> {
				val item = param as ProductImageUiModel
				host.logger.logMessage("select image " + item)
				val activityPhotoBinding = host.getBinding()
				if (item.isDefaultImage) {
					AppUtils2.setVisible(activityPhotoBinding.leftLayout)
				} else if (activityPhotoBinding.titleView.getVisibility() == View.VISIBLE) {
					val imageView = activityPhotoBinding.imageView
					activityPhotoBinding.leftLayout.setBackgroundResource(0)
					imageView.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
					val contentView = activityPhotoBinding.root
					// Loads at once only when the root is laid out and no layout is pending;
					// otherwise ImageLayoutLoader is attached and runs on a later layout change.
					if (contentView.isLaidOut() && !contentView.isLayoutRequested()) {
						AppUtils2.setGone(activityPhotoBinding.titleView)
						ImageLoader.loadUrl(imageView, item.imageUri, null)
					} else {
						contentView.addOnLayoutChangeListener(ImageLayoutLoader(activityPhotoBinding, item))
					}
				} else {
					ImageLoader.loadUrl(activityPhotoBinding.imageView, item.imageUri, null)
				}
				// A main image shows the secondary footer action and the badge and hides the
				// tertiary action; any other image gets the reverse.
				if (item.mainImage) {
					AppUtils2.setGone(activityPhotoBinding.footerBinding.tertiary)
					AppUtils2.setVisible(activityPhotoBinding.footerBinding.secondary)
					AppUtils2.setVisible(activityPhotoBinding.badge)
				} else {
					AppUtils2.setVisible(activityPhotoBinding.footerBinding.tertiary)
					AppUtils2.setGone(activityPhotoBinding.footerBinding.secondary)
					AppUtils2.setGone(activityPhotoBinding.badge)
				}
				// Clicks on the left layout are throttled to one per 1000 ms, and the listener is
				// set again on each selection.
				AppUtils2.onThrottledClick(
					activityPhotoBinding.leftLayout,
					1000L,
					PhotoEditorProvider(host, 0),
				)
				val isDefaultImage = item.isDefaultImage
				val isCommonImage = item.commonImage
				// A default image disables all three footer buttons. A common image on a product
				// with a code enables only tertiary. Any other image enables all three.
				if (isDefaultImage) {
					val footerBinding = host.getBinding().footerBinding
					(footerBinding.tertiary as Blue3Button).setEnable(false)
					(footerBinding.quaternary as Blue3Button).setEnable(false)
					(footerBinding.keys as Blue3Button).setEnable(false)
				} else if (isCommonImage && host.viewModel.hasProductCode()) {
					val footerBinding = host.getBinding().footerBinding
					(footerBinding.tertiary as Blue3Button).setEnable(true)
					(footerBinding.quaternary as Blue3Button).setEnable(false)
					(footerBinding.keys as Blue3Button).setEnable(false)
				} else {
					val footerBinding = host.getBinding().footerBinding
					(footerBinding.tertiary as Blue3Button).setEnable(true)
					(footerBinding.quaternary as Blue3Button).setEnable(true)
					(footerBinding.keys as Blue3Button).setEnable(true)
				}
			}

			// Forwards to onItemClicked with true here and with false in branch 4.
			3 -> {
				val item = param as ProductImageUiModel
				host.onItemClicked(item, true)
			}

			4 -> {
				val item = param as ProductImageUiModel
				host.onItemClicked(item, false)
			}

			5 -> {
				val view = param as View
				val editorViewModel = host.viewModel
				val copySelectedImages = editorViewModel.copySelectedImages()
				val copyAllImages = editorViewModel.copyAllImages()
				// The argument order swaps with variantMode. The pair is written back in the
				// matching order: in variant mode first goes to selectedImages and second to
				// allImages, and in the other mode the reverse.
				val mainImageUnmainImagesPair =
					if (editorViewModel.variantMode) editorViewModel.setMainImageFlags(
						copySelectedImages,
						copyAllImages,
					) else editorViewModel.setMainImageFlags(
						copyAllImages,
						copySelectedImages,
					)
				val list = mainImageUnmainImagesPair.first
				val second = mainImageUnmainImagesPair.second
				val variantMode = editorViewModel.variantMode
				val allImages = editorViewModel.allImages
				val selectedImages = editorViewModel.selectedImages
				if (variantMode) {
					selectedImages.setValue(list)
					allImages.setValue(second)
				} else {
					selectedImages.setValue(second)
					allImages.setValue(list)
				}
			}

			6 -> {
				val jobName = param as View
				val mediaPermissionHelper = host.permissionHelper
				// When permissionHelper is null the click does nothing; otherwise DeferredUiAction
				// runs from the permission callback.
				if (mediaPermissionHelper != null) {
					mediaPermissionHelper.requestPermissions { DeferredUiAction(host, true, 0).invoke() }
				}
			}

			7 -> {
				val jobName = param as View
				val editorViewModel = host.viewModel
				val copyAllImages = editorViewModel.copyAllImages()
				val selectedImage = editorViewModel.findSelectedImage(copyAllImages)
				// The main image cannot be deleted. Instead an alert with a single OK button,
				// which dismisses it, is shown and the list stays unchanged.
				if (selectedImage.mainImage) {
					val showAlertDialog = ModalDialogHelper(host, 2, host.getString(R.string.product_cannot_delete_primary_photo_alert_title), host.getString(R.string.product_cannot_delete_primary_photo_alert_message), 1)
					showAlertDialog.setPrimaryButton(host.getString(R.string.product_ok_button)) { it.dismissDialog() }
					showAlertDialog.showDialog(true)
				} else {
					copyAllImages.remove(selectedImage)
					// Only pre-existing images, and only when hasChanges is set, are queued as
					// deleted copies so the deletion can be sent later; new images are simply
					// dropped.
					if (selectedImage.oldImage && editorViewModel.hasChanges) {
						editorViewModel.pendingImages.add(selectedImage.copy(deleted = true))
					}
					// The copy, now without the selected image, replaces allImages so observers
					// see the removal.
					editorViewModel.allImages.setValue(copyAllImages)
				}
			}

			8 -> {
				val list = param as List<String>
				// Submit is disabled before the batch processing is launched in the host's
				// lifecycle scope.
				host.setSubmitEnabled(false)
				val lifecycle = host.lifecycleScope
				lifecycle.launch { host.ProductImagesBatchProcessor(list) }
			}

			else -> {
				val list = param as List<ProductImageUiModel>
				val secondaryAdapter = host.secondaryAdapterLazy.value as ProductImageAdapter
				secondaryAdapter.submitList(list)
				(host.secondaryAdapterLazy.value as ProductImageAdapter).notifyItemRangeChanged(0, list.size, null)
				val isEmpty = list.isEmpty()
				val binding = host.getBinding()
				val contentBinding = binding.contentBinding
				val first = contentBinding.second as RecyclerView
				val third = contentBinding.third as TextView
				// An empty list shows the text view and hides the recycler; a non-empty list does
				// the reverse.
				if (isEmpty) {
					AppUtils2.setVisible(third)
					AppUtils2.setGone(first as View)
				} else {
					AppUtils2.setGone(third)
					AppUtils2.setVisible(first as View)
				}
			}
		}
	}
}
