package directreturndata

import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder

/**
 * Holder of the return API for the refund-reason calls of the return detail (SwitchingProvider
 * case 35/36 builds it from the app's ReturnApiHolder).
 */
class ReturnCourierRepository(val repository: ReturnApiHolder)
