package app.product.catalog

import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder

/**
 * Holder of the return API for the private-logistics calls of the return detail (SwitchingProvider
 * case 35 builds it from the app's ReturnApiHolder).
 */
class PrivateLogisticRepository(val repository: ReturnApiHolder)
