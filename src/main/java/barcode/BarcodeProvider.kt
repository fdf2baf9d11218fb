package barcode

import api.AlteZaApi

/**
 * The barcode scanner's validation source (BarcodeViewModel.validationRepository): the pickup-code
 * check reads the API it calls as serviceProvider.service.
 */
class BarcodeProvider(service: AlteZaApi) {

    @JvmField
    val serviceProvider = ServiceProvider(service)

    class ServiceProvider(@JvmField val service: AlteZaApi)
}
