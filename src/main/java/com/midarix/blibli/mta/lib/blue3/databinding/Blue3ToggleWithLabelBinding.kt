package com.midarix.blibli.mta.lib.blue3.databinding

import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Badge
import com.midarix.blibli.mta.lib.blue3.widget.Blue3Switch

/**
 * Views of blue3_toggle_with_label, which Blue3ToggleWithLabelView looks up itself: the card, its badge, the
 * switch and the icons before and after it.
 */
class Blue3ToggleWithLabelBinding(
    private val rootView: MaterialCardView,
    val badge: Blue3Badge,
    val bsSwitch: Blue3Switch,
    val leadingIcon: ImageView,
    val trailingIcon: ImageView,
) : ViewBinding {

    override fun getRoot(): MaterialCardView = rootView
}
