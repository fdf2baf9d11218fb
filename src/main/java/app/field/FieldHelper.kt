package app.field

import analytics.SessionPreferences
import app.product.ui.TouchListener
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import controller.ErrorTrackerController

/**
 * Base of the change password screen: the password form of [form.FieldHelper] under the names this
 * screen gives its parts (the new password with its rules, its confirmation, the submit state, the
 * scroll and touch handling), plus the session and tracker it reads.
 */
abstract class FieldHelper : form.FieldHelper() {

    abstract fun isLoggedIn(): Boolean

    abstract fun getExistingPasswordLabel(): String

    abstract fun getChangePasswordView(): ChangePasswordView

    abstract fun getNewPasswordField(): Blue3TextField

    abstract fun isAnyPasswordVisible(): Boolean

    abstract fun updateSubmitButton(isRequestValid: Boolean)

    abstract fun setTouchListener(touchListener: TouchListener)

    abstract fun scrollToPosition(position: Int)

    abstract fun handleError(errorCode: String)

    final override fun getPasswordView(): ChangePasswordView = getChangePasswordView()

    final override fun getConfirmPasswordView(): Blue3TextField = getNewPasswordField()

    final override fun hasPasswordVisibleInput(): Boolean = isAnyPasswordVisible()

    final override fun setSubmitEnabled(isEnabled: Boolean) = updateSubmitButton(isEnabled)

    final override fun scrollTo(y: Int) = scrollToPosition(y)

    final override fun setTouchListeners(listener: TouchListener) = setTouchListener(listener)

    /** Wires the password fields; the screen calls it once its content view is set. */
    fun initViews() = initLayout()

    /** Ties the password view to this screen's lifecycle. */
    fun initListeners() = initObservers()

    fun getUserSession(): SessionPreferences = loginSessionRepository

    /** The current password when the opening screen passed it (the "password" extra), else null. */
    fun getOldPassword(): String? = intent?.getStringExtra("password")

    fun getTracker(): ErrorTrackerController = errorTrackerController
}
