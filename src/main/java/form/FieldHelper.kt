package form

import app.product.ui.TouchListener
import com.midarix.blibli.mta.base.root.core.base.BaseMtaActivity
import com.midarix.blibli.mta.base.root.core.ui.input.ChangePasswordView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField
import com.midarix.blibli.mta.lib.model.ChangePasswordModel

/**
 * Base of the screens that set a password (create and reset): a new password field with its rule
 * popup and a confirmation field. Submit is enabled while the password passes its rules and the
 * confirmation matches it; a touch outside the fields takes the focus away from them.
 */
abstract class FieldHelper : BaseMtaActivity() {

    abstract fun getPasswordView(): ChangePasswordView

    abstract fun getConfirmPasswordView(): Blue3TextField

    abstract fun hasPasswordVisibleInput(): Boolean

    abstract fun setSubmitEnabled(isEnabled: Boolean)

    abstract fun scrollTo(y: Int)

    abstract fun setTouchListeners(listener: TouchListener)

    /** The view whose focused field loses the focus on a touch outside the form (TouchListener). */
    val focusHelper get() = window.decorView

    /** Wires the two fields; call it once the content view is set. */
    fun initLayout() {
        val passwordView = getPasswordView()
        passwordView.setOnFocus { top -> scrollTo(top ?: 0) }
        passwordView.setTextChangeListener { updateSubmitState() }
        getConfirmPasswordView().addTextChangeListener { updateSubmitState() }
        setTouchListeners(TouchListener(this, 4))
        updateSubmitState()
    }

    /** Ties the password view (its rule popup and scroll checks) to this screen's lifecycle. */
    fun initObservers() {
        getPasswordView().bindLifecycle(lifecycle)
    }

    fun updateSubmitState() {
        val password = getPasswordView().getText()
        setSubmitEnabled(
            getPasswordView().isValid() && password.isNotEmpty() && password == getConfirmPasswordView().getText()
        )
    }

    /** The reset or creation token, from the extras or from the link that opened the screen. */
    fun getIntentToken(): String? =
        intent?.extras?.getString("token") ?: intent?.data?.getQueryParameter("token")

    fun showMessage(message: String?) {
        message?.let { showSnackbar(it) }
    }

    fun clearFields() {
        clearField(getPasswordView().getInputField())
        clearField(getConfirmPasswordView())
    }

    companion object {
        @JvmStatic
        fun clearField(field: Blue3TextField) {
            field.setText("")
            clearError(field)
        }

        @JvmStatic
        fun clearError(field: Blue3TextField) {
            field.setState(Blue3TextField.TEXT_FIELD_STATE_EDIT)
            field.hideHelperText()
        }

        @JvmStatic
        fun buildChangePasswordModel(
            activity: FieldHelper,
            password: String?,
            token: String?,
            username: String?
        ): ChangePasswordModel = ChangePasswordModel(
            username = username,
            newPassword = password,
            token = token
        )
    }
}
