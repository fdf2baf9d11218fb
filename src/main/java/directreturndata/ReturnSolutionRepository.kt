package directreturndata

import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder

/**
 * The return detail's logistic-option and solution calls go through this holder of the return API
 * (SwitchingProvider case 35/36 builds it from the app's ReturnApiHolder). Callers read the holder
 * as `repository` or as `source`.
 */
class ReturnSolutionRepository(val repository: ReturnApiHolder) {
    val source: ReturnApiHolder get() = repository
}
