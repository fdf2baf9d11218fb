/*
 * Shows a bottom sheet for renaming the store: the user types a new name, the view model validates
 * it, and Apply hands the trimmed name to the hosting context before closing. The host gets the
 * result only if it implements StoreNameListener; that reference is taken in onAttach and dropped
 * in onDetach. The binding is created in createContentView and cleared in onDestroyView, and the
 * view model is scoped to this sheet rather than the activity.
 */
package app.storeinfo.ui

import adapter.AppViewModelFactory
import analytics.SessionPreferences
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.marker.StoreNameListener
import app.storeinfo.EditStoreNameViewModel
import app.ui5.StoreNameFormBinding as NotificationActivityBinding
import app.util4.NotificationHelper
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.lib.model.TrackerModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import remoteconfig.StoreInfoConfigRepository
import com.midarix.blibli.mta.R

class StoreNameBottomSheet : BaseBottomSheetFragment() {

    @Inject
    lateinit var appViewModelFactory: AppViewModelFactory

    val viewModel by viewModels<EditStoreNameViewModel> { appViewModelFactory }

    private var storeNameListener: StoreNameListener? = null

    @Inject
    lateinit var storeInfoConfigRepository: StoreInfoConfigRepository

    @Inject
    lateinit var loginSessionRepository: SessionPreferences

    var binding: NotificationActivityBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        storeNameListener = context as? StoreNameListener
    }

    override fun getTitle() = getString(R.string.edit_name)
    override fun getScreenName() = "Store Info Page"
    override fun createContentView(): View? {
        binding =
            NotificationActivityBinding.inflateFormView(layoutInflater)
        return binding?.linearRoot
    }


    override fun getLogName(): String {
        return "com.midarix.blibli.mta.storeinfo.view.EditStoreNameBottomSheetFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!

        // The character limit comes from config. The current name shown below comes from the
        // EXTRA_STORE_NAME argument.
        binding.fifth.setMaxLength(storeInfoConfigRepository.getStoreNameMaxCharacter())
        binding.fifth.showHelperText(
            getString(
                R.string.enter_new_store_name,
                3
            )
        )
        // Every text change the field delivers logs a tracker event, sends the trimmed text for
        // validation and disables Apply. The button therefore stays off until the validator flow
        // emits for the new text.
        binding.fifth.addTextChangeListenerWithLimit(200L) {
            sendTrackerEvent(
                label = "Edit Store Name",
                detail = getString(R.string.kode_toko, loginSessionRepository.merchantId)
            )
            viewModel.validateStoreName(it.getText().trim())
            binding.third.setEnable(false)
        }
        binding.fourth.text =
            getString(R.string.current_store_name, arguments?.getString(EXTRA_STORE_NAME))

        binding.second.buttonOnClickListener = {
            this.dismiss()
        }
        // The name is trimmed again here, so leading or trailing spaces never reach the listener.
        // With no listener attached, the sheet just closes.
        binding.third.buttonOnClickListener = {
            sendTrackerEvent(
                label = "Apply",
                detail = getString(R.string.kode_toko, loginSessionRepository.merchantId)
            )
            storeNameListener?.onStoreNameChange(binding.fifth.getText().trim())
            this.dismiss()
        }

        viewModel.messages.observe(
            viewLifecycleOwner,
            observeViewModel(viewModel)
        )
        lifecycleScope.launch {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Apply is enabled only when the emitted value is null or blank, so any non-blank
                // value keeps it disabled. Collection stops below STARTED and restarts when the
                // sheet returns to it.
                viewModel.storeNameValidator.collect {
                    binding.third.setEnable(it.isNullOrBlank())
                }
            }
        }
    }

    /**
     * Does nothing while no context is attached. The detail goes into customDimension6, alongside
     * the user and partner ids from the session.
     */
    private fun sendTrackerEvent(label: String, detail: String) {
        context?.let {
            NotificationHelper.sendTrackerModel(
                it,
                TrackerModel(
                    eventName =
                    "buttonIconClick",
                    partnersUserId =
                    loginSessionRepository.partnersUserId,
                    businessPartnerCode =
                    loginSessionRepository.businessPartnerCode,
                    screenName =
                    "Store Info Page",
                    label = label,
                    customParams = listOf("customDimension6" to detail)
                )
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        storeNameListener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object {
        const val EXTRA_STORE_NAME = "currentStoreName"
    }
}
