/*
 * Serializable body carrying a single password string, its serial name fixed by the annotation.
 */
package app.biometric.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.midarix.blibli.kmp.biometric.model.ActivateBiometricPasswordBody")
data class ActivateBiometricPasswordBody(
        val password: String
)
