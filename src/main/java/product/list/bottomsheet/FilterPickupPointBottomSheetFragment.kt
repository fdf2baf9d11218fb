/*
 * Shows a bottom sheet where the user picks pickup points to filter the product list and reports
 * the chosen codes to the parent fragment, which must implement FilterListener. onViewCreated
 * seeds the view model's selected codes from the "SELECTED_PICKUP_POINT_CODES" argument and
 * subscribes to the pickup point stream. The first selection value that arrives builds the list
 * adapter; from then on, incoming pickup point lists go to that adapter. Ticks go through
 * onPickupPointSelected to the view model. The reset action and the apply button both send
 * viewModel.selectedCodes to the listener and then dismiss the sheet.
 */
package product.list.bottomsheet

import adapter.AppViewModelFactory
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.extension.ListDividerDecoration
import app.binding4.ButtonListBinding
import app.listener.FilterListener
import app.partner.FilterPickupPointViewModel
import app.productactive.PickupPointDropdownAdapter
import app.util4.orFalse
import app.util4.withLoading
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import com.midarix.blibli.mta.base.root.core.base.ErrorDisplayMode
import com.midarix.blibli.mta.product.R
import com.midarix.blibli.mta.shared.product.model.PickupPointDropdownUiModel
import javax.inject.Inject

class FilterPickupPointBottomSheetFragment : BaseBottomSheetFragment() {

    /**
     * Adapter untuk list pilihan pickup point, dibuat saat seleksi pertama diterima.
     */
    private lateinit var filterPickupPointAdapter: PickupPointDropdownAdapter

    /**
     * Binding konten bottom sheet.
     */
    private var binding: ButtonListBinding? = null

    /**
     * Callback filter list produk.
     */
    private var filterListener: FilterListener? = null

    /**
     * Judul bottom sheet.
     */
    override fun getTitle(): String =
        getString(R.string.product_active_filter_pickup_point_title)

    /**
     * Inflate layout dengan action area.
     */
    override fun createContentView(): View {
        // The binding is kept so that onViewCreated and the selection observer can reach itemList
        // and actionButton; it is only valid until onDestroyView clears it.
        return ButtonListBinding.inflate(layoutInflater)
            .also { binding = it }.rootLayout
    }

    /**
     * Menandakan fragment ini adalah bottom sheet.
     */
    override fun isBottomSheet() = true

    @Inject
    lateinit var appViewModelFactory: AppViewModelFactory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Inisialisasi state dan view yang bergantung ke context
        context?.let { ctx ->
            binding!!.itemList.apply {
                // No adapter is set here because it needs the initial selection; the
                // selectedPickupPoints observer attaches it.
                layoutManager = LinearLayoutManager(ctx)
                addItemDecoration(ListDividerDecoration(ctx))
            }
        }

        // Mengatur header modal dan aksi apply
        binding!!.let {
            // Reset clears both the view model's code collection and the observed selection before
            // reporting, so the parent receives an empty set.
            setTitleWithAction(
                getString(R.string.reset),
            ) {
                viewModel.selectedCodes.clear()
                viewModel.selectedPickupPoints.value = emptySet()
                filterListener?.onPickupPointsApplied(viewModel.selectedCodes.toSet())
                dismiss()
            }

            // toSet() hands the listener a copy, so later changes to the view model's collection
            // do not reach what the parent received.
            it.actionButton.buttonOnClickListener = {
                filterListener?.onPickupPointsApplied(viewModel.selectedCodes.toSet())
                dismiss()
            }
        }

        // Mengikat observer MVI, list, dan selection
        viewModel.apply {
            // A missing argument becomes an empty set, which leaves the apply button disabled and
            // the reset action hidden.
            val selectedCodes =
                arguments?.getStringArrayList("SELECTED_PICKUP_POINT_CODES").orEmpty()
            selectedPickupPoints.value = selectedCodes.toSet()

            state.observe(viewLifecycleOwner, observeViewModel(this))

            // The subscription is added to the view model's disposables, so it is tied to the view
            // model rather than to this view.
            pickupPointMapper.observePickupPoints()
                .withLoading(this, ErrorDisplayMode.DIALOG)
                .subscribe(setPickupPoints(), setError()).also { d -> addDisposable(d) }
        }

        viewModel.pickupPoints.observe(viewLifecycleOwner) {
            // Lists that arrive before the adapter exists are not submitted here.
            if (::filterPickupPointAdapter.isInitialized) {
                filterPickupPointAdapter.submitList(it)
            }
        }

        viewModel.selectedPickupPoints.observe(viewLifecycleOwner) {
            // The adapter is built only once, with the first selection set it sees; later
            // selection changes do not rebuild it or change its selectedPickupPointCodes.
            if (!::filterPickupPointAdapter.isInitialized) {
                // The row callback ignores its second argument and uses the item's own checked
                // flag, with null counted as false.
                filterPickupPointAdapter = PickupPointDropdownAdapter(
                    listener = { item, _ -> onPickupPointSelected(item, item.checked.orFalse()) },
                    selectedPickupPointCodes = it,
                )
                binding!!.itemList.adapter = filterPickupPointAdapter
            }
            // For example, arguments ["A","B"] give a set of two, so apply is enabled and the
            // reset text shows; an empty set disables both.
            val isEnabled = it.isNotEmpty()
            binding!!.actionButton.setEnable(isEnabled)
            headerBinding!!.modalHeader.setTextActionVisibility(isEnabled)
        }
    }

    /**
     * Teruskan perubahan pilihan pickup point ke ViewModel.
     */
    fun onPickupPointSelected(pickupPoint: PickupPointDropdownUiModel, isChecked: Boolean) {
        viewModel.onPickupPointSelected(pickupPoint, isChecked)
    }

    /**
     * Lepas listener saat detach.
     */
    override fun onDetach() {
        super.onDetach()
        filterListener = null
    }

    /**
     * Bersihkan binding saat view hancur.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding!! calls in onViewCreated and the observers would throw, so those
        // calls must only happen while the view exists.
        binding = null
    }

    /**
     * Hubungkan ke parent filter.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If the parent is not a FilterListener this stays null, and every ?. call on it does
        // nothing.
        filterListener = parentFragment as? FilterListener
    }

    /**
     * Beri tahu parent saat sheet ditutup.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including those after reset or apply, so the parent is
        // told about the close after it has received the codes.
        filterListener?.onPickupSheetDismissed()
    }

    // Nama log screen analytic
    override fun getLogName(): String =
        "com.midarix.blibli.mta.product.list.view.FilterPickupPointBottomSheetFragment"

    // Nama screen analytic
    override fun getScreenName() = "Product List Page"

    // ViewModel lokal filter pickup point
    val viewModel: FilterPickupPointViewModel by viewModels { appViewModelFactory }

}
