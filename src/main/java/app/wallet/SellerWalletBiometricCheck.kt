/*
 * Shows the biometric prompt only when the biometric feature flag and the saved biometric state
 * are both enabled; otherwise it falls back to the password modal.
 */
package app.wallet

import com.midarix.blibli.mta.root.module.sellerwallet.view.impl.SellerWalletWebViewFragment

internal suspend fun sellerWalletBiometricCheck(fragment: SellerWalletWebViewFragment) {
    fragment.appLogger.t("hasSavedBiometric")
    if (fragment.featureFlagRepository.isEnabled("biometric", true) &&
        fragment.viewModel.biometricState.isEnabled()) {
        fragment.appLogger.t("show biometric prompt")
        fragment.showBiometricPrompt()
    } else {
        fragment.appLogger.t("Show modal enter password")
        fragment.showModalEnterPassword()
    }
}
