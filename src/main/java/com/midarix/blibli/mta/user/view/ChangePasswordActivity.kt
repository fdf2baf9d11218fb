/*
 * Screen for changing the user's password, either by choice or because it expired. onCreate reads
 * the expired flag and username from the intent, the user id and type from the session, and an
 * optional old password from getOldPassword, then initActionBar wires the toolbar, submit button,
 * listeners and observers. Submit sends the old password (stored or typed) and the new one to
 * ChangePasswordViewModel. Error codes it emits go to handleError, which maps each known code to a
 * field state, dialog or toast, and its success data opens showResultDialog. On success the new
 * password goes back to the caller as a RESULT_OK extra.
 */
package com.midarix.blibli.mta.user.view

import analytics.AppPreferences
import app.binding3.ChangePasswordBinding as SearchBinding
import controller.ErrorTrackerController
import app.field.FieldHelper
import app.util4.NotificationHelper
import app.blue3.listeners.Reloadable
import app.product.ui.TouchListener
import app.ui.dialog.ModalDialogHelper
import com.midarix.blibli.mta.user.viewmodel.ChangePasswordViewModel
import app.util4.AppUtils2
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import androidx.activity.viewModels
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.ErrorPageTypeEnum
import com.midarix.blibli.mta.lib.model.TrackerModel
import com.midarix.blibli.mta.user.R
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ChangePasswordActivity : FieldHelper() {
    /** Set once the activity's members are injected (ActivityMembersInjector checks it first). */
    @JvmField var injected = false

    /**
     * Supplies the SharedPreferences and key that onActivityResult uses to store the next
     * change-password reminder time.
     */
    @Inject
    lateinit var appRepository: AppPreferences

    /** Turns a failed change's error code into the text handleError shows (SlotTable3 case 34 sets it). */
    @Inject
    lateinit var errorRepository: repository.ErrorRepository

    /**
     * Inflated in onCreate; every override that touches views assumes onCreate has already run.
     */
    lateinit var viewBinding: SearchBinding
    /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
    @javax.inject.Inject
    lateinit var viewModelFactory: adapter.AppViewModelFactory

    /**
     * Created lazily on first access through viewModelFactory, so it must not be read before
     * injection has filled the factory.
     */
    private val viewModel: ChangePasswordViewModel by viewModels { viewModelFactory }

    /**
     * Holds the result of getOldPassword, not an error text; when non-null it is sent instead of
     * the typed current password, and in the expired flow that field is hidden.
     */
    var validationError: String? = null
    /**
     * True when the caller passed the expired extra; it switches the screen name, shows config and
     * sends success through a modal dialog.
     */
    private var passwordExpired: Boolean = false

    /**
     * Starts as GUEST, but onCreate always replaces it with the session name, the intent extra or
     * an empty string.
     */
    var username: String = GUEST
    private var userId: String? = null
    /**
     * Sent with userId in the openScreen tracker event; because of toString, a null session type
     * becomes the text "null".
     */
    private var userType: String = GUEST

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = SearchBinding.inflate(layoutInflater)
        setContentView(viewBinding.rootView)

        val extras = intent
        // getBooleanExtra yields false when the extra is absent.
        passwordExpired = AppUtils2.booleanOrFalse(extras?.getBooleanExtra(EXTRA_PASSWORD_EXPIRED, false))
        // The session username wins; the intent extra is used only when the session has none, and
        // an empty string when both are null.
        username = getUserSession().getUsername() ?: extras?.extras?.getString(
            EXTRA_USERNAME) ?: ""
        userId = getUserSession().getUserId()
        userType = getUserSession().getUserType().toString()

        // Must be set before initActionBar, which reads it to hide the current-password field, and
        // before any updateSubmitButton call.
        validationError = getOldPassword()
        super.initViews()

        // initActionBar also installs listeners and observers, so view-model results are handled
        // only after this call.
        initActionBar()
    }

    override fun getActivityName(): String = "com.midarix.blibli.mta.user.view.ChangePasswordActivity"

    override fun getBaseViewModel(): BaseViewModel = viewModel

    /**
     * Counts as logged in whenever the session reports any non-null user type.
     */
    override fun isLoggedIn(): Boolean {
        return getUserSession().getUserType() != null
    }

    override fun getExistingPasswordLabel(): String = getString(R.string.existing_password_text)

    override fun getChangePasswordView() = viewBinding.cpcvPassword

    /**
     * The new-password input; handleError marks it, and returnNewPassword and the submit button
     * read its text.
     */
    override fun getNewPasswordField() = viewBinding.onStopObserver

    /**
     * True if any of the three password inputs currently shows its text in the clear.
     */
    override fun isAnyPasswordVisible(): Boolean {
        return viewBinding.invalid.isPasswordVisible()
                || viewBinding.onStopObserver.isPasswordVisible()
                || viewBinding.cpcvPassword.getInputField().isPasswordVisible()
    }

    /**
     * Example: with validationError null and an empty current-password field, a valid request
     * still leaves the button disabled; with validationError set, only isRequestValid decides.
     */
    override fun updateSubmitButton(isRequestValid: Boolean) {
        // A known old password replaces the need for typed input in the current password field
        val enabled = (validationError != null || viewBinding.invalid.getText().isNotEmpty()) && isRequestValid
        viewBinding.primary.setEnable(enabled)
    }

    /**
     * The root, searchSource and boundaryCallback views share the same passed-in listener.
     */
    override fun setTouchListener(touchListener: TouchListener) {
        viewBinding.rootView.setOnTouchListener(touchListener)
        viewBinding.searchSource.setOnTouchListener(touchListener)
        viewBinding.boundaryCallback.setOnTouchListener(touchListener)
    }

    /**
     * Scrolls searchSource vertically only; x stays 0.
     */
    override fun scrollToPosition(position: Int) {
        viewBinding.searchSource.scrollTo(0, position)
    }

    override fun handleError(errorCode: String) {
        // The daily-window code uses a local string; every other code asks errorRepository,
        // passing null as the second argument.
        val errorMessage = if (PASS_DAILY_WINDOW_EXPIRED == errorCode) {
            getString(R.string.password_daily_window_exceeded_text)
        } else {
            errorRepository.getErrorMessage(errorCode, null)
        }

        // Same-password and daily-window codes mark the new-password field; violation,
        // invalid-current and server codes mark the password view; two codes open a failure
        // dialog; anything else is tracked and toasted.
        when (errorCode) {
            NEW_PASSWORD_IS_SAME, PASS_DAILY_WINDOW_EXPIRED -> {
                viewBinding.onStopObserver.apply {
                    setState(3)
                    Blue3TextField.showHelperText(this, errorMessage)
                }
            }
            NEW_PASSWORD_VIOLATED, INVALID_CURRENT_PASSWORD, SERVER_ERROR_CODE -> {
                viewBinding.cpcvPassword.setErrorState(errorMessage)
            }
            PASS_STRENGTH_CONDITION_FAILED -> {
                // Only a resource id is passed, so showErrorMessage tracks the English text; OK
                // clears the new password for another attempt.
                showErrorMessage(R.string.change_password_current_pass_error)
                ModalDialogHelper(
                    this, 4,
                    getString(R.string.common_failed_text),
                    getString(R.string.change_password_current_pass_error),
                    1
                ).apply {
                    setPrimaryButton(getString(R.string.common_okay_text)) {
                        viewBinding.onStopObserver.setText("")
                    }
                    showDialog(false)
                }
            }
            SAME_ACCOUNT_REQUEST_CURRENT_PASS_ERROR -> {
                // Unlike the strength case, OK here closes the screen.
                showErrorMessage(R.string.change_pass_server_error)
                ModalDialogHelper(
                    this, 4,
                    getString(R.string.common_failed_text),
                    getString(R.string.change_pass_server_error),
                    1
                ).apply {
                    setPrimaryButton(getString(R.string.common_okay_text)) {
                        finish()
                    }
                    showDialog(false)
                }
            }
            else -> {
                // The resolved text is tracked as is; the English lookup runs only if it is blank.
                showErrorMessage(errorMessage = errorMessage)
                Reloadable(this, errorMessage, type = 2).showToast()
            }
        }
    }

    /**
     * Used both as the tracker screen name and as the error name in showErrorMessage.
     */
    override fun getScreenName(): String {
        return if (passwordExpired) {
            SCREEN_CHANGE_PASSWORD_EXPIRED
        } else {
            SCREEN_CHANGE_PASSWORD
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back from another screen sends
        // openScreen again.
        NotificationHelper.sendTrackerModel(
            this,
            TrackerModel("openScreen", userId, userType, getScreenName())
        )
    }

    //region Init Observer
    private fun initObserver() {
        // Each emitted code goes to handleError; any emission of changePasswordLiveData counts as
        // success, whatever its value.
        viewModel.changePasswordViewEvent.observe(this) { handleError(it) }
        viewModel.changePasswordLiveData.observe(this) { showResultDialog() }

        // updateSubmitButton reads this field's text, so edits here must refresh the submit state.
        viewBinding.invalid.addTextChangeListener {
            updateSubmitState()
        }
    }

    //end region

    //region ActionBar
    private fun initActionBar() {
        // Order: toolbar, expired-flow views, username view, disabled submit button, FieldHelper
        // listeners, then observers.
        setSupportActionBar(viewBinding.toolbar)
        // Back navigation finishes without setting a result.
        viewBinding.toolbar.setNavigationOnClickListener { finish() }
        // Expired flow only: config is shown, and if an old password is known the current-password
        // input is hidden because submit won't read it.
        if (passwordExpired) {
            AppUtils2.setVisible(viewBinding.config)
            validationError?.let { AppUtils2.setGone(viewBinding.invalid) }
        }
        viewBinding.onStartObserver.setText(username)
        viewBinding.onStartObserver.setState(4)
        viewBinding.primary.apply {
            // Starts disabled until updateSubmitButton enables it.
            setEnable(false)
            buttonOnClickListener = {
                val oldPassword = validationError ?: viewBinding.invalid.getText()
                viewModel.changePassword(oldPassword, viewBinding.onStopObserver.getText())
            }
        }
        super.initListeners()
        initObserver()
    }

    //end region

    fun returnNewPassword() {
        // Both success paths call this; it sends the new password under CHANGE_PASS_EXTRA with
        // RESULT_OK and closes the screen.
        val newPassword = viewBinding.onStopObserver.getText()
        val intent = Intent()
        intent.putExtra(CHANGE_PASS_EXTRA, newPassword)
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun showResultDialog() {
        // Expired flow: both the primary button and the callback given to showDialogWithCallback
        // call returnNewPassword.
        if (passwordExpired) {
            ModalDialogHelper(
                this, 3,
                getString(R.string.password_success_changed_text),
                getString(R.string.change_password_success_message_text),
                1
            ).apply {
                setPrimaryButton(getString(R.string.auth_clear_login_text)) {
                    returnNewPassword()
                }
                showDialogWithCallback({ returnNewPassword() }, false)
            }
        } else {
            // Normal flow: the toast's callback finishes the screen, but returnNewPassword runs
            // right away without waiting for it.
            Reloadable(this, getString(R.string.password_success_changed_text), type = 3)
                .showToast({ finish() })
            returnNewPassword()
        }
    }

    /**
     * Reports the error to the tracker rather than showing it; a null or blank errorMessage is
     * replaced by alertResourceMessage's English text.
     */
    private fun showErrorMessage(alertResourceMessage: Int? = null, errorMessage: String? = null) {
        var message = errorMessage
        if (message == null || message.isBlank()) {
            // Tracked messages are always reported in English
            val resId = AppUtils2.intOrZero(alertResourceMessage)
            // Copies the configuration, so changing its locale leaves this activity's own
            // resources untouched.
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(Locale("en"))
            message = createConfigurationContext(configuration).getString(resId, *emptyArray<Any>())
        }

        val pastPasswordMessage = getString(R.string.pass_is_same_with_past)
        // Level is "0" when the message contains the past-password text, otherwise "1".
        val dialogAddInfoType = if (message.contains(pastPasswordMessage)) "0" else "1"

        NotificationHelper.sendTrackerModel(
            this,
            (getTracker() as ErrorTrackerController).createErrorTrackerModel(
                null,
                errorCode = message,
                errorLevel = dialogAddInfoType,
                errorBlastType = ErrorPageTypeEnum.DIALOG,
                errorName = getScreenName()
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK with request code 0 moves the reminder ahead: now + 259,200,000 ms, that is 72
        // hours of 3,600,000 ms.
        if (resultCode == RESULT_OK && requestCode == 0) {
            val sp = appRepository.prefs
            val edit = sp.edit()
            edit.putLong(
                appRepository.preferenceKeys.changePasswordReminderKey(), System
                    .currentTimeMillis() + TIME_INTERVAL_TO_REMIND_CHANGE_PASS
            )
            // apply saves in the background without blocking.
            edit.apply()
        }
        // Runs for every result, including cancelled ones, so returning here always ends in the
        // success dialog or toast.
        showResultDialog()
    }

    companion object {
        private const val TIME_INTERVAL_TO_REMIND_CHANGE_PASS = 259200000L // 3 days in milliseconds
        private const val EXTRA_PASSWORD_EXPIRED = "passwordExpired"
        private const val EXTRA_USERNAME = "username"
        private const val GUEST = "guest"
        private const val SCREEN_CHANGE_PASSWORD = "Change Password Page"
        private const val SCREEN_CHANGE_PASSWORD_EXPIRED = "Expired Password Page"
        /**
         * Key under which returnNewPassword puts the new password for the caller.
         */
        const val CHANGE_PASS_EXTRA = "newPassword"
        /**
         * Error codes from the change-password response, matched in handleError.
         */
        const val PASS_STRENGTH_CONDITION_FAILED = "ERR-PE401002"
        const val PASS_DAILY_WINDOW_EXPIRED = "ERR-PE401007"
        const val INVALID_CURRENT_PASSWORD = "ERR-PE400031"
        const val NEW_PASSWORD_IS_SAME = "ERR-PE400012"
        const val NEW_PASSWORD_VIOLATED = "ERR-PE400013"
        private const val SAME_ACCOUNT_REQUEST_CURRENT_PASS_ERROR = "ERR-PE500013"
        private const val SERVER_ERROR_CODE = "ERR-PE500014"
    }
}
