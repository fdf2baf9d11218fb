/*
 * Builds a log tag from a fixed prefix plus Request, after checking Request is non-empty, and
 * keeps an initially empty StringBuilder for log contents.
 */
package app.login

import sdk.AppIdProvider
import validation.ArgumentChecks

class RequestLogger {

    @JvmField
    val tag: String

    @JvmField
    var logContents: StringBuilder

    init {
        ArgumentChecks.notNullOrEmpty("Request", "tag")
        tag = "FacebookSDK." + "Request"
        logContents = StringBuilder()
    }

    fun appendKeyValue(value: Any, key: String) {
        checkLogging()
    }

    fun checkLogging() {
        synchronized(AppIdProvider.loggingBehaviors) {}
    }

    companion object {

        @JvmField
        val stringsToReplace = HashMap<Any?, Any?>()
    }
}
