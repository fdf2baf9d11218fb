package app.storeinfo.contract

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.midarix.blibli.mta.storeinfo.model.ui.StoreInfoUIModel

/** Activity hosting the store info page; it acts on the page's taps and state. */
interface StoreInfoListener {
    /** Whether the store logo can currently be removed. */
    fun onLogoRemovableChanged(isRemovable: Boolean?)

    /** Opens the business identity number (NIB) drawer. */
    fun showNibDrawer()

    /** The marketplace contact's phone number was tapped. */
    fun onPicPhoneNumberClick(context: Context, phoneNumber: String?)

    /** Opens the store profile editor for [storeInfo]. */
    fun openEditStoreProfile(activity: FragmentActivity?, storeInfo: StoreInfoUIModel)
}
