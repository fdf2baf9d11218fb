/*
 * Renders the biometric permission form from the view model's state flow and sends each user
 * action back as an event. Navigation runs from state: when the state carries ForgotPassword, an
 * effect opens its URL and then sends Reset. The submission state decides whether the spinner
 * shows, which controls are disabled and which message appears under the password field.
 */
package biometric

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.midarix.blibli.mta.R
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import app.auth.ForgotPassword
import app.auth.ForgotPasswordClicked
import app.auth.OnPasswordChanged
import app.auth.Reset
import app.auth.SubmitClicked
import app.auth.SubmissionState
import biometric.permission.BiometricPermissionViewModel
import navigation.Navigator

/**
 * The biometric permission page: its title and prompt, the account password (with its error's message), its
 * submit (disabled while it is being checked) and the forgot-password link, which opens the recovery page and resets the form.
 */
@Composable
fun BiometricPermissionScreen(viewModel: BiometricPermissionViewModel) {
    val context = LocalContext.current
    val state by viewModel.stateFlow.collectAsState()
    val navigation = state.navigationState
    // Keyed on the navigation state, so the effect runs again only when that value changes, not on
    // every recomposition such as each typed character.
    LaunchedEffect(navigation) {
        if (navigation is ForgotPassword) {
            Navigator.openUrl(context, navigation.url)
            viewModel.onEvent(Reset)
        }
    }
    val submitting = state.submissionState is SubmissionState.Loading
    // Only an Error state yields a message; Loading or any other state casts to null and leaves
    // the field without supporting text. The when is used as a value, so every Error subtype needs
    // its own branch here.
    val errorMessage = when (state.submissionState as? SubmissionState.Error) {
        null -> null
        is SubmissionState.Error.Failure -> stringResource(2131955050)
        SubmissionState.Error.InvalidPassword -> stringResource(2131954103)
        SubmissionState.Error.AccountLocked -> stringResource(2131955671)
        SubmissionState.Error.NoConnection -> stringResource(2131954517)
        SubmissionState.Error.Timeout -> stringResource(2131952706)
    }
    Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
        Text(text = stringResource(2131952765), style = MaterialTheme.typography.titleLarge)
        Text(text = stringResource(2131952766))
        // isError marks the field for any Error state, while the text under it comes from
        // errorMessage.
        OutlinedTextField(
            value = state.password,
            onValueChange = { viewModel.onEvent(OnPasswordChanged(it)) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
            isError = state.submissionState is SubmissionState.Error,
            supportingText = errorMessage?.let { { Text(text = it) } },
            modifier = Modifier.fillMaxWidth()
        )
        if (submitting) {
            CircularProgressIndicator(modifier = Modifier.padding(8.dp))
        }
        // Submit is enabled only when no check is loading and the password is non-empty, so an
        // empty field or a second tap during a check sends no SubmitClicked.
        Button(
            onClick = { viewModel.onEvent(SubmitClicked) },
            enabled = !submitting && state.password.isNotEmpty(),
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp)
        ) { Text(text = stringResource(2131955159)) }
        // The forgot-password link is also disabled while a check runs.
        TextButton(onClick = { viewModel.onEvent(ForgotPasswordClicked) }, enabled = !submitting) {
            Text(text = stringResource(R.string.text_forgot_password))
        }
    }
}
