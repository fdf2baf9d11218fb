/*
 * A dialog fragment that inflates a two-text binding and fills it, once its view exists, from the
 * dashboard info ticker config. The title goes to secondText and the description to firstText,
 * each in Indonesian or not according to the language repository. The three repositories are
 * lateinit and must be assigned before onViewCreated runs, or reading them throws. The binding is
 * held only from onCreateContentView until onDestroyView.
 */
package app.dashboard.infosheet

import analytics.SessionPreferences
import android.os.Bundle
import android.view.View
import app.binding3.TextPairBinding
import app.core.LanguageRepository
import app.remoteconfig.ConfigSection
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment

class DashboardInfoBottomSheetFragment : BaseDialogFragment() {

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.root.module.dashboard.webview.view.impl.bottomsheet.DashboardInfoBottomSheetFragment"
    }

    override fun onCreateContentView(): View {
        // Keeps the inflated binding in binding6 so onViewCreated can reach its text views.
        binding6 = TextPairBinding.inflateLarge(layoutInflater).also { binding6 = it }
        return binding6!!.getRoot()
    }

    var binding6: TextPairBinding? = null

    lateinit var dashboardInfoTickerConfigRepository: ConfigSection

    lateinit var languagePreferenceRepository: LanguageRepository

    lateinit var loginSessionRepository: SessionPreferences

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy;
        // the !! reads in onViewCreated require it to be set again before use.
        binding6 = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the ticker or its detail is null, nothing is set and both texts keep whatever the
        // layout gives them.
        dashboardInfoTickerConfigRepository.loadDashboardInfoTicker()?.detail?.run {
            val isIndonesianLang = languagePreferenceRepository.isIndonesian()
            binding6!!.run {
                secondText.setText(getTitle(isIndonesianLang))
                // The description is a format string that takes the user name.
                firstText.setText(
                    getDescription(isIndonesianLang).format(
                        loginSessionRepository.preferences.getString("userName", "").orEmpty()
                    )
                )
            }
        }
    }

    companion object {
        /** A new sheet; it reads the ticker's detail from the config when its view is created. */
        @JvmStatic
        fun newInstance(): DashboardInfoBottomSheetFragment = DashboardInfoBottomSheetFragment()
    }
}
