package repository

import app.core.LanguageRepository
import com.midarix.blibli.mta.shared.webview.view.impl.ReturnApiHolder

/**
 * What the direct-return search (directreturn.viewmodel.ReturnSearchViewModelV2) builds and sends
 * its return requests with: the return API ([apiHolder]) and the listener and language that the
 * injector hands with it (SwitchingProvider case 42, in this argument order; split from
 * ProductCatalogService's three-argument form, which only that case built). The listener is the
 * injector's TaskSuccessListener(16), a name declared nowhere yet: kept untyped, nothing reads it.
 */
class ReturnSearchRequestBuilderV2(
    val apiHolder: ReturnApiHolder,
    val listener: Any,
    val languageRepository: LanguageRepository,
)
