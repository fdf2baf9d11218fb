/*
 * Lets a user set a new password and its confirmation, then sends both to the view model and
 * reacts to what it reports back. The screen reads a username and token from its launch intent and
 * passes them to `viewModel.initialize`. The view model then drives the screen through four
 * LiveData streams: one enables the submit button, one shows messages, one reports the result and
 * one reports errors. When the result is a success, the screen shows a toast, opens the login
 * screen and closes itself, so Back cannot return to the form.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.user.view

import android.os.Bundle
import androidx.activity.viewModels
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import app.product.ui.TouchListener
import dagger.hilt.android.AndroidEntryPoint
import databinding.CreatePasswordBinding
import form.FieldHelper
import app.startup2.loadUrl
import app.remoteconfig2.RemoteConfigHandler
import javax.inject.Inject
import app.core.LanguageRepository
import app.remoteconfig.RemoteConfigStore
import com.midarix.blibli.mta.user.viewmodel.CreatePasswordViewModel
import app.blue3.listeners.Reloadable
import app.router.LevelRouter
import com.midarix.blibli.mta.user.R

@AndroidEntryPoint
class CreatePasswordActivity : FieldHelper() {
  /** Set once the activity's members are injected (ActivityMembersInjector checks it first). */
  @JvmField var injected = false
  /** The app's view-model factory (the view model takes constructor arguments the default factory can't give). */
  @javax.inject.Inject
  lateinit var viewModelFactory: adapter.AppViewModelFactory

  /**
   * Resolved on first access, so it must not be read before `viewModelFactory` has been injected.
   */
  val viewModel: CreatePasswordViewModel by viewModels { viewModelFactory }
  /**
   * `NONE` thread mode fits because the binding is only touched from the main thread. It is
   * inflated once, on its first read in `setContentView`, and every later line uses the same
   * views.
   */
  val binding by lazy(LazyThreadSafetyMode.NONE) { CreatePasswordBinding.inflate(layoutInflater) }

  @Inject
  lateinit var uspImagesConfigRepository: RemoteConfigHandler

  @Inject
  lateinit var languagePreferenceRepository: LanguageRepository

  @Inject
  lateinit var deepLinkDataRemoteConfigRepository: RemoteConfigStore


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    initLayout()
    setSupportActionBar(binding.toolbar)
    binding.toolbar.setNavigationOnClickListener({
      onBackPressed()
    })

    // Both fields are read at tap time and the view model judges them. The outcome comes back
    // through `resultLiveData` or `errorLiveData`, not from this call.
    binding.submitButton.buttonOnClickListener = {
      viewModel.attemptCreatePassword(
        password = binding.cpcvPassword.getText(),
        confirmPassword = binding.gifConfirmPassword.getText()
      )
    }

    // The image URL depends only on whether the language preference is Indonesian.
    val background = uspImagesConfigRepository.getUspImageUrl(languagePreferenceRepository.isIndonesian())
    binding.logoImage.loadUrl(background, null)
    initObservers()

    // Either value may be null, because `extras` is read with safe calls and a missing key gives
    // null. They are passed on unchecked.
    val username = intent?.extras?.getString("username")
    val token= getIntentToken()
    viewModel.initialize(username, token)

    // The submit button's enabled state follows each value the view model posts.
    viewModel.passwordLiveData.observe(this) {
      binding.submitButton.setEnable(it)
    }


    viewModel.messageLiveData.observe(this) {
      showMessage(message = it.message)
    }

    viewModel.resultLiveData.observe(this) {
      handlePasswordCheckResult(it)
    }

    viewModel.errorLiveData.observe(this) {
      handleCreatePasswordError(it)
    }

    deepLinkDataRemoteConfigRepository.clearConfigs()
    deepLinkDataRemoteConfigRepository.setFeatureFlag(true)
  }

  /** The password is set: a short notice, then the login screen, where the seller signs in with it. */
  private fun handlePasswordCheckResult(created: Boolean) {
    // A false result does nothing here, because refusals arrive separately through
    // `errorLiveData`.
    if (!created) return
    Reloadable(this, getString(R.string.password_success_changed_text), type = 3).showToast()
    // Finishing after opening login takes this form off the back stack.
    LevelRouter.openGoogleLogin(this)
    finish()
  }

  /** A refused password: the server's text goes on the password field. */
  private fun handleCreatePasswordError(message: String) {
    getPasswordView().setErrorState(message)
  }

  override fun getLogTag(): String {
    return CreatePasswordActivity::class.java.name
  }

  override fun getPasswordView(): ChangePasswordView {
    return binding.cpcvPassword
  }

  override fun getConfirmPasswordView(): Blue3TextField {
    return binding.gifConfirmPassword
  }

  override fun hasPasswordVisibleInput(): Boolean {
    // True if either field currently shows its text in clear.
    return (binding.gifConfirmPassword.isPasswordVisible() ||
        binding.cpcvPassword.getInputField().isPasswordVisible())
  }

  override fun getScreenName(): String {
    return "Create Password Page"
  }

  override fun setSubmitEnabled(isEnabled: Boolean) {
    binding.submitButton.setEnable(isEnabled)
  }

  override fun scrollTo(y: Int) {
    // Only vertical: x is always 0.
    binding.scrollView.scrollTo(0, y)
  }

  override fun setTouchListeners(listener: TouchListener) {
    // The same listener is set on all three views, so a touch on the root, the scroll view or the
    // form container reaches it.
    binding.root.setOnTouchListener(listener)
    binding.scrollView.setOnTouchListener(listener)
    binding.formContainer.setOnTouchListener(listener)
  }
}
