/*
 * Offers actions on a product that needs revision and reports each one to the parent
 * ProductInProcessFragment. Create-new and delete appear only when the matching access right is
 * granted. The title and list views act as an appeal action only when the arguments allow an
 * appeal that has not yet been made. selectedActions records which gated actions were shown, and
 * its contents decide whether contentView appears and the first argument passed to appealProduct.
 * The SKU and the CAN_APPEAL and APPEALED flags come from the fragment arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package product.list.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import layout.LayoutBinding
import app.productlist.ProductInProcessFragment
import app.util4.onThrottledClick
import app.util4.toBooleanOrFalse
import app.util4.visible
import com.midarix.blibli.mta.R
class ProductNeedRevisionActionBottomSheetFragment : BaseBottomSheetFragment() {

    private var binding: LayoutBinding? = null
    /**
     * Set in onAttach only when the parent is a ProductInProcessFragment and null otherwise. Every
     * handler therefore uses a safe call and still dismisses the sheet when there is no listener.
     */
    private var actionListener: ProductInProcessFragment? = null
    /**
     * Holds 0 once create-new is shown and 1 once delete is shown; it is filled only in
     * onViewCreated.
     */
    private val selectedActions = mutableListOf<Int>()

    override fun getLogName(): String = "com.midarix.blibli.mta.product.list.view.bottomsheet.ProductNeedRevisionActionBottomSheetFragment"

    override fun createContentView(): View {
        binding = LayoutBinding.bindProductPreview(layoutInflater)
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        actionListener = parentFragment as? ProductInProcessFragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        actionListener = null
    }

    override fun isFullHeight(): Boolean = false

    override fun isBottomSheet(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each access check adds its code before showing its view. The throttled click reports to
        // the parent with the product SKU and then dismisses the sheet.
        if (accessRepository.hasAccess("ACCESS_FUNCTION_CREATE_PRODUCT")) {
            selectedActions.add(0)
            binding!!.footerView.apply {
                visible()
                onThrottledClick(1000L, onClick = {
                    actionListener?.run {
                        sendTrackerEventWithReason("CreateNew", getProductSku())
                        onCreateNewClicked(getProductSku())
                    }
                    dismiss()
                })
            }
        }

        if (accessRepository.hasAccess("ACCESS_FUNCTION_DELETE_PRODUCT_SUBMISSION")) {
            selectedActions.add(1)
            binding!!.actionView.apply {
                visible()
                onThrottledClick(1000L, onClick = {
                    actionListener?.run {
                        sendTrackerEventWithReason("Delete", getProductSku())
                        showDeleteDialog(getProductSku())
                    }
                    dismiss()
                })
            }
        }

        // toBooleanOrFalse turns a missing arguments bundle into false; an absent key already
        // reads as false.
        val canAppeal = arguments?.getBoolean("CAN_APPEAL").toBooleanOrFalse()
        val appealed = arguments?.getBoolean("APPEALED").toBooleanOrFalse()
        binding!!.run {
            // This reads the same APPEALED key as appealed, so the test below is true when the
            // product was appealed or cannot be appealed. Only CAN_APPEAL=true with APPEALED=false
            // takes the clickable branch.
            val canAppealOrAppealed = arguments?.getBoolean("APPEALED").toBooleanOrFalse()

            if (canAppealOrAppealed || !canAppeal) {
                titleView.setTextAppearance(R.style.TextHeader6Bold)
                listView.setTextAppearance(R.style.TextBody1Regular)
            } else {
                // Both views share the same behaviour: dismiss first, then tell the parent.
                // appealProduct's first argument is true when create-new or delete was shown.
                for (clickView in listOf(titleView, listView)) {
                    clickView.onThrottledClick(1000L, onClick = {
                        dismiss()
                        actionListener?.run {
                            sendTrackerEventWithReason("Appeal", getProductSku())
                            appealProduct((selectedActions.contains(0) || selectedActions.contains(1)),
                                getProductSku())
                        }
                    })
                }
                titleView.setTextAppearance(R.style.TextHeader5BoldBuyerInfo)
                listView.setTextAppearance(R.style.TextBody1BoldBuyerInfo)
            }

            // Logic untuk Title (R.string.create_new_header / R.string.appeal_header)
            val titleText = if (appealed) R.string.appeal_header else R.string.create_new_header
            // The title follows APPEALED alone: appeal_header once appealed, otherwise
            // create_new_header.
            titleView.setText(titleText)

            // Logic untuk List: hanya tampil jika belum appealed
            listView.visible(isVisible = !appealed)

            // The list text depends only on CAN_APPEAL, and it is set even when the view was just
            // hidden because APPEALED is true.
            listView.setText(
                if (canAppeal) R.string.create_new_list_only_submission
                else R.string.create_new_list
            )

            // Logic untuk Content
            if (selectedActions.size == 2) contentView.visible()
        }
    }

    /**
     * Returns an empty string when there are no arguments or no PRODUCT_SKU; every click path uses
     * this value.
     */
    fun getProductSku(): String = arguments?.getString("PRODUCT_SKU", "").orEmpty()
}
