/*
 * Routes many separate callbacks of the add/edit product screen through one function object. Each
 * instance holds the activity and a kind number, and invoke casts its argument to the type that
 * kind expects before acting on the activity, its view model, a dialog or the router. The kinds
 * cover text-field listeners, description counting, category recommendation loading and selection,
 * the submit result, dialog buttons that navigate and finish, saving a draft and the final submit
 * check. Passing a value of the wrong type for a kind throws ClassCastException.
 */
package app.product.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.ContentLayoutBinding
import app.remoteconfig.UrlConfigProvider
import app.form.buildPostSubmitDialog
import app.router.LevelRouter
import app.returns.ReturnComposeUtils
import app.startup4.StartupFactory
import app.status.ProductSubmissionStatus
import announcement.ErrorTrackerFactory
import app.ui.binding2.SectionRowBinding
import app.ui.dialog.ModalDialogHelper
import app.util.transformWith
import app.util4.setGone
import app.util4.setVisibilityOrGone
import app.util4.setVisible
import app.util4.toBooleanOrFalse
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.product.model.CategoryRecommendationUiModel
import com.midarix.blibli.mta.product.view.AddEditProductActivity
import com.midarix.blibli.mta.shared.product.model.AddEditProductUiModel
import com.midarix.blibli.mta.shared.product.model.productcreation.CategoryUiModel
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

/**
 * Any kind outside 0 to 28 falls to the else branch, which expects a Boolean; every branch except
 * kind 2 returns Unit.
 */
internal class AddEditActionHandler(
    private val activity: AddEditProductActivity,
    private val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val field = value as Blue3TextField
                activity.lifecycleScope.b { app.product.ui.ShowCategorySheetCoroutine() }
            }
            1 -> {
                val field = value as Blue3TextField
                // The category-changed flag becomes true only when the field's edit text is empty;
                // the field state is then reset with false before the product name is validated
                // again.
                activity.isCategoryChanged = field.editText.text.isEmpty()
                activity.updateFieldState(field, false)
                activity.validateProductName()
            }
            2 -> {
                val text = value as CharSequence
                activity.updateDescriptionCount(text.length)
                // Returns the same text it received, so the caller gets its input back; for
                // example "abc" sets the count to 3 and returns "abc".
                return text
            }
            3 -> {
                val dialog = value as ModalDialogHelper
                AddEditProductActivity.onDiscardDialogResult(activity, dialog)
            }
            4 -> {
                val hasDraft = value as Boolean
                val content = activity.viewBinding.content as ContentLayoutBinding
                // True shows the loading frame and hides the recommendation list; false only hides
                // the loading frame and leaves the list as it was.
                if (hasDraft) {
                    content.flProductRecommendationLoading.setVisible()
                    content.llProductRecommendation.setGone()
                } else {
                    content.flProductRecommendationLoading.setGone()
                }
            }
            5 -> {
                val count = value as Int
                activity.viewBinding.content.fifthText.text =
                    activity.resources.getQuantityString(2131820562, count, count)
                activity.hideSpecificationSection()
            }
            6 -> {
                val items = value as List<*>
                val hasItems: Boolean = items.isNotEmpty()
                // The placeholder is shown only when the list has items; the dialog's list is then
                // cleared before adding, so no earlier entries remain.
                activity.viewBinding.content.placeholderState.root.setVisibilityOrGone(hasItems)
                activity.loadingDialog.items.apply { clear(); addAll(items) }
            }
            7 -> {
                val pair = value as Pair<*, *>
                val success: Boolean = pair.second as Boolean
                val recommendation = pair.first as CategoryRecommendationUiModel
                val dialog = activity.loadingDialog
                // The pair carries the recommendation first and a success flag second. On success
                // a category is built from the recommendation's code, name and id and bound. If
                // the recommendation's id equals the current recommendation state, the dialog gets
                // an empty recommendation. On failure the recommendation is put back into the
                // dialog and an error is shown. Both paths end loading.
                if (success) {
                    val id = recommendation.id
                    val code = recommendation.code
                    val name = recommendation.name
                    val category = CategoryUiModel(code, name, null, null, id, false, false, null, false, 492, null)
                    activity.bindCategory(category, true)
                    // The cast of recommendationState.value throws if that state holds null.
                    if (recommendation.id == (activity.recommendationState.value as CategoryRecommendationUiModel).id) {
                        dialog.setRecommendation(CategoryRecommendationUiModel())
                    }
                    dialog.setLoading(false)
                } else {
                    dialog.setRecommendation(recommendation)
                    activity.showError(activity.getString(2131953262))
                    dialog.setLoading(false)
                }
            }
            8 -> {
                val count = value as String?
                if (count != null) {
                    val content = activity.viewBinding.content as ContentLayoutBinding
                    val divider = content.dividerView as SectionRowBinding
                    divider.root.setVisible()
                    divider.titleView.text =
                        String.format(activity.getString(2131952207), count)
                } else {
                    val content = activity.viewBinding.content as ContentLayoutBinding
                    (content.dividerView as SectionRowBinding).root.setGone()
                }
            }
            9 -> {
                val result = value as String
                val act = activity
                // The result "none" finishes the screen with RESULT_OK and a message under the
                // "successMessage" extra. Any other result builds a post-submit dialog from the
                // current state and then asks the feedback controller for the "PRODUCT_EDIT"
                // survey.
                if (result == "none") {
                    val resultIntent = Intent()
                    resultIntent.putExtra("successMessage", act.getString(2131952236))
                    act.setResult(Activity.RESULT_OK, resultIntent)
                    act.finish()
                } else {
                    val model = act.viewModel.getAddEditState().value as AddEditProductUiModel
                    val MasterProduct = model.productInformationUiModel.syncToMasterProduct
                    val enableEdit = model.productSpecificationShippingUiModel.enableEdit
                    val loginSession = act.loginSessionRepository
                    val productCode = model.productCode
                    val postSubmitDialog = buildPostSubmitDialog(act, result, MasterProduct, enableEdit, loginSession, productCode)
                    postSubmitDialog.showDialog(false)
                    val sellerFeedbackController = act.sellerFeedbackController
                    val screenName = act.screenName
                    sellerFeedbackController.showSurveyForKey(act, screenName, "PRODUCT_EDIT")
                }
                // Pending errors are cleared on both paths, after the screen has finished or the
                // dialog has been shown.
                val tracker = act.errorTrackerController as ErrorTrackerFactory
                tracker.pendingErrors.clear()
            }
            10 -> {
                val isDraft = value as Boolean
                // A false value does nothing here.
                if (isDraft) activity.updatePickupSection()
            }
            11 -> {
                val dialog = value as ModalDialogHelper
                // Kind 11 disables price and stock before dismissing. Kind 12 dismisses,
                // re-enables them and then reloads the product data.
                activity.priceStockState.setEnabled(false)
                dialog.dismissDialog()
            }
            12 -> {
                val dialog = value as ModalDialogHelper
                dialog.dismissDialog()
                activity.priceStockState.setEnabled(true)
                activity.loadProductData()
            }
            13 -> {
                val dialog = value as ModalDialogHelper
                // Opens main tab 0 and closes this screen; kinds 21, 14, 18 and 23 follow the same
                // pattern with tab 4 or with initialize.
                LevelRouter.openMainTab(activity, 0)
                activity.finish()
            }
            14 -> {
                val dialog = value as ModalDialogHelper
                LevelRouter.initialize(activity)
                activity.finish()
            }
            15 -> {
                val dialog = value as ModalDialogHelper
                activity.finish()
            }
            16 -> {
                val dialog = value as ModalDialogHelper
                activity.finish()
            }
            17 -> {
                val dialog = value as ModalDialogHelper
                // The terms URL from remote config is parsed and opened as a deep link before this
                // screen finishes; kind 22 does the same.
                val uri = Uri.parse((activity.urlRemoteConfigRepository as UrlConfigProvider).getTermsUrl())
                ReturnComposeUtils.launchDeepLink(activity, uri)
                activity.finish()
            }
            18 -> {
                val dialog = value as ModalDialogHelper
                LevelRouter.initialize(activity)
                activity.finish()
            }
            19 -> {
                // The Boolean is only cast and its value is not read, so the specification section
                // is hidden either way.
                value as Boolean
                activity.hideSpecificationSection()
            }
            20 -> {
                val field = value as Blue3TextField
                activity.lifecycleScope.b { app.product.ui.ShowBrandSuggestionCoroutine() }
            }
            21 -> {
                val dialog = value as ModalDialogHelper
                val view = ProductSubmissionStatus.ACTIVE
                LevelRouter.openMainTab(activity, 4)
                activity.finish()
            }
            22 -> {
                val dialog = value as ModalDialogHelper
                val uri = Uri.parse((activity.urlRemoteConfigRepository as UrlConfigProvider).getTermsUrl())
                ReturnComposeUtils.launchDeepLink(activity, uri)
                activity.finish()
            }
            23 -> {
                val dialog = value as ModalDialogHelper
                LevelRouter.initialize(activity)
                activity.finish()
            }
            24 -> {
                val field = value as Blue3TextField
                // The action icon and field state change only when the text differs from the
                // stored product name. The count, the category flag and name validation always
                // run.
                if (activity.viewModel.addEditProductModel.addEditProductUiModel.productInformationUiModel.productName != field.text) {
                    field.setActionIcon(2131233055)
                    activity.updateFieldState(field, false)
                }
                activity.updateDescriptionCount(field.text.length)
                activity.isCategoryChanged = field.editText.text.isEmpty()
                activity.validateProductName()
            }
            25 -> {
                val dialog = value as ModalDialogHelper
                activity.viewModel.setCncEnabled(true)
                dialog.dismissDialog()
            }
            26 -> {
                val view = value as View
                activity.lifecycleScope.launch { app.product.ui.ProductFormValidationJob() }
            }
            27 -> {
                val view = value as View
                // The save is tracked before saveAndExit runs. The activity is passed through a
                // WeakReference, so the controller does not keep it strongly reachable.
                AddEditProductActivity.trackSaveAction(activity, "Save draft", false, 6)
                val controller = activity.productDraftController
                controller.saveAndExit(
                    activity.viewModel.isMppEnabled(),
                    activity.isLoadedFromDraft,
                    WeakReference(activity)
                )
            }
            28 -> {
                val view = value as View
                val vm = activity.viewModel
                val originalModel: AddEditProductUiModel? =
                    if (vm.editMode || vm.needsCorrection) vm.addEditProductModel.getSafeOriginalAddEditProductUiModel() else null
                val model = vm.getAddEditState().value as AddEditProductUiModel
                val mppEnabled = vm.isMppEnabled()
                // Restricted keywords are transformed and stored on the shipping repository before
                // isProductValid is called on that same repository.
                val attributes = vm.addEditProductModel.restrictedKeywords.transformWith(StartupFactory(18)) as List<*>
                val repository = vm.shippingRepository
                repository.quaternary = attributes

                // True when the edit matches the original product in information, attributes, media and shipping
                var unchanged = originalModel != null &&
                    model.productInformationUiModel.toString() == originalModel.productInformationUiModel.toString() &&
                    model.productSpecificationShippingUiModel.specificationAttributes.map { it.attributeValues.firstOrNull()?.value }
                        .let { values ->
                            val originalValues = originalModel.productSpecificationShippingUiModel.specificationAttributes
                                .map { it.attributeValues.firstOrNull()?.value }
                            // Compares the first value of each attribute by position. getOrNull
                            // yields null past the end of the original list, so current [a, null]
                            // against original [a] still counts as equal, and any extra original
                            // entries are not looked at.
                            values.withIndex().all { (index, text) -> originalValues.getOrNull(index) == text }
                        } &&
                    model.mediaGalleryUiModel.videoUrl == originalModel.mediaGalleryUiModel.videoUrl &&
                    model.mediaGalleryUiModel.images.value.map { it.imageUri }.let { images ->
                        val originalImages = originalModel.mediaGalleryUiModel.images.value.map { it.imageUri }
                        // The image comparison ignores order: [x, y] against [y, x] matches,
                        // because the sizes are equal and every original URI is present.
                        originalImages.size == images.size && images.containsAll(originalImages)
                    } &&
                    model.productSpecificationShippingUiModel.toProductShippingUiModel().toString() == originalModel.productSpecificationShippingUiModel.toProductShippingUiModel().toString() &&
                    !model.productSpecificationShippingUiModel.pickUpPointUpdated

                // An unchanged edit skips validation and is treated as not valid, so it takes the
                // refresh branch instead of submitting.
                val valid = if (unchanged) false else {
                    repository.isProductValid(model, mppEnabled.toBooleanOrFalse())
                }
                // A valid product opens the description sheet and tracks "Submit".
                if (valid) {
                    activity.showDescriptionSheet(true)
                    AddEditProductActivity.trackSaveAction(activity, "Submit", true, 4)
                } else {
                    activity.lifecycleScope.launch { app.product.ui.AddEditProductRefresh() }
                }
            }
            else -> {
                // The flag update runs in the view model's scope. The activity then clears name
                // focus, attaches new focus listeners to the third field and scrolls back to the
                // top.
                val flag = value as Boolean
                val vm = activity.viewModel
                vm.viewModelScope.launch { vm.FlagUpdateCoroutine(flag) }
                activity.clearProductNameFocus()
                val field = activity.viewBinding.content.thirdView as Blue3TextField
                field.setFocusListeners(ProductDefaultsSupplier(0), ProductAddVariantAction(activity, false, field))
                val scroll = activity.viewBinding.scrollView
                scroll.scrollTo(0, 0)
            }
        }
        return Unit
    }
}
