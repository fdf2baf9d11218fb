/*
 * Collects free-text appeal input and routes the sheet's two buttons to SubmitAppealClickHandler.
 * Code 0 on quaternary only dismisses the sheet. Code 1 on secondary submits through the parent
 * ProductInProcessFragment. binding and appealListener are public so that the handler can read the
 * entered text and call the parent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package product.list.bottomsheet

import android.content.Context
import android.os.Bundle
import android.view.View
import com.midarix.blibli.mta.base.root.core.base.BaseBottomSheetFragment
import form.TextFieldBinding
import app.productlist.ProductInProcessFragment

class ProductSubmitAppealBottomSheetFragment : BaseBottomSheetFragment() {

    var binding: TextFieldBinding? = null
    var appealListener: ProductInProcessFragment? = null

    override fun getLogName(): String = "com.midarix.blibli.mta.product.list.view.bottomsheet.ProductSubmitAppealBottomSheetFragment"

    override fun createContentView(): View {
        binding = TextFieldBinding.inflateTextField(layoutInflater)
        return binding!!.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // appealListener is null when the parent is not a ProductInProcessFragment; the submit
        // handler then only dismisses the sheet.
        appealListener = parentFragment as? ProductInProcessFragment
    }

    override fun onDestroy() {
        // binding is cleared in onDestroy, while appealListener is cleared in onDestroyView. After
        // the view is destroyed, the submit handler finds no listener and only dismisses.
        binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        appealListener = null
    }

    override fun isFullHeight(): Boolean = false

    override fun isBottomSheet(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.run {
            // The submit button starts disabled. The input is debounced by 200 ms; each change
            // enables the secondary button only while the appeal text is not blank.
            secondary.setEnable(false)
            tertiary.addTextChangeListenerWithLimit(200L) {
                secondary.setEnable(it.getText().isNotBlank())
            }

            quaternary.onClickListener = SubmitAppealClickHandler(
                this@ProductSubmitAppealBottomSheetFragment, 0
            )

            secondary.onClickListener = SubmitAppealClickHandler(
                this@ProductSubmitAppealBottomSheetFragment, 1
            )
        }
    }
}
