package com.midarix.blibli.mta.aboutus.view

import android.view.View
import com.midarix.blibli.mta.storeinfo.view.impl.EditPhoneNumberActivity

/**
 * EditPhoneNumberActivity's submit button (kind 10): sends the entered number and password to the view model's
 * change request, as the sheet's save button (EditPhoneNumberActions case 3) does.
 */
class SubmitClickListener(private val kind: Int, private val activity: EditPhoneNumberActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.viewModel.editPhoneNumber(activity.uiModel)
    }
}
