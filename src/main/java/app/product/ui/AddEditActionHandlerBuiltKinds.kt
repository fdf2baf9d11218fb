/*
 * Turns one-argument callbacks from the add/edit product form into actions on
 * AddEditProductActivity, and the kind chosen at construction selects the branch. Field events
 * validate the product name and category and update the name counter. Recommendation, draft and
 * count results toggle the recommendation section, the brand info line and the screen state's
 * non-blocking loading. Button clicks launch coroutines in the activity's lifecycle scope, save a
 * draft, or compare the edit with the original product before submitting. Submission results
 * either finish the activity or show the post-submit dialog and the survey.
 */
package app.product.ui

// The kinds of app.product.ui.AddEditActionHandler that live code builds (copied unchanged from
// AddEditActionHandler.kt, which stays out: its other kinds are built by nothing live): 0-10, 20 and 26-28 from
// AddEditProductActivity, 19 and 24 from ProductActivityActionBuiltKinds (cases 6 and 3, which name this class
// ProductActivityCallback). Only this comment, the imports and kinds 4-9 and 19's reads of the form's named
// views, its screen state and its members under their live names are new.

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import baseview.BaseView
import app.product.mapper.buildPostSubmitDialog
import app.startup4.StartupFactory
import announcement.ErrorTrackerFactory
import app.ui.dialog.ModalDialogHelper
import app.util4.orElse as transformWith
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
 * Each instance runs only the branch that matches its kind; a kind with no branch does nothing and
 * returns Unit.
 */
internal class AddEditActionHandler(
    private val activity: AddEditProductActivity,
    private val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The value must already have the type that its kind's branch casts to; a mismatch throws
     * ClassCastException before any side effect.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val field = value as Blue3TextField
                // launchWhenCreated starts the category sheet only once the activity is at least
                // CREATED, and suspends it while the activity is below that state.
                activity.lifecycleScope.launchWhenCreated { app.product.ui.ShowCategorySheetCoroutine(activity).invoke() }
            }
            1 -> {
                val field = value as Blue3TextField
                // An empty field sets the category-changed flag; any text clears it, so "Shoe"
                // sets it to false.
                activity.isCategoryChanged = field.editText.text.isEmpty()
                activity.validateRequiredField(field, false)
                activity.validateProductNameKeywords()
            }
            2 -> {
                val text = value as CharSequence
                // The counter gets the character count: "Red shoe" gives 8.
                activity.updateProductNameCounter(text.length)
                // Only this kind hands back a value, the same text it received.
                return text
            }
            3 -> {
                val dialog = value as ModalDialogHelper
                activity.onLeaveDialogConfirmed(dialog)
            }
            4 -> {
                val hasDraft = value as Boolean
                // The recommendation list is the form's recommendation section, its loading frame the screen state's
                // non-blocking loading (which dims that section).
                val recommendationSection = activity.viewBinding.productInformationSection.recommendationSection
                // A draft turns on non-blocking loading and hides the recommendations. Without a
                // draft, loading stops but the section's visibility is left for kind 6 to set.
                if (hasDraft) {
                    activity.screenState.setNonBlockingLoading(true)
                    recommendationSection.root.setGone()
                } else {
                    activity.screenState.setNonBlockingLoading(false)
                }
            }
            5 -> {
                // The count line's plural form is chosen by count and the count is formatted into
                // it, so 1 and 3 may read differently; the name suggestions are hidden afterwards.
                val count = value as Int
                // The count line is the specification row's error line.
                activity.viewBinding.productDetailSection.specificationRow.errorText.text =
                    activity.resources.getQuantityString(2131820562, count, count)
                activity.hideProductNameSuggestions()
            }
            6 -> {
                val items = value as List<*>
                val hasItems: Boolean = items.isNotEmpty()
                // Visibility follows the whole list: an empty emission hides the section and any
                // item shows it. Items that are not CategoryRecommendationUiModel still count
                // here, but they are dropped from the screen's list.
                activity.viewBinding.productInformationSection.recommendationSection.root.setVisibilityOrGone(hasItems)
                // The dialog's list (the recommendation section's list in the screen state) is cleared and refilled
                // so it mirrors the latest emission instead of accumulating.
                activity.screenState.recommendations.apply { clear(); addAll(items.filterIsInstance<CategoryRecommendationUiModel>()) }
            }
            7 -> {
                // The pair is (recommendation, success), and either branch ends the non-blocking
                // loading.
                val pair = value as Pair<*, *>
                val success: Boolean = pair.second as Boolean
                val recommendation = pair.first as CategoryRecommendationUiModel
                // The recommendation dialog's state is the screen state (loading) and the activity's recommendation.
                val dialog = activity.screenState
                if (success) {
                    val id = recommendation.id
                    val code = recommendation.code
                    val name = recommendation.name
                    // The chosen recommendation becomes the form's category, with its code, name
                    // and id carried over.
                    val category = CategoryUiModel(categoryCode = code, categoryName = name, categoryId = id)
                    activity.bindCategory(category, true)
                    // If the applied recommendation has the id of the one held as current, that
                    // holder is reset to an empty model; a different id leaves it as it is.
                    if (recommendation.id == (activity.categoryRecommendation.value as CategoryRecommendationUiModel).id) {
                        activity.categoryRecommendation.value = CategoryRecommendationUiModel()
                    }
                    dialog.setNonBlockingLoading(false)
                } else {
                    // On failure the recommendation is kept as current and an error is shown.
                    activity.categoryRecommendation.value = recommendation
                    activity.showError(activity.getString(2131953262))
                    dialog.setNonBlockingLoading(false)
                }
            }
            8 -> {
                // A null count hides the info line; any string is passed to String.format with the
                // template, and the result is shown.
                val count = value as String?
                if (count != null) {
                    // The count row is the brand's info line.
                    val divider = activity.viewBinding.productInformationSection.brandInfoText
                    divider.setVisible()
                    divider.text =
                        String.format(activity.getString(2131952207), count)
                } else {
                    activity.viewBinding.productInformationSection.brandInfoText.setGone()
                }
            }
            9 -> {
                val result = value as String
                val act = activity
                // The literal "none" ends the screen with RESULT_OK and a success message extra;
                // any other result is passed to the post-submit dialog.
                if (result == "none") {
                    val resultIntent = Intent()
                    resultIntent.putExtra("successMessage", act.getString(2131952236))
                    act.setResult(Activity.RESULT_OK, resultIntent)
                    act.finish()
                } else {
                    val model = act.viewModel.observeAddEditProduct().value as AddEditProductUiModel
                    // The dialog is built from the current observed model's master-sync flag, edit
                    // flag and product code, together with the login session.
                    val MasterProduct = model.productInformationUiModel.syncToMasterProduct
                    val enableEdit = model.productSpecificationShippingUiModel.enableEdit
                    val loginSession = act.loginSessionRepository
                    val productCode = model.productCode
                    val postSubmitDialog = buildPostSubmitDialog(act, result, MasterProduct, enableEdit, loginSession, productCode)
                    postSubmitDialog.showDialog(false)
                    val sellerFeedbackController = act.sellerFeedbackController
                    val screenName = act.screenName
                    // The controller's survey call (showSurvey, the key as its event code) takes a BaseView; this
                    // screen is one only where it implements it.
                    (act as? BaseView)?.let { sellerFeedbackController.showSurvey(it, screenName, null, "PRODUCT_EDIT") }
                }
                // Pending tracked errors are cleared in both branches, after the activity finishes
                // or the dialog shows.
                val tracker = act.errorTrackerController as ErrorTrackerFactory
                tracker.pendingErrors.clear()
            }
            10 -> {
                val isDraft = value as Boolean
                // The pickup point section is bound only for true; false changes nothing.
                if (isDraft) activity.bindPickupPointSection()
            }
            19 -> {
                // The product name recommendation sheet's answer ("don't show recommendations"): the name suggestions
                // are hidden (hideSpecificationSection, declared nowhere, is the activity's hideProductNameSuggestions).
                value as Boolean
                // The cast only checks the value's type, and the suggestions are hidden whatever
                // the value holds.
                activity.hideProductNameSuggestions()
            }
            20 -> {
                val field = value as Blue3TextField
                // Brand suggestions open behind the same launchWhenCreated gate as kind 0's
                // category sheet.
                activity.lifecycleScope.launchWhenCreated { app.product.ui.ShowBrandSuggestionCoroutine(activity).invoke() }
            }
            24 -> {
                val field = value as Blue3TextField
                // The action icon changes and the required check reruns only when the field
                // differs from the model's product name. The counter, the category flag and the
                // keyword check always update.
                if (activity.viewModel.addEditProductModel.addEditProductUiModel.productInformationUiModel.productName != field.getText()) {
                    field.setActionIcon(2131233055)
                    activity.validateRequiredField(field, false)
                }
                activity.updateProductNameCounter(field.getText().length)
                activity.isCategoryChanged = field.editText.text.isEmpty()
                activity.validateProductNameKeywords()
            }
            26 -> {
                val view = value as View
                // Validation runs in the activity's lifecycle scope, so it is cancelled when the
                // activity is destroyed.
                activity.lifecycleScope.launch { app.product.ui.ProductFormValidationJob(activity).invoke(this) }
            }
            27 -> {
                val view = value as View
                activity.trackButtonClick("Save draft")
                val controller = activity.productDraftController
                // The activity is passed as a WeakReference, so the controller's hold on it does
                // not keep a finished activity from being collected.
                controller.saveAndExit(
                    activity.viewModel.isMppEnabled(),
                    activity.isLoadedFromDraft,
                    WeakReference(activity)
                )
            }
            28 -> {
                val view = value as View
                val vm = activity.viewModel
                // An original model exists only in edit or correction mode. A new product has
                // none, so it is never treated as unchanged.
                val originalModel: AddEditProductUiModel? =
                    if (vm.editMode || vm.needsCorrection) vm.addEditProductModel.getSafeOriginalAddEditProductUiModel() else null
                val model = vm.observeAddEditProduct().value as AddEditProductUiModel
                val mppEnabled = vm.isMppEnabled()
                // The restricted keywords are turned into a list and stored on the shipping
                // repository before the validity check runs.
                val attributes = vm.addEditProductModel.restrictedKeywords.transformWith(StartupFactory(18)) as List<*>
                val repository = vm.shippingRepository
                repository.fourth = attributes

                // True when the edit matches the original product in information, attributes, media and shipping
                var unchanged = originalModel != null &&
                    model.productInformationUiModel.toString() == originalModel.productInformationUiModel.toString() &&
                    model.productSpecificationShippingUiModel.specificationAttributes.map { it.attributeValues.firstOrNull()?.value }
                        .let { values ->
                            val originalValues = originalModel.productSpecificationShippingUiModel.specificationAttributes
                                .map { it.attributeValues.firstOrNull()?.value }
                            // Attributes are compared position by position, each by its first
                            // value.
                            values.withIndex().all { (index, text) -> originalValues.getOrNull(index) == text }
                        } &&
                    model.mediaGalleryUiModel.videoUrl == originalModel.mediaGalleryUiModel.videoUrl &&
                    model.mediaGalleryUiModel.images.value.map { it.imageUri }.let { images ->
                        val originalImages = originalModel.mediaGalleryUiModel.images.value.map { it.imageUri }
                        // Images match as sets of URIs with equal counts, so order is ignored: [a,
                        // b] against [b, a] counts as unchanged.
                        originalImages.size == images.size && images.containsAll(originalImages)
                    } &&
                    model.productSpecificationShippingUiModel.toProductShippingUiModel().toString() == originalModel.productSpecificationShippingUiModel.toProductShippingUiModel().toString() &&
                    !model.productSpecificationShippingUiModel.pickUpPointUpdated

                // An unchanged edit is never validated and takes the refresh branch below, the
                // same as an invalid one.
                val valid = if (unchanged) false else {
                    repository.isProductValid(model, mppEnabled.toBooleanOrFalse())
                }
                // A valid product opens the description editor and logs the submit click as
                // SLA-affecting; any other outcome refreshes the form.
                if (valid) {
                    activity.showDescriptionEditor(true)
                    activity.trackButtonClick("Submit", isAffectedSla = true)
                } else {
                    activity.lifecycleScope.launch { app.product.ui.AddEditProductRefresh(activity).refresh() }
                }
            }
        }
        // Every kind except 2 returns Unit here.
        return Unit
    }
}
