package app.dashboard

import app.util4.AppUtils2

// The kind of CallbackRunnable that the program builds (0: VeltaZaDashboardWebViewFragment); the other kinds stay in
// CallbackRunnable.kt, which stays out (nothing live builds them; they name classes declared nowhere).
// Runs the task selected by callbackType against target.
class CallbackRunnable : Runnable {
    val callbackType : Int
    val target : Any

    constructor(target: Any, callbackType: Int) {
        this.callbackType = callbackType
        this.target = target
    }

    override fun run() {
        // Each branch casts target to a fixed type, so a mismatched callbackType and target throws
        // ClassCastException.
        when (callbackType) {
            0 -> {
                // A null activity counts as finishing, so loading is hidden only while the
                // fragment is attached and its binding exists.
                if (!AppUtils2.booleanOrTrue((target as VeltaZaDashboardWebViewFragment).activity?.isFinishing) &&
                    target.binding != null) {
                    target.hideLoading()
                    target.checkScrollPosition()
                }
            }
        }
    }
}
