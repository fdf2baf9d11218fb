/*
 * Lets a seller enter a new phone number and their password, then returns the resulting number to
 * the calling screen. initViews builds the layout and attaches the submit and text-change
 * listeners. It also subscribes to the view model's streams: error codes become field errors or
 * dialogs, and a success event builds the result intent and finishes. uiModel holds the inputs
 * read by both the companion's button check and submitPhoneNumber. After a state save and restore,
 * the screen closes itself with a cancelled result instead of resuming.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.midarix.blibli.mta.storeinfo.view.impl

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.viewModels
import com.midarix.blibli.mta.R
import com.midarix.blibli.mta.aboutus.view.SubmitClickListener
import com.midarix.blibli.mta.aboutus.view.ToolbarNavigationListener
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.BaseViewModel
import com.midarix.blibli.mta.storeinfo.model.EditPhoneNumberUiModel
import databinding.ActivityEditPhoneNumberBinding
import app.ui.dialog.ModalDialogHelper as AlertDialogBuilder
import app.util4.orFalse
import adapter.AppViewModelFactory
import listeners.NewPhoneNumberChangeListener
import listeners.PasswordChangeListener
import listeners.PasswordExpiredLoginListener
import listeners.WrongPasswordLoginListener
import app.text.StringHelper
import app.storeinfo.EditPhoneNumberViewModel

class EditPhoneNumberActivity : BaseActivity() {

    companion object {
        // Submit is enabled only when none of the inputs is blank
        fun updateSubmitButton(activity: EditPhoneNumberActivity) {
            // The array always holds exactly two entries, so the isNotEmpty guard below always
            // passes.
            val stringList = arrayOf(
                activity.uiModel.password,
                activity.uiModel.phoneNumber
            )
            var isValid = false
            if (stringList.isNotEmpty()) {
                // isValid is true when at least one input is blank, so it disables the button. For
                // example, password "abc" with phone "" gives any-blank true, and btnSubmit is
                // disabled.
                isValid = stringList.any { text ->
                    !StringHelper.isNotBlank(text)
                }
            }
            activity.viewBinding.btnSubmit.isEnabled = !isValid
        }
    }

    /**
     * Created on first read, so the companion's check and initViews share one instance for the
     * activity's life.
     */
    val uiModel: EditPhoneNumberUiModel by lazy { EditPhoneNumberUiModel() }

    /**
     * Must be assigned before viewModel is first read, because the viewModels delegate calls its
     * factory producer on first access. initViews reads viewModel when it subscribes to errorCode.
     */
    lateinit var appViewModelFactory: AppViewModelFactory
    val viewModel: EditPhoneNumberViewModel by viewModels { appViewModelFactory }
    lateinit var viewBinding: ActivityEditPhoneNumberBinding

    override fun getActivityClassName() = EditPhoneNumberActivity::class.java.name

    fun getTitleText() = getString(R.string.change_phone_number)

    fun getBaseViewModel(): BaseViewModel = viewModel

    override fun getScreenName() = "Change Phone Number Page"

    fun hasNavigationUp() = true

    override fun initViews() {
        viewBinding = ActivityEditPhoneNumberBinding.inflate(layoutInflater)
        setContentView(viewBinding.root)
        setSupportActionBar(viewBinding.toolbar)
        supportActionBar?.title = getTitleText()
        supportActionBar?.setDisplayHomeAsUpEnabled(hasNavigationUp())
        viewBinding.toolbar.setNavigationOnClickListener(ToolbarNavigationListener(9, this))
        viewBinding.btnSubmit.setOnClickListener(SubmitClickListener(10, this))
        // A missing intent or extra falls back to false through orFalse.
        uiModel.internationalSeller = this@EditPhoneNumberActivity.intent?.getBooleanExtra("internationalSeller", false).orFalse()
        viewModel.errorCode.observe(this) { handleErrorCode(it) }
        // Each success event ends the screen via submitPhoneNumber, which sets the result and
        // finishes.
        viewModel.submitSuccess.observe(this) { submitPhoneNumber() }
        viewModel.newPhoneNumberState.observe(this) { viewBinding.gifNewPhoneNumber.setState(it) }
        viewModel.passwordState.observe(this) { viewBinding.gifPassword.setState(it) }
        viewBinding.gifCountryCode.setState(4)
        viewBinding.gifCountryCode.setText("+62")
        (this@EditPhoneNumberActivity.intent?.getStringExtra("phoneNumber") ?: "").apply {
            // The current-number field gets a hint only when the caller passed a non-empty number.
            // A null extra becomes "" and is skipped.
            if (isNotEmpty()) {
                viewBinding.gifCurrentPhoneNumber.setHint(this)
            }
        }
        viewBinding.gifCurrentPhoneNumber.setState(4)
        viewBinding.gifPassword.addTextChangeListener(PasswordChangeListener(this))
        viewBinding.gifNewPhoneNumber.addTextChangeListener(NewPhoneNumberChangeListener(this))

        if (uiModel.internationalSeller) {
            // The country list is requested only for international sellers.
            viewModel.getCountries()
        }
    }

    fun handleErrorCode(code: String) {
        // The three BPA codes mark the new-number field, and PE401007 marks the password field.
        // The two other PE codes open a dialog whose positive button leads to login. Any unlisted
        // code shows the generic system error.
        when (code) {
            "ERR-BPA400013" -> getString(R.string.error_err_bpa400013).let {
                showPhoneNumberError(it)
            }
            "ERR-BPA400018" -> getString(R.string.error_err_bpa400018).let {
                showPhoneNumberError(it)
            }
            "ERR-BPA400022" -> getString(R.string.error_err_bpa400022).let {
                showPhoneNumberError(it)
            }
            "ERR-PE401004" -> {
                // Both dialog codes build the same dialog shape and differ only in their title,
                // message and positive-button listener.
                val dialog = AlertDialogBuilder(
                    this,
                    2,
                    getString(R.string.password_expired),
                    getString(R.string.error_err_pe401004)
                )
                dialog.setPositiveButton(getString(R.string.go_to_login_page), PasswordExpiredLoginListener(this))
                dialog.show(false)
            }
            "ERR-PE401005" -> {
                val dialog = AlertDialogBuilder(
                    this,
                    2,
                    getString(R.string.wrong_password),
                    getString(R.string.error_err_pe401005)
                )
                dialog.setPositiveButton(getString(R.string.go_to_login_page), WrongPasswordLoginListener(this))
                dialog.show(false)
            }
            "ERR-PE401007" -> getString(R.string.error_err_pe401007).let {
                viewBinding.gifPassword.setState(3)
                viewBinding.gifPassword.setErrorMessage(it)
            }
            else -> showSystemError()
        }
    }

    fun showPhoneNumberError(message: String) {
        // The error state is set before the message text on the same field as the new number.
        viewBinding.gifNewPhoneNumber.setState(3)
        viewBinding.gifNewPhoneNumber.setErrorMessage(message)
    }

    fun submitPhoneNumber() {
        val phoneNumber = uiModel.phoneNumber
        val countryPhoneCode =  uiModel.countryPhoneCode
        // Both parts must be non-blank to be joined. For example, "+62" and "81234" give
        // "+6281234", while a blank in either part gives "0".
        val result = if (StringHelper.isNotBlank(phoneNumber) && StringHelper.isNotBlank(countryPhoneCode)) {
            "$countryPhoneCode$phoneNumber"
        } else {
            "0"
        }
        val intent = Intent()
        intent.putExtra("phoneNumber", result)
        // The caller receives RESULT_OK with the number under the same "phoneNumber" key that the
        // activity was started with.
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * The persistable save path sets the flag (BaseActivity's plain save is final and writes none).
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        // The marker is written before super so it is already in the bundle when the base class
        // saves.
        outState.putBoolean("RECREATE", true)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        // A recreated screen closes itself with an empty, cancelled result
        val isRecreate = savedInstanceState?.getBoolean("RECREATE", false).orFalse()
        if (isRecreate) {
            val intent = Intent()
            intent.putExtra("phoneNumber", "")
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A recreated screen closes itself with an empty, cancelled result
        // BaseActivity's own save (final) writes no marker, and every restore follows a save, so a
        // missing marker counts as set; as the persistable overload, the screen closes with RESULT_CANCELED.
        val isRecreate = savedInstanceState.getBoolean("RECREATE", true).orFalse()
        if (isRecreate) {
            val intent = Intent()
            intent.putExtra("phoneNumber", "")
            setResult(RESULT_CANCELED, intent)
            finish()
        }
    }
}
