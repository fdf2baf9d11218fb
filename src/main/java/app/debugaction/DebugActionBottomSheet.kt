/*
 * Bottom sheet fragment backed by DebugActionViewModel that inflates a text row, handles a click
 * on its title and reacts to the view model's holder. The view model is created lazily by
 * createViewModelLazy, with store and extras producers sharing one owner lazy. onViewCreated
 * observes holder and sends each value to DebugActionCallback type 1, which either opens another
 * activity or marks the password field as failed. View references are cleared in onDestroyView, so
 * they are only valid between createContentView and that call.
 */
package app.debugaction

import android.os.Bundle
import android.view.View
import app.databinding.TextRowBinding
import app.dialog4.ClickDispatcher
import app.order2.SupplierLambda
import app.product3.ViewModelStoreSupplier
import app.promotion.ui.PromoSupplierFunction
import app.ui.ConfirmDialog
import app.ui.dispatch.PasswordFieldBinding as DispatchHolder
import app.product3.FunctionObserver as ObserverWrapper
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import bottomsheet.BaseViewModelBottomSheet
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import debug.DebugActionViewModel

class DebugActionBottomSheet : BaseViewModelBottomSheet() {
    /**
     * Set in createContentView and cleared in onDestroyView; onViewCreated reads it with !! and
     * relies on that order.
     */
    var binding: TextRowBinding? = null
    val viewModel: Lazy<DebugActionViewModel>
    /**
     * Read by DebugActionCallback type 1 to flag a failed entry; while null, that step is skipped.
     */
    var passwordField: DispatchHolder? = null
    var progressDialog: ConfirmDialog? = null

    init {
        val factoryProducer = PromoSupplierFunction(this, 27)
        val ownerProducer = SupplierLambda(this, 20)
        // One owner lazy shared by the store and extras producers
        val owner = lazy(LazyThreadSafetyMode.NONE, SupplierLambda(ownerProducer, 21)) as Lazy<Any>
        // Nothing is created until viewModel.value is first read, in onViewCreated or in the
        // callback.
        viewModel = createViewModelLazy(
            DebugActionViewModel::class,
            ViewModelStoreSupplier(owner, 12) as () -> ViewModelStore,
            ViewModelStoreSupplier(owner, 13) as () -> CreationExtras,
            factoryProducer as () -> ViewModelProvider.Factory
        )
    }

    override fun createContentView(): View {
        val inflater = TextRowBinding.inflateTextRow(getLayoutInflater())
        val binding = inflater
        this.binding = binding
        return inflater.getRootLayout() as View
    }

    override fun getLogName(): String {
        return "com.midarix.blibli.mta.base.root.module.debugaction.view.DebugActionBottomSheetDialogFragment"
    }

    override fun getScreenName(): String {
        return "Debug Action"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        passwordField = null as? DispatchHolder
        progressDialog = null as? ConfirmDialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.binding!!
        val titleView = binding.titleView
        titleView.setOnClickListener(ClickDispatcher(this, 8))
        val holder = viewModel.value.holder
        val owner = getViewLifecycleOwner()
        // Binding to the view lifecycle owner ties the observation to the view's lifetime, not the
        // fragment's, matching the references cleared in onDestroyView.
        holder.observe(owner, ObserverWrapper(11, DebugActionCallback(this, 1)))
    }
}
