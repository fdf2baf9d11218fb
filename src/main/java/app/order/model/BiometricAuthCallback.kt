package app.order.model

import androidx.biometric.BiometricPrompt

/**
 * Forwards BiometricPrompt outcomes. Errors go to onAuthError with their code, and success goes
 * to onAuthSuccess with the result.
 */
class BiometricAuthCallback(
    private val onAuthError: (Int) -> Unit,
    private val onAuthSuccess: (BiometricPrompt.AuthenticationResult) -> Unit
) :
    BiometricPrompt.AuthenticationCallback() {

    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
        onAuthError(errorCode)
        BiometricPromptUtils.logger.logInfo("onAuthenticationError with code $errorCode and message $errString")
    }

    /**
     * A rejected attempt only logs. The prompt stays open for another try and onAuthError is not
     * called.
     */
    override fun onAuthenticationFailed() {
        BiometricPromptUtils.logger.logInfo("onAuthenticationFailed")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        BiometricPromptUtils.logger.logInfo("Biometric result ${result.cryptoObject}")
        onAuthSuccess(result)
    }
}
