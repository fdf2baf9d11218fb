package app.main

/** The state of a load the More page observes (the menu load's): running, done with its data, or failed. */
sealed class Resource {
    class Loading : Resource()

    data class Success(val data: Any?) : Resource()

    data class Error(val throwable: Throwable) : Resource()
}
