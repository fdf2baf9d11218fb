/*
 * Holds the OTP screen's state as pairs of public MutableStateFlow fields and read-only views of
 * them. Helper classes in this package, such as OtpResendTimer and UpdateInputStateCoroutine,
 * write to the mutable side while the screen observes the read-only side. The OTP request runs as
 * an Rx chain whose subscription is registered with the base view model, and disposeAll also
 * cancels the two stored coroutine jobs.
 */
package app.deleteaccount

import account.model.OtpDescriptionData
import app.account2.DeleteAccountUseCase
import app.support2.AppHelpers
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class InputOtpViewModel(
	val validateOtpUseCase: DeleteAccountUseCase
) : BaseViewModel() {

	val mutableOtpState = MutableStateFlow(OtpDescriptionData())
	val otpState = mutableOtpState.asStateFlow()

	val mutableOtpInput = MutableStateFlow("")
	val otpInput = mutableOtpInput.asStateFlow()

	val mutableResendEnabled = MutableStateFlow(true)
	val resendEnabled = mutableResendEnabled.asStateFlow()

	val mutableTimerText = MutableStateFlow("")
	val timerText = mutableTimerText.asStateFlow()

	val mutableShowError = MutableStateFlow(true)
	val showError = mutableShowError.asStateFlow()

	val mutableLoading = MutableStateFlow(false)
	val loading = mutableLoading.asStateFlow()

	/**
	 * This shared flow has no replay or buffer, so an event emitted while nothing collects is
	 * dropped and never reaches a later collector.
	 */
	val mutableEvents = MutableSharedFlow<Any>()
	val events = mutableEvents.asSharedFlow()

	var verifyJob: Job? = null
	var timerJob: Job? = null

	val messageFlow = AppHelpers.asFlow(messages)

	override fun viewModelName() = "com.midarix.blibli.mta.deleteaccount.viewmodel.InputOtpViewModel"

	/**
	 * The base disposal runs first, then any stored jobs are cancelled; a null job is skipped by
	 * the safe call.
	 */
	override fun disposeAll() {
		super.disposeAll()
		verifyJob?.cancel()
		timerJob?.cancel()
	}

	/**
	 * The flag is handed unchanged to OtpResultObserver, and registering the subscription through
	 * addDisposable lets the base view model dispose it.
	 */
	fun observeOtpResult(flag: Boolean) {
		val observer = validateOtpUseCase.repository.client.requestAccountDeletionOtp()
			.withLoading(this, ErrorDisplayMode.DIALOG)
			.subscribeWith(OtpResultObserver(this, flag))
		this.addDisposable(observer)
	}

}
