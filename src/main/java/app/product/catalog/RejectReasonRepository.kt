package app.product.catalog

import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder

/**
 * Holder of the return API for the reject-reason, received-product and solution calls of the return
 * detail (SwitchingProvider case 35 builds it from the app's ReturnApiHolder).
 */
class RejectReasonRepository(val repository: ReturnApiHolder)
