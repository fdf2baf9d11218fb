// Stays out of the build: three members of com.midarix.blibli.mta.product.view.AddEditProductActivity that nothing calls
// (checkVariantSection, applyFormChanges and the formChangeTracker field only applyFormChanges reads), moved here unchanged
// with the one import only they used. They name members declared nowhere:
// AddEditProductViewModel.validateVariantsAsync and applyChanges, formstate.FormChangeTracker.
package com.midarix.blibli.mta.product.view

import formstate.FormChangeTracker

internal abstract class AddEditProductActivityUnbuilt(activity: AddEditProductActivity) {

    val formChangeTracker = FormChangeTracker(18)

    // Hides or shows the variant section error and returns the scroll position of the first invalid section.
    suspend fun checkVariantSection(
        binding: ActivityAddEditProductBinding,
        model: AddEditProductUiModel,
        currentTop: Int
    ): Int {
        var top = currentTop
        val isValid = viewModel.validateVariantsAsync(model).await()
        val showError = !isValid
        binding.variantSection.errorText.setVisibleOrInvisible(showError)
        val variantSection = binding.variantSection
        variantSection.errorIcon.setVisibleOrInvisible(showError)
        if (!isValid) {
            hasScrollTarget = true
            top = variantSection.root.top
        }
        return top
    }

    fun applyFormChanges() {
        viewModel.applyChanges(formChangeTracker.currentValue(), formChangeTracker.previousValue())
        updateSectionTitles()
    }
}
