package app.logging3

import java.util.concurrent.ConcurrentHashMap

/**
 * Tagged application logger. Every call is forwarded to the shared [logSink] with this logger's
 * tag as the log name; while no sink is planted (before the application has started it) the
 * calls do nothing.
 */
class Logger2 @JvmOverloads constructor(@JvmField val tag: String = "Logger") {

    /** The name this logger writes under; the same value as [tag]. */
    @JvmField
    val logName: String = tag

    @JvmOverloads
    fun info(message: String?, throwable: Throwable? = null) = write(message, throwable)

    @JvmOverloads
    fun debug(message: String?, throwable: Throwable? = null) = write(message, throwable)

    fun logDebug(message: String?) = write(message, null)

    @JvmOverloads
    fun warn(message: String?, throwable: Throwable? = null) = write(message, throwable)

    @JvmOverloads
    fun error(message: String?, throwable: Throwable? = null) = write(message, throwable)

    fun log(message: String?) = write(message, null)

    /** A user action to log (the login screen's button taps, app.account.ui.LoginActionHandler). */
    fun event(message: String?) = write(message, null)

    fun logInfo(message: String?) = write(message, null)

    fun logMessage(message: String?) = write(message, null)

    fun logWarning(message: String?) = write(message, null)

    @JvmOverloads
    fun logError(message: String?, throwable: Throwable? = null) = write(message, throwable)

    fun logError(throwable: Throwable) = write(throwable.message, throwable)

    /** Logs a failed HTTP call: the url, the response code and the response message. */
    fun logError(url: String?, code: String?, message: String?) =
        write("Error $url code: $code message: $message", null)

    fun logException(message: String?, throwable: Throwable?) = write(message, throwable)

    /** Short form of [logError]: e logs a failure with its cause; report logs one that is reported (as e). */
    @JvmOverloads
    fun e(message: String?, throwable: Throwable? = null) = write(message, throwable)

    fun report(message: String?, throwable: Throwable?) = write(message, throwable)

    /** Short form of [debug] without a cause (the search-history delete callbacks' log line). */
    fun d(message: String?) = write(message, null)

    /** A caught exception that is reported, under the name FailureHandler and ChangePasswordHandler use. */
    fun trackWithCaughtException(message: String?, throwable: Throwable?) = report(message, throwable)

    fun logRequest(url: String?) = write("Request $url", null)

    /** Marks the start of the step named [step] (the workers log each step's start and finish). */
    fun start(step: String?) = write("Start $step", null)

    fun finish(step: String?) = write("Finish $step", null)

    fun logResponse(url: String?, body: String?) = write("Response $url : $body", null)

    /** Short forms: t logs a trace message, r logs a failure with its cause. */
    fun t(message: String?) = write(message, null)

    fun r(message: String?, throwable: Throwable?) = write(message, throwable)

    /** Short form of [info] (the JavaScript bridges log their calls with it). */
    fun u(message: String?) = write(message, null)

    // User interactions on the screen that owns this logger.
    fun logEvent(event: String?) = write("Event $event", null)

    fun logAction(action: String?) = write("Action $action", null)

    /** Records one step or click of the screen that owns this logger, as it is given. */
    fun record(message: String?) = write(message, null)

    fun logClick(name: String?) = write("Click $name", null)

    fun logButtonClick(name: String?) = write("Click $name", null)

    /** Short form of [logButtonClick]. */
    fun q(name: String?) = logButtonClick(name)

    fun logTabClick(tab: String?) = write("Click tab $tab", null)

    // Lifecycle entries of the screen that owns this logger.
    fun logAttach() = write("Lifecycle OnAttach", null)
    fun logCreate() = write("Lifecycle OnCreate", null)
    fun logActivityCreated() = write("Lifecycle OnActivityCreated", null)
    fun logStart() = write("Lifecycle OnStart", null)
    fun logResume() = write("Lifecycle OnResume", null)
    fun logPause() = write("Lifecycle OnPause", null)
    fun logStop() = write("Lifecycle OnStop", null)
    fun logDestroyView() = write("Lifecycle OnDestroyView", null)
    fun logDestroy() = write("Lifecycle OnDestroy", null)

    fun logOnAttach() = logAttach()
    fun logOnCreate() = logCreate()
    fun logOnActivityCreated() = logActivityCreated()
    fun logOnStart() = logStart()
    fun logOnResume() = logResume()
    fun logOnPause() = logPause()
    fun logOnStop() = logStop()
    fun logOnDestroyView() = logDestroyView()
    fun logOnDestroy() = logDestroy()

    fun onAttach() = logAttach()
    fun onActivityCreated() = logActivityCreated()
    fun onResume() = logResume()
    fun onPause() = logPause()
    fun onDestroyView() = logDestroyView()
    fun onDestroy() = logDestroy()

    private fun write(message: String?, throwable: Throwable?) {
        val sink = logSink ?: return
        val text = message ?: throwable?.toString() ?: ""
        if (throwable != null) {
            sink.error(tag, text, throwable)
        } else {
            sink.info(tag, text)
        }
    }

    companion object {
        /** The sink every logger writes to; planted by the application when it starts. */
        @JvmField
        @Volatile
        var logSink: LogTree? = null

        // The same sink under the names other callers read it by.
        val sink: LogTree? get() = logSink
        val delegate: LogTree? get() = logSink
        val backend: LogTree? get() = logSink
        val logger: LogTree? get() = logSink

        private val loggers = ConcurrentHashMap<String, Logger2>()

        /** One logger per name, created on first use. */
        @JvmStatic
        fun logger(name: String): Logger2 = loggers.getOrPut(name) { Logger2(name) }

        @JvmStatic
        fun getInstance(type: Class<*>): Logger2 = logger(type.name)

        // Calls with no logger of their own (the message names its source) go to the default one.
        fun info(message: String?, throwable: Throwable? = null) = logger("Logger").info(message, throwable)

        fun debug(message: String?, throwable: Throwable? = null) = logger("Logger").debug(message, throwable)

        fun error(message: String?, throwable: Throwable? = null) = logger("Logger").error(message, throwable)

        fun warn(message: String?, throwable: Throwable? = null) = logger("Logger").warn(message, throwable)

        fun verbose(message: String?) = logger("Logger").debug(message)
    }
}
