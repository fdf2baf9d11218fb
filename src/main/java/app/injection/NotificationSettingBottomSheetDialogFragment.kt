/*
 * Shows a bottom sheet with two text rows that lead to notification settings. createContentView
 * inflates the layout and stores the binding. onViewCreated then wires each row to a
 * NotificationSettingBottomSheetAction with a one-second throttle, and onDestroyView drops the
 * binding. The second row gets type 0, for the notification settings screen, and the first row
 * gets type 1, for the web page. The injected repositories are read by those actions rather than
 * by the fragment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.injection

import android.os.Bundle
import android.view.View
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import app.remoteconfig.UrlConfigProvider as UrlRemoteConfigRepository
import analytics.SessionPreferences
import app.util4.onThrottledClick
import app.binding3.TextPairBinding
import javax.inject.Inject

class NotificationSettingBottomSheetDialogFragment : BaseBottomSheetFragment() {
    @Inject
    lateinit var urlRemoteConfigRepository: UrlRemoteConfigRepository

    override fun getLogName(): String = "com.midarix.blibli.mta.setting.view.impl.NotificationSettingBottomSheetDialogFragment"

    override fun getScreenName(): String = "Setting"
    override fun isBottomSheet(): Boolean = true

    private var binding: TextPairBinding? = null

    override fun getTitle(): String = getString(2131953798)

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is filled in createContentView, and onViewCreated needs that to have run first.
        // The rows get no handlers while no activity is attached.
        binding!!.apply {
            activity?.let {
                secondText.onThrottledClick(
                    1000L,
                    NotificationSettingBottomSheetAction(it, this@NotificationSettingBottomSheetDialogFragment, 0)
                )
                firstText.onThrottledClick(
                    1000L,
                    NotificationSettingBottomSheetAction(it, this@NotificationSettingBottomSheetDialogFragment, 1)
                )
            }
        }
    }

    override fun createContentView(): View {
        return TextPairBinding.inflateAlternate(layoutInflater).also {
            binding = it
        }.root
    }
}
