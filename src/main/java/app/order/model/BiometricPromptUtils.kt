/*
 * Checks whether the device can run strong biometric authentication now, logging the reason for
 * the answer. Only BIOMETRIC_SUCCESS yields true. Every hardware, enrolment, security-update,
 * unsupported or unknown status, and any code not listed, logs its label and yields false. The
 * same logger is used by BiometricAuthCallback.
 */
package app.order.model

import android.content.Context
import androidx.biometric.BiometricManager
import app.logging3.Logger2

object BiometricPromptUtils {
    val logger = Logger2("com.midarix.blibli.mta.lib.BiometricPromptUtils")
    fun canAuthenticate(context: Context): Boolean {
        // Only the BIOMETRIC_STRONG class is queried, so a device offering only weaker biometrics
        // gets an error status here and the method returns false.
        return BiometricManager.from(context).canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        ).let {
            when (it) {
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    logger.log("Biometric error hardware unavailable")
                    false
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    logger.log("Biometric error none enrolled")
                    false
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    logger.log("Biometric error no hardware")
                    false
                }
                BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED -> {
                    logger.log("Biometric error security update required")
                    false
                }
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    logger.log("Biometric can authenticate")
                    true
                }
                BiometricManager.BIOMETRIC_ERROR_UNSUPPORTED -> {
                    logger.log("Biometric error unsupported")
                    false
                }
                BiometricManager.BIOMETRIC_STATUS_UNKNOWN -> {
                    logger.log("Biometric status unknown")
                    false
                }
                else -> {
                    logger.log("Biometric error undetected")
                    false
                }
            }
        }
    }
}
