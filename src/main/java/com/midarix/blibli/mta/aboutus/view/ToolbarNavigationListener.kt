package com.midarix.blibli.mta.aboutus.view

import android.view.View
import com.midarix.blibli.mta.storeinfo.view.impl.EditPhoneNumberActivity

/** EditPhoneNumberActivity's toolbar navigation (kind 9): goes back, as AboutUsClickListener's kind 0 does. */
class ToolbarNavigationListener(private val kind: Int, private val activity: EditPhoneNumberActivity) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
    }
}
