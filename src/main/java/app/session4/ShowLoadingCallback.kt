/*
 * A subscription callback that shows the presenter's loading dialog when showLoading is set. Its
 * argument is ignored.
 */
package app.session4

class ShowLoadingCallback(val presenter: AccessPresenter, val kind: Int) : kotlin.jvm.functions.Function1<Any?, Unit> {

    override fun invoke(disposable: Any?) {
        val b = presenter
        val x = b.view
        val z = b.showLoading
        if (z) x.showLoadingDialog()
    }
}
