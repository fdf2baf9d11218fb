/*
 * An Rx Action that dismisses the presenter's loading dialog only when showLoading is set.
 */
package app.session4

class DismissLoadingRunnable(val presenter: AccessPresenter, val kind: Int) : io.reactivex.functions.Action {

    override fun run() {
        val b = presenter
        val x = b.view
        val z = b.showLoading
        if (z) x.dismissLoadingDialog()
    }
}
