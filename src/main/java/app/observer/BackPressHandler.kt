package app.observer

/** An activity that handles back itself when a web page inside it does not consume the press. */
interface BackPressHandler {
    fun onBackPressed()
}
