package biometric.crypto

import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder

/**
 * Holder of the return API for the give-solution screen's airway-bill submit
 * (ReturnGiveSolutionViewModel; SwitchingProvider case 37 builds it from the app's ReturnApiHolder).
 * Split from AnalyticsEventFactory (a name used for unrelated classes), whose name that case and the view model import.
 */
class UploadAirwayBillUseCase(val repository: ReturnApiHolder)
