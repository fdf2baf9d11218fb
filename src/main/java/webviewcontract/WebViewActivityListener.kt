package webviewcontract

/**
 * The screen that hosts a web view fragment; the fragment reaches it while attached to close the
 * page ([finish]) or to leave the web view flow altogether ([exit]).
 */
interface WebViewActivityListener {
    fun finish()

    fun exit()
}
