package orderbinding

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import app.ui.binding2.SectionRowBinding
import com.midarix.blibli.mta.R

/**
 * View binding of the call-customer tutorial sheet (app.order.callcustomer.CallCustomerTutorialBottomSheet): the virtual
 * phone number, a section row (its title shows the number too) and the call button.
 */
class AttributeItemBinding private constructor(
    private val rootView: View,
    val virtualPhoneNumberView: TextView,
    val sectionRow: SectionRowBinding,
    val callButton: TextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): AttributeItemBinding {
            val root = inflater.inflate(R.layout.call_customer_tutorial, null, false)
            return AttributeItemBinding(
                root,
                root.findViewById<TextView>(R.id.tv_virtual_phone_number)!!,
                SectionRowBinding.bind(root.findViewById<View>(R.id.section_row)!!),
                root.findViewById<TextView>(R.id.btn_call)!!,
            )
        }
    }
}
