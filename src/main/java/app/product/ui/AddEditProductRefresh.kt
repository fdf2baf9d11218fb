/*
 * Re-checks every section of the add/edit product form against a snapshot of the current UI model,
 * then shows or hides each section's error texts and status icons. As each check fails, it writes
 * that section's container top into a shared offset. The checks run in this order: shipping,
 * checkValidationCompleted, pickup point, description and specifications, media. A later failure
 * overwrites an earlier one, so the last failing check decides the scroll target. The one
 * exception is basic information (name, brand, category), which forces the offset to 0. Finally it
 * refreshes the activity's section states and posts the scroll to the scroll view.
 */
package app.product.ui

import databinding.ActivityAddEditProductBinding.ProductInformationSection as ProductInformationSectionBinding
import databinding.ActivityAddEditProductBinding.PickupPointSection as PickupPointSectionBinding
import databinding.ActivityAddEditProductBinding.DetailRow as SectionHeaderBinding
import databinding.ActivityAddEditProductBinding.ShippingSection as ShippingSectionBinding
import databinding.ActivityAddEditProductBinding.DetailRow as UspHeaderBinding
import databinding.ActivityAddEditProductBinding.ProductMediaSection as MediaSectionBinding
import databinding.ActivityAddEditProductBinding.ProductDetailSection as DescriptionSectionBinding
import app.util.UiUtils
import app.product.mapper.validateRequiredAttributes
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.StateFlow
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Re-validates every section of the product form and scrolls to the first one that needs attention.
 */
class AddEditProductRefresh(val viewActivity: AddEditProductActivity) {
    suspend fun refresh() {
        val activity = this.viewActivity
        // Takes the flow's value once, so the whole refresh works on this single snapshot and does
        // not see model changes made while it runs.
        val uiModel = (activity.viewModel.observeAddEditProduct() as StateFlow<*>).value as AddEditProductUiModel
        val binding = activity.viewBinding
        // Holds the scroll target, starting at 0, and is the same object handed to
        // DelayedScrollRunnable at the end, so it carries the last value written below.
        val scrollOffset = Ref.IntRef()
        val informationSection = binding.productInformationSection as ProductInformationSectionBinding
        val nameField = informationSection.productNameField as Blue3TextField
        val nameText = nameField.editText.text
        // Only null or zero length counts as empty; a name of two spaces passes this check.
        val nameEmpty = nameText == null || nameText.length == 0
        val brandField = informationSection.brandField as Blue3TextField
        val brandText = brandField.editText.text
        val brandEmpty = brandText == null || brandText.length == 0
        val categoryField = informationSection.categoryField as Blue3TextField
        val categoryText = categoryField.editText.text
        val categoryEmpty = categoryText == null || categoryText.length == 0
        val hasRestrictedName = !activity.findRestrictedKeywords(nameText.toString()).isEmpty()
        val productInformationUiModel = uiModel.productInformationUiModel
        // The second argument is each field's disabled flag from the model; the name field always
        // gets false.
        activity.validateRequiredField(nameField, false)
        activity.validateRequiredField(brandField, productInformationUiModel.brand.disabled)
        activity.validateRequiredField(categoryField, productInformationUiModel.categoryUiModel.disabled)
        // Every later section check either keeps this value or replaces it with its own container
        // top.
        var marginTop = scrollOffset.element
        val shippingValid = activity.isShippingValid()
        val shippingSection = binding.shippingSection as ShippingSectionBinding
        UiUtils.setTextVisible(shippingSection.errorText as TextView, !shippingValid)
        val shippingIcon = shippingSection.statusIcon as ImageView
        UiUtils.show(shippingIcon)
        activity.setStatusIcon(shippingIcon, shippingValid)
        val shippingFilled = activity.hasShippingData(uiModel.productSpecificationShippingUiModel)
        val shippingContainer: View = shippingSection.container
        // Shipping with no data scrolls to the shipping container without raising
        // isShippingErrorVisible; only filled but invalid shipping sets that flag.
        if (!shippingFilled) {
            marginTop = shippingContainer.top
        } else if (!shippingValid) {
            marginTop = shippingContainer.top
            activity.isShippingErrorVisible = true
        }
        scrollOffset.element = marginTop
        // The offset gathered so far goes into checkValidationCompleted, and the value it returns
        // replaces it before the pickup point check.
        scrollOffset.element = AddEditProductActivity.checkValidationCompleted(activity, binding, uiModel, marginTop)
        marginTop = scrollOffset.element
        val shipping = uiModel.productSpecificationShippingUiModel
        // Multi pickup point sellers are checked against their FBB pickup points
        val pickupPointMissing =
            if (activity.loginSessionRepository.isFbbSeller() &&
                activity.loginSessionRepository.preferences.getBoolean("mppEnabled", false)
            ) {
                // Counts as missing only when both FBB fields are null; one set field is enough.
                // An FBB seller whose mppEnabled preference is false falls to the regular fields
                // below.
                shipping.distinctFbbPickupPoints == null && shipping.fbbPickupPoint == null
            } else {
                shipping.pickupPoint == null && shipping.distinctPickupPoints == null
            }
        if (pickupPointMissing) {
            marginTop = (binding.pickupPointSection as PickupPointSectionBinding).pickupPointContainer.top
        }
        scrollOffset.element = marginTop
        val description = uiModel.productInformationUiModel.description
        val uniqueSellingPoint = uiModel.productInformationUiModel.uniqueSellingPoint
        // Empty description is an error only when the activity says it is not optional; restricted
        // keywords are an error either way.
        val descriptionMissing = UiUtils.isNullOrEmpty(description) && !activity.isDescriptionOptional()
        val descriptionClean = activity.findRestrictedKeywords(description).isEmpty()
        val uniqueSellingPointClean = activity.findRestrictedKeywords(uniqueSellingPoint).isEmpty()
        val hasRestrictedUniqueSellingPoint = !uniqueSellingPointClean
        val specificationsValid = validateRequiredAttributes(shipping.specificationAttributes)
        val specificationsInvalid = !specificationsValid
        val dimensionsValid = activity.validateProductDimensions(uiModel)
        val currentBinding = activity.viewBinding
        val descriptionSection = currentBinding.productDetailSection as DescriptionSectionBinding
        val descriptionHeader = descriptionSection.descriptionRow as SectionHeaderBinding
        val descriptionError = descriptionHeader.errorText
        UiUtils.setVisible(descriptionError, descriptionMissing || !descriptionClean)
        // Chooses between two resource texts, with the restricted-keyword case taking priority;
        // the text is set even when the error view stays hidden.
        val errorText: CharSequence = if (!descriptionClean) {
            descriptionError.resources.getText(2131954647)
        } else {
            descriptionError.resources.getText(2131953654)
        }
        descriptionError.text = errorText
        // The status icons here are only ever shown, never hidden, by this method.
        if (descriptionMissing || !descriptionClean) {
            UiUtils.show(descriptionHeader.statusIcon)
        }
        val specificationHeader = descriptionSection.specificationRow as SectionHeaderBinding
        UiUtils.setVisible(specificationHeader.errorText, specificationsInvalid)
        if (!specificationsValid) {
            UiUtils.show(specificationHeader.statusIcon)
        }
        UiUtils.setVisible(
            (descriptionSection.uniqueSellingPointRow as UspHeaderBinding).errorText as TextView,
            hasRestrictedUniqueSellingPoint
        )
        activity.updateNoteSection(uiModel)
        // Invalid dimensions also send the scroll to the detail section, although no dimension
        // error view is toggled here.
        if (descriptionMissing || !specificationsValid || !dimensionsValid || !descriptionClean || !uniqueSellingPointClean) {
            marginTop = (binding.productDetailSection as DescriptionSectionBinding).root.top
        }
        scrollOffset.element = marginTop
        // Media passes if either images or the video URL are valid. With invalid images and a
        // valid video, the image error text and icon still show, but isImageError stays unset and
        // the scroll target does not move.
        val mediaValid = uiModel.mediaGalleryUiModel.areImagesValid() || uiModel.mediaGalleryUiModel.videoUrlValid
        val imagesInvalid = !uiModel.mediaGalleryUiModel.areImagesValid()
        UiUtils.setVisible((binding.productMediaSection as MediaSectionBinding).imageErrorText as TextView, imagesInvalid)
        val mediaSection = binding.productMediaSection as MediaSectionBinding
        val mediaIcon = mediaSection.imageStatusIcon as ImageView
        UiUtils.setVisible(mediaIcon, imagesInvalid)
        activity.setStatusIcon(mediaIcon, uiModel.mediaGalleryUiModel.areImagesValid())
        if (!mediaValid) {
            activity.isImageError = true
            marginTop = mediaSection.mediaContainer.top
        }
        scrollOffset.element = marginTop
        // Missing or restricted basic information sends the user back to the top
        if (brandEmpty || nameEmpty || categoryEmpty || hasRestrictedName) {
            // Overrides any offset set above; for example, an empty name together with invalid
            // media still scrolls to 0.
            scrollOffset.element = 0
        }
        // These refreshes run after isShippingErrorVisible and isImageError may have been set
        // above.
        activity.refreshInformationState()
        activity.refreshShippingState()
        activity.refreshMediaState()
        (binding.scrollView as ScrollView).post(DelayedScrollRunnable(0, 250L, binding, scrollOffset))
    }
}
