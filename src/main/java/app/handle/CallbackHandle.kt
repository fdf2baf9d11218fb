package app.handle

/** The handle that ActionDispatcher's callback kind (27) releases once the callback has run. */
interface CallbackHandle {
    fun release()
}
