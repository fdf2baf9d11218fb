package app.storeinfo.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import adapter.AppViewModelFactory as ViewModelFactory
import app.storeinfo.NibLegalViewModel
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.storeinfo.model.ChangeStoreDataStatus
import kotlinx.coroutines.launch
import com.midarix.blibli.mta.R

class ReasonInputFragment : BaseBottomSheetFragment() {
    lateinit var viewModelFactory: ViewModelFactory
    var binding: FragmentReasonInputBinding? = null
    /**
     * Scoped to the host activity, so it is shared with that activity's other fragments.
     * viewModelFactory must be set before the first access.
     */
    val viewModel by activityViewModels<NibLegalViewModel> { viewModelFactory }

    override fun getTitle(): String {
        return getString(R.string.change_store_name_reject_reason_label)
    }

    override fun createContentView(): View {
        val inflated = FragmentReasonInputBinding.inflateBlue3Form(layoutInflater)
        binding = inflated
        return inflated.constraintRoot
    }

    override fun isBottomSheet(): Boolean = true

    override fun getLogName(): String = "com.midarix.blibli.mta.storeinfo.view.NibReasonBottomSheetFragment"

    override fun getScreenName(): String = "Store Info Page"

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept; binding is null outside the view's
        // lifetime.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if createContentView has not set binding.
        val binding = binding!!
        binding.quaternary.addTextChangeListenerWithLimit(200L) {
            // Submit stays disabled while the text is blank or only whitespace.
            binding.secondary.isEnabled = it.text.trim().isNotEmpty()
        }
        binding.quaternary.setMaxLength(400)
        binding.secondary.onClick = submit@{
          // The reason goes to the view model's excuse request; its success turns the flag true
          // (flagCollector).
          viewModel.submitExcuse(binding.quaternary.text.toString())
        }
        binding.tertiary.onClick = {
          // The rejection's reason is the seller's answer to the moderation: it goes out as the
          // excuse too.
          viewModel.submitExcuse(binding.quaternary.text.toString())
        }
        lifecycleScope.launch { ObserveLifecycleCoroutine() }
    }

    /**
     * What the sheet does with the view model's flag (ObserveLifecycleCoroutine collects it): once the reason was
     * sent (OrderPresenter turns the flag true), the sheet closes, as the NIB sheets close on their results.
     */
    fun flagCollector(): suspend (Boolean) -> Unit = { sent ->
        if (sent) {
            dismiss()
        }
    }
}
