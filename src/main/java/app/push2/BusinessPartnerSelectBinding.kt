package app.push2

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Button
import com.midarix.blibli.mta.lib.blue3.widget.Blue3TextField

/**
 * The store-choice screen's binding (multiple_business_partners_fragment; FragmentBinding's (root, container, field, two
 * buttons, title) role, split off for MultipleBusinessPartnersFragment): the views its onCreateView finds, in that order.
 */
class BusinessPartnerSelectBinding(
    private val rootView: ConstraintLayout,
    val container: FragmentContainerView,
    val fieldSelectStore: Blue3TextField,
    val buttonContinue: Blue3Button,
    val buttonShowList: Blue3Button,
    val title: TextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
