package loading

/** A screen that shows a loading indicator that doesn't block it (base.BaseProductActivity's screens). */
interface NonBlockingLoadingView {

    fun showLoadingNonBlockingDialog()

    fun dismissLoadingNonBlockingDialog()
}
