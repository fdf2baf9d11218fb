package app.fbb

/** Result extras of the screens the FBB web view opens for a result (FbbWebViewFragment reads them). */
object ActivityResultKey {
    /** True when the opened screen asks to go on to the home screen instead of back to the FBB page. */
    const val RESULT_GO_HOME: String = "resultGoHome"
}
