package biometric

import android.content.Context
import androidx.biometric.BiometricManager

/** Whether the device can be used for the wallet's biometric login. */
object BiometricSupport {

    /** True when a strong biometric is enrolled and usable; false without a context. */
    @JvmStatic
    fun isBiometricSupported(context: Context?): Boolean {
        if (context == null) return false
        return BiometricManager.from(context)
            .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
    }
}
