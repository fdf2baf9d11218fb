package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.LongDelegate
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.StringDelegate

/**
 * The return config as stored on the device: the return statuses, solutions and preferred
 * solutions as JSON texts, the versions of each, and when they were saved.
 */
class DirectReturnToSellerConfig : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "directReturnToSellerConfig"

    var returnStatus by StringDelegate("returnStatus")
    var returnSolutions by StringDelegate("returnSolutions")
    var returnPreferredSolutions by StringDelegate("returnPreferredSolutions")
    var updatedTime by LongDelegate("updatedTime")

    var versions: Map<String, String>
        get() = getMapString("versions")
        set(value) = putMapString("versions", value)
}
