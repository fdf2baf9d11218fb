/*
 * Base for pages whose host activity is a BaseCreateDiscountFragment. It gives subclasses typed
 * access to that host and empty onViewReady and onDataRefresh hooks. It sends unauthorized,
 * maintenance and server-down handling to the host when the host is a BaseActivity, and otherwise
 * uses the inherited handling.
 */
package app.page

import app.R
import app.promo2.BaseCreateDiscountFragment
import com.midarix.blibli.mta.base.root.core.base.BaseActivity
import com.midarix.blibli.mta.base.root.core.base.BaseFragment3

abstract class BaseFragmentPage : BaseFragment3() {

    /**
     * Lazy so the host lookup waits until first use; calling before this page is attached to its
     * BaseCreateDiscountFragment host activity throws.
     */
    @get:JvmName("viewModelValue")
    val viewModel: BaseCreateDiscountFragment by lazy {
        requireActivity() as BaseCreateDiscountFragment
    }

    open fun onViewReady() {
    }

    open fun onDataRefresh() {
    }

    /**
     * Returns the same cached instance as the property. The JvmName on the property getter
     * prevents a JVM signature clash with this method.
     */
    fun getViewModel(): BaseCreateDiscountFragment {
        return viewModel
    }

    override fun onUnauthorized(
        errorMessage: String?,
        errorResponseCode: Int?
    ) {
        // The flag is set before forwarding, so it holds whichever handler runs. The inherited
        // handler runs only when there is no activity or the activity is not a BaseActivity.
        unauthorized = true
        (activity as? BaseActivity)?.onUnauthorized(errorMessage, errorResponseCode)
            ?: super.onUnauthorized(errorMessage, errorResponseCode)
    }

    override fun showMaintenanceDialog(
        message: String?,
        errorResponseCode: Int?
    ) {
        (activity as? BaseActivity)?.showMaintenanceDialog(message, errorResponseCode)
            ?: super.showMaintenanceDialog(message, errorResponseCode)
    }

    override fun showServerDown(message: String?) {
        (activity as? BaseActivity)?.showServerDown(message)
            ?: super.showServerDown(message)
    }

    override fun getPageTitle(): String {
        return getString(R.string.discount_page_title)
    }
}
