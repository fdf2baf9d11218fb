/*
 * Shows a non-draggable bottom sheet that asks for a free-text reason, with a title picked by the
 * boolean argument stored under SAME_BANK_ACCOUNT_EXTRA. Each edit turns the submit button on or
 * off, and a debounced submit passes the flag and the text to BankSimilarViewModel.saveReason.
 * After that the sheet watches stateHolder and dismisses itself once stateHolder emits true while
 * the view is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.storeinfo.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import adapter.AppViewModelFactory
import app.productform.BankReasonFormBinding as ProductFormBinding
import app.storeinfo.BankSimilarViewModel
import app.util4.orFalse
import app.util4.setDebounceClickListener
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import com.midarix.blibli.mta.storeinfo.R
import kotlinx.coroutines.flow.collectLatest

class BankSimilarWarningBottomSheet : BaseDialogFragment() {

    /**
     * Must be assigned before the first getViewModel() call, because the viewModels factory lambda
     * reads it lazily on that first access.
     */
    lateinit var appViewModelFactory: AppViewModelFactory
    /**
     * Set in createContentView and cleared in onDestroyView, so binding!! in onViewCreated relies
     * on createContentView having run first.
     */
    private var binding: ProductFormBinding? = null
    private var sameBankAccount: Boolean = false

    private val viewModelDelegate = viewModels<BankSimilarViewModel> { appViewModelFactory }

    override fun createContentView(): View {
        return ProductFormBinding.inflate(layoutInflater).also { binding = it }.root
    }

    override fun isDraggable(): Boolean {
        return false
    }

    override fun isBottomSheet(): Boolean {
        return true
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.storeinfo.view.BankSimilarWarningBottomSheetFragment"
    }

    override fun getScreenName() = "Store Info Page"

    private fun getViewModel() = viewModelDelegate.value

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When arguments is null, getBoolean is never called and orFalse receives null.
        sameBankAccount = arguments?.getBoolean(SAME_BANK_ACCOUNT_EXTRA, false).orFalse()

        with(binding!!){
            val title = if (sameBankAccount) getString(R.string.title_bank_same_bank) else getString(R.string.title_bank_same_other_bank)
            titleText.text = title

            reasonField.apply {
                setMaxLength(MAX_CHARACTER_COUNT_BANK)
                addTextChangeListener {
                    // Runs on every edit, so text made only of spaces keeps the button disabled: "
                    // " disables it and " a" enables it.
                    submitButton.isEnabled = reasonField.getText().isNotBlank()
                }
            }

            submitButton.setDebounceClickListener(TIME_INTERVAL) {
                val value = reasonField.getText()
                // Reads the field at click time, so it sends the text shown at that moment.
                getViewModel().saveReason(sameBankAccount, value)
            }
        }
        getViewModel().messages.observe(this.getViewLifecycleOwner(), this.createStateObserver(getViewModel()))
        // launchWhenStarted together with flowWithLifecycle(RESUMED) collects stateHolder only
        // while the view is resumed, and collection starts again after each pause.
        this.getViewLifecycleOwner().lifecycleScope.launchWhenStarted {
            getViewModel().stateHolder
                .flowWithLifecycle(getViewLifecycleOwner().lifecycle, Lifecycle.State.RESUMED)
                .collectLatest {
                    // A false emission leaves the sheet open.
                    if (it) {
                        this@BankSimilarWarningBottomSheet.dismiss()
                    }
                }
        }
    }

    companion object {

        const val SAME_BANK_ACCOUNT_EXTRA = "SameBankAccount"
        /**
         * Character cap passed to reasonField.setMaxLength.
         */
        const val MAX_CHARACTER_COUNT_BANK = 400
        const val TIME_INTERVAL = 1000L
    }

}
