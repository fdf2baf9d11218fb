/*
 * Shows a reset-password form with three fields: the old password, a new password and its
 * confirmation. The new-password field cannot be typed in; tapping it opens the
 * password-validation screen. The token from the intent goes to `filterByToken`, and the view
 * model reports the username, messages and results back through LiveData. A successful reset, or a
 * return from request code 2, leads to `handlePasswordResetResult`. That method shows a dialog
 * when the user is logged out, or a toast followed by session-dependent back navigation when
 * logged in. Button clicks and screen opens are sent as tracker events.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.user.view

import app.account.ui.ContactUsFooterFragment
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.TrackerModel
import app.product.ui.TouchListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.ResetPasswordBinding
import app.ui.dialog.ModalDialogHelper
import form.FieldHelper
import javax.inject.Inject
import app.blue3.listeners.Reloadable
import app.remoteconfig.RemoteConfigStore
import app.router.LevelRouter
import app.util4.NotificationHelper
import app.util4.setDebouncedClick
import app.user.viewmodel.ResetPasswordViewModel
import adapter.AppViewModelFactory

/**
 * This can be used to reset a password given a secret token
 */
@AndroidEntryPoint
class ResetPasswordActivity : FieldHelper() {
  /** Set once the activity's members are injected (ActivityMembersInjector checks it first). */
  @JvmField var injected = false
  /**
   * Inflated once on first read in `setContentView`, and only used from the main thread.
   */
  val binding by lazy(LazyThreadSafetyMode.NONE) { ResetPasswordBinding.inflate(layoutInflater) }
  /** The view-model factory (AppComponent's view-model map builds ResetPasswordViewModel); SlotTable3 case 32 sets it. */
  @Inject
  lateinit var viewModelFactory: AppViewModelFactory

  /**
   * Resolved on first access; reads must come after `viewModelFactory` is injected.
   */
  private val resetViewModel: ResetPasswordViewModel by viewModels { viewModelFactory }

  override fun getStateHolder(): BaseViewModel {
    return resetViewModel
  }

  @Inject
  lateinit var deepLinkDataRemoteConfigRepository: RemoteConfigStore

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    initLayout()
    // All three texts are read at tap time; the result returns through `resultLiveData`.
    binding.form.submitButton.buttonOnClickListener = {
      resetViewModel.submitForm(
        oldPassword = binding.form.cpcvPassword.getText(),
        newPassword = binding.form.newPasswordField.getText(),
        confirmNewPassword = binding.form.gifNewPasswordConfirm.getText()
      )
    }

    binding.form.secondaryButton.buttonOnClickListener = {
      trackButtonClick("close_button")
      finish()
    }
    binding.titleText.text = getString(R.string.reset_password)
    binding.form.newPasswordField.apply {
      // Not focusable, so no keyboard appears; a tap goes to the validation screen instead,
      // debounced against repeated opens.
      getEditText().isFocusable = false
      getEditText().setDebouncedClick(onClick = {
        trackButtonClick("create_new_password_button")
        LevelRouter.openPasswordValidation(this@ResetPasswordActivity)
      })
    }
    val fragmentManager = supportFragmentManager
    val transaction = fragmentManager.beginTransaction()
    // The footer gets this screen's name, "Reset Password Page", as its argument.
    transaction.add(
        binding.fragmentContainer.id,
        ContactUsFooterFragment().apply { arguments = bundleOf("screenName" to screenName) })
    transaction.commit()

    initObservers()
    resetViewModel.usernameLiveData.observe(this@ResetPasswordActivity) {
      binding.subtitleText.text = getString(R.string.password_subtitle, it)
    }
    resetViewModel.messageLiveData.observe(this@ResetPasswordActivity) {
      showMessage(it)
    }
    resetViewModel.resultLiveData.observe(this@ResetPasswordActivity) {
      // Only `true` triggers handling, so false or null is ignored.
      if (it == true) {
        handlePasswordResetResult()
      }
    }
    lifecycleScope.launchWhenCreated {
      // A logged-in user outside token-checking mode is sent straight to password validation, and
      // this screen closes.
      if (loginSessionRepository.isLoggedIn && !resetViewModel.checkingTokenMode) {
        LevelRouter.openPasswordValidation(this@ResetPasswordActivity)
        finish()
      }
    }

    deepLinkDataRemoteConfigRepository.clearConfigs()
    deepLinkDataRemoteConfigRepository.setFeatureFlag(true)
    // A missing token is passed as an empty string rather than null.
    resetViewModel.filterByToken(getIntentToken() ?: "")
  }

  override fun onResume() {
    super.onResume()
    // Sent on every resume, so each return to the screen counts as an open.
    NotificationHelper.sendTrackerModel(
      this@ResetPasswordActivity, createOpenScreenModel
    )

  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    logger.info("Reset Password Activity on Activity result")
    super.onActivityResult(requestCode, resultCode, data)
    // Request code 2 is handled for both `RESULT_OK` and `RESULT_CANCELED`; any other code or
    // result is ignored.
    if ((requestCode == 2 && resultCode == RESULT_OK)
      || (requestCode == 2 && resultCode == RESULT_CANCELED)
    ) {
      handlePasswordResetResult()
    }
  }

  override fun getLogTag(): String {
    return ResetPasswordActivity::class.java.name
  }

  override fun getPasswordView(): ChangePasswordView {
    return binding.form.cpcvPassword
  }

  override fun getConfirmPasswordView(): Blue3TextField {
    return binding.form.gifNewPasswordConfirm
  }

  override fun hasPasswordVisibleInput(): Boolean {
    return binding.form.gifNewPasswordConfirm.isPasswordVisible() ||
        binding.form.cpcvPassword.getInputField().isPasswordVisible()
  }

  override fun getScreenName(): String {
    return "Reset Password Page"
  }

  override fun setSubmitEnabled(isEnabled: Boolean) {
    binding.form.submitButton.setEnable(
      when {
        // After a success, the passed state is used as is. Otherwise the new-password field must
        // also be non-blank: "  " trims to length 0 and keeps the button disabled.
        resetViewModel.isResultSuccess() -> isEnabled
        else -> isEnabled && binding.form.newPasswordField.getText().trim().length > 0
      }
    )
  }

  override fun scrollTo(y: Int) {
    // `y` is unused; the view scrolls down a fixed 450 px once resumed, if it is shown and no
    // progress indicator is visible.
    lifecycleScope.launchWhenResumed {
      if (binding.scrollView.isShown) {
        val processing = (binding.mtaProgress.visibility != View.GONE)
        if (!processing) {
          binding.scrollView.smoothScrollBy(0, 450)
        }
      }
    }
  }

  override fun setTouchListeners(listener: TouchListener) {
    binding.root.setOnTouchListener(listener)
    binding.formContainer.setOnTouchListener(listener)
    binding.scrollView.setOnTouchListener(listener)
  }

  override fun onBackPressed() {
    // A logged-out user goes to login, a session without a username goes to business-partner
    // selection, and every other case uses the default back behaviour; the first two finish this
    // screen.
    when {
      !loginSessionRepository.isLoggedIn -> {
        LevelRouter.openGoogleLogin(this)
        finish()
      }
      loginSessionRepository.userUsername == null -> {
        LevelRouter.openBusinessPartnerSelection(this)
        finish()
      }
      else -> {
        super.onBackPressed()
      }
    }
  }

  private fun handlePasswordResetResult() {
    // Both LiveData and `onActivityResult` can call this, so it returns once the activity is
    // finishing.
    if (isFinishing) return
    when {
      !loginSessionRepository.isLoggedIn -> {
        val dialog = ModalDialogHelper(
          this, 3,
          message = getString(R.string.reset_password_success),
          title = getString(R.string.done)
        )
        dialog.setPrimaryButton(text = getString(R.string.back), listener = {
          finish()
        })
        dialog.showDialog(false)
      }
      else -> {
        val message = getString(R.string.reset_password_success)
        Reloadable(
          context = this,
          message = message,
          type = 3,
        ).showToast()
        // Goes through the session-dependent branches of `onBackPressed`.
        onBackPressed()
      }
    }
  }

  fun trackButtonClick(button: String) {
    // "guest" is sent when the session has no username.
    val userId = loginSessionRepository.userUsername ?: "guest"
    NotificationHelper.sendTrackerModel(
      this,
      TrackerModel(
        eventName = "buttonIconClick",
        customParams = listOf("loginType" to loginSessionRepository.sessionType.toString()),
        partnersUserId = userId,
        businessPartnerCode = loginSessionRepository.businessPartnerCode,
        screenName = "Reset Password Page",
        label = button
      )
    )
  }
}
