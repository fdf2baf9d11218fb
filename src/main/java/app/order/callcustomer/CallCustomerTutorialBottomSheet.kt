/*
 * Bottom sheet that shows a virtual phone number handed in through newInstance and wires a
 * throttled click on its call button. The view binding exists only between createContentView and
 * onDestroyView. onViewCreated writes the number into two views.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.order.callcustomer

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.promotion.ui.PromoSupplierFunction
import app.ui.binding2.SectionRowBinding
import app.util4.onThrottledClick
import com.midarix.blibli.mta.base.root.core.base.BaseDialogFragment
import orderbinding.AttributeItemBinding

class CallCustomerTutorialBottomSheet : BaseDialogFragment() {

  var binding: AttributeItemBinding? = null
  var virtualPhoneNumber = ""
  /** The notice bar that the copy-number click (PromoSupplierFunction kind 11) shows, kept while it shows. */
  var noticeBar: app.banner2.BannerController? = null

  override fun getLogName() =
    "com.midarix.blibli.mta.order.view.bottomsheet.CallCustomerTutorialBottomSheetFragment"

  override fun createContentView(): View {
    binding = AttributeItemBinding.inflate(layoutInflater)
    // Non-null here because binding was assigned on the line above.
    return binding?.root!!
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding keeps the destroyed view tree from being held, and any later binding!!
    // access throws.
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // A missing argument or a null string yields an empty number, so both views then show empty
    // text.
    virtualPhoneNumber = arguments?.getString("VIRTUAL_PHONE_NUMBER") ?: ""

    binding!!.apply {
      (virtualPhoneNumberView as TextView).setText(virtualPhoneNumber)
      (sectionRow as SectionRowBinding).titleView.setText(virtualPhoneNumber)

      (callButton as TextView).onThrottledClick(1000, PromoSupplierFunction(this@CallCustomerTutorialBottomSheet, 11))
    }
  }

  companion object {
    /** The sheet for [virtualPhoneNumber], handed on in the "VIRTUAL_PHONE_NUMBER" argument that onViewCreated reads. */
    @JvmStatic
    fun newInstance(virtualPhoneNumber: String): CallCustomerTutorialBottomSheet =
      CallCustomerTutorialBottomSheet().apply { arguments = Bundle().apply { putString("VIRTUAL_PHONE_NUMBER", virtualPhoneNumber) } }
  }
}
