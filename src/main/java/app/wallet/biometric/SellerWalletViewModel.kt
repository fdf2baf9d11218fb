package app.wallet.biometric

import analytics.SessionPreferences
import androidx.lifecycle.viewModelScope
import app.ui.callbacks.ActionLambda
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.root.module.sellerwallet.model.SellerWalletBiometric
import javax.crypto.Cipher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import tracking.ActivityTracker
import app.wrapper.TaggedWrapper

/**
 * View model of the seller wallet page: the biometric switch, the date of the last activation
 * prompt, and the wallet session token that an authorized cipher locks for later withdrawals.
 */
class SellerWalletViewModel(
    val tracker: ActivityTracker,
    val biometricState: TaggedWrapper,
    val sessionStore: SessionPreferences
) : BaseViewModel() {

    /** The fetched session token with the cipher the prompt unlocked; the page encrypts and saves it. */
    val cipherFlow = MutableStateFlow<SellerWalletBiometric?>(null)

    /** Set to true once the wallet's biometric token is revoked; the page then turns biometrics off. */
    val biometricEnabledFlow = MutableStateFlow<Boolean?>(null)

    val cryptoFlow: MutableStateFlow<Boolean?> get() = biometricEnabledFlow

    var isBiometricEnabled: Boolean
        get() = biometricState.isEnabled()
        set(value) {
            biometricState.setEnabled(value)
        }

    /** When the activation dialog was last shown (epoch milliseconds), 0 when never. */
    val lastBiometricPrompt: Long
        get() = sessionStore.preferences.getLong(LAST_BIOMETRIC_PROMPT, 0L)

    override fun viewModelName(): String =
        "com.midarix.blibli.mta.root.module.sellerwallet.viewmodel.SellerWalletWebViewViewModel"

    fun registerBiometricPromptDate() {
        sessionStore.preferences.edit().putLong(LAST_BIOMETRIC_PROMPT, System.currentTimeMillis()).apply()
    }

    /** Fetches the wallet session token; on success it goes to [cipherFlow] with [cipher]. */
    fun getSessionToken(cipher: Cipher) {
        viewModelScope.launch {
            ActionLambda(5, this@SellerWalletViewModel, cipher).invoke(SessionTokenFetcher(this@SellerWalletViewModel).fetch())
        }
    }

    /** Renews the wallet session token, which drops the one saved for biometric withdrawals. */
    suspend fun removeBiometricToken(): Any = SessionTokenUpdater(this).update() ?: Unit

    fun onRemoveBiometricTokenSuccess(result: Any) {
        BiometricRevokeHandler(this, 1).invoke(result)
    }

    fun onError(error: Throwable) {
        BiometricRevokeHandler(this, 0).invoke(error)
    }

    companion object {
        private const val LAST_BIOMETRIC_PROMPT = "lastBiometricPrompt"
    }
}
