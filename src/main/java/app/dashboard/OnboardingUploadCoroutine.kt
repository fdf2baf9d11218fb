/*
 * Shows the product creation sheet from IdReaderImpl in the fragment's child fragment manager,
 * under a fixed tag.
 */
package app.dashboard

import app.product.IdReaderImpl

class OnboardingUploadCoroutine(
    val fragment: VeltaZaDashboardWebViewFragment
) {
    suspend fun run() {
        val sheet = IdReaderImpl.newProductCreationSheet("Onboarding Upload Product")
        sheet.show(fragment.childFragmentManager, "ProductCreationBottomSheetFragment")
    }
}
