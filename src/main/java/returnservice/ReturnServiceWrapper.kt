package returnservice

import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder

/**
 * Holder of the return API for the return detail's actions (give solution); SwitchingProvider
 * case 35 builds it as ReturnServiceWrapper(holder, 16). The kind is kept as given.
 */
class ReturnServiceWrapper(val returnUseCase: ReturnApiHolder, val kind: Int)
