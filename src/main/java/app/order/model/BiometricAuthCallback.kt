package app.order.model

import androidx.biometric.BiometricPrompt
import app.wallet.SellerWalletActionRunner
import app.wallet.SellerWalletCallback

/**
 * Forwards BiometricPrompt outcomes. Errors go to errorCallback with their code, and success goes
 * to successCallback with the result.
 */
class BiometricAuthCallback(
    private val errorCallback: SellerWalletCallback,
    private val successCallback: SellerWalletActionRunner
) :
    BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        errorCallback(errorCode)
        BiometricPromptUtils.logger.logInfo("onAuthenticationError with code $errorCode and message $errString")
    }

    /**
     * A rejected attempt only logs. The prompt stays open for another try and errorCallback is not
     * called.
     */
    override fun onAuthenticationFailed() {
        BiometricPromptUtils.logger.logInfo("onAuthenticationFailed")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        BiometricPromptUtils.logger.logInfo("Biometric result ${result.cryptoObject}")
        successCallback.invoke(result)
    }
}
