package app.account.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.callbacks.ActionLambda
import app.ui.state.GlobalUiStateHolder
import app.ui.state.InvalidOtpState
import app.ui.state.OtpOutcomeStates
import app.user.viewmodel.MultiFactorAuthViewModel
import com.midarix.blibli.mta.R

/** The channels the one-time code can be sent through (the request's method values). */
private val otpMethods = listOf("WHATSAPP", "SMS")

/**
 * The multi-factor sign-in screen's content: a channel button per method sends the code
 * ([onOtpRequest] then listens for its SMS), the code's expiry countdown, the resend button once the
 * retry countdown ends ([setRetrying] stops the current listening first), the code field with its
 * submit (six digits) and the wrong-code text. [onSuccess] runs once the code is accepted.
 */
@Composable
fun MultiFactorContent(
    stateHolder: GlobalUiStateHolder,
    viewModel: MultiFactorAuthViewModel,
    onSuccess: () -> Unit,
    onOtpRequest: () -> Unit,
    setRetrying: () -> Unit
) {
    val codeExpiry by viewModel.otpStateLiveData.collectAsState()
    val retryCountdown by viewModel.phoneLiveData.collectAsState()
    val canResend by viewModel.successLiveData.collectAsState()
    val waitingForRetry by viewModel.loadingLiveData.collectAsState()
    val outcome by viewModel.methodLiveData.collectAsState()
    // The typed code: the field's changes (ActionLambda kind 13) are what the view model's errorState holds.
    val code by viewModel.errorLiveData.collectAsState()

    LaunchedEffect(outcome) {
        if (outcome == OtpOutcomeStates.Success) onSuccess()
    }

    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = stringResource(R.string.need_another_opt))
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            otpMethods.forEach { method ->
                OutlinedButton(onClick = {
                    viewModel.sendOtp(method, false)
                    onOtpRequest()
                }) {
                    Text(text = method)
                }
            }
        }
        if (codeExpiry.isNotEmpty()) {
            Text(text = stringResource(R.string.otp_expired, codeExpiry, ""))
        }
        when {
            waitingForRetry -> Text(text = stringResource(R.string.resend_otp_in_seconds, retryCountdown, ""))
            canResend -> Button(onClick = {
                setRetrying()
                viewModel.sendOtp(viewModel.selectedMethod, true)
                onOtpRequest()
            }) {
                Text(text = stringResource(R.string.resend_otp))
            }
        }
        OutlinedTextField(value = code, onValueChange = { ActionLambda(13, viewModel, stateHolder)(it) })
        if (outcome == InvalidOtpState) {
            Text(text = stringResource(R.string.otp_wrong_text))
        }
        Button(enabled = code.length == 6, onClick = { viewModel.verifyOtp(code) }) {
            Text(text = stringResource(R.string.submit_text))
        }
    }
}
