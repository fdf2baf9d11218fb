package app.config2

import com.midarix.blibli.mta.lib.sharedpreferences.BaseSharedPreferences
import com.midarix.blibli.mta.lib.sharedpreferences.delegate.StringDelegate

/** The return reject image guideline items from the remote config, kept as one JSON text. */
class ReturnRejectImageGuidelineConfig : BaseSharedPreferences() {

    override val sharedPreferencesKey: String = "returnRejectImageGuidelineConfig"

    var guidelineItems by StringDelegate("guidelineItems")
}
