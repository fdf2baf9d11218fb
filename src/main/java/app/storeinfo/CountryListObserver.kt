/*
 * Turns a successful country-list response into a map from a display label to a phone code and
 * posts it to the view model's countryListLiveData.
 */
package app.storeinfo

import com.midarix.blibli.mta.lib.model.response.GdnRestCommonResponse
import com.midarix.blibli.mta.lib.model.response.GdnRestListResponse
import com.midarix.blibli.mta.lib.model.response.profile.CountryResponse
import app.network.observer.ViewModelErrorObserver

class CountryListObserver(val viewModel: EditPhoneNumberViewModel) :
    ViewModelErrorObserver<Any?>(viewModel) {

    override fun onSuccess(response: GdnRestCommonResponse) {
        // Null content gives an empty map.
        val countryList = ((response as GdnRestListResponse<CountryResponse>).content ?: emptyList())
            .map {
                // A name of "Indonesia" with code "62" gives the key "Indonesia +62" and the value
                // "62". If two keys are the same, toMap keeps the last pair.
                Pair<String, String>(
                    (it.countryName.orEmpty() + " +" + it.countryPhoneCode.orEmpty()).toString(),
                    it.countryPhoneCode.orEmpty()
                )
            }.toMap()
        viewModel.countryListLiveData.value = countryList
    }
}
