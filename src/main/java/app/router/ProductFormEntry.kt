package app.router

import androidx.fragment.app.Fragment

/**
 * The add/edit product form as the product list fragments open it (ProductInProcessFragment: revise a product that
 * needs correction, or create a new one from it): AddEditProductLauncher starts AddEditProductActivity for result 102.
 */
object ProductFormEntry

fun openProductForm(fragment: Fragment, isRevision: Boolean = false, productSku: String = "") {
    AddEditProductLauncher(fragment, false, isRevision, productSku, false, false).invoke()
}
