/*
 * Shows a bottom sheet that previews the store logo and offers delete and change buttons. It reads
 * the logo path and a delete flag from its arguments, loads the image with an official-store or
 * regular placeholder, and wires the delete button to the callbacks that the code showing it
 * assigns. Its view model is scoped to the activity, so it shares state with the profile screen.
 * The binding is set in createContentView and cleared in onDestroy.
 */
package app.storeinfo.ui

import adapter.AppViewModelFactory
import analytics.SessionPreferences
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.storeinfo.ui.StoreLogoFormBinding as ProductFormBinding
import app.remoteconfig.UrlConfigProvider
import app.startup2.loadUrl
import app.storeinfo.StoreInfoProfileViewModel
import app.util4.AppUtils2 as AppUtils
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import javax.inject.Inject
import com.midarix.blibli.mta.R

class StoreInfoSheetFragment : BaseBottomSheetFragment() {

    private val viewModel by activityViewModels<StoreInfoProfileViewModel> { appViewModelFactory }

    /** The shared view model, for the coroutines that collect its flows. */
    fun requireViewModel(): StoreInfoProfileViewModel = viewModel

    private var binding: ProductFormBinding? = null

    /**
     * This is not stored in the arguments, so it stays null unless the caller assigns it before
     * the delete button is pressed. Its return value is ignored.
     */
    var callbacks: (() -> Any)? = null

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    @Inject
    lateinit var appViewModelFactory: AppViewModelFactory

    @Inject
    lateinit var urlRemoteConfigRepository: UrlConfigProvider

    override fun getTitle(): String? {
        return getString(R.string.see_store_preview_web)
    }

    override fun isBottomSheet(): Boolean {
        return true
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.storeinfo.view.StoreInfoPreviewProfileBottomSheetFragment"
    }

    override fun getScreenName(): String {
        return "Store Info Page"
    }

    override fun createContentView(): View? {
        binding = ProductFormBinding.inflateImageForm(layoutInflater)
        return binding?.constraintRoot
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.messages.observe(viewLifecycleOwner, observeViewModel(viewModel))
        lifecycleScope.launchWhenStarted(InitViewModelCoroutine(this))
        if (activity != null) {
            val arg =
                arguments?.getString(StoreInfoPreviewProfileArgument) ?: ""

            // getBoolean gives false for a missing key, so deletion stays disabled unless the
            // caller passed true.
            val canDelete =
                AppUtils.toBooleanOrFalse(arguments?.getBoolean("canDelete"))
            val binding = binding!!
            // Official stores hide a logo that points at the tracking url
            binding.profileImage.loadUrl(if (loginSessionRepository.isOfficialStore() && arg.startsWith(
                    urlRemoteConfigRepository.getTrackingUrl(),
                    true
                )
            ) "" else arg,
                if (loginSessionRepository.isOfficialStore()) R.drawable.ic_official_store_rounded else R.drawable.ic_store_logo_rounded
            )
            if (activity != null) {
                if (canDelete) {
                    binding.deleteButton.buttonOnClickListener = { callbacks?.invoke() }
                } else {
                    // Without delete permission the button is disabled and gets no listener, so
                    // callbacks are never invoked.
                    binding.deleteButton.setEnable(false)
                }
            }
            // In this sheet the change button only closes the sheet.
            binding.changeButton.buttonOnClickListener = { dismiss() }
        }
    }

    companion object {
        const val StoreInfoPreviewProfileArgument = "StoreInfoPreviewProfileArgument"
    }
}
