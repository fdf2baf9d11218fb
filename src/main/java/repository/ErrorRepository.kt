package repository

import android.content.Context
import app.di2.StringResources

/**
 * Turns a failed call's error code and message into the text a screen shows. A message the server sent is shown
 * as it is; without one, the code goes into the system error text (as BaseMtaActivity.showSystemError(errorCode)).
 */
class ErrorRepository(private val context: Context) {

    /** [mapped] is true when [message] is the server's own text, false when it is the system error text. */
    data class ResolvedError(val mapped: Boolean, val message: String)

    fun resolve(code: String?, message: String?): ResolvedError =
        if (!message.isNullOrBlank()) ResolvedError(true, message) else ResolvedError(false, getErrorMessage(code, null))

    fun getErrorMessage(code: String?, message: String?): String = when {
        !message.isNullOrBlank() -> message
        !code.isNullOrBlank() -> context.getString(StringResources.stringErrorSystemWithMessage, code)
        else -> context.getString(StringResources.stringErrorSystem)
    }
}
